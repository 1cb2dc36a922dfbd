/*
 * Keeps registered modules in a copy-on-write list and offers lookups over them by category, name
 * and class. fireAll runs onUpdate on each enabled module, then posts a ReloadEvent through
 * EventBus. register also adds each module to the active profile when ProfileManager has one, and
 * swallows any exception from that step.
 */
package client.core.feature.manager;

import client.core.feature.event.EventBus;
import client.core.feature.event.impl.ReloadEvent;
import client.core.feature.module.Category;
import client.core.feature.module.Module;
import client.core.util.profile.ProfileManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ModuleManager {
    /**
     * Copy-on-write, so fireAll and the stream lookups iterate a stable snapshot even if register
     * adds a module meanwhile; duplicate modules are kept.
     */
    private final List<Module> modules = new CopyOnWriteArrayList<>();
    private static int state;

    static {
        // At class load state is 0, so checkState returns 6 and state becomes 72 + 3 = 75; later
        // checkState calls then return 0.
        if (checkState() != 0) {
            int varB = 72;
            varB += 3;

            setState(varB);
        }
    }

    /**
     * Null modules are ignored. The module joins this manager before the profile step, so it stays
     * registered even if that step fails; the outer catch absorbs whatever the inner one rethrows,
     * so profile errors never reach the caller.
     */
    public void register(Module module) throws Exception {
        if (module == null) return;
        modules.add(module);
        try {
            if (ProfileManager.instance != null) {
                try {
                    if (ProfileManager.instance.getActiveProfile() != null) {
                        ProfileManager.instance.getActiveProfile().getModules().add(module);
                    }
                } catch (Exception e) {
                    throw unwrap(e);
                }
            }
        } catch (Exception e) {
        }
    }


    /**
     * Reads the ClientContext flags once. If they are null, the first iteration returns and no
     * ReloadEvent is posted; with no modules the loop never runs and the event is still posted. An
     * exception from one module's onUpdate is swallowed, so later modules still run.
     */
    public void fireAll() {
        int[] var = ClientContext.getFlags();

        for (Module module : modules) {
            try {
                if (var == null) return;
                if (module == null) continue;
                if (!module.isEnabled()) continue;
                module.onUpdate();
            } catch (Exception e) {
            }
            if (var == null) break;
        }

        // Exceptions thrown by ReloadEvent listeners are swallowed here.
        try {
            EventBus.post(new ReloadEvent());
        } catch (Exception e) {}
    }


    /**
     * Returns a detached copy; changes to it leave the registered modules untouched.
     */
    public List<Module> snapshot() {
        return new ArrayList<>(modules);
    }


    /**
     * Compares categories by identity; Stream.toList yields an unmodifiable list.
     */
    public List<Module> modulesByCategory(Category category) {
        return modules.stream()
                .filter(l -> l.getCategory() == category)
                .toList();
    }


    /**
     * Case-insensitive match returning the first registered module with that name, or null when
     * none matches, including a null name.
     */
    public Module findByName(String name) {
        return modules.stream()
                .filter(l -> l.getName().equalsIgnoreCase(name))
                .findFirst()
                .orElse(null);
    }


    @SuppressWarnings("unchecked")
    public <T extends Module> T getByClass(Class<T> clazz) {
        return modules.stream()
                .filter(clazz::isInstance)
                .map(clazz::cast)
                .findFirst()
                .orElse(null);
    }


    public static void setState(int arg) { state = arg; }
    public static int getState() { return state; }

    /**
     * Returns 6 only while state is still 0, otherwise 0.
     */
    public static int checkState() {
        if (getState() == 0) {
            return 6;
        }
        return 0;
    }

    /**
     * Returns its argument unchanged.
     */
    private static Exception unwrap(Exception e) { return e; }
}

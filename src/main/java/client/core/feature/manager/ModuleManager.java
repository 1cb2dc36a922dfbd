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
    private final List<Module> listeners = new CopyOnWriteArrayList<>();
    private static int state;

    static {
        if (checkState() != 0) {
            int varB = 72;
            varB += 3;

            setState(varB);
        }
    }

    public void register(Module listener) throws Exception {
        if (listener == null) return;
        listeners.add(listener);
        try {
            if (ProfileManager.instance != null) {
                try {
                    if (ProfileManager.instance.getActiveProfile() != null) {
                        ProfileManager.instance.getActiveProfile().getModules().add(listener);
                    }
                } catch (Exception e) {
                    throw unwrap(e);
                }
            }
        } catch (Exception e) {
        }
    }


    public void fireAll() {
        int[] var = ClientContext.getFlags();

        for (Module listener : listeners) {
            try {
                if (var == null) return;
                if (listener == null) continue;
                if (!listener.isEnabled()) continue;
                listener.onUpdate();
            } catch (Exception e) {
            }
            if (var == null) break;
        }

        try {
            EventBus.post(new ReloadEvent());
        } catch (Exception e) {}
    }


    public List<Module> snapshot() {
        return new ArrayList<>(listeners);
    }


    public List<Module> listenersByStep(Category step) {
        return listeners.stream()
                .filter(l -> l.getCategory() == step)
                .toList();
    }


    public Module findByName(String name) {
        return listeners.stream()
                .filter(l -> l.getName().equalsIgnoreCase(name))
                .findFirst()
                .orElse(null);
    }


    @SuppressWarnings("unchecked")
    public <T extends Module> T getByClass(Class<T> clazz) {
        return listeners.stream()
                .filter(clazz::isInstance)
                .map(clazz::cast)
                .findFirst()
                .orElse(null);
    }


    public static void setState(int arg) { state = arg; }
    public static int getState() { return state; }

    public static int checkState() {
        if (getState() == 0) {
            return 6;
        }
        return 0;
    }

    private static Exception unwrap(Exception e) { return e; }
}

/*
 * Module base that adds an ordered list of settings and routes each onUpdate to onTick, which does
 * nothing unless a subclass overrides it. Each instance takes the shared event bus from
 * ClientContext when it is constructed.
 */
package a.a.a.e;

import a.a.a.c.c.Setting;
import client.core.feature.event.EventBus;
import client.core.feature.manager.ClientContext;
import client.core.feature.module.Category;
import client.core.feature.module.Module;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.class_310;

public abstract class BaseModule extends Module {
    public static final class_310 mc = class_310.method_1551();
    protected final EventBus eventBus = ClientContext.getEventBus();
    private final List<Setting<?>> settings = new ArrayList<>();

    public BaseModule(String name, String description, Category category) {
        super(name, description, category);
    }

    public void addSettings(Setting<?>... settings) {
        // Settings keep the order given; adding the same one twice lists it twice.
        Collections.addAll(this.settings, settings);
    }

    public List<Setting<?>> getSettings() {
        // The live list comes back, not a copy, so the config writer sees later additions.
        return this.settings;
    }

    public void onTick() {
    }

    @Override
    public void onUpdate() {
        this.onTick();
    }
}

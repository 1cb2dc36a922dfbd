/*
 * Boots the client: publishes itself as the static instance, installs a profile manager with a
 * "default" active profile, and registers the two modules in a new module manager. It then hooks
 * two platform callbacks. At the end of each client tick it posts a TickEvent and then has the
 * manager fire the modules. Each HUD render posts a FrameEvent. getModule and getModules read that
 * manager, so they work only after onInitializeClient has run.
 */
package a.a.a.a;

import a.a.a.e.c.TunnelMiner;
import client.core.feature.event.EventBus;
import client.core.feature.event.impl.FrameEvent;
import client.core.feature.event.impl.TickEvent;
import client.core.feature.manager.ModuleManager;
import client.core.feature.module.Module;
import client.core.util.profile.ProfileManager;
import mod.client.impl.module.automation.AutoBoneOrder;

import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_310;

public class ConfigA implements ClientModInitializer {
    public static ConfigA instance;
    public static final class_310 mc = class_310.method_1551();
    private ModuleManager moduleManager;

    @Override
    public void onInitializeClient() {
        instance = this;
        ProfileManager.instance = new ProfileManager();
        ProfileManager.instance.setActiveProfile(new ProfileManager.Profile("default"));
        moduleManager = new ModuleManager();
        try {
            moduleManager.register(new TunnelMiner());
            moduleManager.register(new AutoBoneOrder());
        } catch (Exception e) {
            // A failed registration stops start-up instead of leaving a partial module set.
            throw new RuntimeException(e);
        }
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The event goes out before fireAll, so listeners see each tick before the modules
            // update.
            EventBus.post(new TickEvent());
            moduleManager.fireAll();
        });
        HudRenderCallback.EVENT.register((drawContext, tickCounter) -> EventBus.post(new FrameEvent()));
    }

    public <T extends Module> T getModule(Class<T> type) {
        return moduleManager.getByClass(type);
    }

    public List<Module> getModules() {
        return moduleManager.snapshot();
    }
}

/*
 * Base for modules that take a name, a description and a ModuleGroup, hand the Module superclass a
 * Category chosen from that group, and keep a list of config Options. addOptions records the
 * options and wraps each supported kind in a matching package-local Setting subclass that writes
 * changes back to its option. Those setting classes read the static level through getLevel or
 * checkLevel to choose their path, and NumberOptionSetting may raise it while it is being built.
 */
package mod.client.impl.module;

import a.a.b.a.ClientHolder;
import mod.client.impl.config.option.NumberOption;
import mod.client.impl.config.option.BooleanOption;
import mod.client.impl.config.option.StringOption;
import mod.client.impl.config.option.KeybindOption;
import mod.client.impl.config.option.Option;
import mod.client.impl.config.option.UnboundOption;
import client.core.feature.module.Category;
import a.a.b.b.Module;
import a.a.b.b.a.Setting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.class_310;

public abstract class ClientModule
extends Module {
    /**
     * Read once from ClientHolder when the class loads and shared by every module.
     */
    public static class_310 client = ClientHolder.client;
    protected String description;
    protected ModuleGroup group;
    /**
     * getOptions hands out this list itself, so callers see later additions and can change it.
     */
    protected List<Option<?>> options;
    /**
     * Static and shared by every module and by all the setting classes in this package.
     */
    private static int level;

    static {
        // 0x21 | 0 is 33, so the level starts nonzero, checkLevel starts at 0, and addOptions
        // takes the full per-option path.
        ClientModule.setLevel(0x21 | 0);
    }

    public ClientModule(String name, String description, ModuleGroup group) {
        super(name, name, description, ClientModule.layerOf(group));
        this.options = new ArrayList();
        this.description = description;
        this.group = group;
    }

    /**
     * Chooses by ordinal, so reordering the ModuleGroup constants changes the mapping. Ordinal 3
     * gives EXT, and ordinals 2 and 4, or any past 5, give MISC.
     */
    private static Category layerOf(ModuleGroup group) {
        switch (group.ordinal()) {
            case 0: {
                return Category.CT;
            }
            case 1: {
                return Category.RENDER;
            }
            case 2: {
                return Category.MISC;
            }
            case 3: {
                return Category.EXT;
            }
            case 4: {
                return Category.MISC;
            }
            case 5: {
                return Category.CART;
            }
        }
        return Category.MISC;
    }

    /**
     * Empty hooks that subclasses override as needed; onUpdate is declared here rather than
     * inherited.
     */
    @Override
    public void onEnable() {
    }

    @Override
    public void onDisable() {
    }

    public void onUpdate() {
    }

    @Override
    public String getDescription() {
        return super.getDescription();
    }

    @Override
    public String getCategory() {
        return super.getCategory();
    }

    public ModuleGroup getGroup() {
        return this.group;
    }

    public List<Option<?>> getOptions() {
        return this.options;
    }

    public void addOptions(Option<?> ... options) {
        // The level is read once here. If a NumberOptionSetting built during the loop raises it,
        // the remaining options keep the path already chosen.
        int n = ClientModule.getLevel();
        // Every option is added to the list before any setting is built, including UnboundOption
        // ones that never get a setting.
        Collections.addAll(this.options, options);
        for (int i = 0; i < options.length; ++i) {
            Option<?> option = options[i];
            if (n == 0) {
                // with the level cleared only the first option is looked at
                if (option instanceof BooleanOption) {
                    KeybindOption keybindOption = (KeybindOption)option;
                    KeybindOptionSetting keybindSetting = new KeybindOptionSetting(this, keybindOption.getName(), keybindOption.getValue().intValue(), false, keybindOption);
                    super.addSettings(new Setting[]{keybindSetting});
                }
                break;
            }
            // The first instanceof match wins, so an option type that extends another one listed
            // earlier gets the earlier wrapper.
            if (option instanceof BooleanOption) {
                BooleanOption booleanOption = (BooleanOption)option;
                BooleanOptionSetting booleanSetting = new BooleanOptionSetting(this, booleanOption.getName(), booleanOption.getValue().booleanValue(), booleanOption);
                super.addSettings(new Setting[]{booleanSetting});
                if (n == 0) {
                    int n3 = Setting.checkGuard() + 1;
                    Setting.setGuard(n3);
                }
            } else if (option instanceof NumberOption) {
                NumberOption numberOption = (NumberOption)option;
                // Arguments pass in the order name, min, max, current value, step, and the value
                // is widened to a double.
                NumberOptionSetting numberSetting = new NumberOptionSetting(this, numberOption.getName(), numberOption.getMin(), numberOption.getMax(), numberOption.getValue().doubleValue(), numberOption.getStep(), numberOption);
                super.addSettings(new Setting[]{numberSetting});
            } else if (option instanceof UnboundOption) {
                // no setting is registered for this option type
            } else if (option instanceof StringOption) {
                StringOption stringOption = (StringOption)option;
                StringOptionSetting stringSetting = new StringOptionSetting(this, stringOption.getName(), stringOption.getValue(), stringOption);
                super.addSettings(new Setting[]{stringSetting});
            } else if (option instanceof KeybindOption) {
                KeybindOption keybindOption = (KeybindOption)option;
                // Keybind settings are always created with toggleMode false.
                KeybindOptionSetting keybindSetting = new KeybindOptionSetting(this, keybindOption.getName(), keybindOption.getValue().intValue(), false, keybindOption);
                super.addSettings(new Setting[]{keybindSetting});
            }
        }
    }

    /**
     * Changes behaviour for all modules and for every existing setting wrapper at once, because
     * each one reads the level on every call.
     */
    public static void setLevel(int n) {
        level = n;
    }

    public static int getLevel() {
        return level;
    }

    // 0 while a level is set, 99 otherwise
    public static int checkLevel() {
        return ClientModule.getLevel() == 0 ? 99 : 0;
    }
}

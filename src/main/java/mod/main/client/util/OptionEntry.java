package mod.main.client.util;

public class OptionEntry {
    public String name;
    public String value;
    public boolean enabled;

    public OptionEntry(String name, String value, boolean enabled) {
        this.name = name;
        this.value = value;
        this.enabled = enabled;
    }
}

// Stand-in for the game (Item): identity only; its id lives in class_7923.field_41178.
package net.minecraft;

public class class_1792 implements class_1935 {
    public class_1792 method_8389() { return this; }

    /** getName: the id's path in words, e.g. "minecraft:ender_pearl" gives "Ender Pearl". */
    public class_2561 method_63680() {
        StringBuilder name = new StringBuilder();
        for (String word : class_7923.field_41178.method_10221(this).path.split("_")) {
            if (word.isEmpty()) continue;
            if (name.length() > 0) name.append(' ');
            name.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return class_2561.method_43470(name.toString());
    }

    @Override
    public String toString() { return class_7923.field_41178.method_10221(this).path; }
}

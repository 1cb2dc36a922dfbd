/*
 * A single getter, getMouse, returning its value as a plain Object.
 */
package mod.main.mixin.accessor;

public interface MinecraftClientAccessor {
    Object getMouse();
}

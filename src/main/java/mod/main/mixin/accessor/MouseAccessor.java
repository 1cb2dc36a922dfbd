/*
 * An interface with no methods.
 */
package mod.main.mixin.accessor;

public interface MouseAccessor {
}

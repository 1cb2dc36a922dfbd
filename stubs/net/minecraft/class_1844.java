// Stand-in for the game (PotionContentsComponent): a list of effect instances.
package net.minecraft;

import java.util.List;

public record class_1844(List<class_1293> effects) {
    /**
     * Only this list; no base potion effects as in the game.
     */
    public Iterable<class_1293> method_57397() { return effects; }
}

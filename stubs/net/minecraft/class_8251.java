// Stand-in for the game (VertexSorter): a type only.
package net.minecraft;

public interface class_8251 {
}

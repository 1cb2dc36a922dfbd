// Stand-in for the game (DisconnectS2CPacket): the reason text.
package net.minecraft;

public record class_2661(class_2561 reason) implements class_2596<class_634> {
}

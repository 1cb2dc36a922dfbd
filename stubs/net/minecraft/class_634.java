// Stand-in for the game (ClientPlayNetworkHandler): records chat commands and disconnects.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_634 {
    /** Every sendChatCommand argument, in order. */
    public final List<String> commands = new ArrayList<>();
    /** Every onDisconnect packet, in order; reason().getString() is the text. */
    public final List<class_2661> disconnects = new ArrayList<>();

    /**
     * Only recorded here; the game sends the command to the server.
     */
    public void method_45730(String command) { commands.add(command); }
    public void method_52781(class_2661 packet) { disconnects.add(packet); }
}

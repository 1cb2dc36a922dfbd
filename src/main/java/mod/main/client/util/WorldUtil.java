package mod.main.client.util;

import a.a.b.a.ClientHolder;

import java.util.Objects;
import java.util.stream.Stream;

import net.minecraft.class_1268;
import net.minecraft.class_1923;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2818;
import net.minecraft.class_3965;
import net.minecraft.class_4969;

public final class WorldUtil {
    private static final String errorMessage = "";

    public static Stream<class_2818> getNearbyChunks() {
        int radius = Math.max(2, ClientHolder.client.field_1690.method_38521()) + 3;
        int diameter = radius * 2 + 1;

        class_1923 playerChunk = ClientHolder.client.field_1724.method_31476();
        class_1923 start = new class_1923(playerChunk.field_9181 - radius, playerChunk.field_9180 - radius);
        class_1923 end = new class_1923(playerChunk.field_9181 + radius, playerChunk.field_9180 + radius);

        // Walks the square around the player row by row
        return Stream.iterate(start, chunk -> {
            int newX = chunk.field_9181 + 1;
            int newZ = chunk.field_9180;

            if (newX > end.field_9181) {
                newX = start.field_9181;
                newZ++;
            }

            if (newZ > end.field_9180) {
                throw new IllegalStateException(errorMessage);
            }

            return new class_1923(newX, newZ);
        })
                .limit((long) diameter * diameter)
                .filter(chunk -> ClientHolder.client.field_1687.method_8393(chunk.field_9181, chunk.field_9180))
                .map(chunk -> ClientHolder.client.field_1687.method_8497(chunk.field_9181, chunk.field_9180))
                .filter(Objects::nonNull);
    }

    public static boolean isAnchorCharged(class_2338 blockPos) {
        if (!isBlockAt(blockPos, class_2246.field_23152)) return false;

        class_2680 blockState = ClientHolder.client.field_1687.method_8320(blockPos);
        int charges = blockState.method_11654(class_4969.field_23153);
        return charges != 0;
    }

    public static boolean isAnchorEmpty(class_2338 blockPos) {
        if (!isBlockAt(blockPos, class_2246.field_23152)) return false;

        class_2680 blockState = ClientHolder.client.field_1687.method_8320(blockPos);
        int charges = blockState.method_11654(class_4969.field_23153);
        return charges == 0;
    }

    public static boolean isBlockAt(class_2338 blockPos, class_2248 block) {
        return ClientHolder.client.field_1687.method_8320(blockPos).method_26204() == block;
    }

    public static void interactBlock(class_3965 hitResult, boolean swing) {
        try {
            if (ClientHolder.client.field_1724 == null) return;
            if (ClientHolder.client.field_1761 == null) return;

            ClientHolder.client.field_1761.method_2896(ClientHolder.client.field_1724, class_1268.field_5808, hitResult);
            if (swing) ClientHolder.client.field_1724.method_6104(class_1268.field_5808);
        } catch (Exception ignored) {
        }
    }
}

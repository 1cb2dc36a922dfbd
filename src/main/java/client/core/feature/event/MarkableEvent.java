/*
 * Event base carrying a one-way done flag: markDone sets it and nothing here clears it, so later
 * listeners can check isDone to see that an earlier one handled the event.
 */
package client.core.feature.event;

public abstract class MarkableEvent<T extends Listener> extends Event<T> {
    private boolean done = false;
    private static int[] buffer;

    public boolean isDone() {
        return this.done;
    }

    public void markDone() {
        this.done = true;
    }


    static {
        if (getBuffer() != null) {
            setBuffer(new int[4]);
        }
    }

    public static int[] getBuffer() { return buffer; }
    public static void setBuffer(int[] arg) { buffer = arg; }
}

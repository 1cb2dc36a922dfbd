/*
 * A mutable pair of doubles that setPosition sets together and the getters read back; both start
 * at 0.0.
 */
package mod.client.base.util;

public class Position {
    private double x, y;

    public void setPosition(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}

/*
 * Holds a mutable 2D float point with vector arithmetic that returns new points.
 */
package geometry2;

public final class BezierPoint {
    public float x;
    public float y;

    @Override
    public final String toString() {
        return new StringBuilder("BezierPoint(").append(x).append(", ").append(y).append(')').toString();
    }

    //constructor(0,0)
    public BezierPoint() {
        this(0f, 0f);
    }

    public BezierPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * plus, minus and scale never change this point or the argument; for example, (1,2).scale(3)
     * returns a new point (3,6).
     */
    public final BezierPoint plus(BezierPoint that) {
        return new BezierPoint(x+that.x, y+that.y);
    }

    public final BezierPoint minus(BezierPoint that) {
        return new BezierPoint(x - that.x, y - that.y);
    }

    public final BezierPoint scale(float factor) {
        return new BezierPoint(x * factor, y * factor);
    }
}

/*
 * Immutable pair of double coordinates, shown as text in the form Point{x=..., y=...}.
 */
package geometry;


@Deprecated
public final class Point2 {
    public final double x;
    public final double y;

    public final String describe() {
        // For example, x=1.5 and y=-2.0 give "Point{x=1.5, y=-2.0}".
        return new StringBuilder("Point{x=").append(this.x).append(", y=").append(this.y).append('}').toString();
    }

    @Override
    public final String toString() {
        return describe();
    }

    public Point2(double x, double y) {
        this.x = x;
        this.y = y;
    }
}

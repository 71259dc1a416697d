package app.spatial;

import com.google.maps.android.geometry.Bounds;

import com.google.maps.android.geometry.Point;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Point quadtree. Leaves keep items in insertion order, and a leaf with more than 50 items splits
 * into four quadrants unless it is already at depth 40.
 */
public final class QuadTree<T extends QuadTree.Bounded> {

    private static final int MAX_ITEMS = 50;
    private static final int MAX_DEPTH = 40;

    public final Bounds bounds;
    public final int depth;
    public ArrayList<QuadTree<T>> children = null;
    public LinkedHashSet<T> items;

    public QuadTree(double minX, double maxX, double minY, double maxY, int depth) {
        this(new Bounds(minX, maxX, minY, maxY), depth);
    }

    public QuadTree(Bounds bounds, int depth) {
        this.bounds = bounds;
        this.depth = depth;
    }

    /** Any item that implements this class must return its physical center coordinates (x, y). **/
    public interface Bounded {
        Point getBounds();
    }

    /** Inserts the value using the coordinates of its center (x, y). **/
    public final void insert(double x, double y, T value) {
        // Child order is 0 = (low x, low y), 1 = (high x, low y), 2 = (low x, high y), 3 = (high
        // x, high y), matching the split below. A point exactly on a midline goes to the high
        // side.
        if (children != null) {
            int index;
            if (y < bounds.midY) {
                index = x < bounds.midX ? 0 : 1;
            } else {
                index = x < bounds.midX ? 2 : 3;
            }
            children.get(index).insert(x, y, value);
            return;
        }

        // Items form a set, so inserting an item equal to one already held is ignored.
        if (items == null) items = new LinkedHashSet<>();
        items.add(value);

        // At MAX_DEPTH the leaf keeps growing, which bounds recursion when many items share one
        // point.
        if (items.size() > MAX_ITEMS && depth < MAX_DEPTH) {
            children = new ArrayList<>(4);
            children.add(new QuadTree<>(bounds.minX, bounds.midX, bounds.minY, bounds.midY, depth + 1));
            children.add(new QuadTree<>(bounds.midX, bounds.maxX, bounds.minY, bounds.midY, depth + 1));
            children.add(new QuadTree<>(bounds.minX, bounds.midX, bounds.midY, bounds.maxY, depth + 1));
            children.add(new QuadTree<>(bounds.midX, bounds.maxX, bounds.midY, bounds.maxY, depth + 1));

            // Items is cleared first so the re-inserts below take the children branch instead of
            // returning to this set.
            LinkedHashSet<T> overflow = items;
            items = null;

            for (T item : overflow) {
                // Re-insertion uses getBounds(), not the coordinates first passed to insert, so
                // the two must agree or the item can move to another quadrant.
                double x1 = item.getBounds().x;
                double y1 = item.getBounds().y;
                insert(x1, y1, item);
            }
        }
    }

    /**
     * Returns a new list. Leaves are visited in child order 0 to 3, and each leaf in insertion
     * order.
     */
    public final ArrayList<T> query(Bounds bound) {
        var results = new ArrayList<T>();

        collect(bound, results);

        return results;
    }

    @SuppressWarnings("ConstantConditions")
    public final void collect(Bounds coordinate, ArrayList<T> results) {

        // If this tree does not intersect with the query coordinate then don't search.
        if (!(coordinate.minX < bounds.maxX && bounds.minX <= coordinate.maxX
                && coordinate.minY < bounds.maxY && bounds.minY <= coordinate.maxY)) {
            return;
        }

        /*
         * 1. Iterate through children quad tree and collect it.
         * 2. Check if this tree contain items.
         * 3. If it true, check if this tree contain only inner query coordinate then add all. If not loop through the items and add item which inner the query coordinate.
         */
        if (children != null) {
            for (QuadTree<T> child : children) {
                child.collect(coordinate, results);
            }
            return;
        }

        if (items != null) { // Leaf node.
            /* Quick path if current tree containing in query coordinate. */
            if (bounds.minX >= coordinate.minX && bounds.maxX <= coordinate.maxX
                    && bounds.minY >= coordinate.minY && bounds.maxY <= coordinate.maxY) {
                // This node's box lies wholly inside the query, so its items need no per-item
                // test.
                results.addAll(items);
                return;
            }

            /* Manually loops and check if an items inner the query coordinate. */
            for (T item : items) {
                Point coor = item.getBounds();
                // The item test is inclusive, so points on the query's edge are returned.
                if (coordinate.minX <= coor.x && coor.x <= coordinate.maxX
                        && coordinate.minY <= coor.y && coor.y <= coordinate.maxY) {
                    results.add(item);
                }
            }
        }
    }
}

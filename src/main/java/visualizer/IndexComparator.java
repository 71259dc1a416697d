/*
 * Sorts ascending and reads the stored array live, so later writes to that array change the
 * comparisons.
 */
package visualizer;

import java.util.Comparator;

/**
 * Orders band indices by their level.
 */
public final class IndexComparator<T> implements Comparator<Integer> {
    public final float[] values;

    public IndexComparator(float[] values) {
        this.values = values;
    }

    @Override
    public final int compare(Integer o1, Integer o2) {
        return Float.compare(this.values[o1], this.values[o2]);
    }
}

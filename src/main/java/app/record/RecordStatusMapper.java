package app.record;

/**
 * Helpers of the app's int-valued enums, whose values run from 1 up: every value of an enum of a
 * given size, and the position of one value among them.
 */
public final class RecordStatusMapper {
    private RecordStatusMapper() {
    }

    /** 1 to count, in order, e.g. 3 gives {1, 2, 3}. */
    public static int[] createValues(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** The position of a value, counted from 0; 0 is no value and throws. */
    public static int getStatus(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }
}

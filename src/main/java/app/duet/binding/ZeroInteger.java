package app.duet.binding;

import app.util.provider.ValueProvider;

/** Always supplies 0: the filter id a reopened filter panel starts from. */
public final class ZeroInteger implements ValueProvider<Integer> {
    public static final ZeroInteger INSTANCE = new ZeroInteger();

    private ZeroInteger() {
    }

    @Override
    public Integer get() {
        return 0;
    }
}

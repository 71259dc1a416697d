package app.social;

import app.model2.Beat;

/**
 * Two beats are matched on their beat ids alone. No other field is read.
 */
public final class BeatIdComparator2 extends ri.j_2 implements qi.p_2<Beat, Beat, Boolean> {
    public static final BeatIdComparator2 instance = new BeatIdComparator2();

    public BeatIdComparator2() {
        super(2);
    }

    @Override
    public final Boolean e(Beat p1, Beat p2) {
        ri.i_2.f(p1, "a");
        ri.i_2.f(p2, "b");
        return ri.i_2.a(p1.getBeatId(), p2.getBeatId());
    }
}

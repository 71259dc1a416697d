package qi;

/** kotlin.jvm.functions.Function2 under its shortened name, with invoke(p1, p2) shortened to e(p1, p2). */
public interface p_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    R e(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return e(p1, p2);
    }
}

package qi;

/** kotlin.jvm.functions.Function0 under its shortened name, with invoke() shortened to a(). */
public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R a();

    @Override
    default R invoke() {
        return a();
    }
}

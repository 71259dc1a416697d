package mh;

/** io.reactivex.functions.Function under its shortened name. */
public interface e_2<T, R> extends io.reactivex.functions.Function<T, R> {
}

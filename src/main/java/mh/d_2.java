package mh;

/** io.reactivex.functions.Consumer under its shortened name. */
public interface d_2<T> extends io.reactivex.functions.Consumer<T> {
}

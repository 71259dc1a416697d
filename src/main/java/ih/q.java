package ih;

/** io.reactivex.SingleSource under its shortened name. */
public interface q<T> extends io.reactivex.SingleSource<T> {
}

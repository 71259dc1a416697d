package ih;

/** io.reactivex.CompletableSource under its shortened name. */
public interface d_2 extends io.reactivex.CompletableSource {
}

package ih;

/** io.reactivex.SingleOnSubscribe under its shortened name: d(emitter) starts the work. */
public interface p_2<T> {
    void d(vh.a_2.a_3<T> emitter) throws Exception;
}

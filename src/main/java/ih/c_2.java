package ih;

/** io.reactivex.CompletableOnSubscribe under its shortened name: e(emitter) starts the work. */
public interface c_2 {
    void e(rh.b_2.a_2 emitter) throws Exception;
}

package jh;

/** io.reactivex.android.schedulers.AndroidSchedulers under its shortened name: a() is mainThread(). */
public final class a_2 {
    private static final b_2 MAIN_THREAD = new b_2();

    private a_2() {
    }

    public static b_2 a() {
        return MAIN_THREAD;
    }
}

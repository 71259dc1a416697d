package ci;

import io.reactivex.schedulers.Schedulers;

/** io.reactivex.schedulers.Schedulers under its shortened name: a is computation(), c is io(). */
public final class a_2 {
    public static final ih.m_2 a = new ih.m_2(Schedulers.computation());
    public static final ih.m_2 c = new ih.m_2(Schedulers.io());

    private a_2() {
    }
}

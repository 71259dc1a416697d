package jh;

import io.reactivex.android.schedulers.AndroidSchedulers;

/** The main-thread scheduler of RxAndroid under its shortened name. */
public final class b_2 extends ih.m_2 {
    public b_2() {
        super(AndroidSchedulers.mainThread());
    }
}

package xh;

import java.util.concurrent.Executor;

import io.reactivex.schedulers.Schedulers;

/** The scheduler that runs on an executor (Schedulers.from) under its shortened name. */
public final class d_2 extends ih.m_2 {
    public d_2(Executor executor) {
        super(Schedulers.from(executor));
    }
}

/*
 * Serializes signals to a downstream Observer so that it never receives two calls at once. A
 * caller that finds no emission in progress claims emitting under the lock and delivers directly.
 * A caller that arrives while another is emitting appends its signal to queue and returns. The
 * emitting caller then drains queue in batches until it is empty or holds a terminal signal. done
 * records termination, so later signals are dropped or routed to RxJavaPlugins.onError.
 */
package app.rx.observer;

import io.reactivex.Observer;

import yh.a_2;

public final class SerializedObserver<T> implements Observer<T>, kh.b_2 {

    /**
     * Set only in onSubscribe. c() and a null onNext call dereference it, so onSubscribe must come
     * first.
     */
    public io.reactivex.disposables.Disposable upstream;
    /**
     * Guarded by this; true while one thread owns delivery to downstream.
     */
    public boolean emitting;
    /**
     * Pending signals, set to null each time the emitter takes the queue for draining. Values are
     * stored in arrays of four, chained through slot 4.
     */
    public a_2<Object> queue;
    public final Observer<? super T> downstream;
    /**
     * Volatile so that the unlocked early checks see termination set by other threads.
     */
    public volatile boolean done;

    public SerializedObserver(Observer<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void c() {
        this.upstream.dispose();
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        // upstream is stored and downstream notified only when DisposableHelper.validate accepts d.
        if (io.reactivex.internal.disposables.DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (this.done) {
            return;
        }

        // A null value disposes upstream and is turned into an error signal rather than passed on.
        if (t == null) {
            this.upstream.dispose();

            this.onError(
                    new NullPointerException(
                            "onNext called with null. Null values are generally not allowed in 2.x operators and sources."
                    )
            );
        } else {
            synchronized (this) {
                if (!this.done) {
                    // Another thread is emitting, so this value is queued for that thread instead
                    // of delivered here.
                    if (this.emitting) {
                        a_2<Object> q = this.queue;
                        if (q == null) {
                            q = new a_2<>();
                            this.queue = q;
                        }

                        // Example: when the current array is full with count 4, a five-slot array
                        // is linked into slot 4, the value goes to index 0 and the count becomes
                        // 1.
                        int s = q.c;
                        if (s == 4) {
                            Object[] next = new Object[4 + 1];
                            q.b[4] = next;
                            q.b = next;
                            s = 0;
                        }
                        q.b[s] = t;
                        q.c = s + 1;

                        return;
                    } else {
                        this.emitting = true;
                    }
                } else {
                    return;
                }
            }

            // Called outside the lock so that downstream work does not block other producers.
            this.downstream.onNext(t);

            // Draining repeats until a check under the lock finds queue empty, and only there is
            // emitting released.
            while (true) {
                a_2<Object> local;
                synchronized (this) {
                    local = this.queue;
                    if (local == null) {
                        this.emitting = false;
                        break;
                    }
                    this.queue = null;
                }

                Observer<? super T> observer = this.downstream;
                boolean stop;
                for (Object[] array = local.a; array != null; array = (Object[]) array[4]) {
                    Object localObject;
                    for (int i = 0; i < 4; ++i) {
                        localObject = array[i];
                        if (localObject == null) {
                            break;
                        }

                        if (localObject  == yh.c_2.COMPLETE) {
                            stop = true;
                            observer.onComplete();
                        } else if (localObject instanceof yh.c_2.b_2) {
                            stop = true;
                            observer.onError(((yh.c_2.b_2) localObject).a);
                        } else if (localObject instanceof yh.c_2.a_2) {
                            stop = false;
                            yh.c_2.a_2 subscription = (yh.c_2.a_2) localObject;
                            observer.onSubscribe(null);
                        } else {
                            stop = false;
                            observer.onNext((T) localObject);
                        }

                        // A terminal signal ends draining and leaves emitting set, so no later
                        // signal reaches downstream.
                        if (stop) {
                            return;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (this.done) {
            // An error after termination goes to RxJavaPlugins.onError, not downstream.
            io.reactivex.plugins.RxJavaPlugins.onError(e);
        } else {
            boolean report;

            synchronized (this) {
                // Checked again under the lock because another thread may have terminated since
                // the unlocked check.
                if (this.done) {
                    report = true;
                } else {
                    // While another thread emits, the error is stored in queue for that thread to
                    // deliver.
                    if (this.emitting) {
                        this.done = true;

                        a_2<Object> q = this.queue;
                        if (q == null) {
                            q = new a_2<>();
                            this.queue = q;
                        }
                        q.a[0] = new yh.c_2.b_2(e);

                        return;
                    } else {
                        this.done = true;
                        this.emitting = true;

                        report = false;
                    }
                }
            }

            if (report) {
                io.reactivex.plugins.RxJavaPlugins.onError(e);
            } else {
                this.downstream.onError(e);
            }
        }
    }

    @Override
    public void onComplete() {
        // A completion after termination is dropped without any report.
        if (done) {
            return;
        }

        synchronized (this) {
            if (this.done) {
                return;
            }

            // A completion that arrives during emission is appended as the COMPLETE marker for the
            // drain loop to deliver.
            if (this.emitting) {
                a_2<Object> q = this.queue;
                if (q == null) {
                    q = new a_2<>();
                    this.queue = q;
                }

                yh.c_2 comlete = yh.c_2.COMPLETE;
                int s = q.c;
                if (s == 4) {
                    Object[] next = new Object[4 + 1];
                    q.b[4] = next;
                    q.b = next;
                    s = 0;
                }
                q.b[s] = comlete;
                q.c = s + 1;

                return;
            }

            this.done = true;
            this.emitting = true;
        }

        this.downstream.onComplete();
    }
}

/*
 * Exposes wait, notify and notifyAll as static functions that take the monitor object, each
 * forwarding to the method of the same name on Object. As with those methods, the caller must hold
 * the object's lock.
 */
package com.garrato.recav.utils;

import kotlin.jvm.internal.Intrinsics;

public final class SyncUtilKt {
    public static final void wait(Object $this$wait) {
        // Any throwable, including InterruptedException, is rethrown unchanged without being
        // declared, unlike the timed overload, which declares it.
        try {
            Intrinsics.checkNotNull($this$wait, "$this$wait");
            $this$wait.wait();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final void wait(Object $this$wait, long timeout) throws InterruptedException {
        Intrinsics.checkNotNull($this$wait, "$this$wait");
        $this$wait.wait(timeout);
    }

    public static final void notify(Object $this$notify) {
        Intrinsics.checkNotNull($this$notify, "$this$notify");
        $this$notify.notify();
    }

    public static final void notifyAll(Object $this$notifyAll) {
        Intrinsics.checkNotNull($this$notifyAll, "$this$notifyAll");
        $this$notifyAll.notifyAll();
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

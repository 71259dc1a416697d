/*
 * Runnable that calls b() on each entry of host.f; the CopyOnWriteArrayList iterator walks a
 * snapshot, so changes to the list during the loop do not affect this pass.
 */
package app.lifecycle;

import com.ironsource.lifecycle.c_2;
import com.ironsource.lifecycle.d_2;

import java.util.concurrent.CopyOnWriteArrayList;

public final class LifecycleDispatcher implements Runnable {
    public d_2 host;

    public LifecycleDispatcher(d_2 host) {
        this.host = host;
    }

    @Override
    public final void run() {
        for (c_2 lis : (CopyOnWriteArrayList<c_2>) host.f) {
            lis.b();
        }
    }
}

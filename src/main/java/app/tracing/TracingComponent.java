/*
 * Runs delegate.f.e(reader) inside an Android trace section named traceName, so each call shows up
 * as a labeled span in system traces.
 */
package app.tracing;

import android.os.Trace;

import ib.a_2;
import ib.d_2;
import ib.w_2;

public final class TracingComponent implements d_2 {

    public final String traceName;
    public final a_2 delegate;

    public TracingComponent(String traceName, a_2 delegate) {
        this.traceName = traceName;
        this.delegate = delegate;
    }

    @Override
    public final Object e(w_2 reader) {
        String trace = traceName;
        a_2 delegate = this.delegate;
        try {
            Trace.beginSection(trace);
            return delegate.f.e(reader);
        } finally {
            Trace.endSection();
        }
    }
}

/*
 * Declares a closeable byte source that reads into a Buffer by byteCount and exposes its own
 * Timeout.
 */
package app.io;

import java.io.Closeable;
import okio.Buffer;
import okio.Timeout;
import java.io.IOException;

public interface Source extends Closeable {
    @Override
    void close() throws IOException;

    long read(Buffer sink, long byteCount);

    Timeout timeout();
}

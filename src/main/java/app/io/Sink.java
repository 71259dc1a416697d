/*
 * Declares a closeable, flushable byte destination that takes data from a Buffer and exposes a
 * Timeout.
 */
package app.io;

import java.io.Closeable;
import okio.Buffer;
import okio.Timeout;
import java.io.Flushable;

public interface Sink extends Closeable, Flushable {
    @Override
    void close();

    @Override
    void flush();

    Timeout timeout();

    void write(Buffer source, long byteCount);
}

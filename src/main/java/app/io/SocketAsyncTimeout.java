/*
 * Ties an AsyncTimeout to one socket. When the timeout fires, the socket is closed so that blocked
 * reads or writes on it fail, and timeouts are reported as SocketTimeoutException. Failures to
 * close are logged rather than propagated, so an ordinary close error does not escape timedOut.
 */
package app.io;

import app.util2.MiscUtil;
import okio.AsyncTimeout;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class SocketAsyncTimeout extends AsyncTimeout {
    public final Logger logger = Logger.getLogger("okio.Okio");
    public final Socket socket;

    public SocketAsyncTimeout(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final IOException newTimeoutException(IOException cause) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        if (cause != null) {
            // The given IOException is chained as the cause; a null cause leaves the new exception
            // without one.
            socketTimeoutException.initCause(cause);
        }
        return socketTimeoutException;
    }

    @Override
    public final void timedOut() {
        try {
            this.socket.close();
        } catch (Exception e) {
            Logger logger2 = this.logger;
            Level level = Level.WARNING;
            StringBuilder sb = new StringBuilder();
            sb.append("Failed to close timed out socket ");
            sb.append(this.socket);
            logger2.log(level, sb.toString(), e);
        } catch (AssertionError e2) {
            // Only an AssertionError that MiscUtil.isSocketNameFailure accepts is logged; any
            // other AssertionError is rethrown to the caller of timedOut.
            if (MiscUtil.isSocketNameFailure(e2)) {
                Logger logger3 = this.logger;
                Level level2 = Level.WARNING;
                StringBuilder sb2 = new StringBuilder();
                sb2.append("Failed to close timed out socket ");
                sb2.append(this.socket);
                logger3.log(level2, sb2.toString(), e2);
            } else {
                throw e2;
            }
        }
    }
}

package app.error;

/**
 * Thrown by JSON adapters that only read their type.
 */
public final class UnsupportedWriteException extends UnsupportedOperationException {
    public UnsupportedWriteException() {
        super("writing is not supported");
    }
}

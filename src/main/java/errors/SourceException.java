package errors;

/** A sound source the DSP player could not take, named by its file. */
public final class SourceException extends Exception {
    public SourceException(String fileName) {
        super("Unusable audio source: " + fileName);
    }
}

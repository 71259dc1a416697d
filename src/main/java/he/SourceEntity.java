package he;

/**
 * A row of the beats table: where a downloaded beat's file is.
 */
public final class SourceEntity {
    public final long modified;
    public final String id;
    public final String source;

    public SourceEntity(long modified, String id, String source) {
        this.modified = modified;
        this.id = id;
        this.source = source;
    }
}

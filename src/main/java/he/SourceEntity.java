package he;

/** A row of the local database's beats table. One cached beat source: the beat id, its source and when it was modified. */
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

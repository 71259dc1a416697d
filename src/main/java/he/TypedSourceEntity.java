package he;

/** A row of the local database's lyrics table. One cached lyric: its id, type, source and when it was stored. */
public final class TypedSourceEntity {
    public final String id;
    public final int type;
    public final String source;
    public final long created;

    public TypedSourceEntity(String id, int type, String source, long created) {
        this.id = id;
        this.type = type;
        this.source = source;
        this.created = created;
    }
}

package he;

/** A row of the local database's drafts table. One saved draft recording: its owner, beat (as JSON), files and display settings. */
public final class BeatEntity {
    public final String id;
    public final String userId;
    public final String beat;
    public final long timestamp;
    public final int duration;
    public final String filePath;
    public final String thumbPath;
    public final int type;
    public final int displayType;
    public final int displayId;
    public final String extraInfo;

    public BeatEntity(String id, String userId, String beat, long timestamp, int duration, String filePath, String thumbPath, int type, int displayType, int displayId, String extraInfo) {
        this.id = id;
        this.userId = userId;
        this.beat = beat;
        this.timestamp = timestamp;
        this.duration = duration;
        this.filePath = filePath;
        this.thumbPath = thumbPath;
        this.type = type;
        this.displayType = displayType;
        this.displayId = displayId;
        this.extraInfo = extraInfo;
    }
}

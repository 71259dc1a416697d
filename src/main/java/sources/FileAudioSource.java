package sources;

/**
 * An audio file source with its start offset, mixing priority and loop flag.
 */
public class FileAudioSource extends AudioSource {
    public final long offset;
    public final int priority;
    public final boolean loop;

    public FileAudioSource(String src, long offset, int priority, boolean loop) {
        super(src);
        this.offset = offset;
        this.priority = priority;
        this.loop = loop;
    }
}

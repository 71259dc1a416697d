package app.audio;

/** A sound file with where it starts in the mix (ms), its mix priority and whether it loops. */
public final class FileAudioSource extends AudioSource {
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

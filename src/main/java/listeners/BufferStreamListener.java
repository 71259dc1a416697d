package listeners;

/** Hears a player's buffer stream as it is rendered: its start, its progress from 0 to 1, and its end. */
public interface BufferStreamListener {
    void onBufferStart();

    void onBufferProgress(float progress);

    void onBufferFinish();
}

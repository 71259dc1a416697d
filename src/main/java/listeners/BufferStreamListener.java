package listeners;

/** Hears the DSP player write its mix to a file: start, progress (0..1) and end. */
public interface BufferStreamListener {
    void onBufferStart();

    void onBufferFinish();

    void onBufferProgress(float progress);
}

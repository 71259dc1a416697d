/*
 * Routes encoded samples to up to three MP4 MediaMuxer outputs (audio, video, watermark), each
 * opened only when its path is given. Audio goes to its own muxer when one exists; otherwise it
 * goes to the video muxer and is also copied to the watermark muxer. Video goes to the watermark
 * muxer when the caller asks for it, and to the video muxer otherwise. Each track needs addTrack
 * and countTrack before start. All muxers start only when the start calls equal the counted
 * tracks; earlier callers wait on the lock. The last matching stop stops and releases every muxer.
 */
package com.garrato.recav.capture;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrato.recav.utils.SyncUtilKt;

import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * Wrapper for [MediaMuxer].
 */
public final class MuxerWrapper {

    @Nullable
    private final MediaMuxer audioMuxer;
    @Nullable
    private final MediaMuxer videoMuxer;
    @Nullable
    private final MediaMuxer wtrmkMuxer;
    private final Object lock;

    /**
     * Tracks registered through countTrack; start compares startCount against this value.
     */
    private int trackCount;
    private int startCount;
    /**
     * Index of the audio track inside the watermark muxer, used only when there is no audio muxer.
     */
    private int audioWmkId;
    private boolean isStarted;
    /**
     * Last written audio presentation time. A sample at or before it is skipped; for example,
     * after writing 1000 µs, 1000 is dropped and 1023 is written.
     */
    private long audioPTSUs;

    public MuxerWrapper() {
        // With no paths no muxer exists, so any addTrack call ends in a NullPointerException from
        // requireNonNull.
        this(null, null, null);
    }

    public MuxerWrapper(@Nullable final String audioPath,
                        @Nullable final String videoPath,
                        @Nullable final String wtrmkPath) {
        MediaMuxer audio = null;
        MediaMuxer video = null;
        final MediaMuxer wtrmk;
        // Muxers are created in order; if a later one fails, the earlier ones are released before
        // rethrowing.
        try {
            audio = audioPath != null ? createMediaMuxer(audioPath) : null;
            video = videoPath != null ? createMediaMuxer(videoPath) : null;
            wtrmk = wtrmkPath != null ? createMediaMuxer(wtrmkPath) : null;
        } catch (final Throwable e) {
            if (audio != null) {
                audio.release();
            }
            if (video != null) {
                video.release();
            }
            // sneakyThrow throws the original throwable itself; the throw keyword only satisfies
            // the compiler.
            throw sneakyThrow(e);
        }
        this.audioMuxer = audio;
        this.videoMuxer = video;
        this.wtrmkMuxer = wtrmk;
        this.lock = new Object();
    }

    /**
     * Create {@link MediaMuxer} at given Path with MPEG_4 format.
     */
    @NonNull
    private MediaMuxer createMediaMuxer(@NonNull final String path) {
        try {
            // The MediaMuxer constructor declares IOException, which is passed through sneakyThrow
            // so this method need not declare it.
            return new MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        } catch (final Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public int addTrack(@NonNull final MediaFormat format,
                        final boolean isAudio,
                        final boolean hasWatermarkTrack) {
        synchronized (lock) {
            final MediaMuxer muxer;
            // Audio with no dedicated muxer is also added to the watermark muxer, and the video
            // muxer's index is returned to the caller.
            if (isAudio && audioMuxer == null) {
                if (wtrmkMuxer != null) {
                    audioWmkId = wtrmkMuxer.addTrack(format);
                }
                // Objects.requireNonNull(null) throws NullPointerException, so a missing video
                // muxer fails here.
                muxer = videoMuxer != null ? videoMuxer : Objects.requireNonNull(null);
            } else if (isAudio) {
                muxer = audioMuxer;
            } else muxer = wtrmkMuxer != null && hasWatermarkTrack
                    ? wtrmkMuxer
                    : videoMuxer != null ? videoMuxer : Objects.requireNonNull(null);
            // The returned index belongs to the muxer chosen above, so writeSampleData must
            // receive the same audio and watermark flags for the index to match.
            return muxer.addTrack(format);
        }
    }

    public void countTrack() {
        trackCount++;
    }

    /**
     * @return true if muxer is started
     */
    public boolean isStarted() {
        return isStarted;
    }

    public void start() {
        synchronized (lock) {
            // With two counted tracks, the first call raises startCount to 1 and waits in
            // SyncUtilKt.wait; the second reaches 2, starts all muxers and wakes the first.
            if (++startCount == trackCount) {
                if (audioMuxer != null) {
                    audioMuxer.start();
                }
                if (videoMuxer != null) {
                    videoMuxer.start();
                }
                if (wtrmkMuxer != null) {
                    wtrmkMuxer.start();
                }
                isStarted = true;
                SyncUtilKt.notifyAll(lock);
            } else {
                SyncUtilKt.wait(lock);
            }
        }
    }

    public void stop() {
        synchronized (lock) {
            // Only the stop that brings the count to zero releases anything; the nested finally
            // blocks release each muxer even if stopping an earlier one throws.
            if (--startCount == 0) {
                isStarted = false;
                try {
                    stopAndRelease(audioMuxer);
                } finally {
                    try {
                        stopAndRelease(videoMuxer);
                    } finally {
                        stopAndRelease(wtrmkMuxer);
                    }
                }
            }
        }
    }

    /**
     * Write encoded data to the muxer as sample.
     */
    public void writeSampleData(final int trackIndex,
                                final boolean isAudio,
                                final boolean useWatermark,
                                @NonNull final ByteBuffer byteBuffer,
                                @NonNull final MediaCodec.BufferInfo bufferInfo) {
        synchronized (lock) {
            final MediaMuxer muxer;
            if (isAudio) {
                // Applies the monotonic-timestamp rule before routing, so a skipped sample reaches
                // no muxer, including the watermark copy.
                if (audioPTSUs >= bufferInfo.presentationTimeUs) {
                    return;
                } else {
                    audioPTSUs = bufferInfo.presentationTimeUs;
                }
                // Mirrors the routing in addTrack: the watermark muxer gets the sample at
                // audioWmkId, and the video muxer gets it at trackIndex.
                if (audioMuxer == null) {
                    if (wtrmkMuxer != null) {
                        wtrmkMuxer.writeSampleData(audioWmkId, byteBuffer, bufferInfo);
                    }
                    muxer = videoMuxer != null ? videoMuxer : Objects.requireNonNull(null);
                } else {
                    muxer = audioMuxer;
                }
            } else {
                muxer = wtrmkMuxer != null && useWatermark
                        ? wtrmkMuxer
                        : videoMuxer != null ? videoMuxer : Objects.requireNonNull(null);
            }
            muxer.writeSampleData(trackIndex, byteBuffer, bufferInfo);
        }
    }

    /**
     * Stops the given muxer, if any, and always releases it.
     */
    private static void stopAndRelease(@Nullable final MediaMuxer muxer) {
        // A null muxer means that output path was not given.
        if (muxer == null) {
            return;
        }
        try {
            muxer.stop();
        } finally {
            muxer.release();
        }
    }

    /**
     * Rethrows the given throwable unchanged, checked or not.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked at runtime, so any throwable propagates unwrapped; the
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}

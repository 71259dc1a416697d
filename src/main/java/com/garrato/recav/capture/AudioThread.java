/*
 * Runs an audio capture loop at urgent-audio priority. It creates and starts an AudioEngine, then
 * keeps reading up to 1024 bytes into one reused direct buffer and hands each non-empty read to
 * the current encoder. The loop ends when setEncoder(null) clears the volatile encoder field, and
 * the engine is then stopped and released. audioLock guards engine replacement and each read, so
 * setPlaybackError can swap engines while the loop runs. pause, resume and the playback setters
 * reach the engine without the lock. Any exception goes to the optional callback.
 */
package com.garrato.recav.capture;

import android.os.Process;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrato.recav.AudioRecorder;

import java.nio.ByteBuffer;

/**
 * Thread that reads audio data from an {@link AudioEngine} and passes it to the encoder.
 */
public final class AudioThread extends Thread {

    /**
     * Capacity of the read buffer and the maximum bytes requested per read.
     */
    private static final int BUFFER_SIZE = 1024;
    public static final Companion Companion = new Companion();

    @NonNull
    private final Object audioLock;
    @Nullable
    public volatile AudioEncoder encoder;
    @Nullable
    private final AudioRecorder.Callback callback;

    @Nullable
    private AudioEngine audioEngine;

    public AudioThread(@Nullable final AudioEncoder encoder,
                       @Nullable final AudioRecorder.Callback callback) {
        this.encoder = encoder;
        this.callback = callback;
        audioLock = new Object();
    }

    public void pausePlayback() {
        if (audioEngine != null) {
            audioEngine.pause();
        }
    }

    public void resumePlayback() {
        if (audioEngine != null) {
            audioEngine.resume();
        }
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
        try {
            // initialize processor
            synchronized (audioLock) {
                // Any engine already present is stopped and released before it is replaced, so no
                // earlier instance is left running.
                if (audioEngine != null) {
                    audioEngine.stop();
                    audioEngine.release();
                }
                audioEngine = new AudioEngine(callback);
            }
            try {
                // Allocated once and reused on every pass; clear at the top of each pass resets
                // position and limit.
                final ByteBuffer audioDataHolder = ByteBuffer.allocateDirect(BUFFER_SIZE);
                // start processor
                if (audioEngine != null) {
                    audioEngine.start();
                }
                try {
                    // Checked on every pass; if the encoder is null from the start, the engine is
                    // started and then stopped without any reads.
                    while (encoder != null) {
                        // read audio data from processor to buffer
                        audioDataHolder.clear();
                        // Stays 0 when no engine exists, which sends the loop down the sleep
                        // branch.
                        int readBytes = 0;
                        synchronized (audioLock) {
                            if (audioEngine != null) {
                                // Reading under the lock keeps setPlaybackError from releasing
                                // this engine in the middle of a read.
                                readBytes = audioEngine.read(audioDataHolder, BUFFER_SIZE);
                            }
                        }
                        // Any result of zero or less makes the loop sleep 10 ms before polling
                        // again.
                        if (readBytes > 0) {
                            // set audio data to encoder
                            audioDataHolder.position(readBytes);
                            audioDataHolder.flip();
                            // Local copy, because encoder may become null between the loop check
                            // and this call.
                            final AudioEncoder currentEncoder = encoder;
                            if (currentEncoder != null) {
                                currentEncoder.notifyFrameAvailable(audioDataHolder);
                            }
                        } else {
                            // nothing read, wait before polling again
                            Thread.sleep(10L);
                        }
                    }
                } finally {
                    // Stops the engine on a normal exit or on an exception, including an interrupt
                    // during sleep.
                    if (audioEngine != null) {
                        audioEngine.stop();
                    }
                }
            } finally {
                // Release still runs even if stop throws.
                if (audioEngine != null) {
                    audioEngine.release();
                }
            }
        } catch (final Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onRecordError(e);
            }
        }
    }

    public void setEncoder(@Nullable AudioEncoder encoder) {
        this.encoder = encoder;
    }

    public void setPlaybackAmplitude(float amplitude) {
        if (audioEngine != null) {
            audioEngine.setPlaybackAmplitude(amplitude);
        }
    }

    public void setPlaybackEnabled(boolean enabled) {
        if (audioEngine != null) {
            audioEngine.setPlaybackEnabled(enabled);
        }
    }

    public void setPlaybackError(int preset) {
        // Under the lock, the current engine is replaced with a new one that is started and
        // immediately paused; the loop's next read uses the new engine.
        synchronized (audioLock) {
            if (audioEngine != null) {
                audioEngine.stop();
                audioEngine.release();
            }
            audioEngine = new AudioEngine(callback);
            audioEngine.start();
            audioEngine.pause();
        }
    }

    @Override
    public void start() {
        // Holding the lock around super.start makes the new thread's first synchronized block wait
        // until this call returns.
        synchronized (audioLock) {
            super.start();
        }
    }

    public static final class Companion {

        private Companion() {
        }
    }
}

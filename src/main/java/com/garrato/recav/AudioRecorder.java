/*
 * Records audio to a single .aac file by pairing an AudioEncoder, which writes through a
 * MuxerWrapper, with an AudioThread that feeds the encoder and controls playback. start creates
 * both once; stop stops the encoder and detaches it from the thread; pause, resume and the
 * playback setters forward to whichever of the two exists. restart swaps in a new encoder on the
 * same thread: it stops the old encoder and waits on restartLock until the encoder's onReleased
 * callback notifies it. The shared requestRestart flag tells onReleased whether a release is part
 * of a restart or a real end, and only a real end reports onRecordDone with the file path.
 */
package com.garrato.recav;

import android.content.Context;

import com.garrato.recav.capture.AudioEncoder;
import com.garrato.recav.capture.AudioEngine;
import com.garrato.recav.capture.AudioThread;
import com.garrato.recav.capture.MediaEncoder;
import com.garrato.recav.capture.MuxerWrapper;
import com.garrato.recav.utils.SyncUtilKt;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class AudioRecorder implements MediaRecorder {

    /**
     * Adds recording lifecycle events to the engine callbacks. The DefaultImpls helpers forward to
     * the engine defaults and make the four recording events no-ops.
     */
    public interface Callback extends AudioEngine.Callback {
        void onRecordStart();

        void onRecordStop();

        void onRecordDone(List<String> output);

        void onRecordError(Exception exception);

        final class DefaultImpls {
            public static boolean isAudioPlaybackAllowed(Callback callback) {
                return AudioEngine.Callback.DefaultImpls.isAudioPlaybackAllowed(callback);
            }

            public static void onAudioDevicesError(Callback callback, int error) {
                AudioEngine.Callback.DefaultImpls.onAudioDevicesError(callback, error);
            }

            public static void onAudioDevicesSelected(Callback callback, int inputDevice, int outputDevice) {
                AudioEngine.Callback.DefaultImpls.onAudioDevicesSelected(callback, inputDevice, outputDevice);
            }

            public static void onRecordDone(Callback callback, List<String> output) {
            }

            public static void onRecordError(Callback callback, Exception exception) {
            }

            public static void onRecordStart(Callback callback) {
            }

            public static void onRecordStop(Callback callback) {
            }
        }
    }

    public static final class Builder {

        private final Context context;
        private final String directoryPath;
        private final String audioFileName;
        private Callback callback;

        public Builder(Context context, String directoryPath, String audioFileName) {
            this.context = context;
            this.directoryPath = directoryPath;
            this.audioFileName = audioFileName;

            // Building a recorder also applies the engine's default stream values for this
            // context.
            AudioEngine.Companion.setDefaultStreamValues(context);
        }

        public final Builder callback(Callback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * For example, directory "/rec" and name "song" give "/rec/song.aac"; the callback may
         * stay null.
         */
        public final AudioRecorder build() {
            String audioPath = new StringBuilder()
                    .append(directoryPath).append('/')
                    .append(audioFileName)
                    .append(".aac")
                    .toString();
            return new AudioRecorder(audioPath, callback);
        }
    }

    private final String filePath;
    private final Callback callback;

    /**
     * restartLock and requestRestart coordinate restart with onReleased. restart holds the lock
     * while it waits, and the wait lets onReleased enter and notify.
     */
    private Object restartLock;
    private boolean requestRestart;

    /**
     * A non-null audioEncoder marks an active recording; start and restart both check it.
     */
    private AudioEncoder audioEncoder;
    private AudioThread audioThread;

    private final MediaEncoder.Callback encodeCallback;

    private AudioRecorder(String filePath, Callback callback) {
        this.filePath = filePath;
        this.callback = callback;
        this.restartLock = new Object();

        encodeCallback = new MediaEncoder.Callback() {
            @Override
            public void onPrepared(MediaEncoder encoder) {
                MediaEncoder.Callback.super.onPrepared(encoder);
            }

            @Override
            public void onReleased(MediaEncoder encoder) {
                // a restart waits for the old encoder to be released
                synchronized (restartLock) {
                    // During a restart, onReleased only wakes the waiting thread and skips
                    // onRecordDone, so swapping encoders is not reported as a finished recording.
                    if (requestRestart) {
                        SyncUtilKt.notify(restartLock);
                        return;
                    }
                }

                Callback customCallback = callback;
                if (customCallback != null) {
                    // Reports a one-element list holding the output path.
                    customCallback.onRecordDone(CollectionsKt.arrayListOf(new String[]{filePath}));
                }
            }
        };
    }

    @Override
    public void pause() {
        // Either part may be absent, for example before start or after stop, so each call is
        // guarded.
        MediaEncoder encoder = this.audioEncoder;
        if (encoder != null) {
            encoder.pause();
        }

        AudioThread thread = this.audioThread;
        if (thread != null) {
            thread.pausePlayback();
        }
    }

    @Override
    public void release() {
        // Release only stops; after it, start sees a null encoder and can begin a new recording on
        // this instance.
        stop();
    }

    @Override
    public void restart() {
        // Does nothing unless a recording is running.
        if (audioEncoder == null) {
            return;
        }

        synchronized (restartLock) {
            requestRestart = true;
            MediaEncoder encoder = this.audioEncoder;
            if (encoder != null) {
                encoder.stop();
            }
            // Waits until onReleased sees requestRestart and notifies; the flag is cleared only
            // after that wake-up.
            SyncUtilKt.wait(restartLock);
            requestRestart = false;
        }

        AudioThread thread = this.audioThread;
        if (thread != null) {
            // The new encoder writes to the same filePath as the old one.
            MuxerWrapper audioWrapper = new MuxerWrapper(filePath, null, null);
            AudioEncoder audioEncoder = new AudioEncoder(audioWrapper, encodeCallback, callback);
            this.audioEncoder = audioEncoder;
            audioEncoder.prepare();
            audioEncoder.start();
            // Hands the new encoder to the existing thread, so capture continues without creating
            // a new AudioThread.
            thread.setEncoder(audioEncoder);
        }
    }

    @Override
    public void resume() {
        MediaEncoder encoder = this.audioEncoder;
        if (encoder != null) {
            encoder.resume();
        }

        AudioThread thread = this.audioThread;
        if (thread != null) {
            thread.resumePlayback();
        }
    }

    @Override
    public void setPlaybackAmplitude(float amplitude) {
        AudioThread thread = this.audioThread;
        if (thread != null) {
            thread.setPlaybackAmplitude(amplitude);
        }
    }

    @Override
    public void setPlaybackEnabled(boolean enabled) {
        AudioThread thread = this.audioThread;
        if (thread != null) {
            thread.setPlaybackEnabled(enabled);
        }
    }

    @Override
    public void setPlaybackError(int error) {
        AudioThread thread = this.audioThread;
        if (thread != null) {
            thread.setPlaybackError(error);
        }
    }

    @Override
    public void start() {
        // Ignored while a recording is already running.
        if (audioEncoder != null) {
            return;
        }

        MuxerWrapper audioWrapper = new MuxerWrapper(filePath, null, null);
        AudioEncoder encoder = new AudioEncoder(audioWrapper, encodeCallback, callback);
        encoder.prepare();
        encoder.start();
        // The encoder is prepared and started before the thread that feeds it is created.
        audioEncoder = encoder;

        AudioThread thread = new AudioThread(audioEncoder, callback);
        thread.start();
        audioThread = thread;

        Callback customCallback = this.callback;
        if (customCallback != null) {
            customCallback.onRecordStart();
        }
    }

    @Override
    public void stop() {
        MediaEncoder encoder = this.audioEncoder;
        if (encoder != null) {
            encoder.stop();
            // Clearing the fields lets a later start begin a new recording. onRecordDone arrives
            // afterwards through onReleased, because requestRestart is false here.
            audioEncoder = null;

            AudioThread thread = this.audioThread;
            if (thread != null) {
                // Detaches the encoder so the thread no longer feeds the stopped one.
                thread.setEncoder(null);
            }
            audioThread = null;

            Callback customCallback = this.callback;
            if (customCallback != null) {
                customCallback.onRecordStop();
            }
        }
    }
}

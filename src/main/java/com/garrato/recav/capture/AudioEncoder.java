/*
 * Encodes PCM audio to AAC-LC at 192000 bits per second, using the sample rate and channel count
 * reported by AudioEngine. prepare builds the MediaFormat, then creates, configures and starts the
 * codec, and only then hands it to the base class and calls super.prepare. notifyFrameAvailable
 * forwards a buffer only while capturing, not suspended and with no stop requested. Failures in
 * prepare are printed and sent to the optional record callback instead of being thrown.
 */
package com.garrato.recav.capture;

import android.media.AudioFormat;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrato.recav.AudioRecorder;

import java.nio.ByteBuffer;

/**
 * Encoder that extends {@link MediaEncoder} to
 * encode audio samples to AAC format.
 */
public final class AudioEncoder extends MediaEncoder {

    /**
     * Target AAC output bit rate in bits per second.
     */
    private static final int BIT_RATE = 192000;
    public static final Companion Companion = new Companion();

    private final AudioRecorder.Callback recordCallback;

    public AudioEncoder(@NonNull final MuxerWrapper muxer,
                        @NonNull final Callback encodeCallback,
                        @Nullable final AudioRecorder.Callback recordCallback) {
        super(muxer, encodeCallback);
        this.recordCallback = recordCallback;
    }

    @Override
    public boolean isAudio() {
        return true;
    }

    /**
     * Passes a frame of audio data to the encoder while capturing.
     *
     * @param buffer audio data, read from its position up to its limit
     */
    public void notifyFrameAvailable(@NonNull ByteBuffer buffer) {
        // Frames that arrive while paused or after a stop request are dropped, not queued.
        if (isCapturing() && !isSuspending() && !getRequestStop()) {
            // The byte count is limit minus position; AudioThread flips the buffer so this equals
            // the bytes just read.
            notifyFrameAvailable(buffer, buffer.remaining());
        }
    }

    @Override
    public void prepare() {
        final MediaFormat audioFormat = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC,
                AudioEngine.Companion.getSampleRate(), AudioEngine.Companion.getChannelCount());
        audioFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        audioFormat.setInteger(MediaFormat.KEY_CHANNEL_MASK, AudioFormat.CHANNEL_IN_STEREO);
        audioFormat.setInteger(MediaFormat.KEY_BIT_RATE, BIT_RATE);

        try {
            final MediaCodec audioCodec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
            // If configure or start throws, the codec is released here and the error is rethrown,
            // so the base class never receives a half-set-up codec.
            try {
                audioCodec.configure(audioFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                audioCodec.start();
            } catch (Exception e) {
                audioCodec.release();
                throw e;
            }
            // The codec reaches the base class only after it has started successfully.
            setMediaCodec(audioCodec);
            super.prepare();
        } catch (Exception e) {
            e.printStackTrace();
            if (recordCallback != null) {
                recordCallback.onRecordError(e);
            }
        }
    }

    public static final class Companion {

        private Companion() {
        }
    }
}

/*
 * Encodes H.264 video from an input Surface that a VideoRenderer draws textures into, optionally
 * with a watermark overlay. The constructor creates the renderer. prepare configures the codec,
 * creates the input surface and starts the codec. setupRenderer must then run on a thread with an
 * EGL context current, because it needs that surface. Each notifyFrameAvailable call draws a
 * texture and then signals the base class. End of stream goes through the codec's surface path,
 * and release frees the renderer and surface before the base class releases the rest.
 */
package com.garrato.recav.capture;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrato.recav.VideoRecorder;
import com.garrato.recav.graphic.filter.GLOverlayFilter;

public final class VideoEncoder extends MediaEncoder {

    private static final float BITS_PER_PIXEL = 0.15f;
    private static final int FRAME_RATE = 30;
    /**
     * Key-frame interval in seconds, as MediaFormat.KEY_I_FRAME_INTERVAL defines.
     */
    private static final int I_FRAME_INTERVAL = 3;
    public static final Companion Companion = new Companion();

    private final VideoRecorder.Callback recordCallback;
    private final int videoWidth;
    private final int videoHeight;
    @Nullable
    private final GLOverlayFilter watermark;

    /**
     * Set to null by release; afterwards notifyFrameAvailable and setupRenderer throw
     * NullPointerException.
     */
    private VideoRenderer renderer;
    private Surface surface;

    public VideoEncoder(
            @NonNull final MuxerWrapper muxer,
            @NonNull final Callback encodeCallback,
            @Nullable final VideoRecorder.Callback recordCallback,
            final int videoWidth,
            final int videoHeight,
            @Nullable final GLOverlayFilter watermark) {
        super(muxer, encodeCallback);
        this.recordCallback = recordCallback;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.watermark = watermark;
        this.renderer = new VideoRenderer(videoWidth, videoHeight, watermark);
    }

    public VideoEncoder(
            @NonNull final MuxerWrapper muxer,
            @NonNull final Callback encodeCallback,
            @Nullable final VideoRecorder.Callback recordCallback,
            final int videoWidth,
            final int videoHeight) {
        this(muxer, encodeCallback, recordCallback, videoWidth, videoHeight, null);
    }

    /**
     * Calculate the bit rate for the video stream.
     *
     * @return the bit rate from frame size, frame rate and bits per pixel
     */
    private int calcBitRate() {
        // The integer product is computed first and then scaled by the float. For example,
        // 1280x720 gives 1280*720*30*0.15 = 4,147,200 bits per second.
        return (int) (videoWidth * videoHeight * FRAME_RATE * BITS_PER_PIXEL);
    }

    @Override
    public boolean hasWatermark() {
        return watermark != null;
    }

    @Override
    public void notifyEndOfStream() {
        if (getMediaCodec() != null) {
            // With Surface input there is no input buffer to flag, so end of stream must be
            // signalled through signalEndOfInputStream.
            getMediaCodec().signalEndOfInputStream();
        }
    }

    /**
     * Render a new frame into the encoder input while capturing.
     *
     * @param textureId texture to draw into the encoder surface
     */
    public void notifyFrameAvailable(int textureId) {
        // Frames that arrive while paused or after a stop request are neither drawn nor signalled.
        if (isCapturing() && !isSuspending() && !getRequestStop()) {
            if (renderer != null) {
                // The frame is drawn into the encoder surface before the base class is notified.
                renderer.draw(textureId);
            } else {
                throw new NullPointerException();
            }
            notifyFrameAvailable();
        }
    }

    @Override
    public void prepare() {
        final MediaFormat videoFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC,
                videoWidth, videoHeight);
        // COLOR_FormatSurface declares that input arrives through a Surface, which
        // createInputSurface requires.
        videoFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT,
                MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        videoFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, I_FRAME_INTERVAL);
        videoFormat.setInteger(MediaFormat.KEY_BIT_RATE, calcBitRate());
        videoFormat.setInteger(MediaFormat.KEY_FRAME_RATE, FRAME_RATE);

        MediaCodec videoCodec = null;
        try {
            videoCodec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
            videoCodec.configure(videoFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);

            // Input surface for video encoder to draw on
            surface = videoCodec.createInputSurface();
            // MediaCodec allows createInputSurface only between configure and start, so start
            // comes after it.
            videoCodec.start();

            setMediaCodec(videoCodec);
            super.prepare();
        } catch (Exception e) {
            e.printStackTrace();
            // The codec is released here only if the base class does not already own it; once
            // setMediaCodec has run, a super.prepare failure leaves the codec with the base class.
            if (videoCodec != null && getMediaCodec() != videoCodec) {
                videoCodec.release();
            }
            if (recordCallback != null) {
                recordCallback.onRecordError(e);
            }
        }
    }

    @Override
    public void release() {
        // The renderer is released before the surface it draws into; nulling both makes later
        // frame and setup calls fail fast.
        if (renderer != null) {
            renderer.release();
        }
        renderer = null;
        if (surface != null) {
            surface.release();
        }
        surface = null;
        super.release();
    }

    /**
     * Setup renderer.
     */
    public void setupRenderer() {
        if (renderer != null) {
            // Use the EGL context current on this thread
            final EGLContext context = EGL14.eglGetCurrentContext();
            if (surface == null) {
                throw new NullPointerException();
            }
            renderer.setup(context, surface);
        } else {
            throw new NullPointerException();
        }
    }

    public static final class Companion {

        private Companion() {
        }
    }
}

/*
 * A FrameLayout whose first child, either a SurfaceView or a TextureView, is drawn with the
 * current BaseVisualizer. Incoming samples are run through a 4096-point FFT helper, and the result
 * is posted as message 1 to a lazily created render handler. setPattern posts message 0,
 * resetRender posts message 3, and FrameTicker posts message 2 on every display frame for a short
 * window. Surface callbacks set surfaceReady, and draw only paints while it is true. Detaching
 * quits the render looper and releases the FFT helper, and the next attach rebuilds both.
 */
package com.garrato.karaoke.player.visualizer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.y1_2;

import app.attribution.AttrIds;

import app.audio.visualizer.AudioSampleProcessor;
import app.audio.visualizer.MainHandlerProvider;
import app.audio.visualizer.RenderHandler;
import app.audio.visualizer.RenderHandlerProvider;
import app.audio.visualizer.SurfaceViewFactory;

import app.error.AppUtils;

import lazyinit.LazyFactory;

import com.garrato.fft.FFTRHelper;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import visualizer.BaseVisualizer;

public final class VisualizerView extends FrameLayout implements AudioSampleProcessor.OnSamplesListener {
    public static final int INITIAL_FLAG = 0;
    public Listener listener;
    public BaseVisualizer renderer;
    public FFTRHelper fftHelper;
    /**
     * The 4096-float buffer handed to drawBars on every draw; onSamples never writes to it
     * directly.
     */
    public final float[] samples;
    /**
     * Set to true by the surface created/available callbacks and to false on destroy; draw is a
     * no-op while it is false.
     */
    public final AtomicBoolean surfaceReady;
    /**
     * Gates drawing only for a TextureView child; the SurfaceView path ignores it.
     */
    public final AtomicBoolean visible;
    public final FrameTicker frameTicker;
    /**
     * Not final, because onAttachedToWindow swaps in a fresh lazy after a release, so the next
     * access builds a new handler in place of the one whose looper was quit.
     */
    public Lazy renderHandler$delegate;
    public final Lazy mainHandler$delegate;
    /**
     * Set in onDetachedFromWindow and cleared on the next attach, which then recreates the FFT
     * helper and render handler.
     */
    private boolean released;
    /**
     * Kept so that a repeated attach can remove the previous callback before adding a new one,
     * leaving one registered callback.
     */
    private SurfaceHolder.Callback surfaceCallback;

    /**
     * A Choreographer callback that, once posted, requests a render (message 2) on each frame
     * until durationMillis (100 ms by default) has passed since its first frame.
     */
    public static final class FrameTicker implements Choreographer.FrameCallback {
        public final VisualizerView view;
        /**
         * Zero means no frame has been seen yet; the first doFrame stores its frame time in
         * milliseconds here.
         */
        public long startMillis;
        public long durationMillis;
        public AtomicBoolean active;

        public FrameTicker(VisualizerView view) {
            Intrinsics.checkNotNullParameter(view, "view");
            this.view = view;
            this.active = new AtomicBoolean(false);
            this.durationMillis = 100L;
        }

        /**
         * Removes any pending frame callback and resets startMillis to 0, so the next post starts
         * a fresh window.
         */
        public final void cancel() {
            Choreographer.getInstance().removeFrameCallback(this);
            this.active.set(false);
            this.startMillis = 0L;
        }

        // Keeps requesting render frames until durationMillis has passed since the first frame.
        @Override
        public final void doFrame(long frameTimeNanos) {
            if (0L == this.startMillis) {
                this.startMillis = frameTimeNanos / 1000000L;
            }

            // Elapsed milliseconds clamped to durationMillis, so the value never exceeds it.
            // Example: a first frame at 1000 ms and a frame at 1050 ms give tick 50, which
            // re-posts; a frame at 1120 ms gives min(120, 100) = 100, which sends a last message
            // and cancels.
            long tick = Math.min(frameTimeNanos / 1000000L - this.startMillis, this.durationMillis);
            if (tick <= this.durationMillis) {
                // Dropping any queued message 2 before sending keeps render requests from
                // consecutive frames from piling up on the render thread.
                VisualizerView.renderHandlerOf(this.view).removeMessages(2);
                VisualizerView.renderHandlerOf(this.view).sendEmptyMessage(2);
                if (tick < this.durationMillis) {
                    Choreographer.getInstance().postFrameCallback(this);
                } else {
                    this.cancel();
                }
            }
        }
    }

    public interface Listener {
        void onRender();
    }

    public VisualizerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        AppUtils.withStyledAttributes(attrs, context, AttrIds.surfaceAttrs, new SurfaceViewFactory(this, context, attrs, 0));
        // The FFT size matches the 4096-float samples buffer.
        this.fftHelper = new FFTRHelper(4096);
        this.samples = new float[4096];
        this.surfaceReady = new AtomicBoolean(false);
        this.visible = new AtomicBoolean(false);
        this.frameTicker = new FrameTicker(this);
        this.renderer = new BaseVisualizer();
        // Lazy, so the render handler and its looper exist only from the first getRenderHandler
        // call.
        this.renderHandler$delegate = LazyFactory.lazy(new RenderHandlerProvider(this));
        this.mainHandler$delegate = LazyFactory.lazy(MainHandlerProvider.INSTANCE);
    }

    public final void setPattern(BaseVisualizer pattern) {
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        // Removing pending message 0 first keeps only the newest pattern in the queue when
        // patterns change quickly.
        getRenderHandler().removeMessages(0);
        Message.obtain(this.getRenderHandler(), 0, pattern).sendToTarget();
    }

    @Override
    public final void onSamples(float[] rawSignal) {
        Intrinsics.checkNotNullParameter(rawSignal, "rawSignal");
        // A new array per call means a queued message 1 never shares its buffer with the next
        // call's output.
        float[] destination = new float[rawSignal.length];
        this.fftHelper.compute(rawSignal, destination);
        // If the render thread falls behind, older spectra still queued are discarded and only the
        // newest is delivered.
        getRenderHandler().removeMessages(1);
        Message.obtain(getRenderHandler(), 1, destination).sendToTarget();
    }

    public final void draw() {
        // Nothing is drawn until a surface callback has marked the surface ready, and child 0
        // alone picks the drawing path.
        if (this.surfaceReady.get()) {
            View child = this.getChildAt(0);
            if (child instanceof SurfaceView) {
                SurfaceView surfaceView = (SurfaceView) child;
                Canvas canvas = surfaceView.getHolder().lockCanvas();
                // lockCanvas can return null, for example when the surface is not ready; that
                // frame is then skipped.
                if (canvas != null) {
                    this.renderer.drawBars(canvas, this.samples);
                    // The canvas is always unlocked so the holder's surface lock is released, even
                    // when posting fails because the surface is no longer valid.
                    try {
                        surfaceView.getHolder().unlockCanvasAndPost(canvas);
                    } catch (IllegalStateException ignored) {
                    }
                }
            } else if (child instanceof TextureView && visible.get()) {
                TextureView textureView = (TextureView) child;
                Canvas canvas = textureView.lockCanvas();
                if (canvas != null) {
                    this.renderer.drawBars(canvas, this.samples);
                    textureView.unlockCanvasAndPost(canvas);
                }
            }
        }
    }

    public final void resetRender() {
        // Replaces any queued message 3 with a single new one.
        this.getRenderHandler().removeMessages(3);
        this.getRenderHandler().sendEmptyMessage(3);
    }

    public final void setSurfaceVisibility(boolean visibility) {
        this.visible.set(visibility);
    }

    public final Listener getListener() {
        return this.listener;
    }

    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // After a detach the FFT helper was released and the looper quit, so both are recreated
        // before use.
        if (this.released) {
            this.released = false;
            this.fftHelper = new FFTRHelper(4096);
            this.renderHandler$delegate = LazyFactory.lazy(new RenderHandlerProvider(this));
        }

        if (this.getChildAt(0) instanceof SurfaceView) {
            SurfaceView surfaceView = (SurfaceView) this.getChildAt(0);
            // Without this removal, each reattach would register another callback on the same
            // holder.
            surfaceView.getHolder().removeCallback(this.surfaceCallback);
            surfaceView.getHolder().addCallback((this.surfaceCallback = new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    Intrinsics.checkNotNullParameter(holder, "holder");
                    surfaceReady.set(true);
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                    Intrinsics.checkNotNullParameter(holder, "holder");
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                    Intrinsics.checkNotNullParameter(holder, "holder");
                    surfaceReady.set(false);
                }
            }));
            // Requests a 32-bit RGBA surface for the bar drawing.
            surfaceView.getHolder().setFormat(PixelFormat.RGBA_8888);
        } else if ((this.getChildAt(0) instanceof TextureView)) {
            TextureView textureView = (TextureView) this.getChildAt(0);
            // A TextureView holds a single listener, so setting it again replaces the earlier one
            // without an explicit removal.
            textureView.setSurfaceTextureListener((new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                    Intrinsics.checkNotNullParameter(surface, "surface");
                    surfaceReady.set(true);
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                    Intrinsics.checkNotNullParameter(surface, "surface");
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    Intrinsics.checkNotNullParameter(surface, "surface");
                    surfaceReady.set(false);
                    // Returning true tells the TextureView to release the SurfaceTexture itself.
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                    Intrinsics.checkNotNullParameter(surface, "surface");
                }
            }));
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // The ticker is cancelled before the looper quits, so no later frame posts message 2 to a
        // handler whose looper has stopped; if the handler was never used, this access creates it.
        this.frameTicker.cancel();
        this.getRenderHandler().getLooper().quit();
        this.fftHelper.release();
        this.released = true;
        super.onDetachedFromWindow();
    }

    private final Handler getMainHandler() {
        return (Handler) this.mainHandler$delegate.getValue();
    }

    private final RenderHandler getRenderHandler() {
        return (RenderHandler) this.renderHandler$delegate.getValue();
    }

    /**
     * A static accessor that gives FrameTicker access to the private lazy render handler.
     */
    public static final RenderHandler renderHandlerOf(VisualizerView $this) {
        return $this.getRenderHandler();
    }

    public static final void setRenderer(VisualizerView $this, BaseVisualizer newRenderer) {
        // getClass on a null renderer throws a NullPointerException, so this call fails unless a
        // renderer is already set.
        $this.renderer.getClass();
        $this.renderer = newRenderer;
        // The new renderer is prepared with this view before the immediate draw, and a runnable is
        // then posted on the main handler.
        newRenderer.prepare($this);
        $this.draw();
        $this.getMainHandler().post(new y1_2(1, $this));
    }
}

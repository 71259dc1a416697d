package com.garrato.recav.capture;

import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.view.Surface;

import com.garrato.recav.graphic.GLEncodeSurface;
import com.garrato.recav.graphic.filter.GLFilter;
import com.garrato.recav.graphic.filter.GLOverlayFilter;

/**
 * Draws each recorded frame into the video encoder's input surface, at video size, through the
 * watermark filter when there is one. It shares the preview's EGL context, so the frame textures
 * can be drawn directly; the caller's EGL surfaces are made current again after each use.
 */
public final class VideoRenderer {
    private final int width;
    private final int height;
    private final GLOverlayFilter watermark;
    private GLEncodeSurface encodeSurface;
    private GLFilter filter;

    public VideoRenderer(int width, int height, GLOverlayFilter watermark) {
        this.width = width;
        this.height = height;
        this.watermark = watermark;
    }

    public void setup(EGLContext sharedContext, Surface surface) {
        Runnable restore = saveCurrent();
        encodeSurface = new GLEncodeSurface(sharedContext, surface);
        encodeSurface.makeCurrent();
        filter = watermark != null ? watermark : new GLFilter();
        filter.setup();
        filter.setFrameSize(width, height);
        restore.run();
    }

    public void draw(int textureId) {
        if (encodeSurface == null) {
            return;
        }
        Runnable restore = saveCurrent();
        encodeSurface.makeCurrent();
        GLES20.glViewport(0, 0, width, height);
        filter.draw(textureId, null);
        encodeSurface.swap();
        restore.run();
    }

    public void release() {
        if (encodeSurface != null) {
            Runnable restore = saveCurrent();
            encodeSurface.makeCurrent();
            filter.release();
            encodeSurface.release();
            encodeSurface = null;
            restore.run();
        }
    }

    private static Runnable saveCurrent() {
        EGLDisplay display = EGL14.eglGetCurrentDisplay();
        EGLSurface draw = EGL14.eglGetCurrentSurface(EGL14.EGL_DRAW);
        EGLSurface read = EGL14.eglGetCurrentSurface(EGL14.EGL_READ);
        EGLContext context = EGL14.eglGetCurrentContext();
        return () -> EGL14.eglMakeCurrent(display, draw, read, context);
    }
}

/*
 * Sets up an EGL14 display, an OpenGL ES 2 context that shares objects with a caller-given
 * context, and a window surface over an Android Surface, then makes them current on the
 * constructing thread. The constructor steps run in a fixed order because each reads fields set by
 * the step before: display, initialize, config, context, surface. Callers draw, call swap to push
 * each frame to the Surface, and finally call release, which detaches and destroys everything.
 */
package com.garrato.recav.graphic;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.view.Surface;

public final class GLEncodeSurface {

    private EGLDisplay eglDisplay;
    private EGLContext eglContext;
    private EGLSurface eglSurface;
    private EGLConfig eglConfig;


    public GLEncodeSurface(EGLContext sharedContext, Surface surface) {
        eglDisplay = EGL14.EGL_NO_DISPLAY;
        eglContext = EGL14.EGL_NO_CONTEXT;
        eglSurface = EGL14.EGL_NO_SURFACE;

        eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        if (eglDisplay.equals(EGL14.EGL_NO_DISPLAY))
            throw new RuntimeException("eglGetDisplay failed");

        int[] version = new int[2];
        if (!EGL14.eglInitialize(eglDisplay, version, 0, version, 1))
            throw new RuntimeException("eglInitialize failed");

        // A failed query yields null, and a successful one with no match leaves configs[0] null as
        // well, so this check covers both cases.
        eglConfig = chooseConfig();
        if (eglConfig == null)
            throw new RuntimeException("chooseConfig failed");

        eglContext = createContext(sharedContext);

        eglSurface = createSurface(surface);

        makeCurrent();
    }

    private final EGLConfig chooseConfig() {
        // 12610 is EGL_RECORDABLE_ANDROID
        int[] attribList = new int[]{EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8,
                EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
                12610, 1, EGL14.EGL_NONE};
        // Only one slot is requested, so the first config EGL ranks for these attributes is the
        // one used.
        EGLConfig[] configs = new EGLConfig[1];
        int[] configNum = new int[1];
        return !EGL14.eglChooseConfig(eglDisplay, attribList, 0, configs, 0,
                configs.length, configNum, 0) ? null : configs[0];
    }

    private final EGLContext createContext(EGLContext sharedContext) {
        // Client version 2 matches the ES2 renderable bit required of the config.
        int[] attribList = new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE};
        EGLContext context = EGL14.eglCreateContext(eglDisplay, eglConfig, sharedContext,
                attribList, 0);
        return context;
    }

    private final EGLSurface createSurface(Surface surface) {
        int[] attribList = new int[]{EGL14.EGL_NONE};
        EGLSurface windowSurface = EGL14.eglCreateWindowSurface(eglDisplay, eglConfig, surface,
                attribList, 0);
        return windowSurface;
    }

    private final void destroyContext() {
        EGL14.eglDestroyContext(eglDisplay, eglContext);
        eglContext = EGL14.EGL_NO_CONTEXT;
    }

    private final void destroySurface() {
        EGL14.eglDestroySurface(eglDisplay, eglSurface);
        eglSurface = EGL14.EGL_NO_SURFACE;
    }

    public final boolean makeCurrent() {
        return EGL14.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext);
    }

    /**
     * Unbinds the surface and context from the calling thread; release does this first so they are
     * no longer current when destroyed.
     */
    public final boolean makeDefault() {
        return EGL14.eglMakeCurrent(eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE,
                EGL14.EGL_NO_CONTEXT);
    }

    public final void release() {
        makeDefault();
        destroySurface();
        destroyContext();
        EGL14.eglTerminate(eglDisplay);
        EGL14.eglReleaseThread();
        eglDisplay = EGL14.EGL_NO_DISPLAY;
    }

    /**
     * Returns EGL_SUCCESS, or the EGL error code when the swap fails.
     */
    public final int swap() {
        if (!EGL14.eglSwapBuffers(eglDisplay, eglSurface)) return EGL14.eglGetError();
        else return EGL14.EGL_SUCCESS;
    }




}

package com.garrato.karaoke.ui.activity;

import backend.BackendServer;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

/** A screen test with the backend stand-in running; the app reads its address once, before the application starts. */
public abstract class BackendScreenTest {
    protected static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("karaoke.api.url", server.baseUrl());
    }

    /**
     * Robolectric empties the main looper between tests but keeps dynamicanimation's AnimationHandler of the main
     * thread: a sheet's spring that an earlier test left running stays listed there, so no frame is asked for again and
     * a sheet shown now never comes up (a comment sheet holds its loaded page until it is up). Each test gets a new one.
     */
    @Before
    public void newAnimationHandler() throws Exception {
        java.lang.reflect.Field handler = Class.forName("androidx.dynamicanimation.animation.AnimationHandler").getField("sAnimatorHandler");
        handler.setAccessible(true);
        ((ThreadLocal<?>) handler.get(null)).remove();
        ScreenTestSupport.started.clear();
    }

    /**
     * The screens this test started are left, as on a device: each one not yet destroyed is paused, stopped and destroyed,
     * so it releases what it holds; one that finished while it started is only destroyed, as a device does with one that
     * finishes in onCreate.
     */
    @After
    public void leaveScreens() {
        ScreenTestSupport.started.forEach((screen, finishedOnStart) -> {
            if (screen.get().isDestroyed()) return;
            if (!finishedOnStart) screen.pause().stop();
            screen.destroy();
        });
        ScreenTestSupport.started.clear();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }
}

package com.garrato.karaoke.ui.activity;

import backend.BackendServer;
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
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }
}

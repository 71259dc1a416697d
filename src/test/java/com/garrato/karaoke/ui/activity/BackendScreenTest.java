package com.garrato.karaoke.ui.activity;

import backend.BackendServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;

/** A screen test with the backend stand-in running; the app reads its address once, before the application starts. */
public abstract class BackendScreenTest {
    protected static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("karaoke.api.url", server.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }
}

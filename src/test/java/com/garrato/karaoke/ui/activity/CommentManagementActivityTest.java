package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import backend.BackendServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Managing blocked comments: a record whose comments the owner blocked is listed from the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CommentManagementActivityTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("karaoke.api.url", server.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void listsTheRecordsWithBlockedComments() throws Exception {
        SocialTestSupport.signIn(server, "0900000001");
        SocialTestSupport.post(server, "v1/record/my/block/comment", "id=r1");
        Activity management = ScreenTestSupport.start(CommentManagementActivity.class.getName(), new Intent());
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(management, "Mua He Xanh (beat)"));
        assertTrue(SocialTestSupport.texts(management), SocialTestSupport.shows(management, "Mua He Xanh (beat)"));
    }
}

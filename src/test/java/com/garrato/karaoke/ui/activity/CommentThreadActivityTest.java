package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import app.media.DeepLinks;
import backend.BackendServer;
import com.garrato.karaoke.R;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The replies of a comment on a group post (deep link group?id=&postId=&commentId=): a reply is kept by the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CommentThreadActivityTest {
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
    public void repliesToAComment() throws Exception {
        SocialTestSupport.signIn(server, "0900000002");
        Intent intent = DeepLinks.Router.resolveIntent(RuntimeEnvironment.getApplication(),
                Uri.parse("karaoke://group?id=gr1&postId=p1&commentId=cm1"), false);
        Activity thread = ScreenTestSupport.start(CommentThreadActivity.class.getName(), intent);
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(thread, "Vao hat di"));
        assertTrue(SocialTestSupport.texts(thread), SocialTestSupport.shows(thread, "Vao hat di"));

        EditText input = thread.findViewById(R.id.edtComment);
        input.setText("Di thoi");
        thread.findViewById(R.id.btnSend).performClick();
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(thread, "Di thoi"));
        assertTrue(SocialTestSupport.texts(thread), SocialTestSupport.shows(thread, "Di thoi"));
        assertEquals(1, SocialTestSupport.post(server, "v1/comment/core/get/detail", "commentId=cm1").get("totalReply").getAsInt());
    }
}

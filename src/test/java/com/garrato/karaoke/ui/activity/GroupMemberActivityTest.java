package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import app.media.DeepLinks;
import backend.BackendServer;
import com.garrato.karaoke.R;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A group's members, opened from the group's home: the list comes from the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GroupMemberActivityTest {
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
    public void listsTheMembersOfAGroup() throws Exception {
        SocialTestSupport.signIn(server, "0900000002");
        Activity group = ScreenTestSupport.start(GroupActivity.class.getName(), DeepLinks.Router.resolveIntent(
                RuntimeEnvironment.getApplication(), Uri.parse("karaoke://group?id=gr1"), false));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(group, "Hat cho vui"));
        group.findViewById(R.id.llMember).performClick();
        Intent next = shadowOf(group).getNextStartedActivity();
        assertEquals(GroupMemberActivity.class.getName(), next.getComponent().getClassName());

        Activity members = ScreenTestSupport.start(GroupMemberActivity.class.getName(), next);
        RecyclerView list = members.findViewById(R.id.rcvMember);
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(members, "Lan Anh"));
        assertTrue(SocialTestSupport.texts(members), SocialTestSupport.shows(members, "Lan Anh"));
        assertEquals(2, list.getAdapter().getItemCount());
    }
}

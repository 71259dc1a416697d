package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import app.media.DeepLinks;
import com.garrato.karaoke.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A group's home (deep link group?id=): it loads from the backend stand-in, and joining makes the user a member there. */
@RunWith(RobolectricTestRunner.class)
public class GroupActivityTest extends BackendScreenTest {
    @Test
    public void opensAGroupAndJoinsIt() throws Exception {
        SocialTestSupport.signIn(server, "0900000003");
        Intent intent = DeepLinks.Router.resolveIntent(RuntimeEnvironment.getApplication(), Uri.parse("karaoke://group?id=gr1"), false);
        Activity group = ScreenTestSupport.start(GroupActivity.class.getName(), intent);
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(group, "Hat cho vui"));
        assertTrue(SocialTestSupport.texts(group), SocialTestSupport.shows(group, "Hat cho vui"));

        View join = group.findViewById(R.id.btnJoin);
        assertEquals(View.VISIBLE, join.getVisibility());
        join.performClick();
        ScreenTestSupport.waitFor(() -> join.getVisibility() != View.VISIBLE);
        assertEquals(3, SocialTestSupport.post(server, "v1/group/core/get/detail", "groupId=gr1").get("noMember").getAsInt());
    }

    /** The group's options (its more button) offer its link to share and its report, which opens for the group and is sent. */
    @Test
    public void reportsTheGroupFromItsOptions() throws Exception {
        SocialTestSupport.signIn(server, "0900000002");
        Activity group = ScreenTestSupport.start(GroupActivity.class.getName(), DeepLinks.Router.resolveIntent(
                RuntimeEnvironment.getApplication(), Uri.parse("karaoke://group?id=gr1"), false));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(group, "Hat cho vui"));
        group.findViewById(R.id.actionMore).performClick();
        ScreenTestSupport.waitFor(() -> SocialTestSupport.inFragments(group, R.id.bsReport) != null);
        assertEquals(View.VISIBLE, SocialTestSupport.inFragments(group, R.id.lytShareOptions).getVisibility());

        SocialTestSupport.inFragments(group, R.id.bsReport).performClick();
        Intent report = shadowOf(group).getNextStartedActivity();
        assertEquals(GroupFeedbackActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("gr1", report.getStringExtra("xId"));
        Activity feedback = ScreenTestSupport.start(GroupFeedbackActivity.class.getName(), report);
        ((CheckBox) feedback.findViewById(R.id.boxCheck1)).setChecked(true);
        feedback.findViewById(R.id.btnSendFeedback).performClick();
        ScreenTestSupport.waitFor(feedback::isFinishing);
        assertTrue(SocialTestSupport.texts(feedback), feedback.isFinishing());
    }
}

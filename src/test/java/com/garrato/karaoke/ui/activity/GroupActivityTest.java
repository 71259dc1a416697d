package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;
import app.media.DeepLinks;
import app.ui.adapter.GroupPostAdapter;
import com.garrato.karaoke.R;
import com.google.android.material.appbar.AppBarLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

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

        // A non-member is offered to join, not to manage the group.
        assertFalse(SocialTestSupport.texts(group), group.findViewById(R.id.btnPending).isShown() || group.findViewById(R.id.btnFloatingPending).isShown());
        TextView members = group.findViewById(R.id.tvMember);
        assertTrue(members.getText().toString(), members.getText().toString().contains("2 "));

        View join = group.findViewById(R.id.btnJoin);
        ScreenTestSupport.tap(join);
        ScreenTestSupport.waitFor(() -> join.getVisibility() != View.VISIBLE && members.getText().toString().contains("3 "));
        assertEquals(3, SocialTestSupport.post(server, "v1/group/core/get/detail", "groupId=gr1").get("noMember").getAsInt());
        assertTrue(members.getText().toString(), members.getText().toString().contains("3 "));
    }

    /** With join approval on, Join sends a request that waits for the owner (the user is no member yet); the button then cancels it. */
    @Test
    public void joiningWithApprovalOnSendsARequest() throws Exception {
        SocialTestSupport.signIn(server, "0900000003");
        SocialTestSupport.post(server, "v1/group/user/do/leave", "groupId=gr1");
        SocialTestSupport.signIn(server, "0900000001");
        SocialTestSupport.post(server, "v1/group/my/update/censor_member", "id=gr1&status=1");
        SocialTestSupport.signIn(server, "0900000003");
        Activity group = ScreenTestSupport.start(GroupActivity.class.getName(), DeepLinks.Router.resolveIntent(
                RuntimeEnvironment.getApplication(), Uri.parse("karaoke://group?id=gr1"), false));
        View join = group.findViewById(R.id.btnJoin);
        ScreenTestSupport.waitFor(() -> Integer.valueOf(1).equals(join.getTag()));
        ScreenTestSupport.tap(join);
        ScreenTestSupport.waitFor(() -> Integer.valueOf(2).equals(join.getTag()));
        assertEquals(1, requests());
        // Its cancel label reads on its ground.
        double contrast = ColorUtils.calculateContrast(((TextView) join).getCurrentTextColor(), ((GradientDrawable) join.getBackground()).getColor().getDefaultColor());
        assertTrue("contrast " + contrast, contrast >= 4.5);
        assertEquals(2, SocialTestSupport.post(server, "v1/group/core/get/detail", "groupId=gr1").get("noMember").getAsInt());

        ScreenTestSupport.tap(join);
        ScreenTestSupport.waitFor(() -> Integer.valueOf(1).equals(join.getTag()));
        assertEquals(0, requests());
        SocialTestSupport.signIn(server, "0900000001");
        SocialTestSupport.post(server, "v1/group/my/update/censor_member", "id=gr1&status=0");
    }

    private static int requests() {
        return SocialTestSupport.post(server, "v1/profile/core/get/list_requested_member_by_group", "id=gr1").getAsJsonArray("items").size();
    }

    /** A member's new post, from the group's new-post button: back on the group, the group reloads and its feed holds the post. */
    @Test
    public void aNewPostShowsInTheGroupOnReturn() throws Exception {
        SocialTestSupport.signIn(server, "0900000002");
        Activity group = ScreenTestSupport.start(GroupActivity.class.getName(), DeepLinks.Router.resolveIntent(
                RuntimeEnvironment.getApplication(), Uri.parse("karaoke://group?id=gr1"), false));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(group, "Hat cho vui"));
        ScreenTestSupport.tap(group.findViewById(R.id.btnNewPost));
        ShadowActivity.IntentForResult next = shadowOf(group).getNextStartedActivityForResult();
        assertEquals(GroupNewPostActivity.class.getName(), next.intent.getComponent().getClassName());

        Activity newPost = ScreenTestSupport.start(GroupNewPostActivity.class.getName(), next.intent);
        ((EditText) newPost.findViewById(R.id.msg)).setText("Bai tu trang nhom");
        ScreenTestSupport.tap(newPost.findViewById(R.id.btnPost));
        ScreenTestSupport.waitFor(newPost::isFinishing);
        shadowOf(group).receiveResult(next.intent, shadowOf(newPost).getResultCode(), shadowOf(newPost).getResultIntent());
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(group, "Bai tu trang nhom"));
        assertTrue(SocialTestSupport.texts(group), SocialTestSupport.shows(group, "Bai tu trang nhom"));
    }

    /** The group's options (its more button) offer its link to share and its report, which opens for the group and is sent. */
    @Test
    public void reportsTheGroupFromItsOptions() throws Exception {
        SocialTestSupport.signIn(server, "0900000002");
        Activity group = ScreenTestSupport.start(GroupActivity.class.getName(), DeepLinks.Router.resolveIntent(
                RuntimeEnvironment.getApplication(), Uri.parse("karaoke://group?id=gr1"), false));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(group, "Hat cho vui"));
        // The group's more button, in its top bar (the feed's posts have their own).
        ScreenTestSupport.tap(group.findViewById(R.id.toolbar).findViewById(R.id.actionMore));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.inFragments(group, R.id.bsReport) != null);
        assertEquals(View.VISIBLE, SocialTestSupport.inFragments(group, R.id.lytShareOptions).getVisibility());

        ScreenTestSupport.tap(SocialTestSupport.inFragments(group, R.id.bsReport));
        Intent report = shadowOf(group).getNextStartedActivity();
        assertEquals(GroupFeedbackActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("gr1", report.getStringExtra("xId"));
        Activity feedback = ScreenTestSupport.start(GroupFeedbackActivity.class.getName(), report);
        ScreenTestSupport.tap(feedback.findViewById(R.id.boxCheck1));
        ScreenTestSupport.tap(feedback.findViewById(R.id.btnSendFeedback));
        ScreenTestSupport.waitFor(feedback::isFinishing);
        assertTrue(SocialTestSupport.texts(feedback), feedback.isFinishing());
    }

    /** A post of a half duet shows its beat's title in the group's feed; its Duet button opens the duet recording of that record. */
    @Test
    public void aDuetPostsButtonOpensTheDuetRecording() throws Exception {
        SocialTestSupport.signIn(server, "0900000002");
        Activity group = ScreenTestSupport.start(GroupActivity.class.getName(), DeepLinks.Router.resolveIntent(
                RuntimeEnvironment.getApplication(), Uri.parse("karaoke://group?id=gr1"), false));
        // The feed has come once it shows its newest post (the seed's, or one an earlier test of the class posted).
        String newest = SocialTestSupport.post(server, "v1/post/core/get/by_group", "groupId=gr1").getAsJsonArray("items").get(0).getAsJsonObject().get("text").getAsString();
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(group, newest));
        ((AppBarLayout) group.findViewById(R.id.appBarLayout)).setExpanded(false, false);
        // The user scrolls the feed until the duet post's row shows whole.
        View row = (View) SocialTestSupport.inRowOf(group, "Dem Trang (beat)", R.id.actionAudioDuet).getParent().getParent();
        RecyclerView feed = (RecyclerView) row.getParent();
        SocialTestSupport.tapRow(feed, feed.getChildAdapterPosition(row), R.id.actionAudioDuet);
        Intent duet = shadowOf(group).getNextStartedActivity();
        assertEquals(RecordDuetActivity.class.getName(), duet.getComponent().getClassName());
        assertEquals("r4", duet.getStringExtra("rec_id"));
    }
    /** A video half duet, posted to the group from the new-post screen's half-duet pick, shows in the group's feed as a video duet with its beat's title; its Duet button opens the duet recording of it. */
    @Test
    public void aPostedVideoHalfDuetOpensItsDuetFromTheGroup() throws Exception {
        SocialTestSupport.signIn(server, "0900000002");
        String zmcId = SocialTestSupport.post(server, "v1/upload/my/put/video", "file=1").get("zmcId").getAsString();
        String recordId = SocialTestSupport.post(server, "v1/record/my/create/wduet", "zmcId=" + zmcId + "&beatId=b2&orgRecordId=r2&type=2&privacy=2").get("recordId").getAsString();
        Activity group = ScreenTestSupport.start(GroupActivity.class.getName(), DeepLinks.Router.resolveIntent(
                RuntimeEnvironment.getApplication(), Uri.parse("karaoke://group?id=gr1"), false));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(group, "Hat cho vui"));
        ScreenTestSupport.tap(group.findViewById(R.id.btnNewPost));
        ShadowActivity.IntentForResult next = shadowOf(group).getNextStartedActivityForResult();
        GroupNewPostActivity newPost = (GroupNewPostActivity) ScreenTestSupport.start(GroupNewPostActivity.class.getName(), next.intent);
        ScreenTestSupport.tap(newPost.findViewById(R.id.btnSelectRecord));
        ScreenTestSupport.tap(newPost.popupWindow.getContentView().findViewById(R.id.duetA));
        Intent pick = shadowOf(newPost).getNextStartedActivityForResult().intent;
        Activity selection = ScreenTestSupport.start(RecordSelectionActivity.class.getName(), pick);
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(selection, "Dem Trang (beat)"));
        View card = SocialTestSupport.inRowOf(selection, "Dem Trang (beat)", R.id.name);
        while (!card.hasOnClickListeners()) card = (View) card.getParent();
        ScreenTestSupport.tap(card);
        shadowOf(newPost).receiveResult(pick, shadowOf(selection).getResultCode(), shadowOf(selection).getResultIntent());
        ((EditText) newPost.findViewById(R.id.msg)).setText("Song ca video nhe");
        ScreenTestSupport.tap(newPost.findViewById(R.id.btnPost));
        ScreenTestSupport.waitFor(newPost::isFinishing);
        shadowOf(group).receiveResult(next.intent, shadowOf(newPost).getResultCode(), shadowOf(newPost).getResultIntent());
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(group, "Song ca video nhe"));

        ((AppBarLayout) group.findViewById(R.id.appBarLayout)).setExpanded(false, false);
        RecyclerView feed = (RecyclerView) SocialTestSupport.inRowOf(group, "Song ca video nhe", R.id.rv);
        int at = rowOf(feed, GroupPostAdapter.TYPE_VIDEO_DUET);
        SocialTestSupport.tapRow(feed, at, R.id.actionVideoDuet);
        // The row shows the title of the beat the half duet was sung over (the beat of the user's record it was made from, as the app sends it).
        assertEquals("Dem Trang (beat)", ((TextView) feed.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.videoTitle)).getText().toString());
        Intent duet = shadowOf(group).getNextStartedActivity();
        assertEquals(RecordDuetActivity.class.getName(), duet.getComponent().getClassName());
        assertEquals(recordId, duet.getStringExtra("rec_id"));
    }

    /** A photo post of the group (type 10, its uploaded picture as the app sends it) shows its picture's row in the group's feed, which opens the post. */
    @Test
    public void aPhotoPostsRowOpensThePost() throws Exception {
        SocialTestSupport.signIn(server, "0900000002");
        String url = SocialTestSupport.post(server, "v1/upload/my/put/image", "file=1").get("result").getAsString();
        SocialTestSupport.post(server, "v1/post/my/put/detail", "id=0&groupId=gr1&type=10&text=Anh+ca+nhom&attachmentIds=" + url + "&ratios=1.0");
        Activity group = ScreenTestSupport.start(GroupActivity.class.getName(), DeepLinks.Router.resolveIntent(
                RuntimeEnvironment.getApplication(), Uri.parse("karaoke://group?id=gr1"), false));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(group, "Anh ca nhom"));
        ((AppBarLayout) group.findViewById(R.id.appBarLayout)).setExpanded(false, false);
        RecyclerView feed = (RecyclerView) SocialTestSupport.inRowOf(group, "Anh ca nhom", R.id.rv);
        SocialTestSupport.tapRow(feed, rowOf(feed, GroupPostAdapter.TYPE_PHOTO), View.NO_ID);
        Intent open = shadowOf(group).getNextStartedActivity();
        assertEquals(GroupPostActivity.class.getName(), open.getComponent().getClassName());
    }

    /** A solo video record, posted to the group as the app posts a record (type 20, its id attached), shows its row in the group's feed, which opens the player; the row shows the record's thumbnail. */
    @Test
    public void aPostedVideoRecordsRowOpensThePlayer() throws Exception {
        SocialTestSupport.signIn(server, "0900000002");
        String zmcId = SocialTestSupport.post(server, "v1/upload/my/put/video", "file=1").get("zmcId").getAsString();
        String recordId = SocialTestSupport.post(server, "v1/record/my/put/detail", "zmcId=" + zmcId + "&beatId=b1&type=2&privacy=0").get("recordId").getAsString();
        SocialTestSupport.post(server, "v1/post/my/put/detail", "id=0&groupId=gr1&type=20&text=Video+cua+toi&attachmentIds=" + recordId);
        Activity group = ScreenTestSupport.start(GroupActivity.class.getName(), DeepLinks.Router.resolveIntent(
                RuntimeEnvironment.getApplication(), Uri.parse("karaoke://group?id=gr1"), false));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(group, "Video cua toi"));
        ((AppBarLayout) group.findViewById(R.id.appBarLayout)).setExpanded(false, false);
        RecyclerView feed = (RecyclerView) SocialTestSupport.inRowOf(group, "Video cua toi", R.id.rv);
        SocialTestSupport.tapRow(feed, rowOf(feed, GroupPostAdapter.TYPE_VIDEO), View.NO_ID);
        Intent open = shadowOf(group).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(recordId, open.getStringExtra(PlayerActivity.EXTRA_RECORD_ID));
        // The row shows the record's thumbnail from the stand-in, not the placeholder (a plain shape).
        ImageView thumb = feed.findViewHolderForAdapterPosition(rowOf(feed, GroupPostAdapter.TYPE_VIDEO)).itemView.findViewById(R.id.videoThumb);
        ScreenTestSupport.waitFor(() -> thumb.getDrawable() instanceof BitmapDrawable);
        assertTrue(String.valueOf(thumb.getDrawable()), thumb.getDrawable() instanceof BitmapDrawable);
    }

    /** The first row of the feed with the view type. */
    private static int rowOf(RecyclerView feed, int type) {
        for (int i = 0; i < feed.getAdapter().getItemCount(); i++) {
            if (feed.getAdapter().getItemViewType(i) == type) return i;
        }
        throw new AssertionError("no row of type " + type);
    }
}

package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import app.assets.MyAssetsManager;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A user's diary: the profile's diary row opens it; its header and posts, or its empty text, come from the stand-in; the own diary writes a post and opens it. */
@RunWith(RobolectricTestRunner.class)
public class DiaryActivityTest extends BackendScreenTest {
    @Test
    public void opensTheDiaryOfAProfile() throws Exception {
        Activity profile = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.ProfileActivity",
                new Intent().putExtra("xUserId", "u2"));
        String none = profile.getString(R.string.diary_guest_no_data);
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(profile, none));
        ScreenTestSupport.tap((android.view.View) ProfileScreens.inSight(profile, none, R.id.txtLabel).getParent());
        Intent next = shadowOf(profile).getNextStartedActivity();
        Activity diary = ScreenTestSupport.start(DiaryActivity.class.getName(), next);
        TextView name = diary.findViewById(R.id.txtDisplayName);
        ProfileScreens.waitWithClock(diary, () -> SocialTestSupport.shows(diary, none));
        assertEquals("Minh Quan", name.getText().toString());
        assertTrue(SocialTestSupport.texts(diary), SocialTestSupport.shows(diary, none));
    }

    /** In a diary, the like under a post likes the comment shown there, and a second tap takes the like back. */
    @Test
    @Config(qualifiers = "h1200dp")
    public void aLikeOnACommentUnderADiaryPostLikesItAndASecondTapUnlikesIt() throws Exception {
        SignIn.as(server, "0900000001");
        String comment = ZkApp.appComponent().getSessionStore().postCommentOnPost("p3", "Hay lam", null, null).blockingGet().getCommentId();
        SignIn.as(server, "0900000002");
        Activity diary = CatalogueScreens.openLink("karaoke://diary?id=u3");
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(diary, "Hay lam"));
        ScreenTestSupport.tap(SocialTestSupport.inRowOf(diary, "Hay lam", R.id.txtLike));
        ScreenTestSupport.waitFor(() -> likes(comment) == 1);
        assertEquals(1, likes(comment));
        ProfileScreens.aSecondLater();
        // The liked comment's row is drawn anew.
        ScreenTestSupport.tap(SocialTestSupport.inRowOf(diary, "Hay lam", R.id.txtLike));
        ScreenTestSupport.waitFor(() -> likes(comment) == 0);
        assertEquals(0, likes(comment));
    }

    /** How many likes the stand-in holds for the comment. */
    private static int likes(String commentId) {
        return SocialTestSupport.post(server, "v1/comment/core/get/detail", "commentId=" + commentId).get("totalLike").getAsInt();
    }

    /** The diary link opens that user's diary, the mydiary link the own one, where a new post is written and then opened. */
    @Test
    @Config(qualifiers = "h1200dp")
    public void theOwnDiaryWritesAPostAndOpensIt() throws Exception {
        Activity diary = CatalogueScreens.openLink("karaoke://diary?id=u2");
        TextView name = diary.findViewById(R.id.txtDisplayName);
        ScreenTestSupport.waitFor(() -> name.getText().length() > 0);
        assertEquals("Minh Quan", name.getText().toString());

        SignIn.as(server, "0900000001");
        Activity mine = CatalogueScreens.openLink("karaoke://mydiary");
        ProfileScreens.waitWithClock(mine, () -> SocialTestSupport.shows(mine, mine.getString(R.string.diary_no_data)));
        assertTrue(SocialTestSupport.texts(mine), SocialTestSupport.shows(mine, mine.getString(R.string.diary_no_data)));

        ScreenTestSupport.tap(mine.findViewById(R.id.btnPostDiary));
        Intent write = shadowOf(mine).getNextStartedActivityForResult().intent;
        Activity newPost = ScreenTestSupport.start(DiaryNewPostActivity.class.getName(), write);
        ((EditText) newPost.findViewById(R.id.msg)).setText("Hom nay hat hay");
        ScreenTestSupport.tap(newPost.findViewById(R.id.btnPost));
        ScreenTestSupport.waitFor(newPost::isFinishing);
        shadowOf(mine).receiveResult(write, shadowOf(newPost).getResultCode(), shadowOf(newPost).getResultIntent());
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(mine, "Hom nay hat hay"));

        // The post's date row opens it.
        ScreenTestSupport.tap((android.view.View) ProfileScreens.inSight(mine, mine.getString(R.string.diary_today), R.id.txtDate).getParent());
        assertEquals(DiaryPostActivity.class.getName(), shadowOf(mine).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /** The diary of an author one doesn't follow offers the follow button; following the author on the profile hides it. */
    @Test
    public void followingTheAuthorHidesTheFollowButton() throws Exception {
        // The followed ids are kept for the whole process, and another test class may have followed u2: a follow of
        // someone already listed there sends no follow event.
        MyAssetsManager.following.remove("u2");
        SignIn.as(server, "0900000003");
        Activity diary = CatalogueScreens.openLink("karaoke://diary?id=u2");
        TextView name = diary.findViewById(R.id.txtDisplayName);
        ScreenTestSupport.waitFor(() -> name.getText().length() > 0);
        View follow = diary.findViewById(R.id.btnFollow);
        assertEquals(View.VISIBLE, follow.getVisibility());

        Activity profile = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.ProfileActivity",
                new Intent().putExtra("xUserId", "u2"));
        ScreenTestSupport.waitFor(() -> profile.findViewById(R.id.btnFollow) != null
                && ((TextView) profile.findViewById(R.id.btnFollow)).getText().toString().equals(profile.getString(R.string.follow)));
        ScreenTestSupport.tap(profile.findViewById(R.id.btnFollow));
        ScreenTestSupport.waitFor(() -> ((DiaryActivity) diary).presenter.getRecordData().isFollowing());
        assertEquals(View.GONE, follow.getVisibility());
    }
}

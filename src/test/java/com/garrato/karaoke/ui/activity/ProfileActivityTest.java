package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.attribution.AppConfigHolder;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import java.io.File;
import java.nio.file.Files;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Opening a profile (the profile link among others): name and its pages (records, waiting duets, diary) come from the backend stand-in; a record opens the player. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest extends BackendScreenTest {
    @Test
    public void opensAProfileAndPlaysOneOfItsRecords() throws Exception {
        Activity profile = CatalogueScreens.openLink("karaoke://profile?id=u2");
        // The name view may not exist yet and stays empty until the profile arrives, so both
        // conditions are checked before the text is compared.
        ScreenTestSupport.waitFor(() -> profile.findViewById(R.id.txtDisplayName) != null && ((TextView) profile.findViewById(R.id.txtDisplayName)).length() > 0);
        assertEquals("Minh Quan", ((TextView) profile.findViewById(R.id.txtDisplayName)).getText().toString());
        // Its records lie below the header: the list scrolls to the row.
        ScreenTestSupport.waitFor(() -> ProfileScreens.showsRow(profile, "Dem Trang (beat)", R.id.thumb));

        // The thumb found in the record's row is tapped through its parent view, so the click goes
        // to the row's container rather than to the image.
        ScreenTestSupport.tap((View) ProfileScreens.inSight(profile, "Dem Trang (beat)", R.id.thumb).getParent());
        // The shadow only records the started intent and does not launch the player, so the test
        // checks just the target class.
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals("com.garrato.karaoke.ui.activity.PlayerActivity", next.getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void showsTheRecordsWaitingDuetsAndDiaryPages() throws Exception {
        // The diary entry is posted by the same signed-in user whose id opens the screen, so it
        // appears as that profile's newest post.
        SocialTestSupport.signIn(server, "0900000003");
        SocialTestSupport.post(server, "v1/diary/my/put/detail", "text=Singing tonight");
        Activity profile = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.ProfileActivity",
                new Intent().putExtra("xUserId", "u3"));
        // Seeing the diary text is the sign that loading has reached the diary shortcut, and the
        // checks below rely on it.
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(profile, "Singing tonight"));

        // The record r3, the waiting duet r4 in its own list, and the newest diary post on the diary shortcut.
        assertTrue(SocialTestSupport.texts(profile), SocialTestSupport.shows(profile, "Mua He Xanh (beat)"));
        // The duet list is located through the row holding the waiting-duet heading, and it must
        // hold exactly one item, r4.
        RecyclerView duets = (RecyclerView) SocialTestSupport.inRowOf(profile, profile.getString(R.string.profile_wait_duet), R.id.rcvWaitDuet);
        assertEquals(1, duets.getAdapter().getItemCount());
        // The label's parent takes the tap, and the next recorded intent must target
        // DiaryActivity.
        ScreenTestSupport.tap((View) ProfileScreens.inSight(profile, "Singing tonight", R.id.txtLabel).getParent());
        assertEquals(DiaryActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theMyprofileLinkOpensTheOwnProfile() throws Exception {
        SignIn.as(server, "0900000003");
        Activity profile = CatalogueScreens.openLink("karaoke://myprofile");
        ScreenTestSupport.waitFor(() -> profile.findViewById(R.id.txtDisplayName) != null);
        assertEquals("Thu Ha", ((TextView) profile.findViewById(R.id.txtDisplayName)).getText().toString());
        // The own profile offers the upload in place of the follow button.
        assertEquals(View.VISIBLE, profile.findViewById(R.id.btnUpload).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.btnFollow).getVisibility());
    }

    /** The own profile's listen count opens the insight page that the stand-in's config names, in the app's web view. */
    @Test
    public void theOwnListenCountOpensTheInsightPage() throws Exception {
        SignIn.as(server, "0900000003");
        // The config the start screen stores, and the link as the holder reads it when the app's process starts.
        ZkApp.Companion.getSettings().setAppConfig(ZkApp.AppComponentHolder.getAppComponent().getSessionStore().getConfig().blockingGet());
        AppConfigHolder.AppLinks.insightLink = ZkApp.Companion.getSettings().getAppConfig().getCms().getExtra().getInsightLink();
        Activity profile = CatalogueScreens.openLink("karaoke://myprofile");
        // The listen view is awaited because the own profile is built only after the link has been
        // handled.
        ScreenTestSupport.waitFor(() -> profile.findViewById(R.id.viewListen) != null);
        ScreenTestSupport.tap(profile.findViewById(R.id.viewListen));
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The extra must carry the same insight link that the server's config supplied through the
        // two assignments above.
        assertEquals("https://links.example/insight", next.getStringExtra("xLink"));
    }

    /**
     * Reads a user's follower count from the server, independently of the screen, so each follow
     * tap is checked where it is stored.
     */
    private static int followers(String userId) {
        return SocialTestSupport.post(server, "v1/profile/core/get/detail", "userId=" + userId).get("numOfFollower").getAsInt();
    }

    @Test
    public void followsAndUnfollowsTheSinger() throws Exception {
        SignIn.as(server, "0900000003");
        Activity profile = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.ProfileActivity",
                new Intent().putExtra("xUserId", "u2"));
        // Returns an empty string while the button is missing, so the waits can compare the label
        // without a null check.
        java.util.function.Supplier<String> follow = () -> profile.findViewById(R.id.btnFollow) == null ? ""
                : ((TextView) profile.findViewById(R.id.btnFollow)).getText().toString();
        ScreenTestSupport.waitFor(() -> follow.get().equals(profile.getString(R.string.follow)));
        // The count starts at 1, goes to 2 after following and returns to 1 after unfollowing.
        // Each check comes after the button label has flipped.
        assertEquals(1, followers("u2"));

        // The header's follow button follows, then, tapped again, unfollows.
        ScreenTestSupport.tap(profile.findViewById(R.id.btnFollow));
        ScreenTestSupport.waitFor(() -> follow.get().equals(profile.getString(R.string.followed)));
        assertEquals(2, followers("u2"));

        // The second tap on the same button comes only after ProfileScreens.aSecondLater, as does
        // the second avatar tap further down.
        ProfileScreens.aSecondLater();
        ScreenTestSupport.tap(profile.findViewById(R.id.btnFollow));
        ScreenTestSupport.waitFor(() -> follow.get().equals(profile.getString(R.string.follow)));
        assertEquals(1, followers("u2"));
    }

    @Test
    public void theOwnAvatarSheetViewsTheAvatarAndChangesIt() throws Exception {
        // Both the app session and the social client are signed in, and the storage permissions
        // are granted before the image picker is used.
        SignIn.as(server, "0900000003");
        SocialTestSupport.signIn(server, "0900000003");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity profile = CatalogueScreens.openLink("karaoke://myprofile");
        ScreenTestSupport.waitFor(() -> profile.findViewById(R.id.ivAvatar) != null);
        ScreenTestSupport.tap(profile.findViewById(R.id.ivAvatar));
        // The avatar tap opens a sheet whose options are searched across the activity's fragments
        // rather than its own view tree.
        ScreenTestSupport.waitFor(() -> SocialTestSupport.inFragments(profile, R.id.pickViewAvatar) != null);
        ScreenTestSupport.tap(SocialTestSupport.inFragments(profile, R.id.pickViewAvatar));
        Intent viewer = shadowOf(profile).getNextStartedActivity();
        assertEquals(ImageViewerActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer receives the own user id under the id extra.
        assertEquals("u3", viewer.getStringExtra("id"));

        // Change avatar: the picked image is cropped, then uploaded and set as the avatar in the stand-in.
        ProfileScreens.aSecondLater();
        ScreenTestSupport.tap(profile.findViewById(R.id.ivAvatar));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.inFragments(profile, R.id.pickChangeAvatar) != null);
        ScreenTestSupport.tap(SocialTestSupport.inFragments(profile, R.id.pickChangeAvatar));
        // The pick is started for a result. The test answers it with a small file in the cache
        // directory, whose three bytes only need to exist.
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        File image = new File(profile.getCacheDir(), "avatar.png");
        Files.write(image.toPath(), new byte[] {1, 2, 3});
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // Receiving the pick result starts the crop screen for a result. Its answer carries the
        // cropped image under xCroppedImgUri, and that answer leads to the upload.
        Intent crop = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        shadowOf(profile).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("xCroppedImgUri", Uri.fromFile(image)));
        // The upload finishes later, so the test polls the server until the avatar path points
        // into media/upload/.
        ScreenTestSupport.waitFor(() -> SocialTestSupport.post(server, "v1/profile/my/get/detail", "").get("avatar").getAsString().contains("media/upload/"));
        assertTrue(SocialTestSupport.texts(profile), SocialTestSupport.post(server, "v1/profile/my/get/detail", "").get("avatar").getAsString().contains("media/upload/"));

        // A cropped image that is gone by the upload: the error shows and the avatar stays.
        String avatar = SocialTestSupport.post(server, "v1/profile/my/get/detail", "").get("avatar").getAsString();
        // The crop request is answered again, this time with a file that does not exist. The error
        // view must show, and the avatar read just before must stay unchanged.
        shadowOf(profile).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("xCroppedImgUri", Uri.fromFile(new File(profile.getCacheDir(), "gone.png"))));
        TextView error = profile.findViewById(R.id.txtError);
        ScreenTestSupport.waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(avatar, SocialTestSupport.post(server, "v1/profile/my/get/detail", "").get("avatar").getAsString());
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void emptyPagesShowTheirEmptyRowsAndAnUnknownUserShowsTheError() throws Exception {
        // User u1 has no diary posts and no waiting duets, so both pages show their empty-state
        // texts.
        Activity profile = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.ProfileActivity",
                new Intent().putExtra("xUserId", "u1"));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(profile, profile.getString(R.string.diary_guest_no_data)));
        // Another user's profile without diary posts or waiting duets.
        assertTrue(SocialTestSupport.texts(profile), SocialTestSupport.shows(profile, profile.getString(R.string.diary_guest_no_data)));
        assertTrue(SocialTestSupport.shows(profile, profile.getString(R.string.profile_no_wait_duet)));

        // For an id the server does not know, txtError shows a non-empty message.
        Activity unknown = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.ProfileActivity",
                new Intent().putExtra("xUserId", "nobody"));
        TextView error = unknown.findViewById(R.id.txtError);
        ScreenTestSupport.waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertTrue(error.getText().length() > 0);
    }
}

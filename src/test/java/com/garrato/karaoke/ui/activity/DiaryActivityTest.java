package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import com.garrato.karaoke.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A user's diary: the profile's diary button opens it, and its header is loaded from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DiaryActivityTest extends BackendScreenTest {
    @Test
    public void opensTheDiaryOfAProfile() throws Exception {
        Activity profile = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.ProfileActivity",
                new Intent().putExtra("xUserId", "u2"));
        profile.findViewById(R.id.btnDiary).performClick();
        Intent next = shadowOf(profile).getNextStartedActivity();
        Activity diary = Robolectric.buildActivity(DiaryActivity.class, next).setup().get();
        TextView name = diary.findViewById(R.id.txtDisplayName);
        ScreenTestSupport.waitFor(() -> name.getText().length() > 0);
        assertEquals("Minh Quan", name.getText().toString());
    }

    /** The diary link opens that user's diary, the mydiary link the own one with its posts. */
    @Test
    @Config(qualifiers = "h1200dp")
    public void theDiaryAndMydiaryLinksOpenTheirDiaries() throws Exception {
        Activity diary = CatalogueScreens.openLink("karaoke://diary?id=u2");
        TextView name = diary.findViewById(R.id.txtDisplayName);
        ScreenTestSupport.waitFor(() -> name.getText().length() > 0);
        assertEquals("Minh Quan", name.getText().toString());

        SignIn.as(server, "0900000003");
        SocialTestSupport.signIn(server, "0900000003");
        SocialTestSupport.post(server, "v1/diary/my/put/detail", "text=Hom+nay+hat+hay");
        Activity mine = CatalogueScreens.openLink("karaoke://mydiary");
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(mine, "Hom nay hat hay"));
        assertTrue(SocialTestSupport.texts(mine), SocialTestSupport.shows(mine, "Hom nay hat hay"));
    }
}

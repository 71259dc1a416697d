package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import com.garrato.karaoke.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
}

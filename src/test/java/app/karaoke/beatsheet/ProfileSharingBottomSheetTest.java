package app.karaoke.beatsheet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import app.model2.UserProfile2;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.BackendScreenTest;
import com.garrato.karaoke.ui.activity.ReportUserActivity;
import com.garrato.karaoke.ui.activity.ScreenTestSupport;
import com.garrato.karaoke.ui.activity.SocialTestSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sheet of another user's profile: "report" opens the report screen for that user. */
@RunWith(RobolectricTestRunner.class)
public class ProfileSharingBottomSheetTest extends BackendScreenTest {
    @Test
    public void reportOpensTheReportOfTheUser() throws Exception {
        Activity profile = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.ProfileActivity", new Intent().putExtra("xUserId", "u2"));
        UserProfile2 user = new UserProfile2();
        user.setUserId("u2");
        ProfileSharingBottomSheet sheet = new ProfileSharingBottomSheet();
        Bundle arguments = new Bundle();
        arguments.putParcelable("xProfile", user);
        arguments.putBoolean("xIsMyself", false);
        sheet.setArguments(arguments);
        sheet.show(((FragmentActivity) profile).getSupportFragmentManager(), null);
        ScreenTestSupport.waitFor(() -> SocialTestSupport.inFragments(profile, R.id.report) != null);

        SocialTestSupport.inFragments(profile, R.id.report).performClick();
        Intent report = shadowOf(profile).getNextStartedActivity();
        assertEquals(ReportUserActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("u2", report.getStringExtra("user_id"));
    }
}

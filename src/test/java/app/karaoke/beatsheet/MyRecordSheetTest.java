package app.karaoke.beatsheet;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.BackendScreenTest;
import com.garrato.karaoke.ui.activity.ScreenTestSupport;
import com.garrato.karaoke.ui.activity.SignIn;
import com.garrato.karaoke.ui.activity.SocialTestSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import app.media.DeepLinks;

/** The own record's sheet, opened from the "more" of a record on the own profile: "pin" pins it in the stand-in, and a pinned record's sheet offers "unpin". */
@RunWith(RobolectricTestRunner.class)
public class MyRecordSheetTest extends BackendScreenTest {
    @Test
    public void pinsAndUnpinsTheOwnRecordFromTheProfile() throws Exception {
        SignIn.as(server, "0900000003");
        Intent link = DeepLinks.Router.resolveIntent(RuntimeEnvironment.getApplication(), Uri.parse("karaoke://myprofile"), false);
        Activity profile = ScreenTestSupport.start(link.getComponent().getClassName(), link);
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(profile, "Mua He Xanh (beat)"));
        SocialTestSupport.inRowOf(profile, "Mua He Xanh (beat)", R.id.more).performClick();
        ScreenTestSupport.waitFor(() -> SocialTestSupport.inFragments(profile, R.id.pin) != null);

        SocialTestSupport.inFragments(profile, R.id.pin).performClick();
        ScreenTestSupport.waitFor(() -> SocialTestSupport.inRowOf(profile, "Mua He Xanh (beat)", R.id.pin).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, SocialTestSupport.inRowOf(profile, "Mua He Xanh (beat)", R.id.pin).getVisibility());

        ((DialogFragment) ((FragmentActivity) profile).getSupportFragmentManager().findFragmentByTag("MyRecordSheet")).dismiss();
        ScreenTestSupport.waitFor(() -> ((FragmentActivity) profile).getSupportFragmentManager().findFragmentByTag("MyRecordSheet") == null);
        SocialTestSupport.inRowOf(profile, "Mua He Xanh (beat)", R.id.more).performClick();
        ScreenTestSupport.waitFor(() -> SocialTestSupport.inFragments(profile, R.id.tvPin) != null);
        assertEquals(profile.getString(R.string.bs_unpin), ((TextView) SocialTestSupport.inFragments(profile, R.id.tvPin)).getText().toString());
        SocialTestSupport.inFragments(profile, R.id.pin).performClick();
        ScreenTestSupport.waitFor(() -> SocialTestSupport.inRowOf(profile, "Mua He Xanh (beat)", R.id.pin).getVisibility() != View.VISIBLE);
        assertEquals(View.GONE, SocialTestSupport.inRowOf(profile, "Mua He Xanh (beat)", R.id.pin).getVisibility());
    }
}

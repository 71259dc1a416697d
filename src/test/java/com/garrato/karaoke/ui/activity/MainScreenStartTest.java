package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.onboard.QuestionListFragment;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The main screen as links and a signed-out user open it: a rewarded-video link, a page link after the day's check-in, the following feed. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenStartTest extends BackendScreenTest {
    private static Intent opened(String link) throws Exception {
        Activity splash = ScreenTestSupport.start(SplashActivity.class.getName(), new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        ScreenTestSupport.waitFor(splash::isFinishing);
        return shadowOf(splash).getNextStartedActivity();
    }

    /** On the first start the link waits through onboarding, whose last screen's Continue opens it; later the splash opens it. */
    @Test
    public void aRewardedVideoLinkOpensTheMainScreen() throws Exception {
        Activity onboard = ScreenTestSupport.start(OnboardActivity.class.getName(), opened("karaoke://ads?type=&placement=checkin"));
        ScreenTestSupport.waitFor(() -> ((QuestionListFragment) ((FragmentActivity) onboard).getSupportFragmentManager()
                .findFragmentById(R.id.containerOnboard)).presenter.getOnboardQuestions() != null);
        ScreenTestSupport.tap(onboard.findViewById(R.id.btnStart));
        ScreenTestSupport.waitFor(() -> onboard.findViewById(R.id.rcvOption) != null);
        ScreenTestSupport.tap(((RecyclerView) onboard.findViewById(R.id.rcvOption)).getChildAt(0));
        ScreenTestSupport.tap(onboard.findViewById(R.id.btnContinue));
        ScreenTestSupport.waitFor(() -> onboard.findViewById(R.id.actionFromOrganic) != null);
        ScreenTestSupport.tap(onboard.findViewById(R.id.btnContinue));
        Intent main = shadowOf(onboard).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("karaoke://ads?type=&placement=checkin", main.getDataString());

        // The main screen plays the link: the ads stand-in has no video to show.
        ScreenTestSupport.start(MainActivity.class.getName(), opened("karaoke://ads?type=&placement=checkin"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the toasts of one second show one after the other
        assertTrue(ShadowToast.showedToast("Kh\u00f4ng c\u00f3 qu\u1ea3ng c\u00e1o kh\u1ea3 d\u1ee5ng"));
    }

    @Test
    public void aPageLinkOpensItsPageAfterTheDaysCheckIn() throws Exception {
        SignIn.as(server, "0900000002");
        opened("karaoke://home");
        ZkApp.Companion.sessionSettings().setLastCheckedInTimestamp(System.currentTimeMillis());
        Intent main = opened("karaoke://home?page=1");
        assertEquals(1, ((ViewPager) ScreenTestSupport.start(MainActivity.class.getName(), main).findViewById(R.id.lytTabs)).getCurrentItem());
    }

    /** Signed out, the following feed offers singers to follow instead of an error. */
    @Test
    public void theFollowingFeedOffersSingersToASignedOutUser() throws Exception {
        Activity main = ScreenTestSupport.start(MainActivity.class.getName(), MainActivity.Launcher.newIntent(RuntimeEnvironment.getApplication(), 0));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.inFragments(main, R.id.lstFollowee) != null);
        RecyclerView singers = (RecyclerView) SocialTestSupport.inFragments(main, R.id.lstFollowee);
        ScreenTestSupport.waitFor(() -> singers.getAdapter().getItemCount() > 0);
        assertTrue(singers.getAdapter().getItemCount() > 0);
        assertFalse(SocialTestSupport.shows(main, main.getString(R.string.load_data_error)));
    }

    /** Signed out, the profile tab loads its settings after the log-in row (the friend suggestions) with no error. */
    @Test
    public void theProfileTabLoadsForASignedOutUser() throws Exception {
        Activity main = ScreenTestSupport.start(MainActivity.class.getName(), new Intent());
        ScreenTestSupport.tap(main.findViewById(R.id.tabProfile));
        RecyclerView list = main.findViewById(R.id.lstPersonalize);
        ScreenTestSupport.waitFor(() -> list.getAdapter().getItemCount() > 1);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the toasts of one second show one after the other
        assertTrue(list.getAdapter().getItemCount() > 1);
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }
}

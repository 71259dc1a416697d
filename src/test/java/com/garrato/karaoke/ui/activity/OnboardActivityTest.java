package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.onboard.QuestionListFragment;
import com.garrato.karaoke.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The onboarding questionnaire: its questions come from the backend stand-in; once answered it opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class OnboardActivityTest extends BackendScreenTest {
    @Test
    public void answersTheQuestionsThenOpensHome() throws Exception {
        Activity onboard = ScreenTestSupport.start(OnboardActivity.class.getName(), new Intent());
        // The welcome screen hands on the questions once the stand-in has answered.
        ScreenTestSupport.waitFor(() -> questionsLoaded(onboard));
        ScreenTestSupport.tap(onboard.findViewById(R.id.btnStart));
        // The question screen replaces the welcome one asynchronously, so the test polls for its
        // option list instead of reading views right after the tap.
        ScreenTestSupport.waitFor(() -> onboard.findViewById(R.id.rcvOption) != null);
        TextView title = onboard.findViewById(R.id.txtTitle);
        assertEquals("Ban thich the loai nao?", title.getText().toString());
        RecyclerView options = onboard.findViewById(R.id.rcvOption);
        assertEquals(2, options.getAdapter().getItemCount());
        // Nothing chosen yet: Continue waits for a choice.
        assertFalse(onboard.findViewById(R.id.btnContinue).isEnabled());

        // Tapping the first option is what enables Continue. The answer screen with the home
        // button then appears asynchronously.
        ScreenTestSupport.tap(options.getChildAt(0));
        ScreenTestSupport.tap(onboard.findViewById(R.id.btnContinue));
        ScreenTestSupport.waitFor(() -> onboard.findViewById(R.id.btnOpenHome) != null);
        ScreenTestSupport.tap(onboard.findViewById(R.id.btnOpenHome));

        // The home intent is read from the shadow's started activities. It must carry xStartPage
        // 2, and the onboarding must be finishing as well.
        Intent main = shadowOf(onboard).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(2, main.getIntExtra("xStartPage", -1));
        assertTrue(onboard.isFinishing());
    }

    @Test
    public void skipOnAQuestionOpensHome() throws Exception {
        Activity onboard = ScreenTestSupport.start(OnboardActivity.class.getName(), new Intent());
        ScreenTestSupport.waitFor(() -> questionsLoaded(onboard));
        ScreenTestSupport.tap(onboard.findViewById(R.id.btnStart));
        // Skip appears along with the question screen, so its presence is the sign that the
        // question has loaded. Skipping needs no answer.
        ScreenTestSupport.waitFor(() -> onboard.findViewById(R.id.txtSkip) != null);
        ScreenTestSupport.tap(onboard.findViewById(R.id.txtSkip));
        Intent main = shadowOf(onboard).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(2, main.getIntExtra("xStartPage", -1));
    }

    @Test
    public void backOnAQuestionWarnsFirstAndLeavesOnTheSecondPress() throws Exception {
        Activity onboard = ScreenTestSupport.start(OnboardActivity.class.getName(), new Intent());
        // Back is pressed before the questions load. The welcome screen neither finishes nor shows
        // a toast, as the null latest-toast text confirms.
        onboard.onBackPressed();
        assertFalse("the welcome screen ignores back", onboard.isFinishing());
        assertEquals(null, ShadowToast.getTextOfLatestToast());

        ScreenTestSupport.waitFor(() -> questionsLoaded(onboard));
        ScreenTestSupport.tap(onboard.findViewById(R.id.btnStart));
        ScreenTestSupport.waitFor(() -> onboard.findViewById(R.id.rcvOption) != null);
        // On a question, the first back only shows the back-warning toast. The second, pressed
        // straight after, finishes the activity.
        onboard.onBackPressed();
        assertFalse(onboard.isFinishing());
        assertEquals(onboard.getString(R.string.back_warning), ShadowToast.getTextOfLatestToast());
        onboard.onBackPressed();
        assertTrue(onboard.isFinishing());
    }

    /**
     * Looks up the fragment in the onboarding container and reports whether its presenter holds
     * the questions yet. The casts throw if another fragment type fills the container, so this is
     * only called before start is tapped.
     */
    private static boolean questionsLoaded(Activity onboard) {
        QuestionListFragment welcome = (QuestionListFragment) ((FragmentActivity) onboard).getSupportFragmentManager()
                .findFragmentById(R.id.containerOnboard);
        return welcome.presenter.getOnboardQuestions() != null;
    }
}

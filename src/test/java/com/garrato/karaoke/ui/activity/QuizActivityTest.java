package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import java.time.Duration;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.media.DeepLinks;
import app.quiz.QuizPoolFragment;
import app.quiz.QuizPrepareFragment;
import app.quiz.QuizReadyFragment;
import com.garrato.karaoke.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The music quiz from its deep link: the intro first, then the quiz's pools from the backend stand-in; a pick leads on. */
@RunWith(RobolectricTestRunner.class)
public class QuizActivityTest extends BackendScreenTest {
    @Test
    public void opensTheIntroThenPicksAPool() throws Exception {
        AccountSession.signIn(server, "0900000001");
        Intent link = DeepLinks.Router.resolveIntent(RuntimeEnvironment.getApplication(),
                Uri.parse(DeepLinks.scheme + "://quiz?id=q1"), false);
        FragmentActivity quiz = (FragmentActivity) ScreenTestSupport.start(QuizActivity.class.getName(), link);
        assertTrue(quiz.getSupportFragmentManager().findFragmentById(R.id.containerFragment) instanceof QuizPrepareFragment);

        FragmentActivity again = (FragmentActivity) ScreenTestSupport.start(QuizActivity.class.getName(), link);
        QuizPoolFragment pools = (QuizPoolFragment) again.getSupportFragmentManager().findFragmentById(R.id.containerFragment);
        RecyclerView list = pools.requireView().findViewById(R.id.rcvPool);
        ScreenTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame: the list lays out its rows

        list.getChildAt(0).performClick();
        pools.requireView().findViewById(R.id.btnNext).performClick();
        ScreenTestSupport.waitFor(() -> again.getSupportFragmentManager().findFragmentById(R.id.containerFragment) instanceof QuizReadyFragment);
        assertTrue(again.getSupportFragmentManager().findFragmentById(R.id.containerFragment) instanceof QuizReadyFragment);
    }
}

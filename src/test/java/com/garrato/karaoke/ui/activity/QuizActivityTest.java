/*
 * Drives the quiz screen from its deep links, reading which fragment fills the shared container at
 * each step because each stage replaces the one before. A link without a pool opens the intro or
 * the pool list, and a link with categoryId opens the ready countdown, which leads on to the
 * questions and the summary. Each test advances the main looper's clock by hand, since the
 * countdown, the question timer and the loads from the server run on it. The tests cover a right
 * and a wrong answer, a question whose time runs out, losing audio focus during the countdown, and
 * quizzes the server lacks, whose error popups close the quiz.
 */
package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import java.time.Duration;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.media.DeepLinks;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.debug.TimeUpDialogFragment;
import app.quiz.QuizPoolFragment;
import app.quiz.QuizPrepareFragment;
import app.quiz.QuizQuestionFragment;
import app.quiz.QuizReadyFragment;
import app.quiz.QuizSummaryFragment;
import com.garrato.karaoke.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The music quiz from its deep link: the intro first, whose button leads to the quiz's pools from the backend stand-in; a pick leads on. */
@RunWith(RobolectricTestRunner.class)
public class QuizActivityTest extends BackendScreenTest {
    @Test
    public void opensTheIntroThenPicksAPool() throws Exception {
        AccountSession.signIn(server, "0900000001");
        // resolveIntent turns the quiz link into the intent that starts QuizActivity, as opening
        // the link would.
        Intent link = DeepLinks.Router.resolveIntent(RuntimeEnvironment.getApplication(),
                Uri.parse(DeepLinks.scheme + "://quiz?id=q1"), false);
        FragmentActivity quiz = (FragmentActivity) ScreenTestSupport.start(QuizActivity.class.getName(), link);
        // The first open of a quiz shows the intro fragment before the pools.
        assertTrue(quiz.getSupportFragmentManager().findFragmentById(R.id.containerFragment) instanceof QuizPrepareFragment);
        ScreenTestSupport.tap(quiz.getSupportFragmentManager().findFragmentById(R.id.containerFragment).requireView().findViewById(R.id.btnUnderstood));
        // Idling lets the fragment replacement commit, so the container holds the pool fragment
        // when it is read next.
        shadowOf(Looper.getMainLooper()).idle();

        QuizPoolFragment pools = (QuizPoolFragment) quiz.getSupportFragmentManager().findFragmentById(R.id.containerFragment);
        RecyclerView list = pools.requireView().findViewById(R.id.rcvPool);
        // All three conditions are needed: the adapter must be set, both pools from the server
        // must be in it, and both rows must be laid out as children, because tapRow taps a child
        // view.
        ScreenTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        assertEquals("both pools are laid out", 2, list.getChildCount());

        // View.NO_ID taps the row itself rather than a view inside it; the first pool is picked.
        SocialTestSupport.tapRow(list, 0, View.NO_ID);
        ScreenTestSupport.tap(pools.requireView().findViewById(R.id.btnNext));
        // Picking a pool and pressing Next replaces the pool fragment with the ready countdown.
        ScreenTestSupport.waitFor(() -> quiz.getSupportFragmentManager().findFragmentById(R.id.containerFragment) instanceof QuizReadyFragment);
        assertTrue(quiz.getSupportFragmentManager().findFragmentById(R.id.containerFragment) instanceof QuizReadyFragment);
    }

    /** The quiz's screen in its container. */
    private static Fragment shown(FragmentActivity quiz) {
        // The container is looked up again on each call because each quiz stage replaces the
        // fragment, so an earlier reference goes stale.
        return quiz.getSupportFragmentManager().findFragmentById(R.id.containerFragment);
    }

    /** The pool's turn from its link (the intro was seen on the first open): the ready countdown runs on to the first question. */
    private static FragmentActivity firstQuestion() throws Exception {
        // Opens the pool from its link, runs the countdown on the looper's clock and returns the
        // quiz once the first question's fragment has its view.
        AccountSession.signIn(server, "0900000001");
        Intent link = DeepLinks.Router.resolveIntent(RuntimeEnvironment.getApplication(),
                Uri.parse(DeepLinks.scheme + "://quiz?id=q1&categoryId=easy"), false);
        // The first start shows the intro and marks it as seen; only the second start goes
        // straight to the ready countdown for the pool given by categoryId.
        ScreenTestSupport.start(QuizActivity.class.getName(), link);
        FragmentActivity quiz = (FragmentActivity) ScreenTestSupport.start(QuizActivity.class.getName(), link);
        assertTrue(shown(quiz) instanceof QuizReadyFragment);
        // The countdown's clip, its steps and their fades run on the screen's clock.
        for (int i = 0; i < 200 && !(shown(quiz) instanceof QuizQuestionFragment && shown(quiz).getView() != null); i++) {
            // At most 200 steps of 100 ms, or 20 s of looper clock. The view check is also needed
            // because the question fragment can be in the container before its view is created.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The real sleep gives threads off the main looper, such as the countdown clip's, time
            // to move on between clock steps.
            Thread.sleep(20);
        }
        // On failure the message names the fragment that is shown instead.
        assertTrue(String.valueOf(shown(quiz)), shown(quiz) instanceof QuizQuestionFragment);
        return quiz;
    }

    private static void pick(FragmentActivity quiz, int option) throws InterruptedException {
        RecyclerView options = shown(quiz).requireView().findViewById(R.id.rcvOption);
        // Taps the option row at the given position in the current question's list.
        SocialTestSupport.tapRow(options, option, View.NO_ID);
    }

    @Test
    public void aRightAndAWrongAnswerLeadToTheSummary() throws Exception {
        FragmentActivity quiz = firstQuestion();
        Fragment first = shown(quiz);
        assertEquals("Bai hat nao co loi nay?", ((TextView) first.requireView().findViewById(R.id.txtQuestionTitle)).getText().toString());
        // "1/2" means the first of the quiz's two questions.
        assertEquals("1/2", ((TextView) first.requireView().findViewById(R.id.txtQuestionPosition)).getText().toString());
        RecyclerView options = first.requireView().findViewById(R.id.rcvOption);
        // The options arrive after the question shows, and tapRow needs the rows laid out as child
        // views.
        ScreenTestSupport.waitFor(() -> options.getChildCount() == options.getAdapter().getItemCount());
        assertTrue("each option is laid out", options.getChildCount() > 1 && options.getChildCount() == options.getAdapter().getItemCount());
        pick(quiz, 0);
        // Compared by identity, because the next question is a new fragment of the same class; its
        // view must exist before its texts are read.
        ScreenTestSupport.waitFor(() -> shown(quiz) != first && shown(quiz).getView() != null);
        assertEquals("2/2", ((TextView) shown(quiz).requireView().findViewById(R.id.txtQuestionPosition)).getText().toString());

        // Option 0 is the right answer on the first question and a wrong one on the second, which
        // gives one right answer of two.
        pick(quiz, 0);
        // The summary fragment fills its points after it appears, so an empty points text means it
        // is not ready yet.
        ScreenTestSupport.waitFor(() -> shown(quiz) instanceof QuizSummaryFragment
                && ((TextView) shown(quiz).requireView().findViewById(R.id.txtPoint)).length() > 0);
        View summary = shown(quiz).requireView();
        assertEquals("1/2", ((TextView) summary.findViewById(R.id.txtCorrectAnswer)).getText().toString());
        // One right answer of two scores 10 points.
        assertEquals("10", ((TextView) summary.findViewById(R.id.txtPoint)).getText().toString());
        // Its title (white, the quiz done) and the line that says what the counts are show; its close picture leaves the quiz.
        assertEquals(Color.WHITE, ((TextView) summary.findViewById(R.id.txtTitle)).getCurrentTextColor());
        // The message on failure lists the quiz's texts.
        assertTrue(CatalogueScreens.texts(quiz), SocialTestSupport.shows(quiz, "Doan bai hat") && SocialTestSupport.shows(quiz, "Right answers 1 of 2, points 10"));
        ScreenTestSupport.tap(summary.findViewById(R.id.ivClose));
        // The close picture finishes the screen at once, so no wait is needed before the check.
        assertTrue(quiz.isFinishing());
    }

    /** When a question's time runs out the time-up dialog comes up over it; its button goes on to the next question, the missed one counted wrong. */
    @Test
    public void theTimeUpDialogShowsWhenTimeRunsOut() throws Exception {
        FragmentActivity quiz = firstQuestion();
        QuizQuestionFragment question = (QuizQuestionFragment) shown(quiz);
        // The dialog lives in the question's child fragment manager, under its class's simple name
        // as the tag. It appears only once the question's timer has run out on the looper's clock.
        ScreenTestSupport.waitFor(() -> question.getChildFragmentManager().findFragmentByTag(TimeUpDialogFragment.class.getSimpleName()) != null);
        TimeUpDialogFragment timeUp = (TimeUpDialogFragment) question.getChildFragmentManager().findFragmentByTag(TimeUpDialogFragment.class.getSimpleName());
        // A selected position of -1 means no option was picked before the time ran out.
        assertEquals(-1, question.adapter.getSelectedPosition());
        ScreenTestSupport.tap(timeUp.requireDialog().findViewById(R.id.btnNext));
        ScreenTestSupport.waitFor(() -> shown(quiz) != question && shown(quiz).getView() != null);
        // The time-up dialog's button moves on to the second question just as an answer does.
        assertEquals("2/2", ((TextView) shown(quiz).requireView().findViewById(R.id.txtQuestionPosition)).getText().toString());

        // The missed question's right answer was the first option; a wrong pick on the second leaves no right answer.
        RecyclerView options = shown(quiz).requireView().findViewById(R.id.rcvOption);
        ScreenTestSupport.waitFor(() -> options.getAdapter() != null && options.getChildCount() == options.getAdapter().getItemCount());
        pick(quiz, 0);
        ScreenTestSupport.waitFor(() -> shown(quiz) instanceof QuizSummaryFragment
                && ((TextView) shown(quiz).requireView().findViewById(R.id.txtPoint)).length() > 0);
        View summary = shown(quiz).requireView();
        // With the missed question counted wrong and the wrong pick on the second, the score is 0
        // of 2 with no points.
        assertEquals("0/2", ((TextView) summary.findViewById(R.id.txtCorrectAnswer)).getText().toString());
        assertEquals("0", ((TextView) summary.findViewById(R.id.txtPoint)).getText().toString());
    }

    /** Another app takes the sound while the ready countdown runs: the countdown still goes on to the first question. */
    @Test
    public void losingTheSoundDuringTheCountdownStillLeadsToTheQuestion() throws Exception {
        AccountSession.signIn(server, "0900000001");
        Intent link = DeepLinks.Router.resolveIntent(RuntimeEnvironment.getApplication(),
                Uri.parse(DeepLinks.scheme + "://quiz?id=q1&categoryId=easy"), false);
        ScreenTestSupport.start(QuizActivity.class.getName(), link);
        FragmentActivity quiz = (FragmentActivity) ScreenTestSupport.start(QuizActivity.class.getName(), link);
        // Each child of the countdown container is one step; the first one is watched to know when
        // the countdown has started.
        ViewGroup steps = shown(quiz).requireView().findViewById(R.id.containerCountDown);
        // The first step shows once the clip is ready; the sound goes while it shows.
        for (int i = 0; i < 200 && steps.getChildAt(0).getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        AudioManager audio = (AudioManager) quiz.getSystemService(Context.AUDIO_SERVICE);
        // Calls the listener from the screen's last audio focus request directly with
        // AUDIOFOCUS_LOSS, as if another app had taken the sound.
        shadowOf(audio).getLastAudioFocusRequest().listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        // The same 20 s of looper clock as firstQuestion, here checking that the countdown still
        // reaches the first question after the loss.
        for (int i = 0; i < 200 && !(shown(quiz) instanceof QuizQuestionFragment && shown(quiz).getView() != null); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(String.valueOf(shown(quiz)), shown(quiz) instanceof QuizQuestionFragment);
    }

    /** A quiz the backend does not have: the ready screen tells of the error, and its quit button closes the quiz. */
    @Test
    public void aPoolThatFailsToLoadClosesTheQuiz() throws Exception {
        AccountSession.signIn(server, "0900000001");
        Intent link = DeepLinks.Router.resolveIntent(RuntimeEnvironment.getApplication(),
                Uri.parse(DeepLinks.scheme + "://quiz?id=nope&categoryId=easy"), false);
        // Started twice as in firstQuestion, so the second start skips the intro.
        ScreenTestSupport.start(QuizActivity.class.getName(), link);
        FragmentActivity quiz = (FragmentActivity) ScreenTestSupport.start(QuizActivity.class.getName(), link);
        Fragment ready = shown(quiz);
        // The error popup is found by its class's simple name, the tag it is shown under in the
        // fragment's child manager.
        String tag = app.debug.PopupDialogFragment.class.getSimpleName();
        ScreenTestSupport.waitFor(() -> ready.getChildFragmentManager().findFragmentByTag(tag) != null);
        ScreenTestSupport.tap(((androidx.fragment.app.DialogFragment) ready.getChildFragmentManager().findFragmentByTag(tag)).requireDialog()
                .findViewById(R.id.btnNegative));
        assertTrue(quiz.isFinishing());
    }

    /** A quiz the backend does not have, opened without a pool: the pool screen tells of the error, and its quit button closes the quiz. */
    @Test
    public void poolsThatFailToLoadCloseTheQuizFromTheQuitButton() throws Exception {
        AccountSession.signIn(server, "0900000001");
        // Without categoryId the link opens the pool list, whose load fails for the unknown quiz.
        Intent link = DeepLinks.Router.resolveIntent(RuntimeEnvironment.getApplication(),
                Uri.parse(DeepLinks.scheme + "://quiz?id=nope"), false);
        ScreenTestSupport.start(QuizActivity.class.getName(), link);
        FragmentActivity quiz = (FragmentActivity) ScreenTestSupport.start(QuizActivity.class.getName(), link);
        Fragment pools = shown(quiz);
        assertTrue(pools instanceof QuizPoolFragment);
        String tag = app.debug.PopupDialogFragment.class.getSimpleName();
        ScreenTestSupport.waitFor(() -> pools.getChildFragmentManager().findFragmentByTag(tag) != null);
        // The dialog's whole view tree, searched below for the quit text because the button is
        // found by its label, not by an id.
        View popup = ((androidx.fragment.app.DialogFragment) pools.getChildFragmentManager().findFragmentByTag(tag)).requireDialog()
                .getWindow().getDecorView();
        ScreenTestSupport.tap(SocialTestSupport.find(popup, quiz.getString(R.string.quiz_quit)));
        assertTrue(quiz.isFinishing());
    }
}

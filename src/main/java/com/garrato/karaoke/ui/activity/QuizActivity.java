/*
 * Runs one quiz by swapping fragments in a single container. The flow is a prepare screen on first
 * launch, then a pool picker or ready screen, then one question fragment per question, then a
 * summary. onAttachFragment wires each fragment's callbacks back into shared activity state:
 * quizId, poolId, the remaining questions, questionCount, answeredCount and the collected answers.
 * Audio questions (type 3) are downloaded one at a time through an Rx Completable on the io
 * scheduler. findNextQuestion drops audio that is not fully cached while spare questions remain.
 * onCreate registers a local ACTION_STOP_QUIZ receiver, and onDestroy disposes the pending
 * download and unregisters it.
 */
package com.garrato.karaoke.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import app.feed.BindingFragment;

import app.ui.callbacks.QuizDataDownloader;
import app.ui.callbacks.QuizErrorHandler;
import app.ui.callbacks.QuizResultsAction;

import app.binding.DualFrameBinding;

import app.debug.OptionDialogFragment;
import app.debug.PopupDialogFragment;

import quiz.model.Answer;
import quiz.model.Question;
import quiz.model.QuizPool;

import quiz.Quiz;

import app.quiz.QuizPoolFragment;
import app.quiz.QuizPrepareFragment;
import app.quiz.QuizQuestionFragment;
import app.quiz.QuizReadyFragment;
import app.quiz.QuizSummaryFragment;

import app.broadcast.QuizStopReceiver;

import app.api2.SessionSettings;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.android.exoplayer2.upstream.cache.ContentMetadata;

import com.google.android.exoplayer2.util.Util;

public final class QuizActivity extends BaseActivity {

    /**
     * Built from AppConfigProvider, which returns ZkApp.mediaCache. Every reader treats a null
     * result from a() as no cache: preloading is not started, and findNextQuestion skips audio
     * questions while it has spares.
     */
    public final fi.g_2 downloadCache = b0.a_2.f(AppConfigProvider.INSTANCE);
    /**
     * Built in the constructor from DataSourceFactoryProvider, because that provider needs the
     * activity as its Context.
     */
    public final fi.g_2 cacheDataSourceFactory;
    /**
     * The key it builds from a DataSpec for an audio URI is the key findNextQuestion uses to query
     * the cache's metadata and cached bytes.
     */
    public final fi.g_2 cacheKeyFactory;
    public final fi.g_2 questionTypes;
    /**
     * Answers are appended by OptionSelectedAction and AnswerAction and handed as a parcelable
     * list to the summary fragment.
     */
    public ArrayList<Answer> answers;
    /**
     * Position of the current question, starting at 0. It is raised when the countdown ends and on
     * each answer that leads to another question, and is passed as the position in each Quiz.
     * AnswerAction compares it with questionCount to decide when to show the summary.
     */
    public int answeredCount;
    /**
     * Holds the result of subscribeBy for the audio download in flight. It is disposed before a
     * new download starts and in onDestroy, so at most one subscription is kept.
     */
    public AtomicReference pendingLoad;
    /**
     * An empty value means no pool is chosen yet, which sends the flow to QuizPoolFragment instead
     * of QuizReadyFragment.
     */
    public String poolId;
    /**
     * Number of questions the section asks for (getNoQuestions). It can be smaller than the
     * questions list; the difference is the slack findNextQuestion uses to drop uncached audio.
     */
    public int questionCount;
    /**
     * Questions not yet shown or dropped. findNextQuestion removes entries from it.
     */
    public ArrayList<Question> questions;
    /**
     * Stays null until onCreate reads the quiz_id extra. Every read throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public String quizId;
    public QuizStopReceiver stopReceiver;

    /**
     * Takes the next question off the list. While more questions remain than still needed,
     * audio questions whose audio is not fully cached are skipped.
     */
    public static final Question findNextQuestion(QuizActivity quizActivity) {
        // Loops over a copy because the body removes from the live list; iterating the live list
        // directly would throw ConcurrentModificationException. Each candidate is removed whether
        // it is returned or skipped, so a skipped question never comes back.
        for (Question question : new ArrayList<>(quizActivity.questions)) {
            // Finds the first live entry with the same question id and removes that entry. With
            // duplicate ids, each pass removes one matching entry.
            Iterator<Question> it = quizActivity.questions.iterator();
            Question question2 = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Question next = it.next();
                if (kotlin.jvm.internal.Intrinsics.areEqual(next.getQuestionId(), question.getQuestionId())) {
                    question2 = next;
                    break;
                }
            }
            if (question2 != null) {
                quizActivity.questions.remove(question2);
                Integer type = question.getType();
                // Questions of any other type, or with a null type, are returned at once.
                if (type != null && type.intValue() == 3) {
                    int i2 = quizActivity.answeredCount;
                    // The check runs after the removal. Example: questionCount 10, answeredCount
                    // 3, 8 left gives 11 > 10, so an uncached audio question may be dropped. With
                    // 7 left, 10 is not > 10, so the question is returned whatever its cache
                    // state.
                    if (quizActivity.questions.size() + i2 > quizActivity.questionCount) {
                        // With no cache, or with a blank audio URL, the question counts as not
                        // cached and is dropped.
                        if ((Cache) quizActivity.downloadCache.a() == null) {
                            continue;
                        }
                        String audio = question.getAudio();
                        if (audio == null || kotlin.text.StringsKt.isBlank(audio)) {
                            continue;
                        }
                        Uri parse = Uri.parse(audio);
                        // The pair is the content length and the bytes of it already cached.
                        Cache cache = (Cache) quizActivity.downloadCache.a();
                        String key = ((CacheKeyFactory) quizActivity.cacheKeyFactory.a()).buildCacheKey(new DataSpec(parse));
                        long length = ContentMetadata.getContentLength(cache.getContentMetadata(key));
                        // When the content length is unknown (C.LENGTH_UNSET), cached bytes are
                        // counted from offset 0 with no upper bound.
                        Pair<Long, Long> cached = new Pair<>(length, cache.getCachedBytes(key, 0, length == C.LENGTH_UNSET ? Long.MAX_VALUE : length));
                        // Passes only if some bytes are cached and at least the known length is
                        // cached. With an unknown length (-1), any positive cached amount passes,
                        // because it is never below -1.
                        if (cached.second.longValue() <= 0 || cached.second.longValue() < cached.first.longValue()) {
                            continue;
                        }
                    }
                }
                // Returns the copy's element, which has the same id as the removed entry.
                return question;
            }
        }
        // Reached when the list is empty or every remaining candidate was dropped, and by then all
        // of them are removed. Callers then leave the current screen as it is.
        return null;
    }

    /**
     * Downloads the audio for the first question of the given list, which is a separate list from
     * questions, and removes that question from it. QuizErrorHandler and QuizResultsAction both
     * receive the same, now shorter, list.
     */
    public static final void preloadAudio(QuizActivity quizActivity, ArrayList arrayList) {
        // An empty list ends the preload without touching pendingLoad.
        if (arrayList.isEmpty()) {
            return;
        }
        Question question = (Question) kotlin.collections.CollectionsKt.removeFirst(arrayList);

        Integer type = question.getType();
        // A question that is not type 3 or has blank audio ends the preload with no download. The
        // list built in SectionSelectedAction holds only type 3 questions with audio, so these
        // checks never trigger for that caller.
        if (type == null || type.intValue() != 3) {
            return;
        }
        String audio = question.getAudio();
        if (audio == null || kotlin.text.StringsKt.isBlank(audio)) {
            return;
        }

        Uri parse = Uri.parse(audio);
        final DataSpec dataSpec = new DataSpec(parse);

        final QuizDataDownloader downloadObservable = new QuizDataDownloader(dataSpec, quizActivity);
        // Disposes the previous download before replacing the field, so its callbacks do not run
        // alongside the new one.
        AtomicReference atomicReference = quizActivity.pendingLoad;
        if (atomicReference != null) {
            ((io.reactivex.disposables.Disposable) atomicReference).dispose();
        }

        // The download runs on the io scheduler, and both callbacks are delivered on the Android
        // main thread, where activity state and fragments may be changed.
        io.reactivex.Completable request = io.reactivex.Completable.create(downloadObservable).subscribeOn(io.reactivex.schedulers.Schedulers.io());
        io.reactivex.Scheduler mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        quizActivity.pendingLoad = (AtomicReference) io.reactivex.rxkotlin.SubscribersKt.subscribeBy(request.observeOn(mainThread), new QuizErrorHandler(quizActivity, arrayList), new QuizResultsAction(quizActivity, arrayList));
    }

    public static final void replaceFragmentFade(QuizActivity quizActivity, BindingFragment bindingFragment) {
        FragmentManager supportFragmentManager = quizActivity.getSupportFragmentManager();
        FragmentTransaction backStackRecord = supportFragmentManager.beginTransaction();
        // Fade animations on enter and exit, with 0 for the pop animations. The transaction is
        // never added to the back stack, so back presses go to onBackPressed instead of popping.
        backStackRecord.setCustomAnimations(R.anim.quiz_fade_in, R.anim.quiz_fade_out, 0, 0);
        backStackRecord.replace(R.id.containerFragment, bindingFragment, null);
        backStackRecord.commit();
    }

    public static final void replaceFragmentSlide(QuizActivity quizActivity, BindingFragment bindingFragment) {
        FragmentManager supportFragmentManager = quizActivity.getSupportFragmentManager();
        FragmentTransaction backStackRecord = supportFragmentManager.beginTransaction();
        // Slide in over a fade out, with pop animations set as well. This is used between answered
        // questions and for the summary.
        backStackRecord.setCustomAnimations(R.anim.quiz_slide_in, R.anim.quiz_fade_out, R.anim.quiz_fade_in, R.anim.quiz_slide_out);
        backStackRecord.replace(R.id.containerFragment, bindingFragment, null);
        backStackRecord.commit();
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_quiz, null, false);
        // Looks up the container by id and throws NullPointerException naming the resource if the
        // layout lacks it, the same pattern generated view bindings use.
        FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.containerFragment);
        if (frameLayout != null) {
            return new DualFrameBinding((FrameLayout) inflate, frameLayout);
        }
        String resourceName = inflate.getResources().getResourceName(R.id.containerFragment);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void showQuitDialog() {
        // Builds a dialog with an info icon and the stop title and message, with quiz_continue and
        // quiz_quit as its two button labels.
        OptionDialogFragment newInstance = PopupDialogFragment.Factory.newInstance(true, R.drawable.ic_info_fill, getString(R.string.quiz_confirm_stop_title), getString(R.string.quiz_confirm_stop_message), R.string.quiz_continue, R.string.quiz_quit, null, false, false, true);
        final class ResumeQuestionAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public ResumeQuestionAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Resumes only if the container still holds a question fragment; any other
                // fragment is left alone.
                Fragment fragment = QuizActivity.this.getSupportFragmentManager().findFragmentById(R.id.containerFragment);
                if (fragment instanceof QuizQuestionFragment) {
                    ((QuizQuestionFragment) fragment).maybeShowResult(true);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        // The onHide callback resumes the question, and the onShow callback finishes the activity.
        newInstance.onHide = new ResumeQuestionAction();
        final class QuitAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public QuitAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                QuizActivity.this.enhancedFinish();
                return kotlin.Unit.INSTANCE;
            }
        }
        newInstance.onShow = new QuitAction();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // Tagged with PopupDialogFragment's simple class name.
        newInstance.showDialog(supportFragmentManager, PopupDialogFragment.class.getSimpleName());
    }

    public QuizActivity() {
        // An empty pool id sends the flow to the pool picker unless onCreate or a selection fills
        // it in.
        this.poolId = "";
        this.answers = new ArrayList<>();
        this.questions = new ArrayList<>();
        this.questionTypes = b0.a_2.f(QuestionTypesProvider.INSTANCE);
        final class DataSourceFactoryProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public DataSourceFactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Builds a DefaultDataSource on the application context with the app's user agent,
                // 8000 ms connect and read timeouts and cross-protocol redirects off. An empty
                // user agent throws IllegalArgumentException.
                Context context = QuizActivity.this;
                String userAgent = Util.getUserAgent(context, context.getString(R.string.app_name));
                if (TextUtils.isEmpty(userAgent)) {
                    throw new IllegalArgumentException();
                }
                Context applicationContext = context.getApplicationContext();
                return new DefaultDataSource(applicationContext, userAgent, 8000, 8000, false);
            }
        }
        fi.g_2 f = b0.a_2.f(new DataSourceFactoryProvider());
        this.cacheDataSourceFactory = f;
        this.cacheKeyFactory = b0.a_2.f(CacheHolderFactory.INSTANCE);
    }

    /**
     * Runs each time a fragment attaches, including fragments restored after recreation. Every
     * fragment instance therefore gets callbacks that point at this activity.
     */
    @Override
    public final void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof QuizPrepareFragment) {
            QuizPrepareFragment quizPrepareFragment = (QuizPrepareFragment) fragment;
            final class PrepareCloseAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                public PrepareCloseAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    QuizActivity.this.enhancedFinish();
                    return kotlin.Unit.INSTANCE;
                }
            }
            // Closing the prepare screen finishes the activity.
            quizPrepareFragment.setOnCloseCallback(new PrepareCloseAction());
            final class PrepareUnderstoodAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                public PrepareUnderstoodAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    Fragment nextFragment;
                    // Same branching as onCreate: a known pool goes straight to the ready screen,
                    // and otherwise the pool picker is shown with quiz_id as its argument.
                    if (QuizActivity.this.poolId.length() > 0) {
                        String str = QuizActivity.this.quizId;
                        if (str != null) {
                            nextFragment = QuizReadyFragment.Companion.newInstance(str, QuizActivity.this.poolId);
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("quizId");
                            throw null;
                        }
                    } else {
                        String str2 = QuizActivity.this.quizId;
                        if (str2 != null) {
                            nextFragment = new QuizPoolFragment();
                            Bundle arguments = new Bundle();
                            arguments.putString("quiz_id", str2);
                            nextFragment.setArguments(arguments);
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("quizId");
                            throw null;
                        }
                    }
                    // A plain replace with no custom animations.
                    QuizActivity.this.getSupportFragmentManager().beginTransaction().replace(R.id.containerFragment, nextFragment).commit();
                    return kotlin.Unit.INSTANCE;
                }
            }
            quizPrepareFragment.setOnUnderstoodCallback(new PrepareUnderstoodAction());
        } else if (fragment instanceof QuizPoolFragment) {
            QuizPoolFragment quizPoolFragment = (QuizPoolFragment) fragment;
            final class PoolCloseAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                public PoolCloseAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    QuizActivity.this.enhancedFinish();
                    return kotlin.Unit.INSTANCE;
                }
            }
            // Both the close and next callbacks on the pool picker finish the activity.
            quizPoolFragment.setOnCloseCallback(new PoolCloseAction());
            final class PoolNextAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                public PoolNextAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    QuizActivity.this.enhancedFinish();
                    return kotlin.Unit.INSTANCE;
                }
            }
            quizPoolFragment.setOnNextCallback(new PoolNextAction());
            final class PoolSelectionAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public PoolSelectionAction() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    String selectedQuizId = (String) obj;
                    String selectedPoolId = (String) obj2;
                    // The picked ids overwrite the activity's ids before the ready screen is
                    // created with them.
                    QuizActivity.this.quizId = selectedQuizId;
                    QuizActivity.this.poolId = selectedPoolId;
                    replaceFragmentFade(QuizActivity.this, QuizReadyFragment.Companion.newInstance(selectedQuizId, selectedPoolId));
                    return kotlin.Unit.INSTANCE;
                }
            }
            quizPoolFragment.setOnSelectionCallback(new PoolSelectionAction());
        } else if (fragment instanceof QuizReadyFragment) {
            // The ready screen reports the chosen section, the end of its countdown and a quit.
            QuizReadyFragment quizReadyFragment = (QuizReadyFragment) fragment;
            final class SectionSelectedAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                public SectionSelectedAction() {
                    super(1);
                }

                @Override
                public final Object invoke(Object obj) {
                    QuizPool section = (QuizPool) obj;
                    String sectionQuizId = section.getQuizId();
                    // Null ids from the section are stored as empty strings. An empty poolId later
                    // has the same meaning as no pool.
                    QuizActivity.this.quizId = sectionQuizId == null ? "" : sectionQuizId;
                    String sectionPoolId = section.getPoolId();
                    QuizActivity.this.poolId = sectionPoolId != null ? sectionPoolId : "";
                    // Appends to whatever questions already holds; the list is not cleared first.
                    QuizActivity.this.questions.addAll(section.getItems());
                    QuizActivity.this.questionCount = section.getNoQuestions();
                    // If the first question is of type 3, bring the first type 1 question to the front
                    if (!QuizActivity.this.questions.isEmpty()) {
                        // Example: types [3, 3, 1, 2] become [1, 3, 3, 2]. With no type 1
                        // question, the order stays as it is. The swap happens before the audio
                        // list is built, so preload order follows the new order.
                        Integer firstType = QuizActivity.this.questions.get(0).getType();
                        if (firstType != null && firstType.intValue() == 3) {
                            int index = 0;
                            for (Question question : QuizActivity.this.questions) {
                                Integer type = question.getType();
                                if (type != null && type.intValue() == 1) {
                                    Collections.swap(QuizActivity.this.questions, 0, index);
                                    break;
                                }
                                index++;
                            }
                        }
                    }
                    // Collects the type 3 questions that have a non-blank audio URL, in list
                    // order.
                    ArrayList<Question> audioQuestions = new ArrayList<>();
                    for (Question question : QuizActivity.this.questions) {
                        Integer type = question.getType();
                        if (type == null || type.intValue() != 3) {
                            continue;
                        }
                        String audio = question.getAudio();
                        if (audio != null && !kotlin.text.StringsKt.isBlank(audio)) {
                            audioQuestions.add(question);
                        }
                    }
                    // The preload starts only with a cache and at least one audio question, and it
                    // begins with the first of them.
                    if ((Cache) QuizActivity.this.downloadCache.a() != null && !audioQuestions.isEmpty()) {
                        preloadAudio(QuizActivity.this, audioQuestions);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            }
            quizReadyFragment.setOnSectionSelected(new SectionSelectedAction());
            final class CountdownFinishedAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                public CountdownFinishedAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    if (!QuizActivity.this.questions.isEmpty()) {
                        // Raised before the first question is picked, so the first Quiz gets
                        // position 1. If findNextQuestion returns null, the count is still raised
                        // and the ready screen stays.
                        QuizActivity.this.answeredCount++;
                        Question question = findNextQuestion(QuizActivity.this);
                        if (question != null) {
                            String str = QuizActivity.this.quizId;
                            if (str == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("quizId");
                                throw null;
                            }
                            ArrayList types = (ArrayList) QuizActivity.this.questionTypes.a();
                            int total = QuizActivity.this.questionCount;
                            int position = QuizActivity.this.answeredCount;
                            // The first question fades in and carries quizId, the question, the
                            // type list, questionCount and the current position.
                            replaceFragmentFade(QuizActivity.this, QuizQuestionFragment.Companion.newInstance(new Quiz(str, question, types, total, position, 32)));
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            }
            quizReadyFragment.setOnCountdownFinished(new CountdownFinishedAction());
            final class ReadyQuitAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                public ReadyQuitAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    QuizActivity.this.enhancedFinish();
                    return kotlin.Unit.INSTANCE;
                }
            }
            quizReadyFragment.setOnQuit(new ReadyQuitAction());
        } else if (fragment instanceof QuizQuestionFragment) {
            QuizQuestionFragment quizQuestionFragment = (QuizQuestionFragment) fragment;
            final class QuestionCloseAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                public QuestionCloseAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    // Closing a question asks for confirmation through the quit dialog instead of
                    // finishing at once.
                    QuizActivity.this.showQuitDialog();
                    return kotlin.Unit.INSTANCE;
                }
            }
            quizQuestionFragment.onClose = new QuestionCloseAction();
            final class QuestionCompleteAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                public QuestionCompleteAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    QuizActivity.this.enhancedFinish();
                    return kotlin.Unit.INSTANCE;
                }
            }
            quizQuestionFragment.onComplete = new QuestionCompleteAction();
            final class OptionSelectedAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                public OptionSelectedAction() {
                    super(1);
                }

                @Override
                public final Object invoke(Object obj) {
                    Answer answer = (Answer) obj;
                    // Records the answer but leaves answeredCount unchanged, so the next Quiz
                    // reuses the current position. It does not compare against questionCount.
                    QuizActivity.this.answers.add(answer);
                    if (!QuizActivity.this.questions.isEmpty()) {
                        Question question = findNextQuestion(QuizActivity.this);
                        if (question != null) {
                            String str = QuizActivity.this.quizId;
                            if (str == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("quizId");
                                throw null;
                            }
                            ArrayList types = (ArrayList) QuizActivity.this.questionTypes.a();
                            int total = QuizActivity.this.questionCount;
                            int position = QuizActivity.this.answeredCount;
                            // This path fades in the next question, while AnswerAction slides it
                            // in.
                            replaceFragmentFade(QuizActivity.this, QuizQuestionFragment.Companion.newInstance(new Quiz(str, question, types, total, position, true)));
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            }
            quizQuestionFragment.onOptionSelected = new OptionSelectedAction();
            final class AnswerAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public AnswerAction() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    // The second callback argument is ignored.
                    Answer answer = (Answer) obj;
                    QuizActivity.this.answers.add(answer);
                    // Another question follows only while fewer than questionCount have been shown
                    // and some remain. Example: with questionCount 5, answering the fifth question
                    // finds 5 < 5 false and goes to the summary. Running out of questions early
                    // also goes to the summary.
                    if (QuizActivity.this.answeredCount < QuizActivity.this.questionCount && !QuizActivity.this.questions.isEmpty()) {
                        QuizActivity.this.answeredCount++;
                        Question question = findNextQuestion(QuizActivity.this);
                        if (question != null) {
                            String str = QuizActivity.this.quizId;
                            if (str == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("quizId");
                                throw null;
                            }
                            ArrayList types = (ArrayList) QuizActivity.this.questionTypes.a();
                            int total = QuizActivity.this.questionCount;
                            int position = QuizActivity.this.answeredCount;
                            replaceFragmentSlide(QuizActivity.this, QuizQuestionFragment.Companion.newInstance(new Quiz(str, question, types, total, position, 32)));
                        }
                    } else {
                        String str = QuizActivity.this.quizId;
                        if (str == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("quizId");
                            throw null;
                        }
                        String currentPoolId = QuizActivity.this.poolId;
                        ArrayList<Answer> givenAnswers = QuizActivity.this.answers;
                        QuizSummaryFragment summaryFragment = new QuizSummaryFragment();
                        Bundle arguments = new Bundle();
                        arguments.putString("quiz_id", str);
                        arguments.putString("pool_id", currentPoolId);
                        // The summary receives the quiz id, the pool id and every recorded answer
                        // as a parcelable list.
                        arguments.putParcelableArrayList("answers", givenAnswers);
                        summaryFragment.setArguments(arguments);
                        replaceFragmentSlide(QuizActivity.this, summaryFragment);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            }
            quizQuestionFragment.setOnAnswer(new AnswerAction());
        } else if (fragment instanceof QuizSummaryFragment) {
            QuizSummaryFragment quizSummaryFragment = (QuizSummaryFragment) fragment;
            final class SummaryRetryAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                public SummaryRetryAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    QuizActivity.this.enhancedFinish();
                    return kotlin.Unit.INSTANCE;
                }
            }
            // Retry on the summary screen finishes the activity.
            quizSummaryFragment.setOnRetry(new SummaryRetryAction());
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(((DualFrameBinding) getBinding()).rootFrame);
        setupFullScreen();
        kotlin.Unit unit;
        String stringExtra;
        Intent intent = getIntent();
        // Without a quiz_id extra the activity finishes before any fragment or receiver is set up,
        // so onDestroy later finds stopReceiver null.
        if (intent == null || (stringExtra = intent.getStringExtra("quiz_id")) == null) {
            unit = null;
        } else {
            this.quizId = stringExtra;
            unit = kotlin.Unit.INSTANCE;
        }
        if (unit == null) {
            finish();
            return;
        }

        Intent intent2 = getIntent();
        if (intent2 != null) {
            // The optional category_id extra becomes poolId, which lets the flow skip the pool
            // picker.
            String stringExtra3 = intent2.getStringExtra("category_id");
            if (stringExtra3 != null) {
                this.poolId = stringExtra3;
            }
        }

        SessionSettings sessionSettings = ZkApp.Companion.getSettings();
        // On the first quiz launch the prepare screen is shown and the setting is marked. Later
        // launches go straight to the ready screen or the pool picker.
        if (sessionSettings.isQuizOpenedBefore()) {
            Fragment fragment;
            if (this.poolId.length() > 0) {
                String str = this.quizId;
                if (str != null) {
                    fragment = QuizReadyFragment.Companion.newInstance(str, this.poolId);
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("quizId");
                    throw null;
                }
            } else {
                String str2 = this.quizId;
                if (str2 != null) {
                    fragment = new QuizPoolFragment();
                    Bundle arguments = new Bundle();
                    arguments.putString("quiz_id", str2);
                    fragment.setArguments(arguments);
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("quizId");
                    throw null;
                }
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.containerFragment, fragment).commit();
        } else {
            getSupportFragmentManager().beginTransaction().replace(R.id.containerFragment, new QuizPrepareFragment()).commit();
            sessionSettings.markQuizOpened();
        }
        QuizStopReceiver quizStopReceiver = new QuizStopReceiver(new EnhancedFinishRef(this));
        // The receiver keeps this context so that onDestroy can unregister through the same
        // LocalBroadcastManager. Without it, onDestroy throws
        // UninitializedPropertyAccessException.
        quizStopReceiver.context = this;
        LocalBroadcastManager instance = LocalBroadcastManager.getInstance(this);
        // Registered with LocalBroadcastManager, so only broadcasts sent through that in-process
        // manager reach it.
        instance.registerReceiver(quizStopReceiver, new IntentFilter("ACTION_STOP_QUIZ"));
        this.stopReceiver = quizStopReceiver;
    }

    @Override
    public final void onDestroy() {
        // Disposing first keeps download callbacks from running on a destroyed activity.
        AtomicReference atomicReference = this.pendingLoad;
        if (atomicReference != null) {
            ((io.reactivex.disposables.Disposable) atomicReference).dispose();
        }
        QuizStopReceiver quizStopReceiver = this.stopReceiver;
        if (quizStopReceiver != null) {
            Context context = quizStopReceiver.context;
            if (context != null) {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(quizStopReceiver);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
        }
        // The superclass is destroyed last, after this activity's own cleanup.
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        // Never calls the superclass. On the ready screen, or with no fragment shown, back does
        // nothing; on a question it asks first, and on the other screens it finishes the activity.
        Fragment findFragmentById = getSupportFragmentManager().findFragmentById(R.id.containerFragment);
        if (findFragmentById instanceof QuizQuestionFragment) {
            showQuitDialog();
        } else if (findFragmentById instanceof QuizPrepareFragment) {
            enhancedFinish();
        } else if (findFragmentById instanceof QuizSummaryFragment) {
            enhancedFinish();
        } else if (findFragmentById instanceof QuizPoolFragment) {
            enhancedFinish();
        }
    }
}

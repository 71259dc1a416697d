/*
 * Runs the onboarding questionnaire: QuestionListFragment loads the questions, each one is shown
 * in turn in containerOnboard, and the options picked are gathered until OnboardCompleteFragment
 * takes over. onAttachFragment hands each fragment its callbacks, the inner lambda classes, which
 * share the questions queue, the selectedOptions list and the campaign field. The campaign comes
 * from session settings when a valid one is stored, otherwise from a local NEW_CAMPAIGN broadcast
 * listened for until onDestroy. Skipping and the completion actions leave for MainActivity or a
 * deep link and finish this activity.
 */
package com.garrato.karaoke.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewbinding.ViewBinding;

import app.binding.FrameRowBinding;
import app.broadcast.CampaignReceiver;
import app.media.DeepLinks;
import app.model2.Banner3;
import app.model2.PollOption;
import app.model2.Question;
import app.onboard.OnboardCompleteFragment;
import app.onboard.OnboardQuestionFragment;
import app.onboard.QuestionListFragment;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;

import kotlin.UninitializedPropertyAccessException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class OnboardActivity extends BaseActivity {
    
    /**
     * Queue of questions not yet shown; each question fragment built removes the head, so an empty
     * queue means the last question is on screen.
     */
    public final ArrayList<Question> questions = new ArrayList<>();
    /**
     * Options picked across all answers, appended in order and never cleared here, so the
     * completion screen sees every selection.
     */
    public final ArrayList<PollOption> selectedOptions = new ArrayList<>();
    /**
     * Time in milliseconds of the last back press that showed the warning; starting at 0 makes the
     * first press warn.
     */
    public long lastBackPressTime;
    /**
     * Non-null only when onCreate registered it, which onDestroy relies on.
     */
    public CampaignReceiver campaignReceiver;
    /**
     * Stays null unless the session or a broadcast supplied a valid banner.
     */
    public Banner3 campaign;
    
    /**
     * Common exit: the fixed "xAct" value and the start page go as extras, and finish() removes
     * onboarding. Skipping, an empty question list and the home action use page 2; the feed action
     * uses 0.
     */
    public static final void openMain(OnboardActivity activity, int startPage) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("xAct", 19000);
        intent.putExtra("xStartPage", startPage);
        activity.startActivity(intent);
        activity.finish();
    }
    
    @Override
    public final ViewBinding createBinding() {
        // The root must be a FrameLayout, used as both the binding's root and its container.
        View view = getLayoutInflater().inflate(R.layout.activity_onboard, null, false);
        if(view == null) throw new NullPointerException("rootView");
        FrameLayout root = (FrameLayout)view;
        return new FrameRowBinding(root, root);
    }
    
    /**
     * Receives QuestionListFragment's result: a null or empty list skips straight to MainActivity
     * on page 2, otherwise the list is queued and its first question shown.
     */
    public final class QuestionsCallback extends Lambda implements Function1 {
        public QuestionsCallback() {
            super(1);
        }
        
        @Override
        public Object invoke(Object o) {
            ArrayList<Question> answers = (ArrayList<Question>)o;
            if(answers != null && !answers.isEmpty()) {
                if(questions.isEmpty()) {
                    questions.clear();
                }
                
                // The list just added is non-empty, so removeFirst below always finds an element.
                questions.addAll(answers);
                FragmentManager fm = getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fm, "supportFragmentManager");
                
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.setCustomAnimations(R.anim.onboard_slide_in, 0, 0, R.anim.onboard_slide_out);
                
                // Show the next pending question
                Question question = CollectionsKt.removeFirst(questions);
                Fragment question_fragment = new OnboardQuestionFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("question", question);
                question_fragment.setArguments(bundle);
                // No back-stack entry is added, so back never returns to an earlier question.
                transaction.replace(R.id.containerOnboard, question_fragment, null);
                transaction.commit();
            } else {
                openMain(OnboardActivity.this, 2);
            }
            
            return Unit.INSTANCE;
        }
    }
    
    public final class SkipAction extends Lambda implements Function0 {
        public SkipAction() {
            super(0);
        }
        
        @Override
        public Object invoke() {
            openMain(OnboardActivity.this, 2);
            return Unit.INSTANCE;
        }
    }
    
    /**
     * Called with each question's picked options. While questions remain it shows the next; once
     * the queue is empty it opens the completion screen. Example: with three questions loaded,
     * QuestionsCallback shows the first, the first two calls here show the second and third, and
     * the third call opens the completion fragment.
     */
    public final class SelectionCallback extends Lambda implements Function1 {
        public SelectionCallback() {
            super(1);
        }
        
        @Override
        public Object invoke(Object o) {
            List options = (List)o;
            Intrinsics.checkNotNullParameter(options, "options");
            selectedOptions.addAll(options);
            if(!questions.isEmpty()) {
                Question ques = CollectionsKt.removeFirst(questions);
                FragmentManager fm = getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fm, "supportFragmentManager");
                
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.setCustomAnimations(R.anim.onboard_slide_in, 0, 0, R.anim.onboard_slide_out);
                
                Fragment question_fragment = new OnboardQuestionFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("question", ques);
                question_fragment.setArguments(bundle);
                transaction.replace(R.id.containerOnboard, question_fragment, null);
                transaction.commit();
            } else {
                // All questions answered: collect the ids of the chosen options
                ArrayList<PollOption> answered = new ArrayList<>();
                // Options with a null optionId are dropped and add nothing to the joined string.
                for(PollOption option : selectedOptions) {
                    if(option.getOptionId() != null) {
                        answered.add(option);
                    }
                }
                // Joined with a bare comma and no prefix or suffix; limit -1 means no truncation,
                // so "..." never appears, and OptionIdMapper turns each option into text. Two kept
                // options give two entries with one comma between them, an empty list gives an
                // empty string.
                String answerIds = CollectionsKt.joinToString(answered,
                        ",",
                        "",
                        "",
                        -1,
                        "...",
                        OptionIdMapper.instance);
                
                Uri uri = (Uri)getIntent().getParcelableExtra("uri");
                FragmentManager fragmentContainer = getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentContainer, "supportFragmentManager");
                
                FragmentTransaction transaction = fragmentContainer.beginTransaction();
                transaction.setCustomAnimations(R.anim.onboard_slide_in, 0, 0, R.anim.onboard_slide_out);
                
                Fragment complete_fragment = new OnboardCompleteFragment();
                Bundle bundle = new Bundle();
                bundle.putString("answer_ids", answerIds);
                bundle.putParcelable("uri", uri);
                // campaign is read now, so a banner that arrives after this point doesn't reach
                // this fragment.
                bundle.putParcelable("campaign", campaign);
                complete_fragment.setArguments(bundle);
                
                transaction.replace(R.id.containerOnboard, complete_fragment, null);
                transaction.commit();
            }
            
            return Unit.INSTANCE;
        }
    }
    
    public final class OpenFeedAction extends Lambda implements Function0 {
        public OpenFeedAction() {
            super(0);
        }
        
        @Override
        public Object invoke() {
            openMain(OnboardActivity.this, 0);
            return Unit.INSTANCE;
        }
    }
    
    public final class OpenHomeAction extends Lambda implements Function0 {
        public OpenHomeAction() {
            super(0);
        }
        
        @Override
        public Object invoke() {
            openMain(OnboardActivity.this, 2);
            return Unit.INSTANCE;
        }
    }
    
    /**
     * Opens the uri through Router (an ads link on MainActivity, a BaseAdsActivity) and finishes onboarding.
     */
    public final class LinkUriAction extends Lambda implements Function1 {
        public LinkUriAction() {
            super(1);
        }
        
        @Override
        public Object invoke(Object o) {
            Uri uri = (Uri)o;
            Intrinsics.checkNotNullParameter(uri, "uri");
            // Links whose host is "ads" open MainActivity with the uri as intent data; any other
            // host goes to DeepLinks.Router. Both paths then finish this activity.
            if("ads".equals(uri.getHost())) {
                startActivity(new Intent(OnboardActivity.this, MainActivity.class).setData(uri));
            } else {
                DeepLinks.Router.open(OnboardActivity.this, uri, true, true);
            }
            finish();
            return Unit.INSTANCE;
        }
    }
    
    /**
     * Fed by the receiver from onCreate: a banner failing isValid() is ignored, keeping any
     * earlier campaign, and each valid one overwrites it.
     */
    public final class CampaignCallback extends Lambda implements Function1 {
        public CampaignCallback() {
            super(1);
        }
        
        @Override
        public Object invoke(Object o) {
            Banner3 banner = (Banner3)o;
            Intrinsics.checkNotNullParameter(banner, "it");
            if(banner.isValid()) {
                campaign = banner;
            }
            return Unit.INSTANCE;
        }
    }
    
    /**
     * Callbacks are set on attach, so every fragment of these three types attached here, including
     * re-created ones, gets fresh lambdas bound to this activity; other fragments are left alone.
     */
    @Override
    public final void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if(fragment instanceof QuestionListFragment) {
            ((QuestionListFragment)fragment).onQuestionsLoaded = new QuestionsCallback();
        } else if(fragment instanceof OnboardQuestionFragment) {
            OnboardQuestionFragment questionFragment = (OnboardQuestionFragment)fragment;
            questionFragment.onSkipAction = new SkipAction();
            questionFragment.onSelectionChanged = new SelectionCallback();
        } else if(fragment instanceof OnboardCompleteFragment) {
            OnboardCompleteFragment completeFragment = (OnboardCompleteFragment)fragment;
            completeFragment.onOpenFeedAction = new OpenFeedAction();
            completeFragment.onOpenHomeAction = new OpenHomeAction();
            completeFragment.onLinkUriAction = new LinkUriAction();
            completeFragment.onCampaignAction = new CampaignOpener(completeFragment, this);
        }
    }
    
    @Override
    public final void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(((FrameRowBinding)getBinding()).getRoot());
        setupFullScreen();
        
        Banner3 banner = ZkApp.AppComponentHolder.getSessionSettings().getBanner();
        // A valid stored banner makes the broadcast listener unnecessary, so none is registered.
        if(banner != null && banner.isValid()) {
            campaign = banner;
        } else {
            // Wait for a campaign to arrive while onboarding is shown
            CampaignCallback ca = new CampaignCallback();
            campaignReceiver = new CampaignReceiver(ca);
            
            CampaignReceiver receiver = campaignReceiver;
            // The context is kept on the receiver so onDestroy unregisters from the same
            // LocalBroadcastManager.
            receiver.context = this;
            LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
            
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.garrato.karaoke.NEW_CAMPAIGN");
            manager.registerReceiver(receiver, filter);
        }
        
        getSupportFragmentManager().beginTransaction().replace(R.id.containerOnboard, new QuestionListFragment()).commit();
    }
    
    @Override
    public final void onDestroy() {
        if(campaignReceiver != null) {
            CampaignReceiver receiver = campaignReceiver;
            Context ctx = receiver.context;
            if(ctx == null) throw new UninitializedPropertyAccessException("context");
            
            LocalBroadcastManager manager = LocalBroadcastManager.getInstance(ctx);
            // Unregistering stops NEW_CAMPAIGN broadcasts from reaching a callback bound to the
            // destroyed activity.
            manager.unregisterReceiver(receiver);
        }
        
        super.onDestroy();
    }
    
    /**
     * Back is swallowed while QuestionListFragment is shown. Elsewhere a first press shows a toast
     * and a second within 2000 ms runs the default handling: presses at 10000 and 11500 ms differ
     * by 1500 and pass; at 10000 and 12500 they differ by 2500, so the second only warns again and
     * restarts the window.
     */
    @Override
    public final void onBackPressed() {
        Fragment fragment = getSupportFragmentManager()
                .findFragmentById(R.id.containerOnboard);
        
        if(!(fragment instanceof QuestionListFragment)) {
            if(System.currentTimeMillis() - lastBackPressTime > 2000L) {
                Toast.makeText(this, R.string.back_warning, Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                super.onBackPressed();
            }
        }
    }

}

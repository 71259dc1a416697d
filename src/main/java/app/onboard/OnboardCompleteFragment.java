/*
 * Shows the last onboarding screen. It builds a presenter tied to the view lifecycle and reads the
 * "uri", "campaign" and "answer_ids" arguments. If neither uri nor campaign is present, the screen
 * shows an explore block with feed, home and skip actions. Otherwise it shows a continue button,
 * which LinkClickListener routes using those same values. The four public callbacks start as
 * no-ops and are read only when a tap happens, so the host can assign them at any time before the
 * user taps.
 */
package app.onboard;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import app.binding.FragmentOnboardCompleteBinding;
import app.di.component.AppComponent;
import app.di.module.PresenterModule;
import app.feed.BindingFragment;
import app.model2.Banner;
import app.presenter.UploadView;
import app.social.OnboardRepository;
import app.stats.EventTracker;
import app.ui.view.ViewUtils;

import dagger.internal.Preconditions;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.presenter.impl.OnboardCompletePresenterImpl;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class OnboardCompleteFragment extends BindingFragment<FragmentOnboardCompleteBinding> {
    public static final int DEFAULT_FLAGS;
    /**
     * A new presenter is created on every onViewCreated and observes the view's lifecycle, not the
     * fragment's, so a recreated view gets a new one.
     */
    public UploadView presenter;
    public Function0<Unit> onOpenFeedAction = DefaultFeedAction.INSTANCE;
    public Function0<Unit> onOpenHomeAction = DefaultHomeAction.INSTANCE;
    /**
     * Receives the uri argument when continue is tapped and a uri is present.
     */
    public Function1<? super Uri, Unit> onLinkUriAction = DefaultUriHandler.INSTANCE;
    /**
     * Receives the campaign banner when continue is tapped with a campaign but no uri.
     */
    public Function1<? super Banner, Unit> onCampaignAction = NoOpCampaignHandler.INSTANCE;

    static {
        DEFAULT_FLAGS = 0;
    }

    public OnboardCompleteFragment() {
        // The binding comes from OnboardCompleteInflater, which fails fast if any of the six child
        // views is missing.
        super(OnboardCompleteInflater.INSTANCE);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppComponent appComponent = ZkApp.Companion.getAppComponent();
        PresenterModule module = new PresenterModule();
        OnboardRepository repository = new OnboardRepository(appComponent.getMusicApi());
        Preconditions.checkNotNull(repository);
        presenter = new OnboardCompletePresenterImpl(repository);
        // The presenter is registered as an observer before it is attached to this view, so it
        // sees the view lifecycle from the start.
        Lifecycle lifecycle = getViewLifecycleOwner().getLifecycle();
        lifecycle.addObserver(presenter);
        presenter.attachPresenter(this);

        // Each argument is read separately. A missing Bundle or key gives null, and null for both
        // uri and campaign leads to the explore layout below.
        Bundle uriArguments = getArguments();
        Uri uri = uriArguments != null ? (Uri) uriArguments.getParcelable("uri") : null;
        Bundle campaignArguments = getArguments();
        Banner campaign = campaignArguments != null ? (Banner) campaignArguments.getParcelable("campaign") : null;
        Bundle answerArguments = getArguments();
        if (answerArguments != null) {
            String answerIds = answerArguments.getString("answer_ids");
            // The presenter is given the answer_ids string only when that key holds a value.
            if (answerIds != null) {
                presenter.showSnackbar(answerIds);
            }
        }

        FragmentOnboardCompleteBinding binding = this.binding;
        String event;
        // For example, arguments that hold only a campaign banner take the else branch: the
        // continue button is shown, the explore block is hidden, the short description is used and
        // ob_ack_open_link_open is logged.
        if (uri == null && campaign == null) {
            // Opened without a link: offer the explore actions instead of "continue"
            ViewUtils.hide(binding.btnContinue);
            ViewUtils.show(binding.actionFromOrganic);
            binding.txtDescription.setText(getString(R.string.onboard_complete_description));
            event = "ob_ack_no_link_open";
        } else {
            ViewUtils.show(binding.btnContinue);
            ViewUtils.hide(binding.actionFromOrganic);
            binding.txtDescription.setText(getString(R.string.onboard_complete_short_description));
            event = "ob_ack_open_link_open";
        }
        EventTracker.logEvent(event);
        ViewUtils.setOnClick(binding.btnContinue, new LinkClickListener(uri, this, campaign));

        // These local click handlers reach the fragment through OnboardCompleteFragment.this and
        // read its callback fields only when a tap happens.
        final class OpenFeedClickListener extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                OnboardCompleteFragment.this.onOpenFeedAction.invoke();
                EventTracker.logEvent("ob_ack_explore_listen_tap");
                return Unit.INSTANCE;
            }

            public OpenFeedClickListener() {
                super(1);
            }
        }
        ViewUtils.setOnClick(binding.btnOpenFeed, new OpenFeedClickListener());

        final class OpenHomeClickListener extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                OnboardCompleteFragment.this.onOpenHomeAction.invoke();
                EventTracker.logEvent("ob_ack_explore_sing_tap");
                return Unit.INSTANCE;
            }

            public OpenHomeClickListener() {
                super(1);
            }
        }
        ViewUtils.setOnClick(binding.btnOpenHome, new OpenHomeClickListener());

        ViewUtils.setOnClick(binding.btnContinue, new LinkClickListener(uri, this, campaign));

        // Skip runs the same onOpenHomeAction as the home button and differs only in the event it
        // logs.
        final class SkipOnboardClickListener extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                OnboardCompleteFragment.this.onOpenHomeAction.invoke();
                EventTracker.logEvent("ob_ack_explore_skip_tap");
                return Unit.INSTANCE;
            }

            public SkipOnboardClickListener() {
                super(1);
            }
        }
        ViewUtils.setOnClick(binding.txtSkip, new SkipOnboardClickListener());
    }
}

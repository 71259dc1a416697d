/*
 * Shows the invitation screen: a list of referral info backed by InvitationAdapter, with loading,
 * error and pull-to-refresh states, and handles submitting a referral code. onCreate builds the
 * presenter and attaches this fragment to it, onCreateView inflates the layout into binding, and
 * onViewCreated creates the LoadingManager and the adapter. Loads are started through
 * presenter.resetOptions() from onResume, onVisibilityChanged, pull-to-refresh, retry and
 * refreshCurrentPage, and their outcomes are drawn by showInfo and showError.
 * adapter.selectedRecord serves as the "already loaded" mark that decides whether the spinner, the
 * error layout and a reload are needed. A code submission is held in pendingAction and may wait
 * for a login result in onActivityResult before it runs.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.presenter.impl.InvitationDefaultPresenterImpl;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import com.garrato.karaoke.ui.widget.recyclerview.RefreshControllerView;

import java.net.UnknownHostException;
import java.util.ArrayList;

import app.ui.adapter.InvitationAdapter;
import app.ui.adapter.ListUpdateLambda;
import app.ui.adapter.ReferralRewardLoader;
import app.binding.ErrorLayoutBinding;
import app.binding.FragmentInvitationBinding;
import app.binding.LottieBinding;
import app.ui.callbacks.LabeledItem;
import app.di.component.AppComponent;
import app.di.component.UserUseCaseFactory;
import decoration.InvitationDecoration;
import app.debug.OptionDialogFragment;
import app.debug.PopupDialogFragment;
import errors.AlreadySubmittedError;
import errors.IgnoredError;
import errors.InvalidCodeError;
import errors.WrongCodeError;
import app.callback3.TextSetter;
import app.util2.LoadingManager;
import app.model2.ReferralInfo;
import http2.ModuleHolder;
import app.presenter.PreferenceView;
import app.ui.view.ViewUtils;
import app.callback2.Lifecycle;
import app.callback2.ThemeCallback;

public final class InvitationFragment extends Fragment implements ThemeCallback, Lifecycle {

    public static final int defaultFlag;

    /**
     * Created in onViewCreated and read through getAdapter, which throws if it is used earlier;
     * its selectedRecord, enabled, code, callback and provider fields hold the screen's state.
     */
    public InvitationAdapter adapter;

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists; every use guards it with checkNotNull.
     */
    public FragmentInvitationBinding binding;

    /**
     * Built in onViewCreated from two callbacks, one that shows and one that hides the Lottie
     * loading animation.
     */
    public LoadingManager loadingManager;

    /**
     * Assigned in onCreate; it also observes this fragment's lifecycle.
     */
    public PreferenceView presenter;

    /**
     * A submission waiting to run; set by ReferralActionListener.setText, then run once and
     * cleared either there or in onActivityResult.
     */
    public kotlin.jvm.functions.Function0<kotlin.Unit> pendingAction;

    @Override
    public final void deactivate() {
    }

    public final void getReferralCode() {
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);

        // Copies the label of a host activity that implements LabeledItem into adapter.code; any
        // other host leaves it null. If the adapter has a callback and a code was found, the code
        // goes to callback.setText, which starts a submission. This runs after onViewCreated, so
        // the adapter already exists.
        InvitationAdapter invitationAdapter = getAdapter();
        FragmentActivity item = getActivity();
        LabeledItem labeledView = null;
        if (item instanceof LabeledItem) {
            labeledView = (LabeledItem) item;
        }
        String str = null;
        if (labeledView != null) {
            str = labeledView.getLabel();
        }
        invitationAdapter.code = str;
        TextSetter unitC = getAdapter().callback;
        if (unitC != null) {
            String code = getAdapter().code;
            if (code == null) {
                return;
            }
            unitC.setText(code);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        Context appContext = ZkApp.appContext;
        AppComponent appComponent = ZkApp.AppComponentHolder.getComponent();
        ModuleHolder moduleHolder = new ModuleHolder();
        // Builds the user use case from a fresh ModuleHolder and the app component, and wraps it
        // in the default presenter.
        UserUseCaseFactory useCaseFactory = new UserUseCaseFactory(moduleHolder, appComponent);
        ModuleHolder module = useCaseFactory.module;
        InvitationDefaultPresenterImpl defaultInvitationPresenterImpl = new InvitationDefaultPresenterImpl(
                useCaseFactory.provideUserUseCase());
        module.getClass();
        presenter = defaultInvitationPresenterImpl;
        // The presenter is registered as a lifecycle observer before attachPresenter hands it this
        // fragment as its view.
        getLifecycle().addObserver(getPresenter());
        getPresenter().attachPresenter(this);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View root = layoutInflater.inflate(R.layout.fragment_invitation_default, viewGroup, false);
        // j always holds the ID currently being looked up, so the exception below names the first
        // view that is missing. For example, if layoutError is absent, j is still layoutError when
        // control falls through.
        int j = R.id.componentLoading;
        View view = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.componentLoading);
        if (view != null) {
            LottieBinding loading = LottieBinding.bind(view);
            j = R.id.layoutError;
            view = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.layoutError);
            if (view != null) {
                ErrorLayoutBinding error = ErrorLayoutBinding.bind(view);
                j = R.id.lstInfo;
                OverScrollableRecyclerView recyclerView = (OverScrollableRecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root,
                        R.id.lstInfo);
                if (recyclerView != null) {
                    // The root must be a FrameLayout; it is passed twice, once as the binding root
                    // and once as a layout field.
                    FrameLayout layout = (FrameLayout) root;
                    RefreshControllerView refreshController = (RefreshControllerView) androidx.viewbinding.ViewBindings.findChildViewById(root,
                            R.id.vieRefreshController);
                    if (refreshController != null) {
                        binding = new FragmentInvitationBinding(layout, loading, error, recyclerView, layout,
                                refreshController);
                        return layout;
                    }
                    j = R.id.vieRefreshController;
                }
            }
        }
        // Reached only when one of the four required views is missing.
        String resourceName = root.getResources().getResourceName(j);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // Cleared so the fragment keeps no views after they are destroyed; any later call that
        // reads binding would fail its checkNotNull.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Leaving the screen stops the loading animation and, if a pull-to-refresh is running,
        // resets the refresh indicator so it is not left in its refreshing state.
        getLoadingManager().hide();
        FragmentInvitationBinding fragmentBinding = binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(fragmentBinding);
        if (fragmentBinding.refreshController.isRefreshing()) {
            FragmentInvitationBinding currentBinding = binding;
            kotlin.jvm.internal.Intrinsics.checkNotNull(currentBinding);
            currentBinding.refreshController.restoreDrawableState();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reload is skipped only when info is already shown and adapter.enabled still equals
        // isEnabled(). showInfo stores that value, so any change in it since the last load forces
        // a reload.
        if (getAdapter().selectedRecord != null &&
                getAdapter().enabled == getPresenter().isEnabled()) return;
        // The full-screen loading animation is shown only on the first load. When info is already
        // on screen, the reload runs without it and the list stays visible.
        if (getAdapter().selectedRecord == null) {
            getLoadingManager().show();
        }
        // resetOptions is the reload call used throughout this screen: here, on pull-to-refresh,
        // on retry, on becoming visible and in refreshCurrentPage.
        getPresenter().resetOptions();

    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        // Shows the loading animation and hides the error layout.
        final class SubscriptionCallbackA extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            SubscriptionCallbackA() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Rebinds the loading include from binding on every call, so binding must still be
                // set when this runs.
                LottieBinding loading = LottieBinding.bind(InvitationFragment.this.binding.loading.root);
                LottieAnimationView animation = loading.lavLoading;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(animation, "loadingBinding.lavLoading");
                ViewUtils.show(animation);
                ErrorLayout errorLayout = getErrorBinding().errorLayout;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(errorLayout, "errorBinding.lytError");
                ViewUtils.hide(errorLayout);
                return kotlin.Unit.INSTANCE;
            }
        }

        // Hides the loading animation.
        final class SubscriptionCallbackB extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            SubscriptionCallbackB() {
                super(0);
            }

            @Override
            public Object invoke() {
                LottieBinding loading = LottieBinding.bind(InvitationFragment.this.binding.loading.root);
                LottieAnimationView animation = loading.lavLoading;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(animation, "loadingBinding.lavLoading");
                ViewUtils.hide(animation);
                return kotlin.Unit.INSTANCE;
            }
        }

        // A shows and B hides the animation. The manager must exist before onResume runs, since
        // onResume calls getLoadingManager.
        loadingManager = new LoadingManager(new SubscriptionCallbackA(), new SubscriptionCallbackB());
        FragmentInvitationBinding fragmentBinding = binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(fragmentBinding);
        OverScrollableRecyclerView recyclerView = fragmentBinding.recyclerView;

        Context context = recyclerView.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
        recyclerView.setLayoutManager(new OverScrollableRecyclerView.LinearLayoutManager(context));
        InvitationAdapter invitationAdapter = new InvitationAdapter();
        // The listener receives the adapter, the fragment and the list, so row actions can start
        // activities, read adapter.code and set pendingAction.
        invitationAdapter.callback = new ReferralActionListener(invitationAdapter, this, recyclerView);
        adapter = invitationAdapter;
        recyclerView.setAdapter(invitationAdapter);
        OverScrollableRecyclerView.addScrollCallback(recyclerView, new OverScrollableRecyclerView.ScrollCallback() {

            @Override
            public final void onScroll(int state, float offset) {
                FragmentInvitationBinding current = InvitationFragment.this.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(current);
                // handlePull judges from the scroll state and offset whether the pull went far
                // enough; only a true result triggers a reload.
                if (current.refreshController.handlePull(state, offset)) {
                    InvitationFragment.this.getPresenter().resetOptions();
                }
            }
        });

        // Retries loading from the error layout.
        final class SubscriptionCallbackC extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            SubscriptionCallbackC() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Starts the reload and then shows the loading animation; both showInfo and
                // showError hide it again.
                InvitationFragment.this.getPresenter().resetOptions();
                InvitationFragment.this.getLoadingManager().show();
                return kotlin.Unit.INSTANCE;
            }
        }

        Context decorationContext = recyclerView.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(decorationContext, "context");
        recyclerView.addItemDecoration(new InvitationDecoration(decorationContext));

        // With no item animator, list updates from showInfo appear without change animations.
        recyclerView.setItemAnimator(null);
        getErrorBinding().errorLayout.setRetryListener(new SubscriptionCallbackC());
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        // Does nothing unless the fragment is resumed and becoming visible. Otherwise it follows
        // onResume's rule and reloads unless info is loaded and adapter.enabled still matches
        // isEnabled().
        if (!isResumed()) {
            return;
        }
        if (!visible) {
            return;
        }
        if (getAdapter().selectedRecord != null &&
                getAdapter().enabled == getPresenter().isEnabled()) return;
        if (getAdapter().selectedRecord == null) {
            getLoadingManager().show();
        }
        getPresenter().resetOptions();

    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // 123 is the request code ReferralActionListener.endNow passes when it opens
        // LoginActivity, and -1 is Activity.RESULT_OK. Any other result leaves pendingAction in
        // place until the next setText replaces it.
        if (i == 123 && i2 == -1) {
            kotlin.jvm.functions.Function0<kotlin.Unit> function0 = pendingAction;
            if (function0 != null) {
                function0.invoke();
            }
            // Cleared after it runs, so a later login result does not submit the same code again.
            pendingAction = null;
        }
    }

    public final void onLoggedOut() {
    }

    @Override
    public final void refreshCurrentPage() {
        // Before anything has loaded there is nothing to refresh, so the call does nothing.
        if (getAdapter().selectedRecord == null) return;
        getPresenter().resetOptions();
    }

    @Override
    public final void showError(Throwable th) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "throwable");
        // The error layout is used only when nothing has loaded yet. With info on screen, an error
        // keeps the existing list and only ends the refresh and loading indicators. An
        // UnknownHostException gets the no-connection variant; every other throwable gets the
        // load-error variant.
        if (getAdapter().selectedRecord == null) {
            if (th instanceof UnknownHostException) {
                getErrorBinding().errorLayout.showNoConnection();
            } else {
                getErrorBinding().errorLayout.showLoadError();
            }
        }
        FragmentInvitationBinding fragmentBinding = binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(fragmentBinding);
        if (fragmentBinding.refreshController.isRefreshing()) {
            FragmentInvitationBinding currentBinding = binding;
            kotlin.jvm.internal.Intrinsics.checkNotNull(currentBinding);
            currentBinding.refreshController.restoreDrawableState();
        }
        getLoadingManager().hide();
    }

    @Override
    public final void showInfo(ReferralInfo referralInfo) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(referralInfo, "info");
        // enabled is recorded together with the info, so onResume and onVisibilityChanged can tell
        // whether isEnabled() has changed since this load.
        getAdapter().enabled = getPresenter().isEnabled();
        getAdapter().selectedRecord = referralInfo;
        InvitationAdapter tasker = getAdapter();
        ArrayList<Integer> arrayList = new ArrayList<>();
        ArrayList<Object> arrayList2 = new ArrayList<>();
        // The same two fresh lists go to ReferralRewardLoader, which runs on an io thread, and to
        // ListUpdateLambda, which is called with the result on the main thread.
        ReferralRewardLoader loader = new ReferralRewardLoader(tasker, arrayList, arrayList2);
        io.reactivex.disposables.Disposable observable = io.reactivex.Single.create(loader).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                new ListUpdateLambda(tasker, arrayList, arrayList2)::invoke, io.reactivex.internal.functions.Functions.ON_ERROR_MISSING);
        // Only one provider is kept on the adapter; the earlier one is disposed before
        // being replaced.
        io.reactivex.disposables.Disposable previous = tasker.provider;
        if (previous != null) {
            previous.dispose();
        }

        tasker.provider = observable;
        // Once info is available, the refresh indicator, the loading animation and the error
        // layout are all cleared.
        FragmentInvitationBinding fragmentBinding = binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(fragmentBinding);
        if (fragmentBinding.refreshController.isRefreshing()) {
            FragmentInvitationBinding currentBinding = binding;
            kotlin.jvm.internal.Intrinsics.checkNotNull(currentBinding);
            currentBinding.refreshController.restoreDrawableState();
        }
        getLoadingManager().hide();
        ErrorLayout llErrorGen = getErrorBinding().errorLayout;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(llErrorGen, "errorBinding.lytError");
        ViewUtils.hide(llErrorGen);
    }

    @Override
    public final void onReferralSubmitted(String str, Throwable th) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "code");
        OptionDialogFragment dialog;

        // Submits the same code again.
        final class SubscriptionCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            SubscriptionCallback() {
                super(0);
            }

            @Override
            public Object invoke() {
                TextSetter callback = InvitationFragment.this.getAdapter().callback;
                if (callback != null) {
                    callback.setText(str);
                }
                return kotlin.Unit.INSTANCE;
            }
        }

        // A null throwable means success. InvalidCodeError and WrongCodeError share one dialog and
        // AlreadySubmittedError has its own. IgnoredError shows nothing, and any other throwable
        // shows a failure dialog with positive and negative buttons.
        if (th == null) {
            dialog = PopupDialogFragment.Factory.newInstance(Boolean.FALSE,
                    R.drawable.ic_completed,
                    R.string.referral_submitted_title,
                    R.string.referral_submitted_message,
                    R.string.referral_submitted_action,
                    null, null, true,
                    false, true);
        } else if ((th instanceof InvalidCodeError) || (th instanceof WrongCodeError)) {
            dialog = PopupDialogFragment.Factory.newInstance(Boolean.FALSE,
                    R.drawable.ic_info_fill,
                    R.string.wrong_referral_submitted_title,
                    R.string.wrong_referral_submitted_message,
                    R.string.wrong_referral_submitted_action,
                    null, null, true,
                    false, true);
        } else if (th instanceof AlreadySubmittedError) {
            dialog = PopupDialogFragment.Factory.newInstance(Boolean.FALSE,
                    R.drawable.ic_info_fill,
                    R.string.already_referral_submitted_title,
                    R.string.already_referral_submitted_message,
                    R.string.already_referral_submitted_action,
                    null, null, true,
                    false, true);
        } else {
            if (!(th instanceof IgnoredError)) {
                OptionDialogFragment failedDialog = PopupDialogFragment.Factory.newInstance(Boolean.FALSE,
                        R.drawable.ic_failed,
                        R.string.referral_submitted_failed_title,
                        R.string.referral_submitted_failed_message,
                        R.string.referral_submitted_failed_positive,
                        R.string.referral_submitted_failed_negative, null, true,
                        false, true);
                // Only the failure dialog gets onHide. SubscriptionCallback passes the same code
                // to the adapter callback's setText, which queues a new ReferralSubmitTask.
                failedDialog.onHide = new SubscriptionCallback();

                FragmentManager childFragmentManager = getChildFragmentManager();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                failedDialog.show(childFragmentManager, null);
            }
            // Returns here because the failure dialog, if there is one, has already been shown.
            return;
        }

        // Shows whichever of the three other dialogs was chosen, as a child of this fragment.
        FragmentManager childFragmentManager = getChildFragmentManager();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        dialog.show(childFragmentManager, null);
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onViewCreated has set adapter.
     */
    public final InvitationAdapter getAdapter() {
        InvitationAdapter adapter = this.adapter;
        if (adapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        return adapter;
    }

    /**
     * Throws if called before onCreate has set presenter.
     */
    public final PreferenceView getPresenter() {
        PreferenceView presenter = this.presenter;
        if (presenter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return presenter;
    }

    /**
     * Binds the error layout afresh on each call; it works only while binding is set, between
     * onCreateView and onDestroyView.
     */
    public final ErrorLayoutBinding getErrorBinding() {
        FragmentInvitationBinding fragmentBinding = binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(fragmentBinding);
        return ErrorLayoutBinding.bind(fragmentBinding.error.getRoot());
    }

    /**
     * Throws if called before onViewCreated has built the manager.
     */
    public final LoadingManager getLoadingManager() {
        LoadingManager loadingManager = this.loadingManager;
        if (loadingManager == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
            throw null;
        }
        return loadingManager;
    }

    static {
        defaultFlag = 0;
    }
}

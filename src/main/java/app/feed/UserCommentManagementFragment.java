/*
 * Screen that lists users as UserProfile2 rows and lets each one be unblocked after a confirmation
 * dialog. The presenter loads pages through blockUser, using a null cursor for the first page and
 * a LoadMoreInfo for later ones. Pages come back through showRelated and failures through
 * showError. The refreshPending flag decides how a page is handled: a pull-to-refresh reload
 * replaces the rows, an empty list takes a first page, and otherwise the page is appended.
 * onResume clears the rows and reloads every time, and showFailure with a null throwable drops a
 * user's row.
 */
package app.feed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.presenter.impl.UserCommentManagementPresenterImpl;
import com.garrato.karaoke.ui.activity.ProfileActivity;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

import java.net.UnknownHostException;
import java.util.Iterator;

import app.api2.MusicApi;
import app.binding.ErrorLayoutBinding;
import app.binding.LottieBinding;
import app.binding.UserCommentManagementBinding;
import app.callback2.Lifecycle;
import app.callback2.SubscriptionView;
import app.debug.OptionDialogFragment;
import app.debug.PopupDialogFragment;
import decoration.BlockedCommentPaddingDecoration;
import app.di.component.AppComponent;
import app.di.component.SongUseCaseFactory;
import app.misc.CommonUtils;
import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;
import app.model2.UserProfile2;
import app.presenter.BlockListView;
import app.social.CommentBlockPresenter;
import app.ui.adapter.BlockedCommentsAdapter;
import app.ui.view.ViewUtils;
import app.util.ToastUtil;
import app.util2.LoadingManager;
import app.kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserCommentManagementFragment extends BindingFragment<UserCommentManagementBinding> implements SubscriptionView, Lifecycle {
    /**
     * Built from LoadingBindingProvider; show and hide cast its a() result to LottieBinding, which
     * needs the view binding to exist.
     */
    public final fi.g_2 loadingBinding;
    /**
     * Built from ErrorBindingProvider and read through getErrorBinding, so it also needs the view
     * binding to exist.
     */
    public final fi.g_2 errorBinding;

    /**
     * Set in onViewCreated; getAdapter throws if it is read earlier.
     */
    public BlockedCommentsAdapter adapter;
    /**
     * Assigned in onCreate; getPresenter throws before then.
     */
    public BlockListView presenter;
    public LoadingManager loadingManager;
    // Set while a pull-to-refresh reload is in progress.
    public boolean refreshPending;

    /**
     * The providers are only constructed here; they read the binding when invoked, not now.
     */
    public UserCommentManagementFragment() {
        super(UserCommentBindingInflater.INSTANCE);
        this.loadingBinding = b0.a_2.f(new LoadingBindingProvider());
        this.errorBinding = b0.a_2.f(new ErrorBindingProvider());
    }

    public void onRetry() {
    }

    /**
     * Chooses one of three paths for a loaded page: a pending refresh replaces the rows, an empty
     * adapter takes the page as a first page, and otherwise the page is merged in. For example, if
     * getItemCount is 20 before the merge and 35 after, position 19 is redrawn and 15 rows are
     * reported inserted starting at 20.
     */
    @Override
    public void showRelated(PagedList<UserProfile2> section) {
        Intrinsics.checkNotNullParameter(section, "section");
        // The flag is cleared first, so the next page is no longer treated as a refresh.
        if (this.refreshPending) {
            this.refreshPending = false;
            UserCommentManagementBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            if (binding.vieRefreshController.isRefreshing()) {
                UserCommentManagementBinding currentBinding = this.binding;
                Intrinsics.checkNotNull(currentBinding);
                currentBinding.vieRefreshController.stopRefreshing();
            }
            // An empty refresh result keeps the rows already shown.
            if ((!section.isEmpty())) {
                getAdapter().items = section;
                getAdapter().notifyDataSetChanged();
            }
        } else if (!(!getAdapter().items.isEmpty())) {
            getAdapter().items = section;
            getAdapter().notifyDataSetChanged();
            // An empty first page shows the empty state; otherwise any earlier error view is
            // hidden.
            if (section.isEmpty()) {
                ErrorLayout errorLayout = getErrorBinding().lytError;
                Intrinsics.checkNotNullExpressionValue(errorLayout, "errorBinding.lytError");
                ErrorLayout.setContentDefault(errorLayout, Boolean.FALSE, R.drawable.ic_no_blocked_comment, R.string.manage_comment_user_empty, null, null, 24);
            } else {
                ErrorLayout errorLayout2 = getErrorBinding().lytError;
                Intrinsics.checkNotNullExpressionValue(errorLayout2, "errorBinding.lytError");
                ViewUtils.hide(errorLayout2);
            }
        } else {
            int oldCount = getAdapter().getItemCount();
            // Merges the page, matching rows by user id through UserIdEqualityPredicate.
            getAdapter().items.update(section, UserIdEqualityPredicate.INSTANCE);
            int newCount = getAdapter().getItemCount();
            getAdapter().notifyItemChanged(oldCount - 1);
            getAdapter().notifyItemRangeInserted(oldCount, newCount - oldCount);
        }
        // Loading is hidden on all three paths.
        getLoadingManager().hide();
    }

    @Override
    public void setLoading(boolean z) {
        // Acts only while resumed, when loading is requested and no rows are shown; it then asks
        // for the first page and shows the spinner.
        if (isResumed() && z && (!(!getAdapter().items.isEmpty()))) {
            getPresenter().blockUser(null);
            getLoadingManager().show();
        }
    }

    @Override
    public void showError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "throwable");
        // The error layout replaces the list only when the list is empty; with rows on screen, an
        // error just stops the indicators.
        if (!(!getAdapter().items.isEmpty())) {
            // An unknown host shows the no-connection state; any other throwable shows the load
            // error.
            if (th instanceof UnknownHostException) {
                getErrorBinding().lytError.showNoConnection();
            } else {
                getErrorBinding().lytError.showLoadError();
            }
        }
        UserCommentManagementBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        if (binding.vieRefreshController.isRefreshing()) {
            UserCommentManagementBinding currentBinding = this.binding;
            Intrinsics.checkNotNull(currentBinding);
            currentBinding.vieRefreshController.stopRefreshing();
        }
        getLoadingManager().hide();
        // Clearing the flag makes the next successful page take the first-page or append path.
        this.refreshPending = false;
    }

    @Override
    public void showFailure(String userId, Throwable e1) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        // A null throwable means the user's row is removed. Any other throwable is shown as a
        // toast.
        if (e1 == null) {
            Iterator<UserProfile2> it = getAdapter().items.getItems().iterator();
            // Linear search by user id; the index stays -1 when no row matches.
            int index = 0;
            while (true) {
                if (!it.hasNext()) {
                    index = -1;
                    break;
                }
                if (Intrinsics.areEqual(it.next().getUserId(), userId)) {
                    break;
                }
                index++;
            }
            // The user may already be gone, e.g. after the list was reloaded.
            if (index == -1) {
                return;
            }
            getAdapter().items.getItems().remove(index);
            // The adapter position reported is one past the list index, for example list index 2
            // is reported as position 3.
            getAdapter().notifyItemRemoved(index + 1);

            // When the last user goes, position 0 is also reported removed and the empty state is
            // shown.
            if (getAdapter().items.isEmpty()) {
                getAdapter().notifyItemRemoved(0);
                ErrorLayout errorLayout = getErrorBinding().lytError;
                Intrinsics.checkNotNullExpressionValue(errorLayout, "errorBinding.lytError");
                ErrorLayout.setContentDefault(errorLayout, Boolean.FALSE, R.drawable.ic_no_blocked_comment, R.string.manage_comment_user_empty, null, null, 24);
            }
            return;
        }
        ToastUtil.showError(e1);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The presenter is built by hand from the app component. The session store's MusicApi
        // feeds CommentBlockPresenter, which UserCommentManagementPresenterImpl wraps.
        // Preconditions.checkNotNull throws if the component returns null.
        AppComponent appComponent = ZkApp.Companion.getAppComponent();
        CommonUtils module = new CommonUtils();
        SongUseCaseFactory component = new SongUseCaseFactory(module, appComponent);
        CommonUtils componentModule = component.module;
        MusicApi musicApi = component.component.getSessionStore();
        dagger.internal.Preconditions.checkNotNull(musicApi);
        CommentBlockPresenter blockUseCase = new CommentBlockPresenter(musicApi);
        componentModule.getClass();
        UserCommentManagementPresenterImpl impl = new UserCommentManagementPresenterImpl(blockUseCase);
        componentModule.getClass();
        this.presenter = impl;

        // Both calls use getPresenter, so they must come after the presenter is assigned above.
        getLifecycle().addObserver(getPresenter());
        getPresenter().attachPresenter(this);
    }

    @Override
    public void deactivate() {
    }

    public void onPageChanged() {
    }

    public void onRefreshed() {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resetting here means a page arriving after pause is not treated as a refresh, and no
        // spinner is left running.
        this.refreshPending = false;
        getLoadingManager().hide();
        UserCommentManagementBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        if (binding.vieRefreshController.isRefreshing()) {
            UserCommentManagementBinding currentBinding = this.binding;
            Intrinsics.checkNotNull(currentBinding);
            currentBinding.vieRefreshController.stopRefreshing();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The rows are cleared on every resume so the reply takes the first-page path in
        // showRelated; a list of 12 rows, for example, is replaced by a new empty PagedList before
        // reloading.
        if (!getAdapter().items.isEmpty()) {
            getAdapter().items = new PagedList<>();
            getAdapter().notifyDataSetChanged();
        }
        getPresenter().blockUser(null);
        getLoadingManager().show();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The loading manager and adapter are created here, before onResume reads them through
        // their getters.
        this.loadingManager = new LoadingManager(new ShowLoadingAction(), new HideLoadingAction());
        UserCommentManagementBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        OverScrollableRecyclerView overScrollableRecyclerView = binding.lstUser;
        Context context = overScrollableRecyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        overScrollableRecyclerView.setLayoutManager(new OverScrollableRecyclerView.LinearLayoutManager(context));
        BlockedCommentsAdapter blockedCommentsAdapter = new BlockedCommentsAdapter(0);
        // The listener keeps the recycler view so it can use its context when opening a profile.
        blockedCommentsAdapter.listener = new BlockedUserListener(overScrollableRecyclerView);
        this.adapter = blockedCommentsAdapter;
        overScrollableRecyclerView.setAdapter(blockedCommentsAdapter);
        // Overscroll can trigger a refresh; releasing the list asks the adapter's onNearEnd.
        OverScrollableRecyclerView.addScrollCallback(overScrollableRecyclerView, new RefreshScrollCallback());
        OverScrollableRecyclerView.addReleaseListener(overScrollableRecyclerView, new ReleaseCallback());
        Context context2 = overScrollableRecyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        overScrollableRecyclerView.addItemDecoration(new BlockedCommentPaddingDecoration(context2));
        RetryAction retryAction = new RetryAction();
        ErrorLayout errorLayout = getErrorBinding().lytError;
        // Retry on the error layout reloads the first page and shows loading.
        errorLayout.setRetryListener(retryAction);
    }

    /**
     * Throws UninitializedPropertyAccessException before onViewCreated has set the adapter.
     */
    public final BlockedCommentsAdapter getAdapter() {
        BlockedCommentsAdapter current = this.adapter;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    public final ErrorLayoutBinding getErrorBinding() {
        return (ErrorLayoutBinding) this.errorBinding.a();
    }

    /**
     * Throws until onViewCreated creates the manager, so showRelated or showError arriving earlier
     * would fail here.
     */
    public final LoadingManager getLoadingManager() {
        LoadingManager current = this.loadingManager;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
        throw null;
    }

    /**
     * Throws until onCreate assigns the presenter.
     */
    public final BlockListView getPresenter() {
        BlockListView current = this.presenter;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    /**
     * Binds the error layout from the binding's layoutError root; checkNotNull throws while the
     * fragment's binding is null.
     */
    public final class ErrorBindingProvider extends Lambda implements kotlin.jvm.functions.Function0 {
        public ErrorBindingProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            UserCommentManagementBinding binding = UserCommentManagementFragment.this.binding;
            Intrinsics.checkNotNull(binding);
            return ErrorLayoutBinding.bind(binding.layoutError.rootView);
        }
    }

    /**
     * Binds the Lottie loading component from the fragment's binding; it throws if the binding is
     * null.
     */
    public final class LoadingBindingProvider extends Lambda implements kotlin.jvm.functions.Function0 {
        public LoadingBindingProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            UserCommentManagementBinding binding = UserCommentManagementFragment.this.binding;
            Intrinsics.checkNotNull(binding);
            return LottieBinding.bind(binding.componentLoading.getRoot());
        }
    }

    /**
     * Shows the loading animation and hides the error layout, so a retry clears the error while
     * the page loads.
     */
    public final class ShowLoadingAction extends Lambda implements kotlin.jvm.functions.Function0 {
        public ShowLoadingAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            LottieAnimationView lottieView = ((LottieBinding) UserCommentManagementFragment.this.loadingBinding.a()).lavLoading;
            Intrinsics.checkNotNullExpressionValue(lottieView, "loadingBinding.lavLoading");
            ViewUtils.show(lottieView);
            final ErrorLayout errorLayout = getErrorBinding().lytError;
            Intrinsics.checkNotNullExpressionValue(errorLayout, "errorBinding.lytError");
            ViewUtils.hide(errorLayout);
            return Unit.INSTANCE;
        }
    }

    /**
     * Hides only the animation, leaving the error or empty state that showRelated or showError
     * set.
     */
    public final class HideLoadingAction extends Lambda implements kotlin.jvm.functions.Function0 {
        public HideLoadingAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            LottieAnimationView lottieView = ((LottieBinding) UserCommentManagementFragment.this.loadingBinding.a()).lavLoading;
            Intrinsics.checkNotNullExpressionValue(lottieView, "loadingBinding.lavLoading");
            ViewUtils.hide(lottieView);
            return Unit.INSTANCE;
        }
    }

    /**
     * Receives row events from the adapter: the unblock request, opening a profile, and loading
     * the next page.
     */
    public final class BlockedUserListener implements BlockedCommentsAdapter.BlockedCommentListener {
        private final OverScrollableRecyclerView recyclerView;

        public BlockedUserListener(OverScrollableRecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        @Override
        public void writeText(String id) {
            // The confirmation dialog's onHide runs UserCommentUnblockAction with this row's id.
            OptionDialogFragment dialog = PopupDialogFragment.Factory.newInstance(Boolean.TRUE, R.drawable.ic_info_fill, R.string.unblock_user_comment_title, R.string.unblock_user_comment_message, R.string.unblock_user_comment_positive, R.string.unblock_user_comment_negative, null, true, false, true);
            dialog.onHide = new UserCommentUnblockAction(UserCommentManagementFragment.this, id);
            FragmentManager childFragmentManager = UserCommentManagementFragment.this.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "this@UserCommentManageme\u2026ment.childFragmentManager");
            dialog.show(childFragmentManager, null);
        }

        @Override
        public void applyPage(UserProfile2 profile) {
            Intrinsics.checkNotNullParameter(profile, "profile");
            Fragment fragment = UserCommentManagementFragment.this;
            // Opens the profile from the fragment, using the recycler view's context and passing
            // false.
            fragment.startActivity(ProfileActivity.ProfileIntents.createProfileIntent(this.recyclerView.getContext(), profile, false));
        }

        @Override
        public void onNodeAdded(LoadMoreInfo loadMore) {
            Intrinsics.checkNotNullParameter(loadMore, "loadMore");
            // Passes the adapter's load-more info on as the cursor for the next page.
            UserCommentManagementFragment.this.getPresenter().blockUser(loadMore);
        }

        // The user rows raise none of these three.
        @Override
        public void handleText(String text) {
        }

        @Override
        public void onNodeRemoved(app.model.list.PageCursor cursor) {
        }

        @Override
        public void onClear() {
        }
    }

    public final class RefreshScrollCallback implements OverScrollableRecyclerView.ScrollCallback {
        public RefreshScrollCallback() {
        }

        /**
         * When the refresh controller's onOverScroll returns true, the first page is requested and
         * the next reply is marked as a refresh.
         */
        @Override
        public void onScroll(int offset, float fraction) {
            UserCommentManagementBinding binding = UserCommentManagementFragment.this.binding;
            Intrinsics.checkNotNull(binding);
            if (binding.vieRefreshController.onOverScroll(offset, fraction)) {
                UserCommentManagementFragment.this.getPresenter().blockUser(null);
                UserCommentManagementFragment.this.refreshPending = true;
            }
        }
    }

    public final class ReleaseCallback implements OverScrollableRecyclerView.ReleaseListener {
        public ReleaseCallback() {
        }

        @Override
        public void onRelease() {
            // Releasing the list forwards to the adapter's onNearEnd.
            UserCommentManagementFragment.this.getAdapter().onNearEnd();
        }
    }

    public final class RetryAction extends Lambda implements kotlin.jvm.functions.Function0 {
        public RetryAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Reloads from the first page, with a null cursor, and shows the loading state.
            UserCommentManagementFragment.this.getPresenter().blockUser(null);
            getLoadingManager().show();
            return Unit.INSTANCE;
        }
    }

}

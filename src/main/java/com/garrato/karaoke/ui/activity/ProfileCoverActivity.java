/*
 * Shows a paged list of profile covers, lets the user apply one, and returns the chosen cover's
 * image to the caller. onCreate builds a PostRepository and a ProfileCoverPresenterImpl, which
 * observes the lifecycle and reports back through showCovers, showCoversError and onCoverApplied.
 * Loading starts in onStart or setLoading, and only while the adapter holds no items. Each result
 * path ends any pull refresh and hides the loading manager. The presenter's title holds the id of
 * the applied cover, and onBackPressed reads it to pick the image URL it returns.
 */
package com.garrato.karaoke.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.binding.ErrorLayoutBinding;
import app.binding.LottieBinding;
import app.binding.ProfileCoverBinding;
import decoration.VerticalPaddingDecoration;
import app.di.component.AppComponent;
import app.model.list.PagedList;
import app.model2.Badge2;
import app.presenter.CoverPresenter;
import app.social.PostRepository;
import app.ui.adapter.PostIdComparator;
import app.ui.adapter.ProfileCoverAdapter;
import app.ui.callbacks.ProfileCoverCallback;
import app.ui.callbacks.ProfileCoverLoadAction;
import app.ui.callbacks.ProfileCoverLoadingAction;
import app.ui.callbacks.ProfileCoverLoadingState;
import app.ui.callbacks.ProfileCoverRefreshListener;
import app.ui.callbacks.ProfileCoverScrollListener;
import app.ui.callbacks.ProfileCoverScrollListener2;
import app.ui.view.ViewUtils;
import app.util.ToastUtil;
import app.util2.LoadingManager;
import app.callback2.PurchaseCallback;
import app.kotlin.Pair2;

import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.presenter.impl.ProfileCoverPresenterImpl;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import com.garrato.karaoke.ui.widget.recyclerview.RefreshControllerView;

import java.net.UnknownHostException;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileCoverActivity extends BaseActivity implements PurchaseCallback {
    public ProfileCoverAdapter adapter;
    /**
     * Built lazily in the same way as the loading binding; getErrorBinding reads it.
     */
    public final Lazy errorBinding$delegate;
    public LoadingManager loadingManager;
    /**
     * Binds the included loading layout on first access, from the root that the activity binding
     * already holds.
     */
    public final Lazy loadingBinding$delegate;
    public CoverPresenter presenter;
    /**
     * Cursor that came with the latest page in showCovers.
     */
    public String nextCursor;

    /**
     * Defers both bindings until first use, so the constructor itself never calls getBinding.
     */
    public ProfileCoverActivity() {
        final class LoadingBindingSupplier extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return LottieBinding.bind(((ProfileCoverBinding) ProfileCoverActivity.this.getBinding()).loadingBinding.root);
            }

            public LoadingBindingSupplier() {
                super(0);
            }
        }
        this.loadingBinding$delegate = kotlin.LazyKt.lazy(new LoadingBindingSupplier());
        final class ErrorBindingSupplier extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return ErrorLayoutBinding.bind(((ProfileCoverBinding) ProfileCoverActivity.this.getBinding()).errorBinding.rootView);
            }

            public ErrorBindingSupplier() {
                super(0);
            }
        }
        this.errorBinding$delegate = kotlin.LazyKt.lazy(new ErrorBindingSupplier());
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(com.garrato.karaoke.R.layout.activity_profile_cover, null, false);
        // Looks up each required child in turn, and i always holds the id being checked, so the
        // exception at the end names the first one missing. btnBack, lytHeader and txtTitle are
        // only checked for presence and are not kept in the binding.
        int i = com.garrato.karaoke.R.id.btnBack;
        if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.garrato.karaoke.R.id.btnBack) != null) {
            i = com.garrato.karaoke.R.id.btnScrollToTop;
            ImageView btnScrollToTop = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.garrato.karaoke.R.id.btnScrollToTop);
            if (btnScrollToTop != null) {
                i = com.garrato.karaoke.R.id.error;
                View errorView = androidx.viewbinding.ViewBindings.findChildViewById(view, com.garrato.karaoke.R.id.error);
                if (errorView != null) {
                    ErrorLayoutBinding errorLayoutBinding = ErrorLayoutBinding.bind(errorView);
                    i = com.garrato.karaoke.R.id.loading;
                    View loadingView = androidx.viewbinding.ViewBindings.findChildViewById(view, com.garrato.karaoke.R.id.loading);
                    if (loadingView != null) {
                        LottieBinding lottieBinding = LottieBinding.bind(loadingView);
                        i = com.garrato.karaoke.R.id.lstCoverPhoto;
                        OverScrollableRecyclerView lstCoverPhoto = (OverScrollableRecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                com.garrato.karaoke.R.id.lstCoverPhoto);
                        if (lstCoverPhoto != null) {
                            i = com.garrato.karaoke.R.id.lytHeader;
                            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, com.garrato.karaoke.R.id.lytHeader) != null) {
                                i = com.garrato.karaoke.R.id.txtTitle;
                                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.garrato.karaoke.R.id.txtTitle) != null) {
                                    i = com.garrato.karaoke.R.id.vieRefreshController;
                                    RefreshControllerView vieRefreshController = (RefreshControllerView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                            com.garrato.karaoke.R.id.vieRefreshController);
                                    if (vieRefreshController != null) {
                                        return new ProfileCoverBinding((FrameLayout) view, btnScrollToTop, errorLayoutBinding,
                                                lottieBinding, lstCoverPhoto, vieRefreshController);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if txtTitle is absent, i still equals R.id.txtTitle here, and its resource name
        // ends the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Throws if read before onCreate assigns the adapter; getPresenter and getLoadingManager
     * follow the same rule for their fields.
     */
    public final ProfileCoverAdapter getAdapter() {
        ProfileCoverAdapter profileCoverAdapter = this.adapter;
        if (profileCoverAdapter != null) {
            return profileCoverAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    public final ErrorLayoutBinding getErrorBinding() {
        return (ErrorLayoutBinding) this.errorBinding$delegate.getValue();
    }

    public final CoverPresenter getPresenter() {
        CoverPresenter coverPresenter = this.presenter;
        if (coverPresenter != null) {
            return coverPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    public final LoadingManager getLoadingManager() {
        LoadingManager loadingManager = this.loadingManager;
        if (loadingManager != null) {
            return loadingManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is the binding's root, so the views used below are the ones
        // createBinding found.
        setContentView(((ProfileCoverBinding) getBinding()).root);
        setupFullScreen();
        Context appContext = ZkApp.appContext;
        AppComponent appComponent = ZkApp.Companion.getAppComponent();
        MusicApi musicApi = appComponent.musicApi();
        // Fails at once if the component supplies no account store, rather than later inside the
        // repository.
        SessionSettings sessionSettings = dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getAccountStore());
        PostRepository postRepository = new PostRepository(sessionSettings, musicApi);
        this.presenter = new ProfileCoverPresenterImpl(postRepository);
        // The presenter observes the lifecycle and is attached to this activity as its view before
        // any fetch, since onStart may request covers right after onCreate.
        getLifecycle().addObserver(getPresenter());
        getPresenter().attachPresenter(this);
        ProfileCoverLoadingState loadingState = new ProfileCoverLoadingState(this);
        ProfileCoverLoadingAction profileCoverLoadingAction = new ProfileCoverLoadingAction(this);
        // The loading manager is built from two callbacks that both take this activity.
        this.loadingManager = new LoadingManager(loadingState, profileCoverLoadingAction);
        OverScrollableRecyclerView overScrollableRecyclerView = ((ProfileCoverBinding) getBinding()).lstCoverPhoto;
        Context context = overScrollableRecyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        overScrollableRecyclerView.setLayoutManager(new OverScrollableRecyclerView.LinearLayoutManager(context));
        overScrollableRecyclerView.setAdapter(this.adapter = new ProfileCoverAdapter());
        ProfileCoverAdapter profileCoverAdapter = new ProfileCoverAdapter();
        // Rows report back to this activity through ProfileCoverCallback.
        profileCoverAdapter.listener = new ProfileCoverCallback(this);
        this.adapter = profileCoverAdapter;
        overScrollableRecyclerView.setAdapter(profileCoverAdapter);
        // A scroll callback and a release listener are registered through the over-scroll view's
        // helpers, and a plain RecyclerView scroll listener is given both the list and this
        // activity.
        OverScrollableRecyclerView.addScrollCallback(overScrollableRecyclerView, new ProfileCoverScrollListener(this));
        OverScrollableRecyclerView.addReleaseListener(overScrollableRecyclerView, new ProfileCoverRefreshListener(this));
        overScrollableRecyclerView.addOnScrollListener(new ProfileCoverScrollListener2(overScrollableRecyclerView, this));
        Context context2 = overScrollableRecyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        overScrollableRecyclerView.addItemDecoration(new VerticalPaddingDecoration(context2));
        // Retry on the error layout runs ProfileCoverLoadAction with this activity.
        getErrorBinding().lytError.setRetryListener(new ProfileCoverLoadAction(this));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Fetches only when the list is empty, so coming back to this screen keeps the rows
        // already shown instead of reloading them.
        if (getAdapter().section.getItems().isEmpty()) {
            CoverPresenter.DefaultImpls.fetchCoverList(getPresenter(), 3);
            getLoadingManager().show();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Hides loading and resets the refresh controller's drawable if a refresh is still in
        // progress, so neither stays on screen while stopped.
        getLoadingManager().hide();
        if (((ProfileCoverBinding) getBinding()).vieRefreshController.isRefreshing()) {
            ((ProfileCoverBinding) getBinding()).vieRefreshController.restoreDrawableState();
        }
    }

    @Override
    public final void onBackPressed() {
        // The presenter's title is the id of the applied cover, as stored by onCoverApplied.
        String title = getPresenter().getTitle();
        Intent intent = new Intent();
        ProfileCoverAdapter adapter = getAdapter();
        String imageUrl = null;
        // With no items the extra is put as null.
        if (!adapter.section.isEmpty()) {
            // Return the image of the active cover, or of the first one if none matches
            Badge2 selected = null;
            // Example: with ids a, b, c and title b, the result is b's image; with title z nothing
            // matches and a's image is used.
            Iterator<Badge2> it = adapter.section.getItems().iterator();
            while (it.hasNext()) {
                Badge2 badge2 = it.next();
                if (Intrinsics.areEqual(badge2.getId(), title)) {
                    selected = badge2;
                    break;
                }
            }
            imageUrl = (selected == null ? adapter.section.getItems().get(0) : selected).getImage();
        }
        intent.putExtra("x_cover_url", imageUrl);
        Unit unit = Unit.INSTANCE;
        // -1 is Activity.RESULT_OK; the caller reads x_cover_url from the returned intent.
        setResult(-1, intent);
        finishToMain();
    }

    @Override
    public final void setLoading(boolean isShow) {
        // Same guard as onStart: a request to show loading fetches only while the list is empty.
        if (isShow && getAdapter().section.getItems().isEmpty()) {
            CoverPresenter.DefaultImpls.fetchCoverList(getPresenter(), 3);
            getLoadingManager().show();
        }
    }

    @Override
    public final void showCoversError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // The full-screen error only replaces an empty list; with rows already shown, a failed
        // refresh or later page leaves them visible.
        if (getAdapter().section.getItems().isEmpty()) {
            // An unresolved host is shown as no connection; every other error shows the generic
            // load error.
            if (throwable instanceof UnknownHostException) {
                getErrorBinding().lytError.showNoConnection();
            } else {
                getErrorBinding().lytError.showLoadError();
            }
        }
        // On every error, any refresh in progress is reset and loading is hidden.
        if (((ProfileCoverBinding) getBinding()).vieRefreshController.isRefreshing()) {
            ((ProfileCoverBinding) getBinding()).vieRefreshController.restoreDrawableState();
        }
        getLoadingManager().hide();
    }

    @Override
    public final void showCovers(Pair data) {
        Intrinsics.checkNotNullParameter(data, "data");
        PagedList<Badge2> section = (PagedList<Badge2>) data.getFirst();
        // The second element is the cursor for the following page.
        this.nextCursor = (String) data.getSecond();
        if (((ProfileCoverBinding) getBinding()).vieRefreshController.isRefreshing()) {
            ((ProfileCoverBinding) getBinding()).vieRefreshController.restoreDrawableState();
            if (!section.isEmpty()) {
                getAdapter().setSection(section);
            }
        } else if (getAdapter().section.getItems().isEmpty()) {
            getAdapter().setSection(section);
            if (!section.isEmpty()) {
                ErrorLayout errorLayout = getErrorBinding().lytError;
                Intrinsics.checkNotNullExpressionValue(errorLayout, "errorBinding.lytError");
                ViewUtils.hide(errorLayout);
            }
        } else {
            ProfileCoverAdapter adapter = getAdapter();
            Intrinsics.checkNotNullParameter(section, "section");
            // Example: 10 rows before and 15 after the update: row 9 is rebound, then
            // notifyItemRangeInserted gets (10, 5).
            int itemCount = adapter.getItemCount();
            adapter.section.update(section, PostIdComparator.INSTANCE);
            int newItemCount = adapter.getItemCount();
            adapter.notifyItemChanged(itemCount - 1);
            adapter.notifyItemRangeInserted(itemCount, newItemCount - itemCount);
        }
        // Loading is hidden after each of the three paths.
        getLoadingManager().hide();
    }

    @Override
    public final void onPairLoaded(Pair2<? extends PagedList<Badge2>, String> pair) {
    }

    @Override
    public final void onPurchaseFailed(String data, Throwable t) {
    }

    @Override
    public final void onError(Throwable t) {
        // Errors from this callback take the same path as a failed cover load.
        showCoversError(t);
    }

    @Override
    public final void onCoverApplied(String title, Throwable throwable) {
        if (throwable == null) {
            ProfileCoverAdapter adapter = getAdapter();
            for (Badge2 badge2 : adapter.section.getItems()) {
                // Only rows whose active flag disagrees with "id equals title" are flipped and
                // rebound with the "active" payload. Example: a is active and title is b, so a is
                // cleared, b is set and the rest are untouched.
                if (badge2.isActive() != Intrinsics.areEqual(badge2.getId(), title)) {
                    badge2.setActive(Intrinsics.areEqual(badge2.getId(), title));
                    // The position comes from adapter.items, not from the section list being
                    // iterated.
                    adapter.notifyItemChanged(adapter.items.indexOf(badge2), kotlin.collections.CollectionsKt.listOf("active"));
                }
            }
            // Storing the title makes onBackPressed return this cover's image.
            getPresenter().setTitle(title);
        } else {
            // On failure the active flags and the stored title stay as they were.
            ToastUtil.showError(throwable);
        }
    }

    /**
     * View click handler that leads to the same result as the system back.
     */
    public final void onBackPressed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        onBackPressed();
    }

    public final void onScrollToTopPressed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((ProfileCoverBinding) getBinding()).lstCoverPhoto.smoothScrollToPosition(0);
    }
}

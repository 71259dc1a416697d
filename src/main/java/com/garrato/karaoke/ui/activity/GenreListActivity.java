/*
 * Shows genres in a two-column vertical grid backed by CardImageAdapter, with a refresh
 * controller, a scroll-to-top button, and loading and error overlays. onCreate builds a presenter
 * from the app component and registers it as both a lifecycle observer and the callback target. It
 * then creates the loading manager, layout manager and adapter that the other methods read through
 * throwing getters. onStart and onStateChanged request data while the list is empty. Results come
 * back through onGenresLoaded, which replaces, fills or appends, and through onLoadFailed. Both
 * hide the loading indicator when they finish.
 */
package com.garrato.karaoke.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.binding.ErrorLayoutBinding;
import app.binding.ActivityGenreListBinding;
import app.binding.LottieBinding;
import app.callback2.StorageCallback;
import kotlin.LazyKt;
import app.di.component.AppComponent;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model.list.PagedList;
import app.model2.Genre;
import app.presenter.ReportView;
import app.social.BeatListPresenter;
import app.ui.adapter.CardImageAdapter;
import app.ui.callbacks.GenreListCallbacks;
import app.ui.callbacks.GenreListHideLoadingAction;
import app.ui.callbacks.GenreListLoadingState;
import app.ui.callbacks.GenreListRefreshAction;
import app.ui.callbacks.GenreListScrollAction;
import app.ui.callbacks.GenreListScrollListener;
import app.ui.callbacks.GenreListScrollListener2;
import app.ui.callbacks.ViewClickListener2;
import app.ui.view.ViewUtils;
import app.util2.LoadingManager;
import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.presenter.impl.GenreListPresenterImpl;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import com.garrato.karaoke.ui.widget.recyclerview.RefreshControllerView;

import decoration.GenreListItemDecoration;

import java.net.UnknownHostException;

public final class GenreListActivity extends BaseActivity implements StorageCallback {
    public static final int DEFAULT_FLAG;

    /**
     * Assigned in onCreate; getPresenter throws an uninitialized-property error if it is read
     * before then.
     */
    public ReportView presenter;

    /**
     * Binds the loading include from the main binding the first time its value is read; Lazy
     * caches it afterwards.
     */
    public final Lazy loadingBinding = LazyKt.lazy(new ListCallback(this));

    /**
     * Binds the error include on first access; getErrorBinding reads it for the no-data,
     * no-connection and load-error states.
     */
    public final Lazy errorBinding = LazyKt.lazy(new SuccessCallback(this));

    /**
     * Assigned in onCreate and read through getAdapter, which throws if it is still null.
     */
    public CardImageAdapter adapter;

    /**
     * Assigned in onCreate from the loading-state and hide actions; getLoadingManager throws
     * before then.
     */
    public LoadingManager loadingManager;

    public LinearLayoutManager layoutManager;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_genre_list, null, false);
        int id = R.id.btnBack;
        ImageView btnBack = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnBack);
        if (btnBack != null) {
            id = R.id.btnScrollToTop;
            ImageView btnScrollToTop = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnScrollToTop);
            if (btnScrollToTop != null) {
                id = R.id.error;
                View errorView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.error);
                if (errorView != null) {
                    ErrorLayoutBinding errorLayoutBinding = ErrorLayoutBinding.bind(errorView);
                    id = R.id.loading;
                    View loadingView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.loading);
                    if (loadingView != null) {
                        LottieBinding lottieBinding = LottieBinding.bind(loadingView);
                        id = R.id.lstGenre;
                        OverScrollableRecyclerView lstGenre = (OverScrollableRecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                R.id.lstGenre);
                        if (lstGenre != null) {
                            id = R.id.lytHeader;
                            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lytHeader) != null) {
                                id = R.id.txtTitle;
                                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.txtTitle) != null) {
                                    id = R.id.vieRefreshController;
                                    RefreshControllerView refreshController = (RefreshControllerView) androidx.viewbinding.ViewBindings.findChildViewById(
                                            view, R.id.vieRefreshController);
                                    if (refreshController != null) {
                                        return new ActivityGenreListBinding((FrameLayout) view, btnBack, btnScrollToTop, errorLayoutBinding,
                                                lottieBinding, lstGenre, refreshController);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final CardImageAdapter getAdapter() {
        CardImageAdapter cardImageAdapter = adapter;
        if (cardImageAdapter != null)
            return cardImageAdapter;
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    public final ReportView getPresenter() {
        ReportView reportView = presenter;
        if (reportView != null)
            return reportView;
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    public final ErrorLayoutBinding getErrorBinding() {
        return (ErrorLayoutBinding) errorBinding.getValue();
    }

    public final LoadingManager getLoadingManager() {
        LoadingManager loadingManager = this.loadingManager;
        if (loadingManager != null)
            return loadingManager;
        Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
        throw null;
    }

    @Override
    public final void onStateChanged(boolean firstTime) {
        if (firstTime && this.getAdapter().getCards().isEmpty()) {
            this.getPresenter().submitReport(null);
            this.getLoadingManager().showLoading();
        }
    }

    @Override
    public final void onGenresLoaded(PagedList<Genre> section) {
        Intrinsics.checkNotNullParameter(section, "section");
        // A finished refresh replaces all cards, but an empty page keeps the current cards instead
        // of clearing the list.
        if (((ActivityGenreListBinding) getBinding3()).vieRefreshController.isRefreshing()) {
            ((ActivityGenreListBinding) getBinding3()).vieRefreshController.finishRefresh();
            if (!section.isEmpty()) {
                this.getAdapter().setCards(section);
                this.getAdapter().notifyDataSetChanged();
            }
        } else if (this.getAdapter().getCards().isEmpty()) {
            this.getAdapter().setCards(section);
            this.getAdapter().notifyDataSetChanged();
            if (section.isEmpty()) {
                this.getErrorBinding().lytError.showNoData();
            } else {
                ErrorLayout errorLayout = this.getErrorBinding().lytError;
                Intrinsics.checkNotNullExpressionValue(errorLayout, "errorBinding.lytError");
                ViewUtils.gone(errorLayout);
            }
        } else {
            // The count is read before and after the merge so that only the appended range is
            // reported. For example, with 20 before and 30 after, f(19) is called, then i(20, 10).
            int oldCount = this.getAdapter().getItemCount();
            // Merges the page into the adapter's existing list, using GenreDiffCallback to match
            // genres by id.
            this.getAdapter().getCards().update(section, GenreDiffCallback.INSTANCE);
            int newCount = this.getAdapter().getItemCount();
            this.getAdapter().notifyItemChanged((oldCount - 1));
            this.getAdapter().notifyItemRangeInserted(oldCount, newCount - oldCount);
        }
        // Runs after all three branches, so the loading indicator is hidden after any delivered
        // page.
        this.getLoadingManager().hideLoading();
    }

    @Override
    public final void onLoadFailed(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        if (this.getAdapter().getCards().isEmpty()) {
            // A host name that cannot be resolved gets the no-connection message; every other
            // failure gets the generic load error.
            if (throwable instanceof UnknownHostException) {
                this.getErrorBinding().lytError.showNoConnection();
            } else {
                this.getErrorBinding().lytError.showLoadError();
            }
        }
        if (((ActivityGenreListBinding) getBinding3()).vieRefreshController.isRefreshing()) {
            ((ActivityGenreListBinding) getBinding3()).vieRefreshController.finishRefresh();
        }
        this.getLoadingManager().hideLoading();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((ActivityGenreListBinding) getBinding3()).rootView);
        setupFullScreen();
        Context appContext = ZkApp.appContext;
        AppComponent appComponent = ZkApp.Companion.getAppComponent();
        SessionSettings sessionSettings = appComponent.getAccountStore();
        MusicApi musicApi = dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getSessionStore());
        // The presenter wraps a BeatListPresenter built from the app component's account store and
        // session store.
        BeatListPresenter beatListPresenter = new BeatListPresenter(sessionSettings, musicApi);
        presenter = new GenreListPresenterImpl(beatListPresenter);
        // Registers the presenter as a lifecycle observer and hands it this activity as the
        // callback target before any load is requested.
        getLifecycle().addObserver(this.getPresenter());
        this.getPresenter().attachPresenter(this);
        ((ActivityGenreListBinding) getBinding3()).btnBack.setOnClickListener(new ViewClickListener2(0, this));
        ImageView imageView = ((ActivityGenreListBinding) getBinding3()).btnScrollToTop;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.btnScrollToTop");
        ViewUtils.onClick(imageView, new GenreListScrollAction(this));
        GenreListLoadingState loadingState = new GenreListLoadingState(this);
        GenreListHideLoadingAction hideLoadingAction = new GenreListHideLoadingAction(this);
        // The loading manager is given the actions it uses to show and to hide the loading state.
        loadingManager = new LoadingManager(loadingState, hideLoadingAction);
        OverScrollableRecyclerView recyclerView = ((ActivityGenreListBinding) getBinding3()).lstGenre;
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        GenreListItemDecoration itemDecoration = new GenreListItemDecoration(context);
        recyclerView.addItemDecoration(itemDecoration);
        Context context2 = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        // Uses two spans; orientation 1 is LinearLayoutManager.VERTICAL, so the grid scrolls
        // vertically.
        LinearLayoutManager gridLayoutManager = new OverScrollableRecyclerView.GridLayoutManager(context2, 2);
        gridLayoutManager.setOrientation(1);
        layoutManager = gridLayoutManager;
        recyclerView.setLayoutManager(gridLayoutManager);
        // The adapter receives the same decoration instance that was added to the list above.
        CardImageAdapter cardImageAdapter = new CardImageAdapter(itemDecoration);
        // Item callbacks receive both the activity and the list view.
        cardImageAdapter.listener = new GenreListCallbacks(this, recyclerView);
        adapter = cardImageAdapter;
        recyclerView.setAdapter(cardImageAdapter);
        OverScrollableRecyclerView.addScrollCallback(recyclerView, new GenreListScrollListener(this));
        recyclerView.addOnScrollListener(new GenreListScrollListener2(this, recyclerView));
        // The retry button on the error layout triggers GenreListRefreshAction.
        getErrorBinding().lytError.setRetryListener(new GenreListRefreshAction(this));
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (this.getAdapter().getItemCount() == 0) {
            this.getPresenter().submitReport(null);
            this.getLoadingManager().showLoading();
        }
    }

    @Override
    public final void onBackPressed() {
        this.finishToMain();
    }

    /**
     * The lazy initializer for loadingBinding; it binds the loading include's root view on first
     * use.
     */
    private static final class ListCallback extends Lambda implements Function0 {

        private final GenreListActivity activity;

        public final LottieBinding bindLoading() {
            return LottieBinding.bind(((ActivityGenreListBinding) activity.getBinding3()).loading.root);
        }

        @Override
        public final Object invoke() {
            return bindLoading();
        }

        public ListCallback(GenreListActivity genreListActivity) {
            super(0);
            activity = genreListActivity;
        }
    }

    /**
     * The lazy initializer for errorBinding; it binds the error include's root view on first use.
     */
    private static final class SuccessCallback extends Lambda implements Function0 {

        private final GenreListActivity activity;

        public final ErrorLayoutBinding bindError() {
            return ErrorLayoutBinding.bind(((ActivityGenreListBinding) activity.getBinding3()).error.rootView);
        }

        @Override
        public final Object invoke() {
            return bindError();
        }

        public SuccessCallback(GenreListActivity genreListActivity) {
            super(0);
            activity = genreListActivity;
        }
    }
}

/*
 * Shows a two-column grid of karaoke records that a presenter delivers in pages through the
 * QueueCallback methods showSection, onRefreshing and onLoadError. onCreate builds the presenter,
 * the loading manager, the grid manager and the adapter; the getters for these throw if they are
 * read earlier. The error and loading overlays are bound lazily from views inside the activity
 * binding. showSection follows one of three paths: a pull-to-refresh result replaces the list, a
 * first page fills it, and later pages are merged in. onStart loads whenever the grid is empty,
 * and onStop clears both progress indicators.
 */
package com.garrato.karaoke.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.ui.adapter.RecordAdapter3;

import app.api2.MusicApi;
import app.api2.SessionSettings;

import app.binding.ErrorLayoutBinding;
import app.binding.LottieBinding;
import app.binding.RisingStarsBinding;

import app.callback2.QueueCallback;

import app.ui.callbacks.HideRisingStarsLoading;
import app.ui.callbacks.RisingStarsEvents;
import app.ui.callbacks.RisingStarsLoadingAction;
import app.ui.callbacks.RisingStarsLoadingAction2;
import app.ui.callbacks.RisingStarsScrollListener;
import app.ui.callbacks.ScrollToTopListener2;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.presenter.impl.RisingStarsPresenterImpl;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import com.garrato.karaoke.ui.widget.recyclerview.RefreshControllerView;

import decoration.GridItemDecoration;

import app.di.component.AppComponent;

import java.net.UnknownHostException;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util2.LoadingManager;

import app.model2.KaraokeRecord;

import app.model.list.PagedList;
import app.model.list.TrackingPagedList;

import app.presenter.ListenerLifecycle;

import app.social.BeatListPresenter;

import app.ui.view.ViewUtils;

public final class RisingStarsActivity extends BaseActivity implements QueueCallback {
    /**
     * Set in onCreate and read through getPresenter, which throws while it is still null.
     */
    public ListenerLifecycle presenter54;
    /**
     * The emptiness of this adapter's records list decides the branch taken in showSection,
     * onRefreshing and onLoadError.
     */
    public RecordAdapter3 adapter;
    /**
     * The two-span grid manager from onCreate, kept so onScrollToTopPressed can read the first
     * visible position.
     */
    public GridLayoutManager layoutManager;
    /**
     * Wraps the show and hide actions built in onCreate; every delivery and error path ends by
     * hiding it.
     */
    public LoadingManager loadingManager;
    /**
     * Both lazies are created in the constructor, and their lambdas call getBinding3 only on the
     * first getValue.
     */
    public final Lazy loadingBindingLazy;
    public final Lazy errorBindingLazy;

    /**
     * Checks first whether a pull-to-refresh is running, then whether the adapter holds any
     * records, to decide how to apply the page; the loading overlay is hidden on every path.
     */
    @Override
    public final void showSection(PagedList<KaraokeRecord> section) {
        Intrinsics.checkNotNullParameter(section, "section");
        // On the refresh path the refresh indicator is reset, and a non-empty section replaces the
        // records with a new tracking list keyed by SectionRecordIdMapper. An empty section leaves
        // the old records on screen, and neither the title nor the error layout changes.
        if (((RisingStarsBinding) getBinding3()).vieRefreshController.isRefreshing()) {
            ((RisingStarsBinding) getBinding3()).vieRefreshController.restoreDrawableState();
            if (!section.isEmpty()) {
                RecordAdapter3 target = getAdapter();
                TrackingPagedList holder = new TrackingPagedList<>(SectionRecordIdMapper.INSTANCE);
                holder.append(section);
                target.records = holder;
                getAdapter().notifyDataSetChanged();
            }
        } else if (getAdapter().records.isEmpty()) {
            // First-page path: the list is keyed by SectionRecordIdKeyMapper, the title comes from
            // the section, and an empty section shows the no-data view instead of hiding the error
            // layout.
            RecordAdapter3 adapter = getAdapter();
            TrackingPagedList holder = new TrackingPagedList<>(SectionRecordIdKeyMapper.INSTANCE);
            holder.append(section);
            adapter.records = holder;
            getAdapter().notifyDataSetChanged();
            ((RisingStarsBinding) getBinding3()).txtTitle.setText(section.getTitle());
            if (section.isEmpty()) {
                getErrorBinding().errorLayout.showNoData();
            } else {
                ErrorLayout errorLayout = getErrorBinding().errorLayout;
                Intrinsics.checkNotNullExpressionValue(errorLayout, "errorBinding.lytError");
                ViewUtils.hide(errorLayout);
            }
        } else {
            // Example: 10 items before and 16 after → f(9) and f(8) for the last two old positions
            // (one grid row), then i(10, 6) for the new range.
            int itemCount = getAdapter().getItemCount();
            // Merges the new page into the existing tracking list using SectionRecordComparator;
            // the item counts taken before and after the merge give the inserted range.
            getAdapter().records.update(section, SectionRecordComparator.INSTANCE);
            int itemCountAfter = getAdapter().getItemCount();
            getAdapter().notifyItemChanged(itemCount - 1);
            getAdapter().notifyItemChanged(itemCount - 2);
            getAdapter().notifyItemRangeInserted(itemCount, itemCountAfter - itemCount);
        }
        getLoadingManager().hide();
    }

    /**
     * Uses the same lookup-then-throw pattern as ReportUserActivity.createBinding. The error and
     * loading includes are found as plain views and wrapped with their own bind methods before the
     * main binding is built. btnBack and lytHeader are required but are not kept in the binding.
     */
    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_rising_stars, null, false);
        int id = R.id.btnBack;
        if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnBack) != null) {
            id = R.id.btnScrollToTop;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnScrollToTop);
            if (imageView != null) {
                id = R.id.error;
                View errorView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.error);
                if (errorView != null) {
                    ErrorLayoutBinding errorLayoutBinding = ErrorLayoutBinding.bind(errorView);
                    id = R.id.loading;
                    View loadingView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.loading);
                    if (loadingView != null) {
                        LottieBinding lottieBinding = LottieBinding.bind(loadingView);
                        id = R.id.lstRecord;
                        OverScrollableRecyclerView overScrollableRecyclerView = (OverScrollableRecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lstRecord);
                        if (overScrollableRecyclerView != null) {
                            id = R.id.lytHeader;
                            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lytHeader) != null) {
                                id = R.id.txtTitle;
                                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.txtTitle);
                                if (textView != null) {
                                    id = R.id.vieRefreshController;
                                    RefreshControllerView refreshControllerView = (RefreshControllerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.vieRefreshController);
                                    if (refreshControllerView != null) {
                                        return new RisingStarsBinding((FrameLayout) view, imageView, errorLayoutBinding, lottieBinding, overScrollableRecyclerView, textView, refreshControllerView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Acts only when a refresh starts on an empty grid: it repeats the registerListener(null) call
     * that onStart makes and shows the loading overlay. A refresh over existing records relies on
     * the refresh controller alone.
     */
    @Override
    public final void onRefreshing(boolean refreshing) {
        if (refreshing && getAdapter().records.isEmpty()) {
            getPresenter().registerListener(null);
            getLoadingManager().show();
        }
    }

    /**
     * The error layout changes only when the grid has no records: it shows the no-connection view
     * for UnknownHostException and the generic load error otherwise. With records on screen, a
     * failure just ends any refresh and hides the loading overlay.
     */
    @Override
    public final void onLoadError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        if (getAdapter().records.isEmpty()) {
            if (throwable instanceof UnknownHostException) {
                getErrorBinding().errorLayout.showNoConnection();
            } else {
                getErrorBinding().errorLayout.showLoadError();
            }
        }
        if (((RisingStarsBinding) this.getBinding3()).vieRefreshController.isRefreshing()) {
            ((RisingStarsBinding) this.getBinding3()).vieRefreshController.restoreDrawableState();
        }
        getLoadingManager().hide();
    }

    /**
     * The presenter wraps a BeatListPresenter built from the component's account store and music
     * API; it is added as a lifecycle observer before it is attached as this activity's callback.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((RisingStarsBinding) this.getBinding3()).root);
        setupFullScreen();
        Context appContext = ZkApp.appContext;
        AppComponent component = ZkApp.Companion.getAppComponent();
        MusicApi musicApi = component.getMusicApi();
        // Throws at once if the component supplies a null account store.
        SessionSettings sessionSettings = dagger.internal.Preconditions.checkNotNullFromComponent(component.getAccountStore());
        BeatListPresenter beatListPresenter = new BeatListPresenter(sessionSettings, musicApi);
        this.presenter54 = new RisingStarsPresenterImpl(beatListPresenter);
        getLifecycle().addObserver(this.getPresenter());
        this.getPresenter().attachPresenter(this);
        RisingStarsLoadingAction loadingAction = new RisingStarsLoadingAction(this);
        RisingStarsLoadingAction2 unloadingAction = new RisingStarsLoadingAction2(this);
        this.loadingManager = new LoadingManager(loadingAction, unloadingAction);
        OverScrollableRecyclerView recyclerView = ((RisingStarsBinding) this.getBinding3()).lstRecord;
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Two spans per row; the manager is also stored in the field for onScrollToTopPressed.
        recyclerView.setLayoutManager(this.layoutManager = new OverScrollableRecyclerView.GridLayoutManager(context, 2));
        RecordAdapter3 recordAdapter = new RecordAdapter3(0);
        recordAdapter.listener = new RisingStarsEvents(this, recyclerView);
        this.adapter = recordAdapter;
        recyclerView.setAdapter(recordAdapter);
        OverScrollableRecyclerView.addScrollCallback(recyclerView, new RisingStarsScrollListener(this));
        recyclerView.addOnScrollListener(new ScrollToTopListener2(this, recyclerView));
        Context context2 = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        recyclerView.addItemDecoration(new GridItemDecoration(context2));
        getErrorBinding().errorLayout.setRetryListener(new HideRisingStarsLoading(this));
    }

    /**
     * Shortens long scrolls before animating: when the first visible position is past 25, the list
     * jumps to bring position 25 into view, then smooth-scrolls to 0. Example: starting from
     * position 300, the animation covers about 25 positions instead of 300.
     */
    public final void onScrollToTopPressed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        LinearLayoutManager layoutManager = this.layoutManager;
        if (layoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
            throw null;
        }
        if (layoutManager.findFirstVisibleItemPosition() > 25) {
            ((RisingStarsBinding) this.getBinding3()).lstRecord.scrollToPosition(25);
        }
        ((RisingStarsBinding) this.getBinding3()).lstRecord.smoothScrollToPosition(0);
    }

    /**
     * Runs on every start, not only the first, so a grid that is still empty after an error or an
     * interrupted load asks again and shows the loading overlay.
     */
    @Override
    public final void onStart() {
        super.onStart();
        if (getAdapter().getItemCount() == 0) {
            getPresenter().registerListener(null);
            getLoadingManager().show();
        }
    }

    /**
     * Throws an uninitialized-property exception rather than returning null before onCreate sets
     * the adapter; getLoadingManager and getPresenter below follow the same rule.
     */
    public final RecordAdapter3 getAdapter() {
        RecordAdapter3 adapter = this.adapter;
        if (adapter != null) {
            return adapter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    /**
     * Only sets up the two lazies; their lambdas capture the activity and touch its binding only
     * when first invoked.
     */
    public RisingStarsActivity() {
        final class LoadingBindingProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return LottieBinding.bind(((RisingStarsBinding) RisingStarsActivity.this.getBinding3()).loading.root);
            }

            public LoadingBindingProvider() {
                super(0);
            }
        }
        loadingBindingLazy = kotlin.LazyKt.lazy(new LoadingBindingProvider());
        final class ErrorBindingProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // Binds a new ErrorLayoutBinding from the root of the binding's error include
                // rather than reusing that include's binding.
                return ErrorLayoutBinding.bind(((RisingStarsBinding) RisingStarsActivity.this.getBinding3()).error.rootView);
            }

            public ErrorBindingProvider() {
                super(0);
            }
        }
        errorBindingLazy = kotlin.LazyKt.lazy(new ErrorBindingProvider());
    }

    /**
     * The first call performs the bind, and later calls return the same binding.
     */
    public final ErrorLayoutBinding getErrorBinding() {
        return (ErrorLayoutBinding) errorBindingLazy.getValue();
    }

    public final LoadingManager getLoadingManager() {
        LoadingManager loadingManager = this.loadingManager;
        if (loadingManager != null) {
            return loadingManager;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
            throw null;
        }
    }

    public final ListenerLifecycle getPresenter() {
        ListenerLifecycle presenter = this.presenter54;
        if (presenter != null) {
            return presenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    /**
     * Both the system back action and the view-taking overload below go to finishToMain without
     * calling the superclass.
     */
    @Override
    public final void onBackPressed() {
        this.finishToMain();
    }

    public final void onBackPressed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.finishToMain();
    }

    /**
     * Hides the loading overlay and resets an active refresh so that neither indicator is still
     * showing when the screen returns; onStart then decides whether to load again.
     */
    @Override
    public final void onStop() {
        super.onStop();
        getLoadingManager().hide();
        if (((RisingStarsBinding) this.getBinding3()).vieRefreshController.isRefreshing()) {
            ((RisingStarsBinding) this.getBinding3()).vieRefreshController.restoreDrawableState();
        }
    }

}

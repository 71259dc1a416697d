/*
 * Shows a two-column grid of karaoke records that arrive as a parcelable PagedList in the
 * "records" extra, and passes that list's path to a WaitDuetPresenterImpl. The presenter reports
 * back through the ScanCallback methods setLoading, showError and onRecordsLoaded. These switch
 * between the loading overlay held by LoadingManager, the error layout and the adapter's contents.
 * onRecordsLoaded replaces the adapter's list after a pull-to-refresh or while the list is empty;
 * otherwise it merges the new page and notifies only the added range. presenter, adapter and
 * loadingManager are set only in onCreate after the extra check, and each callback throws if one
 * of them is still unset.
 */
package com.garrato.karaoke.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.binding.ErrorLayoutBinding;
import app.binding.LottieBinding;
import app.binding.WaitDuetBinding;
import app.callback2.ScanCallback;
import app.di.component.AppComponent;
import app.model.list.PagedList;
import app.model.list.TrackingPagedList;
import app.model2.KaraokeRecord;
import app.presenter.ChatView2;
import app.social.BeatListPresenter;
import app.ui.adapter.DuetHighlightAdapter;
import app.ui.callbacks.WaitDuetCallbacks;
import app.ui.callbacks.WaitDuetClickDispatcher;
import app.ui.callbacks.WaitDuetHideLoadingAction;
import app.ui.callbacks.WaitDuetScrollListener;
import app.ui.callbacks.WaitDuetScrollListener2;
import app.ui.callbacks.WaitDuetScrollToTop;
import app.ui.callbacks.WaitDuetShowLoading;
import app.ui.callbacks.WaitDuetShowLoadingAction;
import app.ui.view.ViewUtils;
import app.util2.LoadingManager;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.presenter.impl.WaitDuetPresenterImpl;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import com.garrato.karaoke.ui.widget.recyclerview.RefreshControllerView;

import decoration.WaitDuetItemDecoration;

import java.net.UnknownHostException;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.LazyKt;

import app.util.ComparatorUtils;

public final class WaitDuetActivity extends BaseActivity implements ScanCallback {
    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Built from the intent extra in onCreate, keyed by record id; it supplies the title and the
     * path sent to the presenter.
     */
    public TrackingPagedList records;
    /**
     * Its items field is the live list that setLoading, showError and onRecordsLoaded read and
     * replace.
     */
    public DuetHighlightAdapter adapter;
    public LoadingManager loadingManager;
    public OverScrollableRecyclerView.GridLayoutManager layoutManager;
    public ChatView2 presenter;
    /**
     * Lazy: the included loading layout is bound again on the first getValue, not at construction.
     */
    public final Lazy loadingBinding = LazyKt.lazy(new LoadingBindingFactory());
    /**
     * Lazy binding of the included error layout, used for retry and for the no-connection,
     * load-error and no-data states.
     */
    public final Lazy errorBinding = LazyKt.lazy(new ErrorBindingFactory());

    @Override
    public final ViewBinding createBinding() {
        // Same lookup chain as the other screens: i names the first required view that is missing
        // when the exception is thrown.
        View view = getLayoutInflater().inflate(R.layout.activity_wait_duet, null, false);
        int i = R.id.btnBack;
        ImageView btnBack = (ImageView) ViewBindings.findChildViewById(view, R.id.btnBack);
        if (btnBack != null) {
            i = R.id.btnScrollToTop;
            ImageView btnScrollToTop = (ImageView) ViewBindings.findChildViewById(view, R.id.btnScrollToTop);
            if (btnScrollToTop != null) {
                i = R.id.error;
                View errorView = ViewBindings.findChildViewById(view, R.id.error);
                if (errorView != null) {
                    // error and loading are included layouts, so each found root is bound to its
                    // own binding class before the next lookup.
                    ErrorLayoutBinding error = ErrorLayoutBinding.bind(errorView);
                    i = R.id.loading;
                    View loadingView = ViewBindings.findChildViewById(view, R.id.loading);
                    if (loadingView != null) {
                        LottieBinding loading = LottieBinding.bind(loadingView);
                        i = R.id.lstRecords;
                        OverScrollableRecyclerView lstRecords = (OverScrollableRecyclerView) ViewBindings.findChildViewById(view,
                                R.id.lstRecords);
                        if (lstRecords != null) {
                            i = R.id.lytHeader;
                            // The header only has to exist; it is not passed to the binding.
                            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.lytHeader) != null) {
                                i = R.id.txtTitle;
                                TextView txtTitle = (TextView) ViewBindings.findChildViewById(view, R.id.txtTitle);
                                if (txtTitle != null) {
                                    i = R.id.vieRefreshController;
                                    RefreshControllerView vieRefreshController = (RefreshControllerView) ViewBindings.findChildViewById(view,
                                            R.id.vieRefreshController);
                                    if (vieRefreshController != null) {
                                        return new WaitDuetBinding((FrameLayout) view, btnBack, btnScrollToTop, error,
                                                loading, lstRecords, txtTitle, vieRefreshController);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(((WaitDuetBinding) getBinding()).root);
        setupFullScreen();

        Context context = ZkApp.appContext;
        AppComponent component = ZkApp.Companion.getComponent();
        SessionSettings accountStore = component.getAccountStore();
        // Dagger's check throws if the component returns null for the session store, instead of
        // passing null into the presenter.
        MusicApi musicApi = dagger.internal.Preconditions.checkNotNullFromComponent(component.getSessionStore());
        this.presenter = new WaitDuetPresenterImpl(new BeatListPresenter(accountStore, musicApi));
        // Registered as a lifecycle observer so it follows this activity's lifecycle, and then
        // attached to this activity as its callback.
        getLifecycle().addObserver(getPresenter());
        getPresenter().attachPresenter(this);

        // RecordIdSelector gives the list its key, the record id string.
        TrackingPagedList trackingList = new TrackingPagedList<>(RecordIdSelector.INSTANCE);

        PagedList pagedList = (PagedList) getIntent().getParcelableExtra("records");
        // unit works only as a flag: it stays null exactly when the "records" extra is missing.
        Unit unit = null;

        if (pagedList != null) {
            trackingList.setTitle(pagedList.getTitle());
            trackingList.append(pagedList);
            unit = Unit.INSTANCE;
        }

        // Without records the activity closes, and none of the fields below are assigned.
        if (unit == null) {
            finish();
        } else {
            this.records = trackingList;

            // The presenter receives the path of the list it is continuing, taken from the passed
            // records.
            getPresenter().sendMessage(this.records.getPath());

            ((WaitDuetBinding) getBinding()).btnBack.setOnClickListener(new WaitDuetClickDispatcher(0, this));
            ImageView btnScrollToTop = ((WaitDuetBinding) getBinding()).btnScrollToTop;
            Intrinsics.checkNotNullExpressionValue(btnScrollToTop, "binding.btnScrollToTop");
            ViewUtils.setClickListener(btnScrollToTop, new WaitDuetScrollToTop(this));
            ((WaitDuetBinding) getBinding()).txtTitle.setText(this.records.getTitle());

            // The show and hide actions call back into this activity; showError, onRecordsLoaded
            // and onStop all hide through this manager.
            this.loadingManager = new LoadingManager(new WaitDuetShowLoadingAction(this), new WaitDuetHideLoadingAction(this));

            OverScrollableRecyclerView recyclerView = ((WaitDuetBinding) getBinding()).lstRecords;
            Context context2 = recyclerView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            // The same decoration instance is later handed to the adapter, so the list and the
            // adapter share it.
            WaitDuetItemDecoration waitDuetBottomSpaceDecoration2 = new WaitDuetItemDecoration(context2);
            recyclerView.addItemDecoration(waitDuetBottomSpaceDecoration2);

            Context context3 = recyclerView.getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "context");
            // Two spans per row; orientation 1 is RecyclerView's vertical constant.
            OverScrollableRecyclerView.GridLayoutManager overScrollLayoutManager = new OverScrollableRecyclerView.GridLayoutManager(context3, 2);
            overScrollLayoutManager.setOrientation(1);
            this.layoutManager = overScrollLayoutManager;
            recyclerView.setLayoutManager(overScrollLayoutManager);

            // The adapter starts on the tracking list. showRank defaults to false when the extra
            // is absent.
            DuetHighlightAdapter waitDuetAdapter = new DuetHighlightAdapter(this.records, waitDuetBottomSpaceDecoration2, getIntent().getBooleanExtra("showRank", false));
            waitDuetAdapter.listener = new WaitDuetCallbacks(this, recyclerView);
            this.adapter = waitDuetAdapter;
            recyclerView.setAdapter(waitDuetAdapter);

            // Two scroll hooks: an over-scroll callback on the custom view and a standard
            // RecyclerView scroll listener.
            OverScrollableRecyclerView.addScrollCallback(recyclerView, new WaitDuetScrollListener(this));
            recyclerView.addOnScrollListener(new WaitDuetScrollListener2(this, recyclerView));

            // Retry on the error layout runs WaitDuetShowLoading.
            getErrorBinding().errorLayout.setRetryListener(new WaitDuetShowLoading(this));
        }
    }

    /**
     * Acts only on true, and only while the adapter has no items: it clears the presenter's
     * feedback and shows the full-screen loader. Loading while items are shown, or a false value,
     * changes nothing, so paging never covers the visible grid.
     */
    @Override
    public final void setLoading(boolean z) {
        if (z) {
            DuetHighlightAdapter duetHighlightAdapter = this.adapter;
            if (duetHighlightAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            if (duetHighlightAdapter.items.isEmpty()) {
                getPresenter().showFeedback(null);
                LoadingManager loadingManager = this.loadingManager;
                if (loadingManager != null) {
                    loadingManager.show();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
                    throw null;
                }
            }
        }
    }

    /**
     * The error layout appears only when nothing is listed yet. If records are already shown, a
     * failed page load leaves them in place and only the refresh indicator and the loader are
     * reset.
     */
    @Override
    public final void showError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "throwable");
        DuetHighlightAdapter duetHighlightAdapter = this.adapter;
        if (duetHighlightAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        if (duetHighlightAdapter.items.isEmpty()) {
            // A DNS lookup failure (UnknownHostException) counts as no connection; any other
            // throwable shows the generic load error.
            boolean isUnknownHost = th instanceof UnknownHostException;
            if (isUnknownHost) {
                getErrorBinding().errorLayout.showNoConnection();
            } else {
                getErrorBinding().errorLayout.showLoadError();
            }
        }
        if (((WaitDuetBinding) getBinding()).vieRefreshController.isRefreshing()) {
            ((WaitDuetBinding) getBinding()).vieRefreshController.restoreDrawableState();
        }
        // The loader is hidden whether or not an error was shown.
        LoadingManager loadingManager = this.loadingManager;
        if (loadingManager != null) {
            loadingManager.hide();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
            throw null;
        }
    }

    /**
     * Three cases. A pull-to-refresh replaces the list unless the page is empty. A first load into
     * an empty adapter replaces the list and shows or hides the no-data state. Any other load is a
     * next page that is merged in.
     */
    @Override
    public final void onRecordsLoaded(PagedList<KaraokeRecord> pagedList) {
        Intrinsics.checkNotNullParameter(pagedList, "section");
        if (((WaitDuetBinding) getBinding()).vieRefreshController.isRefreshing()) {
            ((WaitDuetBinding) getBinding()).vieRefreshController.restoreDrawableState();
            // An empty refresh result keeps the old items on screen rather than clearing them.
            if (!pagedList.isEmpty()) {
                DuetHighlightAdapter duetHighlightAdapter = this.adapter;
                if (duetHighlightAdapter != null) {
                    // The adapter now holds the passed page itself, in place of the tracking list
                    // from onCreate.
                    duetHighlightAdapter.items = pagedList;
                    RecyclerView.Adapter recyclerAdapter = this.adapter;
                    if (recyclerAdapter != null) {
                        recyclerAdapter.notifyDataSetChanged();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            }
        } else {
            DuetHighlightAdapter duetHighlightAdapter = this.adapter;
            if (duetHighlightAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            if (duetHighlightAdapter.items.isEmpty()) {
                DuetHighlightAdapter duetHighlightAdapter2 = this.adapter;
                if (duetHighlightAdapter2 != null) {
                    duetHighlightAdapter2.items = pagedList;
                    RecyclerView.Adapter recyclerAdapter2 = this.adapter;
                    if (recyclerAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    recyclerAdapter2.notifyDataSetChanged();
                    // An empty first page shows the no-data message; a non-empty one hides the
                    // error layout.
                    if (pagedList.isEmpty()) {
                        getErrorBinding().errorLayout.showNoData();
                    } else {
                        ErrorLayout errorLayout = getErrorBinding().errorLayout;
                        Intrinsics.checkNotNullExpressionValue(errorLayout, "errorBinding.lytError");
                        ViewUtils.hide(errorLayout);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            } else {
                DuetHighlightAdapter duetHighlightAdapter3 = this.adapter;
                if (duetHighlightAdapter3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Read before the merge. The calls below use this value and the one read after,
                // e.g. 20 before and 40 after gives 19, then (20, 20).
                int oldCount = duetHighlightAdapter3.getItemCount();
                DuetHighlightAdapter duetHighlightAdapter4 = this.adapter;
                if (duetHighlightAdapter4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Merges the page into the current list, using RecordIdComparator to compare
                // records.
                duetHighlightAdapter4.items.update(pagedList, RecordIdComparator.INSTANCE);
                DuetHighlightAdapter duetHighlightAdapter5 = this.adapter;
                if (duetHighlightAdapter5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                int newCount = duetHighlightAdapter5.getItemCount();
                RecyclerView.Adapter recyclerAdapter3 = this.adapter;
                if (recyclerAdapter3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                recyclerAdapter3.notifyItemChanged(oldCount - 1);
                RecyclerView.Adapter recyclerAdapter4 = this.adapter;
                if (recyclerAdapter4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Announces only the added rows, so existing rows keep their state. If the merge
                // added nothing, the count is 0.
                recyclerAdapter4.notifyItemRangeInserted(oldCount, newCount - oldCount);
            }
        }
        // Reached after all three branches, so the loader never stays visible after a result.
        LoadingManager loadingManager = this.loadingManager;
        if (loadingManager != null) {
            loadingManager.hide();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
            throw null;
        }
    }

    /**
     * Throws UninitializedPropertyAccessException when onCreate finished early and never created
     * the presenter.
     */
    public final ChatView2 getPresenter() {
        ChatView2 screenPresenter = this.presenter;
        if (screenPresenter != null) {
            return screenPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    /**
     * The first call binds the error layout; later calls return the same binding.
     */
    public final ErrorLayoutBinding getErrorBinding() {
        return (ErrorLayoutBinding) this.errorBinding.getValue();
    }

    /**
     * Zero-argument factory for loadingBinding; it rebinds the loading layout's root from the main
     * binding.
     */
    public final class LoadingBindingFactory extends Lambda implements Function0 {
        public LoadingBindingFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return LottieBinding.bind(((WaitDuetBinding) WaitDuetActivity.this.getBinding()).loading.root);
        }
    }

    /**
     * Two-argument function passed to update(). Both arguments are cast to Record, so anything
     * else throws ClassCastException. ComparatorUtils.compare receives the second record first.
     */
    public static final class RecordIdComparator extends Lambda implements Function2 {
        public static final RecordIdComparator INSTANCE = new RecordIdComparator();

        public RecordIdComparator() {
            super(2);
        }

        @Override
        public final Object invoke(Object first, Object second) {
            KaraokeRecord record = (KaraokeRecord) first;
            KaraokeRecord record2 = (KaraokeRecord) second;
            // Null records fail here before the comparison.
            Intrinsics.checkNotNullParameter(record, "i1");
            Intrinsics.checkNotNullParameter(record2, "i2");
            return ComparatorUtils.compare(record2, record);
        }
    }

    /**
     * Zero-argument factory for errorBinding; it rebinds the error layout's root view.
     */
    public final class ErrorBindingFactory extends Lambda implements Function0 {
        public ErrorBindingFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ErrorLayoutBinding.bind(((WaitDuetBinding) WaitDuetActivity.this.getBinding()).error.rootView);
        }
    }

    /**
     * Key function for TrackingPagedList: it maps a record to its id and throws if the id is null.
     */
    public static final class RecordIdSelector extends Lambda implements Function1 {
        public static final RecordIdSelector INSTANCE = new RecordIdSelector();

        public RecordIdSelector() {
            super(1);
        }

        @Override
        public final Object invoke(Object record) {
            KaraokeRecord record2 = (KaraokeRecord) record;
            Intrinsics.checkNotNullParameter(record2, "it");
            String recordId = record2.getRecordId();
            Intrinsics.checkNotNull(recordId);
            return recordId;
        }
    }

    /**
     * Hides the loader and resets a running refresh indicator, so neither is still active when the
     * screen comes back. It uses loadingManager, which onCreate sets only when records were
     * passed.
     */
    @Override
    public final void onStop() {
        super.onStop();
        LoadingManager loadingManager = this.loadingManager;
        if (loadingManager != null) {
            loadingManager.hide();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
            throw null;
        }
        if (((WaitDuetBinding) getBinding()).vieRefreshController.isRefreshing()) {
            ((WaitDuetBinding) getBinding()).vieRefreshController.restoreDrawableState();
        }
    }
}

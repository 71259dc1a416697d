/*
 * Shows a two-column, paged list of topics with loading, error and pull-to-refresh states, and
 * serves as the view that a presenter reports to. onCreate builds the presenter from the app
 * component's stores, registers it as a lifecycle observer and attaches this activity to it, then
 * wires up the grid, adapter, scroll listeners and retry action. The presenter answers through
 * setLoading, showError and showReviews. showReviews replaces the adapter's topics on a refresh or
 * first load, and merges a further page in otherwise.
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
import dagger.internal.Preconditions;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.ui.adapter.TopicAdapter;

import app.api2.MusicApi;
import app.api2.SessionSettings;

import app.ui.callbacks.TopicCallbacks;
import app.ui.callbacks.TopicLoadingAction2;
import app.ui.callbacks.TopicScrollListener2;
import app.ui.callbacks.TopicResetAction;
import app.ui.callbacks.TopicScrollListener;
import app.ui.callbacks.TopicLoadingAction;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.presenter.impl.TopicPresenterImpl;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import com.garrato.karaoke.ui.widget.recyclerview.RefreshControllerView;

import app.callback2.ReviewView;

import app.binding.ErrorLayoutBinding;
import app.binding.LottieBinding;
import app.binding.TopicActivityBinding;

import decoration.MainListItemDecoration;

import app.di.component.AppComponent;

import app.social.BeatListPresenter;

import java.net.UnknownHostException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import app.model2.Topic;

import app.model.list.PagedList;

import app.presenter.SelectionView;

import app.util2.LoadingManager;

import app.ui.view.ViewUtils;

public final class TopicActivity extends BaseActivity implements ReviewView {

    /**
     * Created in onCreate and null before it, so onStart, onStop, showError and showReviews depend
     * on onCreate having run.
     */
    public LoadingManager loadingManager;

    /**
     * Binds the included error layout on first read through getErrorBinding; its lambda calls
     * getBinding, so it must not be read before the binding exists.
     */
    public final Lazy errorBinding$delegate;

    public SelectionView presenter;

    /**
     * Same lazy pattern for the included loading view of the root binding.
     */
    public final Lazy loadingBinding$delegate;

    /**
     * Assigned the grid manager in onCreate; onScrollToTopPressed reads its first visible
     * position.
     */
    public LinearLayoutManager layoutManager;

    /**
     * Its topics are replaced or merged by showReviews, and an empty adapter makes onStart request
     * data.
     */
    public TopicAdapter adapter;

    /**
     * Only creates the lazy holders; no view is bound until a holder is first read.
     */
    public TopicActivity() {
        loadingBinding$delegate = LazyKt.lazy(new Function0<Object>() {
            @Override
            public final Object invoke() {
                return LottieBinding.bind(((TopicActivityBinding) getBinding()).loading.root);
            }
        });
        errorBinding$delegate = LazyKt.lazy(new Function0<Object>() {
            @Override
            public final Object invoke() {
                return ErrorLayoutBinding.bind(((TopicActivityBinding) getBinding()).error.rootView);
            }
        });
    }

    public final ErrorLayoutBinding getErrorBinding() {
        return (ErrorLayoutBinding) errorBinding$delegate.getValue();
    }

    public final LoadingManager getLoadingManager() {
        return this.loadingManager;
    }

    public final SelectionView getPresenter() {
        return this.presenter;
    }

    public final TopicAdapter getAdapter() {
        return this.adapter;
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent; the root FrameLayout is later set as the content view in
        // onCreate.
        View view = getLayoutInflater().inflate(R.layout.activity_topic, null, false);
        // Tracks the view being looked up so a missing one can be named in the exception
        int id = R.id.btnBack;
        // Views are checked one after another, and the first null lookup falls through to the
        // throw with its id still held in id. btnBack and lytHeader are checked but not passed to
        // the binding.
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.btnBack) != null) {
            id = R.id.btnScrollToTop;
            ImageView btnScrollToTop = (ImageView) ViewBindings.findChildViewById(view, R.id.btnScrollToTop);
            if (btnScrollToTop != null) {
                id = R.id.error;
                View error = ViewBindings.findChildViewById(view, R.id.error);
                if (error != null) {
                    // error and loading are included layouts, so each is wrapped in its own
                    // binding before being handed to TopicActivityBinding.
                    ErrorLayoutBinding errorLayoutBinding = ErrorLayoutBinding.bind(error);
                    id = R.id.loading;
                    View loading = ViewBindings.findChildViewById(view, R.id.loading);
                    if (loading != null) {
                        LottieBinding lottieBinding = LottieBinding.bind(loading);
                        id = R.id.lstTopic;
                        OverScrollableRecyclerView lstTopic = (OverScrollableRecyclerView) ViewBindings.findChildViewById(view, R.id.lstTopic);
                        if (lstTopic != null) {
                            id = R.id.lytHeader;
                            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.lytHeader) != null) {
                                id = R.id.txtTitle;
                                TextView txtTitle = (TextView) ViewBindings.findChildViewById(view, R.id.txtTitle);
                                if (txtTitle != null) {
                                    id = R.id.vieRefreshController;
                                    RefreshControllerView vieRefreshController = (RefreshControllerView) ViewBindings.findChildViewById(view,
                                            R.id.vieRefreshController);
                                    if (vieRefreshController != null) {
                                        return new TopicActivityBinding((FrameLayout) view, btnScrollToTop,
                                                errorLayoutBinding, lottieBinding, lstTopic, txtTitle,
                                                vieRefreshController);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message names the last id tried.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The View argument is ignored; this forwards to the activity's own back handling.
     */
    public final void onBackPressed(View view) {
        onBackPressed();
    }

    /**
     * With the first visible item at 120, the list jumps to position 25 and then smooth-scrolls to
     * 0; at 10 it only smooth-scrolls. The threshold counts adapter positions, not grid rows.
     */
    public final void onScrollToTopPressed(View view) {
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        // Jump near the top first so the smooth scroll stays short
        if (linearLayoutManager.findFirstVisibleItemPosition() > 25) {
            ((TopicActivityBinding) getBinding()).lstTopic.scrollToPosition(25);
        }
        ((TopicActivityBinding) getBinding()).lstTopic.smoothScrollToPosition(0);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(((TopicActivityBinding) getBinding()).root);
        setupFullScreen();
        Context appContext = ZkApp.appContext;
        AppComponent appComponent = ZkApp.Companion.getAppComponent();
        SessionSettings sessionSettings = appComponent.getAccountStore();
        // checkNotNullFromComponent throws if the component supplies a null session store, so a
        // presenter is never built without one.
        MusicApi musicApi = Preconditions.checkNotNullFromComponent(appComponent.getSessionStore());
        BeatListPresenter beatListPresenter = new BeatListPresenter(sessionSettings, musicApi);
        presenter = new TopicPresenterImpl(beatListPresenter);
        // The presenter observes this activity's lifecycle and receives this activity as the view
        // it calls back through the ReviewView methods.
        getLifecycle().addObserver(getPresenter());
        getPresenter().attachPresenter(this);
        // Must exist before onStart, which shows it when the list is empty.
        loadingManager = new LoadingManager(new TopicLoadingAction(this), new TopicLoadingAction2(this));
        OverScrollableRecyclerView overScrollableRecyclerView = ((TopicActivityBinding) getBinding()).lstTopic;
        // Two columns per row.
        int topicNumCols = 2;
        this.layoutManager = new OverScrollableRecyclerView.GridLayoutManager(overScrollableRecyclerView.getContext(),
                topicNumCols);
        overScrollableRecyclerView.setLayoutManager(this.layoutManager);
        TopicAdapter topicAdapter = new TopicAdapter();
        // The item listener is set before the adapter is attached, so the first bound items
        // already have it.
        topicAdapter.listener = new TopicCallbacks(this, overScrollableRecyclerView);
        this.adapter = topicAdapter;
        overScrollableRecyclerView.setAdapter(topicAdapter);
        // Two scroll hooks are added: one through OverScrollableRecyclerView's own callback and
        // one as a standard RecyclerView scroll listener.
        OverScrollableRecyclerView.addScrollCallback(overScrollableRecyclerView, new TopicScrollListener(this));
        overScrollableRecyclerView.addOnScrollListener(new TopicScrollListener2(this, overScrollableRecyclerView));
        Context context = overScrollableRecyclerView.getContext();
        overScrollableRecyclerView.addItemDecoration(new MainListItemDecoration(context, 1));
        // Tapping retry in the error layout runs TopicResetAction for this activity.
        getErrorBinding().lytError.setRetryListener((kotlin.jvm.functions.Function0) new TopicResetAction(this));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Data is requested only when the adapter is empty, so coming back to an already loaded
        // list does not reload it.
        if (getAdapter().getItemCount() == 0) {
            getPresenter().showItem(null);
            getLoadingManager().show();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // A pull-to-refresh cut short by stopping gets its drawable restored, and the loading view
        // is hidden.
        getLoadingManager().hide();
        if (((TopicActivityBinding) getBinding()).vieRefreshController.isRefreshing()) {
            ((TopicActivityBinding) getBinding()).vieRefreshController.restoreDrawableState();
        }
    }

    @Override
    public final void showError(Throwable th) {
        // The error layout appears only when there is nothing to show; with topics already listed,
        // they stay visible and only the indicators are reset. UnknownHostException is shown as no
        // connection, and any other error as a load failure.
        if (getAdapter().topics.isEmpty()) {
            if (th instanceof UnknownHostException) {
                getErrorBinding().lytError.showNoConnection();
            } else {
                getErrorBinding().lytError.showLoadError();
            }
        }
        if (((TopicActivityBinding) getBinding()).vieRefreshController.isRefreshing()) {
            ((TopicActivityBinding) getBinding()).vieRefreshController.restoreDrawableState();
        }
        getLoadingManager().hide();
    }

    @Override
    public final void setLoading(boolean z) {
        // setLoading(false) does nothing here; the loading view is hidden by showError and
        // showReviews instead.
        if (z && getAdapter().topics.isEmpty()) {
            getPresenter().showItem(null);
            getLoadingManager().show();
        }
    }

    @Override
    public final void showReviews(PagedList<Topic> section) {
        // Refresh path: an empty result keeps the old list, and a non-empty one replaces it
        // completely.
        if (((TopicActivityBinding) getBinding()).vieRefreshController.isRefreshing()) {
            ((TopicActivityBinding) getBinding()).vieRefreshController.restoreDrawableState();
            if (!section.isEmpty()) {
                getAdapter().topics = section;
                getAdapter().notifyDataSetChanged();
            }
        } else if (getAdapter().topics.isEmpty()) {
            getAdapter().topics = section;
            getAdapter().notifyDataSetChanged();
            ((TopicActivityBinding) getBinding()).txtTitle.setText(section.getTitle());
            if (section.isEmpty()) {
                getErrorBinding().lytError.showNoData();
            } else {
                ErrorLayout errorLayout = getErrorBinding().lytError;
                ViewUtils.hide(errorLayout);
            }
        } else {
            // Paging path: the new section is merged into the existing list using topic-id
            // matching. With 20 items before and 30 after, this calls f(19) and then i(20, 10).
            int itemCount = getAdapter().getItemCount();
            // The counts taken before and after the merge give the inserted range; the last old
            // item is also refreshed because the merge may have changed it.
            getAdapter().topics.update(section, TopicIdComparator.INSTANCE);
            int itemCount2 = getAdapter().getItemCount();
            getAdapter().notifyItemChanged(itemCount - 1);
            getAdapter().notifyItemRangeInserted(itemCount, itemCount2 - itemCount);
        }
        // Every branch ends by hiding the loading view.
        getLoadingManager().hide();
    }
}

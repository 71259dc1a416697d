/*
 * Shows a sectioned list of events in an over-scrollable list with pull-to-refresh, a loading
 * animation and an error layout, inside an activity that requests rewarded-video ads. onCreate
 * builds the presenter, loading manager, layout manager and adapter. A load starts from onStart or
 * onLoadingChanged only while the adapter is empty. The presenter answers through showSections or
 * onLoadError, which decide whether to replace the list or show an empty or error state, then
 * reset the refresh controller and hide the loader. The layout manager kept in a field lets the
 * scroll-to-top button jump before it animates.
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

import app.ui.adapter.EventSectionAdapter;
import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.binding.ErrorLayoutBinding;
import app.binding.EventListBinding;
import app.binding.LottieBinding;
import app.ui.callbacks.DeepLinkHandler;
import app.ui.callbacks.EventListErrorAction;
import app.ui.callbacks.EventListRetryAction;
import app.ui.callbacks.EventListScrollListener;
import app.ui.callbacks.EventListScrollListener2;
import app.ui.callbacks.EventListShowLoading;
import com.ironsource.mediationsdk.IronSource;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.presenter.impl.EventListPresenterImpl;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import com.garrato.karaoke.ui.widget.recyclerview.RefreshControllerView;
import decoration.VerticalListDecoration;
import app.di.component.AppComponent;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.util2.LoadingManager;
import app.presenter.SearchView;
import app.social.BeatListPresenter;
import app.model.list.Event;
import app.ui.view.ViewUtils;
import app.callback2.ExportCallback;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;

public final class EventListActivity extends BaseAdsActivity implements ExportCallback {

    public EventSectionAdapter adapter;
    public LinearLayoutManager layoutManager;
    public LoadingManager loadingManager;
    public SearchView presenter;
    /**
     * Bound on first use to the root of the included loading layout.
     */
    public final Lazy loadingBinding = LazyKt.lazy(new Function0<LottieBinding>() {
        @Override
        public LottieBinding invoke() {
            return LottieBinding.bind(((EventListBinding) EventListActivity.this.getBinding()).loading.root);
        }
    });
    /**
     * Bound on first use to the included error layout; onCreate reaches it first when it sets the
     * retry listener.
     */
    public final Lazy errorBinding = LazyKt.lazy(new Function0<ErrorLayoutBinding>() {
        @Override
        public ErrorLayoutBinding invoke() {
            return ErrorLayoutBinding.bind(((EventListBinding) EventListActivity.this.getBinding()).error.root);
        }
    });

    /**
     * Throws rather than returning null when called before onCreate creates the loading manager.
     */
    public final LoadingManager getLoadingManager() {
        LoadingManager loadingManager = this.loadingManager;
        if (loadingManager != null) {
            return loadingManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
        throw null;
    }

    public final ErrorLayoutBinding getErrorBinding() {
        return (ErrorLayoutBinding) this.errorBinding.getValue();
    }

    public final EventSectionAdapter getAdapter() {
        EventSectionAdapter eventSectionAdapter = this.adapter;
        if (eventSectionAdapter != null) {
            return eventSectionAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    public final SearchView getPresenter() {
        SearchView searchView = this.presenter;
        if (searchView != null) {
            return searchView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(((EventListBinding) getBinding()).root);
        setupFullScreen();
        AppComponent appComponent = ZkApp.Companion.getAppComponent();
        SessionSettings sessionSettings = appComponent.sessionSettings();
        // The music API handed to BeatListPresenter comes from the component's session store and
        // is checked for null.
        MusicApi musicApi = Preconditions.checkNotNullFromComponent(appComponent.getSessionStore());
        this.presenter = new EventListPresenterImpl(new BeatListPresenter(sessionSettings, musicApi));
        getLifecycle().addObserver(getPresenter());
        getPresenter().attachPresenter(this);
        // Both callbacks given to the loading manager hold this activity.
        this.loadingManager = new LoadingManager(new EventListErrorAction(this), new EventListShowLoading(this));
        OverScrollableRecyclerView recyclerView = ((EventListBinding) getBinding()).lstEvent;
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Kept in a field so onScrollToTopPressed can read the first visible position.
        LinearLayoutManager overScrollLayoutManager = new OverScrollableRecyclerView.LinearLayoutManager(context);
        this.layoutManager = overScrollLayoutManager;
        recyclerView.setLayoutManager(overScrollLayoutManager);
        // The adapter starts with no sections; its link listener gets the list view as well as
        // this activity.
        EventSectionAdapter eventSectionAdapter = new EventSectionAdapter(0);
        eventSectionAdapter.listener = new DeepLinkHandler(this, recyclerView);
        this.adapter = eventSectionAdapter;
        recyclerView.setAdapter(eventSectionAdapter);
        OverScrollableRecyclerView.addScrollCallback(recyclerView, new EventListScrollListener2(this));
        recyclerView.addOnScrollListener(new EventListScrollListener(this, recyclerView));
        Context context2 = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        recyclerView.addItemDecoration(new VerticalListDecoration(context2));
        // Retry is wired through the lazy error binding, which binds it here for the first time.
        getErrorBinding().errorLayout.setRetryListener(new EventListRetryAction(this));
    }

    @Override
    public final void onLoadingChanged(boolean active) {
        // Only a load that starts while nothing is listed resets the search and shows the full
        // loader; a load over existing items leaves them in view.
        if (active && getAdapter().getItemCount() == 0) {
            getPresenter().clearSearch();
            getLoadingManager().show();
        }
    }

    @Override
    public final void onBackPressed() {
        finishToMain();
    }

    @Override
    public final IronSource.AD_UNIT[] getAdUnits() {
        // Rewarded video is the only ad unit requested for this screen.
        return new IronSource.AD_UNIT[]{IronSource.AD_UNIT.REWARDED_VIDEO};
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Returning to the screen with an empty list starts a load; a filled list is kept as it
        // is.
        if (getAdapter().getItemCount() == 0) {
            getPresenter().clearSearch();
            getLoadingManager().show();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // A refresh still running when the screen stops has its indicator reset.
        getLoadingManager().hide();
        if (((EventListBinding) getBinding()).vieRefreshController.isRefreshing()) {
            ((EventListBinding) getBinding()).vieRefreshController.restoreDrawableState();
        }
    }

    /**
     * Overload taking a View, for a click handler; it closes the screen just as the back key does.
     */
    public final void onBackPressed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        finishToMain();
    }

    public final void onScrollToTopPressed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        if (linearLayoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
            throw null;
        }
        // From far down, jumping to position 50 first keeps the animated scroll short: from item
        // 300 the list snaps to 50 and animates to 0, while from item 30 it animates the whole
        // way.
        if (linearLayoutManager.findFirstVisibleItemPosition() > 50) {
            ((EventListBinding) getBinding()).lstEvent.scrollToPosition(50);
        }
        ((EventListBinding) getBinding()).lstEvent.smoothScrollToPosition(0);
    }

    @Override
    public final void showSections(ArrayList<Event> arrayList) {
        // allEmpty starts true so an empty list counts as all-empty; hasContent starts false, so
        // an empty refresh result counts as having nothing.
        boolean allEmpty = true;
        Intrinsics.checkNotNullParameter(arrayList, "sections");
        boolean hasContent = false;
        if (((EventListBinding) getBinding()).vieRefreshController.isRefreshing()) {
            ((EventListBinding) getBinding()).vieRefreshController.restoreDrawableState();
            if (!arrayList.isEmpty()) {
                Iterator<Event> it = arrayList.iterator();
                while (it.hasNext()) {
                    if (!it.next().isEmpty()) {
                        hasContent = true;
                        break;
                    }
                }
            }
            // A refresh only replaces the list when it brought something to show
            if (hasContent) {
                // For example, a refresh returning two empty sections keeps the old items on
                // screen, while one with any event replaces them.
                getAdapter().sections = arrayList;
                getAdapter().rebuildItems();
                getAdapter().notifyDataSetChanged();
            }
        } else if (getAdapter().getItemCount() == 0) {
            getAdapter().sections = arrayList;
            getAdapter().rebuildItems();
            getAdapter().notifyDataSetChanged();
            if (!arrayList.isEmpty()) {
                Iterator<Event> it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    if (!it2.next().isEmpty()) {
                        allEmpty = false;
                        break;
                    }
                }
            }
            ErrorLayout errorLayout = getErrorBinding().errorLayout;
            // An empty list, or one whose sections are all empty, shows the no-data state; any
            // section with items hides the error layout.
            if (allEmpty) {
                errorLayout.showNoData();
            } else {
                Intrinsics.checkNotNullExpressionValue(errorLayout, "errorBinding.lytError");
                ViewUtils.hide(errorLayout);
            }
        }
        // Reached on every path, so each response ends the loading state.
        getLoadingManager().hide();
    }

    @Override
    public final void onLoadError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "throwable");
        // Errors fill the screen only when nothing is listed; with items on screen the list stays,
        // and only the refresh indicator and the loader are reset.
        if (getAdapter().getItemCount() == 0) {
            if (th instanceof UnknownHostException) {
                getErrorBinding().errorLayout.showNoConnection();
            } else {
                getErrorBinding().errorLayout.showLoadError();
            }
        }
        if (((EventListBinding) getBinding()).vieRefreshController.isRefreshing()) {
            ((EventListBinding) getBinding()).vieRefreshController.restoreDrawableState();
        }
        getLoadingManager().hide();
    }

    @Override
    public final ViewBinding createBinding() {
        // id tracks the view being looked up, so the exception names the first one missing; the
        // error and loading includes are wrapped in their own bindings, and btnBack, lytHeader and
        // txtTitle are only checked for presence.
        View inflate = getLayoutInflater().inflate(R.layout.activity_event_list, null, false);
        int id = R.id.btnBack;
        if (((ImageView) ViewBindings.findChildViewById(inflate, id)) != null) {
            id = R.id.btnScrollToTop;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, id);
            if (imageView != null) {
                id = R.id.error;
                View errorView = ViewBindings.findChildViewById(inflate, id);
                if (errorView != null) {
                    ErrorLayoutBinding bind = ErrorLayoutBinding.bind(errorView);
                    id = R.id.loading;
                    View loadingView = ViewBindings.findChildViewById(inflate, id);
                    if (loadingView != null) {
                        LottieBinding bind2 = LottieBinding.bind(loadingView);
                        id = R.id.lstEvent;
                        OverScrollableRecyclerView overScrollableRecyclerView = (OverScrollableRecyclerView) ViewBindings.findChildViewById(inflate, id);
                        if (overScrollableRecyclerView != null) {
                            id = R.id.lytHeader;
                            if (((LinearLayout) ViewBindings.findChildViewById(inflate, id)) != null) {
                                id = R.id.txtTitle;
                                if (((TextView) ViewBindings.findChildViewById(inflate, id)) != null) {
                                    id = R.id.vieRefreshController;
                                    RefreshControllerView refreshControllerView = (RefreshControllerView) ViewBindings.findChildViewById(inflate, id);
                                    if (refreshControllerView != null) {
                                        return new EventListBinding((FrameLayout) inflate, imageView, bind, bind2, overScrollableRecyclerView, refreshControllerView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}

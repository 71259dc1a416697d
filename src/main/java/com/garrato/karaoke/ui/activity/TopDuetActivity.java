/*
 * Shows a paged chart of top duets that the presenter loads and hands back through showDuets and
 * showLoadError. onCreate builds the presenter over a TopDuetLoader, wires the adapter, scroll,
 * retry, back and type-picker handlers, and passes any requested type before onStart starts the
 * first load. Whether the adapter is empty is the state that decides almost every step: it gates
 * loading, picks replacing over appending, and chooses between the full-screen error view and the
 * list's footer. LoadingManager's indicator is hidden after every result, error and stop.
 */
package com.garrato.karaoke.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.binding.ErrorLayoutBinding;
import app.binding.LottieBinding;
import app.binding.TopDuetBinding;
import app.callback2.FavoriteView;
import app.di.component.AppComponent;
import app.model.TypedName;
import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import app.social.TopDuetLoader;
import app.ui.adapter.DuetChartAdapter;
import app.ui.callbacks.TopDuetClickHandler;
import app.ui.callbacks.TopDuetListener;
import app.ui.callbacks.TopDuetLoadingAction;
import app.ui.callbacks.TopDuetRefreshAction;
import app.ui.callbacks.TopDuetScrollListener2;
import app.ui.callbacks.TopDuetShowLoadingAction;
import app.ui.callbacks.TopDuetSortAction;
import app.ui.view.ViewUtils;
import app.util2.LoadingManager;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.presenter.impl.TopDuetPresenterImpl;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import com.garrato.karaoke.ui.widget.recyclerview.RefreshControllerView;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Chart of the top duets of the day, week or month (extra typeTopDuet, deep link top?type=2);
 * the type is picked from the header, a duet opens the player on the chart.
 */
public final class TopDuetActivity extends BaseActivity<TopDuetBinding> implements FavoriteView {
    public static final int DEFAULT_FLAG = 0;

    public TopDuetPresenterImpl presenter;
    public DuetChartAdapter adapter;
    public LoadingManager loadingManager;

    /**
     * Kept in the order day, week, month; the codes d100, w100 and m100 are what the typeTopDuet
     * extra is compared with in selectTopTrendingType. The list is built on first use because
     * getString needs the activity's resources, which a field initializer would run before.
     */
    public final Lazy<ArrayList<TypedName>> items = LazyKt.lazy(new Function0<ArrayList<TypedName>>() {
        @Override
        public ArrayList<TypedName> invoke() {
            ArrayList<TypedName> list = new ArrayList<>();
            list.add(new TypedName(getString(R.string.top_today), "d100", false));
            list.add(new TypedName(getString(R.string.top_week), "w100", false));
            list.add(new TypedName(getString(R.string.top_month), "m100", false));
            return list;
        }
    });
    public final fi.g_2 loadingBinding = b0.a_2.f(new Function0<LottieBinding>() {
        @Override
        public LottieBinding invoke() {
            return LottieBinding.bind(getBinding().loading);
        }
    });
    public final fi.g_2 errorBinding = b0.a_2.f(new Function0<ErrorLayoutBinding>() {
        @Override
        public ErrorLayoutBinding invoke() {
            return ErrorLayoutBinding.bind(getBinding().error);
        }
    });

    /**
     * Inflated with no parent; each child is found by id and passed in constructor order, so
     * lstDuet becomes the recycler and vieRefreshController the refreshView used throughout, and a
     * renamed id changes what a field holds.
     */
    @Override
    public final TopDuetBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_top_duet, null, false);
        return new TopDuetBinding((FrameLayout) view, (OverScrollableRecyclerView) ViewBindings.findChildViewById(view, R.id.lstDuet),
                ViewBindings.findChildViewById(view, R.id.lytHeader), (ImageView) ViewBindings.findChildViewById(view, R.id.btnBack), (TextView) ViewBindings.findChildViewById(view, R.id.txtType),
                (RefreshControllerView) ViewBindings.findChildViewById(view, R.id.vieRefreshController), ViewBindings.findChildViewById(view, R.id.loading),
                ViewBindings.findChildViewById(view, R.id.error));
    }

    public final TopDuetPresenterImpl getPresenter() {
        return presenter;
    }

    public final ErrorLayoutBinding getErrorBinding() {
        return (ErrorLayoutBinding) errorBinding.a();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding's root must be the content view before any of its views is read below.
        setContentView(getBinding().rootView);
        AppComponent appComponent = ZkApp.appComponent();
        // The presenter must exist before the adapter, which takes its user id.
        presenter = new TopDuetPresenterImpl(new TopDuetLoader(appComponent.sessionSettings(), appComponent.apiService()));
        getLifecycle().addObserver(presenter);
        presenter.attachPresenter(this);
        // show and hide on the manager act on this activity through these two actions.
        loadingManager = new LoadingManager(new TopDuetShowLoadingAction(this), new TopDuetLoadingAction(this));
        OverScrollableRecyclerView list = getBinding().recycler;
        list.setLayoutManager(new OverScrollableRecyclerView.LinearLayoutManager(list.getContext()));
        adapter = new DuetChartAdapter(presenter.getUserId());
        adapter.setListener(new TopDuetListener(this, list));
        list.setAdapter(adapter);
        // The scroll callback gets this activity, so it acts on the same adapter and presenter.
        OverScrollableRecyclerView.addScrollCallback(list, new TopDuetScrollListener2(this));
        getErrorBinding().lytError.setRetryListener(new TopDuetRefreshAction(this));
        ViewUtils.setOnClick(getBinding().btnBack, new TopDuetClickHandler(this));
        ViewUtils.setOnClick(getBinding().txtType, new TopDuetSortAction(this));
        // The type goes to the presenter before the first load; without the extra the chart is
        // the day's.
        String type = getIntent().getStringExtra("typeTopDuet");
        if (type != null) {
            presenter.setEmail(type);
            selectTopTrendingType(type);
        }
    }

    /** Shows the picked type's name in the header; an unknown type shows the day's. */
    public final void selectTopTrendingType(String type) {
        // Every entry is checked with no break, so the last match would win; the three codes
        // differ, so at most one matches: "w100" shows the week's name, "x" keeps the day's.
        String name = getString(R.string.top_today);
        for (TypedName item : items.getValue()) {
            if (item.type.equals(type)) {
                name = item.name;
            }
        }
        getBinding().txtType.setText(name);
    }

    /**
     * Guarded so that coming back to the screen with duets already listed does not show the
     * indicator or call resetPassword again.
     */
    private void loadIfEmpty() {
        if (adapter.items.isEmpty()) {
            loadingManager.show();
            presenter.resetPassword();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        loadIfEmpty();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Hidden on stop, and a running refresh is ended, so neither is left spinning when the
        // screen comes back.
        loadingManager.hide();
        if (getBinding().refreshView.isRefreshing()) {
            getBinding().refreshView.restoreDrawableState();
        }
    }

    @Override
    public final void onBackPressed() {
        finishToMain();
    }

    /** Only the start of loading acts, and only while the chart is empty. */
    @Override
    public final void setLoading(boolean loading) {
        // setLoading(false) does nothing; a true only loads when the chart is empty, so paging
        // further never blanks the screen.
        if (loading) {
            loadIfEmpty();
        }
    }

    /**
     * A first page (the chart empty or pulled to refresh) replaces the chart, a refresh only when
     * it holds duets; a later page is appended.
     */
    @Override
    public final void showDuets(PagedList pagedList) {
        RefreshControllerView refreshView = getBinding().refreshView;
        // Trace: pulled to refresh with an empty page, the old duets stay and only the spinner
        // stops; pulled with 20 duets, they replace the list; with the list empty, even an empty
        // page passes, leaving it empty and showing no data.
        if (refreshView.isRefreshing() || adapter.items.isEmpty()) {
            if (!pagedList.isEmpty() || !refreshView.isRefreshing()) {
                // The adapter's paged list is cleared, not replaced, so it restarts from this
                // page.
                adapter.items.getItems().clear();
                adapter.items.append(pagedList);
                adapter.notifyDataSetChanged();
            }
            refreshView.restoreDrawableState();
            if (adapter.items.isEmpty()) {
                getErrorBinding().lytError.showNoData();
            } else {
                ViewUtils.hide(getErrorBinding().lytError);
            }
        } else {
            // A later page lands here: no refresh and duets already listed.
            adapter.items.append(pagedList);
            adapter.notifyDataSetChanged();
        }
        // Reached in every branch, so the indicator never outlives a result.
        loadingManager.hide();
    }

    /** With nothing listed the full error view is shown, else only the footer marks the failure. */
    @Override
    public final void showLoadError(Throwable error) {
        if (adapter.items.isEmpty()) {
            // Only an UnknownHostException counts as no connection; any other failure shows the
            // generic load error.
            if (error instanceof UnknownHostException) {
                getErrorBinding().lytError.showNoConnection();
            } else {
                getErrorBinding().lytError.showLoadError();
            }
        } else {
            // The duets already listed stay; only the last row changes.
            onLoadMoreFailed();
        }
        if (getBinding().refreshView.isRefreshing()) {
            getBinding().refreshView.restoreDrawableState();
        }
        loadingManager.hide();
    }

    @Override
    public final void onLoadMoreFailed() {
        // sectionLoaded is cleared, then the last row is rebound with an empty payload list so the
        // footer redraws in its failed state.
        adapter.sectionLoaded = false;
        adapter.notifyItemChanged(adapter.getItemCount() - 1, Collections.emptyList());
    }

    @Override
    public final void showError(Throwable error) {
        // Any error goes the same way as a load error.
        showLoadError(error);
    }

    @Override
    public final void showFavorites(PagedList<KaraokeRecord> albums) {
        // A paged list of records is shown exactly as duets.
        showDuets(albums);
    }
}

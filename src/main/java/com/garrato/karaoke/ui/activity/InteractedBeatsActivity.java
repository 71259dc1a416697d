/*
 * List screen for beats loaded page by page. onCreate builds an InteractedBeatsPresenterImpl over
 * a BeatListPresenter, adds it as lifecycle observer and attaches this activity. It then sets up a
 * LoadingManager, the RecyclerView with its adapter, listener and two scroll listeners, and the
 * back, scroll-to-top and retry buttons. Each onStart asks for loading, and results arrive through
 * showBeats and showError, which the MetadataCallback methods onBeatsLoaded and onError also
 * reach. The adapter's beats list is the state every step checks: whether it is empty decides
 * whether to load, replace, append or show an error.
 */
package com.garrato.karaoke.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import app.api2.SessionSettings;
import app.binding.ErrorLayoutBinding;
import app.binding.InteractedBeatsBinding;
import app.binding.LoadingBinding;
import app.callback2.MetadataCallback;
import app.di.component.AppComponent;
import app.model.list.PagedList;
import app.model2.Beat;
import app.social.BeatListPresenter;
import app.ui.adapter.InteractedBeatAdapter;
import app.ui.callbacks.InteractedBeatsActionListener;
import app.ui.callbacks.InteractedBeatsLoadingAction;
import app.ui.callbacks.InteractedBeatsLoadingAction2;
import app.ui.callbacks.InteractedBeatsScrollListener;
import app.ui.callbacks.InteractedBeatsScrollListener2;
import app.ui.callbacks.RefreshInteractedBeats;
import app.ui.view.ViewUtils;
import app.util2.LoadingManager;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.presenter.impl.InteractedBeatsPresenterImpl;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import com.garrato.karaoke.ui.widget.recyclerview.RefreshControllerView;
import kotlin.jvm.functions.Function0;

import java.net.UnknownHostException;

/**
 * The beats the user has sung or listened to, page by page from the backend; a beat opens its
 * details, its sing button opens recording.
 */
public final class InteractedBeatsActivity extends BaseActivity<InteractedBeatsBinding> implements MetadataCallback {

    /**
     * These three are created in onCreate, so any call before it finds null.
     */
    public InteractedBeatsPresenterImpl presenter;
    public LoadingManager loadingManager;
    public InteractedBeatAdapter adapter;

    /**
     * The Function0 binds LoadingBinding to the screen binding's loading view when it is invoked,
     * so getBinding() is read only then.
     */
    public final fi.g_2 loadingBinding = b0.a_2.f(new Function0<LoadingBinding>() {
        @Override
        public LoadingBinding invoke() {
            return LoadingBinding.bind(getBinding().loading);
        }
    });
    /**
     * Read through getErrorBinding, which casts what the holder's a() returns.
     */
    public final fi.g_2 errorBinding = b0.a_2.f(new Function0<ErrorLayoutBinding>() {
        @Override
        public ErrorLayoutBinding invoke() {
            return ErrorLayoutBinding.bind(getBinding().error);
        }
    });

    @Override
    public final InteractedBeatsBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_interacted_beats, null, false);
        // Each view is looked up by id and cast, and a missing id leaves null in the binding.
        return new InteractedBeatsBinding((FrameLayout) view, (ImageView) ViewBindings.findChildViewById(view, R.id.btnScrollToTop),
                (RefreshControllerView) ViewBindings.findChildViewById(view, R.id.vieRefreshController),
                (OverScrollableRecyclerView) ViewBindings.findChildViewById(view, R.id.lstBeat), ViewBindings.findChildViewById(view, R.id.loading), ViewBindings.findChildViewById(view, R.id.error),
                (ImageView) ViewBindings.findChildViewById(view, R.id.btnBack));
    }

    public final InteractedBeatsPresenterImpl getPresenter() {
        return presenter;
    }

    public final LoadingManager getLoadingManager() {
        return loadingManager;
    }

    public final ErrorLayoutBinding getErrorBinding() {
        return (ErrorLayoutBinding) errorBinding.a();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().rootView);
        AppComponent appComponent = ZkApp.appComponent();
        SessionSettings sessionSettings = appComponent.sessionSettings();
        presenter = new InteractedBeatsPresenterImpl(new BeatListPresenter(sessionSettings, appComponent.apiService()));
        // The presenter becomes observer and gets its view here, before onStart first calls it
        // through setLoading.
        getLifecycle().addObserver(presenter);
        presenter.attachPresenter(this);
        loadingManager = new LoadingManager(new InteractedBeatsLoadingAction(this), new InteractedBeatsLoadingAction2(this));
        OverScrollableRecyclerView list = getBinding().lstBeat;
        list.setLayoutManager(new OverScrollableRecyclerView.LinearLayoutManager(list.getContext()));
        adapter = new InteractedBeatAdapter(0);
        // The listener gets the list as well as this activity.
        adapter.listener = new InteractedBeatsActionListener(this, list);
        list.setAdapter(adapter);
        OverScrollableRecyclerView.addScrollCallback(list, new InteractedBeatsScrollListener(this));
        list.addOnScrollListener(new InteractedBeatsScrollListener2(this, list));
        // Scrolls back to the first item. The button starts hidden below.
        getBinding().btnScrollToTop.setOnClickListener(v -> list.smoothScrollToPosition(0));
        getBinding().btnBack.setOnClickListener(v -> finish());
        ViewUtils.hide(getBinding().btnScrollToTop);
        getErrorBinding().lytError.setRetryListener(new RefreshInteractedBeats(this));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Each start goes through setLoading, which loads only while the list is empty, so
        // returning to a filled list does not reload.
        setLoading(true);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Stopping hides the loading view and ends a running refresh animation.
        loadingManager.hide();
        if (getBinding().refreshView.isRefreshing()) {
            getBinding().refreshView.restoreDrawableState();
        }
    }

    /** Only a start request is acted on, and only while no beat is shown yet. */
    @Override
    public final void setLoading(boolean isLoading) {
        if (isLoading && adapter.beats.isEmpty()) {
            // Example: on the first start with no beats this calls attachHandler(null) and shows
            // the loader. After a page has arrived, a start does neither.
            presenter.attachHandler(null);
            loadingManager.show();
        }
    }

    /** A first page (the list empty or pulled to refresh) replaces the list; a later one is appended. */
    @Override
    public final void showBeats(PagedList pagedList) {
        RefreshControllerView refreshView = getBinding().refreshView;
        if (adapter.beats.isEmpty() || refreshView.isRefreshing()) {
            // Example: with 20 beats listed and no refresh running, a page of 20 grows the list to
            // 40. After a pull to refresh, the list becomes that page of 20.
            adapter.beats = pagedList;
        } else {
            adapter.beats.append(pagedList);
        }
        adapter.notifyDataSetChanged();
        // isRefreshing is read for the replace decision above before the refresh state is restored
        // here. The other order would always append on a pull to refresh.
        if (refreshView.isRefreshing()) {
            refreshView.restoreDrawableState();
        }
        // An empty first page shows the no-data state, and a non-empty list hides the error
        // layout.
        if (adapter.beats.isEmpty()) {
            getErrorBinding().lytError.showNoData();
        } else {
            ViewUtils.hide(getErrorBinding().lytError);
        }
        loadingManager.hide();
    }

    /** A failure shows the error layout only while nothing is listed. */
    @Override
    public final void showError(Throwable error) {
        if (adapter.beats.isEmpty()) {
            // A host that cannot be resolved, as when there is no network, shows the no-connection
            // state. Any other error shows the load error.
            if (error instanceof UnknownHostException) {
                getErrorBinding().lytError.showNoConnection();
            } else {
                getErrorBinding().lytError.showLoadError();
            }
        }
        // A failed pull to refresh keeps the listed beats and only ends the refresh.
        if (getBinding().refreshView.isRefreshing()) {
            getBinding().refreshView.restoreDrawableState();
        }
        loadingManager.hide();
    }

    @Override
    public final void onBeatsLoaded(PagedList<Beat> pagedList) {
        // Both MetadataCallback results take the same path as the view calls.
        showBeats(pagedList);
    }

    @Override
    public final void onError(Throwable t) {
        showError(t);
    }
}

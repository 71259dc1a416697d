/*
 * Lists beats for a duet, starting from a PagedList passed in the "beats" extra. onCreate copies
 * that list into a TrackingPagedList keyed by beat id, builds the presenter from the app
 * component, and wires the adapter, loading manager, scroll-to-top, pull-to-refresh and retry
 * actions. The presenter then drives the screen through setLoading, showError and showSuggestions.
 * These branch on whether the adapter's list is empty: an empty list gets the full-screen loader
 * or error layout, while a filled one only gets merged pages or refresh resets. Because these
 * callbacks read adapter and loadingManager, they need onCreate to have run past those
 * assignments.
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
import androidx.viewbinding.ViewBinding;

import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.binding.DuetBeatBinding;
import app.binding.ErrorLayoutBinding;
import app.binding.LottieBinding;
import app.callback2.PodcastView;
import app.di.component.AppComponent;
import app.model.list.PagedList;
import app.model.list.TrackingPagedList;
import app.model2.Beat;
import app.presenter.SortView;
import app.social.BeatListPresenter;
import app.ui.adapter.BeatAdapter2;
import app.ui.callbacks.DuetBeatListener;
import app.ui.callbacks.DuetBeatRefreshAction;
import app.ui.callbacks.DuetBeatScrollListener;
import app.ui.callbacks.DuetBeatScrollToTopAction;
import app.ui.callbacks.HideLoadingAction;
import app.ui.callbacks.DuetBeatShowLoadingError;
import app.ui.callbacks.ViewClickHandler;
import app.ui.view.ViewUtils;
import app.util2.LoadingManager;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.presenter.impl.DuetBeatPresenterImpl;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import com.garrato.karaoke.ui.widget.recyclerview.RefreshControllerView;

import java.net.UnknownHostException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DuetBeatActivity extends BaseActivity implements PodcastView {
    public static final int DEFAULT_VALUE = 0;
   /**
    * Both bindings are computed once, on first getValue; Kotlin's default lazy is synchronized.
    */
   public final Lazy errorBinding$delegate;
   public final Lazy loadingBinding$delegate;
   /**
    * Its beats list, not the beats field, is what the presenter callbacks test for emptiness and
    * replace.
    */
   public BeatAdapter2 adapter;
   /**
    * The list built in onCreate; the adapter starts with this same object, but showSuggestions may
    * later swap the adapter's list for another.
    */
   public TrackingPagedList beats;
   public OverScrollableRecyclerView.LinearLayoutManager layoutManager;
   public LoadingManager loadingManager;
   public SortView presenter;

   /**
    * The lazy providers only capture the activity, so they can be created here before any binding
    * exists, as long as nothing reads them before getBinding works.
    */
   public DuetBeatActivity() {
      // Binds the included loading view on first access.
      final class LoadingBindingProvider extends Lambda<LottieBinding> implements Function0<LottieBinding> {
         LoadingBindingProvider() {
            super(0);
         }

         @Override
         public final LottieBinding invoke() {
            return LottieBinding.bind(((DuetBeatBinding) DuetBeatActivity.this.getBinding()).loading.root);
         }
      }
      Lazy lazyBinding = LazyKt.lazy(new LoadingBindingProvider());
      this.loadingBinding$delegate = lazyBinding;
      // Binds the included error view on first access.
      final class ErrorBindingProvider extends Lambda<ErrorLayoutBinding> implements Function0<ErrorLayoutBinding> {
         ErrorBindingProvider() {
            super(0);
         }

         @Override
         public final ErrorLayoutBinding invoke() {
            // Binds the root of the error view already held in DuetBeatBinding, giving a separate
            // ErrorLayoutBinding over the same views.
            return ErrorLayoutBinding.bind(((DuetBeatBinding) DuetBeatActivity.this.getBinding()).error.root);
         }
      }
      lazyBinding = LazyKt.lazy(new ErrorBindingProvider());
      this.errorBinding$delegate = lazyBinding;
   }

   public final ErrorLayoutBinding getErrorBinding() {
      return (ErrorLayoutBinding) this.errorBinding$delegate.getValue();
   }

   // Inflates the layout and throws if a required child view is missing.
   @Override
   public final ViewBinding createBinding() {
      View rootView = this.getLayoutInflater().inflate(R.layout.activity_duet_beat, null, false);
      // missingId is advanced before each lookup, so the exception names the first required view
      // not found.
      int missingId = R.id.btnBack;
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btnBack);
      if (btnBack != null) {
         missingId = R.id.btnScrollToTop;
         ImageView btnScrollToTop = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btnScrollToTop);
         if (btnScrollToTop != null) {
            missingId = R.id.error;
            View errorView = ViewBindings.findChildViewById(rootView, R.id.error);
            if (errorView != null) {
               // The included error and loading layouts are bound as soon as their roots are
               // found.
               ErrorLayoutBinding errorBinding = ErrorLayoutBinding.bind(errorView);
               missingId = R.id.loading;
               View loadingView = ViewBindings.findChildViewById(rootView, R.id.loading);
               if (loadingView != null) {
                  LottieBinding loadingBinding = LottieBinding.bind(loadingView);
                  missingId = R.id.lstBeat;
                  OverScrollableRecyclerView lstBeat = (OverScrollableRecyclerView) ViewBindings.findChildViewById(rootView, R.id.lstBeat);
                  if (lstBeat != null) {
                     missingId = R.id.lytHeader;
                     // The header must exist but is not kept in the binding.
                     if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lytHeader) != null) {
                        missingId = R.id.txtTitle;
                        TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtTitle);
                        if (txtTitle != null) {
                           missingId = R.id.vieRefreshController;
                           RefreshControllerView vieRefreshController = (RefreshControllerView) ViewBindings.findChildViewById(rootView, R.id.vieRefreshController);
                           if (vieRefreshController != null) {
                              // The root is cast to FrameLayout, so the layout's top view must be
                              // one.
                              return new DuetBeatBinding((FrameLayout) rootView, btnBack, btnScrollToTop, errorBinding, loadingBinding, lstBeat, txtTitle, vieRefreshController);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      String resourceName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public final SortView getPresenter() {
      return this.presenter;
   }

   @Override
   public final void setLoading(boolean loading) {
      // Only a true value with an empty list acts; false is ignored here, since showError,
      // showSuggestions and onStop hide the loader.
      if (loading) {
         // Once items are shown, loading a further page shows no full-screen loader.
         if (this.adapter.beats.isEmpty()) {
            this.getPresenter().setSortOrder(null);
            this.loadingManager.showLoading();
         }
      }
   }

   @Override
   public final void showError(Throwable throwable) {
      // The error layout only replaces an empty list; with items already shown, the list stays and
      // only the indicators are reset.
      if (this.adapter.beats.isEmpty()) {
         // UnknownHostException means the host name could not be resolved, which is shown as no
         // connection; every other failure is shown as a load error.
         if (throwable instanceof UnknownHostException) {
            this.getErrorBinding().errorLayout.showNoConnection();
         } else {
            this.getErrorBinding().errorLayout.showLoadError();
         }
      }

      // Ends the pull-to-refresh animation if a refresh was in progress.
      if (((DuetBeatBinding) this.getBinding()).vieRefreshController.isRefreshing()) {
         ((DuetBeatBinding) this.getBinding()).vieRefreshController.restoreDrawableState();
      }

      this.loadingManager.hideLoading();
   }

   @Override
   public final void showSuggestions(PagedList<Beat> section) {
      // A refresh replaces the whole list, but an empty result keeps the old items on screen.
      if (((DuetBeatBinding) this.getBinding()).vieRefreshController.isRefreshing()) {
         ((DuetBeatBinding) this.getBinding()).vieRefreshController.restoreDrawableState();
         if (!section.isEmpty()) {
            this.adapter.beats = section;
            this.adapter.notifyDataSetChanged();
         }
      } else {
         // First load: the section becomes the list even when empty, and the error layout then
         // shows the no-data state.
         if (this.adapter.beats.isEmpty()) {
            this.adapter.beats = section;
            this.adapter.notifyDataSetChanged();
            if (section.isEmpty()) {
               this.getErrorBinding().errorLayout.showNoData();
            } else {
               ErrorLayout errorLayout = this.getErrorBinding().errorLayout;
               ViewUtils.hide(errorLayout);
            }
         } else {
            // Later pages are merged by beat id. oldCount and newCount are read before and after
            // the merge; with 20 before and 30 after, the calls below receive 19, then 20 and 10.
            int oldCount = this.adapter.getItemCount();
            this.adapter.beats.update(section, BeatIdEquality.INSTANCE);
            int newCount = this.adapter.getItemCount();
            this.adapter.notifyItemChanged(oldCount - 1);
            this.adapter.notifyItemRangeInserted(oldCount, newCount - oldCount);
         }
      }

      // Runs on every path, so each delivered section clears the loader.
      this.loadingManager.hideLoading();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(((DuetBeatBinding) this.getBinding()).root);
      this.setupFullScreen();
      AppComponent component = ZkApp.Companion.getAppComponent();
      MusicApi musicApi = component.getMusicApi();
      // Dagger's Preconditions throws NullPointerException if the component returns null.
      SessionSettings sessionSettings = Preconditions.checkNotNullFromComponent(component.getAccountStore());
      BeatListPresenter beatListPresenter = new BeatListPresenter(sessionSettings, musicApi);
      this.presenter = new DuetBeatPresenterImpl(beatListPresenter);
      // Registered as a lifecycle observer so it receives this activity's lifecycle events, then
      // attached with this activity as its view.
      this.getLifecycle().addObserver(this.getPresenter());
      this.getPresenter().attachPresenter(this);
      // Keys the list by beat id through BeatIdSelector, so every beat added must have an id.
      TrackingPagedList<Beat> beatList = new TrackingPagedList<>(BeatIdSelector.INSTANCE);
      PagedList extra = (PagedList) this.getIntent().getParcelableExtra("beats");
      // Without the extra the screen closes at once; the return skips the rest of setup, although
      // the presenter is already attached and observing.
      if (extra == null) {
         this.finish();
         return;
      }
      beatList.setTitle(extra.getTitle());
      // The tracking list is a new object filled from the extra, not the extra itself.
      beatList.append(extra);
      this.beats = beatList;
      // The presenter gets the list's path, while the header below shows the list's title.
      this.getPresenter().setTitle(this.beats.getPath());
      ((DuetBeatBinding) this.getBinding()).btnBack.setOnClickListener(new ViewClickHandler(0, this));
      ImageView btnScrollToTop = ((DuetBeatBinding) this.getBinding()).btnScrollToTop;
      ViewUtils.setOnClickListener(btnScrollToTop, new DuetBeatScrollToTopAction(this));
      TextView txtTitle = ((DuetBeatBinding) this.getBinding()).txtTitle;
      txtTitle.setText(this.beats.getTitle());
      DuetBeatShowLoadingError showLoadingAction = new DuetBeatShowLoadingError(this);
      HideLoadingAction hideLoadingAction = new HideLoadingAction(this);
      // Both actions hold this activity, so the manager can reach its views.
      this.loadingManager = new LoadingManager(showLoadingAction, hideLoadingAction);
      OverScrollableRecyclerView recyclerView = ((DuetBeatBinding) this.getBinding()).lstBeat;
      Context context = recyclerView.getContext();
      // The layout manager is kept in a field as well as set on the list.
      recyclerView.setLayoutManager(this.layoutManager = new OverScrollableRecyclerView.LinearLayoutManager(context));
      // The adapter receives the tracking list built above, so it starts with the extra's beats.
      BeatAdapter2 beatAdapter = new BeatAdapter2(this.beats);
      beatAdapter.listener = new DuetBeatListener(this, recyclerView);
      this.adapter = beatAdapter;
      recyclerView.setAdapter(beatAdapter);
      // Releasing an overscroll and tapping retry in the error layout both run a
      // DuetBeatRefreshAction.
      OverScrollableRecyclerView.addReleaseListener(recyclerView, new DuetBeatRefreshAction(this)::invoke);
      OverScrollableRecyclerView.addScrollCallback(recyclerView, new DuetBeatScrollListener(this));
      this.getErrorBinding().errorLayout.setRetryListener(new DuetBeatRefreshAction(this));
   }

   @Override
   public final void onStop() {
      super.onStop();
      // Clears the loader and any refresh animation when the screen stops, so neither is left
      // running.
      this.loadingManager.hideLoading();
      if (((DuetBeatBinding) this.getBinding()).vieRefreshController.isRefreshing()) {
         ((DuetBeatBinding) this.getBinding()).vieRefreshController.restoreDrawableState();
      }
   }
}

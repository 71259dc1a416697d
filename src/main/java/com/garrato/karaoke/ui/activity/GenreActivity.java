/*
 * Shows one genre: a banner header with a blurred backdrop, and beats in an adapter made of
 * PagedList sections, with the genre id taken from the "genre_id" extra. onCreate builds a
 * GenrePresenterImpl over a BeatListPresenter and sends a local GENRE_NEW_SCREEN_OPENED broadcast.
 * In onStart it registers a GenreReceiver that finishes this screen when that broadcast arrives,
 * so each genre screen that opens closes the ones already open. Data arrives through onGenreLoaded
 * (banner plus first beats), onBeatsLoaded (appended pages) and onError. onDestroy unregisters the
 * receiver.
 */
package com.garrato.karaoke.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.ui.adapter.BeatListAdapter2;

import app.api2.MusicApi;
import app.api2.SessionSettings;

import app.broadcast.GenreReceiver;

import app.ui.callbacks.GenreListener;
import app.ui.callbacks.GenreLoadingAction;
import app.ui.callbacks.GenreOverScrollListener;
import app.ui.callbacks.GenreRefreshAction;
import app.ui.callbacks.GenreScrollListener;
import app.ui.callbacks.GenreScrollListener2;
import app.ui.callbacks.ShowGenreError;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.presenter.impl.GenrePresenterImpl;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.layout.BannerHeaderLayout;
import com.garrato.karaoke.ui.widget.layout.BlurredBannerView;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import com.garrato.karaoke.ui.widget.recyclerview.RefreshControllerView;

import app.error.AppUtils;

import app.binding.BannerHeaderBinding;
import app.binding.ErrorLayoutBinding;
import app.binding.GenreBinding;
import app.binding.LottieBinding;

import decoration.MainSectionDecoration;

import app.di.component.AppComponent;

import app.social.BeatListPresenter;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.model.list.ItemSection;
import app.model.list.PagedList;

import app.util2.LoadingManager;

import app.model2.Beat;
import app.model2.GenreWithBeats;

import app.intent.IntentFactory;

import presenter.GenrePresenter;

import app.ui.view.ViewUtils;

import app.callback2.LyricsCallback;

public final class GenreActivity extends BaseActivity implements LyricsCallback {

    /**
     * Builds the launching intent under the "genre_id" key that onCreate reads back.
     */
    public static final class Launcher {

        public static Intent createIntent(Context context, String genreId) {
            return IntentFactory.createIntent(context, GenreActivity.class, "genre_id", genreId);
        }

    }

    public static final int DEFAULT;

    static {
        DEFAULT = 0;
    }

    /**
     * Binds the header include so that onGenreLoaded can set the banner image and the title.
     */
    public final Lazy headerBinding = LazyKt.lazy(new Function0<BannerHeaderBinding>() {
        @Override
        public BannerHeaderBinding invoke() {
            return BannerHeaderBinding.bind(((GenreBinding) getBinding()).lytHeader);
        }
    });

    public final Lazy loadingBinding = LazyKt.lazy(new Function0<LottieBinding>() {
        @Override
        public LottieBinding invoke() {
            return LottieBinding.bind(((GenreBinding) getBinding()).loading.root);
        }
    });

    public final Lazy errorBinding = LazyKt.lazy(new Function0<ErrorLayoutBinding>() {
        @Override
        public ErrorLayoutBinding invoke() {
            return ErrorLayoutBinding.bind(((GenreBinding) getBinding()).error.root);
        }
    });

    /**
     * The fields below are assigned in onCreate, and their getters throw if they are read before
     * that. genreId stays unassigned when the extra is missing.
     */
    public GenrePresenter presenter;

    public BeatListAdapter2 adapter;

    public LinearLayoutManager layoutManager;

    public LoadingManager loadingManager;

    public String genreId;

    /**
     * Null while no receiver is registered; it is set in onStart and cleared in onDestroy.
     */
    public GenreReceiver receiver;

    @Override
    public final void onGenreLoaded(GenreWithBeats genre) {
        Intrinsics.checkNotNullParameter(genre, "genre");
        if (((GenreBinding) getBinding()).refreshController.isRefreshDrawableShowing()) {
            ((GenreBinding) getBinding()).refreshController.restoreDrawableState();
            ItemSection beats = genre.getBeats();
            // True when beats is null or empty.
            if ((beats == null || beats.isEmpty()) != false) {
                getLoadingManager().hide();
                return;
            }
            BlurredBannerView blurredBannerView = ((GenreBinding) getBinding()).blurredBanner;
            // Dropping the old image and invalidating redraws the backdrop without the previous
            // genre's picture while the new one loads.
            blurredBannerView.image = null;
            blurredBannerView.invalidate();
        }
        RoundedImageView banner = ((BannerHeaderBinding) headerBinding.getValue()).rivBanner;
        Intrinsics.checkNotNullExpressionValue(banner, "headerBannerBinding.rivBanner");
        RoundedImageView.loadImage(banner, genre.getNoTextThumb(), 0, false, null, 14);
        ((GenreBinding) getBinding()).blurredBanner.loadImage(genre.getNoTextThumb());
        ((BannerHeaderBinding) headerBinding.getValue()).txtTitle.setText(genre.getTitle());
        BeatListAdapter2 beatListAdapter2 = getAdapter();
        PagedList[] pagedListArr = new PagedList[1];
        // A null beats list is replaced by a new PagedList, so the adapter always receives exactly
        // one section here.
        PagedList beats2 = genre.getBeats();
        if (beats2 == null) {
            beats2 = new PagedList<>();
        }
        beats2.setPlaceHolder(2);
        Unit unit = Unit.INSTANCE;
        pagedListArr[0] = beats2;
        // Replaces the whole sections list, so any pages added earlier by onBeatsLoaded are
        // dropped.
        beatListAdapter2.sections = (ArrayList) AppUtils.arrayListOf(pagedListArr);
        getAdapter().rebuildItems();
        getAdapter().notifyDataSetChanged();
        ArrayList arrayList = getAdapter().sections;
        // true when no section holds any item
        boolean z = true;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            if (!((PagedList) it.next()).isEmpty()) {
                z = false;
                break;
            }
        }
        ErrorLayout errorLayout = getErrorBinding().errorLayout;
        if (z) {
            // With no items in any section, the no-data view is shown instead of an empty list.
            errorLayout.showNoData();
        } else {
            Intrinsics.checkNotNullExpressionValue(errorLayout, "errorBinding.lytError");
            ViewUtils.hide(errorLayout);
        }
        getLoadingManager().hide();
    }

    @Override
    public final ViewBinding createBinding() {
        View newInstance = getLayoutInflater().inflate(R.layout.activity_genre, null, false);
        int i2 = R.id.btnScrollToTop;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(newInstance, R.id.btnScrollToTop);
        if (imageView != null) {
            i2 = R.id.error;
            View findView = ViewBindings.findChildViewById(newInstance, R.id.error);
            if (findView != null) {
                ErrorLayoutBinding errorLayoutBinding = ErrorLayoutBinding.bind(findView);
                i2 = R.id.loading;
                View findView2 = ViewBindings.findChildViewById(newInstance, R.id.loading);
                if (findView2 != null) {
                    LottieBinding lottieBinding = LottieBinding.bind(findView2);
                    i2 = R.id.lstGenre;
                    OverScrollableRecyclerView overScrollableRecyclerView = (OverScrollableRecyclerView) ViewBindings.findChildViewById(newInstance, R.id.lstGenre);
                    if (overScrollableRecyclerView != null) {
                        i2 = R.id.lytHeader;
                        BannerHeaderLayout bannerHeaderLayout = (BannerHeaderLayout) ViewBindings.findChildViewById(newInstance, R.id.lytHeader);
                        if (bannerHeaderLayout != null) {
                            i2 = R.id.vieBlurredBanner;
                            BlurredBannerView blurredBannerView = (BlurredBannerView) ViewBindings.findChildViewById(newInstance, R.id.vieBlurredBanner);
                            if (blurredBannerView != null) {
                                i2 = R.id.vieRefreshController;
                                RefreshControllerView refreshControllerView = (RefreshControllerView) ViewBindings.findChildViewById(newInstance, R.id.vieRefreshController);
                                if (refreshControllerView != null) {
                                    return new GenreBinding((FrameLayout) newInstance, imageView, errorLayoutBinding, lottieBinding, overScrollableRecyclerView, bannerHeaderLayout, blurredBannerView, refreshControllerView);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = newInstance.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final BeatListAdapter2 getAdapter() {
        BeatListAdapter2 beatListAdapter2 = this.adapter;
        if (beatListAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        return beatListAdapter2;
    }

    public final ErrorLayoutBinding getErrorBinding() {
        return (ErrorLayoutBinding) this.errorBinding.getValue();
    }

    /**
     * Throws when the extra was missing. onCreate finishes the activity in that case, before
     * onStart could call this.
     */
    public final String getGenreId() {
        String genreId = this.genreId;
        if (genreId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("genreId");
            throw null;
        }
        return genreId;
    }

    public final LoadingManager getLoadingManager() {
        LoadingManager loadingManager = this.loadingManager;
        if (loadingManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
            throw null;
        }
        return loadingManager;
    }

    public final GenrePresenter getPresenter() {
        GenrePresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return presenter;
    }

    @Override
    public final void onBackPressed() {
        finishToMain();
    }

    public final void onBackPressed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        finishToMain();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The presenter is attached before the broadcast and before the extra check.
        super.onCreate(bundle);
        setContentView(((GenreBinding) getBinding()).root);
        setupFullScreen();
        Context appContext = ZkApp.appContext;
        AppComponent component = ZkApp.Companion.getAppComponent();
        MusicApi musicApi = component.getMusicApi();
        // checkNotNullFromComponent throws if the component returns null for this dependency.
        SessionSettings sessionSettings = dagger.internal.Preconditions.checkNotNullFromComponent(component.getAccountStore());
        this.presenter = new GenrePresenterImpl(new BeatListPresenter(sessionSettings, musicApi));
        getLifecycle().addObserver(getPresenter());
        getPresenter().attachPresenter(this);
        // Sent before the genre_id check, so even a screen that finishes right away closes any
        // genre screen already registered. This screen's own receiver does not exist yet, because
        // it is registered only in onStart.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("GENRE_NEW_SCREEN_OPENED"));
        String stringExtra = getIntent().getStringExtra("genre_id");
        // Without a genre id there is nothing to load. A finish called in onCreate makes Android
        // skip onStart, and onDestroy then touches only the receiver, which is still null.
        if (stringExtra == null) {
            finish();
            return;
        }
        this.genreId = stringExtra;
        this.loadingManager = new LoadingManager(new ShowGenreError(this), new GenreLoadingAction(this));
        final OverScrollableRecyclerView overScrollableRecyclerView = ((GenreBinding) getBinding()).recycler;
        Context context = overScrollableRecyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Kept in a field because onScrollToTopPressed reads the first visible position from it.
        this.layoutManager = new OverScrollableRecyclerView.LinearLayoutManager(context);
        overScrollableRecyclerView.setLayoutManager(this.layoutManager);
        BeatListAdapter2 beatListAdapter2 = new BeatListAdapter2(0);
        beatListAdapter2.listener = new GenreListener(this, overScrollableRecyclerView);
        this.adapter = beatListAdapter2;
        overScrollableRecyclerView.setAdapter(beatListAdapter2);
        OverScrollableRecyclerView.addScrollCallback(overScrollableRecyclerView, new GenreOverScrollListener(this));
        overScrollableRecyclerView.addOnScrollListener(new GenreScrollListener(this, overScrollableRecyclerView));

        GenreScrollListener2 overScroll1stListener2 = new GenreScrollListener2(this, overScrollableRecyclerView);
        // GenreScrollListener2 goes straight into the recycler's own listeners list rather than
        // through a helper method.
        overScrollableRecyclerView.listeners.add(overScroll1stListener2);

        Context context2 = overScrollableRecyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        overScrollableRecyclerView.addItemDecoration(new MainSectionDecoration(context2));
        // The retry button on the error layout runs GenreRefreshAction with this activity.
        getErrorBinding().errorLayout.setRetryListener(new GenreRefreshAction(this));
    }

    @Override
    public final void onDestroy() {
        GenreReceiver genreReceiver = this.receiver;
        if (genreReceiver != null) {
            Context context = genreReceiver.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            LocalBroadcastManager.getInstance(context).unregisterReceiver(genreReceiver);
        }
        this.receiver = null;
        super.onDestroy();
    }

    public final void onScrollToTopPressed(View view) {
        // For example, with the first visible row at 200, the list jumps to 50 and then
        // smooth-scrolls to 0. With the first visible row at 30, it only smooth-scrolls.
        Intrinsics.checkNotNullParameter(view, "view");
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        if (linearLayoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
            throw null;
        }
        // jump close to the top first so the smooth scroll stays short
        if (linearLayoutManager.findFirstVisibleItemPosition() > 50) {
            ((GenreBinding) getBinding()).recycler.scrollToPosition(50);
        }
        ((GenreBinding) getBinding()).recycler.smoothScrollToPosition(0);
    }

    @Override
    public final void onRefresh(boolean fromUser) {
        if (!fromUser) {
            return;
        }
        ArrayList arrayList = getAdapter().sections;
        boolean z = true;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            if (!((PagedList) it.next()).isEmpty()) {
                z = false;
                break;
            }
        }
        if (z) {
            getPresenter().showBanner(getGenreId());
            getLoadingManager().show();
        }
    }

    @Override
    public final void onError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "throwable");
        ArrayList arrayList = getAdapter().sections;
        boolean z = true;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            if (!((PagedList) it.next()).isEmpty()) {
                z = false;
                break;
            }
        }
        if (z) {
            if (th instanceof UnknownHostException) {
                getErrorBinding().errorLayout.showNoConnection();
            } else {
                getErrorBinding().errorLayout.showLoadError();
            }
        }
        if (((GenreBinding) getBinding()).refreshController.isRefreshDrawableShowing()) {
            ((GenreBinding) getBinding()).refreshController.restoreDrawableState();
        }
        getLoadingManager().hide();
    }

    @Override
    public final void onBeatsLoaded(PagedList<Beat> beats) {
        Intrinsics.checkNotNullParameter(beats, "beats");
        // For example, 20 rows before and 32 after give f(19) and i(20, 12).
        final int itemCount = getAdapter().getItemCount();
        getAdapter().appendSection(beats);
        final int itemCount2 = getAdapter().getItemCount();
        getAdapter().notifyItemChanged(itemCount - 1);
        getAdapter().notifyItemRangeInserted(itemCount, itemCount2 - itemCount);
    }

    @Override
    public final void onStart() {
        // Requests the banner only when every section is empty, so returning with beats already
        // loaded does not reload them.
        super.onStart();
        ArrayList arrayList = getAdapter().sections;
        boolean z = true;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            if (!((PagedList) it.next()).isEmpty()) {
                z = false;
                break;
            }
        }
        if (z) {
            getPresenter().showBanner(getGenreId());
            getLoadingManager().show();
        }
        // Registered once per activity. onStop does not unregister it, so a genre screen in the
        // background still finishes when another one opens.
        if (this.receiver == null) {
            GenreReceiver genreReceiver = new GenreReceiver(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    finish();
                    return Unit.INSTANCE;
                }
            });
            genreReceiver.context = this;
            LocalBroadcastManager instance = LocalBroadcastManager.getInstance(this);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("GENRE_NEW_SCREEN_OPENED");
            Unit unit = Unit.INSTANCE;
            instance.registerReceiver(genreReceiver, intentFilter);
            this.receiver = genreReceiver;
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        getLoadingManager().hide();
        if (((GenreBinding) getBinding()).refreshController.isRefreshDrawableShowing()) {
            ((GenreBinding) getBinding()).refreshController.restoreDrawableState();
        }
    }
}

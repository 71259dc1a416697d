/*
 * Shows a swipeable stack of duet recording cards with audio playback, loading pages of records
 * through a presenter and reacting to connectivity, errors and lifecycle changes. onCreate builds
 * the presenter from app-component services, registers it as a lifecycle observer and attaches
 * this activity as its view, then wires the loading manager, card callbacks and retry listener.
 * Every page request sends discoverParams plus a cursor taken from the card list. The presenter
 * answers through showUser, showError, setLoading and the other view methods, which only switch
 * the empty, error and loading views while no card is shown. onStart and onResume create and
 * prepare a player for the current card and request audio focus, onStop and onBackPressed stop
 * playback, and onDestroy releases the player and the receiver registered in onStart.
 */
package com.garrato.karaoke.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewbinding.ViewBinding;

import androidx.dynamicanimation.animation.DynamicAnimation;

import app.api2.MusicApi;

import app.binding.DiscoverDuetBinding;
import app.binding.DiscoverDuetCardBinding;
import app.binding.ErrorLayoutBinding;

import app.ui.callbacks.DiscoverDuetCallbacks;
import app.ui.callbacks.DiscoverDuetLoadMoreAction;
import app.ui.callbacks.DiscoverDuetLoadingAction;
import app.ui.callbacks.DiscoverDuetLoadingAction2;

import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.presenter.impl.DiscoverDuetPresenterImpl;
import com.garrato.karaoke.ui.widget.layout.DiscoverDuetCardLayout;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;

import app.di.component.AppComponent;

import app.social.RecordRequestHandler;

import java.io.Serializable;
import java.net.UnknownHostException;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util2.LoadingManager;

import app.model2.KaraokeRecord;

import app.model.list.ItemSection;
import app.model.list.PageCursor;
import app.model.list.PagingList;

import app.ui.snap.PlaySource;

import com.google.android.exoplayer2.SimpleExoPlayer;

import app.presenter.RecordSaveView;

import app.broadcast.PlayerReceiver;

import app.view.NotificationSettingsView;

import app.stats.EventTracker;
import app.stats.StatLogger;

import app.duet.binding.DuetCardAddAction;
import app.duet.binding.DuetCardShowListAction;

import app.util.ToastUtil;

import app.callback2.LoginView;

import app.ui.view.ViewUtils;

public final class DiscoverDuetActivity extends BaseActivity implements LoginView {

    public static final int DEFAULT_POSITION = 0;

    /**
     * Binds the card sub-layout from the activity binding's lytCards root on the first
     * getLytCardBinding call, and Lazy returns that same binding afterwards; getBinding must
     * therefore already work the first time any card method runs.
     */
    public final Lazy<DiscoverDuetCardBinding> bindingHolder = LazyKt.lazy(new BindingAction());

    /**
     * Created and registered once in the first onStart, and unregistered in onDestroy; null before
     * that.
     */
    public PlayerReceiver lifecycleTask;

    /**
     * Runs only when request code 123 comes back with RESULT_OK, and is cleared for any result of
     * that request, so it runs at most once.
     */
    public Function0<Unit> pendingAction;

    /**
     * Assigned in onCreate; getLoadingManager throws if it is read earlier.
     */
    public LoadingManager loadingManager;

    /**
     * Filter map sent with every saveRecords call. It comes from the "discover_params" extra on
     * first launch, from "previous_params" after recreation, and from loadFromIntent later;
     * loadFromIntent(null) sets it to null.
     */
    public HashMap<String, String> discoverParams;

    /**
     * Assigned in onCreate; getPresenter throws if it is read earlier.
     */
    public RecordSaveView presenter;

    /**
     * Initializer for bindingHolder; it reads getBinding() lazily, not when the activity is
     * constructed.
     */
    final class BindingAction extends Lambda implements Function0 {
        public BindingAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return DiscoverDuetCardBinding.bind(((DiscoverDuetBinding) DiscoverDuetActivity.this.getBinding()).lytCards.root);
        }
    }

    /**
     * Passed to the card layout callback's onSwipeAction from onBookmarkPressed. It opens
     * BookmarkedRecordsActivity with "xPage" set to 1 and logs "swDuet_bookmark_open".
     */
    final class BookmarkAction extends Lambda implements Function0 {
        public BookmarkAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Integer str;
            StatLogger.instance.getClass();
            // Keep an existing log source, otherwise take it from the shown cards
            if (!StatLogger.hasLogSource()) {
                DiscoverDuetActivity activity = DiscoverDuetActivity.this;
                int i = DiscoverDuetActivity.DEFAULT_POSITION;
                // With no card list loaded, the log source id is set to null.
                ItemSection listCard = activity.getLytCardBinding().root.getListCard();
                if (listCard != null) {
                    str = listCard.getLogSrcId();
                } else {
                    str = null;
                }
                StatLogger.logSourceId = str;
            }
            Context context = DiscoverDuetActivity.this;
            int defaultPage = BookmarkedRecordsActivity.DEFAULT_PAGE;
            Intent intent = new Intent(context, BookmarkedRecordsActivity.class);
            intent.putExtra("xPage", 1);
            context.startActivity(intent);
            NotificationSettingsView analytics = EventTracker.analytics;
            EventTracker.logEvent("swDuet_bookmark_open");
            return Unit.INSTANCE;
        }
    }

    /**
     * Given to the PlayerReceiver built in onStart. It acts only while this activity is below
     * RESUMED; in the RESUMED state it does nothing.
     */
    final class ResumeAction extends Lambda implements Function0 {
        public ResumeAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            if (!DiscoverDuetActivity.this.getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) {
                DiscoverDuetActivity activity = DiscoverDuetActivity.this;
                int i = DiscoverDuetActivity.DEFAULT_POSITION;
                DiscoverDuetCardLayout cardLayout = activity.getLytCardBinding().root;
                // If the card layout holds no player there is nothing to save or release, but the
                // player reference is still cleared below.
                SimpleExoPlayer audioPlayer = cardLayout.getPlayer();
                if (audioPlayer != null) {
                    PlaySource playSource = cardLayout.getCurrentItem();
                    if (playSource != null) {
                        // Stores the current playback position in the card item's skipOffset
                        // before the player is released.
                        playSource.skipOffset = audioPlayer.getCurrentPosition();
                    }
                    audioPlayer.setPlayWhenReady(false);
                    audioPlayer.release();
                    cardLayout.abandonFocus();
                }
                // Leaves the player null, so the next onResume or onStart sees getPlayer() == null
                // and creates and prepares a new one.
                cardLayout.setPlayer(null);
            }
            return Unit.INSTANCE;
        }
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(com.garrato.karaoke.R.layout.activity_duet_discover, null, false);
        int i = com.garrato.karaoke.R.id.btnBack;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = com.garrato.karaoke.R.id.btnBookmark;
            ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = com.garrato.karaoke.R.id.btnFilter;
                ImageView imageView3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (imageView3 != null) {
                    i = com.garrato.karaoke.R.id.error;
                    View errorView = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (errorView != null) {
                        ErrorLayoutBinding errorBinding = ErrorLayoutBinding.bind(errorView);
                        i = com.garrato.karaoke.R.id.lytCards;
                        View cardsView = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                        if (cardsView != null) {
                            DiscoverDuetCardBinding cardBinding = DiscoverDuetCardBinding.bind(cardsView);
                            FrameLayout frameLayout = (FrameLayout) view;
                            i = com.garrato.karaoke.R.id.lytLoading;
                            LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                            if (linearLayout != null) {
                                i = com.garrato.karaoke.R.id.lytToolBar;
                                if (((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i)) != null) {
                                    return new DiscoverDuetBinding(frameLayout, errorBinding, cardBinding, frameLayout, linearLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // i still holds the ID of the lookup that returned null, so the message names the missing
        // view.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setLoading(boolean connected) {
        if (connected) {
            ItemSection listCard = getLytCardBinding().root.getListCard();
            // Reload only while no card is shown yet
            if (!(listCard != null && !listCard.isEmpty())) {
                PagingList<KaraokeRecord> listCard2 = getLytCardBinding().root.getListCard();
                if (listCard2 == null || listCard2.canLoadMore()) {
                    RecordSaveView presenter = getPresenter();
                    HashMap<String, String> hashMap = this.discoverParams;
                    PagingList<KaraokeRecord> listCard3 = getLytCardBinding().root.getListCard();
                    presenter.saveRecords(hashMap, listCard3 != null ? listCard3.getLoadMoreInfoOrNull() : null);
                    getLoadingManager().show();
                }
            }
        } else {
            NotificationSettingsView settings = ToastUtil.settings;
            ToastUtil.showResource(com.garrato.karaoke.R.string.no_connection);
        }
        DiscoverDuetCardLayout cardLayout = getLytCardBinding().root;
        // Acts only on a change, so repeated calls with the same value leave the player alone.
        if (cardLayout.getRetryOnError() != connected) {
            cardLayout.setRetryOnError(connected);
            if (cardLayout.getPlayerError() && connected) {
                cardLayout.setPlayerError(false);
                SimpleExoPlayer audioPlayer = cardLayout.getPlayer();
                if (audioPlayer != null) {
                    audioPlayer.retry();
                }
            }
        }
    }

    @Override
    public final void setEnabled(boolean allowed) {
        if (!allowed) {
            getLytCardBinding().root.stopPlayback();
        }
    }

    @Override
    public final void showError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        ItemSection listCard = getLytCardBinding().root.getListCard();
        if (!(listCard != null && !listCard.isEmpty())) {
            if (throwable instanceof UnknownHostException) {
                ((DiscoverDuetBinding) getBinding()).error.lytError.showNoConnection();
            } else {
                ((DiscoverDuetBinding) getBinding()).error.lytError.showLoadError();
            }
            getLoadingManager().hide();
            LinearLayout linearLayout = ((DiscoverDuetBinding) getBinding()).lytLoading;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.lytLoading");
            ViewUtils.gone(linearLayout);
            LinearLayout linearLayout2 = getLytCardBinding().lytActions;
            Intrinsics.checkNotNullExpressionValue(linearLayout2, "lytCardBinding.lytActions");
            ViewUtils.gone(linearLayout2);
        }
    }

    @Override
    public final void showFailure(Throwable throwable) {
        if (throwable != null) {
            NotificationSettingsView settings = ToastUtil.settings;
            ToastUtil.showError(throwable);
        }
    }

    @Override
    public final void showNetworkError(Throwable throwable) {
        if (throwable != null) {
            NotificationSettingsView settings = ToastUtil.settings;
            ToastUtil.showError(throwable);
        }
    }

    @Override
    public final void showUser(PagingList<KaraokeRecord> list) {
        Intrinsics.checkNotNullParameter(list, "section");
        ItemSection listCard = getLytCardBinding().root.getListCard();
        if (!(listCard != null && !listCard.isEmpty())) {
            if (list.isEmpty()) {
                ((DiscoverDuetBinding) getBinding()).error.lytError.showNoData();
                LinearLayout linearLayout = getLytCardBinding().lytActions;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "lytCardBinding.lytActions");
                ViewUtils.gone(linearLayout);
            } else {
                LinearLayout linearLayout2 = getLytCardBinding().lytActions;
                Intrinsics.checkNotNullExpressionValue(linearLayout2, "lytCardBinding.lytActions");
                ViewUtils.show(linearLayout2);
                DiscoverDuetCardLayout cardLayout = getLytCardBinding().root;
                Intrinsics.checkNotNullExpressionValue(cardLayout, "lytCardBinding.root");
                ViewUtils.show(cardLayout);
                ErrorLayout errorLayout = ((DiscoverDuetBinding) getBinding()).error.lytError;
                Intrinsics.checkNotNullExpressionValue(errorLayout, "binding.error.lytError");
                ViewUtils.hide(errorLayout);
            }
            getLoadingManager().hide();
        }
        getLytCardBinding().root.addItems(list);
    }

    /**
     * Replaces discoverParams from the intent's "discover_params" extra, or with null when intent
     * is null. It clears the stack if the view was already laid out, resets the presenter, and
     * requests the first page with a null cursor. Called from onNewIntent and after a successful
     * filter result.
     */
    public final void loadFromIntent(Intent intent) {
        this.discoverParams = (HashMap) (intent != null ? intent.getSerializableExtra("discover_params") : null);
        DiscoverDuetCardLayout cardLayout = getLytCardBinding().root;
        // Before the first layout pass there is nothing shown to reset or hide.
        if (cardLayout.isLaidOut()) {
            cardLayout.reset();
            DiscoverDuetCardLayout cardLayout2 = getLytCardBinding().root;
            Intrinsics.checkNotNullExpressionValue(cardLayout2, "lytCardBinding.root");
            ViewUtils.gone(cardLayout2);
            ErrorLayout errorLayout = ((DiscoverDuetBinding) getBinding()).error.lytError;
            Intrinsics.checkNotNullExpressionValue(errorLayout, "binding.error.lytError");
            ViewUtils.hide(errorLayout);
        }
        // reload() runs before saveRecords, so the new request starts from the presenter's reset
        // state.
        getPresenter().reload();
        getPresenter().saveRecords(this.discoverParams, null);
        getLoadingManager().show();
    }

    public final DiscoverDuetCardBinding getLytCardBinding() {
        return bindingHolder.getValue();
    }

    /**
     * Throws UninitializedPropertyAccessException until onCreate assigns the manager.
     */
    public final LoadingManager getLoadingManager() {
        LoadingManager loadingManager2 = loadingManager;
        if (loadingManager2 != null) {
            return loadingManager2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
        throw null;
    }

    /**
     * Throws UninitializedPropertyAccessException until onCreate assigns the presenter.
     */
    public final RecordSaveView getPresenter() {
        RecordSaveView recordSaveView = presenter;
        if (recordSaveView != null) {
            return recordSaveView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    /**
     * Click handler that shares the back-button path, so playback is stopped before leaving.
     */
    public final void onBackPressed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        onBackPressed();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 518 && resultCode == -1) {
            loadFromIntent(null);
        }
        if (requestCode == 123) {
            if (resultCode == -1) {
                Function0<Unit> action = this.pendingAction;
                if (action != null) {
                    action.invoke();
                }
            }
            // Cleared for every result of request 123, including a cancel.
            this.pendingAction = null;
        }
    }

    @Override
    public final void onBackPressed() {
        getLytCardBinding().root.stopPlayback();
        finishToMain();
    }

    /**
     * Nothing happens if the card layout has no callback; onCreate sets one.
     */
    public final void onBookmarkPressed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        DiscoverDuetCardLayout.Callback callback = getLytCardBinding().root.getCallback();
        if (callback != null) {
            callback.onSwipeAction(new BookmarkAction());
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(((DiscoverDuetBinding) getBinding()).root);
        setupFullScreen();
        this.discoverParams = (HashMap) (bundle == null ? getIntent().getSerializableExtra("discover_params") : bundle.getSerializable("previous_params"));
        Context context = ZkApp.appContext;
        AppComponent component = ZkApp.AppComponentHolder.get();
        MusicApi sessionStore;
        // checkNotNullFromComponent fails if the component returns no account store; the music API
        // is assigned to sessionStore inline and passed as the second argument.
        this.presenter = new DiscoverDuetPresenterImpl(new RecordRequestHandler(dagger.internal.Preconditions.checkNotNullFromComponent(component.getAccountStore()), sessionStore = component.getMusicApi()));
        androidx.lifecycle.Lifecycle lifecycle = getLifecycle();
        RecordSaveView presenter = getPresenter();
        lifecycle.addObserver(presenter);
        getPresenter().attachPresenter(this);
        // A local broadcast is sent on every create of this screen.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.garrato.karaoke.NEW_PLAYER_OBJECT_OPENED"));
        this.loadingManager = new LoadingManager(new DiscoverDuetLoadMoreAction(this), new DiscoverDuetLoadingAction(this));
        getLytCardBinding().root.setCallback(new DiscoverDuetCallbacks(this));
        ((DiscoverDuetBinding) getBinding()).error.lytError.setRetryListener(new DiscoverDuetLoadingAction2(this));
        NotificationSettingsView analytics = EventTracker.analytics;
        EventTracker.logEvent("swDuet_open");
    }

    @Override
    public final void onDestroy() {
        PlayerReceiver playerReceiver = this.lifecycleTask;
        if (playerReceiver != null) {
            playerReceiver.unregister();
        }
        DiscoverDuetCardLayout cardLayout = getLytCardBinding().root;
        cardLayout.releasePlayer();
        SimpleExoPlayer audioPlayer = cardLayout.getPlayer();
        if (audioPlayer != null) {
            audioPlayer.release();
        }
        super.onDestroy();
    }

    /**
     * Starts FilterDuetActivity with request code 518, which onActivityResult matches. The
     * "discover_params" extra is explicitly null, and overridePendingTransition(0, 0) turns off
     * the transition animation.
     */
    public final void onFilterPressed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intent intent = new Intent(this, FilterDuetActivity.class);
        intent.putExtra("discover_params", (Serializable) null);
        startActivityForResult(intent, 518);
        overridePendingTransition(0, 0);
        NotificationSettingsView analytics = EventTracker.analytics;
        EventTracker.logEvent("swDuet_filter");
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        loadFromIntent(intent);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The visualizer surface is hidden while paused and shown again in onResume.
        getLytCardBinding().vieVisualizer.setSurfaceVisibility(false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        DiscoverDuetCardLayout cardLayout = getLytCardBinding().root;
        // Example: after ResumeAction released the player while paused, with five cards loaded,
        // shouldResume becomes true and a new player is created for the current card.
        boolean shouldResume = false;
        // Restart playback only when cards are loaded but no player exists
        if (cardLayout.getPlayer() == null) {
            ItemSection cards = cardLayout.getListCard();
            if (cards != null && !cards.isEmpty()) {
                shouldResume = true;
            }
        }
        if (shouldResume) {
            DiscoverDuetCardLayout cardLayout2 = getLytCardBinding().root;
            cardLayout2.setStartPending(true);
            if (cardLayout2.getCurrentItem() != null) {
                if (cardLayout2.getPlayer() == null) {
                    cardLayout2.createPlayer();
                    cardLayout2.prepareMedia();
                }
                cardLayout2.requestAudioFocus();
            }
        }
        getLytCardBinding().vieVisualizer.setSurfaceVisibility(true);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        outState.putSerializable("previous_params", this.discoverParams);
    }

    @Override
    public final void onStart() {
        PageCursor pageCursor = null;
        super.onStart();
        if (this.lifecycleTask == null) {
            PlayerReceiver playerReceiver = new PlayerReceiver(null, new ResumeAction(), null, 5);
            playerReceiver.register(this);
            this.lifecycleTask = playerReceiver;
        }
        ErrorLayout errorLayout = ((DiscoverDuetBinding) getBinding()).error.lytError;
        Intrinsics.checkNotNullExpressionValue(errorLayout, "binding.error.lytError");
        // Retry loading when the error screen is still shown
        if (ViewUtils.isVisible(errorLayout)) {
            ItemSection listCard = getLytCardBinding().root.getListCard();
            if (!(listCard != null && !listCard.isEmpty())) {
                PagingList<KaraokeRecord> pagingList = getLytCardBinding().root.getListCard();
                // A page is requested unless a list exists that has no more pages. With a null
                // list the cursor is null and the first page is requested.
                if (!(pagingList != null && !pagingList.canLoadMore())) {
                    RecordSaveView presenter = getPresenter();
                    HashMap<String, String> hashMap = this.discoverParams;
                    PagingList<KaraokeRecord> listCard2 = getLytCardBinding().root.getListCard();
                    presenter.saveRecords(hashMap, listCard2 != null ? listCard2.getLoadMoreInfoOrNull() : pageCursor);
                    getLoadingManager().show();
                }
            }
        }
        DiscoverDuetCardLayout cardLayout2 = getLytCardBinding().root;
        // Runs on every start, independent of the reload above. It sets startPending and, when a
        // current card exists, creates and prepares a player if none exists, then requests audio
        // focus.
        cardLayout2.setStartPending(true);
        if (cardLayout2.getCurrentItem() != null) {
            if (cardLayout2.getPlayer() == null) {
                cardLayout2.createPlayer();
                cardLayout2.prepareMedia();
            }
            cardLayout2.requestAudioFocus();
        }
    }

    @Override
    public final void onStop() {
        // Clears the start-pending flag set in onStart and onResume before stopping playback.
        super.onStop();
        DiscoverDuetCardLayout cardLayout = getLytCardBinding().root;
        cardLayout.setStartPending(false);
        cardLayout.stopPlayback();
    }

    /**
     * Ignored while the spring animation is running or when no card is loaded. Otherwise it passes
     * -getTravelY() in the fourth slot and -7 × width in the sixth; for a width of 1080 that is
     * -7560. DuetCardAddAction is passed as the final argument.
     */
    public final void onSwipeJoinPressed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        DiscoverDuetCardLayout cardLayout = getLytCardBinding().root;
        DynamicAnimation springAnimator = cardLayout.getAnimator();
        boolean animating = false;
        if (springAnimator != null && springAnimator.isRunning()) {
            animating = true;
        }
        if (!animating) {
            ItemSection cards = cardLayout.getListCard();
            if (cards != null && !cards.isEmpty()) {
                cardLayout.animateSpring(0.0f, 0.0f, 0.0f, -cardLayout.getTravelY(), 0.0f, ((float) (-cardLayout.getWidth())) * 7.0f, new DuetCardAddAction(cardLayout));
            }
        }
    }

    /**
     * Same guard as the join button. It sets rotation direction 1, then passes getTravelX() in the
     * third slot and 5 × width in the fifth (5400 for a width of 1080), with
     * DuetCardShowListAction as the final argument.
     */
    public final void onSwipeSavePressed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        DiscoverDuetCardLayout cardLayout = getLytCardBinding().root;
        DynamicAnimation springAnimator = cardLayout.getAnimator();
        boolean animating = false;
        if (springAnimator != null && springAnimator.isRunning()) {
            animating = true;
        }
        if (!animating) {
            ItemSection cards = cardLayout.getListCard();
            if (cards != null && !cards.isEmpty()) {
                cardLayout.setRotationDirection(1.0f);
                cardLayout.animateSpring(0.0f, 0.0f, cardLayout.getTravelX(), 0.0f, ((float) cardLayout.getWidth()) * 5.0f, 0.0f, new DuetCardShowListAction(cardLayout));
            }
        }
    }

    /**
     * Delegates to animateNextCard with no animation or empty-list check here.
     */
    public final void onSwipeSkipPressed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        getLytCardBinding().root.animateNextCard();
    }
}

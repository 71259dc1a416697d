/*
 * Shows one creator's fans as a paged list under a creator card, and acts as the view that the
 * fans presenter calls back. onCreate builds and attaches the presenter, resolves the creator id,
 * and wires the list, adapter, listeners and retry action. onStart then asks the presenter for
 * that id whenever the adapter holds no records. The presenter answers through showCreator for the
 * first page, updateSection for later pages, showError on failure and onBannersUpdated when frames
 * change; showCreator and showError both end by resetting the refresh controller and hiding the
 * loading view. A local broadcast sent on creation makes an earlier, still registered fans screen
 * finish.
 */
package com.garrato.karaoke.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.ui.adapter.FanAdapter;
import app.binding.ActivitySingerFansBinding;
import app.binding.CreatorLayoutBinding;
import app.binding.ErrorLayoutBinding;
import app.binding.LottieBinding;
import app.broadcast.SingerFanReceiver;
import app.ui.callbacks.CreatorCardListener;
import app.ui.callbacks.SingerFansListener;
import app.ui.callbacks.SingerFansScrollListener2;
import app.ui.callbacks.SingerFansScrollListener3;
import app.ui.callbacks.SingerFansLoadingHider;
import app.ui.callbacks.SingerFansLoadingToggle;
import app.ui.callbacks.SingerFansOffsetProvider;
import app.ui.callbacks.SingerFansRefreshAction;
import app.ui.callbacks.SingerFansScrollListener;
import kotlin.collections.CollectionsKt;
import decoration.FanDividerDecoration;
import app.di.component.AppComponent;
import app.di.component.ArtistUseCaseFactory;
import format.NumberFormatter;
import kotlin.jvm.internal.Intrinsics;
import app.util2.LoadingManager;
import app.model2.Banner;
import app.model2.UserInfo;
import app.model2.UserInfo2;
import app.model2.UserProfile;
import http2.ModuleHolder;
import app.model.list.BreakSlotList;
import app.model.list.ItemSection;
import app.model.list.PagedList;
import presenter.SingerFansPresenter;
import app.stats.EventTracker;
import app.error.AppUtils;
import app.callback2.SettingsCallback;
import androidx.viewbinding.ViewBinding;
import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.presenter.impl.SingerFansPresenterImpl;
import com.garrato.karaoke.ui.widget.layout.CreatorCard;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import com.garrato.karaoke.ui.widget.recyclerview.RefreshControllerView;

import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.List;

public final class SingerFansActivity extends BaseActivity implements SettingsCallback {
    /**
     * These fields are set in onCreate, and the receiver in onStart; the getters below throw an
     * uninitialized-property error if read while still null.
     */
    public FanAdapter adapter;
    public String creatorId;
    public LoadingManager loadingManager;
    public SingerFansPresenter presenter;
    /**
     * Non-null only between registration in onStart and unregistration in onDestroy, which is what
     * keeps onStart from registering a second receiver.
     */
    public SingerFanReceiver receiver;

    @Override
    public final void loadIfEmpty(boolean refresh) {
        // Reloads only when asked to refresh and the adapter has no records yet; once records
        // exist, a refresh request does nothing here.
        if (refresh && getAdapter().getRecords() == null) {
            getPresenter().setUsername(getCreatorId());
            getLoadingManager().show();
        }
    }

    @Override
    public final void showError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // With no records on screen the full error layout takes the failure: an
        // UnknownHostException, raised when a host name cannot be resolved, shows the
        // no-connection state, and any other throwable shows the generic load error.
        if (getAdapter().getRecords() == null) {
            if (throwable instanceof UnknownHostException) {
                ((ActivitySingerFansBinding) getBinding3()).error.errorLayout.showNoConnection();
            } else {
                ((ActivitySingerFansBinding) getBinding3()).error.errorLayout.showLoadError();
            }
        } else {
            // With rows already shown the list stays, and only its last row is redrawn after
            // sectionLoaded is cleared, with an empty payload list.
            getAdapter().sectionLoaded = false;
            getAdapter().notifyItemChanged(getAdapter().getItemCount() - 1, CollectionsKt.emptyList());
        }
        // Checked on both branches, so a refresh in progress is reset whether or not records were
        // shown.
        if (((ActivitySingerFansBinding) getBinding3()).vieRefreshController.isRefreshing()) {
            ((ActivitySingerFansBinding) getBinding3()).vieRefreshController.restoreDrawableState();
        }
        getLoadingManager().hide();
    }

    @Override
    public final void updateSection(PagedList<UserProfile> section) {
        Intrinsics.checkNotNullParameter(section, "section");
        // The counts are taken before and after the merge, so their order matters. For example, 21
        // rows before and 41 after: row 20 (the old last row) is removed, and 21 and 20 are passed
        // on. With null records, nothing merges and both counts are equal.
        int itemCount = getAdapter().getItemCount();
        BreakSlotList breakSlotList = getAdapter().getRecords();
        if (breakSlotList != null) {
            // New rows are matched against existing ones by user id through UserIdMatcher during
            // the merge.
            breakSlotList.update(section, UserIdMatcher.INSTANCE);
        }
        int itemCount2 = getAdapter().getItemCount();
        getAdapter().notifyItemChanged(itemCount - 1);
        getAdapter().notifyItemRangeInserted(itemCount, itemCount2 - itemCount);
    }

    @Override
    public final boolean isGroupChatScreen() {
        return true;
    }

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_singer_fans, null, false);
        // Each required child is looked up in turn while i holds the id being searched; the first
        // missing view leaves its id in i, so the exception below names that view.
        int i = R.id.error;
        View f = ViewBindings.findChildViewById(inflate, i);
        if (f != null) {
            ErrorLayoutBinding bind = ErrorLayoutBinding.bind(f);
            i = R.id.loading;
            f = ViewBindings.findChildViewById(inflate, i);
            if (f != null) {
                LottieBinding bind2 = LottieBinding.bind(f);
                i = R.id.lstFan;
                OverScrollableRecyclerView overScrollableRecyclerView = (OverScrollableRecyclerView) ViewBindings.findChildViewById(inflate, i);
                if (overScrollableRecyclerView != null) {
                    i = R.id.lytCreator;
                    f = ViewBindings.findChildViewById(inflate, i);
                    if (f != null) {
                        CreatorLayoutBinding bind3 = CreatorLayoutBinding.bind(f);
                        i = R.id.vieRefreshController;
                        RefreshControllerView refreshControllerView = (RefreshControllerView) ViewBindings.findChildViewById(inflate, i);
                        if (refreshControllerView != null) {
                            return new ActivitySingerFansBinding((FrameLayout) inflate, bind, bind2, overScrollableRecyclerView, bind3, refreshControllerView);
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final FanAdapter getAdapter() {
        FanAdapter fanAdapter = this.adapter;
        if (fanAdapter != null) {
            return fanAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    public final String getCreatorId() {
        String str = this.creatorId;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("creatorId");
        throw null;
    }

    public final LoadingManager getLoadingManager() {
        LoadingManager loadingManager = this.loadingManager;
        if (loadingManager != null) {
            return loadingManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
        throw null;
    }

    @Override
    public final void onBannersUpdated(List list) {
        Intrinsics.checkNotNullParameter(list, "frames");
        ((ActivitySingerFansBinding) getBinding3()).lytCreator.creatorCard.card.setFrames(list);
        // The field is read directly instead of through getAdapter, so frames that arrive before
        // onCreate has built the adapter update only the card and do not throw.
        if (this.adapter != null) {
            FanAdapter adapter = getAdapter();
            ItemSection itemSection = adapter.getRecords();
            if (itemSection != null) {
                Iterable iterable = itemSection.getItems();
                if (iterable != null) {
                    // Refresh every fan whose frame is among the updated frames
                    int i = 0;
                    for (Object obj : iterable) {
                        int i2 = i + 1;
                        Object obj2 = null;
                        // Guards against the position counter wrapping past Integer.MAX_VALUE
                        // before it is used as a row index.
                        if (i < 0) {
                            AppUtils.throwIndexOverflow();
                            throw null;
                        }
                        UserProfile userProfile = (UserProfile) obj;
                        // Linear search for the first banner whose id equals this fan's frame id;
                        // obj2 stays null when none matches. For example, fans with frame ids a,
                        // b, a and one updated banner a redraw rows 0 and 2 only.
                        Iterator it = list.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            Object next = it.next();
                            if (Intrinsics.areEqual(((Banner) next).getId(), userProfile.getFrameId())) {
                                obj2 = next;
                                break;
                            }
                        }
                        if (((Banner) obj2) != null) {
                            // RecyclerView passes this non-empty payload on to the adapter's bind
                            // call that takes payloads.
                            adapter.notifyItemChanged(i, AppUtils.singletonListOf(0));
                        }
                        i = i2;
                    }
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // System back and the on-screen back button both go through finishToMain rather than a
        // plain finish.
        finishToMain();
    }

    public final void onBackPressed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        finishToMain();
    }

    @Override
    public final void showCreator(UserInfo2 creator) {
        Intrinsics.checkNotNullParameter(creator, "creator");
        ((ActivitySingerFansBinding) getBinding3()).lytCreator.creatorCard.card.setCreator(creator);
        View view = ((ActivitySingerFansBinding) getBinding3()).lytCreator.creatorCard.card;
        Intrinsics.checkNotNullExpressionValue(view, "binding.lytCreator.lytCreatorCard.crdCreator");
        // Hand the fans to the adapter once the creator card has been laid out
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public final void onLayoutChange(View changedView, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Intrinsics.checkNotNullParameter(changedView, "view");
                // The listener removes itself first, so the fans are handed to the adapter on the
                // first layout change only, even if the card lays out again.
                changedView.removeOnLayoutChangeListener(this);
                FanAdapter fanAdapter = SingerFansActivity.this.getAdapter();
                PagedList<UserProfile> creatorFans = creator.getFans();
                // Null fans are passed as a new empty PagedList, so the adapter never receives
                // null from here.
                fanAdapter.setRecords(creatorFans == null ? new PagedList<>() : creatorFans);
                SingerFansActivity.this.getAdapter().notifyDataSetChanged();
            }
        });
        // z is true only when the creator has at least one fan; a null list and an empty list both
        // take the empty-state branches below.
        boolean z = false;
        ItemSection allFans = creator.getFans();
        if (allFans != null && !allFans.isEmpty()) {
            z = true;
        }
        ErrorLayout errorLayout;
        if (z) {
            PagedList fans = creator.getFans();
            if (fans != null) {
                // The title becomes the localized heading, a space and the formatted total in
                // parentheses; when the formatter returns null the title is left unchanged.
                String formatCount = NumberFormatter.formatCount(fans.getTotal());
                if (formatCount != null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(getString(R.string.singer_fans_title));
                    stringBuilder.append(" (");
                    stringBuilder.append(formatCount);
                    stringBuilder.append(')');
                    ((ActivitySingerFansBinding) getBinding3()).lytCreator.title.setText(stringBuilder.toString());
                }
            }
            errorLayout = ((ActivitySingerFansBinding) getBinding3()).error.errorLayout;
            Intrinsics.checkNotNullExpressionValue(errorLayout, "binding.error.lytError");
            ViewUtils.gone(errorLayout);
        } else if (getPresenter().isUsernameTaken(getCreatorId())) {
            errorLayout = ((ActivitySingerFansBinding) getBinding3()).error.errorLayout;
            Intrinsics.checkNotNullExpressionValue(errorLayout, "binding.error.lytError");
            ErrorLayout.setContentDefault(errorLayout, Boolean.FALSE, R.drawable.ic_no_fan, R.string.singer_fans_empty_title, R.string.singer_fans_empty_message, null, 16);
        } else {
            errorLayout = ((ActivitySingerFansBinding) getBinding3()).error.errorLayout;
            Intrinsics.checkNotNullExpressionValue(errorLayout, "binding.error.lytError");
            ErrorLayout.setContentDefault(errorLayout, Boolean.FALSE, R.drawable.ic_no_fan, R.string.singer_fans_other_empty_title, R.string.singer_fans_other_empty_message, null, 16);
        }
        if (((ActivitySingerFansBinding) getBinding3()).vieRefreshController.isRefreshing()) {
            ((ActivitySingerFansBinding) getBinding3()).vieRefreshController.restoreDrawableState();
        }
        getLoadingManager().hide();
    }

    public final SingerFansPresenter getPresenter() {
        SingerFansPresenter singerFansPresenter = this.presenter;
        if (singerFansPresenter != null) {
            return singerFansPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(((ActivitySingerFansBinding) getBinding3()).rootView);
        setupFullScreen();
        AppComponent appComponent = ZkApp.AppComponentHolder.get();
        ModuleHolder moduleHolder = new ModuleHolder();
        this.presenter = new SingerFansPresenterImpl(new ArtistUseCaseFactory(moduleHolder, appComponent).provideArtistUseCase());
        getLifecycle().addObserver(getPresenter());
        getPresenter().attachPresenter(this);
        // Sent before this screen registers its own receiver in onStart; LocalBroadcastManager
        // picks the matching receivers at send time, so only earlier fans screens still registered
        // finish, not this one.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("SINGER_FAN_NEW_SCREEN_OPENED"));
        String stringExtra = getIntent().getStringExtra("creator_id");
        // Without a creator_id extra the presenter's own user id is used; if that is null too, the
        // non-null check below throws before creatorId is set.
        if (stringExtra == null) {
            stringExtra = getPresenter().getUserId();
        }
        Intrinsics.checkNotNullParameter(stringExtra, "<set-?>");
        this.creatorId = stringExtra;
        // Built here before onStart calls show on it; onStop, showCreator and showError all hide
        // it again.
        this.loadingManager = new LoadingManager(new SingerFansLoadingToggle(this), new SingerFansLoadingHider(this));
        CreatorCard creatorCard = ((ActivitySingerFansBinding) getBinding3()).lytCreator.creatorCard.card;
        creatorCard.setCallback(new CreatorCardListener(this, creatorCard));
        OverScrollableRecyclerView overScrollableRecyclerView = ((ActivitySingerFansBinding) getBinding3()).lstFan;
        Context context = overScrollableRecyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        overScrollableRecyclerView.setLayoutManager(new OverScrollableRecyclerView.LinearLayoutManager(context));
        FanAdapter fanAdapter = new FanAdapter(null);
        fanAdapter.setLoadMoreListener(new SingerFansListener(this, overScrollableRecyclerView));
        // Assigned before the adapter is attached to the list, so getAdapter already works once
        // the list starts using it.
        this.adapter = fanAdapter;
        overScrollableRecyclerView.setAdapter(fanAdapter);
        OverScrollableRecyclerView.addScrollCallback(overScrollableRecyclerView, new SingerFansScrollListener2(this));
        overScrollableRecyclerView.listeners.add(new SingerFansScrollListener(this, overScrollableRecyclerView));
        SingerFansScrollListener3 loadMoreListener = new SingerFansScrollListener3(this);
        // The header follows the list through a plain scroll listener.
        overScrollableRecyclerView.addOnScrollListener(loadMoreListener);
        Context context2 = overScrollableRecyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        // The divider decoration reads its offsets back from this activity through
        // SingerFansOffsetProvider.
        overScrollableRecyclerView.addItemDecoration(new FanDividerDecoration(context2, new SingerFansOffsetProvider(this)));
        ((ActivitySingerFansBinding) getBinding3()).error.errorLayout.setRetryListener(new SingerFansRefreshAction(this));
        // Runs on every creation, including when the activity is re-created.
        EventTracker.logEvent("iap_topFan_open");
    }

    @Override
    public final void onDestroy() {
        // Unregisters through the context stored on the receiver in onStart, throwing if that
        // context is missing; the field is cleared before super.onDestroy runs.
        SingerFanReceiver singerFanReceiver = this.receiver;
        if (singerFanReceiver != null) {
            Context receiverContext = singerFanReceiver.context;
            if (receiverContext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            LocalBroadcastManager.getInstance(receiverContext).unregisterReceiver(singerFanReceiver);
        }
        this.receiver = null;
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Data is requested only while the adapter has no records, so coming back after onStop
        // does not reload a list already shown.
        if (getAdapter().getRecords() == null) {
            getPresenter().setUsername(getCreatorId());
            getLoadingManager().show();
        }
        // Repeated onStart calls after onStop skip this block, since the receiver stays registered
        // until onDestroy.
        if (this.receiver == null) {
            // Close this screen when another fans screen is opened
            SingerFanReceiver singerFanReceiver = new SingerFanReceiver(new FinishAction(this));
            // The receiver keeps this activity as its context so onDestroy can unregister it
            // later.
            singerFanReceiver.context = this;
            LocalBroadcastManager instance = LocalBroadcastManager.getInstance(this);
            IntentFilter intentFilter = new IntentFilter();
            // A screen opened with either action closes this one; this screen itself sends only
            // the singer action, from onCreate.
            intentFilter.addAction("RECORD_FAN_NEW_SCREEN_OPENED");
            intentFilter.addAction("SINGER_FAN_NEW_SCREEN_OPENED");
            instance.registerReceiver(singerFanReceiver, intentFilter);
            this.receiver = singerFanReceiver;
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Hides the loading view and resets an active refresh when the screen leaves view, so
        // neither is still showing when it returns.
        getLoadingManager().hide();
        if (((ActivitySingerFansBinding) getBinding3()).vieRefreshController.isRefreshing()) {
            ((ActivitySingerFansBinding) getBinding3()).vieRefreshController.restoreDrawableState();
        }
    }
}

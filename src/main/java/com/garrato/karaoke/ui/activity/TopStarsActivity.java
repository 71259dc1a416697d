/*
 * Shows a ranked list of top users in a RecyclerView and acts as the QueueView for a
 * TopStarsPresenterImpl built around BeatListPresenter. The adapter draws the first three users
 * together in one header item at position 0, and every later user at index i sits at position i -
 * 3 + 1. For that reason the banner, level and follow updates convert between user index and
 * adapter position before they notify with a payload. A load starts through
 * presenter.bindView(null) while the LoadingManager is visible. showQueue then replaces the list
 * on a refresh or first page, or merges and appends on later pages, and showError either shows the
 * error layout or re-arms paging. Follow changes also arrive through an InteractionReceiver that
 * is registered in onCreate and unregistered in onDestroy, and a successful login result for
 * request 123 clears the list and reloads it.
 */
package com.garrato.karaoke.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.FragmentManager;
import dagger.internal.Preconditions;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.adapter.StarListAdapter2;

import app.api2.SessionSettings;

import app.binding.ErrorLayoutBinding;
import app.binding.LottieBinding;
import binding.TopicInfo;

import app.assets.MyAssetsManager;

import app.ui.callbacks.TopStarsCallbacks;
import app.ui.callbacks.TopStarsHideLoadingAction;
import app.ui.callbacks.TopStarsLoadingAction;
import app.ui.callbacks.TopStarsRetryAction;
import app.ui.callbacks.TopStarsScrollListener;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.presenter.impl.TopStarsPresenterImpl;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import com.garrato.karaoke.ui.widget.recyclerview.RefreshControllerView;

import app.callback2.QueueView;

import decoration.StarTopMarginDecoration;

import app.di.component.AppComponent;

import app.debug.OptionDialogFragment;
import app.debug.PopupDialogFragment;

import app.ui.view.ViewUtils;

import app.social.BeatListPresenter;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.util2.LoadingManager;

import app.model2.Banner;
import app.model2.LevelInfo2;
import app.model2.UserBase;
import app.model2.UserProfile2;

import app.view.NotificationSettingsView;

import app.model.list.RankedRecordList;

import app.presenter.UserPresenter;

import app.broadcast.InteractionReceiver;

import app.util.ToastUtil;

public final class TopStarsActivity extends BaseActivity implements QueueView {
    /**
     * Created in onCreate and passed this activity through attachPresenter; it also observes the
     * activity lifecycle.
     */
    public UserPresenter presenter;
    public StarListAdapter2 adapter;
    public LinearLayoutManager layoutManager;
    public LoadingManager loadingManager;
    /**
     * Refreshed from the presenter in onCreate, in onStart and after a successful login; after
     * login it also becomes the adapter's current user id.
     */
    public String oldUserId;
    public InteractionReceiver subscription;
    /**
     * A pending action run once when request 123 returns RESULT_OK. It is cleared for any result
     * of that request.
     */
    public Function0<Unit> onLoginResult;
    /**
     * Binds the included loading and error roots on first getValue, not when the activity is
     * built.
     */
    public final Lazy loadingBinding$delegate = LazyKt.lazy(() -> LottieBinding.bind(((TopicInfo) getBinding()).loading.root));
    public final Lazy errorBinding$delegate = LazyKt.lazy(() -> ErrorLayoutBinding.bind(((TopicInfo) getBinding()).error.rootView));

    @Override
    public final boolean isGroupChatScreen() {
        return true;
    }

    /**
     * Called with the new banner list. For each adapter position it finds the users whose frameId
     * matches a banner id and rebinds only those with a payload. A null adapter means nothing
     * happens, and view types other than 0 and 1 are skipped.
     */
    @Override
    public final void onBannersUpdated(List list) {
        StarListAdapter2 starListAdapter2 = this.adapter;
        if (starListAdapter2 != null) {
            int itemCount = starListAdapter2.getItemCount();
            for (int i = 0; i < itemCount; i++) {
                int itemViewType = starListAdapter2.getItemViewType(i);
                if (itemViewType != 0) {
                    if (itemViewType == 1) {
                        // A type-1 row at position p shows user p + 2, the inverse of i - 3 + 1;
                        // for example, position 1 shows the user at index 3.
                        UserBase userBase = starListAdapter2.items.get((i + 3) - 1);
                        Object frame = null;
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            if (Intrinsics.areEqual(((Banner) next).getId(), userBase.getFrameId())) {
                                frame = next;
                                break;
                            }
                        }
                        if (frame != null) {
                            // The "frame" payload lets the adapter redraw only the frame instead
                            // of the whole row.
                            starListAdapter2.notifyItemChanged(i, CollectionsKt.listOf("frame"));
                        }
                    }
                } else {
                    // The first three stars share the header item.
                    for (int i2 = 0; i2 < 3; i2++) {
                        UserBase userBase2 = starListAdapter2.items.get(i2);
                        Object frame2 = null;
                        Iterator it2 = list.iterator();
                        while (it2.hasNext()) {
                            Object next2 = it2.next();
                            if (Intrinsics.areEqual(((Banner) next2).getId(), userBase2.getFrameId())) {
                                frame2 = next2;
                                break;
                            }
                        }
                        if (frame2 != null) {
                            // The header is notified once for each of the three top users that
                            // matched, so it can receive up to three notifications. The payload
                            // pairs marker 1 with the slot index i2.
                            starListAdapter2.notifyItemChanged(i, CollectionsKt.listOf(1, i2));
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onLevelsUpdated(List list) {
        StarListAdapter2 starListAdapter2 = this.adapter;
        if (starListAdapter2 != null) {
            int itemCount = starListAdapter2.getItemCount();
            for (int i = 0; i < itemCount; i++) {
                int itemViewType = starListAdapter2.getItemViewType(i);
                if (itemViewType != 0) {
                    if (itemViewType == 1) {
                        for (LevelInfo2 levelInfo2 : starListAdapter2.items.get((i + 3) - 1).getLevels()) {
                            Object level = null;
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                Object next = it.next();
                                if (Intrinsics.areEqual(((LevelInfo2) next).getLevelId(), levelInfo2.getLevelId())) {
                                    level = next;
                                    break;
                                }
                            }
                            if (level != null) {
                                // The break stops at the first matching level, so each row is
                                // notified at most once however many of its levels changed.
                                starListAdapter2.notifyItemChanged(i, CollectionsKt.listOf("level"));
                                break;
                            }
                        }
                    }
                } else {
                    for (int i2 = 0; i2 < 3; i2++) {
                        for (LevelInfo2 levelInfo22 : starListAdapter2.items.get(i2).getLevels()) {
                            Object level2 = null;
                            Iterator it2 = list.iterator();
                            while (it2.hasNext()) {
                                Object next2 = it2.next();
                                if (Intrinsics.areEqual(((LevelInfo2) next2).getLevelId(), levelInfo22.getLevelId())) {
                                    level2 = next2;
                                    break;
                                }
                            }
                            if (level2 != null) {
                                // The header payload pairs marker 2 with the slot index. The break
                                // limits this to one notification per top user.
                                starListAdapter2.notifyItemChanged(i, CollectionsKt.listOf(2, i2));
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final ViewBinding createBinding() {
        // Uses the same chained lookup as other screens. btnBack, btnScrollToTop and lytHeader
        // must exist but are not kept in the binding, and the error and loading includes are
        // wrapped in their own bindings.
        View inflate = getLayoutInflater().inflate(R.layout.activity_top_stars, null, false);
        int i = R.id.btnBack;
        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.btnBack)) != null) {
            i = R.id.btnScrollToTop;
            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.btnScrollToTop)) != null) {
                i = R.id.error;
                View find = ViewBindings.findChildViewById(inflate, R.id.error);
                if (find != null) {
                    ErrorLayoutBinding bind = ErrorLayoutBinding.bind(find);
                    i = R.id.loading;
                    View find2 = ViewBindings.findChildViewById(inflate, R.id.loading);
                    if (find2 != null) {
                        LottieBinding bind2 = LottieBinding.bind(find2);
                        i = R.id.lstStar;
                        OverScrollableRecyclerView overScrollableRecyclerView = (OverScrollableRecyclerView) ViewBindings.findChildViewById(inflate, R.id.lstStar);
                        if (overScrollableRecyclerView != null) {
                            i = R.id.lytHeader;
                            if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.lytHeader)) != null) {
                                i = R.id.txtTitle;
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtTitle);
                                if (textView != null) {
                                    i = R.id.vieRefreshController;
                                    RefreshControllerView refreshControllerView = (RefreshControllerView) ViewBindings.findChildViewById(inflate, R.id.vieRefreshController);
                                    if (refreshControllerView != null) {
                                        return new TopicInfo((FrameLayout) inflate, bind, bind2, overScrollableRecyclerView, textView, refreshControllerView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setLoading(boolean z) {
        if (z && getAdapter().items.isEmpty()) {
            getPresenter().bindView(null);
            getLoadingManager().show();
        }
    }

    @Override
    public final void showCancel(Throwable th) {
        NotificationSettingsView notificationSettingsView = ToastUtil.settings;
        ToastUtil.showError(th);
    }

    @Override
    public final void showError(Throwable th) {
        // With no rows, the full-screen error layout is shown instead: an UnknownHostException
        // shows the no-connection state, and any other error shows the generic load error.
        if (getAdapter().items.isEmpty()) {
            if (th instanceof UnknownHostException) {
                getErrorBinding().errorLayout.showNoConnection();
            } else {
                getErrorBinding().errorLayout.showLoadError();
            }
        } else {
            // With rows shown, the near-end trigger is re-armed and the last position is rebound with an
            // empty payload.
            getAdapter().sectionLoaded = false;
            StarListAdapter2 adapter = getAdapter();
            adapter.notifyItemChanged(adapter.getItemCount() - 1, EmptyList.INSTANCE);
        }
        // A failed pull-to-refresh gets its indicator restored here, and the loading overlay is
        // hidden whichever branch ran.
        if (((TopicInfo) getBinding()).refreshController.isRefreshing()) {
            ((TopicInfo) getBinding()).refreshController.restoreDrawableState();
        }
        getLoadingManager().hide();
    }

    @Override
    public final void showQueue(RankedRecordList rankedRecordList) {
        // During a refresh the list is replaced only when the result has rows, so an empty refresh
        // keeps the rows already on screen.
        if (((TopicInfo) getBinding()).refreshController.isRefreshing()) {
            ((TopicInfo) getBinding()).refreshController.restoreDrawableState();
            if (!rankedRecordList.isEmpty()) {
                getAdapter().items = rankedRecordList;
                getAdapter().notifyDataSetChanged();
            }
        } else if (getAdapter().items.isEmpty()) {
            getAdapter().items = rankedRecordList;
            getAdapter().notifyDataSetChanged();
            ((TopicInfo) getBinding()).title.setText(rankedRecordList.getTitle());
            if (rankedRecordList.isEmpty()) {
                getErrorBinding().errorLayout.showNoData();
            } else {
                ErrorLayout errorLayout = getErrorBinding().errorLayout;
                ViewUtils.hide(errorLayout);
            }
        } else {
            // On later pages the positions are counted before and after update merges the page
            // using user-id equality. For example, 20 positions before and 35 after marks position
            // 19 changed and inserts 15 at position 20.
            int itemCount = getAdapter().getItemCount();
            getAdapter().items.update(rankedRecordList, SameUserComparator.instance);
            int itemCount2 = getAdapter().getItemCount();
            getAdapter().notifyItemChanged(itemCount - 1);
            getAdapter().notifyItemRangeInserted(itemCount, itemCount2 - itemCount);
        }
        getLoadingManager().hide();
    }

    @Override
    public final void showRetry(UserProfile2 userProfile2, boolean z) {
        int size = getAdapter().items.getItems().size();
        int i = 0;
        while (i < size) {
            UserProfile2 userProfile22 = getAdapter().items.get(i);
            if (!Intrinsics.areEqual(userProfile22.getUserId(), userProfile2.getUserId())) {
                i++;
                continue;
            }
            if (userProfile22.isFollowing() != z) {
                userProfile22.setFollowing(z);
                // The first three stars share the header item at position 0.
                if (i >= 0 && i < 3) {
                    getAdapter().notifyItemChanged(0, CollectionsKt.listOf(0, i, Boolean.TRUE));
                } else {
                    getAdapter().notifyItemChanged(i - 3 + 1, CollectionsKt.listOf("follow", Boolean.TRUE));
                }
            }
            break;
        }
        NotificationSettingsView notificationSettingsView = ToastUtil.settings;
        // The toast runs even when no row matched. A friendly user gets the add-friend text,
        // otherwise the follow or unfollow text is chosen from the profile's own isFollowing flag
        // rather than z.
        int stringId = userProfile2.isFriendly() ? R.string.add_friend_user_xxx
                : userProfile2.isFollowing() ? R.string.follow_user_xxx
                : R.string.unfollow_user_xxx;
        Object[] objArr = new Object[1];
        String displayName = userProfile2.getDisplayName();
        // A null display name is formatted as an empty string.
        objArr[0] = displayName == null ? "" : displayName;
        String string = getString(stringId, objArr);
        ToastUtil.showText(string);
    }

    @Override
    public final void showSuccess(UserProfile2 userProfile2, boolean z) {
        PopupDialogFragment.PopupDialogFactory companion = PopupDialogFragment.Factory;
        String displayName = userProfile2.getDisplayName();
        // The dialog gets the display name, or an empty string when it is null, together with the
        // user's friendly flag.
        OptionDialogFragment createConfirmDialog = companion.createConfirmDialog(this, displayName == null ? "" : displayName, userProfile2.isFriendly());
        // The unfollow (setBlocked) runs from the dialog's onHide callback, using the same user and flag.
        createConfirmDialog.onHide = () -> {
            getPresenter().setBlocked(userProfile2, z);
            return Unit.INSTANCE;
        };
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // Shown with a null tag, so no tag is available to look the dialog up again.
        createConfirmDialog.show(supportFragmentManager, null);
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Request 123 is the login round trip, and -1 is Activity.RESULT_OK. On success the list
        // is replaced by an empty RankedRecordList under the new user id, redrawn, reloaded with
        // the spinner shown, and any pending login action is run.
        if (i == 123) {
            if (i2 == -1) {
                this.oldUserId = getPresenter().getUserId();
                getAdapter().items = new RankedRecordList();
                getAdapter().setCurrentUserId(this.oldUserId);
                getAdapter().notifyDataSetChanged();
                getPresenter().bindView(null);
                getLoadingManager().show();
                Function0<Unit> function0 = this.onLoginResult;
                if (function0 != null) {
                    function0.invoke();
                }
            }
            this.onLoginResult = null;
        }
    }

    /**
     * Both the view click and the system back press go through finishToMain.
     */
    public final void onBackPressed(View view) {
        finishToMain();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(((TopicInfo) getBinding()).root);
        setupFullScreen();
        Context context = ZkApp.appContext;
        AppComponent appComponent = ZkApp.AppComponentHolder.getAppComponent();
        SessionSettings accountStore = appComponent.getAccountStore();
        // checkNotNullFromComponent throws a NullPointerException if the component supplies no
        // session store.
        this.presenter = new TopStarsPresenterImpl(new BeatListPresenter(accountStore, Preconditions.checkNotNullFromComponent(appComponent.getSessionStore())));
        getLifecycle().addObserver(getPresenter());
        getPresenter().attachPresenter(this);
        // The manager is given its show and hide actions here; getLoadingManager returns null
        // before this line runs.
        this.loadingManager = new LoadingManager(new TopStarsLoadingAction(this), new TopStarsHideLoadingAction(this));
        OverScrollableRecyclerView overScrollableRecyclerView = ((TopicInfo) getBinding()).recyclerView;
        Context context2 = overScrollableRecyclerView.getContext();
        // The layout manager is kept in a field because onScrollToTopPressed reads the first
        // visible position from it.
        OverScrollableRecyclerView.LinearLayoutManager linearLayoutManager = new OverScrollableRecyclerView.LinearLayoutManager(context2);
        this.layoutManager = linearLayoutManager;
        overScrollableRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter starts with the presenter's current user id; onActivityResult replaces it
        // after a login.
        StarListAdapter2 starListAdapter2 = new StarListAdapter2(getPresenter().getUserId());
        starListAdapter2.listener = new TopStarsCallbacks(this, overScrollableRecyclerView);
        this.adapter = starListAdapter2;
        overScrollableRecyclerView.setAdapter(starListAdapter2);
        OverScrollableRecyclerView.addScrollCallback(overScrollableRecyclerView, new TopStarsScrollListener(this));
        Context context3 = overScrollableRecyclerView.getContext();
        overScrollableRecyclerView.addItemDecoration(new StarTopMarginDecoration(context3));
        getErrorBinding().errorLayout.setRetryListener(new TopStarsRetryAction(this));
        this.oldUserId = getPresenter().getUserId();
        // The null check keeps to one broadcast registration per activity instance.
        if (this.subscription == null) {
            // Handles follow broadcasts. "@FOLLOW@" with a non-blank id sets that user's flag to
            // the sent value even when it has not changed, and notifies with FALSE in the payload
            // where showRetry uses TRUE. "@ALL_FOLLOW@" only turns following on for stored ids and
            // never clears it. Any other action is ignored.
            Function3<String, String, Boolean, Unit> followEventHandler = (action, targetUserId, following) -> {
                boolean isFollowing = following;
                if (Intrinsics.areEqual(action, "@FOLLOW@")) {
                    if (targetUserId != null && !StringsKt.isBlank(targetUserId)) {
                        StarListAdapter2 starAdapter = getAdapter();
                        if (!starAdapter.items.getItems().isEmpty()) {
                            Iterator<UserProfile2> iterator = starAdapter.items.getItems().iterator();
                            int index = 0;
                            while (iterator.hasNext()) {
                                UserProfile2 user = iterator.next();
                                if (Intrinsics.areEqual(user.getUserId(), targetUserId)) {
                                    user.setFollowing(isFollowing);
                                    // Uses the same index-to-position mapping as showRetry:
                                    // indexes 0 to 2 share header position 0, and index 4 goes to
                                    // position 2.
                                    if (index >= 0 && index < 3) {
                                        starAdapter.notifyItemChanged(0, CollectionsKt.listOf(0, index, Boolean.FALSE));
                                        break;
                                    }
                                    starAdapter.notifyItemChanged(index - 3 + 1, CollectionsKt.listOf("follow", Boolean.FALSE));
                                    break;
                                }
                                index++;
                            }
                        }
                    }
                } else if (Intrinsics.areEqual(action, "@ALL_FOLLOW@")) {
                    Context appContext = ZkApp.appContext;
                    // The returned instance is not kept; the following ids are then read through
                    // the static getFollowing.
                    MyAssetsManager.Companion.getInstance(ZkApp.AppComponentHolder.getContext());
                    ArrayList followingIds = MyAssetsManager.getFollowing();
                    Iterable<UserProfile2> items = getAdapter().items.getItems();
                    int index = 0;
                    for (UserProfile2 user : items) {
                        if (CollectionsKt.contains(followingIds, user.getUserId()) && !user.isFollowing()) {
                            user.setFollowing(true);
                            if (index >= 0 && index < 3) {
                                getAdapter().notifyItemChanged(0, CollectionsKt.listOf(0, index, Boolean.FALSE));
                            } else {
                                RecyclerView.Adapter starAdapter = getAdapter();
                                starAdapter.notifyItemChanged(index - 3 + 1, CollectionsKt.listOf("follow", Boolean.FALSE));
                            }
                        }
                        index++;
                    }
                }
                return Unit.INSTANCE;
            };
            InteractionReceiver interactionReceiver = new InteractionReceiver(followEventHandler);
            // Registered against this activity and unregistered in onDestroy, so the handler stops
            // touching the adapter once the screen is gone.
            interactionReceiver.register(this);
            this.subscription = interactionReceiver;
        }
    }

    @Override
    public final void onDestroy() {
        InteractionReceiver interactionReceiver = this.subscription;
        if (interactionReceiver != null) {
            interactionReceiver.unregister();
        }
        super.onDestroy();
    }

    /**
     * From far down the list it first jumps to position 50, so the smooth scroll animates across
     * at most 50 rows. For example, starting at row 300 it jumps to 50 and then glides to 0.
     */
    public final void onScrollToTopPressed(View view) {
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        if (linearLayoutManager.findFirstVisibleItemPosition() > 50) {
            ((TopicInfo) getBinding()).recyclerView.scrollToPosition(50);
        }
        ((TopicInfo) getBinding()).recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (getAdapter().getItemCount() <= 0) {
            getPresenter().bindView(null);
            getLoadingManager().show();
        }
        this.oldUserId = getPresenter().getUserId();
    }

    @Override
    public final void onStop() {
        super.onStop();
        getLoadingManager().hide();
        if (((TopicInfo) getBinding()).refreshController.isRefreshing()) {
            ((TopicInfo) getBinding()).refreshController.restoreDrawableState();
        }
    }

    /**
     * Returns null until onCreate assigns the adapter.
     */
    public final StarListAdapter2 getAdapter() {
        return this.adapter;
    }

    public final ErrorLayoutBinding getErrorBinding() {
        return (ErrorLayoutBinding) this.errorBinding$delegate.getValue();
    }

    public final LoadingManager getLoadingManager() {
        return this.loadingManager;
    }

    public final UserPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public final void onBackPressed() {
        finishToMain();
    }
}

/*
 * Presenter for the records list on a user profile. setUser chooses whose profile is shown,
 * loadFirstPage and loadNextPage ask the use case for data, and the callback installed in the
 * constructor turns each use-case result into view updates and toasts. While the screen is paused,
 * a local broadcast receiver listens for record changes. resume stops listening, then reloads
 * everything if the first load never finished, or only the records when new data for the user's
 * own profile was flagged. Like, pin, bookmark and delete calls go straight to the use case, and
 * their outcomes return through the same callback.
 */
package com.garrato.karaoke.presenter.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;

import core.shared.app.domain.error.ApiException;
import core.shared.app.domain.model.ProfileInfo;
import core.shared.app.domain.model.RecordItem;
import core.shared.app.domain.model.paging.ItemPage;
import app.callback3.ItemStore;
import core.shared.app.domain.model.paging.Listing;
import core.shared.app.domain.usecase.ProfileRecordsUseCase;
import core.shared.app.domain.usecase.impl.ProfileRecordsUseCaseImpl;
import core.shared.app.presenter.ProfileRecordsPresenter;
import core.shared.app.ui.screen.ProfileRecordsView;
import app.util.ToastUtil;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ProfileRecordsPresenterImpl2 extends LoadMorePresenterImpl<ProfileRecordsView> implements ProfileRecordsPresenter {
    public final ProfileRecordsUseCase useCase;
    /**
     * When true, loadFirstPage shows an empty list without contacting the use case.
     */
    public boolean isReadOnly;
    /**
     * Null until setUser runs; every method here that reads it throws if it is still unset.
     */
    public String userId;
    /**
     * Both log source ids are filled only when a loaded profile has at least one record, and stay
     * null otherwise.
     */
    public Integer pinnedLogSrcId;
    public Integer logSrcId;
    /**
     * Registered in pause and unregistered in resume and destroy.
     */
    public final RecordBroadcastReceiver recordReceiver = new RecordBroadcastReceiver();
    public final IntentFilter intentFilter;
    /**
     * Set by the receiver, then used and cleared by resume.
     */
    public boolean pendingRefresh;

    public final class RecordBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A null intent or a null action is ignored.
            String action = intent == null ? null : intent.getAction();
            if (action != null) {
                int hashCode = action.hashCode();
                // Each branch compares the action's hash first and then confirms with equals on a
                // single action string, so an action whose hash matches but whose text differs is
                // ignored.
                if (hashCode != -638152286) {
                    if (hashCode != -1352883960) {
                        if (hashCode == -1528121857) {
                            if (action.equals("com.garrato.karaoke.action.POTENTIAL_NEW_DATA")) {
                                // Only record types 0 and 2 flag a refresh; any other value,
                                // including the -1 returned when the extra is missing, is ignored.
                                int intExtra = intent.getIntExtra("RECORD_TYPE", -1);
                                if (intExtra == 0 || intExtra == 2) {
                                    pendingRefresh = true;
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    if (action.equals("com.garrato.karaoke.action.PRIVACY_CHANGED")) {
                        // The record id and privacy value go to the view as read: a missing
                        // privacy extra arrives as -1 and a missing id as null.
                        getView().updateRecordPrivacy(
                                intent.getStringExtra("RECORD_ID"),
                                intent.getIntExtra("PRIVACY", -1));
                        return;
                    }
                    return;
                }
                if (action.equals("com.garrato.karaoke.action.PRIVACY_UNLISTED")) {
                    getView().markUnlisted(intent.getStringExtra("RECORD_ID"));
                }
            }
        }

        public RecordBroadcastReceiver() {
        }
    }

    @Override
    public void loadFirstPage() {
        // Read-only mode marks the first page as loaded, so resume will not retry it, and shows
        // the empty state at once.
        if (isReadOnly) {
            loaded = true;
            getView().setLoading(false);
            getView().showEmpty();
            return;
        }
        Context context = this.context;
        if (context != null) {
            // The profile broadcast is sent only when a context is present, but the profile load
            // below runs either way.
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.garrato.karaoke.GET_PROFILE"));
        }
        ProfileRecordsUseCase recordsUseCase = useCase;
        String str = userId;
        if (str != null) {
            recordsUseCase.loadProfile(str);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("userId");
            throw null;
        }
    }

    @Override
    public Integer getPinnedLogSrcId() {
        return pinnedLogSrcId;
    }

    @Override
    public Integer getRecordsLogSrcId() {
        return logSrcId;
    }

    @Override
    public ItemPage<RecordItem> getRecords(RecordItem recordItem) {
        ItemPage<RecordItem> checkout;
        if (recordItem != null) {
            // With a record, the page checked out for it has its unplayable items removed; a null
            // checkout is returned unchanged.
            checkout = useCase.getRecordStore().checkout(recordItem);
            if (checkout == null) {
                checkout = null;
            } else {
                CollectionsKt.removeAll(checkout.getItems(), NotPlayableFilter.instance);
            }
        } else {
            ItemStore<RecordItem> store = useCase.getRecordStore();
            // Without a record, unplayable items are removed from the list the store returns, and
            // the store itself is returned as the page.
            CollectionsKt.removeAll(store.getItems(), NotPlayableRecordFilter.instance);
            checkout = store;
        }
        return checkout;
    }

    @Override
    public void setUser(String str, boolean z) {
        if (str == null) {
            // A null id means the use case's own user, which makes isOwnProfile true.
            str = useCase.getUserId();
        }
        userId = str;
        isReadOnly = z;
    }

    @Override
    public boolean isOwnProfile() {
        String userID = useCase.getUserId();
        String str = userId;
        if (str != null) {
            // userId is non-null at this point, so a null id from the use case gives false.
            return Intrinsics.areEqual(userID, str);
        }
        Intrinsics.throwUninitializedPropertyAccessException("userId");
        throw null;
    }

    @Override
    public String getUserId() {
        String str = userId;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userId");
        throw null;
    }

    @Override
    public void pinRecord(String id, int position) {
        Intrinsics.checkNotNullParameter(id, "id");

        useCase.pin(id, position);
    }

    @Override
    public void likeRecord(String str) {
        useCase.like(str, -1);
    }

    @Override
    public void unlikeRecord(String str) {
        useCase.unlike(str, -1);
    }

    @Override
    public void loadNextPage() {
        ProfileRecordsUseCase recordsUseCase = useCase;
        String str = userId;
        if (str != null) {
            recordsUseCase.loadMoreRecords(str);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("userId");
            throw null;
        }
    }

    @Override
    public int getTheme() {
        // Read through the application component on every call; nothing is cached here, and the
        // same holds for the download link.
        return ZkApp.Companion.getComponent().getAccountStore().getAppConfig().getCms().getMaster().getTheme();
    }

    @Override
    public String getDownloadManagerLink() {
        return ZkApp.Companion.getComponent().getAccountStore().getAppConfig().getCms().getExtra().getDownloadMgrLink();
    }

    public ProfileRecordsPresenterImpl2(ProfileRecordsUseCase useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        this.useCase = useCase;
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.garrato.karaoke.action.POTENTIAL_NEW_DATA");
        filter.addAction("com.garrato.karaoke.action.PRIVACY_CHANGED");
        filter.addAction("com.garrato.karaoke.action.PRIVACY_UNLISTED");
        this.intentFilter = filter;
        ((ProfileRecordsUseCaseImpl) useCase).setCallback(new ProfileRecordsUseCase.Callback() {
            @Override
            public void onMoreRecordsLoaded(ArrayList<RecordItem> arrayList, boolean z) {
                Intrinsics.checkNotNullParameter(arrayList, "records");
                // Ends the pending load-more first, whatever the batch contains.
                LoadMorePresenterImpl.onLoadMoreFinished$default(ProfileRecordsPresenterImpl2.this, null, 1, null);
                getView().setHasMore(z);
                if (!z && arrayList.isEmpty()) {
                    Listing listing = ProfileRecordsPresenter.DefaultImpls.getRecords$default(ProfileRecordsPresenterImpl2.this, null, 1, null);
                    // True only when the listing exists and is empty. For example, no more pages,
                    // an empty batch and no playable records left shows the empty state and skips
                    // appending.
                    if ((listing == null || !listing.isEmpty() ? 0 : 1) != 0) {
                        getView().showEmpty();
                        return;
                    }
                }
                // An empty batch that still has more pages starts another page load at once
                // instead of appending nothing; for example, hasMore true with zero records calls
                // loadMore.
                if (z && arrayList.isEmpty()) {
                    loadMore();
                } else {
                    ((ProfileRecordsView) getView()).appendRecords(arrayList);
                }
            }

            @Override
            public void onProfileLoadFailed(Throwable th) {
                Intrinsics.checkNotNullParameter(th, "e");
                // A failed profile load clears the loading indicator and shows the error.
                ProfileRecordsPresenterImpl2.this.getView().setLoading(false);
                ProfileRecordsPresenterImpl2.this.getView().showLoadError(th);
            }

            @Override
            public void onPinnedRecordsLoaded(ArrayList<RecordItem> arrayList) {
                Intrinsics.checkNotNullParameter(arrayList, "records");
                ((ProfileRecordsView) getView()).showPinnedRecords(arrayList, true);
            }

            @Override
            public void onRecordsReloaded(ArrayList<RecordItem> arrayList, boolean z) {
                Intrinsics.checkNotNullParameter(arrayList, "records");
                ((ProfileRecordsView) getView()).showRecords(arrayList);
                getView().setHasMore(z);
            }

            @Override
            public void onMoreRecordsLoadFailed(Throwable th) {
                Intrinsics.checkNotNullParameter(th, "e");
                onLoadMoreFailed(th);
            }

            @Override
            public void onProfileLoaded(ProfileInfo profileInfo) {
                Intrinsics.checkNotNullParameter(profileInfo, "profileInfo");
                loaded = true;
                getView().setLoading(false);
                // Passing null clears any earlier load error on the view.
                getView().showLoadError(null);
                // There are three cases. With records, the pinned and regular lists are both shown
                // and the log ids are saved. With no records and no more pages, only the empty
                // state is shown, not the pinned records. With no records but more pages, pinned
                // records are shown if there are any.
                if (!profileInfo.getRecords().getItems().isEmpty()) {
                    pinnedLogSrcId = profileInfo.getPinRecords().getLogSrcId();
                    logSrcId = profileInfo.getRecords().getLogSrcId();
                    ((ProfileRecordsView) getView()).showPinnedRecords(profileInfo.getPinRecords().getItems(), false);
                    ((ProfileRecordsView) getView()).showRecords(profileInfo.getRecords().getItems());
                } else if (!profileInfo.getRecords().getHasMore()) {
                    getView().showEmpty();
                } else if (!profileInfo.getPinRecords().isEmpty()) {
                    ((ProfileRecordsView) getView()).showPinnedRecords(profileInfo.getPinRecords().getItems(), false);
                }
                // Runs in every case, including after showEmpty.
                getView().setHasMore(profileInfo.getRecords().getHasMore());
            }

            @Override
            public void onPinFailed(Throwable th) {
                Intrinsics.checkNotNullParameter(th, "e");
                if (th instanceof ApiException) {
                    // An ApiException's own text is shown; any other error gets the generic
                    // message.
                    ToastUtil.showText(th.toString());
                } else {
                    ToastUtil.show(R.string.error_unknown);
                }
            }

            @Override
            public void onUnbookmarked(String str, int i2) {
                Intrinsics.checkNotNullParameter(str, "recordId");
                getView().setBookmarked(str, false);
                ToastUtil.show(R.string.unbookmark_success);
            }

            @Override
            public void onUnliked(String str, int i2) {
                Intrinsics.checkNotNullParameter(str, "recordId");
                getView().setLiked(str, false);
            }

            @Override
            public void onLiked(String str, int i2) {
                Intrinsics.checkNotNullParameter(str, "recordId");
                getView().setLiked(str, true);
            }

            @Override
            public void onBookmarked(String str, int i2) {
                Intrinsics.checkNotNullParameter(str, "recordId");
                getView().setBookmarked(str, true);
                ToastUtil.show(R.string.bookmark_success);
            }

            @Override
            public void onUnpinned(String str) {
                Intrinsics.checkNotNullParameter(str, "recordId");
                // The pinned list is fetched again instead of being edited in place, and onPinned
                // does the same.
                reloadPinnedRecords();
                ToastUtil.show(R.string.profile_record_unpin_success);
            }

            @Override
            public void onPinned(String str, int i2) {
                Intrinsics.checkNotNullParameter(str, "recordId");
                reloadPinnedRecords();
                ToastUtil.show(R.string.profile_record_pin_success);
            }

            @Override
            public void onBookmarkFailed() {
                ToastUtil.show(R.string.error_unknown);
            }

            @Override
            public void onUnlikeFailed() {
                ToastUtil.show(R.string.error_unknown);
            }

            @Override
            public void onDeleted(String str) {
                Intrinsics.checkNotNullParameter(str, "recordId");
                // Pinned state is checked before the record is removed from the view, so deleting
                // a pinned record also refreshes the pinned list.
                if (getView().isPinned(str)) {
                    reloadPinnedRecords();
                }
                getView().removeRecord(str);
                ToastUtil.show(R.string.profile_delete_record_success);
            }

            @Override
            public void onPinnedRecordsLoadFailed(Throwable th) {
                // Failures loading pinned records are not shown to the user.
                Intrinsics.checkNotNullParameter(th, "e");
            }

            @Override
            public void onLikeFailed() {
                ToastUtil.show(R.string.error_unknown);
            }

            @Override
            public void onUnpinFailed() {
                ToastUtil.show(R.string.error_unknown);
            }

            @Override
            public void onDeleteFailed() {
                ToastUtil.show(R.string.error_unknown);
            }

            @Override
            public void onUnbookmarkFailed() {
                ToastUtil.show(R.string.error_unknown);
            }
        });
    }

    @Override
    public void pause() {
        // Keep listening for record changes while the screen is in the background
        Context context = this.context;
        if (context != null) {
            LocalBroadcastManager.getInstance(context).registerReceiver(recordReceiver, intentFilter);
        }
        super.pause();
    }

    @Override
    public void destroy() {
        Context context = this.context;
        if (context != null) {
            // Removing the receiver here as well covers a screen that is destroyed while still
            // paused, since pause registered it.
            LocalBroadcastManager.getInstance(context).unregisterReceiver(recordReceiver);
        }
        useCase.dispose();
        super.destroy();
    }

    @Override
    public void resume() {
        super.resume();
        Context context = this.context;
        if (context != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(recordReceiver);
        }
        // Apply changes that arrived while paused
        if (!loaded) {
            reload();
        } else if (pendingRefresh && isOwnProfile()) {
            useCase.reloadRecords();
        }
        // Cleared in every case, so a flag raised while viewing another user's profile, or one
        // covered by a full reload, is dropped.
        pendingRefresh = false;
    }

    @Override
    public boolean isReady() {
        return useCase.isReady();
    }

    @Override
    public void reloadPinnedRecords() {
        useCase.reloadPinnedRecords();
    }

    @Override
    public void requestDownload(String id) {
        Intrinsics.checkNotNullParameter(id, "id");

        // On success the view is told the download was requested; on failure
        // RequestDownloadErrorHandler shows the generic error toast.
        useCase.requestDownload(id, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                getView().onDownloadRequested();
                return Unit.INSTANCE;
            }
        }, RequestDownloadErrorHandler.instance);
    }

    @Override
    public void bookmarkRecord(String str) {
        // A null id is ignored here, as in unbookmarkRecord, while likeRecord and unlikeRecord
        // pass their id on unchecked.
        if (str != null) {
            useCase.bookmark(str, -1);
        }
    }

    @Override
    public void unpinRecord(String str) {
        Intrinsics.checkNotNullParameter(str, "id");

        useCase.unpin(str);
    }

    @Override
    public void unbookmarkRecord(String str) {
        if (str != null) {
            useCase.unbookmark(str, -1);
        }
    }

    @Override
    public void deleteRecord(String str) {
        Intrinsics.checkNotNullParameter(str, "id");
        useCase.delete(str);
    }
}

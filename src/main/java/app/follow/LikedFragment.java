/*
 * Bottom sheet that lists the users who liked a karaoke record or a post, with listen or view
 * counts and a like count above the list. onCreate builds the presenter and reads the record or
 * post argument, createContentView builds the adapter, the header and a broadcast receiver, and
 * onStart or the retry button calls loadLikes, which requests the first page and shows the
 * spinner. The presenter answers through setLikedList, showError and the follow callbacks, which
 * change the adapter's singers in place and notify only the affected rows. Actions that need a
 * signed-in user wait in pendingAction until the login screen returns.
 */
package app.follow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.presenter.impl.LikedPresenterImpl;
import com.garrato.karaoke.ui.activity.LoginActivity;
import com.garrato.karaoke.ui.activity.ProfileActivity;
import com.garrato.karaoke.ui.dialog.bottom.liked.LikedLayout;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

import app.error.AppUtils;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.presenter.UserView2;

import app.debug.OptionDialogFragment;
import app.debug.PopupDialogFragment;

import app.binding.ErrorLayoutBinding;
import app.binding.LikedLayoutBinding;

import app.broadcast.InteractionReceiver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import app.callback2.SleepTimerCallback;

import app.social.LikedPostsRepo;

import app.model2.KaraokeRecord;
import app.model2.Post;
import app.model2.UserProfile2;

import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;

import app.assets.MyAssetsManager;
import app.util.ToastUtil;
import app.stats.EventTracker;
import app.api2.MusicApi;
import app.di.component.AppComponent;
import app.util2.LoadingManager;
import app.duet.SpacingDecoration;
import app.sheet.BaseBottomSheet;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import format.NumberFormatter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LikedFragment extends BaseBottomSheet implements SleepTimerCallback {
    public static final int INITIAL_POSITION;
    /**
     * Built in createContentView from the show and hide callbacks; the methods that read it throw
     * if the view has not been created yet.
     */
    public LoadingManager loadingManager;
    /**
     * Set to null in onDestroy, which is why showError and setLikedList null-check it before
     * touching the error layout.
     */
    public LikedLayoutBinding binding;
    public UserView2 presenter;
    public SingerListAdapter likedAdapter;
    public InteractionReceiver interactionReceiver;
    /**
     * At most one of record and post is set by onCreate. When both are present, record wins
     * everywhere it is checked.
     */
    public KaraokeRecord record;
    public Post post;
    /**
     * Id of the signed-in user, taken from the presenter. An empty string is treated as signed out
     * by requireLogin.
     */
    public String oldUserId;
    /**
     * Action deferred until login succeeds; it is run and then cleared in onActivityResult.
     */
    public Function0<Unit> pendingAction;

    @Override
    public final void updateFollowing(@NotNull String singerId, boolean isFollowing) {
        Intrinsics.checkNotNullParameter(singerId, "singerId");
        SingerListAdapter adapter = this.likedAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("likedAdapter");
            throw null;
        } else {
            int nextIndex = 0;
            Iterator<UserProfile2> iterator = adapter.singers.getItems().iterator();

            while (iterator.hasNext()) {
                UserProfile2 singer = iterator.next();
                // The counter only goes negative after int wraps past Integer.MAX_VALUE, and in
                // that case it throws instead of notifying a wrong position.
                int index = nextIndex++;
                if (index < 0) {
                    AppUtils.throwIndexOverflow();
                    throw null;
                }

                if (Intrinsics.areEqual(singer.getUserId(), singerId)) {
                    if (singer.isFollowing() != isFollowing) {
                        singer.setFollowing(isFollowing);
                        RecyclerView.Adapter changedAdapter = this.likedAdapter;
                        if (changedAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("likedAdapter");
                            throw null;
                        }

                        // The "follow" payload lets the row do a partial rebind instead of a full
                        // rebind.
                        changedAdapter.notifyItemChanged(index, AppUtils.singletonListOf("follow"));
                    }

                    return;
                }
            }

        }
    }

    @NotNull
    @Override
    public final View createContentView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LikedLayoutBinding layoutBinding = LikedLayoutBinding.bind(inflater.inflate(R.layout.bottom_sheet_liked, container, false));
        this.binding = layoutBinding;
        String userId = this.oldUserId;
        if (userId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("oldUserId");
            throw null;
        }
        SingerListAdapter adapter = new SingerListAdapter(userId);
        adapter.listener = new SingerListAdapter.SingerListAdapterListener() {
            @Override
            public final void onLoadMore(@NotNull LoadMoreInfo loadMore) {
                Intrinsics.checkNotNullParameter(loadMore, "loadMore");
                KaraokeRecord currentRecord = LikedFragment.this.record;
                String id = null;
                if ((currentRecord != null ? currentRecord.getRecordId() : null) != null) {
                    UserView2 likedPresenter = LikedFragment.this.getPresenter();
                    KaraokeRecord recordToLoad = LikedFragment.this.record;
                    if (recordToLoad != null) {
                        id = recordToLoad.getRecordId();
                    }
                    // id was read from the same non-null record just checked, so this check only
                    // guards against record changing in between.
                    Intrinsics.checkNotNull(id);
                    likedPresenter.showFollowing(id, loadMore);
                } else {
                    Post currentPost = LikedFragment.this.post;
                    if ((currentPost != null ? currentPost.getId() : null) != null) {
                        UserView2 likedPresenter = LikedFragment.this.getPresenter();
                        Post postToLoad = LikedFragment.this.post;
                        if (postToLoad != null) {
                            id = postToLoad.getId();
                        }
                        Intrinsics.checkNotNull(id);
                        likedPresenter.showFollowers(id, loadMore);
                    }
                }
            }

            @Override
            public final void requireLogin(Function0<Unit> action) {
                String currentUserId = LikedFragment.this.oldUserId;
                if (currentUserId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("oldUserId");
                    throw null;
                }
                if (currentUserId.length() > 0) {
                    action.invoke();
                } else {
                    // Run the action once the login screen reports success
                    LikedFragment.this.startActivityForResult(LoginActivity.Launcher.makeIntent(LikedFragment.this.getContext(), 1), 123);
                    LikedFragment.this.pendingAction = action;
                }
            }

            @Override
            public final void onProfileClick(@NotNull UserProfile2 profile) {
                Intrinsics.checkNotNullParameter(profile, "profile");
                LikedFragment.this.startActivity(ProfileActivity.ProfileIntents.createProfileIntent(LikedFragment.this.getContext(), profile, false));
            }

            @Override
            public final void onFollowClick(@NotNull UserProfile2 profile, boolean follow) {
                Intrinsics.checkNotNullParameter(profile, "profile");
                LikedFragment.this.getPresenter().toggleFollow(profile, follow);
            }
        };
        this.likedAdapter = adapter;
        OverScrollableRecyclerView lstLiked = layoutBinding.lstLiked;
        Context context = lstLiked.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        lstLiked.setLayoutManager(new OverScrollableRecyclerView.LinearLayoutManager(context));
        SingerListAdapter listAdapter = this.likedAdapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("likedAdapter");
            throw null;
        }
        lstLiked.setAdapter(listAdapter);
        // Releasing an over-scroll counts as reaching the end, so the adapter can request the next
        // page.
        OverScrollableRecyclerView.addReleaseListener(lstLiked, new OverScrollableRecyclerView.ReleaseListener() {
            @Override
            public final void onRelease() {
                SingerListAdapter releasedAdapter = LikedFragment.this.likedAdapter;
                if (releasedAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("likedAdapter");
                    throw null;
                } else {
                    releasedAdapter.onNearEnd();
                }
            }
        });
        Context decorationContext = lstLiked.getContext();
        Intrinsics.checkNotNullExpressionValue(decorationContext, "context");
        lstLiked.addItemDecoration(new SpacingDecoration(decorationContext, 1));
        // Retry re-runs the first-page load, and that call also shows the spinner and hides the
        // error layout.
        layoutBinding.error.lytError.setRetryListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                LikedFragment.this.loadLikes();
                return Unit.INSTANCE;
            }
        });
        if (this.record != null) {
            TextView txtListen;
            Object[] formatArgs;
            int icoRes;
            // Type 1 uses the listen-count text and the audio icon. Any other type uses the
            // view-count text, and the icon depends on whether the video was uploaded. A count of
            // 0 or less shows the "no listen/view yet" text instead.
            if (this.record.getType() == 1) {
                txtListen = layoutBinding.txtListen;
                if (this.record.getNumOfView() > 0) {
                    formatArgs = new Object[1];
                    formatArgs[0] = NumberFormatter.format(this.record.getNumOfView());
                    txtListen.setText(this.getString(R.string.format_listen_count, formatArgs));
                } else {
                    txtListen.setText(R.string.no_listen_yet);
                }

                icoRes = R.drawable.ic_listen_type_audio;
                layoutBinding.icoListen.setBackgroundResource(icoRes);
            } else {
                txtListen = layoutBinding.txtListen;
                if (this.record.getNumOfView() > 0) {
                    formatArgs = new Object[1];
                    formatArgs[0] = NumberFormatter.format(this.record.getNumOfView());
                    txtListen.setText(this.getString(R.string.format_view_count, formatArgs));
                } else {
                    txtListen.setText(R.string.no_view_yet);
                }

                if (this.record.isUploadedVideo()) {
                    icoRes = R.drawable.ic_listen_type_uploaded;
                } else {
                    icoRes = R.drawable.ic_listen_type_video;
                }

                layoutBinding.icoListen.setBackgroundResource(icoRes);
            }

            LinearLayout rowListen = layoutBinding.rowListen;
            Intrinsics.checkNotNullExpressionValue(rowListen, "rowListen");
            ViewUtils.visible(rowListen);
            View vieLine = layoutBinding.vieLine;
            Intrinsics.checkNotNullExpressionValue(vieLine, "vieLine");
            ViewUtils.visible(vieLine);
        } else {
            LinearLayout rowListen = layoutBinding.rowListen;
            Intrinsics.checkNotNullExpressionValue(rowListen, "rowListen");
            ViewUtils.gone(rowListen);
            View vieLine = layoutBinding.vieLine;
            Intrinsics.checkNotNullExpressionValue(vieLine, "vieLine");
            ViewUtils.gone(vieLine);
        }

        // Prefers the record's like count, then the post's, and uses 0 when neither is set. For
        // example, a post with 1200 likes shows the formatted count, and 0 shows no_like_yet.
        long numberOfLikes = this.record != null ? this.record.getNumOfLike() : (this.post != null ? this.post.getNumOfLike() : 0L);
        if (numberOfLikes > 0L) {
            layoutBinding.txtLiked.setText((CharSequence) this.getString(R.string.format_like_count_by, new Object[]{NumberFormatter.format(numberOfLikes)}));
        } else {
            layoutBinding.txtLiked.setText(R.string.no_like_yet);
        }

        ShowLoadingAction showLoading = new ShowLoadingAction(layoutBinding);
        HideLoadingAction hideLoading = new HideLoadingAction(layoutBinding);
        this.loadingManager = new LoadingManager(showLoading, hideLoading);
        // The receiver is created and registered only once, even if the content view is rebuilt,
        // and onDestroy unregisters it.
        if (this.interactionReceiver == null) {
            InteractionReceiver receiver = new InteractionReceiver(new Function3() {
                @Override
                public Object invoke(Object actionArg, Object idArg, Object valueArg) {
                    String action = (String) actionArg;
                    String id = (String) idArg;
                    boolean value = (Boolean) valueArg;
                    Intrinsics.checkNotNullParameter(action, "action");
                    // A null or blank id is ignored for both actions, @ALL_FOLLOW@ included.
                    if (!(id == null || StringsKt.isBlank(id))) {
                        if (Intrinsics.areEqual(action, "@FOLLOW@")) {
                            if (!(id == null || StringsKt.isBlank(id))) {
                                SingerListAdapter followAdapter = LikedFragment.this.likedAdapter;
                                if (followAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("likedAdapter");
                                    throw null;
                                }
                                Intrinsics.checkNotNullParameter(id, "id");
                                Collection<UserProfile2> items = followAdapter.singers.getItems();
                                if (!(items == null || items.isEmpty())) {
                                    Iterator<UserProfile2> iterator = followAdapter.singers.getItems().iterator();
                                    int nextIndex = 0;
                                    // Unlike updateFollowing, this keeps scanning and updates
                                    // every row with the matching id, not just the first.
                                    while (iterator.hasNext()) {
                                        UserProfile2 singer = iterator.next();
                                        int index = nextIndex++;
                                        if (index < 0) {
                                            AppUtils.throwIndexOverflow();
                                            throw null;
                                        }
                                        String singerUserId = singer.getUserId();
                                        if (singerUserId != null && Intrinsics.areEqual(singerUserId, id) && singer.isFollowing() != value) {
                                            singer.setFollowing(value);
                                            followAdapter.notifyItemChanged(index, AppUtils.listOfElements("follow", Boolean.FALSE));
                                        }
                                    }
                                }
                            }
                        } else if (Intrinsics.areEqual(action, "@ALL_FOLLOW@")) {
                            // The instance call's result is not kept, and the followed ids are
                            // then read through the static getFollowing.
                            MyAssetsManager.Companion.getInstance(ZkApp.Companion.getContext());
                            ArrayList followedIds = MyAssetsManager.getFollowing();
                            SingerListAdapter followAdapter = LikedFragment.this.likedAdapter;
                            if (followAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("likedAdapter");
                                throw null;
                            }
                            Collection<UserProfile2> items = followAdapter.singers.getItems();
                            // Only marks rows as followed: users missing from the followed list
                            // are never set back to unfollowed. An empty followed list skips the
                            // scan.
                            if (!(items == null || items.isEmpty()) && !followedIds.isEmpty()) {
                                Iterator<UserProfile2> iterator = followAdapter.singers.getItems().iterator();
                                int nextIndex = 0;
                                while (iterator.hasNext()) {
                                    UserProfile2 singer = iterator.next();
                                    int index = nextIndex++;
                                    if (index < 0) {
                                        AppUtils.throwIndexOverflow();
                                        throw null;
                                    }
                                    if (CollectionsKt.contains(followedIds, singer.getUserId()) && !singer.isFollowing()) {
                                        singer.setFollowing(true);
                                        followAdapter.notifyItemChanged(index, AppUtils.listOfElements("follow", Boolean.FALSE));
                                    }
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            });
            Context receiverContext = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(receiverContext, "requireContext()");
            receiver.register(receiverContext);
            this.interactionReceiver = receiver;
        }

        LikedLayout root = layoutBinding.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater, contai\u2026         }\n        }.root");
        return root;
    }

    /**
     * Requests the first page (null LoadMoreInfo): record likes via showFollowing, or else post
     * likes via showFollowers. With neither id, it does nothing and the spinner is not shown.
     */
    public final void loadLikes() {
        if (record != null && record.getRecordId() != null) {
            UserView2 likedPresenter = getPresenter();
            Intrinsics.checkNotNull(record);
            String recordId = record.getRecordId();
            Intrinsics.checkNotNull(recordId);
            likedPresenter.showFollowing(recordId, (LoadMoreInfo) null);
            LoadingManager manager = this.loadingManager;
            if (manager != null) {
                // The spinner is shown after the request is issued, and setLikedList or showError
                // later hides it.
                manager.showLoading();
                return;
            }

            Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
            throw null;
        } else if (post != null && post.getId() != null) {
            getPresenter().showFollowers(post.getId(), (LoadMoreInfo) null);
            LoadingManager manager = this.loadingManager;
            if (manager != null) {
                manager.showLoading();
                return;
            }

            Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
            throw null;
        }
    }

    @Override
    public final void reloadIfEmpty(boolean force) {
        SingerListAdapter adapter = this.likedAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("likedAdapter");
            throw null;
        } else if (adapter.singers.isEmpty() && force) {
            this.loadLikes();
        }
    }

    @Override
    public final void showError(@NotNull Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        SingerListAdapter adapter = this.likedAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("likedAdapter");
            throw null;
        } else {
            if (adapter.singers.isEmpty()) {
                if (throwable instanceof UnknownHostException) {
                    LikedLayoutBinding layoutBinding = binding;
                    if (layoutBinding != null) {
                        ErrorLayoutBinding errorBinding = layoutBinding.error;
                        if (errorBinding != null) {
                            ErrorLayout lytError = errorBinding.lytError;
                            if (lytError != null) {
                                lytError.showNoConnection();
                            }
                        }
                    }
                } else {
                    LikedLayoutBinding layoutBinding = binding;
                    if (layoutBinding != null) {
                        ErrorLayoutBinding errorBinding = layoutBinding.error;
                        if (errorBinding != null) {
                            ErrorLayout lytError = errorBinding.lytError;
                            if (lytError != null) {
                                lytError.showLoadError();
                            }
                        }
                    }
                }
            }

            LoadingManager manager = this.loadingManager;
            if (manager != null) {
                manager.hideLoading();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
                throw null;
            }
        }
    }

    @Override
    public final void onFollowToggle(@NotNull UserProfile2 profile, final boolean blocked) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        final UserProfile2 profileToChange = profile;
        PopupDialogFragment.Factory factory = PopupDialogFragment.factory;
        Context context = this.getContext();
        String displayName = profile.getDisplayName();
        // A missing display name becomes an empty title instead of being passed as null.
        if (displayName == null) {
            displayName = "";
        }

        OptionDialogFragment dialog = factory.createConfirmDialog(context, displayName, profile.isFriendly());
        Function0<Unit> confirmAction = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                LikedFragment.this.getPresenter().setBlocked(profileToChange, blocked);
                return Unit.INSTANCE;
            }
        };
        dialog.onHide = confirmAction;
        FragmentManager childFragmentManager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        dialog.show(childFragmentManager, (String) null);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // 123 is the login request started from the adapter listener
        if (requestCode == 123) {
            if (resultCode == -1) {
                // Re-reads the user id after login and pushes it into the adapter. The full rebind
                // lets every row redraw for the new current user.
                String userId = getPresenter().getUserId();
                oldUserId = userId;
                SingerListAdapter adapter = likedAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("likedAdapter");
                    throw null;
                }
                // A null id after login throws, so the pending action is not run.
                if (userId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("oldUserId");
                    throw null;
                }
                adapter.currentUserId = userId;
                adapter.notifyDataSetChanged();
                Function0<Unit> action = pendingAction;
                if (action != null) {
                    action.invoke();
                }
            }

            pendingAction = null;
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent appComponent = ZkApp.Companion.getAppComponent();
        MusicApi musicApi;
        this.presenter = new LikedPresenterImpl(new LikedPostsRepo(dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getAccountStore()), musicApi = appComponent.getMusicApi()));
        this.getLifecycle().addObserver(this.getPresenter());
        this.getPresenter().attachPresenter(this);
        Bundle arguments = getArguments();
        KaraokeRecord recordArgument;
        Unit found;
        // The record is checked first, so a bundle carrying both uses the record and ignores the
        // post.
        if (arguments == null || (recordArgument = (KaraokeRecord) arguments.getParcelable("record")) == null) {
            Bundle postArguments = getArguments();
            if (postArguments != null) {
                Post postArgument = (Post) postArguments.getParcelable("post");
                if (postArgument != null) {
                    this.post = postArgument;
                    found = Unit.INSTANCE;
                } else {
                    found = null;
                }
            } else {
                found = null;
            }
        } else {
            this.record = recordArgument;
            found = Unit.INSTANCE;
        }

        // Neither a record nor a post was passed
        if (found == null) {
            this.hideSheet();
        }

        this.oldUserId = getPresenter().getUserId();
        EventTracker.logEvent("like_detail_open");
    }

    @Override
    public final void onStart() {
        super.onStart();
        SingerListAdapter adapter = this.likedAdapter;
        if (adapter != null) {
            if (adapter.singers.isEmpty()) {
                this.loadLikes();
            }

            this.oldUserId = getPresenter().getUserId();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("likedAdapter");
            throw null;
        }
    }

    @Override
    public final void setLikedList(@NotNull final PagedList<UserProfile2> section) {
        Intrinsics.checkNotNullParameter(section, "section");
        Function0<Unit> action = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                LikedFragment.this.setLikedList(section);
                return Unit.INSTANCE;
            }
        };
        boolean ready = isReady;
        if (!ready) {
            readyAction = action;
        }

        if (!ready) {
            return;
        }

        SingerListAdapter adapter = this.likedAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("likedAdapter");
            throw null;
        }
        // The first page replaces the list wholesale. An empty first page shows the "be the first
        // to like" empty state, and a non-empty one hides the error layout.
        if (adapter.singers.isEmpty()) {
            SingerListAdapter emptyAdapter = this.likedAdapter;
            if (emptyAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("likedAdapter");
                throw null;
            }
            emptyAdapter.singers = section;
            emptyAdapter.notifyDataSetChanged();
            if (section.isEmpty()) {
                LikedLayoutBinding layoutBinding = this.binding;
                if (layoutBinding != null) {
                    ErrorLayoutBinding errorBinding = layoutBinding.error;
                    if (errorBinding != null) {
                        ErrorLayout lytError = errorBinding.lytError;
                        if (lytError != null) {
                            ErrorLayout.setContentDefault(lytError, null, ViewUtils.resolveAttr(lytError, R.attr.drawableNoLike), null, R.string.be_the_first_like, null, 20);
                        }
                    }
                }
            } else {
                LikedLayoutBinding layoutBinding = this.binding;
                if (layoutBinding != null) {
                    ErrorLayoutBinding errorBinding = layoutBinding.error;
                    if (errorBinding != null) {
                        ErrorLayout lytError = errorBinding.lytError;
                        if (lytError != null) {
                            ViewUtils.gone(lytError);
                        }
                    }
                }
            }
        } else {
            // Later pages merge into the existing list, matching entries by user id with
            // SameUserPredicate.
            SingerListAdapter sizeAdapter = this.likedAdapter;
            if (sizeAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("likedAdapter");
                throw null;
            }
            int oldSize = sizeAdapter.getItemCount();
            SingerListAdapter updateAdapter = this.likedAdapter;
            if (updateAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("likedAdapter");
                throw null;
            }
            updateAdapter.singers.update(section, SameUserPredicate.INSTANCE);
            SingerListAdapter newSizeAdapter = this.likedAdapter;
            if (newSizeAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("likedAdapter");
                throw null;
            }
            int newSize = newSizeAdapter.getItemCount();
            RecyclerView.Adapter changedAdapter = this.likedAdapter;
            if (changedAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("likedAdapter");
                throw null;
            }
            // Re-binds the row that was last before the merge, then announces the added rows. For
            // example, 20 rows growing to 35 notifies row 19 as changed and inserts 15 rows
            // starting at position 20.
            changedAdapter.notifyItemChanged(oldSize - 1);
            RecyclerView.Adapter insertedAdapter = this.likedAdapter;
            if (insertedAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("likedAdapter");
                throw null;
            }
            insertedAdapter.notifyItemRangeInserted(oldSize, newSize - oldSize);
        }

        LoadingManager manager = this.loadingManager;
        if (manager != null) {
            manager.hideLoading();
            return;
        }

        Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
        throw null;
    }

    @NotNull
    public final UserView2 getPresenter() {
        UserView2 currentPresenter = this.presenter;
        if (currentPresenter != null) {
            return currentPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public final void logError(@NotNull Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        ToastUtil.showError(throwable);
    }

    @Override
    public final void onDestroy() {
        InteractionReceiver receiver = this.interactionReceiver;
        if (receiver != null) {
            receiver.unregister();
        }

        super.onDestroy();
        this.binding = null;
    }

    @Override
    public final void onStop() {
        super.onStop();
        LoadingManager manager = this.loadingManager;
        if (manager != null) {
            manager.hideLoading();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
            throw null;
        }
    }

    public LikedFragment() {
    }

    static {
        INITIAL_POSITION = 0;
    }

    public static final class Factory {
        /**
         * Puts only a "record" argument in the bundle; a post-based sheet needs a "post" argument
         * set some other way.
         */
        @NotNull
        public static LikedFragment newInstance(@NotNull KaraokeRecord record) {
            Intrinsics.checkNotNullParameter(record, "record");
            LikedFragment fragment = new LikedFragment();
            Bundle args = new Bundle();
            args.putParcelable("record", record);
            fragment.setArguments(args);
            return fragment;
        }

        public Factory() {
        }
    }
}

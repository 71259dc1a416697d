/*
 * Manages a paged list of records whose rows can open an unblock confirmation dialog, with
 * pull-to-refresh, paging, and empty and error states. onCreate builds the presenter and attaches
 * this fragment as its view. onViewCreated wires the loading manager, the adapter, and the scroll,
 * release and retry listeners. onResume clears any shown rows and shows loading. The presenter
 * answers through showProfile, showError and showFailure, which replace, merge or remove rows
 * based on the adapter's comments list and the refreshPending flag. Several paths call the
 * presenter's setCallback(null) just before showing the loading indicator.
 */
package app.feed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import app.binding.ErrorLayoutBinding;
import com.garrato.karaoke.databinding.FragmentManageCommentRecordBinding;
import app.binding.LottieBinding;
import com.garrato.karaoke.presenter.impl.RecordCommentManagementPresenterImpl;
import com.garrato.karaoke.ui.activity.PlayerActivity;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

import java.net.UnknownHostException;
import java.util.Iterator;

import app.api2.MusicApi;
import app.callback2.Lifecycle;
import app.callback2.ProfileView;
import app.debug.OptionDialogFragment;
import app.debug.PopupDialogFragment;
import decoration.ListPaddingDecoration;
import app.di.component.AppComponent;
import app.di.component.SongUseCaseFactory;
import app.misc.CommonUtils;
import app.model.ScreenSource;
import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import app.presenter.AccountView;
import app.social.CommentBlockPresenter;
import app.ui.adapter.BlockedCommentAdapter;
import app.ui.view.ViewUtils;
import app.util.ToastUtil;
import app.util2.LoadingManager;
import dagger.internal.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RecordCommentManagementFragment extends BindingFragment<FragmentManageCommentRecordBinding> implements ProfileView, Lifecycle {
    public AccountView presenter;
    public BlockedCommentAdapter adapter;
    /**
     * Created in onViewCreated. Its first function shows the loading animation and hides the error
     * layout, and its second function hides the animation.
     */
    public LoadingManager loadingManager;
    // Set while a pull-to-refresh reload is in progress.
    public boolean refreshPending;

    public RecordCommentManagementFragment() {
        super(ViewBindingInflater.INSTANCE);
    }

    /**
     * Binds the error layout on every call instead of keeping the binding.
     */
    public final ErrorLayoutBinding getErrorBinding() {
        return ErrorLayoutBinding.bind(binding.layoutError.getRoot());
    }

    /**
     * Throws an uninitialized-property exception if called before onCreate has set the presenter.
     */
    public final AccountView getPresenter() {
        AccountView accountView = presenter;
        if (accountView != null) {
            return accountView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final BlockedCommentAdapter getAdapter() {
        BlockedCommentAdapter blockedCommentAdapter = adapter;
        if (blockedCommentAdapter != null) {
            return blockedCommentAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        return null;
    }

    public final LoadingManager getLoadingManager() {
        LoadingManager loadingManager2 = loadingManager;
        if (loadingManager2 != null) {
            return loadingManager2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
        return null;
    }

    @Override
    public final void showProfile(PagedList<KaraokeRecord> section) {
        // After a pull-to-refresh, the list is replaced only by a non-empty result, so an empty
        // refresh keeps the rows already shown.
        if (refreshPending) {
            refreshPending = false;
            if (binding.vieRefreshController.isRefreshing()) {
                binding.vieRefreshController.restoreDrawableState();
            }
            if (!section.isEmpty()) {
                getAdapter().comments = section;
                getAdapter().notifyDataSetChanged();
            }
        } else if (getAdapter().comments.isEmpty()) {
            getAdapter().comments = section;
            getAdapter().notifyDataSetChanged();
            if (section.isEmpty()) {
                ErrorLayout errorLayout = getErrorBinding().lytError;
                ErrorLayout.setContentDefault(errorLayout, Boolean.FALSE, R.drawable.ic_no_blocked_comment, R.string.manage_comment_record_empty, null, null, 24);
            } else {
                ErrorLayout errorLayout2 = getErrorBinding().lytError;
                ViewUtils.hide(errorLayout2);
            }
        } else {
            // Merges the loaded page into the list that is already shown.
            int originalSize = getAdapter().getItemCount();
            getAdapter().comments.update(section, RecordComparator.INSTANCE);
            // insertCount is the growth from the merge. For example, 10 rows growing to 16
            // refreshes position 9, the last old row, and inserts 6 rows from position 10.
            int insertCount = getAdapter().getItemCount() - originalSize;
            getAdapter().notifyItemChanged(originalSize - 1);
            getAdapter().notifyItemRangeInserted(originalSize, insertCount);
        }
        // All three branches end by hiding the loading indicator.
        getLoadingManager().hideLoading();
    }

    @Override
    public final void refreshCurrentPage() {
    }

    @Override
    public final void setLoading(boolean z) {
        // Only a resumed fragment with an empty list shows loading here. A loading signal while
        // rows are shown changes nothing.
        if (isResumed() && z && getAdapter().comments.isEmpty()) {
            getPresenter().setCallback(null);
            getLoadingManager().showLoading();
        }
    }

    @Override
    public final void showError(Throwable throwable) {
        // The error layout changes only when nothing is shown. An UnknownHostException, raised
        // when a host name cannot be resolved, gives the no-connection view, and any other error
        // gives the generic load error.
        if (getAdapter().comments.isEmpty()) {
            if (throwable instanceof UnknownHostException) {
                getErrorBinding().lytError.showNoConnection();
            } else {
                getErrorBinding().lytError.showLoadError();
            }
        }
        if (binding.vieRefreshController.isRefreshing()) {
            binding.vieRefreshController.restoreDrawableState();
        }
        getLoadingManager().hideLoading();
        // With refreshPending cleared, the next showProfile is handled as a first load or a merge,
        // not as a refresh.
        refreshPending = false;
    }

    @Override
    public final void deactivate() {
    }

    @Override
    public final void showFailure(String recordId, Throwable th) {
        // A non-null error only shows a toast. A null error removes the row for recordId.
        if (th != null) {
            ToastUtil.showError(th);
            return;
        }
        Iterator<KaraokeRecord> it = getAdapter().comments.getItems().iterator();
        int i = 0;
        // Finds the list index of the record id. If nothing matches, the method returns without
        // changes.
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (Intrinsics.areEqual(it.next().getRecordId(), recordId)) {
                break;
            } else {
                i++;
            }
        }
        if (i == -1) {
            return;
        }
        getAdapter().comments.getItems().remove(i);
        // Adapter positions are the list index plus one, so removing index 2 reports position 3.
        // When the list becomes empty, position 0 is removed as well and the empty state is shown.
        getAdapter().notifyItemRemoved(i + 1);
        if (getAdapter().comments.isEmpty()) {
            getAdapter().notifyItemRemoved(0);
            ErrorLayout errorLayout = getErrorBinding().lytError;
            ErrorLayout.setContentDefault(errorLayout, Boolean.FALSE, R.drawable.ic_no_blocked_comment, R.string.manage_comment_record_empty, null, null, 24);
        }
    }

    public final void onLoadMoreStarted() {
    }

    public final void onRefreshStarted() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppComponent appComponent = ZkApp.Companion.getAppComponent();
        // The MusicApi comes from a SongUseCaseFactory built around the app component and is read
        // through getSessionStore. checkNotNullFromComponent throws if it is null.
        CommonUtils module = new CommonUtils();
        SongUseCaseFactory release = new SongUseCaseFactory(module, appComponent);
        MusicApi musicApi = release.component.getSessionStore();
        Preconditions.checkNotNullFromComponent(musicApi);
        CommentBlockPresenter blockPresenterImpl = new CommentBlockPresenter(musicApi);
        presenter = new RecordCommentManagementPresenterImpl(blockPresenterImpl);
        getLifecycle().addObserver(getPresenter());
        getPresenter().attachPresenter(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pausing drops any pending refresh, hides loading and restores the refresh control, so an
        // interrupted reload leaves no loading state behind.
        refreshPending = false;
        getLoadingManager().hideLoading();
        if (binding.vieRefreshController.isRefreshing()) {
            binding.vieRefreshController.restoreDrawableState();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Every resume starts from an empty list. Since onPause has cleared refreshPending, the
        // next showProfile takes its first-load branch.
        if (!getAdapter().comments.isEmpty()) {
            getAdapter().comments = new PagedList<>();
            getAdapter().notifyDataSetChanged();
        }
        getPresenter().setCallback(null);
        getLoadingManager().showLoading();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.loadingManager = new LoadingManager(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                LottieAnimationView loadingView = LottieBinding.bind(binding.componentLoading.getRoot()).lavLoading;
                ViewUtils.show(loadingView);
                ErrorLayout errorLayout = getErrorBinding().lytError;
                ViewUtils.hide(errorLayout);
                return Unit.INSTANCE;
            }
        }, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                LottieAnimationView loadingView = LottieBinding.bind(binding.componentLoading.getRoot()).lavLoading;
                ViewUtils.hide(loadingView);
                return Unit.INSTANCE;
            }
        });
        final OverScrollableRecyclerView recyclerView = binding.lstRecord;
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new OverScrollableRecyclerView.LinearLayoutManager(context));
        final BlockedCommentAdapter blockedCommentAdapter = new BlockedCommentAdapter(0);
        blockedCommentAdapter.listener = new BlockedCommentAdapter.BlockedCommentListener() {
            @Override
            public void receiveString(final String recordId) {
                OptionDialogFragment newInstance = PopupDialogFragment.Factory.newInstance(Boolean.TRUE, R.drawable.ic_info_fill, R.string.unblock_record_comment_title, R.string.unblock_record_comment_message, R.string.unblock_record_comment_positive, R.string.unblock_record_comment_negative, null, true, false, true);
                newInstance.onHide = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        getPresenter().showToast(recordId);
                        return Unit.INSTANCE;
                    }
                };
                FragmentManager childFragmentManager = RecordCommentManagementFragment.this.getChildFragmentManager();
                newInstance.show(childFragmentManager, null);
            }

            @Override
            public void onBatchSent(PagedList playlist, int i) {
                ScreenSource source = ScreenSource.COMMENT_MANAGEMENT;
                // Opens the player on the given playlist at position i, with COMMENT_MANAGEMENT as
                // the source and no extras bundle.
                RecordCommentManagementFragment.this.startActivity(PlayerActivity.intentFactory.newPlaylistIntent(recyclerView.getContext(), source, playlist, i, null, false, true, null));
            }

            @Override
            public void onNodeAdded(LoadMoreInfo loader) {
                // The LoadMoreInfo from the adapter goes to setCallback. The refresh, retry,
                // resume and setLoading paths pass null instead.
                RecordCommentManagementFragment.this.getPresenter().setCallback(loader);
            }

            // The record rows raise none of these four.
            @Override
            public void onBatchIndexed(PagedList<KaraokeRecord> playlist, int i) {
            }

            @Override
            public void onItemSent(KaraokeRecord record) {
            }

            @Override
            public void onNodeRemoved(app.model.list.PageCursor cursor) {
            }

            @Override
            public void onClear() {
            }
        };
        this.adapter = blockedCommentAdapter;
        recyclerView.setAdapter(blockedCommentAdapter);
        OverScrollableRecyclerView.addScrollCallback(recyclerView, new OverScrollableRecyclerView.ScrollCallback() {
            @Override
            public final void onScroll(int direction, float delta) {
                // handlePull decides from the direction and distance whether the pull counts as a
                // refresh. Only then is setCallback(null) called and refreshPending set, so
                // showProfile handles the result as a refresh.
                if (binding.vieRefreshController.handlePull(direction, delta)) {
                    RecordCommentManagementFragment.this.getPresenter().setCallback(null);
                    RecordCommentManagementFragment.this.refreshPending = true;
                }
            }
        });
        OverScrollableRecyclerView.addReleaseListener(recyclerView, new OverScrollableRecyclerView.ReleaseListener() {
            @Override
            public final void onRelease() {
                RecordCommentManagementFragment.this.getAdapter().onNearEnd();
            }
        });
        Context context1 = recyclerView.getContext();
        recyclerView.addItemDecoration(new ListPaddingDecoration(context1));
        // Retry from the error layout repeats onResume's setCallback and loading steps without
        // clearing the list.
        getErrorBinding().lytError.setRetryListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                RecordCommentManagementFragment.this.getPresenter().setCallback(null);
                RecordCommentManagementFragment.this.getLoadingManager().showLoading();
                return Unit.INSTANCE;
            }
        });
    }
}

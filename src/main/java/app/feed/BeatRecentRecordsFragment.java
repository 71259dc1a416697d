/*
 * Shows a beat's recent karaoke records in a list and opens the player when one is tapped.
 * onCreate builds the presenter from the app component's MusicApi, ties it to the fragment
 * lifecycle and reads the LocalBeatInfo argument. onViewCreated creates the item decoration and
 * the adapter. onResume fills an empty adapter from the beat info's recent records. The presenter
 * then answers through the SortCallback methods: appendRecords adds later pages, setLoadingFooter
 * sets the footer flag on both the decoration and the adapter, and setError shows a toast only
 * while more pages can load. The adapter and itemDecoration fields are read by all of these and
 * stay null until onViewCreated runs.
 */
package app.feed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.garrato.karaoke.ZkApp;
import app.binding.BeatRecordsBinding;
import com.garrato.karaoke.presenter.impl.BeatRecordsPresenterImpl;
import com.garrato.karaoke.ui.activity.PlayerActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.api2.MusicApi;
import app.callback2.SortCallback;
import decoration.BeatRecentRecordsItemDecoration;
import app.error.AppUtils;
import app.model.ScreenSource;
import app.model.list.ItemSection;
import app.model.list.PagedList;
import app.model2.Banner;
import app.model2.KaraokeRecord;
import app.model2.LocalBeatInfo;
import app.model2.UserBase;
import app.presenter.OnboardingView;
import app.social.RecordsOfBeatRepo;
import app.stats.EventTracker;
import app.ui.adapter.RecentRecordAdapter;
import app.util.ToastUtil;
import dagger.internal.Preconditions;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BeatRecentRecordsFragment extends BindingFragment<BeatRecordsBinding> implements SortCallback {
    /**
     * Set in onCreate and read through getPresenter, which throws while it is still null.
     */
    public OnboardingView presenter;
    public RecentRecordAdapter adapter;
    public BeatRecentRecordsItemDecoration itemDecoration;
    /**
     * Beat argument read in onCreate. It is null when the fragment has no arguments or the key is
     * absent, and then onResume's null checks throw if the adapter is empty.
     */
    public LocalBeatInfo beatInfo;

    public BeatRecentRecordsFragment() {
        super(BeatRecordsBindingInflater.INSTANCE);
    }

    /**
     * Returns the presenter or throws an uninitialized-property exception, so any call before
     * onCreate fails. The return null after the throw is never reached.
     */
    public final OnboardingView getPresenter() {
        OnboardingView onboardingView = presenter;
        if (onboardingView != null) {
            return onboardingView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The repository wraps the app-wide MusicApi, and checkNotNullFromComponent throws if the
        // component returned null.
        MusicApi musicApi = ZkApp.Companion.getAppComponent().getMusicApi();
        Preconditions.checkNotNullFromComponent(musicApi);
        RecordsOfBeatRepo beatRecordsRepoImpl = new RecordsOfBeatRepo(musicApi);
        presenter = new BeatRecordsPresenterImpl(beatRecordsRepoImpl);
        // The presenter is registered as a lifecycle observer before this fragment is attached as
        // its view, so it receives this fragment's lifecycle events.
        getLifecycle().addObserver(getPresenter());
        getPresenter().attachPresenter(this);
        Bundle arguments = getArguments();
        LocalBeatInfo parcelable;
        if (arguments != null) {
            // The beat info arrives in the arguments under the key xBeatRecentRecords.
            parcelable = (LocalBeatInfo) arguments.getParcelable("xBeatRecentRecords");
        } else {
            parcelable = null;
        }
        beatInfo = parcelable;
        if (parcelable != null) {
            OnboardingView presenter2 = getPresenter();
            String beatId = parcelable.getBeatId();
            // A null beat id is sent as an empty string, so the presenter never receives null
            // here.
            presenter2.showLoginError(beatId == null ? "" : beatId);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        RecentRecordAdapter recentRecordAdapter = adapter;
        // The list is filled only when the adapter exists and is empty, so coming back to a
        // fragment that already shows records does not reload them.
        if (recentRecordAdapter != null && recentRecordAdapter.getItemCount() == 0) {
            LocalBeatInfo localBeatInfo = beatInfo;
            PagedList<KaraokeRecord> pagedList = null;
            ItemSection recentRecords = localBeatInfo != null ? localBeatInfo.getRecentRecords() : null;
            // Throws if there is no beat info or it has no recent-records section.
            Intrinsics.checkNotNull(recentRecords);
            ArrayList items = recentRecords.getItems();
            // Replaces the adapter content with the records passed in the beat info.
            recentRecordAdapter.records.clear();
            // After the clear, startPosition is 0, so the inserted range starts at the top.
            int startPosition = recentRecordAdapter.getItemCount();
            recentRecordAdapter.records.addAll(items);
            // The count argument is the item count after the add. With 5 records this reports 5
            // items inserted from position 0.
            recentRecordAdapter.notifyItemRangeInserted(startPosition, recentRecordAdapter.getItemCount());
            OnboardingView presenter2 = getPresenter();
            LocalBeatInfo localBeatInfo1 = beatInfo;
            // The presenter receives the same list the adapter was filled from, and that list's
            // canLoadMore flag decides the loading footer below.
            presenter2.observeSongs(localBeatInfo1 != null ? localBeatInfo1.getRecentRecords() : null);
            LocalBeatInfo localBeatInfo2 = beatInfo;
            if (localBeatInfo2 != null) {
                pagedList = localBeatInfo2.getRecentRecords();
            }
            Intrinsics.checkNotNull(pagedList);
            setLoadingFooter(pagedList.canLoadMore());
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        // The decoration needs a context, so checkNotNull throws if the fragment has no context at
        // this point.
        this.itemDecoration = new BeatRecentRecordsItemDecoration(context);
        final RecyclerView recyclerView = binding.recordList;
        recyclerView.setHasFixedSize(true);
        BeatRecentRecordsItemDecoration beatRecentRecordsItemDecoration = this.itemDecoration;
        if (beatRecentRecordsItemDecoration != null) {
            recyclerView.addItemDecoration(beatRecentRecordsItemDecoration);
            recyclerView.setClipToPadding(false);
            // With no item animator, the range inserts and item changes below are applied without
            // animation.
            recyclerView.setItemAnimator(null);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            RequestManager requestManager = Glide.with(this);
            // A record tap opens the player, and onRetry calls the presenter's refreshState.
            this.adapter = new RecentRecordAdapter(requestManager, new RecentRecordAdapter.RecentRecordListener() {
                @Override
                public void onRecordClicked(KaraokeRecord record) {
                    // The list handed to the player comes from the presenter, not from the
                    // adapter. When loadSongs returns null, the tap does nothing.
                    PagedList<KaraokeRecord> loadSongs = BeatRecentRecordsFragment.this.getPresenter().loadSongs(null);
                    if (loadSongs != null) {
                        Fragment fragment = BeatRecentRecordsFragment.this;
                        Context context2 = recyclerView.getContext();
                        ScreenSource source = ScreenSource.BEAT_DETAIL;
                        // The player receives the result of clone, while the index search below
                        // runs on the original list's items.
                        PagedList<KaraokeRecord> copy = loadSongs.clone();
                        List<KaraokeRecord> items = loadSongs.getItems();
                        int index = 0;
                        Iterator<KaraokeRecord> iterator = items.iterator();
                        // Searches by record id. For example, a tapped record that matches the
                        // third item gives index 2, and a record that matches no item gives -1.
                        while (true) {
                            if (!iterator.hasNext()) {
                                index = -1;
                                break;
                            }
                            if (Intrinsics.areEqual(iterator.next().getRecordId(), record.getRecordId())) {
                                break;
                            }
                            index++;
                        }
                        Bundle bundle = new Bundle();
                        // The presenter's getSessionToken value travels in the extras bundle under
                        // the key beat_id.
                        bundle.putString("beat_id", BeatRecentRecordsFragment.this.getPresenter().getSessionToken());
                        Unit unit = Unit.INSTANCE;
                        fragment.startActivity(PlayerActivity.intentFactory.newPlaylistIntent(context2, source, copy,
                                index, bundle, false, false, loadSongs.getLogSrcId()));
                        // The event is logged only after startActivity has been called.
                        EventTracker.logEvent("beat_newestRecord_open");
                    }
                }

                @Override
                public void onRetry() {
                    BeatRecentRecordsFragment.this.getPresenter().refreshState();
                }
            });
            recyclerView.setAdapter(this.adapter);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("itemDecoration");
        throw null;
    }

    @Override
    public final void setRefreshing(boolean z) {
    }

    public final void onTabReselected() {
    }

    // This list shows no empty state of its own.
    @Override
    public final void hideNoData() {
    }

    @Override
    public final void showNoData() {
    }

    @Override
    public final boolean isTabPage() {
        return true;
    }

    /**
     * Loading is shown only through setLoadingFooter, not through this callback.
     */
    @Override
    public final void setLoading(boolean z) {
    }

    @Override
    public final void setError(Throwable th, boolean z) {
        RecentRecordAdapter recentRecordAdapter = adapter;
        // The toast appears only when records are already shown, the adapter is in load-more mode
        // and an error is present. A failure while the list is still empty shows nothing.
        if (recentRecordAdapter != null && recentRecordAdapter.getItemCount() > 0) {
            RecentRecordAdapter recentRecordAdapter2 = adapter;
            Intrinsics.checkNotNull(recentRecordAdapter2);
            if (recentRecordAdapter2.loadMore && th != null) {
                ToastUtil.showError(th);
            }
        }
    }

    @Override
    public final void onLoadFinished(Throwable th) {
    }

    @Override
    public final void setLoadingFooter(boolean z) {
        // The flag goes to the decoration as bottom padding and to the adapter as loadMore. Before
        // onViewCreated the decoration is null and this throws.
        BeatRecentRecordsItemDecoration beatRecentRecordsItemDecoration = itemDecoration;
        if (beatRecentRecordsItemDecoration != null) {
            beatRecentRecordsItemDecoration.useBottomPadding = z;
            RecentRecordAdapter recentRecordAdapter = adapter;
            if (recentRecordAdapter != null) {
                recentRecordAdapter.loadMore = z;
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("itemDecoration");
        throw null;
    }

    @Override
    public final void appendRecords(PagedList<KaraokeRecord> section) {
        RecentRecordAdapter recentRecordAdapter = adapter;
        if (recentRecordAdapter != null) {
            ArrayList<KaraokeRecord> newRecords = section.getItems();
            // New records go after the current last row. With 20 rows and 10 new records, this
            // reports positions 20 to 29 as inserted.
            int startPosition = recentRecordAdapter.getItemCount();
            recentRecordAdapter.records.addAll(newRecords);
            recentRecordAdapter.notifyItemRangeInserted(startPosition, newRecords.size());
        }
    }

    @Override
    public final void onFramesLoaded(List<Banner> frames) {
        RecentRecordAdapter recentRecordAdapter = adapter;
        if (recentRecordAdapter != null && recentRecordAdapter.getItemCount() > 0) {
            // For each shown record, this looks up the banner whose id equals the singer's frame
            // id, then redraws that row with a payload list holding 0. A non-empty payload lets
            // the row rebind partly instead of fully.
            int itemCount = recentRecordAdapter.getItemCount();
            for (int i = 0; i < itemCount; i++) {
                UserBase singer = recentRecordAdapter.records.get(i).getSinger();
                Object obj = null;
                // A record without a singer gives a null frame id, and areEqual then matches only
                // a banner whose id is also null.
                String frameId = singer != null ? singer.getFrameId() : null;
                Iterator<Banner> it = frames.iterator();
                while (it.hasNext()) {
                    Banner next = it.next();
                    if (Intrinsics.areEqual(next.getId(), frameId)) {
                        obj = next;
                        break;
                    }
                }
                Banner banner = (Banner) obj;
                recentRecordAdapter.notifyItemChanged(i, AppUtils.singletonListOf(0));
            }
        }
    }
}

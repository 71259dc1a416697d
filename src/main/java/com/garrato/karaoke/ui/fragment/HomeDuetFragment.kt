/*
 * Shows a grid of home duet sections fed by a presenter, and routes the presenter's callbacks into
 * the adapter, the loading animation, the error layout and the pull-to-refresh controller. The
 * presenter is built and attached in onCreate. The adapter, layout manager and loading manager are
 * built later, in onViewCreated, so callbacks that touch them assume the view exists. A full
 * download replaces every section through onListsDownloaded, while onListLoaded appends one more
 * page to the last section and inserts only the new rows. onResume clears the sections when the
 * presenter's user id has changed, and shows loading while every section is empty.
 */
package com.garrato.karaoke.ui.fragment

import app.stats.EventTracker
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.feed.BindingFragment
import app.callback2.DownloadCallback
import app.callback2.Lifecycle
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.HomeDuetPresenterImpl
import com.garrato.karaoke.ui.activity.BeatDetailActivity
import com.garrato.karaoke.ui.activity.DuetBeatActivity
import com.garrato.karaoke.ui.activity.PlayerActivity
import com.garrato.karaoke.ui.activity.RecordActivity
import com.garrato.karaoke.ui.activity.RecordDuetActivity
import com.garrato.karaoke.ui.activity.WaitDuetActivity
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView
import app.di.component.AlbumUseCaseFactory
import app.binding.ErrorLayoutBinding
import databinding.FragmentHomeDuetBinding
import app.binding.LottieBinding
import decoration.HomeDuetGridDecoration
import java.net.UnknownHostException
import app.util2.LoadingManager
import app.model2.Beat
import app.model2.KaraokeRecord as Record
import app.misc.CommonUtils
import app.model.list.LoadMoreInfo
import app.model.list.PagedList as LoadMoreableSection
import app.presenter.FollowView
import app.ui.adapter.HomeSectionAdapter
import app.ui.adapter.PageLoadAction
import app.ui.adapter.RecordOrderComparator
import app.model.ScreenSource
import app.ui.view.ViewUtils.hide
import app.ui.view.ViewUtils.show

class HomeDuetFragment : BindingFragment<FragmentHomeDuetBinding>(FragmentHomeDuetBinding::inflate), DownloadCallback, Lifecycle {
    lateinit var presenter: FollowView
    lateinit var adapter: HomeSectionAdapter
    lateinit var lytMgr: LinearLayoutManager
    lateinit var loadingManager: LoadingManager
    /**
     * Set in onViewCreated and compared in onResume to detect that the presenter now reports a
     * different user.
     */
    lateinit var oldUserId: String

    /**
     * Lazy, so each binding is looked up from the inflated view on first use; binding!! throws if
     * this happens before the view exists.
     */
    val loadingBinding by lazy { LottieBinding.bind(binding!!.componentLoading.root) }
    val errorBinding by lazy { ErrorLayoutBinding.bind(binding!!.layoutError.root) }

    /**
     * Shows the loader only while resumed, only when loading starts, and only when no section has
     * content (all() is also true for an empty list), so refreshing a filled list keeps its rows
     * on screen.
     */
    override fun setLoading(loading: Boolean) {
        if (isResumed && loading && adapter.sections.all { it.isEmpty() }) {
            presenter.closeDialog()
            loadingManager.show()
        }
    }

    /**
     * The error layout is touched only when every section is empty, so a failure leaves existing
     * rows visible; UnknownHostException selects the no-connection message and any other throwable
     * the generic load error.
     */
    override fun onError(throwable: Throwable) {
        if (adapter.sections.all { it.isEmpty() }) {
            if (throwable is UnknownHostException) {
                errorBinding.lytError.showNoConnection()
            } else {
                errorBinding.lytError.showLoadError()
            }
        }
        // Stops a pending pull-to-refresh animation so the controller does not stay in its
        // refreshing state after a failure.
        if (binding!!.vieRefreshController.isRefreshing()) {
            binding!!.vieRefreshController.restoreDrawableState()
        }
        loadingManager.hide()
    }

    /**
     * Jumps to row 50 first when the list is far down, so the smooth scroll to the top animates
     * across at most 50 rows; from row 400 it jumps to 50, then glides to 0.
     */
    override fun refreshCurrentPage() {
        if (lytMgr.findFirstVisibleItemPosition() > 50) {
            binding!!.lstHomeDuet.scrollToPosition(50)
        }
        binding!!.lstHomeDuet.smoothScrollToPosition(0)
    }

    /**
     * Treats the last section as a list of Record and merges the newly loaded page into it, using
     * RecordOrderComparator for the merge.
     */
    override fun onListLoaded(section: LoadMoreableSection<*>) {
        // The item count and section size are captured before the merge, so the range of new rows
        // can be computed afterwards.
        val itemCount = adapter.itemCount
        val header = adapter.sections.last() as LoadMoreableSection<Record>
        val size = header.size
        // Keeps the load-more cursor only while the page says more can follow; null stops further
        // paging.
        adapter.pendingLoadMore = if (section.canLoadMore()) section.loadMoreInfo else null
        header.update(section as LoadMoreableSection<Record>, RecordOrderComparator.INSTANCE as (Record, Record) -> Boolean)
        // For each row the merge added, the last view type and log source id are repeated and the
        // item is paired with a PageLoadAction holding its index, keeping the three adapter lists
        // in step; a section growing from 10 to 25 adds indexes 10 through 24.
        for (index in size until header.size) {
            adapter.viewTypes.add(adapter.viewTypes.last())
            adapter.items.add(Pair(header[index], PageLoadAction(index, header, adapter)))
            adapter.logSrcIds.add(adapter.logSrcIds.last())
        }
        // itemCount is read again after the lists grew; if it was 30 and is now 45, row 29 is
        // rebound and 15 rows are inserted starting at 30.
        adapter.notifyItemChanged(itemCount - 1)
        adapter.notifyItemRangeInserted(itemCount, adapter.itemCount - itemCount)
    }

    /**
     * The presenter gets an album use case from the app component, observes this fragment's
     * lifecycle and takes this fragment as its view before any view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appComponent = ZkApp.appComponent
        val module = CommonUtils()
        presenter = HomeDuetPresenterImpl(AlbumUseCaseFactory(module, appComponent).provideAlbumUseCase())
        lifecycle.addObserver(presenter)
        presenter.attachPresenter(this)
    }

    /**
     * Leaving the foreground hides the loader and ends any refresh animation, so neither is left
     * running.
     */
    override fun onPause() {
        super.onPause()
        loadingManager.hide()
        if (binding!!.vieRefreshController.isRefreshing()) {
            binding!!.vieRefreshController.restoreDrawableState()
        }
    }

    /**
     * onViewCreated runs before onResume, so oldUserId is already set here; a changed id empties
     * all sections so the previous user's content is not shown, and the empty check below then
     * shows the loader.
     */
    override fun onResume() {
        super.onResume()
        val userId = presenter.getUserId()
        if (userId != oldUserId) {
            oldUserId = userId
            adapter.sections.clear()
            adapter.rebuildItems()
            adapter.notifyDataSetChanged()
        }
        if (adapter.sections.all { it.isEmpty() }) {
            presenter.closeDialog()
            loadingManager.show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The first block shows the animation and hides the error layout; the second only hides
        // the animation.
        loadingManager = LoadingManager({
            show(loadingBinding.lavLoading)
            hide(errorBinding.lytError)
        }, {
            hide(loadingBinding.lavLoading)
        })

        val gridView = binding!!.lstHomeDuet

        // The lookup reads view types from adapter, which is assigned further down before the list
        // is given any layout.
        val spanSizeLookup = HomeDuetSpanSizeLookup()

        val spacing = HomeDuetGridDecoration(gridView.context, spanSizeLookup)

        // The grid's column count comes from the decoration, which shares the same span lookup.
        val manager = object : OverScrollableRecyclerView.GridLayoutManager(gridView.context, spacing.spanCount) {
            private val heightPixels = Resources.getSystem().displayMetrics.heightPixels
            private var firstLayout = true


            // On the first layout with items, lays out five screen heights ahead
            override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
                // firstLayout is cleared only once the adapter has rows, so an empty first pass
                // does not use up the one-time boost; index 1 is the end side, so a 2000-pixel
                // screen gets 10000 extra pixels.
                if (!this.firstLayout || (gridView.adapter?.itemCount ?: 0) <= 0) {
                    super.calculateExtraLayoutSpace(state, extraLayoutSpace)
                    return
                }
                this.firstLayout = false
                extraLayoutSpace[1] = this.heightPixels * 5
            }
        }
        manager.spanSizeLookup = spanSizeLookup
        lytMgr = manager
        gridView.layoutManager = manager

        adapter = HomeSectionAdapter(spacing)
        // Most callbacks start an activity for the tapped content; onNodeAdded goes through the
        // presenter, and the last five callbacks do nothing.
        adapter.listener = object : HomeSectionAdapter.SectionActionListener {
            override fun visitItem(beat: Beat) {
                startActivity(BeatDetailActivity.IntentFactory.intentForBeat(gridView.context, beat, null))
            }

            override fun showBatch(beats: LoadMoreableSection<Beat>) {
                startActivity(Intent(gridView.context, DuetBeatActivity::class.java).apply { putExtra("beats", beats) })
            }

            override fun onItemAdded(record: Record) {
                startActivity(RecordDuetActivity.createRecordIntent(gridView.context, record))
            }

            override fun handleItem(beat: Beat) {
                startActivity(RecordActivity.createIntent(gridView.context, beat))
                EventTracker.logEvent("home_sing_tap")
            }

            override fun queueBatch(records: LoadMoreableSection<*>) {
                startActivity(Intent(gridView.context, WaitDuetActivity::class.java).apply {
                    putExtra("records", records)
                    putExtra("showRank", true)
                })
            }

            override fun onNodeAdded(artist: LoadMoreInfo) {
                presenter.openArtist(artist)
            }

            override fun onBatchSent(playlist: LoadMoreableSection<*>, startIndex: Int) {
                startActivity(PlayerActivity.newPlaylistIntent(gridView.context, ScreenSource.HOME_DUET_RECORD, playlist, startIndex))
            }

            // Record playlists open the player exactly as any other section does.
            override fun onBatchIndexed(playlist: LoadMoreableSection<Record>, startIndex: Int) = onBatchSent(playlist, startIndex)

            override fun onItemIndexed(record: Record, index: Int?) {
            }

            override fun onItemSent(record: Record) {
            }

            override fun onNodeRemoved(cursor: app.model.list.PageCursor) {
            }

            override fun onClear() {
            }

            override fun flush() {
            }
        }

        gridView.adapter = adapter

        // Overscroll drags are fed to the refresh controller, and presenter.closeDialog runs only
        // when the controller reports that it handled the pull.
        OverScrollableRecyclerView.addScrollCallback(gridView, object : OverScrollableRecyclerView.ScrollCallback {
            override fun onScroll(dx: Int, dy: Float) {
                if (binding!!.vieRefreshController.handlePull(dx, dy)) {
                    presenter.closeDialog()
                }
            }
        })

        gridView.addItemDecoration(spacing)

        // Retry repeats the same two calls that onResume makes for an empty list.
        errorBinding.lytError.setRetryListener {
            presenter.closeDialog()
            loadingManager.show()
        }

        // Stores the user id that onResume compares against.
        oldUserId = presenter.getUserId()
    }

    /**
     * During pull-to-refresh an all-empty result is ignored and the rows already shown stay;
     * otherwise every section is replaced and the whole adapter is rebuilt.
     */
    override fun onListsDownloaded(sections: ArrayList<LoadMoreableSection<*>>) {
        if (binding!!.vieRefreshController.isRefreshing()) {
            binding!!.vieRefreshController.restoreDrawableState()
            if (sections.all { it.isEmpty() }) {
                loadingManager.hide()
                return
            }
        }
        adapter.sections = sections
        adapter.rebuildItems()
        adapter.notifyDataSetChanged()
        val errorLayout = errorBinding.lytError
        // An all-empty download shows the no-data message; any content hides the error layout.
        if (sections.all { it.isEmpty() }) {
            errorLayout.showNoData()
        } else {
            hide(errorLayout)
        }
        loadingManager.hide()
    }

    override fun activate() {
        EventTracker.logEvent("home_duet_tab_open")
    }

    fun onTabClosed() {
    }

    override fun deactivate() {
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    // Maps the adapter's view types to the value used for each cell
    inner class HomeDuetSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // Any view type not listed here falls through to 0, including types added to the
            // adapter later.
            return when (adapter.getItemViewType(position)) {
                -1, 3, 19, 26, 30 -> 2
                31 -> 1
                else -> 0
            }
        }
    }
}

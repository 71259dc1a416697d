/*
 * Runs the recommendation tab of the home screen: a grid of sections that a presenter fills, with
 * pull-to-refresh, a loading animation and an error or empty layout. The presenter is built in
 * onCreate and reports back through showItems, showPage and showError. Those calls swap in whole
 * section lists or append one page to the last section. onViewCreated wires the grid, the
 * adapter's click listener, the scroll callbacks and the retry button, and it records the current
 * user id. onResume compares against that id and clears everything when the user has changed. Most
 * refresh paths share one rule: fetch only while every section is empty, and show errors only when
 * nothing is on screen.
 */
package com.garrato.karaoke.ui.fragment

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.BeatIdComparator
import app.ui.adapter.HomeForUAdapter
import app.feed.BindingFragment
import app.callback2.Lifecycle as TabPage
import app.callback2.RestoreCallback
import decoration.HomeForUGridDecoration
import app.media.DeepLinks
import app.di.component.AlbumUseCaseFactory
import app.ui.view.gone
import app.ui.view.visible
import app.util2.LoadingManager
import app.misc.CommonUtils
import app.model.ScreenSource
import app.stats.EventTracker
import com.garrato.karaoke.ZkApp
import app.binding.ErrorLayoutBinding
import com.garrato.karaoke.databinding.FragmentHomeForUBinding
import app.binding.LottieBinding
import app.model2.Beat
import app.model2.Genre
import app.model2.KaraokeRecord
import app.model2.Topic
import app.model.list.LoadMoreInfo
import app.model.list.PagedList as LoadMoreableSection
import app.model.list.PagedList
import com.garrato.karaoke.presenter.impl.HomeForUPresenterImpl
import com.garrato.karaoke.ui.activity.BeatDetailActivity
import com.garrato.karaoke.ui.activity.GenreActivity
import com.garrato.karaoke.ui.activity.GenreListActivity
import com.garrato.karaoke.ui.activity.InteractedBeatsActivity
import com.garrato.karaoke.ui.activity.MediaActivity
import com.garrato.karaoke.ui.activity.PlayerActivity
import com.garrato.karaoke.ui.activity.RecordActivity
import com.garrato.karaoke.ui.activity.RecordDuetActivity
import com.garrato.karaoke.ui.activity.TopTrendingActivity
import com.garrato.karaoke.ui.activity.TopicActivity
import com.garrato.karaoke.ui.activity.TopicDetailActivity
import com.garrato.karaoke.ui.widget.BannerViewPager
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView
import java.net.UnknownHostException

/**
 * FragmentBindingInflater is handed to the base class as the function that builds this fragment's
 * binding.
 */
class HomeForUFragment : BindingFragment<FragmentHomeForUBinding>(FragmentBindingInflater),
        TabPage, RestoreCallback {

    companion object {
        const val INITIAL_INDEX = 0
    }

    lateinit var loadingManager: LoadingManager
    lateinit var adapter: HomeForUAdapter
    lateinit var lytMgr: LinearLayoutManager
    lateinit var presenter: HomeForUPresenterImpl
    /**
     * Set in onViewCreated, which runs before onResume reads it; reading it earlier would throw
     * because it is lateinit.
     */
    lateinit var oldUserId: String

    /**
     * Both bindings are created on first use, so they must not be touched before the view binding
     * exists.
     */
    val loadingBinding: LottieBinding by lazy { LottieBinding.bind(binding!!.loading.root) }
    val errorBinding: ErrorLayoutBinding by lazy { ErrorLayoutBinding.bind(binding!!.error.root) }

    override fun showItems(arrayList: ArrayList<*>) {
        @Suppress("UNCHECKED_CAST")
        onListsRestored(arrayList as ArrayList<PagedList<*>>)
    }

    override fun showPage(pagedList: PagedList<*>) = onListRestored(pagedList)

    override fun onError(t: Throwable) = showError(t)

    /**
     * Replaces the whole adapter content with a fresh set of sections.
     */
    override fun onListsRestored(sections: ArrayList<PagedList<*>>) {
        val wasRefreshing = binding!!.refreshController.isRefreshing()
        if (wasRefreshing) {
            binding!!.refreshController.finishRefreshing()
            // If a refresh comes back with nothing, the data already on screen is kept, and only
            // the spinner stops.
            if (sections.all(PagedList<*>::isEmpty)) {
                loadingManager.stopLoading()
                return
            }
            // Banner image caches are dropped only after a non-empty refresh, so the banner
            // reloads with the new data.
            binding!!.banner.apply {
                loadedImages.clear()
                pendingRequests.clear()
                invalidate()
            }
        }

        adapter.sections = sections
        adapter.rebuildItems()
        adapter.notifyDataSetChanged()

        // The empty-data layout appears only when not refreshing, because an empty refresh already
        // returned above.
        val noSections = sections.all(PagedList<*>::isEmpty)
        if (noSections) {
            errorBinding.lytError.showNoData()
        } else {
            errorBinding.lytError.gone()
        }

        loadingManager.stopLoading()
    }

    /**
     * Calls with false, or calls made while the fragment is not resumed, are ignored. A load
     * starts only when no section has items.
     */
    override fun setLoading(isLoading: Boolean) {
        if (isResumed && isLoading) {
            val isEmpty = adapter.sections.all(PagedList<*>::isEmpty)
            if (isEmpty) {
                presenter.refresh()
                loadingManager.startLoading()
            }
        }
    }

    override fun showError(throwable: Throwable) {
        // The error layout is shown only when there is nothing to display; with content present, a
        // failure only stops the indicators.
        if (adapter.sections.all(PagedList<*>::isEmpty)) {
            // A host lookup failure is shown as having no connection, and every other throwable as
            // a load error.
            if (throwable is UnknownHostException) {
                errorBinding.lytError.showNoConnection()
            } else {
                errorBinding.lytError.showLoadError()
            }
        }
        if (binding!!.refreshController.isRefreshing()) {
            binding!!.refreshController.finishRefreshing()
        }
        loadingManager.stopLoading()
    }

    /**
     * Scrolls the list back to the top.
     */
    override fun refreshCurrentPage() {
        val fiv = lytMgr.findFirstVisibleItemPosition()
        // Far down, the list first jumps to position 50 so the smooth scroll stays short. For
        // example, from first-visible 300 it jumps to 50, then animates to 0.
        if (fiv > 50) {
            binding!!.list.scrollToPosition(50)
        }
        binding!!.list.smoothScrollToPosition(INITIAL_INDEX)
    }

    /**
     * Appends one loaded page to the last section without rebuilding the other rows.
     */
    override fun onListRestored(section: PagedList<*>) = with(adapter) {
        val oldCount = itemCount

        val sl = sections.last() as LoadMoreableSection<Beat>
        // The next load-more request is kept only when the page says more can load; otherwise it
        // becomes null.
        pendingLoadMore = section.takeIf(PagedList<*>::canLoadMore)?.loadMoreInfo
        sl.update(section as PagedList<Beat>, BeatIdComparator.INSTANCE as (Beat, Beat) -> Boolean)
        // Each new item reuses the view type and log source of the current last row, so appended
        // beats render like the rows before them.
        section.items.forEach {
            itemTypes.add(itemTypes.last())
            itemData.add(it)
            logSrcIds.add(logSrcIds.last())
        }

        val newCount = itemCount
        // If itemCount goes from 10 to 14, row 9 is re-bound and rows 10 to 13 are announced as
        // inserted.
        notifyItemChanged(oldCount - 1)
        notifyItemRangeInserted(oldCount, newCount - oldCount)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        presenter = HomeForUPresenterImpl(
                AlbumUseCaseFactory(
                        CommonUtils(),
                        ZkApp.component
                ).provideAlbumUseCase()
        )
        // The presenter is registered as a lifecycle observer before this fragment is attached to
        // it as its view.
        lifecycle.addObserver(presenter)
        presenter.attachPresenter(this)
    }

    /**
     * Leaving the screen stops both the loading animation and any refresh that is in progress.
     */
    override fun onPause() {
        super.onPause()
        loadingManager.stopLoading()
        if (binding!!.refreshController.isRefreshing()) {
            binding!!.refreshController.finishRefreshing()
        }
    }

    override fun onResume() {
        super.onResume()

        val userId = presenter.getUserId()
        // A different user id than the one last seen means the shown sections belong to someone
        // else, so they are cleared before any reload.
        if (userId != oldUserId) {
            oldUserId = userId
            adapter.sections.clear()
            adapter.rebuildItems()
            adapter.notifyDataSetChanged()
        }

        // This also covers the first resume and a just-cleared adapter: empty content triggers a
        // refresh with the spinner.
        if (adapter.sections.all(PagedList<*>::isEmpty)) {
            presenter.refresh()
            loadingManager.startLoading()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The first lambda shows the loading animation and hides the error layout; the second only
        // hides the animation.
        loadingManager = LoadingManager({
            loadingBinding.lavLoading.visible()
            errorBinding.lytError.gone()
        }, {
            loadingBinding.lavLoading.gone()
        })

        val list = binding!!.list
        list.apply {
            val spanSizeLookup = HomeForUSpanSizeLookup()
            val decoration = HomeForUGridDecoration(context, spanSizeLookup)
            // The grid's column count comes from the decoration, so spacing and span sizes agree.
            // The same lookup object serves both.
            lytMgr = HomeForUGridLayoutManager(this, context, decoration.spanCount).apply {
                setSpanSizeLookup(spanSizeLookup)
            }
            layoutManager = lytMgr
            // The fragment's adapter property is set first; inside apply, the later plain adapter
            // assignment targets the RecyclerView.
            this@HomeForUFragment.adapter = HomeForUAdapter(decoration).apply {
                listener = object : HomeForUAdapter.HomeForUListener {
                    override fun acceptLink(topic: Topic) {
                        startActivity(Intent(view.context, TopicDetailActivity::class.java).putExtra(
                                "xTopic", topic))
                    }

                    override fun onStr(mediaId: String) {
                        startActivity(MediaActivity.createIntent(list.context, mediaId, null))
                    }

                    override fun dismiss() {
                        startActivity(Intent(list.context, GenreListActivity::class.java))
                    }

                    override fun idle() {
                        startActivity(TopTrendingActivity.createIntent(list.context, null))
                    }

                    override fun visitItem(beat: Beat) {
                        startActivity(BeatDetailActivity.IntentFactory.intentForBeat(list.context, beat, null))
                    }

                    // Load-more requests from the adapter go to the presenter together with their
                    // paging info.
                    override fun onNodeAdded(info: LoadMoreInfo?) {
                        presenter.setProfile(info)
                    }

                    override fun onItemAdded(record: KaraokeRecord) {
                        startActivity(RecordDuetActivity.createRecordIntent(list.context, record))
                    }

                    override fun onInfo(link: String?) {
                        // Uri.parse throws on a null link, so the adapter must pass a non-null
                        // link here.
                        DeepLinks.Router.open(list.context, Uri.parse(link), false, false)
                    }

                    override fun handleItem(beat: Beat) {
                        startActivity(RecordActivity.createIntent(list.context, beat))
                        EventTracker.logEvent("home_sing_tap")
                    }

                    override fun reset() {
                        startActivity(Intent(view.context, InteractedBeatsActivity::class.java))
                    }

                    override fun visitGroup(genre: Genre) {
                        // The genre's id must be non-null, or the assertion throws.
                        startActivity(GenreActivity.Launcher.createIntent(list.context, genre.id!!))
                    }

                    override fun onChanged() {
                        startActivity(Intent(view.context, TopicActivity::class.java))
                    }

                    override fun onBatchSent(playlist: PagedList<*>, position: Int) {
                        startActivity(PlayerActivity.newPlaylistIntent(
                                list.context,
                                ScreenSource.HOME_DUET_RECORD,
                                playlist,
                                position)
                        )
                    }

                    // Both playlist callbacks open the player with the same screen source.
                    override fun onBatchIndexed(playlist: PagedList<KaraokeRecord>, position: Int) = onBatchSent(playlist, position)

                    // These callbacks are accepted and do nothing on this tab.
                    override fun onItemIndexed(record: KaraokeRecord, index: Int?) {}

                    override fun onItemSent(record: KaraokeRecord) {}

                    override fun onKey(key: String) {}

                    override fun onUpdateAt(text: String, position: Int?) {}

                    override fun onNodeRemoved(cursor: app.model.list.PageCursor) {}

                    override fun onClear() {}

                    // Returns false unless the fragment is resumed, no fragment tagged "popup_tag"
                    // is present, and the view's grandparent implements the banner callback.
                    // Otherwise the rect is forwarded to that callback and its answer returned.
                    override fun onVisibleRect(visibleRect: Rect?) =
                            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                                val fm = activity?.supportFragmentManager
                                val p = fm?.findFragmentByTag("popup_tag")
                                if (p == null) {
                                    val callback = view.parent?.parent as? BannerViewPager.VisibleRectCallback
                                    when {
                                        callback != null -> callback.onVisibleRect(visibleRect)
                                        else -> false
                                    }
                                } else {
                                    false
                                }
                            } else false
                }
            }
            adapter = this@HomeForUFragment.adapter

            OverScrollableRecyclerView.addScrollCallback(this, object : OverScrollableRecyclerView.ScrollCallback {
                override fun onScroll(overScroll: Int, percentage: Float) {
                    // The refresh controller decides from the over-scroll distance and percentage
                    // whether a pull has gone far enough to start a refresh.
                    if (binding!!.refreshController.onOverScroll(overScroll, percentage)) {
                        presenter.refresh()
                    }
                }
            })

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dX: Int, dY: Int) {
                    // The header's translation follows the list's total vertical scroll offset.
                    binding!!.header.updateTranslation(recyclerView.computeVerticalScrollOffset())
                }
            })

            addItemDecoration(decoration)
        }

        // Retry repeats the same refresh-plus-spinner step used on resume.
        errorBinding.lytError.setRetryListener {
            presenter.refresh()
            loadingManager.startLoading()
        }

        oldUserId = presenter.getUserId()
    }

    override fun deactivate() {}

    fun onPageSelected() {}

    /**
     * Only selecting the tab logs an event; deactivate and onPageSelected do nothing.
     */
    override fun activate() {
        EventTracker.logEvent("home_recommend_tab_open")
    }

    inner class HomeForUSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        // Full-width rows take both columns
        override fun getSpanSize(position: Int): Int =
                when (this@HomeForUFragment.adapter.getItemViewType(position)) {
                    -2, -1, 1, 3, 6 -> 2
                    // View type 15 takes a single span, unlike the full-width types around it.
                    15 -> 1
                    19, 22, 26, 32, 28, 29 -> 2
                    else -> 0
                }
    }
}

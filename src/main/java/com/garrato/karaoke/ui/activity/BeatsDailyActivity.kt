/*
 * Shows a daily beat collection as a paged list under a banner header, with pull-to-refresh, a
 * scroll-to-top button, and loading, error and empty states. onCreate wires
 * BeatsDailyPresenterImpl in as a lifecycle observer with this activity as its callback; onStart
 * and the retry action ask it to refresh while the list is empty. Results come back through
 * onBeatsDailyLoaded, onMoreBeatsLoaded and onLoadFailed. These keep the adapter's sectionRows,
 * viewTypes and dataItems in step and choose between the list, the error layout and the loading
 * animation. loadingManager is shown when a load starts and hidden when any result arrives or the
 * screen stops.
 */
package com.garrato.karaoke.ui.activity

import app.ui.adapter.BeatIdComparison
import app.ui.adapter.BeatListAdapter
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import app.model2.Beat
import app.model2.BeatCollection
import app.model.list.PagedList
import com.garrato.karaoke.presenter.impl.BeatsDailyPresenterImpl
import com.garrato.karaoke.ui.widget.layout.BannerHeaderLayout
import com.garrato.karaoke.ui.widget.layout.BlurredBannerView
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView
import com.garrato.karaoke.ui.widget.recyclerview.RefreshControllerView
import app.callback2.UpdateCallback
import app.binding.BannerHeaderBinding
import databinding.BeatsDailyBinding
import app.binding.ErrorLayoutBinding
import app.binding.LottieBinding
import decoration.SectionTitleDecoration
import app.ui.view.ViewUtils
import app.social.BeatListPresenter
import app.ui.callbacks.BeatsDailyItemListener
import app.ui.callbacks.BeatsDailyLoadingAction
import app.ui.callbacks.BeatsDailyRefreshAction
import app.ui.callbacks.BeatsDailyScrollListener
import androidx.recyclerview.widget.RecyclerView
import app.util2.LoadingManager
import app.presenter.ArtistView
import java.net.UnknownHostException

class BeatsDailyActivity : BaseActivity<BeatsDailyBinding>(), UpdateCallback {

    companion object {
        /**
         * Scroll-to-top first jumps to this position when the first visible row is beyond it, so the smooth scroll
         * to 0 animates over at most 50 rows.
         */
        internal const val DEFAULT_POSITION = 50

    }

    /**
     * Assigned in onCreate from the list's own layout manager; onScrollToTopPressed reads it to
     * find the first visible row.
     */
    lateinit var layoutManager: LinearLayoutManager
    lateinit var adapter: BeatListAdapter
    /**
     * Holds BeatsDailyPresenterImpl under the ArtistView type; every refresh on this screen goes
     * through it.
     */
    lateinit var presenter: ArtistView
    lateinit var loadingManager: LoadingManager

    /**
     * Each is a second binding created on first use over the same root view that createBinding
     * already found, so both bindings point at the same views.
     */
    val loadingBinding by lazy { LottieBinding.bind(binding.loading.root) }
    val errorBinding by lazy { ErrorLayoutBinding.bind(binding.error.root) }

    /**
     * Looks up each required child by ID in a fixed order, and index always holds the ID being
     * looked for, so the exception names the first one missing. For example, if vieBlurredBanner
     * is absent, every earlier lookup succeeds, index is R.id.vieBlurredBanner and the message
     * names that resource.
     */
    override fun createBinding(): BeatsDailyBinding {
        val view = layoutInflater.inflate(R.layout.activity_beats_daily, null, false)

        var index = R.id.btnScrollToTop
        val btnScrollToTop = ViewBindings.findChildViewById(view, R.id.btnScrollToTop) as ImageView?
        if (btnScrollToTop != null) {
            index = R.id.error
            val error = ViewBindings.findChildViewById<View>(view, R.id.error)
            if (error != null) {
                val errorLayoutBinding = ErrorLayoutBinding.bind(error)
                index = R.id.header
                val header = ViewBindings.findChildViewById<View>(view, R.id.header)
                if (header != null) {
                    val bannerHeaderBinding = BannerHeaderBinding.bind(header)
                    index = R.id.loading
                    val loading = ViewBindings.findChildViewById<View>(view, R.id.loading)
                    if (loading != null) {
                        val lottieBinding = LottieBinding.bind(loading)
                        index = R.id.lstBeat
                        val lstBeat = ViewBindings.findChildViewById(view, R.id.lstBeat) as OverScrollableRecyclerView?
                        if (lstBeat != null) {
                            index = R.id.lytHeader
                            val lytHeader = ViewBindings.findChildViewById(view, R.id.lytHeader) as BannerHeaderLayout?
                            if (lytHeader != null) {
                                index = R.id.vieBlurredBanner
                                val vieBlurredBanner = ViewBindings.findChildViewById(view, R.id.vieBlurredBanner) as BlurredBannerView?
                                if (vieBlurredBanner != null) {
                                    index = R.id.vieRefreshController
                                    val vieRefreshController =
                                        ViewBindings.findChildViewById(view, R.id.vieRefreshController) as RefreshControllerView?
                                    if (vieRefreshController != null) {
                                        // The cast requires the layout's top view to be a
                                        // FrameLayout.
                                        return BeatsDailyBinding(
                                            view as FrameLayout,
                                            btnScrollToTop,
                                            errorLayoutBinding,
                                            bannerHeaderBinding,
                                            lottieBinding,
                                            lstBeat,
                                            lytHeader,
                                            vieBlurredBanner,
                                            vieRefreshController
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(index))
    }

    /**
     * A forced refresh reloads only when nothing is displayed; with rows on screen the list is
     * left as it is. all returns true for an empty sectionRows, so a screen with no sections
     * reloads too.
     */
    override fun onRefreshed(fromForceRefresh: Boolean) {
        if (fromForceRefresh) {
            val allEmpty = adapter.sectionRows.all { it.isEmpty() }
            if (allEmpty) {
                presenter.refresh()
                loadingManager.show()
            }
        }
    }

    override fun onLoadFailed(throwable: Throwable) {
        // The error layout replaces the content only when no section has rows; a failed load keeps
        // any rows on screen and just stops the indicators. An UnknownHostException is shown as no
        // connection, and any other throwable as a load error.
        val allEmpty = this.adapter.sectionRows.all { it.isEmpty() }
        if (allEmpty) {
            if (throwable is UnknownHostException) {
                errorBinding.lytError.showNoConnection()
            } else {
                errorBinding.lytError.showLoadError()
            }
        }

        if (binding.vieRefreshController.isRefreshing) {
            binding.vieRefreshController.restoreDrawableState()
        }

        loadingManager.hide()
    }

    override fun onMoreBeatsLoaded(beats: PagedList<Beat>) {
        // Appends the next page to the last section. It requires a non-empty sectionRows whose
        // last entry is a PagedList, and a non-empty viewTypes whenever beats has items, since
        // last() throws on an empty list.
        val itemCount = adapter.itemCount
        val rows = adapter.sectionRows.last() as PagedList<Beat>
        adapter.item = if (beats.canLoadMore()) beats.loadMoreInfo else null
        rows.update(beats, BeatIdComparison.INSTANCE)
        val count = beats.size

        // Each new beat reuses the view type of the current last row.
        for (i in 0 until count) {
            val viewTypes = adapter.viewTypes
            val lastValue = viewTypes.last()
            viewTypes.add(lastValue)
            val dataItem = beats[i]
            adapter.dataItems.add(dataItem)
        }

        // newItemCount is read before the removal, so the inserted range spans from the removed
        // row's position to the count including the appended rows.
        val newItemCount = adapter.itemCount
        // Worked example: with 21 rows before and 31 after, row 20 is reported removed and 11 rows
        // are reported inserted from position 20.
        adapter.notifyItemRemoved(itemCount - 1)
        adapter.notifyItemRangeInserted(itemCount - 1, newItemCount - itemCount + 1)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView reads binding, which runs createBinding for the first time here.
        setContentView(binding.root)
        setupFullScreen()

        val component = ZkApp.appComponent()
        val accountStore = component.accountStore()
        // Fails at once if the component returns no music API.
        val service = dagger.internal.Preconditions.checkNotNullFromComponent(component.musicApi())
        this.presenter = BeatsDailyPresenterImpl(BeatListPresenter(accountStore, service))
        // Observing the lifecycle lets the presenter follow this activity's start and stop;
        // attachPresenter makes this activity its UpdateCallback.
        lifecycle.addObserver(presenter)
        presenter.attachPresenter(this)
        loadingManager = LoadingManager(
            BeatsDailyLoadingAction(this),
            // The end action only hides the loading animation.
            { ViewUtils.hide(loadingBinding.lavLoading); Unit }
        )

        binding.lstBeat.apply {
            layoutManager = OverScrollableRecyclerView.LinearLayoutManager(context)
                .also { this@BeatsDailyActivity.layoutManager = it }
            // The adapter gets its item listener before it is set on the list, so rows bound from
            // the first layout already have a listener.
            this@BeatsDailyActivity.adapter = BeatListAdapter(0)
            this@BeatsDailyActivity.adapter.listener = BeatsDailyItemListener(this@BeatsDailyActivity, this)
            adapter = this@BeatsDailyActivity.adapter
            // A pull past an edge that starts the refresh indicator reloads the collection.
            OverScrollableRecyclerView.addScrollCallback(this) { edge, offset ->
                if (binding.vieRefreshController.handlePull(edge, offset)) {
                    presenter.refresh()
                }
            }
            // The scroll-to-top button shows once the list is scrolled further than its own width.
            val list = this
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (list.computeVerticalScrollOffset() > list.width) {
                        ViewUtils.show(binding.btnScrollToTop)
                    } else {
                        ViewUtils.hide(binding.btnScrollToTop)
                    }
                }
            })
            listeners.add(BeatsDailyScrollListener(this@BeatsDailyActivity, this))
            addItemDecoration(SectionTitleDecoration(context))
        }
        // Retry from the error layout goes through BeatsDailyRefreshAction.
        errorBinding.lytError.setRetryListener(BeatsDailyRefreshAction(this))
    }

    fun onScrollToTopPressed(view: View) {
        // findFirstVisibleItemPosition() is compared against DEFAULT_POSITION, and the jump happens only when it is larger.
        if (layoutManager.findFirstVisibleItemPosition() > DEFAULT_POSITION) {
            // Example: with row 120 first visible, the list jumps to 50 and then animates to 0;
            // with row 30 first visible, it animates straight from 30.
            binding.lstBeat.scrollToPosition(DEFAULT_POSITION)
        }
        binding.lstBeat.smoothScrollToPosition(0)
    }

    fun onBackPressed(view: View) {
        // Both back paths go through finishToMain, so the main screen opens when this screen is
        // the root of its task.
        finishToMain()
    }

    public override fun onStart() {
        super.onStart()
        // The reload happens on every start while the list is empty, so returning to the screen
        // after a failed load tries again.
        val allEmpty = this.adapter.sectionRows.all { it.isEmpty() }
        if (allEmpty) {
            presenter.refresh()
            loadingManager.show()
        }
    }

    override fun onBackPressed() {
        finishToMain()
    }

    override fun onBeatsDailyLoaded(beatsDaily: BeatCollection) {
        // During a pull-to-refresh the indicator is reset first. An empty or missing beat list
        // then only hides loading and returns, keeping the rows already shown; a non-empty one
        // clears the blurred banner before the new image loads.
        if (binding.vieRefreshController.isRefreshing) {
            binding.vieRefreshController.restoreDrawableState()
            val beats = beatsDaily.beats
            val noData = (beats == null || beats.isEmpty())
            if (noData) {
                loadingManager.hide()
                return
            } else {
                binding.vieBlurredBanner.image = null
                binding.vieBlurredBanner.invalidate()
            }
        }

        // The banner and its blurred copy behind the header load the same no-text image.
        binding.header.rivBanner.loadImage(beatsDaily.noTextBanner)
        binding.vieBlurredBanner.loadImage(beatsDaily.noTextBanner)
        binding.header.txtTitle.text = beatsDaily.title
        // A missing beats list becomes an empty PagedList, which leads to the no-data state below.
        // placeHolder 2 is both the marker that lets the section into the flattened rows and the
        // view type its beats get.
        val beats = beatsDaily.beats ?: PagedList<Beat>()
        beats.placeHolder = 2
        adapter.sectionRows = arrayListOf(beats)

        // Flatten the sections into view types and items; a section title uses view type -1
        val viewTypes = ArrayList<Int>()
        val dataItems = ArrayList<Any>()
        adapter.item = null
        // Example: one section with a title, three beats and more pages gives viewTypes [-1, 2, 2,
        // 2], dataItems [title, b1, b2, b3] and item set to its loadMoreInfo; an empty section
        // adds nothing and leaves item null.
        for (section in adapter.sectionRows) {
            if (section.placeHolder == 2 && !section.isEmpty()) {
                if (section.hasTitle()) {
                    viewTypes.add(-1)
                    dataItems.add(section.title!!)
                }
                for (i in 0 until section.size) {
                    viewTypes.add(section.placeHolder)
                    dataItems.add(section[i])
                }
                if (section.canLoadMore()) {
                    adapter.item = section.loadMoreInfo
                }
            }
        }
        adapter.viewTypes = viewTypes
        adapter.dataItems = dataItems
        // The whole row list is replaced, so the adapter is told that everything changed.
        adapter.notifyDataSetChanged()

        val allEmpty = adapter.sectionRows.all { it.isEmpty() }
        val errorLayout = errorBinding.lytError
        if (allEmpty) {
            errorLayout.showNoData()
        } else {
            ViewUtils.hide(errorLayout)
        }

        loadingManager.hide()
    }

    public override fun onStop() {
        // Hiding loading and resetting the refresh indicator on stop keeps them from staying
        // visible; onStart shows loading again if the list is still empty.
        super.onStop()
        loadingManager.hide()

        val refreshing = binding.vieRefreshController.isRefreshing
        if (refreshing) {
            binding.vieRefreshController.restoreDrawableState()
        }
    }
}

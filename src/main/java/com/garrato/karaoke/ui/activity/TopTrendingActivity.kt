/*
 * Shows a paged list of trending songs for one time window (today, 7 days or 30 days), chosen by
 * an intent extra, and lets the user switch windows from a sort sheet. onCreate attaches a
 * presenter to this view, sizes the collapsing header around the status bar, and prepares hidden
 * empty, error and loading views; onStart then starts the first load while the list is empty. The
 * presenter reports back through showPodcasts to replace the list, showEpisodes to append a page
 * and showError, and each of these settles the refresh spinner and the loading manager. A local
 * broadcast sent on creation closes any earlier instance of this screen that is still registered.
 */
package com.garrato.karaoke.ui.activity

import app.ui.adapter.TopTrendingBeatAdapter
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.callbacks.TopTrendingClickAction
import app.ui.callbacks.TopTrendingClickHandler
import app.ui.callbacks.TopTrendingErrorAction
import app.ui.callbacks.TopTrendingListener
import app.ui.callbacks.TopTrendingOffsetListener
import app.ui.callbacks.TopTrendingRefreshAction
import app.ui.callbacks.TopTrendingRefreshAction2
import app.ui.callbacks.TopTrendingScrollListener
import app.ui.callbacks.TopTrendingScrollToTop
import app.ui.callbacks.TopTrendingShowLoading
import app.ui.callbacks.TopTrendingTypeAction
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.TopTrendingPresenterImpl
import com.garrato.karaoke.ui.widget.layout.ErrorLayout
import app.callback2.ChartView
import app.binding.TopTrendingBinding
import app.binding.TrendingHeaderBinding
import app.model.TypedName
import app.social.TopTrendingLoader
import app.util2.LoadingManager
import app.model2.Song
import app.intent.IntentFactory
import app.model.list.PagedList
import app.presenter.ProfilePresenter
import app.broadcast.TopTrendingReceiver
import refresh.SwipeRefreshListener
import app.debug.SortDialog
import app.stats.EventTracker
import app.util.Dimens
import app.ui.view.ViewUtils
import java.net.UnknownHostException

class TopTrendingActivity : BaseActivity<TopTrendingBinding>(), ChartView {

    lateinit var presenter: ProfilePresenter
    /**
     * Starts at -1 so that showTrendingSheet anchors below the header until a value of 1 or more
     * is stored here.
     */
    var toolbarCollapseRatio: Float = -1f
    /**
     * Lazy because getString needs the activity's resources, which are not ready while fields are
     * initialised.
     */
    val tabs by lazy {
        arrayListOf(
            TypedName(getString(R.string.top_today), "", false),
            TypedName(getString(R.string.top_7_days), "", false),
            TypedName(getString(R.string.top_30_days), "", false)
        )
    }

    override fun createBinding(): TopTrendingBinding {
        return TopTrendingBinding.inflate(layoutInflater, null, false)
    }

    val headerBinding by lazy { TrendingHeaderBinding.bind(binding.headerTopTrending) }

    lateinit var noDataView: ErrorLayout
    lateinit var errorView: ErrorLayout
    lateinit var loadingView: View
    lateinit var loadingManager: LoadingManager

    lateinit var adapter: TopTrendingBeatAdapter
    lateinit var layoutManager: LinearLayoutManager
    var localReceiver: TopTrendingReceiver? = null

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupFullScreen()

        // The presenter is a lifecycle observer and is attached before any load, so view callbacks
        // such as showPodcasts have a target by the time onStart calls loadIfEmpty.
        presenter = TopTrendingPresenterImpl(TopTrendingLoader(ZkApp.appComponent.musicApi()))
        lifecycle.addObserver(presenter)
        presenter.attachPresenter(this)
        // The broadcast goes out before this instance registers its own receiver in onStart, and
        // LocalBroadcastManager matches receivers when the broadcast is sent, so only earlier
        // screens receive it and call finish.
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("TOP_TRENDING_NEW_SCREEN_OPENED"))

        ViewUtils.setClickListener(binding.btnBack, TopTrendingRefreshAction(this))
        ViewUtils.setClickListener(binding.btnScrollToTop, TopTrendingScrollToTop(this))
        ViewUtils.setClickListener(binding.toolbarTrendingTime, TopTrendingClickAction(this) as (View) -> Unit)
        ViewUtils.setClickListener(headerBinding.txtTrendingTime, TopTrendingClickHandler(this) as (View) -> Unit)
        binding.appBarLayout.addOnOffsetChangedListener(TopTrendingOffsetListener(this))
        // Place the toolbar below the status bar
        val statusBarHeight = Dimens.statusBarHeight
        ViewUtils.setTopInset(binding.toolbar, statusBarHeight)
        var params = binding.toolbar.layoutParams
        // For example, a 56 px toolbar under a 24 px status bar becomes 80 px tall, and the
        // collapsing layout keeps 80 px as its minimum height.
        params.height = resources.getDimensionPixelSize(R.dimen.tool_bar_height) + statusBarHeight
        binding.toolbar.layoutParams = params
        binding.collapsingLayout.minimumHeight =
            resources.getDimensionPixelSize(R.dimen.tool_bar_height) + statusBarHeight
        params = headerBinding.topSpaceTopTrending.layoutParams
        // The top spacer matches the collapsed height, so the title starts below the toolbar area.
        params.height = binding.collapsingLayout.minimumHeight
        headerBinding.topSpaceTopTrending.layoutParams = params
        var headerHeight = binding.collapsingLayout.minimumHeight +
                resources.getDimensionPixelSize(R.dimen.top_trending_title_margin_top) +
                resources.getDimensionPixelSize(R.dimen.top_trending_title_height)
        // Continuing the example, with a 16 px title margin, 40 px title height and 8 px bottom
        // padding, the header is 80 + 16 + 40 + 8 = 144 px, and the scroll-up background below
        // gets the same height.
        headerHeight += resources.getDimensionPixelSize(R.dimen.top_trending_header_padding_bottom)
        params = headerBinding.root.layoutParams
        params.height = headerHeight
        headerBinding.root.layoutParams = params
        val backgroundParams = binding.headerBackgroundScrollUp.layoutParams as CoordinatorLayout.LayoutParams
        backgroundParams.height = headerHeight
        binding.headerBackgroundScrollUp.layoutParams = backgroundParams

        binding.swipeToRefresh.setProgressBackgroundColorSchemeColor(
            ViewUtils.getAttrColor(
                binding.swipeToRefresh,
                R.attr.colorAccent
            )
        )
        binding.swipeToRefresh.setColorSchemeResources(R.color.white)
        binding.swipeToRefresh.setOnRefreshListener(SwipeRefreshListener(this))

        binding.lstTopTrending.apply {
            // The layout manager is also kept in a field, presumably for scroll handling; the
            // adapter is likewise kept so the presenter callbacks can update its beats.
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
                context,
                androidx.recyclerview.widget.LinearLayoutManager.VERTICAL,
                false
            ).also { this@TopTrendingActivity.layoutManager = it }
            adapter =
                TopTrendingBeatAdapter(0).also {
                    it.listener = TopTrendingListener(this, this@TopTrendingActivity)
                    this@TopTrendingActivity.adapter = it
                }
        }

        binding.lstTopTrending.addOnScrollListener(
            TopTrendingScrollListener(
                binding.lstTopTrending,
                this@TopTrendingActivity
            )
        )

        binding.stubEmpty.layoutResource = R.layout.layout_error
        // Each stub can be inflated only once, so onCreate inflates all of them up front and then
        // switches visibility instead.
        noDataView = binding.stubEmpty.inflate() as ErrorLayout
        noDataView.setContent(null, R.drawable.ic_no_music, R.string.no_data_return, null, null)
        ViewUtils.hideView(noDataView)

        binding.stubError.layoutResource = R.layout.layout_error
        errorView = binding.stubError.inflate() as ErrorLayout
        errorView.setContent(null, R.drawable.ic_error, R.string.load_data_error, R.string.load_data_error_hint, R.string.load_data_error_retry)
        errorView.setRetryListener(TopTrendingRefreshAction2(this) as () -> Unit)
        ViewUtils.hideView(errorView)

        loadingView = binding.stubLoading.inflate() as View
        ViewUtils.hideView(loadingView)

        // The loading manager receives one action for the error case and one that shows the
        // loading view.
        loadingManager =
            LoadingManager(TopTrendingErrorAction(this) as () -> Unit, TopTrendingShowLoading(this) as () -> Unit)

        // The key matches the one written by createIntent; a missing extra gives null, which
        // updateTitle sends to its else branch.
        val type = intent.getStringExtra("typeTopTrending")
        presenter.setProfileName(type)
        updateTitle(type)
    }

    override fun onDestroy() {
        // The receiver is unregistered with the context stored on it in onStart, and the field is
        // cleared so a new receiver could be registered later.
        localReceiver?.let {
            LocalBroadcastManager.getInstance(it.context).unregisterReceiver(it)
        }
        localReceiver = null

        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()

        loadIfEmpty()

        // The null check keeps repeated onStart calls from registering a second receiver.
        if (localReceiver == null) {
            val receiver = TopTrendingReceiver(::finish)
            receiver.context = this
            LocalBroadcastManager.getInstance(this).registerReceiver(
                receiver, IntentFilter().apply {
                    addAction("TOP_TRENDING_NEW_SCREEN_OPENED")
                })
            localReceiver = receiver
        }
    }

    override fun showPodcasts(tracks: PagedList<Song>) {
        binding.swipeToRefresh.isRefreshing = false
        // This replaces the whole list, so notifyDataSetChanged is used instead of range
        // notifications.
        adapter.beats = tracks
        adapter.notifyDataSetChanged()
        if (tracks.isEmpty()) {
            ViewUtils.showView(noDataView)
        } else {
            ViewUtils.hideView(noDataView)
        }
        ViewUtils.hideView(errorView)

        loadingManager.hide()
    }

    override fun showEpisodes(episodes: PagedList<Song>) {
        // Songs with the same mediaId are treated as equal while merging. For example, going from
        // 20 to 35 items notifies item 19 as changed and 15 inserted items from position 20.
        val currentSize = adapter.getItemCount()
        adapter.beats
            .update(episodes) { o1: Song, o2: Song -> o1.mediaId == o2.mediaId }
        val nextSize = adapter.getItemCount()
        adapter.notifyItemChanged(currentSize - 1)
        adapter.notifyItemRangeInserted(currentSize, nextSize - currentSize)
    }

    /**
     * Only a request to start loading is acted on, and it loads only when the list is empty; false
     * is ignored because the result callbacks hide the loading view.
     */
    override fun setLoading(loading: Boolean) {
        if (loading) {
            loadIfEmpty()
        }
    }

    override fun showError(throwable: Throwable) {
        binding.swipeToRefresh.isRefreshing = false
        // When songs are already shown they stay on screen and no error layout appears.
        // UnknownHostException, the usual result of no network, gets the no-connection message.
        if (adapter.beats.isEmpty()) {
            if (throwable is UnknownHostException) {
                errorView.showNoConnection()
            } else {
                errorView.showLoadError()
            }
        }

        loadingManager.hide()
    }

    /**
     * Loads only when the list has an adapter with zero items, so a screen that already shows
     * songs is not reloaded here.
     */
    fun loadIfEmpty() {
        if (binding.lstTopTrending.getAdapter() != null &&
            binding.lstTopTrending.getAdapter()!!.itemCount == 0
        ) {
            loadingManager.show()
            presenter.loadProfile()
        }
    }

    override fun onBackPressed() {
        finishToMain()
    }

    override fun onPause() {
        binding.swipeToRefresh.isRefreshing = false
        loadingManager.hide()
        super.onPause()
    }

    fun showTrendingSheet(anchor: View?) {
        // With the toolbar fully collapsed the sheet opens below the toolbar, otherwise below the
        // expanded header.
        val anchorHeight = if (toolbarCollapseRatio >= 1f) {
            binding.toolbar.bottom
        } else {
            headerBinding.root.bottom
        }
        // The horizontal end is the anchor's x location plus its width, or 0 with no anchor.
        val anchorXEnd = if (anchor != null) ViewUtils.getLocationX(anchor) + anchor.width else 0
        val profileName = (presenter.getProfileName() ?: "")
        // Flags each tab whose type equals the presenter's current profile name, so the sheet can
        // mark the active window.
        tabs.forEach {
            it.required = if (it.type == profileName) true else false
        }
        SortDialog.Factory.create(tabs, anchorHeight, anchorXEnd).apply {
            onTypeSelected = TopTrendingTypeAction(this@TopTrendingActivity)
        }.show(supportFragmentManager, null)
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0

        /**
         * Stores the type under the same extra key that onCreate reads back.
         */
        fun createIntent(context: Context, type: String?) =
            IntentFactory.createIntent(
                context,
                TopTrendingActivity::class.java,
                "typeTopTrending",
                type
            )
    }

    /**
     * Picks the title string for the given type, logs a matching open event, and writes the same
     * title to both the header and the collapsed toolbar.
     */
    fun updateTitle(type: String?) {
        val res = when (type) {
            "" -> {
                EventTracker.logEvent("trending_w100_open")
                R.string.top_7_days
            }
            "" -> {
                EventTracker.logEvent("trending_m100_open")
                R.string.top_30_days
            }
            else -> {
                EventTracker.logEvent("trending_d100_open")
                R.string.top_today
            }
        }
        val title = getString(res)
        headerBinding.txtTrendingTime.text = title
        binding.toolbarTrendingTime.text = title
    }
}

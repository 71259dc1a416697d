/*
 * Shows one beat's hot records in a two-column grid. The first records come from a LocalBeatInfo
 * in the arguments, and later pages arrive from the presenter. onCreate builds the presenter,
 * registers it on the lifecycle, attaches this fragment and passes it the beat id. onViewCreated
 * builds the adapter and the paging scroll listener, and onResume seeds the empty adapter. The
 * presenter then calls back through appendRecords, setError, onFramesLoaded and setLoadingFooter,
 * which change the adapter's records, loadError and hasFooter and notify it; the adapter field
 * stays null until onViewCreated runs.
 */
package app.feed

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.ScreenSource
import app.model.list.PagedList
import app.model2.Banner
import app.model2.KaraokeRecord
import app.model2.LocalBeatInfo
import app.callback2.SortCallback
import app.presenter.OnboardingView
import app.social.RecordsOfBeatRepo
import app.stats.EventTracker
import dagger.internal.Preconditions
import com.bumptech.glide.Glide
import com.garrato.karaoke.ZkApp
import app.binding.BeatRecordsBinding as FragmentBeatRecordsBinding
import com.garrato.karaoke.presenter.impl.BeatRecordsPresenterImpl
import com.garrato.karaoke.ui.activity.PlayerActivity
import app.ui.adapter.HotRecordAdapter
import decoration.BeatHotRecordsItemDecoration

class BeatHotRecordsFragment : BindingFragment<FragmentBeatRecordsBinding>(FragmentBeatRecordsBinding::inflate),
    SortCallback {
    private lateinit var presenter: OnboardingView
    private var adapter: HotRecordAdapter? = null
    private var layoutManager: GridLayoutManager? = null

    /**
     * Read from the "xBeatHotRecords" argument in onCreate. onResume dereferences its hotRecords
     * with !!, so a missing argument or list throws once an empty adapter exists.
     */
    private var beatHotRecords: LocalBeatInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appContext = ZkApp.appContext
        val musicService = ZkApp.appComponent().musicApi()
        Preconditions.checkNotNull(musicService)
        val repo = RecordsOfBeatRepo(musicService)
        presenter = BeatRecordsPresenterImpl(repo)
        // The presenter observes this fragment's lifecycle, and attachPresenter then gives it this
        // fragment as its callback target.
        lifecycle.addObserver(presenter)
        presenter.attachPresenter(this)
        Glide.with(this)

        this.beatHotRecords = arguments?.getParcelable("xBeatHotRecords")
        this.beatHotRecords?.let {
            presenter.showLoginError(it.beatId ?: "")
        }
    }

    override fun onResume() {
        super.onResume()
        val adapter = this.adapter
        // Only an empty adapter is seeded, so coming back to the screen keeps records already
        // appended by paging. The footer is shown only if the seed list reports canLoadMore.
        if (adapter != null && adapter.records.isEmpty()) {
            adapter.records = this.beatHotRecords?.hotRecords!!
            presenter.observeSongs(this.beatHotRecords?.hotRecords)
            setLoadingFooter(beatHotRecords?.hotRecords!!.canLoadMore())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val itemDecoration = BeatHotRecordsItemDecoration(view.context)

        val ui = binding.recordList
        ui.setHasFixedSize(true)

        ui.addItemDecoration(itemDecoration)

        ui.clipToPadding = false

        ui.itemAnimator = null
        // Two spans per row. The same manager is kept in the field because the adapter and the
        // scroll listener both read it.
        ui.layoutManager = GridLayoutManager(ui.context, 2).also { layoutManager = it }

        val lm = layoutManager!!

        HotRecordAdapter(itemDecoration, lm, presenter).also {
            it.listener = object : HotRecordAdapter.HotRecordListener {
                override fun onItemSent(record: KaraokeRecord) {
                    // If loadSongs(null) returns null, nothing opens and nothing is logged. The
                    // player gets a clone of the list, the index of the tapped record matched by
                    // recordId (-1 if absent), and the session token under "beat_id".
                    presenter.loadSongs(null)?.let { songs ->
                        this@BeatHotRecordsFragment.startActivity(
                            PlayerActivity.newPlaylistIntent(
                                ui.context,
                                ScreenSource.BEAT_DETAIL,
                                songs.clone(),
                                songs.items.indexOfFirst { instance -> instance.recordId == record.recordId },
                                Bundle().apply {
                                    putString("beat_id", presenter.getSessionToken())
                                },
                                logSrcId = songs.logSrcId
                            )
                        )
                        EventTracker.logEvent("beat_featuredRecord_open")
                    }
                }

                // The hot list sends single records only.
                override fun onBatchIndexed(pagedList: PagedList<KaraokeRecord>, position: Int) {}

                override fun onBatchSent(page: PagedList<*>, position: Int) {}
            }
            adapter = it
            ui.adapter = it
        }

        // Request the next page once the footer row is the last visible item.
        ui.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val adapter = recyclerView.adapter
                if (adapter is HotRecordAdapter) {
                    val hotRecordAdapter = adapter
                    val layoutManager = layoutManager!!
                    // For example, with 11 items, last visible position 10 and a footer, loadError
                    // is cleared and refreshState is called. This repeats on every onScrolled
                    // while the footer stays last, so one page can trigger several calls.
                    if (layoutManager.findLastVisibleItemPosition() == hotRecordAdapter.itemCount - 1 && hotRecordAdapter.hasFooter) {
                        hotRecordAdapter.loadError = null
                        hotRecordAdapter.presenter.refreshState()
                    }
                }
            }
        })
    }

    /**
     * A page is merged only into an adapter that already holds records, with duplicates matched by
     * recordId. A page that arrives before onResume seeds the list is dropped.
     */
    override fun appendRecords(section: PagedList<KaraokeRecord>) {
        adapter?.let {
            if (it.records.isNotEmpty()) {
                val oldCount = it.itemCount
                it.records.update(section) { record1, record2 -> record1.recordId == record2.recordId }
                val newCount = it.itemCount
                // Example: with 10 items before and 16 after, row 9 is rebound and 6 rows are
                // inserted starting at 10.
                adapter!!.notifyItemChanged(oldCount - 1)
                adapter!!.notifyItemRangeInserted(oldCount, newCount - oldCount)
            }
        }
    }

    override fun onLoadFinished(throwable: Throwable?) {

    }

    /**
     * loadError is always stored, but rows are redrawn only when showSnackBar is true; otherwise
     * the error appears at the next rebind.
     */
    override fun setError(throwable: Throwable, showSnackBar: Boolean) {
        adapter?.let {
            it.loadError = throwable
            if (showSnackBar) {
                it.notifyDataSetChanged()
            }
        }
    }

    /**
     * For each position, the first banner whose id equals the record singer's frameId causes a
     * partial rebind with payload listOf(0). For example, with banner ids [a, b] and the singer's
     * frameId b at row 3, notifyItemChanged(3, [0]) is called.
     */
    override fun onFramesLoaded(frames: List<Banner>) {
        val record = adapter
        if (record != null && record.itemCount > 0) {
            val itemCount = record.itemCount
            for (i in 0 until itemCount) {
                val candidate = record.records[i]
                var target: Banner? = null
                for (banner in frames) {
                    val frameId = banner.id
                    if (frameId == candidate.singer?.frameId) {
                        target = banner
                        break
                    }
                }
                if (target != null) {
                    record.notifyItemChanged(i, listOf(0))
                }
            }
        }
    }

    fun getPresenter(): OnboardingView {
        return presenter
    }

    /**
     * This callback and the ones around it are empty, so loading, refreshing and no-data states
     * change nothing in this view.
     */
    override fun setLoading(isLoading: Boolean) {

    }

    override fun setRefreshing(refreshing: Boolean) {

    }

    /**
     * Repeated calls with the same flag do nothing. A change redraws the whole list because the
     * footer row appears or disappears.
     */
    override fun setLoadingFooter(canLoadMore: Boolean) {
        val record = adapter
        if (record != null && record.hasFooter != canLoadMore) {
            record.hasFooter = (canLoadMore)
            record.notifyDataSetChanged()
        }
    }

    override fun showNoData() {

    }

    override fun hideNoData() {

    }
}

/*
 * Shows an explore tab of duet content as a grid, fed by a presenter that loads paged sections and
 * hands them back through showSections or showError. onCreate builds the presenter and attaches
 * this fragment to it. onViewCreated then creates the loading manager, the grid layout manager,
 * the adapter and the pull-to-refresh hook. onResume compares the presenter's user id with the one
 * stored at view creation, clears stale sections when it differs, and requests a refresh whenever
 * every section is empty. Frame and level callbacks find the first profile-list row and post
 * partial updates for the profiles they match.
 */
package com.garrato.karaoke.ui.fragment

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.ExploreAdapter
import app.feed.BindingFragment
import app.callback2.LoadCallback
import app.callback2.Lifecycle
import app.binding.ErrorLayoutBinding
import app.binding.FragmentExploreDuetBinding
import app.binding.LottieBinding
import decoration.ExploreDuetDecoration
import app.util2.LoadingManager
import app.model2.Banner
import app.model2.KaraokeRecord
import app.model2.LevelInfo2
import app.model2.UserProfile2 as Profile
import app.model.list.LoadMoreInfo
import app.model.list.PagedList
import app.presenter.ProfileView
import app.social.ExploreDuetRepository
import app.model.ScreenSource
import app.stats.EventTracker
import app.ui.view.ViewUtils
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.ExploreDuetPresenterImpl
import com.garrato.karaoke.ui.activity.PlayerActivity
import com.garrato.karaoke.ui.activity.ProfileActivity
import com.garrato.karaoke.ui.activity.RecordListActivity
import com.garrato.karaoke.ui.activity.TopDuetActivity
import com.garrato.karaoke.ui.activity.TopDuetCreatorActivity
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView
import java.net.UnknownHostException

class ExploreDuetFragment : BindingFragment<FragmentExploreDuetBinding>(FragmentExploreDuetBinding::inflate), LoadCallback, Lifecycle {

    private lateinit var presenter: ProfileView
    /**
     * Both bindings attach to layouts included in the fragment's view, so they can only be read
     * after the view is inflated.
     */
    private val loadingBinding by lazy { LottieBinding.bind(binding.loading) }
    private val errorBinding by lazy { ErrorLayoutBinding.bind(binding.error) }
    private lateinit var lytMgr: LinearLayoutManager

    private lateinit var loadingManager: LoadingManager

    private lateinit var adapter: ExploreAdapter
    /**
     * Set at the end of onViewCreated and read in onResume; it must be set before the first
     * onResume runs.
     */
    private lateinit var oldUserId: String

    @Suppress("UNCHECKED_CAST")
    override fun onFramesLoaded(frames: List<Banner>) {
        // Does nothing if the adapter has not been created yet or holds no rows.
        if (::adapter.isInitialized && adapter.itemCount > 0) {
            for (i in 0 until adapter.itemCount) {
                // 33 is the item type of the profile list section
                if (adapter.viewTypes[i] != 33) continue
                // A profile-list row stores a triple whose second element is the profile list; the
                // payload's first element is 0 here for frame updates and 1 in onLevelsLoaded for
                // level updates.
                val section = adapter.items[i] as Triple<String?, ArrayList<Profile>, Int>
                section.second.forEachIndexed { index, profile ->
                    if (frames.firstOrNull { it.id == profile.frameId } != null) {
                        adapter.notifyItemChanged(i, listOf(0, index, profile))
                    }
                }
                // Stops after the first profile-list row, so any later row of type 33 is not
                // visited.
                return
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onLevelsLoaded(levels: List<LevelInfo2>) {
        if (adapter.itemCount > 0) {
            for (i in 0 until adapter.itemCount) {
                // 33 is the item type of the profile list section
                if (adapter.viewTypes[i] != 33) continue
                val section = adapter.items[i] as Triple<String?, ArrayList<Profile>, Int>
                section.second.forEachIndexed { index, profile ->
                    for (level in profile.levels) {
                        // Notifies once for each matching level, so a profile with two matching
                        // levels gets two change notifications for the same position.
                        if (levels.firstOrNull { it.levelId == level.levelId } != null) {
                            adapter.notifyItemChanged(i, listOf(1, index, profile))
                        }
                    }
                }
                return
            }
        }
    }

    override fun onVisibilityChanged(visible: Boolean) {
        // Reloads only if the fragment is resumed, the tab is shown and no section holds data.
        if (isResumed && visible) {
            if (adapter.sections.all { it.isEmpty() }) {
                presenter.refreshProfile()
                loadingManager.show()
            }
        }
    }

    override fun showSections(sections: ArrayList<PagedList<*>>) {
        if (binding.vieRefreshController.isRefreshing) {
            binding.vieRefreshController.restoreDrawableState()
            // During pull-to-refresh, an empty result hides the spinner and returns before the
            // adapter is touched, so the rows already on screen stay in place.
            if (sections.isEmpty() || sections.all { it.isEmpty() }) {
                loadingManager.hide()
                return
            }
        }

        adapter.sections = sections
        // buildItems flattens the new sections into rows; it has to run before
        // notifyDataSetChanged so the adapter reports the new row count.
        adapter.buildItems()
        adapter.notifyDataSetChanged()

        errorBinding.lytError.apply {
            if (sections.isEmpty() or sections.all { it.isEmpty() }) {
                showNoData()
            } else {
                ViewUtils.hide(this)
            }
        }
        loadingManager.hide()
    }

    override fun showError(throwable: Throwable) {
        // The error layout is shown only when there is nothing else to display, so a failed
        // refresh leaves existing content visible; a host lookup failure is shown as no
        // connection.
        if (adapter.sections.all { it.isEmpty() }) {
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

    override fun refreshCurrentPage() {
        val scrollThreadHold = 20
        // If the last fully visible row is past 20, the list first jumps to row 20, so the smooth
        // scroll animates over at most 20 rows; from row 150 it jumps to 20 and then glides to 0.
        if (lytMgr.findLastCompletelyVisibleItemPosition() > scrollThreadHold) binding.lytExploreDuetContent.scrollToPosition(
            scrollThreadHold
        )
        binding.lytExploreDuetContent.smoothScrollToPosition(0)
    }

    fun onEmptyAction() {}

    override fun deactivate() {
    }

    override fun isTabPage(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = ZkApp.appComponent
        val api = component.getSessionStore()
        // The repository gets the account store, checked non-null, and the session store.
        presenter = ExploreDuetPresenterImpl(
            ExploreDuetRepository(dagger.internal.Preconditions.checkNotNullFromComponent(component.getAccountStore()), api)
        )
        // Registering the presenter as an observer lets it follow this fragment's lifecycle;
        // attachPresenter makes this fragment the target of its results.
        lifecycle.addObserver(presenter)
        presenter.attachPresenter(this)
    }

    override fun onPause() {
        super.onPause()
        // Hides the spinner and resets the refresh indicator, so neither is left running while the
        // fragment is paused.
        loadingManager.hide()
        if (binding.vieRefreshController.isRefreshing)
            binding.vieRefreshController.restoreDrawableState()
    }

    override fun onResume() {
        super.onResume()
        val newUserId = presenter.userId
        // When the user has changed, this clears the old sections, rebuilds an empty list and
        // reloads playback settings; the empty check below then starts a reload.
        if (newUserId != oldUserId) {
            oldUserId = newUserId
            adapter.run {
                sections.clear()
                buildItems()
                notifyDataSetChanged()
                settings = presenter.playbackState
            }

        }

        if (adapter.sections.all { it.isEmpty() }) {
            presenter.refreshProfile()
            loadingManager.show()
        }
    }

    override fun activate() {
        EventTracker.logEvent("explore_duet_tab_open")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first action shows the spinner and hides the error layout; the second only hides the
        // spinner.
        loadingManager = LoadingManager(
            {
                ViewUtils.show(loadingBinding.lavLoading)
                ViewUtils.hide(errorBinding.lytError)
            },
            {
                ViewUtils.hide(loadingBinding.lavLoading)
            }
        )

        // setup recycler
        binding.lytExploreDuetContent.run {
            val span = 2
            val spanSizeLookup = SpanLookup(span)
            val decoration = ExploreDuetDecoration(context, spanSizeLookup)
            // The column count is taken from the decoration, while SpanLookup is given a span of
            // 2.
            val grid = object : OverScrollableRecyclerView.GridLayoutManager(context, decoration.spanCount) {
                private val screenHeight = Resources.getSystem().displayMetrics.heightPixels
                private var firstLayout = true
                override fun calculateExtraLayoutSpace(
                    state: RecyclerView.State,
                    extraLayoutSpace: IntArray
                ) {
                    // On the first layout that has rows, this asks for five screen heights of
                    // extra space at the end, so rows below the screen are laid out ahead of time;
                    // with a 2000 px screen that is 10000 px. Later layouts use the default.
                    if (firstLayout && (adapter?.itemCount ?: 0) > 0) {
                        firstLayout = false
                        extraLayoutSpace[1] = screenHeight * 5
                    } else {
                        super.calculateExtraLayoutSpace(state, extraLayoutSpace)
                    }
                }
            }
            grid.spanSizeLookup = spanSizeLookup
            lytMgr = grid
            this.layoutManager = grid

            // The adapter starts with no sections; the listener turns taps on rows into activity
            // launches.
            this@ExploreDuetFragment.adapter = ExploreAdapter(arrayListOf(), decoration, presenter.playbackState).apply {
                listener = object : ExploreAdapter.ExploreListener {
                    override fun applyPage(user: Profile) {
                        startActivity(
                            ProfileActivity.ProfileIntents.createProfileIntent(this@run.context, user, false)
                        )
                    }

                    override fun acceptBatch(records: PagedList<KaraokeRecord>) {
                        startActivity(
                            RecordListActivity.IntentFactory.createIntent2(
                                this@run.context,
                                records
                            )
                        )
                    }

                    // Opens the player on the whole playlist at the tapped position, then logs the
                    // open.
                    override fun onBatchSent(playlist: PagedList<*>, position: Int) {
                        startActivity(
                            PlayerActivity.IntentFactory.newPlaylistIntent(
                                this@run.context, ScreenSource.EXPLORE_RECORD, playlist, position
                            )
                        )
                        EventTracker.logEvent("explore_record_open")
                    }

                    override fun onNodeAdded(info: LoadMoreInfo) {}

                    // Opens the top duet creator screen with its type extra set to null; dispose
                    // does the same for the top duet screen.
                    override fun bump() {
                        startActivity(
                            Intent(
                                this@run.context,
                                TopDuetCreatorActivity::class.java
                            ).apply { putExtra("typeTopDuetCreator", null as String?) })
                    }

                    override fun dispose() {
                        startActivity(
                            Intent(
                                this@run.context,
                                TopDuetActivity::class.java
                            ).apply { putExtra("typeTopDuet", null as String?) })
                    }

                    // These listener callbacks are empty, so those adapter events have no effect
                    // in this tab.
                    override fun acceptQuery(callback: () -> Unit) {}

                    override fun onBatchIndexed(page: PagedList<KaraokeRecord>, position: Int) {}

                    override fun onItemSent(record: KaraokeRecord) {}

                    override fun handleText(text: String) {}

                    override fun togglePage(user: Profile, enabled: Boolean) {}

                    override fun onNodeRemoved(cursor: app.model.list.PageCursor) {}

                    override fun onClear() {}
                }
            }
            this.adapter = this@ExploreDuetFragment.adapter
            // handlePull returns true when the pull distance should start a refresh.
            OverScrollableRecyclerView.addScrollCallback(this, object : OverScrollableRecyclerView.ScrollCallback {
                override fun onScroll(rawY: Int, scrollY: Float) {
                    if (binding.vieRefreshController.handlePull(rawY, scrollY)) {
                        presenter.refreshProfile()
                    }
                }
            })
            addItemDecoration(decoration)
        }
        // Storing the current id here keeps the first onResume after view creation from clearing
        // the sections.
        oldUserId = presenter.userId
    }

    /**
     * Header and section types take the full width, type 9 takes half the span, and every other
     * type gets 0; with span 2, a type 9 row gets 1 column, so two of them share a line.
     */
    inner class SpanLookup(private val span: Int) : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int =
            when (this@ExploreDuetFragment.adapter.getItemViewType(position)) {
                -2, -1, 7 -> span
                9 -> span / 2
                33, 34 -> span
                else -> 0
            }
    }
}

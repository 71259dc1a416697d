/*
 * Shows a paged explore feed in a grid RecyclerView and acts as the view side of
 * ExplorePresenterImpl. The presenter is built and attached in onCreate, the grid, HomeAdapter and
 * loading manager are wired in onViewCreated, and the presenter then calls showSongs, showPage,
 * showError and setLoading to fill the adapter. onResume compares the presenter's user id with
 * oldUserId, clears the adapter when the account changed, and reloads whenever every section is
 * empty. Broadcast receivers for frames, levels and follows patch single rows through
 * payload-carrying notifyItemChanged calls. Actions that need a signed-in user wait in
 * pendingCallback and run only after login returns RESULT_OK.
 */
package com.garrato.karaoke.ui.fragment

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.ExplorePresenterImpl
import com.garrato.karaoke.ui.activity.InvitationActivity
import com.garrato.karaoke.ui.activity.LoginActivity
import com.garrato.karaoke.ui.activity.PlayerActivity
import com.garrato.karaoke.ui.activity.ProfileActivity
import com.garrato.karaoke.ui.activity.RecordChartActivity
import com.garrato.karaoke.ui.activity.RecordListActivity
import com.garrato.karaoke.ui.activity.TopStarsActivity
import com.garrato.karaoke.ui.activity.UserSuggestionActivity
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView
import app.callback2.FilterCallback as ExploreView
import app.callback2.Lifecycle
import app.binding.ErrorLayoutBinding as ErrorBinding
import databinding.FragmentExploreBinding
import app.binding.LoadingBinding
import decoration.ExploreGridDecoration
import app.media.DeepLinks
import app.debug.PopupDialogFragment
import app.ui.view.hide
import app.ui.view.show
import app.ui.adapter.HomeAdapter
import app.ui.adapter.RecordSelectHandler
import app.ui.adapter.RecordKeyComparator
import app.util2.LoadingManager
import app.model2.UserProfile2 as Profile
import app.model2.KaraokeRecord as Record
import com.garrato.karaoke.presenter.impl.ExplorePresenterImpl as ExplorePresenter
import app.broadcast.FrameLevelReceiver
import app.broadcast.InteractionReceiver
import app.broadcast.UserSuggestionReceiver
import app.social.ExploreRepository
import app.model.list.LoadMoreInfo
import app.model.list.PagedList as LoadMoreableSection
import app.model.ScreenSource
import app.stats.EventTracker
import app.feed.ProfileRemovalAction
import app.util.ToastUtil
import java.net.UnknownHostException

class ExploreFragment : Fragment(), ExploreView, Lifecycle {
    /**
     * Created in onCreate, before any view callback can read it; it also observes the fragment
     * lifecycle.
     */
    lateinit var presenter: ExplorePresenter
        private set
    /**
     * Created once in onActivityCreated and unregistered only in onDestroy, so it outlives view
     * recreation.
     */
    private var followHandler: InteractionReceiver? = null


    /**
     * Assigned in onViewCreated; presenter callbacks and receivers read it, so they rely on the
     * view having been created.
     */
    lateinit var adapter: HomeAdapter
        private set

    lateinit var lytMgr: GridLayoutManager
        private set

    /**
     * restore shows the spinner and hides the error layout; hide only hides the spinner.
     */
    lateinit var loadingManager: LoadingManager
        private set

    /**
     * User id the adapter content belongs to; set in onViewCreated and compared in onResume, while
     * onLoginRequired treats an empty value as signed out.
     */
    lateinit var oldUserId: String

    /**
     * Created lazily in launchUserActivity, registered just before the suggestion screen opens and
     * unregistered in onStart, so it listens while that screen is in front.
     */
    private var tipManager: UserSuggestionReceiver? = null

    /**
     * Unregistered before being replaced in onViewCreated, so a recreated view does not leave two
     * receivers registered.
     */
    private var dataLoader: FrameLevelReceiver? = null

    fun onHidden() {}

    private var _binding: FragmentExploreBinding? = null
    /**
     * Throws if read before onCreateView has inflated the layout.
     */
    private val binding get() = _binding!!
    /**
     * Binds to the current view on each use, which must come after the layout is inflated.
     */
    private val loadingBinding get() = LoadingBinding.bind(binding.componentLoading.root)
    /**
     * Like loadingBinding, binds the included error layout again on each access.
     */
    val errorBinding get() = ErrorBinding.bind(binding.layoutError.root)

    override fun showUserError(throwable: Throwable) {
        ToastUtil.showError(throwable)
    }


    /**
     * Rebinds only the first row of view type 12 with a (user, status) payload, then toasts a
     * message chosen from the profile's own flags: friendly first, then following, otherwise the
     * unfollow text.
     */
    override fun updateFollowing(user: Profile, status: Boolean) {
        val adapter = adapter
        for ((index, viewType) in adapter.viewTypes.withIndex()) {
            if (viewType == 12) {
                adapter.notifyItemChanged(index, Pair(user, status))
                break
            }
        }

        val messageRes = if (user.isFriendly) R.string.add_friend_user_xxx else
            if (user.isFollowing) R.string.follow_user_xxx else R.string.unfollow_user_xxx

        // A null display name is formatted as an empty string.
        val message = getString(messageRes, user.displayName ?: "")
        ToastUtil.showText(message)
    }

    /**
     * Acts only when the fragment is resumed, loading is requested and nothing is loaded yet; it
     * then restarts loading and shows the spinner, while requests to hide are ignored.
     */
    override fun setLoading(isVisible: Boolean) {
        if (isResumed && isVisible) {
            val adapter = adapter
            // all returns true on an empty list, so an adapter with no sections counts as empty.
            if (adapter.sections.all { it.isEmpty() }) {
                presenter.resetPlayer()
                loadingManager.restore()
            }
        }
    }

    /**
     * When a pull-to-refresh returns only empty sections, the refresh indicator is reset and the
     * old content is kept instead of being replaced by an empty screen.
     */
    override fun showSongs(sections: ArrayList<LoadMoreableSection<*>>) {
        if (binding.vieRefreshController.isRefreshing) {
            binding.vieRefreshController.restoreDrawableState()
            if (sections.all { it.isEmpty() }) {
                loadingManager.hide()
                return
            }
        }

        // rebuildItems must run between setting sections and notifyDataSetChanged so the rows
        // reflect the new sections.
        adapter.sections = sections
        adapter.rebuildItems()
        adapter.notifyDataSetChanged()

        errorBinding.lytError.let {
            if (sections.all { e -> e.isEmpty() }) it.showNoData() else it.hide()
        }
        loadingManager.hide()
    }

    /**
     * The error screen replaces the list only when nothing is loaded; with content on screen, a
     * failure just ends the refresh and the spinner. UnknownHostException, raised when a host name
     * cannot be resolved, selects the no-connection variant.
     */
    override fun showError(throwable: Throwable) {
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

    override fun activate() {
        EventTracker.logEvent("explore_discover_tab_open")
    }

    /**
     * Jumps to row 20 first when far down, so the smooth scroll animates about 20 rows at most.
     * Example: first visible row 150 jumps to 20, then scrolls to 0; at row 12 only the smooth
     * scroll runs.
     */
    override fun refreshCurrentPage() {
        if (lytMgr.findFirstVisibleItemPosition() > 20) binding.lytExploreContent.scrollToPosition(20)
        binding.lytExploreContent.smoothScrollToPosition(0)
    }

    /**
     * Confirms with the user's name and friendly flag; presenter.queueSong runs from the dialog's
     * onHide callback.
     */
    override fun setSong(user: Profile, isFollowing: Boolean) {
        PopupDialogFragment.factory.createConfirmDialog(context, user.displayName ?: "", user.isFriendly)
            .apply { onHide = { presenter.queueSong(user, isFollowing) } }.show(childFragmentManager, null)
    }

    /**
     * Appends a further page to the last section, cast to records, and extends the adapter's
     * per-row lists by hand instead of rebuilding every row. pendingLoadMore takes the page's
     * load-more info, or null when the page says no more can load.
     */
    override fun showPage(section: LoadMoreableSection<Record>) {
        val adapter = adapter

        val itemIndex = adapter.itemCount
        @Suppress("UNCHECKED_CAST")
        val musicSection = adapter.sections.last() as LoadMoreableSection<Record>
        // Only indices from originSize up to the merged size get rows; a section growing from 30
        // to 50 adds rows for indices 30 to 49.
        val originSize = musicSection.size

        adapter.pendingLoadMore = if (section.canLoadMore()) section.loadMoreInfo else null
        musicSection.update(section, RecordKeyComparator.INSTANCE)

        for (i in originSize until musicSection.size) {
            // viewTypes, arrayData and logSrcIds are indexed by adapter position, so each gets one
            // entry per new record to stay aligned; new rows copy the last row's view type and log
            // id.
            adapter.viewTypes.add(adapter.viewTypes.last())
            adapter.arrayData.add(
                Pair(
                    musicSection[i],
                    RecordSelectHandler(i, musicSection, adapter)
                )
            )
            adapter.logSrcIds.add(adapter.logSrcIds.last())
        }

        // itemCount is read before and after the loop, so the inserted range starts at the old
        // count.
        val newItemIndex = adapter.itemCount
        // The last two old rows are rebound and the new ones inserted.
        adapter.notifyItemChanged(itemIndex - 1)
        adapter.notifyItemChanged(itemIndex - 2)
        adapter.notifyItemRangeInserted(itemIndex, newItemIndex - itemIndex)
    }

    /**
     * Action waiting for a successful login; set in onLoginRequired.
     */
    private var pendingCallback: (() -> Unit)? = null

    /**
     * Only the login request code is handled; on success the adapter gets a fresh player state
     * before the waiting action runs. The callback is cleared whatever the result, so a cancelled
     * login drops it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_LOGIN_DEFAULT) {
            if (resultCode == Activity.RESULT_OK) {
                adapter.sourceInfo = presenter.playerState
                pendingCallback?.invoke()
            }
            pendingCallback = null
        }
    }

    /**
     * The repository is built from the app component's account and session stores; the presenter
     * then observes this lifecycle and gets this fragment as its view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appComponent = ZkApp.appComponent
        val musicApi = appComponent.getSessionStore()
        val exploreRepository = ExploreRepository(appComponent.getAccountStore(), musicApi)
        presenter = ExplorePresenterImpl(exploreRepository)
        lifecycle.addObserver(presenter)
        presenter.attachPresenter(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentExploreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun deactivate() {}

    /**
     * Hides the spinner and refresh indicator so neither is left showing when the fragment
     * returns.
     */
    override fun onPause() {
        super.onPause()
        loadingManager.hide()
        if (binding.vieRefreshController.isRefreshing) {
            binding.vieRefreshController.restoreDrawableState()
        }
    }

    /**
     * Example: after a logout presenter.userId differs from oldUserId, so all sections are cleared
     * and, now empty, trigger a reload with the spinner.
     */
    override fun onResume() {
        super.onResume()

        val userId = presenter.userId
        if (userId != this.oldUserId) {
            this.oldUserId = userId
            adapter.sections.clear()
            adapter.rebuildItems()
            adapter.notifyDataSetChanged()
            adapter.sourceInfo = presenter.playerState
        }

        if (adapter.sections.isEmpty() || adapter.sections.all { it.isEmpty() }) {
            presenter.resetPlayer()
            loadingManager.restore()
        }
    }

    /**
     * Wires loading, grid, adapter, scrolling and receivers; presenter callbacks use adapter and
     * loadingManager, so this must run before they arrive.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingManager = LoadingManager(
            {
                loadingBinding.lavLoading.show()
                errorBinding.lytError.hide()
            },
            { loadingBinding.lavLoading.hide() }
        )
        binding.lytExploreContent.let {
            // Maps view types to span widths: the listed types take 2 spans, 9 and 11 take 1, and
            // any other type returns 0.
            val span = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (adapter.getItemViewType(position)) {
                        -3, -2, -1, 7, 18, 25 -> 2
                        9, 11 -> 1
                        10, 12 -> 2
                        else -> 0
                    }
                }
            }
            val itemDecor = ExploreGridDecoration(it.context, span)
            // The span count comes from the decoration so spacing and span widths agree.
            val lm = object : OverScrollableRecyclerView.GridLayoutManager(it.context, itemDecor.spanCount) {
                // Taken from system display metrics, so it is the whole screen height rather than
                // the list's.
                private val screenHeight = Resources.getSystem().displayMetrics.heightPixels
                private var firstLayout = true

                // On the first layout with items, pre-lay out five screens below the viewport
                override fun calculateExtraLayoutSpace(
                    state: RecyclerView.State,
                    extraLayoutSpace: IntArray
                ) {
                    // Elvis binds tighter than the comparison, so a missing adapter counts as 0
                    // items and the extra space waits for a later layout. Index 1 is the end side;
                    // on a 2000-pixel screen 10000 pixels are added once.
                    if (firstLayout && it.adapter?.itemCount ?: 0 > 0) {
                        firstLayout = false
                        extraLayoutSpace[1] = screenHeight * 5
                    } else {
                        super.calculateExtraLayoutSpace(state, extraLayoutSpace)
                    }
                }
            }
            lm.spanSizeLookup = span
            lytMgr = lm
            it.layoutManager = lm
            // Starts with no sections; the listener routes row actions to activities or to the
            // presenter.
            adapter = HomeAdapter(ArrayList(), itemDecor, presenter.playerState).also { a ->
                a.listener = object : HomeAdapter.HomeListener {
                    override fun onTopStarsClick() {
                        startActivity(Intent(it.context, TopStarsActivity::class.java))
                    }

                    // The load-more info kept by the adapter is handed to presenter.openSong.
                    override fun onLoadMore(info: LoadMoreInfo) = presenter.openSong(info)

                    // Opens the player with the whole section and the clicked index, tagged with
                    // the explore source, then logs the event.
                    override fun onRecordClick(list: LoadMoreableSection<*>, clickIndex: Int) {
                        startActivity(PlayerActivity.intentFactory.newPlaylistIntent(it.context, ScreenSource.EXPLORE_RECORD, list, clickIndex))
                        EventTracker.logEvent("explore_record_open")
                    }

                    override fun onRecordListClick(record: LoadMoreableSection<Record>) {
                        startActivity(RecordListActivity.IntentFactory.createIntent2(it.context, record))
                    }

                    override fun onRecordChartClick(topStars: LoadMoreableSection<Record>) {
                        startActivity(
                            Intent(
                                it.context,
                                RecordChartActivity::class.java
                            ).apply { putExtra("records", topStars) })
                    }

                    override fun onProfileClick(user: Profile) {
                        startActivity(
                            ProfileActivity.createProfileIntent(
                                it.context,
                                user,
                                false
                            )
                        )
                    }

                    override fun onFollowClick(user: Profile, isFollowing: Boolean) = presenter.setSong(user, isFollowing)

                    override fun onMoreSuggestionsClick() {
                        launchUserActivity()
                    }

                    override fun onInviteClick() {
                        startActivity(InvitationActivity.createIntent(it.context))
                    }

                    // Sends the user id through LocalBroadcastManager so the removal stays
                    // in-process; the status argument is not used.
                    override fun onSuggestionRemove(userId: String, status: Boolean) {
                        val broadcastManager = LocalBroadcastManager.getInstance(it.context)
                        val intent = Intent("com.garrato.karaoke.REMOVE_USER_SUGGESTION")
                            .apply { putExtra("userId", userId) }
                        broadcastManager.sendBroadcast(intent)
                    }

                    // The deep link router may return null, in which case the click does nothing.
                    override fun onLinkClick(baseUrl: String) {
                        val uri = Uri.parse(baseUrl)
                        val intent = DeepLinks.Router.resolveIntent(it.context, uri, true)
                        if (intent != null) {
                            startActivity(intent)
                        }
                    }

                    // Runs the action at once when oldUserId is non-empty; otherwise it waits and
                    // login opens with the request code onActivityResult matches. A second request
                    // before the result replaces the first action.
                    override fun onLoginRequired(actionHint: () -> Unit) {
                        if (oldUserId.isNotEmpty()) {
                            actionHint()
                        } else {
                            pendingCallback = actionHint
                            startActivityForResult(
                                LoginActivity.Launcher.makeIntent(it.context, 1),
                                REQUEST_CODE_LOGIN_DEFAULT
                            )
                        }
                    }
                }
            }
            it.adapter = adapter

            // When handlePull reports a completed pull, the feed reloads through
            // presenter.resetPlayer.
            OverScrollableRecyclerView.addScrollCallback(it, object : OverScrollableRecyclerView.ScrollCallback {
                override fun onScroll(dy: Int, height: Float) {
                    if (binding.vieRefreshController.handlePull(dy, height)) {
                        presenter.resetPlayer()
                    }
                }
            })
            it.addItemDecoration(itemDecor)
        }

        // Retry reloads and shows the spinner, which also hides the error layout.
        errorBinding.lytError.setRetryListener {
            presenter.resetPlayer()
            loadingManager.restore()
        }

        // Captured after the adapter exists so onResume can detect a later account change.
        oldUserId = presenter.userId
        dataLoader?.unregister()
        // The first callback receives frames, the second levels; each scans rows and posts a
        // payload rebind for data carrying a matching id. Type 18 sends (record index, singer),
        // type 10 sends (1, user index), type 9 sends (0, record), and levels send (2, user
        // index).
        dataLoader = FrameLevelReceiver(
            { frames ->
                if (this::adapter.isInitialized) {
                    val a = adapter
                    val count = a.itemCount
                    if (count > 0) {
                        for (di in 0 until count) {
                            when (a.viewTypes[di]) {
                                18 -> {
                                    @Suppress("UNCHECKED_CAST")
                                    val h = a.arrayData[di] as LoadMoreableSection<Record>
                                    for ((i, s) in h.items.withIndex()) {
                                        // One notify per matching record, so a single row can be
                                        // rebound several times.
                                        val n = frames.firstOrNull { it.id == s.singer?.frameId }
                                        if (n != null) a.notifyItemChanged(di, listOf(i, s.singer))
                                    }
                                }
                                10 -> {
                                    @Suppress("UNCHECKED_CAST")
                                    for ((i, u) in (a.arrayData[di] as ArrayList<Profile>).withIndex()) {
                                        val n = frames.firstOrNull { it.id == u.frameId }
                                        if (n != null) a.notifyItemChanged(di, listOf(1, i))
                                    }
                                }
                                9 -> {
                                    @Suppress("UNCHECKED_CAST")
                                    val livePair = a.arrayData[di] as Pair<Record, *>
                                    val liveRecord = livePair.first
                                    val matchingFrame = frames.firstOrNull { it.id == liveRecord.singer?.frameId }
                                    if (matchingFrame != null) a.notifyItemChanged(di, listOf(0, liveRecord))
                                }
                            }
                        }
                    }
                }
            },
            { levels ->
                if (this::adapter.isInitialized) {
                    val a = adapter
                    val count = a.itemCount
                    if (count > 0) {
                        for (index in 0 until count) {
                            // Only the first row of type 10 is checked; a user with several
                            // matching levels triggers one notify per match.
                            if (a.viewTypes[index] == 10) {
                                @Suppress("UNCHECKED_CAST")
                                val users = a.arrayData[index] as ArrayList<Profile>
                                for ((i, user) in users.withIndex()) {
                                    for (l in user.levels) {
                                        if (levels.firstOrNull { it.levelId == l.levelId } != null) {
                                            a.notifyItemChanged(index, listOf(2, i))
                                        }
                                    }
                                }
                                break
                            }
                        }
                    }
                }
            }
        ).also { it.register(requireContext()) }
    }

    /**
     * The null check keeps a single follow receiver across repeated calls.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (followHandler == null) {
            followHandler = InteractionReceiver { action: String, userId: String?, isFollowed: Boolean ->
                if (!userId.isNullOrBlank() && action == "@FOLLOW@") {
                    val a = adapter
                    for ((index, viewType) in a.viewTypes.withIndex()) {
                        if (viewType == 12 && a.arrayData.isNotEmpty()) {
                            @Suppress("UNCHECKED_CAST")
                            val users = (a.arrayData[index] as Pair<ArrayList<Profile>, Boolean>).first
                            if (users.isNotEmpty()) {
                                val user = users.firstOrNull { it.userId == userId }
                                if (user != null) {
                                    user.isFollowing = isFollowed
                                    a.notifyItemChanged(index, Pair(user, isFollowed))
                                    break
                                }
                            }
                        }
                    }
                }
            }.also { it.register(requireContext()) }
        }
    }

    /**
     * Unregisters all three receivers before the fragment is destroyed.
     */
    override fun onDestroy() {
        followHandler?.unregister()
        tipManager?.unregister()
        dataLoader?.unregister()
        super.onDestroy()
    }

    /**
     * Returning to this screen ends the suggestion receiver's registration; the instance is kept
     * for reuse.
     */
    override fun onStart() {
        super.onStart()
        tipManager?.unregister()
    }

    /**
     * Creates the removal receiver once, bound to this fragment through ProfileRemovalAction,
     * registers it, then opens the suggestion screen with title, path and placeId extras set to
     * null.
     */
    private fun launchUserActivity() {
        if (tipManager == null && context != null) {
            tipManager = UserSuggestionReceiver(ProfileRemovalAction(this))
        }
        tipManager?.register(context!!)

        startActivity(
            Intent(context, UserSuggestionActivity::class.java).apply {
                putExtra("title", null as String?)
                putExtra("path", null as String?)
                putExtra("placeId", null as String?)
            }
        )
    }

    companion object {
        /**
         * Matched in onActivityResult to recognise the login launched by onLoginRequired.
         */
        const val REQUEST_CODE_LOGIN_DEFAULT = 123
    }
}

/*
 * Shows a ranked list of user profiles in a RecyclerView whose first row holds the top three users
 * together, and keeps it in step with follow, frame and level changes. onCreate builds the
 * presenter, binds it to the activity's lifecycle and sets up the header, adapter, loading and
 * error views and a broadcast receiver. The presenter reports back through showTask, showError and
 * the other DownloadView overrides, which append pages, show error states or patch single rows
 * with payload updates. Every row update uses the same mapping: items 0..2 live in adapter
 * position 0, and item i ≥ 3 lives at position i - 2.
 */
package com.garrato.karaoke.ui.activity

import android.view.View
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.viewbinding.ViewBinding

import app.assets.MyAssetsManager
import app.binding.ErrorLayoutBinding
import app.binding.LottieBinding
import app.binding.TopDuetCreatorBinding
import app.broadcast.InteractionReceiver
import app.callback2.DownloadView
import app.debug.PopupDialogFragment
import app.model.TypedName
import app.model.list.RankedRecordList
import app.model2.Banner
import app.presenter.ProfileEditView
import app.social.SingerFollowPresenter
import app.ui.adapter.StarListAdapter
import app.ui.callbacks.HideTopDuetCreatorLoading
import app.ui.callbacks.TopDuetCreatorClickAction
import app.ui.callbacks.TopDuetCreatorAction
import app.ui.callbacks.TopDuetCreatorListener
import app.ui.callbacks.TopDuetCreatorLoadingAction
import app.ui.callbacks.TopDuetScrollListener
import app.ui.callbacks.TopDuetTypeAction
import app.ui.view.ViewUtils
import app.util.Dimens
import app.util.ToastUtil
import app.util2.LoadingManager
import app.model2.LevelInfo2
import app.model2.UserProfile2
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.TopDuetCreatorPresenterImpl
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView
import decoration.StarTopSpacingDecoration

import java.net.UnknownHostException

class TopDuetCreatorActivity : BaseActivity<ViewBinding>(), DownloadView {

    /**
     * Built in onCreate before the adapter, because the adapter's starting user id comes from it.
     */
    lateinit var presenter: ProfileEditView
    /**
     * Held so it is registered only once in onCreate and unregistered in onDestroy.
     */
    private var subscription: InteractionReceiver? = null
    lateinit var adapter: StarListAdapter
    lateinit var loadingManager: LoadingManager
    /**
     * Refreshed with the presenter's user id in onCreate, onStart and after a successful result
     * for request 123.
     */
    lateinit var oldUserId: String
    /**
     * Runs at most once, after request 123 returns RESULT_OK, and is cleared after any result for
     * that request.
     */
    var pendingAction: (() -> Unit)? = null
    /**
     * Each entry pairs a label with the same period code that setTypeTitle maps back to a label.
     */
    val tabItems by lazy {
        arrayListOf(
            TypedName(getString(R.string.top_today), "d100", false),
            TypedName(getString(R.string.top_week), "w100", false),
            TypedName(getString(R.string.top_month), "m100", false)
        )
    }

    /**
     * BaseActivity stores this binding, and screenBinding casts it back to the concrete type.
     */
    override fun createBinding(): ViewBinding {
        return TopDuetCreatorBinding.inflate(layoutInflater)
    }

    val loadingBinding: LottieBinding by lazy {
        LottieBinding.bind(screenBinding.loading)
    }

    val errorBinding: ErrorLayoutBinding by lazy { ErrorLayoutBinding.bind(screenBinding.error) }

    /**
     * The cast holds because createBinding always inflates TopDuetCreatorBinding.
     */
    private val screenBinding: TopDuetCreatorBinding
        get() = binding as TopDuetCreatorBinding

    companion object {
        /**
         * Both the adapter position of the header row and the index of the first user it holds.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * The suppression covers the unchecked casts of the callback objects to function types further
     * down.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screenBinding.root)
        setupFullScreen()

        val appComponent = ZkApp.appComponent
        val accountStore = appComponent.accountStore
        val musicApi = appComponent.musicApi()
        // The presenter wraps a SingerFollowPresenter built from the app component's account store
        // and music API.
        val from = TopDuetCreatorPresenterImpl(SingerFollowPresenter(accountStore, musicApi))
        presenter = from
        // The presenter observes the lifecycle first and then gets this activity as its view, so
        // its callbacks can reach the methods below.
        lifecycle.addObserver(presenter)
        presenter.attachPresenter(this)

        // With the full-screen layout the header runs under the status bar. Padding it by the
        // status bar height and making it that much taller than the toolbar keeps the toolbar
        // content visible.
        with(screenBinding.header) {
            val statusBarHeight = Dimens.statusBarHeight
            ViewUtils.setTopPadding(this, statusBarHeight)
            layoutParams = layoutParams.apply {
                height =
                    statusBarHeight + this@TopDuetCreatorActivity.resources.getDimensionPixelSize(R.dimen.tool_bar_height)
            }
        }
        val recyclerView = screenBinding.lstTopDuetCreator
        recyclerView.layoutManager =
            OverScrollableRecyclerView.LinearLayoutManager(recyclerView.context)
        // The adapter gets the current user id at construction, and onActivityResult replaces it
        // when the account changes.
        adapter = StarListAdapter(presenter.getUserId())
        adapter.listener = TopDuetCreatorListener(this, recyclerView)
        recyclerView.adapter = adapter
        OverScrollableRecyclerView.addScrollCallback(recyclerView, TopDuetScrollListener(this))
        recyclerView.addItemDecoration(StarTopSpacingDecoration(recyclerView.context))
        // LoadingManager receives two callbacks, one it runs on show() and one on hide().
        loadingManager = LoadingManager(
            TopDuetCreatorLoadingAction(this) as () -> Unit,
            HideTopDuetCreatorLoading(this) as () -> Unit
        )
        errorBinding.lytError.setRetryListener(TopDuetCreatorAction(this) as () -> Unit)
        oldUserId = presenter.getUserId()
        ViewUtils.setOnClick(screenBinding.btnBack, TopDuetCreatorClickAction(this) as (View) -> Unit)
        ViewUtils.setOnClick(screenBinding.txtType, TopDuetTypeAction(this) as (View) -> Unit)

        // The null check stops a second receiver from being registered for this activity.
        if (subscription == null) {
            subscription = InteractionReceiver { action, id, b ->
                when (action) {
                    "@FOLLOW@" -> {
                        // Blank ids and empty lists are skipped. The loop stops at the first
                        // matching user, so only one entry is updated.
                        if (!id.isNullOrBlank() && adapter.pagedItems.items.isNotEmpty()) {
                            for ((i, any) in adapter.pagedItems.items.withIndex()) {
                                any as UserProfile2
                                if (any.userId == id) {
                                    any.isFollowing = b
                                    // The first three users share the header row
                                    if (i in DEFAULT_INDEX..2) {
                                        adapter.notifyItemChanged(
                                            DEFAULT_INDEX,
                                            listOf("follow", i, false)
                                        )
                                    } else {
                                        // For example, the user at index 5 is redrawn at adapter
                                        // position 5 - 3 + 1 = 3.
                                        adapter.notifyItemChanged(
                                            i - 3 + 1,
                                            listOf("follow", false)
                                        )
                                    }
                                    break
                                }
                            }
                        }
                    }
                    "@ALL_FOLLOW@" -> {
                        val assetsManager: MyAssetsManager =
                            MyAssetsManager.instance
                        // Only users that are in the followed set but not yet marked are switched
                        // to following. No user is ever unmarked here.
                        val followers = MyAssetsManager.following
                        for ((i, any) in adapter.pagedItems.items.withIndex()) {
                            any as UserProfile2
                            if (followers.contains(any.userId) && !any.isFollowing) {
                                any.isFollowing = true
                                if (i in DEFAULT_INDEX..2) {
                                    adapter.notifyItemChanged(
                                        DEFAULT_INDEX, listOf("follow", i, false)
                                    )
                                } else {
                                    adapter.notifyItemChanged(
                                        i - 3 + 1, listOf("follow", false)
                                    )
                                }
                            }
                        }
                    }
                }
            }
            subscription?.register(this)
        }
        // The period code, such as "w100", goes to the presenter and sets the title. Without the
        // extra, neither happens.
        intent.getStringExtra("typeTopDuetCreator")?.apply {
            presenter.setAvatarUrl(this)
            setTypeTitle(this)
        }

    }


    /**
     * "w100" and "m100" get the week and month labels. Any other value, including null, falls back
     * to the today label.
     */
    fun setTypeTitle(type: String?) {
        val text = when (type) {
            "w100" -> {
                getString(R.string.top_week)
            }
            "m100" -> {
                getString(R.string.top_month)
            }
            else -> {
                getString(R.string.top_today)
            }
        }
        screenBinding.txtType.text = text
    }

    /**
     * Handles a page from the presenter in three cases: a pull-to-refresh result replaces the list
     * unless it is empty, a first page sets the list and title and shows either the no-data view
     * or the data, and any later page is appended.
     */
    override fun showTask(section: RankedRecordList) {
        if (screenBinding.vieRefreshController.isRefreshing) {
            screenBinding.vieRefreshController.restoreDrawableState()
            if (!section.isEmpty()) {
                adapter.pagedItems = section
                adapter.notifyDataSetChanged()
            }
        } else {
            if (adapter.pagedItems.isEmpty()) {
                adapter.pagedItems = section
                adapter.notifyDataSetChanged()
                screenBinding.txtTitle.text = section.title
                if (section.isEmpty()) {
                    errorBinding.lytError.showNoData()
                } else {
                    ViewUtils.hide(errorBinding.lytError)
                }
            } else {
                // For example, if itemCount goes from 10 to 15, row 9 is refreshed and 5 rows are
                // inserted at 10. update matches entries by userId when merging the new section.
                val startIndex = adapter.itemCount
                adapter.pagedItems.update(section) { left, right -> left.userId == right.userId }
                val endCount = adapter.itemCount
                adapter.notifyItemChanged(startIndex - 1)
                adapter.notifyItemRangeInserted(startIndex, endCount - startIndex)
            }
        }
        loadingManager.hide()
    }

    override fun isGroupChatScreen(): Boolean {
        return true
    }

    /**
     * Only a true value has an effect, and only while the list is empty. False is ignored.
     */
    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            loadIfEmpty()
        }
    }

    override fun showCancel(throwable: Throwable) {
        ToastUtil.showError(throwable)
    }

    /**
     * Clears the adapter's loaded flag and redraws the last row with an empty payload.
     */
    override fun onStart4() {
        adapter.sectionLoaded = false
        adapter.notifyItemChanged(adapter.itemCount - 1, listOf<Any>())
    }

    /**
     * If nothing is loaded yet, the full error view shows no-connection for UnknownHostException
     * and a load error otherwise. If rows are already shown, only the last row is reset. In both
     * cases any refresh indicator and the loading view are cleared.
     */
    override fun showError(throwable: Throwable) {
        if (adapter.pagedItems.isEmpty()) {
            when (throwable) {
                is UnknownHostException -> errorBinding.lytError.showNoConnection()
                else -> errorBinding.lytError.showLoadError()
            }
        } else {
            adapter.sectionLoaded = false
            adapter.notifyItemChanged(adapter.itemCount - 1, listOf<Any>())
        }
        if (screenBinding.vieRefreshController.isRefreshing) {
            screenBinding.vieRefreshController.restoreDrawableState()
        }
        loadingManager.hide()
    }

    /**
     * Asks for confirmation with the profile's name (empty if null). When the dialog hides, the
     * presenter's setBlocked is called with the same profile and flag.
     */
    override fun showSuccess(profile: UserProfile2, isFollowing: Boolean) {
        val fragment = PopupDialogFragment.factory.createConfirmDialog(
            context = this,
            displayName = profile.displayName ?: "",
            isFriend = profile.isFriendly
        )
        fragment.onHide = {
            presenter.setBlocked(profile, isFollowing)
        }
        fragment.show(supportFragmentManager, null)
    }

    /**
     * The presenter's logout call is what starts the load, here and in onActivityResult.
     */
    private fun loadIfEmpty() {
        if (adapter.pagedItems.isEmpty()) {
            loadingManager.show()
            presenter.logout()
        }
    }

    /**
     * Updates the matching user's follow flag only when it differs, using the same row mapping as
     * the broadcast handler but with true as the last payload value.
     */
    override fun showRetry(user: UserProfile2, isFollowing: Boolean) {
        for (i in 0 until adapter.pagedItems.items.size) {
            val singer = adapter.pagedItems.get(i)
            if (singer.userId == user.userId) {
                if (singer.isFollowing != isFollowing) {
                    singer.isFollowing = isFollowing
                    if (i in DEFAULT_INDEX..2) {
                        adapter.notifyItemChanged(
                            DEFAULT_INDEX,
                            listOf("follow", i, true)
                        )
                    } else {
                        adapter.notifyItemChanged(
                            i - 3 + 1, listOf("follow", true)
                        )
                    }
                }
                break
            }
        }
        // The message is chosen from the user object itself: the friend text comes first, then the
        // follow text from user.isFollowing, then the unfollow text.
        val text = getString(
            when {
                user.isFriendly -> R.string.add_friend_user_xxx
                user.isFollowing -> R.string.follow_user_xxx
                else -> R.string.unfollow_user_xxx
            }, user.displayName ?: ""
        )
        ToastUtil.showText(text)
    }

    override fun onBackPressed() {
        finishToMain()
    }

    /**
     * After RESULT_OK for request 123, the list is emptied and the adapter gets the new user id
     * before reloading, so rows are redrawn for that account.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == 123) {
            if (resultCode == Activity.RESULT_OK) {
                oldUserId = presenter.getUserId()
                adapter.pagedItems = RankedRecordList()
                adapter.currentUserId = oldUserId
                adapter.notifyDataSetChanged()
                loadingManager.show()
                presenter.logout()
                pendingAction?.invoke()
            }
            pendingAction = null
        }
    }

    /**
     * Unregisters before the base teardown so the receiver can no longer update this adapter.
     */
    override fun onDestroy() {
        subscription?.unregister()
        super.onDestroy()
    }

    /**
     * Starts a load only when the list is empty, so returning to the screen keeps the rows already
     * loaded.
     */
    override fun onStart() {
        super.onStart()
        loadIfEmpty()
        oldUserId = presenter.getUserId()
    }

    /**
     * Hides the loading view and resets any refresh indicator left over when the screen stops.
     */
    override fun onStop() {
        super.onStop()
        loadingManager.hide()
        if (screenBinding.vieRefreshController.isRefreshing) {
            screenBinding.vieRefreshController.restoreDrawableState()
        }
    }

    /**
     * The guard skips the work if this callback arrives before onCreate assigns the adapter. View
     * type 0 is the header row and 1 is a single-user row.
     */
    override fun onBannersUpdated(frames: List<Banner>) {
        if (::adapter.isInitialized) {
            for (i in 0 until adapter.itemCount) {
                when (adapter.getItemViewType(i)) {
                    // Header row holding the first three users
                    0 -> {
                        // Each of the three header users whose frameId matches an incoming frame
                        // gets its own payload of 1 and its slot index.
                        for (j in 0..2) {
                            val item = adapter.pagedItems.get(j) as UserProfile2
                            val find = frames.firstOrNull { it.id == item.frameId }

                            if (find != null) {
                                adapter.notifyItemChanged(
                                    i,
                                    listOf(1, j)
                                )
                            }
                        }
                    }

                    // Regular row holding a single user
                    1 -> {
                        // Adapter position i maps to item i + 2. For example, position 1 holds the
                        // fourth user, at index 3.
                        val item = adapter.pagedItems.get(i + 3 - 1) as UserProfile2
                        val find = frames.firstOrNull { it.id == item.frameId }
                        if (find != null) {
                            adapter.notifyItemChanged(
                                i,
                                listOf("frame")
                            )
                        }

                    }
                }
            }
        }
    }

    /**
     * Works like onBannersUpdated, but a user matches when any of their levels has a levelId found
     * in the incoming list. Header slots get payload 2 and the slot index, and other rows get
     * "level".
     */
    override fun onLevelsUpdated(levels: List<LevelInfo2>) {
        if (::adapter.isInitialized) {
            for (i in 0 until adapter.itemCount) {
                when (adapter.getItemViewType(i)) {
                    // Header row holding the first three users
                    0 -> {
                        for (j in 0..2) {
                            val item = adapter.pagedItems.get(j) as UserProfile2
                            val find =
                                item.levels.firstOrNull { lvl -> levels.any { it.levelId == lvl.levelId } }
                            if (find != null) {
                                adapter.notifyItemChanged(
                                    i,
                                    listOf(2, j)
                                )
                            }
                        }
                    }
                    // Regular row holding a single user
                    1 -> {
                        val item = adapter.pagedItems.get(i + 3 - 1) as UserProfile2
                        val find =
                            item.levels.firstOrNull { lvl -> levels.any { it.levelId == lvl.levelId } }
                        if (find != null) {
                            adapter.notifyItemChanged(
                                i,
                                listOf("level")
                            )
                        }
                    }
                }
            }
        }
    }
}

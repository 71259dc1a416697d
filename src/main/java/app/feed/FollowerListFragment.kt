/*
 * Shows a paged list of user profiles in a RecyclerView, with follow state, empty and error views
 * and a scroll-to-top button. onCreate builds the presenter chain from the music API, attaches
 * this fragment to it and reads the id, mode and rootSource arguments. createAdapter then builds
 * the adapter from the Glide request manager and mode, so onCreate must run first. The overridden
 * view methods update the adapter and the loading state. loadingManager is created in
 * onViewCreated, scheduled by applyKeyword, and cancelled by the result and error callbacks and by
 * onStop.
 */
package app.feed

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.RelativeLayout

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.MyFollowerPresenterImpl
import com.garrato.karaoke.ui.widget.layout.ErrorLayout

import app.broadcast.InteractionReceiver
import app.callback2.TrackView
import dagger.internal.Preconditions
import app.debug.PopupDialogFragment
import app.di.component.RadioUseCaseFactory
import app.misc.CommonUtils
import app.model.list.FuzzyPagedList
import app.model.list.LoadMoreInfo
import app.model.list.PageCursor
import app.model2.Beat
import app.model2.UserProfile2
import app.presenter.RatingView2
import app.social.FollowListPresenterImpl
import app.ui.adapter.SearchAdapter
import app.ui.adapter.UserListAdapter
import app.ui.callbacks.ClickDispatcher4
import app.ui.view.ViewUtils
import app.util.ToastUtil
import app.util2.LoadingManager

class FollowerListFragment : BaseListFragment(), TrackView {

    companion object Factory {
        const val DEFAULT_MODE: Int = 0

        /**
         * Packs the values under "xId", "xMode" and "xRootSource", which onCreate reads back.
         * Arguments survive fragment recreation, unlike fields. A null mode is stored as null, and
         * getInt then reads it back as 0.
         */
        fun newInstance(
            id: String,
            mode: Int? = DEFAULT_MODE,
            rootSource:Boolean = false
        ): FollowerListFragment {
            val fragment = FollowerListFragment()
            fragment.arguments = bundleOf(
                "xId" to id,
                "xMode" to mode,
                "xRootSource" to rootSource)
            return fragment
        }
    }

    /**
     * Read from "xRootSource" in onCreate and defaults to false.
     */
    var rootSource = false

    /**
     * Handed to UserListAdapter when it is built, so a change after createAdapter does not reach
     * the adapter.
     */
    var mode: Int = 0

    override fun isSwipeEnabled(): Boolean {
        throw NullPointerException()
    }

    private var actionHandler: InteractionReceiver? = null

    lateinit var adapter: UserListAdapter

    private lateinit var loadingManager: LoadingManager

    /**
     * Passed to the adapter at construction, so it must be set before createAdapter for the
     * adapter to receive it.
     */
    var keywordFilter: ((String) -> Boolean)? = null

    var actionCallback : ((String,String) -> Unit)? = null

    /**
     * Read by the adapter listener's onEvent. While it is null, those events are ignored.
     */
    var keywordProvider: (() -> String)? = null

    lateinit var presenter: RatingView2


    /**
     * Tied to this fragment's lifecycle. It is created in onCreate and must exist before
     * createAdapter, which would otherwise throw UninitializedPropertyAccessException.
     */
    private lateinit var requestManager: RequestManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appContext = ZkApp.appContext
        val appComponent = ZkApp.appComponent()
        val radioUseCaseFactory = RadioUseCaseFactory(CommonUtils(), appComponent)
        val musicApi = radioUseCaseFactory.component.musicApi()
        // Throws NullPointerException before any presenter is built if the component returns no
        // music API.
        Preconditions.checkNotNull(musicApi)
        val followListPresenter = FollowListPresenterImpl(musicApi)

        presenter = MyFollowerPresenterImpl(followListPresenter)
        // Lets the presenter receive this fragment's lifecycle events.
        lifecycle.addObserver(presenter)
        presenter.attachPresenter(this)

        // Passes the "xId" argument, which is null when no arguments were set.
        presenter.showMessage(arguments?.getString("xId"))
        mode = arguments?.getInt("xMode") ?: 0
        rootSource = arguments?.getBoolean("xRootSource", false) ?: false

        requestManager = Glide.with(this)
    }

    override fun createAdapter(): RecyclerView.Adapter<*> {
        adapter = UserListAdapter(requestManager, ClickDispatcher4(5, this), mode, keywordFilter)
        // Only onEvent and onNodeAdded act. Every other callback is a no-op, and onVisibleRect
        // always returns false.
        adapter.listener = object : SearchAdapter.SearchCallback {
            override fun onEvent(keyword: String) {
                // Ignores the keyword passed in and uses whatever keywordProvider returns at that
                // moment.
                keywordProvider?.let {
                    applyKeyword(it())
                }
            }

            override fun handleItem(beat: Beat) {

            }

            override fun handleText(text: String) {

            }

            override fun togglePage(profile: UserProfile2, following: Boolean) {

            }
            override fun onCount(index: Int) {
            }

            override fun applyPage(profile: UserProfile2) {
            }

            override fun visitItem(beat: Beat) {
            }

            override fun onVisibleRect(rect: Rect?): Boolean {
                return false
            }
            override fun onKey(keyword: String) {
            }
            override fun acceptQuery(action: () -> Unit) {
            }
            override fun onClear() {
            }
            override fun onStart() {}
            override fun onEnd() {}
            override fun onToggle(key: String, enabled: Boolean) {}
            override fun onAdd(profile: UserProfile2) {}
            override fun onRemove(profile: UserProfile2) {}
            override fun onNodeRemoved(pageCursor: PageCursor) {}
            override fun onInfo(info: String) {}
            override fun onUpdateAt(text: String, position: Int?) {}
            override fun appendText(text: String) {}

            override fun onNodeAdded(info: LoadMoreInfo) {
                presenter.clearHistory()
            }
        }
        return adapter
    }

    override fun onRefreshRequested() {
        presenter.hideKeyboard()
    }

    override fun showItemUpdate(profile: UserProfile2, position: Int) {
        adapter.setFollowing(position, profile.isFollowing)
        // isFriendly is checked first. A profile that is both friendly and followed gets
        // add_friend_user_xxx, and one that is neither gets unfollow_user_xxx. A null displayName
        // is formatted as an empty string.
        val messageRes = when {
            profile.isFriendly -> R.string.add_friend_user_xxx
            profile.isFollowing -> R.string.follow_user_xxx
            else -> R.string.unfollow_user_xxx
        }
        ToastUtil.showText(
            getString(messageRes, profile.displayName ?: "")
        )
    }

    override fun showItemAt(profile: UserProfile2, position: Int) {
        // The presenter is only asked to rate the item once the dialog hides, using the same
        // profile and position.
        PopupDialogFragment.createConfirmDialog(
            context,
            profile.displayName ?: "",
            profile.isFriendly
        ).apply {
            onHide = {
                presenter.rateItem(profile, position)
            }
        }.showDialog(childFragmentManager, null)
    }

    override fun showFailure(e: Throwable) {
        ToastUtil.showError(e)
    }

    override fun showError(e: Throwable) {
        ToastUtil.showError(e)
    }

    override fun onRefresh() {
        adapter.reset()
        adapter.notifyDataSetChanged()
    }

    /**
     * Appends a page. For example, with 20 rows and a page that brings the count to 30, row 19 is
     * redrawn and rows 20 to 29 are inserted. An empty page only clears loadError.
     */
    override fun showPage(playlist: FuzzyPagedList<UserProfile2>) {
        adapter.loadError = null
        playlist?.takeIf { it.isNotEmpty() }?.let {
            val oldEnd = adapter.itemCount
            adapter.setPage(it)
            adapter.loadData(null, null)
            val newEnd = adapter.itemCount
            adapter.notifyItemChanged(oldEnd - 1)
            adapter.notifyItemRangeInserted(oldEnd, newEnd - oldEnd)
        }
    }

    override fun showPreviousPage(playlist: FuzzyPagedList<UserProfile2>) {
        setLoading(false)
        loadingManager.cancel()
        adapter.loadError = null
        // A null or empty result shows the no-data view and empties the adapter. Otherwise the
        // list is replaced wholesale and scrolled back to the top.
        if (playlist == null || playlist.isEmpty()) {
            showNoData()
            adapter.reset()
            adapter.notifyDataSetChanged()
        } else {
            adapter.setUsers(playlist)
            adapter.loadData(null, null)
            adapter.notifyDataSetChanged()
            binding.recyclerView.scrollToPosition(0)
            hideNoData()
        }
    }

    /**
     * Replaces the users and scrolls to the top, but unlike showPreviousPage it sends no notify
     * call and leaves loadError unchanged.
     */
    override fun showNextPage(playlist: FuzzyPagedList<UserProfile2>) {
        setLoading(false)
        loadingManager.cancel()
        adapter.setUsers(playlist)
        binding.recyclerView.scrollToPosition(0)
    }

    override fun reportError(throwable: Throwable) {
        setLoading(false)
        loadingManager.cancel()
        // Empties the list so that only the error state remains after the redraw.
        adapter.setUsers(null)
        // The error stays on the adapter until the next showPreviousPage or showPage clears it.
        adapter.loadError = throwable
        adapter.loadData(null, null)
        adapter.notifyDataSetChanged()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The null check creates and registers the receiver once per fragment instance, even if
        // this runs again. onDestroy unregisters it, matching that lifetime.
        if (actionHandler == null) {
            actionHandler = InteractionReceiver { action, itemId, active ->
                if (!itemId.isNullOrBlank()) {
                    // Blank ids and any action other than "@FOLLOW@" are ignored. A follow
                    // broadcast sets the follow flag of the rows with that user id.
                    when (action) {
                        "@FOLLOW@" -> {
                            adapter.setFollowingByUserId(itemId, active)
                        }
                    }
                }
            }
            actionHandler?.register(requireContext())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the top of the first item and the bottom of the last one.
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            // Resolved once when the decoration is created, not on every layout pass.
            private val padding = context!!.resources.getDimensionPixelSize(R.dimen.item_vertical_list_padding)
            override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
                if (itemPosition != RecyclerView.NO_POSITION && parent.adapter != null) {
                    // A one-item list gets only top padding, because position 0 never reaches the
                    // last-item branch.
                    if (itemPosition == 0) {
                        outRect.top = padding
                    } else if (itemPosition == parent.adapter!!.itemCount - 1) {
                        outRect.bottom = padding
                    }
                }
            }
        })

        onScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Checked only when the scroll state changes. For example, with a 1080px-wide
                // list, an offset of 1200px shows the button and 900px hides it.
                if (recyclerView.computeVerticalScrollOffset() > recyclerView.width) {
                    ViewUtils.show(binding.btnScrollToTop)
                } else {
                    ViewUtils.hide(binding.btnScrollToTop)
                }
            }
        }
        binding.recyclerView.addOnScrollListener(onScrollListener)

        loadingManager =
                LoadingManager({
                    hideNoData()
                    setLoading(true)
                }, {})
    }

    /**
     * Kept as a field so that onDestroyView removes the same instance that onViewCreated added.
     */
    private lateinit var onScrollListener: RecyclerView.OnScrollListener

    override fun onDestroyView() {
        // A recreated view adds a fresh listener in onViewCreated, so the old one is removed here.
        binding.recyclerView.removeOnScrollListener(onScrollListener)
        super.onDestroyView()
    }

    override fun onStop() {
        setLoading(false)
        // Stops the loading indicator and any scheduled loading work when the fragment leaves the
        // screen.
        loadingManager.cancel()
        super.onStop()
    }

    override fun onDestroy() {
        actionHandler?.unregister()
        super.onDestroy()
    }

    fun applyKeyword(keyword: String) {
        // A keyword applied before createAdapter has run is dropped, not queued.
        if (!::adapter.isInitialized) return
        loadingManager.schedule()
        // The list is cleared before the presenter is asked for new results, so old rows are not
        // mixed with the new ones.
        adapter.reset()
        adapter.notifyDataSetChanged()
        presenter.shareLink(keyword)
    }

    override fun createEmptyView(viewStub: ViewStub): View {
        viewStub.layoutResource = R.layout.layout_error
        // The layout params are replaced only inside a RelativeLayout parent. The top margin falls
        // back to 0 when there is no context.
        if (viewStub.layoutParams is RelativeLayout.LayoutParams) {
            val lp =
                RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
            lp.setMargins(
                0, context?.resources?.getDimensionPixelSize(R.dimen.profile_follow_no_data_view_margin_top)
                    ?: 0, 0, 0
            )
            viewStub.layoutParams = lp
        }
        val view = viewStub.inflate()
        // Throws ClassCastException if layout_error's root is not an ErrorLayout.
        val errorLayout = view as ErrorLayout
        errorLayout.setContent(null,
        ViewUtils.themeDrawable(errorLayout, R.attr.drawableNoFollower),
        R.string.title_empty_followers,
        R.string.description_empty_followers, null
        )
        return view
    }
}

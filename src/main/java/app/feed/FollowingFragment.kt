/*
 * Shows a list of user profiles in a RecyclerView on top of BaseListFragment, filled by a
 * presenter that onCreate builds from the session store and from the arguments newInstance writes.
 * The presenter calls back into showPaged, showInitial, showMore and showRefreshError, which
 * update the adapter's data, the loading state and the no-data view. search and the adapter's
 * listener send user actions back to the presenter. A broadcast receiver keeps follow flags in
 * step with changes made elsewhere. createAdapter reads requestManager and mode, which onCreate
 * sets, and the show callbacks use loadingManager, which onViewCreated creates.
 */
package app.feed

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.binding.LoadingFragmentBinding
import app.broadcast.InteractionReceiver
import app.callback2.TrackMenuView
import dagger.internal.Preconditions
import app.debug.PopupDialogFragment
import app.di.component.RadioUseCaseFactory
import app.misc.CommonUtils
import app.model.list.FuzzyPagedList
import app.model.list.LoadMoreInfo
import app.model.list.PageCursor
import app.model2.Beat
import app.model2.UserProfile2
import app.presenter.BannerView2
import app.social.FollowListPresenter
import app.ui.adapter.SearchAdapter
import app.ui.adapter.UserListAdapter
import app.ui.callbacks.ActivityClickListener
import app.ui.view.ViewUtils
import app.util.ToastUtil
import app.util2.LoadingManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.MyFollowingPresenterImpl
import com.garrato.karaoke.ui.widget.layout.ErrorLayout

class FollowingFragment :
    BaseListFragment(),
    TrackMenuView {
    /**
     * newInstance stores its four values under the keys onCreate reads back; a null xMode is
     * stored as null, and getInt then returns 0.
     */
    companion object Factory {
        private const val DEFAULT_MODE = 0

        fun newInstance(id: String, xMode: Int? = DEFAULT_MODE, xRootSource: Boolean = false, xIsFriend: Boolean = false) = FollowingFragment().apply {
            arguments = bundleOf(
                "xId" to id,
                "xMode" to xMode,
                "xRootSource" to xRootSource,
                "xIsFriend" to xIsFriend
            )
        }
    }

    lateinit var presenter: BannerView2

    /**
     * Kept in a field so onDestroyView removes the same instance that onViewCreated added.
     */
    private lateinit var onScrollListener: RecyclerView.OnScrollListener
    var rootSource = false
    var mode = 0

    private lateinit var interactionReceiver: InteractionReceiver
    lateinit var adapter: UserListAdapter
    private lateinit var requestManager: RequestManager
    /**
     * Captured by the adapter when createAdapter runs, so setting it afterwards has no effect on
     * that adapter.
     */
    var keywordFilter: ((String) -> Boolean)? = null
    private lateinit var loadingManager: LoadingManager
    /**
     * Read only when the adapter's listener fires onEvent; while it is null, that event starts no
     * search.
     */
    var keywordProvider: (() -> String)? = null
    var onFollowAction: ((String, String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds the presenter chain: the session store from the app component is checked for
        // null, wrapped in FollowListPresenter and then MyFollowingPresenterImpl, which follows
        // this fragment's lifecycle and is attached to it as its view.
        val component = RadioUseCaseFactory(CommonUtils(), ZkApp.component)
        val musicApi = component.component.getSessionStore()
        Preconditions.checkNotNullFromComponent(musicApi)
        val followListPresenter = FollowListPresenter(musicApi)
        presenter = MyFollowingPresenterImpl(followListPresenter)
        lifecycle.addObserver(presenter)
        presenter.attachPresenter(this)
        // Without an argument bundle, a null id and false are passed.
        presenter.setNotifyEnabled(arguments?.getString("xId"), arguments?.getBoolean("xIsFriend") ?: false)
        mode = arguments?.getInt("xMode") ?: 0
        rootSource = arguments?.getBoolean("xRootSource", false) ?: false
        // Glide requests made through this manager follow the fragment's lifecycle.
        requestManager = Glide.with(this)
    }

    /**
     * Removes the listener that onViewCreated added before the base class's onDestroyView runs.
     */
    override fun onDestroyView() {
        (binding!! as LoadingFragmentBinding).recyclerView.removeOnScrollListener(onScrollListener)
        super.onDestroyView()
    }

    /**
     * Replaces the adapter's users as a whole and jumps back to the first row.
     */
    override fun showMore(userProfiles: FuzzyPagedList<UserProfile2>?) {
        setLoading(false)
        loadingManager.hide()
        adapter.setUsers(userProfiles)
        (binding!! as LoadingFragmentBinding).recyclerView.scrollToPosition(0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding!! as LoadingFragmentBinding).recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            private val padding = requireContext().resources.getDimensionPixelSize(R.dimen.item_vertical_list_padding)

            // Pads only the list's ends: with 5 items, position 0 gets top padding and position 4
            // gets bottom padding. With a single item, position 0 matches the first branch, so the
            // else-if gives it only top padding.
            override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
                if (itemPosition != RecyclerView.NO_POSITION && parent.adapter != null) {
                    if (itemPosition == 0) {
                        outRect.top = padding
                    } else if (itemPosition == parent.adapter!!.itemCount - 1) {
                        outRect.bottom = padding
                    }
                }
            }
        })
        this.onScrollListener = object : RecyclerView.OnScrollListener() {
            // Checked each time the scroll state changes: with a list 1080 px wide, an offset of
            // 1200 shows the scroll-to-top button and an offset of 900 hides it.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val offset = recyclerView.computeVerticalScrollOffset()
                val bindingScroll = (binding!! as LoadingFragmentBinding).btnScrollToTop
                if (offset > recyclerView.width) {
                    ViewUtils.show(bindingScroll)
                } else {
                    ViewUtils.hide(bindingScroll)
                }
            }
        }
        (binding!! as LoadingFragmentBinding).recyclerView.addOnScrollListener(onScrollListener)
        // The first action given to LoadingManager hides the no-data view and turns loading on;
        // the second does nothing.
        loadingManager = LoadingManager({
            hideNoData()
            setLoading(true)
        }, {})
    }

    override fun showError(e: Throwable) {
        ToastUtil.showError(e)
    }

    override fun isSwipeEnabled(): Boolean = throw NullPointerException()

    /**
     * Does nothing until createAdapter has run. Otherwise it starts the loading indicator, empties
     * and redraws the adapter, then hands the query to the presenter.
     */
    fun search(query: String?) {
        if (!::adapter.isInitialized) {
            return
        }
        loadingManager.show()
        adapter.reset()
        adapter.notifyDataSetChanged()
        presenter.dismissBanner(query)
    }

    override fun createAdapter(): RecyclerView.Adapter<*> {
        val createItemClickListener = ActivityClickListener(4, this)
        this.adapter = UserListAdapter(requestManager, createItemClickListener, mode, keywordFilter)
        // Only onEvent and onNodeAdded act; onVisibleRect always returns false and every other
        // callback is empty.
        adapter.listener = object : SearchAdapter.SearchCallback {

            override fun appendText(keyword: String) {

            }

            override fun onStart() {
            }

            override fun onCount(count: Int) {
            }

            override fun visitItem(beat: Beat) {
            }

            override fun onVisibleRect(rect: Rect?) = false

            override fun onInfo(info: String) {

            }

            override fun onEvent(keyword: String) {
                // Ignores the keyword passed in and searches again with the provider's current
                // text.
                keywordProvider?.let { search(it.invoke()) }
            }

            override fun onNodeAdded(loadMoreInfo: LoadMoreInfo) {
                // The LoadMoreInfo argument is not used; the event only calls the presenter.
                presenter.clearHistory()
            }


            override fun handleItem(beat: Beat) {
            }

            override fun applyPage(profile: UserProfile2) {
            }

            override fun acceptQuery(callback: () -> Unit) {
            }

            override fun togglePage(profile: UserProfile2, enabled: Boolean) {
            }

            override fun handleText(text: String) {}
            override fun onToggle(key: String, enabled: Boolean) {}
            override fun onEnd() {}
            override fun onAdd(profile: UserProfile2) {}
            override fun onRemove(profile: UserProfile2) {}
            override fun onNodeRemoved(pageCursor: PageCursor) {}
            override fun onClear() {}
            override fun onKey(key: String) {}
            override fun onUpdateAt(text: String, position: Int?) {}
        }
        return adapter
    }

    /**
     * Stops loading, drops the current page and stores the error on the adapter, then reloads and
     * redraws every row.
     */
    override fun showRefreshError(e: Throwable) {
        setLoading(false)
        loadingManager.hide()
        adapter.userPage = null
        adapter.loadError = e
        adapter.loadData(null, null)
        adapter.notifyDataSetChanged()
    }

    /**
     * Clears any earlier error first. A null or empty result shows the no-data view and empties
     * the adapter. Otherwise the new page replaces the old one, the list returns to the top and
     * the no-data view is hidden.
     */
    override fun showPaged(userProfiles: FuzzyPagedList<UserProfile2>?) {
        setLoading(false)
        loadingManager.hide()
        adapter.loadError = null
        if (userProfiles == null || userProfiles.isEmpty()) {
            showNoData()
            adapter.reset()
            adapter.notifyDataSetChanged()
        } else {
            adapter.userPage = userProfiles
            adapter.loadData(null, null)
            adapter.notifyDataSetChanged()

            (binding!! as LoadingFragmentBinding).recyclerView.scrollToPosition(0)

            hideNoData()
        }
    }

    override fun reportError(e: Throwable) {
        ToastUtil.showError(e)
    }

    /**
     * Relative-layout params are replaced with full-width, wrap-height params that carry a top
     * margin (0 without a context). Other params are kept. The inflated layout must be an
     * ErrorLayout, or the cast throws.
     */
    override fun createEmptyView(stub: ViewStub): View {
        stub.setLayoutResource(R.layout.layout_error)
        var params = stub.layoutParams
        if (params is RelativeLayout.LayoutParams) {
            params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            params.setMargins(0, context?.resources?.getDimensionPixelSize(R.dimen.profile_follow_no_data_view_margin_top) ?: 0, 0, 0)
            stub.layoutParams = params
        }

        val errorLayout = stub.inflate() as ErrorLayout
        errorLayout.setContent(null, ViewUtils.resolveAttr(errorLayout, R.attr.drawableNoFollowing), R.string.title_empty_followings, R.string.description_empty_followings, null)
        return errorLayout
    }

    /** The callbacks pass null before each result: the error view from an earlier load goes. */
    override fun setKeyword(keyword: String?) {
        // The keyword argument is not used.
        onLoadFinished(null)
    }

    /**
     * Only empties and redraws the list; onRefreshRequested is what asks the presenter to load
     * again.
     */
    override fun onRefresh() {
        adapter.reset()
        adapter.notifyDataSetChanged()
    }

    override fun onRefreshRequested() {
        presenter.focus()
    }

    /**
     * Appends a page. If itemCount is 10 before and 25 after, row 9 is notified as changed and 15
     * rows are inserted from position 10. A null or empty list changes nothing except clearing the
     * stored error.
     */
    override fun showInitial(list: FuzzyPagedList<UserProfile2>?) {
        adapter.loadError = null
        if (list != null && !list.isEmpty()) {
            val i = adapter.itemCount
            adapter.setPage(list)
            adapter.loadData(null, null)
            val i2 = adapter.itemCount
            adapter.notifyItemChanged(i - 1)
            // second argument is the number of inserted items
            adapter.notifyItemRangeInserted(i, i2 - i)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The isInitialized guard keeps a second onActivityCreated from registering another
        // receiver. Only "@FOLLOW@" events with a non-blank id update that user's follow flag.
        if (!::interactionReceiver.isInitialized) {
            interactionReceiver = InteractionReceiver { action, pairGuid, following ->
                if (!pairGuid.isNullOrBlank() && action == "@FOLLOW@") {
                    adapter.setFollowingByUserId(pairGuid, following)
                }
            }

            interactionReceiver.register(requireContext())
        }
    }

    override fun onDestroy() {
        // Unregisters only if onActivityCreated created the receiver.
        if (::interactionReceiver.isInitialized) {
            interactionReceiver.unregister()
        }
        super.onDestroy()
    }

    override fun onStop() {
        // Stops the loading state when the fragment leaves the screen.
        setLoading(false)
        loadingManager.hide()
        super.onStop()
    }

    override fun showItemAt(message: UserProfile2, rawScore: Int) {
        // A null display name shows as empty. presenter.rateItem runs with the same profile and
        // rawScore when the dialog's onHide fires.
        PopupDialogFragment.factory.createConfirmDialog(context, message.displayName ?: "", message.isFriendly).apply {
            onHide = { presenter.rateItem(message, rawScore) }
            show(this@FollowingFragment.childFragmentManager, null)
        }
    }

    override fun showItemUpdate(profile: UserProfile2, key: Int) {
        // The friend flag decides the toast before the follow flag: friendly gives
        // add_friend_user_xxx, not friendly but following gives follow_user_xxx, and neither gives
        // unfollow_user_xxx.
        adapter.setFollowing(key, profile.isFollowing)
        val resId = if (profile.isFriendly) R.string.add_friend_user_xxx else if (profile.isFollowing) R.string.follow_user_xxx else R.string.unfollow_user_xxx
        val text = getString(resId, profile.displayName ?: "")
        ToastUtil.showText(text)
    }
}

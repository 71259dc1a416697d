/*
 * Shows a grid of suggested users with follow states, loaded through a presenter, with empty,
 * error and loading views inflated from stubs. onCreate builds the binding and the presenter,
 * wires the click and refresh listeners, inflates and hides the three state views, and sets up the
 * RecyclerView. onStart starts the first load when the adapter holds no user list. Results come
 * back through showUsers, appendUsers, onError and onFollowChanged, which update the shared
 * adapter, the state views and loadingManager. Every lateinit field is assigned in onCreate, so
 * reading one earlier throws UninitializedPropertyAccessException.
 */
package com.garrato.karaoke.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.ui.adapter.FriendInviteAdapter
import app.binding.ZaloUserSuggestionBinding
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.ZaloUserSuggestionPresenterImpl
import com.garrato.karaoke.ui.widget.layout.ErrorLayout
import app.social.ClickAction
import decoration.GridSectionDecoration
import app.ui.view.ViewUtils
import app.di.component.CommentUseCaseFactory
import app.ui.callbacks.CloseClickAction
import app.ui.callbacks.HideZaloSuggestionLoading
import app.ui.callbacks.ShareLinkAction
import app.ui.callbacks.SuggestionLoadLambda
import app.ui.callbacks.ZaloLoadAction
import app.ui.callbacks.ZaloScrollToTopAction
import app.ui.callbacks.ZaloSuggestionListener
import app.ui.callbacks.ZaloSuggestionSpanSizeLookup
import app.ui.callbacks.ZaloUserSuggestionScrollListener
import app.util2.LoadingManager
import app.model2.UserProfile2
import tls.AuthModule
import app.presenter.MediaView2
import app.broadcast.InteractionReceiver
import app.util.ToastUtil
import app.callback2.ArchiveCallback
import java.net.UnknownHostException

/**
 * The activity passes itself to the presenter in onCreate and overrides the callback methods
 * below, which switch between the list and the empty, error and loading views.
 */
class ZaloUserSuggestionActivity : BaseActivity<ZaloUserSuggestionBinding>(), ArchiveCallback {

    /**
     * Built with one callback that shows loading and one that hides it. show() and hide() are
     * called around each full load and on stop.
     */
    lateinit var loadingManager: LoadingManager
    lateinit var adapter: FriendInviteAdapter
    lateinit var noDataView: ErrorLayout
    lateinit var errorView: ErrorLayout
    lateinit var loadingView: View
    /**
     * This is the same GridLayoutManager instance that onCreate sets on binding.rcv.
     */
    lateinit var layoutManager: GridLayoutManager
    private lateinit var presenter: MediaView2
    /**
     * Unregistered in onStart and onDestroy when not null. The safe call makes both do nothing
     * while it is null.
     */
    var subscription: InteractionReceiver? = null


    // Binds every required child view; fails with the ID of the first one that is missing
    override fun createBinding(): ZaloUserSuggestionBinding {
        // Inflated with no parent, so the root gets no parent layout params. The root must be a
        // FrameLayout for the cast in the constructor call below.
        val view = layoutInflater.inflate(R.layout.activity_zalo_user_suggestion, null, false)
        // missingId is moved forward before each lookup, so when a lookup fails it still holds
        // that view's ID. For example, a null rcv leaves R.id.rcv for the exception.
        var missingId = R.id.actionBack
        val actionBack = ViewBindings.findChildViewById<ImageView>(view, R.id.actionBack)
        if (actionBack != null) {
            missingId = R.id.btnScrollToTop
            val btnScrollToTop = ViewBindings.findChildViewById<ImageView>(view, R.id.btnScrollToTop)
            if (btnScrollToTop != null) {
                missingId = R.id.rcv
                val rcv = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rcv)
                if (rcv != null) {
                    missingId = R.id.stubEmpty
                    val stubEmpty = ViewBindings.findChildViewById<ViewStub>(view, R.id.stubEmpty)
                    if (stubEmpty != null) {
                        missingId = R.id.stubError
                        val stubError = ViewBindings.findChildViewById<ViewStub>(view, R.id.stubError)
                        if (stubError != null) {
                            missingId = R.id.stubLoading
                            val stubLoading = ViewBindings.findChildViewById<ViewStub>(view, R.id.stubLoading)
                            if (stubLoading != null) {
                                missingId = R.id.swipeToRefresh
                                val swipeToRefresh = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, R.id.swipeToRefresh)
                                if (swipeToRefresh != null) {
                                    missingId = R.id.toolbar
                                    // The toolbar must exist, but it is not passed into the
                                    // binding.
                                    if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.toolbar) != null) {
                                        return ZaloUserSuggestionBinding(
                                            view as FrameLayout, actionBack, btnScrollToTop, rcv,
                                            stubEmpty, stubError, stubLoading, swipeToRefresh
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full "package:type/entry" name, which makes the message
        // readable.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * The casts to function types are checked only against the erased Function interface. An
     * object that is not a function fails with ClassCastException here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any step below reads a view from binding.
        setContentView(binding.root)
        setupFullScreen()

        val component = ZkApp.appComponent
        val factory = CommentUseCaseFactory(AuthModule(10), component)
        presenter = ZaloUserSuggestionPresenterImpl(factory.provideCommentUseCase())

        // Registering the presenter as a lifecycle observer lets it receive this activity's
        // lifecycle events.
        lifecycle.addObserver(presenter)
        presenter.attachPresenter(this)

        ViewUtils.setOnClick(binding.actionBack, CloseClickAction(this) as (View) -> Unit)
        ViewUtils.setOnClick(binding.btnScrollToTop, ZaloScrollToTopAction(this) as (View) -> Unit)

        with(binding.swipeToRefresh) {
            setProgressBackgroundColorSchemeColor(ViewUtils.getColorAttr(this, R.attr.colorAccent))
            setColorSchemeResources(R.color.white)
            setOnRefreshListener(ClickAction(2, this@ZaloUserSuggestionActivity))
        }

        // layoutResource must be set before inflate(). A ViewStub inflates only once and replaces
        // itself, and the cast needs the layout's root to be an ErrorLayout.
        binding.stubEmpty.layoutResource = R.layout.layout_error
        noDataView = (binding.stubEmpty.inflate() as ErrorLayout).apply {
            setRetryListener(ShareLinkAction(this@ZaloUserSuggestionActivity) as () -> Unit)
            setContent(
                null, ViewUtils.getDrawableAttr(this@ZaloUserSuggestionActivity.binding.stubEmpty, R.attr.drawableNoZaloFriends),
                ViewUtils.getString(this@ZaloUserSuggestionActivity.binding.stubEmpty, R.string.zalo_suggestion_friend_empty),
                ViewUtils.getString(this@ZaloUserSuggestionActivity.binding.stubEmpty, R.string.zalo_suggestion_friend_invitation_description),
                ViewUtils.getString(this@ZaloUserSuggestionActivity.binding.stubEmpty, R.string.zalo_suggestion_friend_invitation)
            )
        }
        // Stays hidden until showUsers receives an empty list.
        ViewUtils.hide(noDataView)

        binding.stubError.layoutResource = R.layout.layout_error
        errorView = (binding.stubError.inflate() as ErrorLayout).apply {
            setRetryListener(ZaloLoadAction(this@ZaloUserSuggestionActivity) as () -> Unit)
            // Load-error content is set in advance, and onError switches it to no-connection when
            // that case applies.
            showLoadError()
        }
        ViewUtils.hide(errorView)

        loadingView = binding.stubLoading.inflate().also {
            // Replaces the width and height that the stub gave the loading view with WRAP_CONTENT.
            it.layoutParams = it.layoutParams.apply {
                this.width = ViewGroup.LayoutParams.WRAP_CONTENT
                this.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        ViewUtils.hide(loadingView)
        loadingManager = LoadingManager(SuggestionLoadLambda(this), HideZaloSuggestionLoading(this) as () -> Unit)

        binding.rcv.apply {
            val spanSizeLookup = ZaloSuggestionSpanSizeLookup(this@ZaloUserSuggestionActivity)
            val decoration = GridSectionDecoration(context, spanSizeLookup)
            // The span count comes from the decoration, and one span lookup is shared by the
            // decoration and the manager, so item spans and section spacing agree.
            val manager = GridLayoutManager(context, decoration.spanCount)
            manager.spanSizeLookup = spanSizeLookup
            this@ZaloUserSuggestionActivity.layoutManager = manager
            // Inside apply, the bare name resolves to RecyclerView.layoutManager, while the line
            // above sets the activity's field.
            layoutManager = manager
            val friendAdapter = FriendInviteAdapter(7)
            friendAdapter.listener = ZaloSuggestionListener(this@ZaloUserSuggestionActivity)
            this@ZaloUserSuggestionActivity.adapter = friendAdapter
            // This bare name sets RecyclerView.adapter. The line above stores the same adapter in
            // the activity.
            adapter = friendAdapter
            addItemDecoration(decoration)
        }

        binding.rcv.addOnScrollListener(ZaloUserSuggestionScrollListener(this))
    }

    override fun onStart() {
        super.onStart()
        // A null user list means no result has been shown yet. Returning from the background after
        // data has loaded does not reload.
        if (adapter.users == null) {
            loadingManager.show()
            presenter.playNext()
        }
        subscription?.unregister()
    }

    override fun onStop() {
        // Hides the indicator when the screen stops. onStart shows it again only if users is still
        // null.
        loadingManager.hide()
        super.onStop()
    }

    override fun onDestroy() {
        subscription?.unregister()
        super.onDestroy()
    }

    override fun refreshIfEmpty(forceRefresh: Boolean) {
        // Loads only when forced and nothing has been loaded. A false flag or an existing list
        // does nothing.
        if (forceRefresh && adapter.users == null) {
            loadingManager.show()
            presenter.playNext()
        }
    }

    override fun showUsers(users: ArrayList<UserProfile2>, hasMore: Boolean) {
        // Stops the pull-to-refresh spinner started by the swipe listener.
        binding.swipeToRefresh.isRefreshing = false
        adapter.setUsers(users, hasMore, false)
        // A full rebind, because the whole list was replaced.
        adapter.notifyDataSetChanged()
        if (users.isEmpty()) {
            ViewUtils.show(noDataView)
        } else {
            ViewUtils.hide(noDataView)
        }

        ViewUtils.hide(errorView)
        loadingManager.hide()
    }

    override fun appendUsers(users: ArrayList<UserProfile2>, hasMore: Boolean) {
        // Counts are read before and after the append to find the inserted range. For example,
        // oldSize 10 and newSize 15 rebind item 9 and insert 5 items at index 10.
        val oldSize = adapter.itemCount
        // When users is null, the safe call skips the append.
        adapter.users?.addAll(users)
        adapter.hasMore = hasMore
        val newSize = adapter.itemCount
        // Rebinds the previous last item, whose display may depend on hasMore.
        adapter.notifyItemChanged(oldSize - 1)
        adapter.notifyItemRangeInserted(oldSize, newSize - oldSize)
    }

    override fun onError(throwable: Throwable) {
        binding.swipeToRefresh.isRefreshing = false
        loadingManager.hide()
        // A failed host lookup, which is typical when offline, shows the no-connection message.
        // Any other throwable shows the generic load error.
        if (throwable is UnknownHostException) {
            errorView.showNoConnection()
        } else {
            errorView.showLoadError()
        }
    }

    override fun onFollowChanged(user: UserProfile2, isFollowing: Boolean) {
        // The matching user's state is changed by userId. The toast names the user in the follow
        // or unfollow message.
        adapter.updateFollowState(user.userId, isFollowing)
        ToastUtil.showText(
            if (isFollowing) {
                getString(
                    R.string.follow_user_xxx, user.displayName
                )
            } else {
                getString(
                    R.string.unfollow_user_xxx, user.displayName
                )
            }
        )
    }

    /**
     * Returns the private presenter, which is set only once onCreate has run.
     */
    fun getPresenter() = presenter

    companion object {
        const val INITIAL_PAGE = 0
    }

}

/*
 * Shows a grid of suggested user profiles with pull-to-refresh, loading more on scroll, and empty,
 * error and loading placeholders. onCreate builds the presenter, hooks it to the lifecycle and to
 * this activity, inflates the three stubs, sets up the grid and registers two local receivers,
 * which onDestroy unregisters. The presenter answers through showSuggestions, onSuggestionsLoaded,
 * showLoadError and updateFollowState. A null user list in the adapter means nothing has loaded
 * yet, and onStart and setHasMore start a request only in that case.
 */
package com.garrato.karaoke.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.UserSuggestionBinding
import app.broadcast.ActionReceiver
import app.broadcast.InteractionReceiver
import app.broadcast.UserSuggestionReceiver
import app.debug.PopupDialogFragment
import app.di.component.CommentUseCaseFactory
import tls.AuthModule
import app.model2.UserProfile2
import app.presenter.RecordingView
import app.ui.adapter.FriendInviteAdapter
import app.ui.view.getAttrColor
import app.ui.view.hide
import app.ui.view.onClick
import app.ui.view.show
import app.util.ToastUtil
import app.util2.LoadingManager
import app.callback2.SelectionCallback
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import app.ui.callbacks.UserSuggestionListener
import com.garrato.karaoke.presenter.impl.UserSuggestionPresenterImpl
import com.garrato.karaoke.ui.widget.layout.ErrorLayout
import decoration.GridSectionDecoration
import java.net.UnknownHostException

/**
 * Serves as the presenter's view, and is wrapped by the adapter's UserSuggestionListener so that
 * item actions reach it.
 */
class UserSuggestionActivity : BaseActivity<UserSuggestionBinding>(), SelectionCallback {

    /**
     * Set in onCreate before anything else uses it; refresh, retry, initial load and paging all go
     * through it.
     */
    lateinit var presenter: RecordingView

    /**
     * Wraps the show and hide lambdas for loadingView given in onCreate.
     */
    lateinit var loadingManager: LoadingManager
    lateinit var adapter: FriendInviteAdapter
    lateinit var layoutManager: GridLayoutManager

    lateinit var noDataView: View
    lateinit var errorView: ErrorLayout
    lateinit var loadingView: View

    /**
     * These stay null until onCreate registers them, and the null checks there prevent a second
     * registration.
     */
    var followActionReceiver: InteractionReceiver? = null
    var sessionReceiver: UserSuggestionReceiver? = null
    var broadcastReceiver: ActionReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        setupFullScreen()
        // Builds the use case for the presenter from the app-wide component.
        val component = CommentUseCaseFactory(AuthModule(10), ZkApp.appComponent)
        presenter = UserSuggestionPresenterImpl(component.provideCommentUseCase())
        lifecycle.addObserver(presenter)
        // The presenter is attached before any call below so that its callbacks can reach this
        // activity.
        presenter.attachPresenter(this)
        /* Tell other open user suggestion screens to close */
        LocalBroadcastManager.getInstance(this)
                .sendBroadcast(Intent("ACTION_NEW_SCREEN_USER_SUGGESTION_OPENED"))

        // Either extra may be null; both go to the presenter unchanged.
        val path = intent.getStringExtra("path")
        val id = intent.getStringExtra("placeId")
        presenter.showError(path, id)

        val title = intent.getStringExtra("title")
        // If the title extra is null or blank, the layout's own title text stays.
        if (!title.isNullOrBlank())
            binding.txtTitle.text = title
        binding.actionBack.onClick {
            finish()
        }
        binding.btnScrollToTop.onClick {
            binding.rcv.scrollToPosition(0)
        }
        binding.swipeToRefresh.apply {
            setProgressBackgroundColorSchemeColor(getAttrColor(R.attr.colorAccent))
            setColorSchemeResources(R.color.white)
            // A pull to refresh and the error view's retry both make the same presenter call.
            setOnRefreshListener { presenter.clearQueue() }
        }
        binding.stubEmpty.apply {
            setLayoutResource(R.layout.item_empty_default)
            // inflate() replaces the stub in the hierarchy, so each stub can be inflated only
            // once; the result is kept in a field for later show and hide calls.
            noDataView = inflate()
        }
        noDataView.hide()
        binding.stubError.apply {
            setLayoutResource(R.layout.layout_error)
            errorView = (inflate() as ErrorLayout).apply { setRetryListener { presenter.clearQueue() } }
            // The error view is set to its generic load-error state and then hidden until
            // showLoadError needs it.
            errorView.showLoadError()
        }
        errorView.hide()
        binding.stubLoading.apply {
            val defaultLoadingView = inflate()
            // The loading view is shrunk to wrap its content so it does not fill the screen.
            defaultLoadingView.updateLayoutParams {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            loadingView = defaultLoadingView
        }
        loadingView.hide()
        loadingManager = LoadingManager({ loadingView.show() }, { loadingView.hide() })
        val rcv = binding.rcv
        // The last row is the footer and spans the whole width
        val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // The lookup reads adapter and layoutManager when it is called, and both are assigned
            // before the adapter is attached. For example, with itemCount 21 and spanCount 3,
            // position 20 takes 3 spans and positions 0 to 19 take one each.
            override fun getSpanSize(position: Int): Int =
                    if (position == adapter.itemCount - 1) layoutManager.spanCount else 1
        }
        val context = rcv.context
        val decoration = GridSectionDecoration(context, spanSizeLookup)
        // The span count comes from the decoration, so the grid and the section decoration use the
        // same column count.
        layoutManager = GridLayoutManager(context, decoration.spanCount).also {
            it.spanSizeLookup = spanSizeLookup
        }
        rcv.layoutManager = layoutManager
        adapter = FriendInviteAdapter(15).apply {
            listener = UserSuggestionListener(this@UserSuggestionActivity)
        }
        rcv.adapter = adapter
        rcv.addItemDecoration(decoration)
        binding.rcv.addOnScrollListener(SuggestionScrollListener())
        // Registration comes after the broadcast above, so this instance does not close itself; a
        // later instance's broadcast calls finish on this one.
        if (broadcastReceiver == null) {
            broadcastReceiver = ActionReceiver("ACTION_NEW_SCREEN_USER_SUGGESTION_OPENED", ::finish)
                    .apply { register(this@UserSuggestionActivity) }
        }
        if (followActionReceiver == null) {
            // Only "@FOLLOW@" actions with a non-blank userId update the adapter; every other
            // event is ignored.
            followActionReceiver = InteractionReceiver { action: String, userId: String?, follow: Boolean ->
                if (userId.isNullOrBlank() || action != "@FOLLOW@") {
                    //do nothing
                } else adapter.updateFollowState(userId, follow)
            }.apply { register(this@UserSuggestionActivity) }
        }
    }

    override fun onBackPressed() {
        finish()
    }

    override fun createBinding(): UserSuggestionBinding {
        // Inflated with no parent; the root must be a FrameLayout for the binding constructor
        // below.
        val view = layoutInflater.inflate(R.layout.activity_user_suggestion, null, false)
        // Each required child is looked up in turn; the first missing one is reported by name
        var id = R.id.actionBack
        val actionBack = ViewBindings.findChildViewById(view, id) as ImageView?
        if (actionBack != null) {
            id = R.id.btnScrollToTop
            val btnScrollToTop = ViewBindings.findChildViewById(view, id) as ImageView?
            if (btnScrollToTop != null) {
                id = R.id.rcv
                val rcv = ViewBindings.findChildViewById(view, id) as RecyclerView?
                if (rcv != null) {
                    id = R.id.stubEmpty
                    val stubEmpty = ViewBindings.findChildViewById(view, id) as ViewStub?
                    if (stubEmpty != null) {
                        id = R.id.stubError
                        val stubError = ViewBindings.findChildViewById(view, id) as ViewStub?
                        if (stubError != null) {
                            id = R.id.stubLoading
                            val stubLoading = ViewBindings.findChildViewById(view, id) as ViewStub?
                            if (stubLoading != null) {
                                id = R.id.swipeToRefresh
                                val swipeToRefresh = ViewBindings.findChildViewById(view, id) as SwipeRefreshLayout?
                                if (swipeToRefresh != null) {
                                    id = R.id.toolbar
                                    // The toolbar is only checked for presence and is not passed
                                    // to the binding.
                                    if ((ViewBindings.findChildViewById(view, id) as LinearLayout?) != null) {
                                        id = R.id.txtTitle
                                        val txtTitle = ViewBindings.findChildViewById(view, id) as TextView?
                                        if (txtTitle != null) {
                                            return UserSuggestionBinding(view as FrameLayout, actionBack,
                                                    btnScrollToTop, rcv, stubEmpty, stubError, stubLoading,
                                                    swipeToRefresh, txtTitle)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last ID looked up, which is the first one that was missing.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onStart() {
        super.onStart()
        // A null list means no data yet; once any list is set, coming back to the screen does not
        // reload it.
        if (adapter.users == null) {
            loadingManager.show()
            presenter.clearQueue()
        }
        sessionReceiver?.unregister()
    }

    override fun onStop() {
        // Hides the spinner when the screen stops; onStart shows it again if there is still no
        // data.
        loadingManager.hide()
        super.onStop()
    }

    override fun onDestroy() {
        broadcastReceiver?.unregister()
        followActionReceiver?.unregister()
        sessionReceiver?.unregister()
        super.onDestroy()
    }

    /**
     * Opens LoginActivity with request code 574; onActivityResult passes on whether the result was
     * RESULT_OK.
     */
    override fun onComplete() {
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra("flag", 0)
        intent.putExtra("enableLoginGoogle", true)
        startActivityForResult(intent, 574)
    }

    override fun setHasMore(isLoading: Boolean) {
        // Acts only when the flag is true and no list has been loaded; otherwise the call does
        // nothing.
        if (isLoading && adapter.users == null) {
            loadingManager.show()
            presenter.clearQueue()
        }
    }

    override fun openProfile(userProfile: UserProfile2) {
        // After the dialog hides, the profile is passed to presenter.setSongItem.
        PopupDialogFragment
                .createConfirmDialog(this, userProfile.displayName ?: "", userProfile.isFriendly)
                .apply { onHide = { presenter.setSongItem(userProfile) } }
                .show(supportFragmentManager, null)
    }

    override fun updateFollowState(userProfile: UserProfile2, isFollow: Boolean) {
        adapter.updateFollowState(userProfile.userId, isFollow)
        // isFriendly is checked first, so a profile that is both friendly and following gets the
        // add-friend message; if neither flag is set, the unfollow message is used.
        val messId = when {
            userProfile.isFriendly -> R.string.add_friend_user_xxx
            userProfile.isFollowing -> R.string.follow_user_xxx
            else -> R.string.unfollow_user_xxx
        }
        ToastUtil.showText(getString(messId, userProfile.displayName ?: ""))
    }

    private inner class SuggestionScrollListener : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The button shows only once the first visible position is past 0.
            binding.btnScrollToTop.isVisible = layoutManager.findFirstVisibleItemPosition() > 0
            // This runs on every scroll callback while the last row is visible and the adapter
            // reports more data.
            if (layoutManager.findLastVisibleItemPosition() == adapter.itemCount - 1 && adapter.hasMore)
                presenter.stopRecording()
        }
    }

    override fun showSuggestions(contents: ArrayList<UserProfile2>, append: Boolean, hasMore: Boolean) {
        binding.swipeToRefresh.isRefreshing = false
        // The list is either replaced or appended, so the whole grid is rebound.
        adapter.setUsers(contents, append, hasMore)
        adapter.notifyDataSetChanged()
        // Only the size of this batch decides whether the empty view shows.
        if (contents.isEmpty())
            noDataView.show()
        else
            noDataView.hide()
        errorView.hide()
        loadingManager.hide()
    }

    override fun showLoadError(throwable: Throwable) {
        binding.swipeToRefresh.isRefreshing = false
        loadingManager.hide()
        noDataView.hide()
        // An unresolved host is shown as no connection; every other failure gets the generic load
        // error.
        if (throwable is UnknownHostException) {
            errorView.showNoConnection()
        } else {
            errorView.showLoadError()
        }
    }

    override fun onSuggestionsLoaded(contents: ArrayList<UserProfile2>, hasMore: Boolean) {
        // For example, with 20 users plus the footer, itemCount is 21. Adding 10 users makes it
        // 31, so position 20 is refreshed and 10 rows are inserted from position 21. If users is
        // null, nothing is added.
        val positionStart = adapter.itemCount
        adapter.users?.addAll(contents)
        adapter.hasMore = hasMore
        val itemCount = adapter.itemCount
        adapter.notifyItemChanged(positionStart - 1) //refresh the footer row
        adapter.notifyItemRangeInserted(positionStart, itemCount - positionStart)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 574 is the request code used in onComplete.
        if (requestCode == 574) {
            presenter.setRecording(resultCode == Activity.RESULT_OK)
        }
    }

    companion object Companion2 {
        /**
         * Equal to the "flag" value that onComplete sends.
         */
        const val FLAG_NONE = 0
    }
}

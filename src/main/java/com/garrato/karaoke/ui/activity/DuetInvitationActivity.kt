/*
 * Shows a pull-to-refresh list of duet invitations with separate loading, empty and error views,
 * and keeps it in step with a presenter. onCreate builds the presenter, adapter, scroll and
 * refresh hooks, the three stub-inflated views and the LoadingManager, so every other method
 * relies on it having run first. Loads start through loadIfEmpty, which calls presenter.playSong
 * only while the adapter holds no invitations. The presenter answers with showTrending for a whole
 * list, showRecommendations for an added page, or showError. A local broadcast receiver marks
 * matching invitations completed, and onBackPressed hands the first invitation back to the caller.
 */
package com.garrato.karaoke.ui.activity

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.ui.adapter.DuetInvitationAdapter
import app.broadcast.DuetInvitationReceiver
import app.callback2.DetailView
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.DuetInvitationPresenterImpl
import com.garrato.karaoke.ui.widget.layout.ErrorLayout
import app.binding.DuetInvitationBinding
import java.net.UnknownHostException
import app.ui.callbacks.BackClickAction
import app.ui.callbacks.DuetInvitationListener
import app.ui.callbacks.DuetInvitationLoadLambda
import app.ui.callbacks.DuetInvitationScrollListener
import app.ui.callbacks.HideDuetInvitationLoading
import app.ui.callbacks.MultiClickListener
import app.util2.LoadingManager
import app.model2.NotificationItem3
import app.model.list.PagedList
import app.presenter.SongPresenter
import app.ui.callbacks.DuetInvitationRefreshAction
import app.social.InvitationHistoryLoader
import app.ui.view.ViewUtils

class DuetInvitationActivity : BaseActivity<ViewBinding>(), DetailView {

    companion object {
        const val INITIAL_INDEX = 0
    }

    var receiver: DuetInvitationReceiver? = null
    lateinit var presenter: SongPresenter
    lateinit var loadingManager: LoadingManager
    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var adapter: DuetInvitationAdapter
    lateinit var loadingView: View
    lateinit var errorView: ErrorLayout
    lateinit var noDataView: ErrorLayout

    /**
     * Inflates the layout without a parent and looks up each required child in turn. The first one
     * not found ends the chain, and its id, kept in id, becomes the resource name in the thrown
     * NullPointerException.
     */
    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_duet_invitation, null, false)

        // Tracks the view being looked up so a missing one can be reported by name
        var id = R.id.btnBack
        val btnBack = ViewBindings.findChildViewById<ImageView>(view, R.id.btnBack)
        if (btnBack != null) {
            id = R.id.btnScrollToTop
            val btnScrollToTop = ViewBindings.findChildViewById<ImageView>(view, R.id.btnScrollToTop)
            if (btnScrollToTop != null) {
                id = R.id.rcvDuetInvitation
                val rcvDuetInvitation = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rcvDuetInvitation)
                if (rcvDuetInvitation != null) {
                    id = R.id.stubEmpty
                    val stubEmpty = ViewBindings.findChildViewById<ViewStub>(view, R.id.stubEmpty)
                    if (stubEmpty != null) {
                        id = R.id.stubError
                        val stubError = ViewBindings.findChildViewById<ViewStub>(view, R.id.stubError)
                        if (stubError != null) {
                            id = R.id.stubLoading
                            val stubLoading = ViewBindings.findChildViewById<ViewStub>(view, R.id.stubLoading)
                            if (stubLoading != null) {
                                id = R.id.swipeToRefresh
                                val swipeToRefresh =
                                    ViewBindings.findChildViewById<SwipeRefreshLayout>(view, R.id.swipeToRefresh)
                                if (swipeToRefresh != null) {
                                    return DuetInvitationBinding(
                                        view as FrameLayout,
                                        btnBack,
                                        btnScrollToTop,
                                        rcvDuetInvitation,
                                        stubEmpty,
                                        stubError,
                                        stubLoading,
                                        swipeToRefresh
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Only true acts, and even then a load starts only while the list is empty. False is ignored
     * here, since showTrending, showError and onStop hide the loading view themselves.
     */
    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            loadIfEmpty()
        }
    }

    /**
     * Replaces the whole adapter list, so it suits a fresh load or refresh. It stops the refresh
     * spinner, hides the error and loading views, and shows the empty view only when the new list
     * has no items.
     */
    override fun showTrending(section: PagedList<NotificationItem3>) {
        (binding as DuetInvitationBinding).swipeToRefresh.isRefreshing = false
        ViewUtils.gone(errorView)
        loadingManager.hideLoading()
        adapter.invitations = section
        adapter.notifyDataSetChanged()
        if (section.isEmpty()) ViewUtils.visible(noDataView)
        else {
            ViewUtils.gone(noDataView)
        }
    }

    /**
     * Merges a further page into the current list using IdEqualityPredicate, then notifies the
     * adapter by item counts. For example, with 20 rows before and 30 after, row 19 is refreshed
     * and 10 rows are inserted from position 20.
     */
    override fun showRecommendations(section: PagedList<NotificationItem3>) {
        val oldItemCount = adapter.itemCount
        adapter.invitations.update(section, IdEqualityPredicate)
        val newItemCount = adapter.itemCount
        adapter.notifyItemChanged(oldItemCount - 1)
        adapter.notifyItemRangeInserted(oldItemCount, newItemCount - oldItemCount)
    }

    /**
     * An error view appears only over an empty list; if items are already shown, a failure just
     * stops the spinners. UnknownHostException shows the no-connection state, and any other
     * throwable shows the load error.
     */
    override fun showError(throwable: Throwable) {
        (binding as DuetInvitationBinding).swipeToRefresh.isRefreshing = false
        loadingManager.hideLoading()
        if (adapter.invitations.isEmpty()) {
            if (throwable is UnknownHostException) {
                errorView.showNoConnection()
            } else {
                errorView.showLoadError()
            }
        }
    }

    /**
     * Each start retries the first load if nothing has arrived yet, so coming back to the screen
     * after a failed load tries again.
     */
    override fun onStart() {
        super.onStart()
        loadIfEmpty()
    }

    /**
     * Clears both progress indicators so neither is left running while the activity is hidden.
     */
    override fun onStop() {
        super.onStop()
        (binding as DuetInvitationBinding).swipeToRefresh.isRefreshing = false
        loadingManager.hideLoading()
    }

    fun loadIfEmpty() {
        if (adapter.invitations.isEmpty()) {
            loadingManager.showLoading()
            presenter.playSong()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to be in place before any code below touches its views, and all later
        // code casts it to DuetInvitationBinding.
        setContentView((binding as DuetInvitationBinding).root)
        setupFullScreen()
        val api = ZkApp.appComponent.musicApi()
        presenter = DuetInvitationPresenterImpl(InvitationHistoryLoader(api))
        // The presenter observes the lifecycle and gets this activity as its view here in
        // onCreate, before onStart can start a load.
        lifecycle.addObserver(presenter)
        presenter.attachPresenter(this)
        (binding as DuetInvitationBinding).swipeToRefresh.apply {
            setProgressBackgroundColorSchemeColor(ViewUtils.getColorAttr(this, R.attr.colorAccent))
            setColorSchemeResources(R.color.white)
            setOnRefreshListener(DuetInvitationRefreshAction(this@DuetInvitationActivity)::invoke)
        }
        val rcvDuetInvitation: RecyclerView = (binding as DuetInvitationBinding).rcvDuetInvitation
        linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rcvDuetInvitation.layoutManager = linearLayoutManager
        adapter = DuetInvitationAdapter(0).apply {
            listener = DuetInvitationListener(rcvDuetInvitation, this@DuetInvitationActivity)
        }
        rcvDuetInvitation.adapter = adapter
        rcvDuetInvitation.addOnScrollListener(DuetInvitationScrollListener(rcvDuetInvitation, this@DuetInvitationActivity))
        // Each ViewStub is inflated once and the result is kept, so later code only toggles
        // visibility. The empty and error views both reuse layout_error and start hidden.
        noDataView = ((binding as DuetInvitationBinding).stubEmpty.apply {
            layoutResource = R.layout.layout_error
        }.inflate() as ErrorLayout).apply {
            setContent(null, ViewUtils.getDrawableAttr(this, R.attr.drawableNoDuetInvitation), R.string.duet_invitation_empty, R.string.duet_invitation_empty_description, null)
            ViewUtils.gone(this)
        }
        errorView = ((binding as DuetInvitationBinding).stubError.apply {
            layoutResource = R.layout.layout_error
        }.inflate() as ErrorLayout).apply {
            // Retry does what a pull-to-refresh does.
            setRetryListener { DuetInvitationRefreshAction(this@DuetInvitationActivity).invoke(); Unit }
            showLoadError()
            ViewUtils.gone(this)
        }
        loadingView = (binding as DuetInvitationBinding).stubLoading.inflate().apply {
            ViewUtils.gone(this)
        }
        // Pairs a show action with a hide action. loadIfEmpty shows it, and showTrending,
        // showError and onStop hide it.
        loadingManager =
            LoadingManager(DuetInvitationLoadLambda(this), HideDuetInvitationLoading(this))
        ViewUtils.setOnClick((binding as DuetInvitationBinding).btnBack, BackClickAction(this))
        (binding as DuetInvitationBinding).btnScrollToTop.setOnClickListener(MultiClickListener(0, this))
        // Marks the matching invitations as completed when a duet for their record is finished
        val duetReceiver = DuetInvitationReceiver { recordId ->
            adapter.invitations.items.forEachIndexed { index: Int, it: NotificationItem3 ->
                if (it.record?.recordId == recordId) {
                    // The completed check stops a repeated broadcast from redrawing the row again.
                    // The payload list lets the adapter do a partial bind of that row.
                    if (!it.isCompleted) {
                        it.isCompleted = true
                        adapter.notifyItemChanged(index, listOf("completed"))
                    }
                }
            }
        }
        // The context is stored on the receiver so onDestroy unregisters it from the same
        // LocalBroadcastManager.
        duetReceiver.context = this
        LocalBroadcastManager.getInstance(this).registerReceiver(
            duetReceiver,
            IntentFilter().apply {
                addAction("ACTION_DUET_INVITATION_COMPLETED")
            }
        )
        // Kept in a field for onDestroy; it stays null if onCreate never got this far.
        receiver = duetReceiver
    }

    /**
     * As the task root, the main screen is started first so that back does not simply close the
     * task. Otherwise, if the adapter exists and has items, the first invitation's id and the
     * list's placeholder go back with RESULT_OK; an empty list sets no result. The activity
     * finishes in every case.
     */
    override fun onBackPressed() {
        if (isTaskRoot) {
            startActivity(Intent(MainActivity.newIntentDefault(this)))
        } else if (::adapter.isInitialized && !adapter.invitations.isEmpty()) {
            val id = adapter.invitations.get(0).id
            val data = Intent().apply {
                putExtra("notification_placeholder", adapter.invitations.placeHolder)
                putExtra("notification_id", id)
            }
            setResult(RESULT_OK, data)
        }
        finish()
    }

    /**
     * A null receiver is skipped; unregistering happens before super.onDestroy.
     */
    override fun onDestroy() {
        receiver?.let {
            LocalBroadcastManager.getInstance(it.context).unregisterReceiver(it)
        }
        super.onDestroy()
    }

}

/*
 * Shows a paged, sectioned list of activity notices, with an error-style empty screen when there
 * is nothing to show. onCreate builds the presenter and image loader, and createPagedAdapter hands
 * both to the adapter. The presenter then pushes pages back through showLogs and appendLogs. So
 * onCreate must run before the adapter is built, and the adapter must exist before any of those
 * callbacks arrive.
 */
package app.feed

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import dagger.internal.Preconditions
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.ActivityLogsPresenterImpl
import com.garrato.karaoke.ui.widget.layout.ErrorLayout
import app.presenter.BaseView
import app.social.ActivityListPresenter
import app.ui.adapter.ActivityLogAdapter
import app.ui.adapter.PagedAdapter
import app.callback2.ListCallback
import app.ui.callbacks.ViewClickListener2
import app.model.list.ItemSection
import app.model2.ActivityNotice
import app.ui.view.getDimenPx
import app.ui.view.hide
import java.util.ArrayList

class ActivityLogsFragment : PagedListFragment(), ListCallback {

    lateinit var presenter: BaseView
    private lateinit var adapter: ActivityLogAdapter
    private lateinit var requestManager: RequestManager

    override fun createEmptyView(stub: ViewStub): View {
        stub.layoutResource = R.layout.layout_error
        val errorView = stub.inflate() as ErrorLayout
        errorView.setContent(
            null,
            R.drawable.ic_no_activities,
            R.string.title_empty_activity_logs,
            R.string.description_empty_activity_logs, null
        )
        // Moves the empty view up by one toolbar height: with a 56px dimen, translationY becomes
        // -56.
        errorView.translationY = -errorView.getDimenPx(R.dimen.tool_bar_height).toFloat()
        return errorView
    }

    override fun createPagedAdapter(): PagedAdapter<*> {
        adapter =
            ActivityLogAdapter(context!!, layoutManager, requestManager, presenter)
        adapter.itemClickListener = ViewClickListener2(6, this)
        return adapter
    }

    override fun showLogs(list: ArrayList<ItemSection<ActivityNotice>>) {
        // The empty screen is chosen only when nothing has been shown yet: an empty adapter with
        // no footer receiving an empty list. An empty page that arrives after earlier items, or
        // while a footer is present, goes to appendAll instead.
        if (adapter.getItemCount() == 0 &&
            !adapter.hasFooter &&
            list.isEmpty()
        ) showNoData()
        else adapter.appendAll(list)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appComponent = ZkApp.appComponent
        var accountStore = appComponent.getAccountStore()
        // The presenter follows the fragment lifecycle and is attached to this view here, before
        // createPagedAdapter passes it to the adapter; checkNotNullFromComponent throws if the
        // component gives no session store.
        presenter =
            ActivityLogsPresenterImpl(
                ActivityListPresenter(
                    accountStore,
                    Preconditions.checkNotNullFromComponent(appComponent.getSessionStore())
                )
            )
        lifecycle.addObserver(presenter)
        presenter.attachPresenter(this)
        // Glide.with(this) ties the adapter's image requests to this fragment's lifecycle.
        requestManager = Glide.with(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.addItemDecoration(ActivityLogAdapter.SectionSpacingDecoration(view.context))
    }

    override fun showNoData() {
        // Clears the adapter's items and rebuilds its index before the base class reveals the
        // empty view, so old rows are not left in the list behind it.
        adapter.items.clear()
        adapter.rebuildIndex()
        adapter.notifyDataSetChanged()
        super.showNoData()
    }

    /**
     * Despite the name, replaces the whole adapter contents, and hides the empty view first.
     */
    override fun appendLogs(list: ArrayList<ItemSection<ActivityNotice>>) {
        noDataView.hide()
        adapter.replaceAll(list)
    }

    /**
     * The refresh, retry and next-page hooks each forward to one presenter method and do no other
     * work here.
     */
    override fun onRefreshRequested() {
        presenter.hideKeyboard()
    }

    override fun onRetryRequested() {
        presenter.focus()
    }

    override fun loadNextPage() {
        presenter.refreshState()
    }


    companion object {
        const val initialIndex3 = 0
    }
}

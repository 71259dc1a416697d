/*
 * Base for screens that show a RecyclerView inside a swipe-to-refresh layout, with separate
 * loading, error and empty views inflated from stubs. onViewCreated builds all of these in a fixed
 * order and installs the adapter from createAdapter. After that, the ViewCallback methods only
 * toggle visibility and the refresh gesture. Subclasses supply the adapter and may replace the
 * empty view, the error view and the layout manager. The lateinit views and layoutManager exist
 * only after onViewCreated, so reading them earlier throws.
 */
package app.feed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrato.karaoke.R
import app.binding.LoadingFragmentBinding as FragmentLoadingBinding
import com.garrato.karaoke.ui.widget.layout.ErrorLayout
import app.callback2.ViewCallback
import app.player2.CallbackAdapter
import app.ui.callbacks.ClickRouter
import app.ui.view.getColorAttr
import app.ui.view.hide
import app.ui.view.show

abstract class BaseListFragment : BindingFragment<FragmentLoadingBinding>(LoadingBindingInflater.instance), ViewCallback {

    private lateinit var error: View
    lateinit var layoutManager: LinearLayoutManager
        private set
    private lateinit var loading: View
    private lateinit var noData: View

    /**
     * The error view is visible exactly when throwable is non-null. Swipe refresh stays disabled
     * after a failure even if the subclass allows refreshing.
     */
    override fun onLoadFinished(throwable: Throwable?) {
        var errorView = getErrorView()
        if (throwable == null)
            errorView.hide()
        else errorView.show()
        var swipeRefresh = binding.swipeRefresh
        val booleanValue: Boolean = throwable == null
        swipeRefresh.setEnabled(isRefreshEnabled() && booleanValue)
    }

    open fun createErrorView(stub: ViewStub): View {
        stub.layoutResource = R.layout.layout_error
        val errorView = stub.inflate() as ErrorLayout
        errorView.showLoadError()
        // The retry button calls onRefreshRequested, not onRetryRequested.
        errorView.setRetryListener {
            onRefreshRequested()
        }
        return errorView
    }

    override fun hideNoData() { noDataView.hide() }

    /**
     * While loading, the loading view is shown and swipe refresh is disabled. setLoading(false)
     * re-enables swipe refresh only if isRefreshEnabled returns true.
     */
    final override fun setLoading(z: Boolean) {
        val loadingView = getLoadingView()
        if (z)
            loadingView.show()
        else loadingView.hide()
        try { binding.swipeRefresh.setEnabled(isRefreshEnabled() && !z) } catch (th: Exception) { }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.swipeRefresh) {
            setEnabled(isRefreshEnabled())
            setProgressBackgroundColorSchemeColor(
                getColorAttr(R.attr.colorAccent)
            )
            setColorSchemeResources(R.color.white)
            setOnRefreshListener(CallbackAdapter(this@BaseListFragment))
        }
        // The empty, error and loading views each start hidden; the callbacks reveal them later.
        noData = createEmptyView(binding.stubEmpty)
        noDataView.hide()
        error = createErrorView(binding.stubError)
        getErrorView().hide()
        val inflate = binding.stubLoading.inflate()
        val layoutParams = inflate.layoutParams
            ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
        // -2 is WRAP_CONTENT, so the loading indicator takes only its own size rather than the
        // layout params the stub gave it.
        layoutParams.width = -2
        layoutParams.height = -2
        inflate.layoutParams = layoutParams
        loading = inflate
        getLoadingView().hide()
        // layoutManager is assigned before createAdapter runs, because adapters built there may
        // read layoutManager.
        layoutManager = createLayoutManager(context)
        with(binding.recyclerView) {
            setLayoutManager(this@BaseListFragment.layoutManager)
            setHasFixedSize(true)
            setAdapter(createAdapter())
        }
        binding.btnScrollToTop.setOnClickListener(ClickRouter(5, this))
    }

    final override fun setRefreshing(z: Boolean) { binding.swipeRefresh.setRefreshing(z) }

    fun hideLoading() { setLoading(false) }

    /**
     * By default only ActivityLogsFragment instances return true; any other subclass must override
     * this to allow refreshing.
     */
    open fun isRefreshEnabled(): Boolean { return this is ActivityLogsFragment }

    open fun isSwipeEnabled(): Boolean { return this is ActivityLogsFragment }

    abstract fun createAdapter(): RecyclerView.Adapter<*>

    /**
     * By default, inflates whatever layout the stub already declares.
     */
    open fun createEmptyView(stub: ViewStub): View { return stub.inflate() }

    fun getErrorView(): View { return error }

    open fun createLayoutManager(context: Context?): LinearLayoutManager { return LinearLayoutManager(context) }

    fun getLoadingView(): View { return loading }

    val noDataView: View get() = noData

    abstract fun onRefreshRequested()

    open fun onRetryRequested() { }

    override fun showNoData() { noDataView.show() }

    companion object {
        const val initialIndex = 0
    }

}

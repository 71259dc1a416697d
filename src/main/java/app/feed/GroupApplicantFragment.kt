/*
 * Lists applicants on a tab page. The presenter is created in onCreate, receives the fragment
 * arguments, and reports back through showItems, updateItems and remove. The nested adapter binds
 * one row per user, keyed by userId, with one shared click listener on the row and its approve and
 * reject views. Removing a user shows the empty state once no data remain. onFramesLoaded redraws
 * only the avatar frame of rows whose user frameId matches a loaded banner.
 */
package app.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.view.ViewStub
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.GroupApplicantPresenterImpl
import app.binding.ApplicantItemBinding
import app.binding.ErrorLayoutBinding
import app.callback2.ItemListView
import app.di.component.SearchUseCaseFactory
import app.api.ApiClient
import app.model2.Banner
import app.model2.UserBase
import app.presenter.PostView
import app.ui.adapter.PagedAdapter
import app.ui.callbacks.ItemClickListener
import app.ui.view.drawable
import app.ui.view.setClickAction
import app.ui.view.setOnClickListeners
import java.util.Collections.singletonList as singletonListOf

class GroupApplicantFragment : PagedListFragment(), ItemListView {

    private lateinit var adapter: ApplicantAdapter
    lateinit var presenter: PostView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appComponent = ZkApp.appComponent
        // The presenter observes the lifecycle and is attached before setExtras, and the arguments
        // bundle is passed on even when null.
        presenter = GroupApplicantPresenterImpl(
            SearchUseCaseFactory(ApiClient(), appComponent).provideSearchUseCase()
        )

        lifecycle.addObserver(presenter)
        presenter.attachPresenter(this)

        val extras = arguments
        presenter.setExtras(extras)
    }

    override fun isRefreshEnabled() = true

    /**
     * The empty state shows an applicant icon and a fixed title string. The other slots are passed
     * as null.
     */
    override fun createEmptyView(viewStub: ViewStub): View {
        viewStub.layoutResource = R.layout.layout_error
        val vb = viewStub.inflate()

        ErrorLayoutBinding.bind(vb).lytError.setContent(null, vb.drawable(R.drawable.ic_applicant), "Chưa có yêu cầu nào", null, null)
        return vb
    }

    override fun onRefreshRequested() {
        presenter.hideKeyboard()
    }

    /**
     * Retry and the error view's action button both call presenter.focus, so both paths behave the
     * same.
     */
    override fun onRetryRequested() {
        presenter.focus()
    }

    override fun createErrorView(viewStub: ViewStub): View {
        viewStub.layoutResource = R.layout.layout_error

        val vb = viewStub.inflate()
        val vbb = ErrorLayoutBinding.bind(vb)
        // Unlike the empty view, the error view fills the hint and retry-label slots as well as
        // the icon and message.
        vbb.lytError.setContent(null, R.drawable.ic_error, R.string.load_data_error, R.string.load_data_error_hint, R.string.load_data_error_retry)

        vbb.errAction.setClickAction {
            presenter.focus()
        }

        return vb
    }

    override fun createPagedAdapter(): PagedAdapter<*> {
        adapter = ApplicantAdapter(
            presenter,
            layoutManager,
            ItemClickListener(4, this@GroupApplicantFragment)
        )
        return adapter
    }

    override fun isTabPage() = true

    override fun loadNextPage() {
        presenter.refreshState()
    }

    override fun updateItems(list: ArrayList<UserBase>) {
        adapter.appendAll(list)
    }

    override fun showItems(list: ArrayList<UserBase>) {
        hideNoData()
        adapter.replaceAll(list)
    }

    /**
     * Removes the row by key, and switches to the empty state only when the adapter's data list
     * has become empty.
     */
    override fun remove(userId: String) {
        adapter.removeItem(userId)

        if (adapter.data.isEmpty()) {
            showNoData()
        }
    }

    override fun onFramesLoaded(frames: List<Banner>) {
        // Returns without work if the adapter has not been created yet. Example: banners with ids
        // a and b, and rows whose frameIds are b and c, notify only row 0.
        if (::adapter.isInitialized && adapter.itemCount > 0) {
            for (i in 0 until adapter.itemCount) {
                val user = adapter.data[i]

                frames.firstOrNull { it.id == user.frameId }?.let {
                    // Payload 0 refreshes only the avatar frame
                    adapter.notifyItemChanged(i, singletonListOf(0))
                }
            }
        }
    }

    class ApplicantAdapter(
        presenter: PostView, manager: LinearLayoutManager, val onItemClick: View.OnClickListener
    ) : PagedAdapter<UserBase>(presenter, manager) {

        override fun createItemHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding =
                ApplicantItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .also { v ->
                        setOnClickListeners(
                            onItemClick,
                            v.root, v.approve, v.reject,
                        )
                    }
            return ApplicantViewHolder(binding)
        }

        /**
         * Rows are identified by userId.
         */
        override fun getItemKey(item: UserBase) = item.userId

        override fun bindItem(holder: ViewHolder, position: Int) {
            val user = data[position]
            holder as ApplicantViewHolder

            holder.binding.apply {
                // The user is stored as the row's tag, where the listener set in createItemHolder
                // can read it.
                root.setTag(user)

                avatar.setAvatar(user)
                name.text = user.displayName
            }
        }

        /**
         * Each payload is cast to a List and only its first element is read. A value of 0
         * reapplies the avatar frame from user.frameId, and other values do nothing further.
         */
        override fun onBindViewHolder(
            holder: ViewHolder, position: Int, payloads: MutableList<Any>
        ) {
            onBindViewHolder(holder, position)

            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position)
                return
            }
            for (payload in payloads) {
                when (holder) {
                    is ApplicantViewHolder -> {
                        val user = data[position]
                        when ((payload as List<Any?>)[0]) {
                            0 -> {
                                holder.binding.avatar.setFrame(user.frameId)
                            }
                        }
                    }
                }
            }
        }

        class ApplicantViewHolder(val binding: ApplicantItemBinding) :
            ViewHolder(binding.root)
    }

    companion object {
        private const val INITIAL_INDEX = 0
    }
}

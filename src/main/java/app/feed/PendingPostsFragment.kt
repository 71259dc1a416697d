/*
 * Lists a group's pending posts for moderation, reusing GroupPostAdapter with an extra approval
 * row type. The presenter delivers the first page through showStations and later pages through
 * updateStations. It calls showGenre with a post id to drop that post, and the fragment switches
 * to the empty view once none remain. Refresh, retry and paging requests go to the presenter, and
 * row clicks go through a FeedClickListener.
 */
package app.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.view.ViewStub
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemRowBinding
import app.binding.LoadingFragmentBinding
import app.callback2.RadioView
import app.di.component.SearchUseCaseFactory
import app.model2.Post
import app.presenter.PagerPresenter
import app.api.ApiClient
import app.ui.adapter.GroupPostAdapter
import app.ui.adapter.PagedAdapter
import app.ui.binding.FeedClickListener
import app.ui.view.ViewUtils
import format.NumberFormatter.dp
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.GroupPendingPostPresenterImpl
import com.garrato.karaoke.ui.widget.layout.ErrorLayout

class PendingPostsFragment : PagedListFragment(), RadioView {
    lateinit var presenter: PagerPresenter
    lateinit var adapter: PendingPostsAdapter
    /**
     * Glide request manager tied to this fragment. It is created in onCreate and handed to the
     * adapter for image loading.
     */
    lateinit var requestManager: RequestManager

    class PendingPostsAdapter(
        presenter: PagerPresenter,
        manager: LinearLayoutManager,
        imageLoader: RequestManager,
        val clickListener: FeedClickListener
    ) : GroupPostAdapter(presenter, manager, imageLoader, isTaggable = false, clickListener = clickListener) {

        // View type 7 is a pending post with approve and reject buttons
        override fun createItemHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Type 0 rows reuse the parent's post layout but hide its more-actions button.
            return when (viewType) {
                0 -> {
                    val holder = super.createItemHolder(parent, viewType)
                    ViewUtils.hide(holder.itemView.findViewById<View>(R.id.actionMore)!!)
                    holder
                }

                7 -> {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_group_post_approval, parent, false)
                    // missingId tracks the view being looked up, so the exception names whichever
                    // button is absent. If btnApprove is found but btnReject is not, the message
                    // names btnReject.
                    var missingId = R.id.btnApprove
                    val approve = view.findViewById<TextView?>(R.id.btnApprove)
                    if (approve != null) {
                        missingId = R.id.btnReject
                        val reject = view.findViewById<TextView?>(R.id.btnReject)
                        if (reject != null) {
                            val binding = ItemRowBinding(view as LinearLayout, approve, reject)
                            // Both buttons send their clicks to the shared FeedClickListener.
                            ViewUtils.bindActions(clickListener, approve, reject)
                            return PostViewHolder(binding)
                        }
                    }
                    // Reached only when one of the two buttons is missing from the inflated
                    // layout.
                    val resourceName = view.resources.getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: $resourceName")
                }

                else -> super.createItemHolder(parent, viewType)
            }
        }

        override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
            // Every type other than 7 binds through GroupPostAdapter.
            if (holder.itemViewType != 7) {
                super.bindItem(holder, position)
            } else if (position < indices.size) {
                // The second element of the pair is used as the index into items.
                val sectionIndex = indices[position].second
                val item = items[sectionIndex] as Post
                (holder as PostViewHolder).itemView.tag = item
            }
        }

        class PostViewHolder(binding: ItemRowBinding) : RecyclerView.ViewHolder(binding.body)
    }

    override fun createEmptyView(stub: ViewStub): View {
        stub.layoutResource = R.layout.layout_error
        val errorLayout = stub.inflate() as ErrorLayout
        // The empty state shows an image and a title with no message.
        ViewUtils.getDrawable(errorLayout, 2131232112).let { image ->
            errorLayout.setContent(null, image, "Chưa có bài đăng", null, null)
        }
        return errorLayout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val presenterModule = SearchUseCaseFactory(ApiClient(), ZkApp.component())
        presenter = GroupPendingPostPresenterImpl(presenterModule.provideSearchUseCase())
        // Here the extras are set before the presenter is attached.
        lifecycle.addObserver(presenter)
        presenter.setExtras(arguments)
        presenter.attachPresenter(this)
        // Must be set here, because createPagedAdapter passes it to the adapter.
        requestManager = Glide.with(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding!! as LoadingFragmentBinding).recyclerView.apply {
            addItemDecoration(GroupPostAdapter.PostItemDecoration())
            // Rows fade out over 40dp at the top and bottom edges of the list.
            setFadingEdgeLength(dp(40))
            isVerticalFadingEdgeEnabled = true
        }
    }

    override fun isRefreshEnabled(): Boolean {
        return true
    }

    override fun createPagedAdapter(): PagedAdapter<*> {
        adapter = PendingPostsAdapter(presenter, layoutManager, requestManager, FeedClickListener(6, this))
        return adapter
    }

    override fun onRefreshRequested() {
        presenter.hideKeyboard()
    }

    override fun onRetryRequested() {
        presenter.focus()
    }

    override fun loadNextPage() {
        presenter.refreshState()
    }

    /**
     * A fresh page replaces every post once the loading indicator is hidden.
     */
    override fun showStations(posts: List<Post>) {
        hideLoading()
        adapter.replaceAll(posts)
    }

    /**
     * Later pages are appended after the posts already shown.
     */
    override fun updateStations(posts: List<Post>) {
        adapter.appendAll(posts)
    }

    /**
     * Removes the post with this id. Once the last post is gone, the no-data view replaces the
     * empty list.
     */
    override fun showGenre(postId: String) {
        adapter.removeItem(postId)
        if (adapter.getDataSize() == 0) {
            showNoData()
        }
    }
}

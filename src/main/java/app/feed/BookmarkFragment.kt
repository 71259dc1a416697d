/*
 * Shows a paged list of bookmarked karaoke records through a PostListAdapter and a presenter that
 * onCreate builds from stores taken from the app component. The presenter pushes data in through
 * showRecords and appendRecords, while removals and like toggles edit the adapter's list in place
 * and fall back to the empty view once nothing is left. A broadcast receiver registered in
 * onActivityCreated removes a record when an un-bookmark action names its id; onDestroy
 * unregisters it. createPagedAdapter reads presenter and requestManager, so it depends on onCreate
 * having set both first.
 */
package app.feed

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import app.broadcast.InteractionReceiver
import app.callback2.LibraryCallback
import app.debug.LoadingDialog
import app.di.component.NetworkFactory
import app.util.ApiConfig
import app.social.SavedDuetsPresenter
import app.model2.KaraokeRecord
import app.presenter.ProfileView4
import app.ui.adapter.PagedAdapter
import app.ui.adapter.PostListAdapter
import app.ui.callbacks.ClickHandler2
import app.ui.view.ViewUtils
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.ProfileSavedPresenterImpl
import com.garrato.karaoke.ui.widget.layout.ErrorLayout
import dagger.internal.Preconditions

class BookmarkFragment : PagedListFragment(), LibraryCallback {

    /**
     * Public so that BookmarkClickHandler can reach the presenter through its fragment reference.
     */
    lateinit var presenter: ProfileView4
    /**
     * Assigned only in createPagedAdapter; any method that touches it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: PostListAdapter
    private lateinit var requestManager: RequestManager


    /**
     * Created on the first showBookmarkDialog call and reused for later calls.
     */
    private var bookmarkDialog: LoadingDialog? = null
    /**
     * Kept so onActivityCreated registers only one receiver and onDestroy can unregister it.
     */
    private var actionHandler: InteractionReceiver? = null

    override fun showNoData() {
        super.showNoData()
        // Clears the adapter as well, so old rows do not stay behind the empty view.
        showRecords(ArrayList())
    }

    override fun removeAt(position: Int) {
        // adapter.indices turns the adapter position into an index in items; rebuildIndex must
        // follow so that mapping matches the shorter list.
        adapter.items.removeAt(adapter.indices[position])
        adapter.rebuildIndex()
        adapter.notifyDataSetChanged()
        // Once the last record is gone, showNoData shows the empty bookmark view.
        if (adapter.getDataSize() == 0) {
            showNoData()
        }
    }

    override fun createEmptyView(viewStub: ViewStub) = viewStub.run {
        layoutResource = R.layout.layout_error
        inflate() as ErrorLayout
    }.apply {
        setContent(null,
                ViewUtils.resolveAttrDrawable(this, R.attr.drawableNoRecord),
                R.string.title_empty_bookmark,
                R.string.sub_title_empty_bookmark, null)
        // Moves the empty view up by the toolbar height.
        translationY = -ViewUtils.resolveDimen(this, R.dimen.tool_bar_height)
    }

    override fun showBookmarkDialog() {
        (bookmarkDialog ?: LoadingDialog().also { bookmarkDialog = it })
                .show(requireFragmentManager(), null)
    }

    override fun dismissBookmarkDialog() {
        bookmarkDialog?.dismiss()
    }

    override fun updateLikeState(position: Int, liked: Boolean) {
        val recyclerView = binding.recyclerView
        adapter.items[adapter.indices[position]].apply {
            // Nothing happens when the state is unchanged, so the count cannot drift on repeated
            // calls: going 5 to liked gives 6, and unliking at 0 stays at 0 through maxOf.
            if (isLiked != liked) {
                isLiked = liked
                numOfLike = if (isLiked) numOfLike + 1 else maxOf(0, numOfLike - 1)

                // A visible footer holder is updated in place; any other holder, or null when the
                // row is off screen, falls back to notifyItemChanged.
                when (val holder = recyclerView.findViewHolderForAdapterPosition(position)) {
                    is PostListAdapter.FooterViewHolder -> holder.updateReaction(numOfLike, isLiked)
                    else -> adapter.notifyItemChanged(position)
                }
            }
        }
    }

    override fun showRecords(records: ArrayList<KaraokeRecord>) {
        adapter.replaceAll(records)
        // New data always starts at the top of the list.
        binding.recyclerView.scrollToPosition(0)
    }

    override fun appendRecords(records: ArrayList<KaraokeRecord>) {
        adapter.appendAll(records)
    }

    override fun isRefreshEnabled(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Wire the presenter from the app component.
        val appComponent = ZkApp.appComponent
        val component = NetworkFactory(ApiConfig(), appComponent)
        val musicApi = component.component.getSessionStore()
        // Fails fast if the component supplied no store.
        Preconditions.checkNotNullFromComponent(musicApi)
        val sessionSettings = component.component.getAccountStore()
        Preconditions.checkNotNullFromComponent(sessionSettings)
        presenter = ProfileSavedPresenterImpl(SavedDuetsPresenter(sessionSettings, musicApi))
        lifecycle.addObserver(presenter)
        presenter.attachPresenter(this)
        // A missing argument or a missing "xType" key both give 0.
        presenter.setSelectedIndex(arguments?.getInt("xType") ?: 0)
        requestManager = Glide.with(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.addItemDecoration(
                PostListAdapter.PostItemDecoration(
                        context!!))
    }

    override fun onRefreshRequested() {
        presenter.hideKeyboard()
    }

    override fun onRetryRequested() {
        presenter.focus()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (actionHandler == null) {
            actionHandler = InteractionReceiver { action, id, like ->
                if (!id.isNullOrBlank()) {
                    when (action) {
                        "@BOOKMARK_RECORD@" -> if (!like) {
                            // indexOfFirst returns -1 when no record has this id, and the range
                            // check then skips the removal.
                            val index = adapter.items.indexOfFirst { it.recordId == id }
                            if (index >= 0 && index < adapter.items.size) {
                                adapter.items.removeAt(index)
                                adapter.rebuildIndex()
                                adapter.notifyDataSetChanged()
                                if (adapter.itemCount == 0) {
                                    showNoData()
                                }
                            }
                        } else {
                            // A bookmark action with like true reloads through presenter.focus,
                            // the same call onRetryRequested makes.
                            presenter.focus()
                        }
                    }
                }
            }.also { it.register(context!!) }
        }
    }

    override fun onDestroy() {
        // Unregistered before super so the receiver cannot call into a destroyed fragment.
        actionHandler?.unregister()
        super.onDestroy()
    }

    override fun createPagedAdapter(): PagedAdapter<*> {
        adapter = PostListAdapter(presenter, layoutManager,
                requestManager, ClickHandler2(4, this))
        return adapter
    }

    override fun loadNextPage() {
        presenter.refreshState()
    }

    /**
     * Acts only when the clicked id is bsBookmark; the row position comes from the view's
     * tagPosition tag, a missing tag becomes -1 and is ignored, and a null recordId is passed as
     * an empty string.
     */
    class BookmarkClickHandler(private val view: View,
                                       private val fragment: BookmarkFragment,
                                       private val record: KaraokeRecord) : (Any?) -> Unit {

        override fun invoke(p1: Any?) {
            if ((p1 as Number).toInt() == R.id.bsBookmark) {
                val position = (view.getTag(R.id.tagPosition) as Int?) ?: -1
                if (position != -1) fragment.presenter.showMessage(position, record.recordId ?: "")
            }
        }
    }

    object Factory2 {
        @JvmStatic
        fun newInstance(type: Int): BookmarkFragment {
            return app.feed.BookmarkFragment()
                    .apply { arguments = bundleOf("xType" to type) }
        }
    }

    companion object {
        const val defaultType = 0
    }

}

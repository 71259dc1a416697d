/*
 * Lists saved media in a paged list and keeps it in step with bookmark changes broadcast from
 * elsewhere. onCreate builds the presenter and image loader, and createPagedAdapter wires them
 * with a click dispatcher into the adapter. The presenter then drives the screen through
 * showMedia, appendMedia, removeItemAt and the dialog methods. A receiver registered in
 * onActivityCreated and released in onDestroy edits the same adapter list directly when media is
 * unbookmarked. One loading dialog is created on first use and reused.
 */
package app.feed

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.ProfileSavedMediaPresenterImpl
import com.garrato.karaoke.ui.widget.layout.ErrorLayout
import app.presenter.TopicView
import app.ui.callbacks.ClickDispatcher
import app.callback2.SelectionModeCallback
import app.social.BookmarkMediaPresenter
import app.ui.adapter.SavedMediaAdapter
import app.ui.adapter.PagedAdapter
import app.broadcast.InteractionReceiver
import app.debug.LoadingDialog
import dagger.internal.Preconditions
import app.di.component.NetworkFactory
import app.util.ApiConfig
import app.model2.MediaSaved
import app.ui.view.getDimenPx
import app.ui.view.getDrawableAttr
import java.util.ArrayList

class BookmarkMediaFragment : PagedListFragment(), SelectionModeCallback {

    private lateinit var requestManager: RequestManager
    private lateinit var presenter: TopicView
    private lateinit var adapter: SavedMediaAdapter
    private var actionObserver: InteractionReceiver? = null
    private var bookmarkDialog: LoadingDialog? = null

    override fun createEmptyView(stub: ViewStub): View {
        stub.layoutResource = R.layout.layout_error
        val errorView = stub.inflate() as ErrorLayout
        errorView.setContent(
            null,
            errorView.getDrawableAttr(R.attr.drawableNoRecord),
            R.string.title_empty_bookmark_media,
            R.string.sub_title_empty_bookmark_media, null
        )
        errorView.translationY = -errorView.getDimenPx(R.dimen.tool_bar_height).toFloat()
        return errorView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appComponent = ZkApp.appComponent
        // Both stores come from a NetworkFactory built on the app component; checkNotNull throws
        // if either store is null.
        val networkFactory = NetworkFactory(ApiConfig(), appComponent)
        var accountStore = networkFactory.component.getAccountStore()
        Preconditions.checkNotNull(accountStore)
        var sessionStore = networkFactory.component.getSessionStore()
        Preconditions.checkNotNull(sessionStore)
        presenter = ProfileSavedMediaPresenterImpl(BookmarkMediaPresenter(accountStore, sessionStore))
        // The presenter is made a lifecycle observer and attached to this view before
        // createPagedAdapter hands it to the adapter.
        lifecycle.addObserver(getPresenter())
        getPresenter().attachPresenter(this)
        requestManager = Glide.with(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val padding =
            resources.getDimensionPixelSize(R.dimen.item_profile_media_save_padding_vertical)
        binding.recyclerView.setPadding(0, padding, 0, padding)
        // With clipping off, rows scroll into the top and bottom padding instead of being cut off
        // at its edge.
        binding.recyclerView.setClipToPadding(false)
    }

    override fun removeItemAt(i: Int) {
        var mediaSavedAdapter = adapter
        mediaSavedAdapter.items.removeAt(i)
        // Uses a full refresh rather than a single-item removal notice; removing the last item
        // also brings up the empty view.
        mediaSavedAdapter.notifyDataSetChanged()
        if (adapter.getDataSize() == 0)
            showNoData()
    }

    override fun showMedia(media: ArrayList<MediaSaved>) {
        adapter.replaceAll(media)
        // Each replacement resets the scroll position to the top.
        binding.recyclerView.scrollToPosition(0)
    }

    override fun appendMedia(media: ArrayList<MediaSaved>) { adapter.appendAll(media) }

    override fun isRefreshEnabled(): Boolean { return true }

    override fun showBookmarkDialog() {
        if (bookmarkDialog == null)
            bookmarkDialog = LoadingDialog()
        // Because the dialog is created lazily, repeated calls show the same dialog instance.
        bookmarkDialog?.show(requireFragmentManager(), null)
    }

    override fun onRefreshRequested() {
        getPresenter().hideKeyboard()
    }

    override fun onRetryRequested() {
        getPresenter().focus()
    }

    override fun createPagedAdapter(): PagedAdapter<*> {
        val layoutManager = this.layoutManager
        val clickDispatcher = ClickDispatcher(6, this)
        // Uses the base class layoutManager, which is assigned before the adapter is created.
        adapter = SavedMediaAdapter(getPresenter(), layoutManager, requestManager, clickDispatcher)
        return adapter
    }

    override fun loadNextPage() {
        getPresenter().refreshState()
    }

    fun getPresenter(): TopicView {
        return presenter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The null check stops a repeated onActivityCreated from registering a second receiver;
        // onDestroy unregisters the one kept here.
        if (actionObserver == null) {
            // Keeps the list in step with bookmark changes broadcast by other screens
            val receiver = InteractionReceiver { action: String, id: String?, isBookmarked: Boolean ->
                if (!id.isNullOrBlank() && action == "@BOOKMARK_MEDIA@") {
                    if (!isBookmarked) {
                        var emptyCallback = RetryAction(this)
                        var saveMediaAdapter = adapter
                        var mediaId = id
                        // Searches linearly by mediaId and leaves index at -1 when the id is
                        // absent. For example, ids [a, b, c] with id b give index 1, while id d
                        // gives -1 and nothing changes.
                        val iterator =
                            saveMediaAdapter.items.iterator()
                        var index = 0
                        while (true) {
                            if (!iterator.hasNext()) {
                                index = -1
                                break
                            }
                            if (iterator.next().mediaId == mediaId) {
                                break
                            } else index++
                        }
                        if (index >= 0 &&
                            index < saveMediaAdapter.items.size
                        ) {
                            saveMediaAdapter.items.removeAt(index)
                            // Removing the last row needs a full refresh and then invokes
                            // RetryAction on this fragment; otherwise only that row is animated
                            // out, as with notifyItemRemoved(1).
                            if (saveMediaAdapter.getItemCount() == 0) {
                                saveMediaAdapter.notifyDataSetChanged()
                                emptyCallback.invoke()
                            } else saveMediaAdapter.notifyItemRemoved(index)
                        }
                    } else getPresenter().focus()
                }
            }
            receiver.register(context!!)
            actionObserver = receiver
        }
    }

    override fun onDestroy() {
        actionObserver?.unregister()
        super.onDestroy()
    }

    override fun showNoData() {
        // Shows the empty view first, then clears the adapter through showMedia, which also
        // scrolls to the top.
        super.showNoData()
        showMedia(ArrayList())
    }

    override fun dismissBookmarkDialog() {
        bookmarkDialog?.dismiss()
    }

    companion object {
        const val initialIndex2 = 0
    }
}

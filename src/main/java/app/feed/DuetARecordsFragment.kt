/*
 * Shows a profile tab's duet records as a paged two-column grid, driven by a presenter that
 * onCreate builds from the account and session stores. onCreate must run before the adapter or
 * empty view are created, because both read the presenter. The presenter then calls back into this
 * fragment to replace or append pages, toggle loading and errors, and change single records. Those
 * changes pass a record id and a small action object to adapter.consumeItem. A private item
 * decoration puts outer padding on the grid's edges and half the spacing between its columns.
 */
package app.feed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.ProfileDuetARecordsPresenterImpl
import com.garrato.karaoke.ui.activity.InviteDuetActivity
import com.garrato.karaoke.ui.activity.RecordDuetActivity
import com.garrato.karaoke.ui.widget.layout.ErrorLayout
import app.binding.LoadingFragmentBinding
import app.callback2.FolderCallback
import app.debug.PopupDialogFragment
import app.di.component.NetworkFactory
import app.util.ApiConfig
import app.inject.ProvisionChecks
import app.karaoke.beatsheet.MyRecordSheet
import app.model2.Banner
import app.model2.KaraokeRecord
import app.presenter.ComposeView
import app.social.ProfileDuetARecordsPresenterImpl2
import app.social.ProfileDuetRecordsActions
import app.ui.adapter.PagedAdapter
import app.ui.adapter.RecordGridAdapter
import app.ui.binding.RecordClickListener
import app.ui.view.ViewUtils

/**
 * Acts as the presenter's view and also handles the FolderCallback item events.
 */
class DuetARecordsFragment : PagedListFragment(),
    FolderCallback {

    companion object {
        /**
         * Used only as the payload in onFramesLoaded, so the adapter receives a payload list with
         * notifyItemChanged instead of a plain change.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Assigned only inside createPagedAdapter; onFramesLoaded checks isInitialized because frames
     * can arrive before the adapter exists.
     */
    lateinit var adapter: RecordGridAdapter
    lateinit var requestManager: RequestManager
    /**
     * Set in onCreate; createPagedAdapter, createEmptyView and the actions read it, so they fail
     * if they run before onCreate.
     */
    lateinit var presenter: ComposeView

    /**
     * The also block keeps the created adapter so later callbacks can change items without casting
     * the base class's adapter.
     */
    override fun createPagedAdapter(): PagedAdapter<*> =
        RecordGridAdapter(
            presenter, layoutManager, requestManager,
            presenter.isDraft, false,
            presenter.hasSelection(),
            RecordClickListener(4, this)
        ).also { adapter = it }

    override fun createEmptyView(emptyStub: ViewStub): View =
        emptyStub.also {
            // The layout resource has to be set before inflate; the cast after it throws if the
            // layout's root is not an ErrorLayout.
            it.layoutResource = R.layout.layout_error
        }
            .inflate().let { it as ErrorLayout }
            .also { errorLayout ->
                val hasSelection = presenter.hasSelection()
                val drawable = ViewUtils.getThemeDrawable(errorLayout, R.attr.drawableNoRecordDuet)
                // With a selection the empty state shows a title and an encouraging line, and
                // without one it shows only a title.
                if (hasSelection) {
                    errorLayout.setContent(
                        null, drawable,
                        "Bạn chưa tạo bản chờ song ca",
                        "Hãy tạo thêm nhiều bài song ca để mọi người hát chung với bạn nhé!", null
                    )
                } else {
                    errorLayout.setContent(null, drawable, "Chưa có bản chờ song ca", null, null)
                }
            }

    override fun showRecords(records: ArrayList<KaraokeRecord>) {
        // Hides the loading state first so the first page doesn't appear under a spinner.
        hideLoading()
        // Replaces the whole list, whereas appendRecords appends a further page.
        adapter.replaceAll(records)
    }

    override fun appendRecords(records: ArrayList<KaraokeRecord>) {
        adapter.appendAll(records)
    }

    override fun showLoading(flag: Boolean) = setLoading(flag)

    override fun setHasMore(flag: Boolean) = setLoadingFooter(flag)

    override fun showEmpty() = showNoData()

    override fun showError(error: Throwable) = setError(error, true)

    override fun remove(recordId: String) {
        adapter.removeItem(recordId)
        // Removing the last record shows the empty state in place of a blank grid.
        if (adapter.items.isEmpty()) {
            showNoData()
        }
    }

    override fun markBookmarked(recordId: String) {
        adapter.consumeItem(recordId, true, BookmarkOnAction)
    }

    override fun markUnbookmarked(recordId: String) {
        adapter.consumeItem(recordId, true, BookmarkOffAction)
    }

    /**
     * The cast with as? gives null when no sheet with that tag is showing, and the sheet update is
     * then skipped.
     */
    override fun shareRecord(recordId: String) {
        adapter.consumeItem(recordId, false, BlockCommentOnAction)
        (fragmentManager?.findFragmentByTag("MyRecordBottomSheet") as? MyRecordSheet)?.updateCommentSwitch(
            true
        )
    }

    override fun openRecord(recordId: String) {
        adapter.consumeItem(recordId, false, BlockCommentOffAction)
        (fragmentManager?.findFragmentByTag("MyRecordBottomSheet") as? MyRecordSheet)?.updateCommentSwitch(
            false
        )
    }

    override fun updatePrivacy(privacy: Int, userId: String?) {
        // A null or blank id, or a privacy of -1, leaves every record unchanged.
        if (userId != null && !userId.isBlank() && privacy != -1) {
            adapter.consumeItem(userId, true, SetPrivacyAction(privacy))
        }
    }

    override fun onItemRemoved() {
        // The negative button is added only when the title is not null, and the same value goes
        // into the dialog's arguments under download_link.
        val link = presenter.getTitle()
        PopupDialogFragment.Factory.newInstance(
            icon = R.drawable.ic_info_fill,
            title = R.string.request_download_title,
            message = R.string.request_download_message,
            positive = R.string.request_download_positive,
            negative = link?.let { R.string.request_download_negative }
        ).apply {
            // If the factory creates no arguments bundle, this put is skipped and the link is not
            // passed on.
            arguments?.putString("download_link", link)
        }.show(childFragmentManager, null)
    }

    override fun onRefreshRequested() {
        // A refresh only hides the keyboard here, and the next page comes from loadNextPage.
        presenter.hideKeyboard()
    }

    override fun loadNextPage() {
        presenter.refreshState()
    }

    override fun createLayoutManager(context: Context?): LinearLayoutManager {
        // The spacing decoration assumes exactly two columns, so changing this count means
        // changing its row and column maths as well.
        return GridLayoutManager(context, 2)
    }

    override fun isTabPage(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Wires the presenter from the stores provided by the app component
        val appComponent = ZkApp.appComponent
        // Each store is checked with checkProvided before it is passed to the interactor or to the
        // actions object.
        val component = NetworkFactory(ApiConfig(), appComponent)
        val accountStore = component.component.accountStore
        ProvisionChecks.checkProvided(accountStore)
        val sessionStore = component.component.sessionStore
        ProvisionChecks.checkProvided(sessionStore)
        val recordsInteractor = ProfileDuetARecordsPresenterImpl2(accountStore, sessionStore)
        val actionsSessionStore = component.component.sessionStore
        ProvisionChecks.checkProvided(actionsSessionStore)
        val actionsAccountStore = component.component.accountStore
        ProvisionChecks.checkProvided(actionsAccountStore)
        val recordsActions = ProfileDuetRecordsActions(actionsAccountStore, actionsSessionStore)
        presenter = ProfileDuetARecordsPresenterImpl(recordsInteractor, recordsActions)
        // The presenter observes the lifecycle before it is attached and given the arguments, so
        // it takes part in the fragment's later lifecycle events.
        lifecycle.addObserver(presenter)
        presenter.attachPresenter(this)
        presenter.setExtras(arguments)
        // Glide.with(this) ties image loads to this fragment's lifecycle.
        requestManager = Glide.with(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The decoration is added after super.onViewCreated, where binding is expected to be set;
        // binding!! throws if it is null.
        super.onViewCreated(view, savedInstanceState)
        (binding!! as LoadingFragmentBinding).recyclerView.addItemDecoration(
            DuetRecordSpacingDecoration(view)
        )
    }

    override fun onFramesLoaded(frames: List<Banner>) {
        if (::adapter.isInitialized) {
            adapter.run {
                // For example, if the item at index 3 has a singer frameId equal to a banner id,
                // it gets notifyItemChanged(3, [0]); items without a match are left alone.
                items.forEachIndexed { index, karaokeRecord ->
                    val frame = (karaokeRecord as KaraokeRecord)
                    frames.find { frame.singer?.frameId == it.id }?.let {
                        notifyItemChanged(index, listOf(DEFAULT_VALUE))
                    }
                }
            }
        }
    }

    /**
     * Opens the invite screen when the presenter has a selection, and otherwise the record screen
     * with presenter.count as logId; context!! throws if the fragment is detached.
     */
    inner class OpenDuetActivityAction(private val record: KaraokeRecord) : () -> Unit {
        override fun invoke() {
            startActivity(
                if (presenter.hasSelection()) {
                    InviteDuetActivity.Launcher.newIntent(
                        context, record
                    )
                } else {
                    RecordDuetActivity.IntentFactory.createRecordIntent(
                        context!!, record, logId = presenter.count
                    )
                }
            )
        }
    }

    /**
     * Copies the privacy given to updatePrivacy onto the matching record.
     */
    private inner class SetPrivacyAction(private val privacy: Int) : (KaraokeRecord) -> Unit {
        override fun invoke(record: KaraokeRecord) {
            record.privacy = privacy
        }
    }

    /**
     * These four stateless actions set one flag to a fixed value, so each is a single object
     * shared by every call.
     */
    private object BlockCommentOnAction : (KaraokeRecord) -> Unit {
        override fun invoke(record: KaraokeRecord) {
            record.isBlockedComment = true
        }
    }

    private object BlockCommentOffAction : (KaraokeRecord) -> Unit {
        override fun invoke(record: KaraokeRecord) {
            record.isBlockedComment = false
        }
    }

    private object BookmarkOnAction : (KaraokeRecord) -> Unit {
        override fun invoke(record: KaraokeRecord) {
            record.isBookmarked = true
        }
    }

    private object BookmarkOffAction : (KaraokeRecord) -> Unit {
        override fun invoke(record: KaraokeRecord) {
            record.isBookmarked = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from request 102 that carries data is handled; a missing xPosition
        // extra gives -1.
        if (requestCode == 102 && resultCode == Activity.RESULT_OK && data != null) {
            adapter.consumeAt(
                data.getIntExtra("xPosition", -1),
                true, ResultPrivacyAction(data)
            )
        }
    }

    private class ResultPrivacyAction(private val data: Intent) : (KaraokeRecord) -> Unit {
        override fun invoke(record: KaraokeRecord) {
            // If the xPrivacy extra is missing, the record's privacy becomes 2.
            record.privacy = data.getIntExtra("xPrivacy", 2)
        }
    }

    private class DuetRecordSpacingDecoration(view: View) :
        RecyclerView.ItemDecoration() {

        /**
         * All three sizes are read once, when the decoration is built from the view's resources.
         */
        private val spacing: Int =
            ViewUtils.getDimenPixels(view, R.dimen.item_record_spacing)

        private val padding: Int =
            ViewUtils.getDimenPixels(view, R.dimen.main_content_padding)

        private val bottomPadding: Int =
            ViewUtils.getDimenPixels(view, R.dimen.beat_detail_list_padding_bottom)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Items of any other adapter keep zero offsets.
            if (parent.adapter is RecordGridAdapter) {

                val position = parent.findContainingViewHolder(view)?.run {
                    // the loading item gets no offsets
                    if (itemViewType == -1000) {
                        // This return leaves getItemOffsets entirely, so the loading footer gets
                        // no offsets.
                        return
                    }

                    bindingAdapterPosition
                } ?: return

                // NO_POSITION can occur while adapter updates are pending, and such a view gets no
                // offsets.
                if (position == RecyclerView.NO_POSITION) {
                    return
                }

                // position / 2 is the row index, so positions 0 and 1 form row 0 and get the top
                // padding.
                if (position / 2 == 0) {
                    // first row
                    outRect.top = padding
                }

                // For position 4, the left cell gets padding on the left and spacing / 2 on the
                // right, and position 5 gets the mirror image, so the gap between them is one full
                // spacing.
                if (position % 2 == 0) {
                    // even
                    outRect.left = padding
                    outRect.right = spacing / 2
                    outRect.bottom = spacing
                } else {
                    // odd
                    outRect.left = spacing / 2
                    outRect.right = padding
                    outRect.bottom = spacing
                }

                // The last row keeps the beat page's room below it, above Sing now, as its other tabs' decorations do.
                if (position / 2 == (parent.adapter!!.itemCount - 1) / 2) {
                    // With itemCount 5, (5 - 1) / 2 is 2, so position 4 is on the last row and its
                    // bottom spacing is replaced by bottomPadding.
                    outRect.bottom = bottomPadding
                }
            }
        }
    }
}

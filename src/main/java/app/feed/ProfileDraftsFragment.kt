/*
 * Shows the user's saved drafts as a list in a RecyclerView, with an empty state and a loading
 * view. onCreate builds the presenter and attaches this fragment to it, and onResume asks it to
 * reload. The presenter reports back through showDrafts, showEmpty and setLoading. Deleting a row
 * removes its files from disk and its item from the adapter, and every change to the list
 * refreshes the host DraftActivity's title with the current count. A local broadcast receiver is
 * registered in onStop and unregistered in onStart and onDestroy.
 */
package app.feed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback2.DialogCallback
import app.debug.PopupDialogFragment
import app.di.component.NetworkFactory
import app.model2.BeatClip
import app.presenter.DetailView
import app.sheet.DraftSheet
import app.social.DraftListPresenter
import app.ui.adapter.DraftListAdapter
import app.ui.view.ViewUtils.hide
import app.ui.view.resolveDrawableAttr
import app.ui.view.ViewUtils.show
import format.NumberFormatter.dpToPx
import app.util.ApiConfig
import app.util.FileUtil
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import app.binding.LoadingFragmentBinding as FragmentLoadingBinding
import app.binding.DraftBinding
import com.garrato.karaoke.presenter.impl.ProfileDraftsPresenterImpl
import com.garrato.karaoke.ui.activity.DraftActivity
import com.garrato.karaoke.ui.activity.RecordActivity
import com.garrato.karaoke.ui.activity.SubmitRecordActivity
import com.garrato.karaoke.ui.widget.layout.ErrorLayout

class ProfileDraftsFragment :
    BindingFragment<FragmentLoadingBinding>(FragmentLoadingBinding::inflate),
    DialogCallback {

    /**
     * Assigned in onCreate; it is both a lifecycle observer and the source of the callbacks below.
     */
    lateinit var presenter: DetailView

    /**
     * Null until onViewCreated, so the ?.let guards leave the list untouched if a callback arrives
     * earlier, while updateTitle still runs.
     */
    private var draftAdapter: DraftListAdapter? = null
    /**
     * These three views are set in onViewCreated; touching them before that throws
     * UninitializedPropertyAccessException, so showDrafts, showEmpty and setLoading need the view
     * to exist.
     */
    private lateinit var noData: ErrorLayout
    private lateinit var error: View
    private lateinit var loading: View

    private var refreshReceiver: RefreshReceiver? = null

    override fun onClipsLoaded(beatClipList: ArrayList<BeatClip>) = showDrafts(beatClipList)

    override fun setBusy(isBusy: Boolean) = setLoading(isBusy)

    /**
     * Choosing an index removes that draft and its files through updateIndex.
     */
    override fun onSelected(index: Int) = updateIndex(index)

    override fun onDialogDismissed() {
    }

    /**
     * Replaces the whole adapter list rather than merging, so an earlier list never lingers
     * alongside the new one.
     */
    override fun showDrafts(drafts: ArrayList<BeatClip>) {
        hide(noData)
        draftAdapter?.let {
            it.items.clear()
            it.items.addAll(drafts)
            it.notifyDataSetChanged()
        }
        updateTitle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The two values below use !!, so a missing preferences or account store throws
        // NullPointerException here, before any presenter exists.
        val networkFactory = NetworkFactory(ApiConfig(), ZkApp.appComponent)
        val requestFactory = networkFactory.component.preferences!!
        val sessionSettings = networkFactory.component.accountStore!!

        presenter = ProfileDraftsPresenterImpl(
            DraftListPresenter(
                requestFactory,
                sessionSettings
            )
        )
        // The presenter is added as an observer before it is attached, so it is watching the
        // lifecycle before it first gets this fragment as its view.
        lifecycle.addObserver(presenter)
        presenter.attachPresenter(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so each return to the foreground asks the
        // presenter for the list again.
        presenter.reload2()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pull-to-refresh is turned off; reloads come only from onResume.
        binding.swipeRefresh.isEnabled = false
        // The empty-state stub is inflated with the error layout and filled with the no-record
        // drawable and the empty-draft title and subtitle.
        binding.emptyStub.apply { layoutResource = R.layout.layout_error }.inflate()
            .let { view ->
                noData =
                    (view as ErrorLayout).apply {
                        setContent(
                            null,
                            view.resolveDrawableAttr(R.attr.drawableNoRecord),
                            R.string.title_empty_draft,
                            R.string.sub_title_empty_draft,
                            null
                        )
                    }
            }

        error = binding.stubError.inflate()
        // The loading stub is inflated and forced to wrap_content in both width and height.
        loading = binding.stubLoading.apply { layoutResource = R.layout.component_loading_custom }
            .inflate()
            .apply {
                updateLayoutParams {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        // All three state views start hidden until the presenter reports a state.
        hide(loading)
        hide(error)
        hide(noData)

        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        draftAdapter = DraftListAdapter().apply {
            // A row plays its draft; its "more" button opens the draft's sheet.
            clickListener = app.ui.binding.ItemClickListener2(4, this@ProfileDraftsFragment)
        }

        // Adds the top and bottom padding that DraftSpacingDecoration gives to the first and last
        // rows.
        binding.recyclerView.addItemDecoration(DraftSpacingDecoration())
        binding.recyclerView.adapter = draftAdapter
    }

    override fun showEmpty() {
        show(noData)
        draftAdapter?.let {
            it.items.clear()
            it.notifyDataSetChanged()
        }
        updateTitle()
    }


    /**
     * position must be a valid index into items, or items[position] throws. The draft file is
     * deleted first, then the thumbnail only when thumbPath is non-null, and then the row is
     * removed.
     */
    override fun updateIndex(position: Int) {
        draftAdapter?.let {
            val draft = it.items[position]
            FileUtil.deleteFiles(draft.filePath)
            draft.thumbPath?.let { thumb ->
                FileUtil.deleteFiles(thumb)
            }
            it.items.removeAt(position)
            it.notifyDataSetChanged()
        }
        // Removing the last remaining row switches to the empty state. For example, deleting index
        // 0 of a one-item list leaves itemCount at 0.
        if (draftAdapter?.itemCount == 0) {
            showEmpty()
        }
        updateTitle()
    }

    override fun setLoading(isLoading: Boolean) {
        when (isLoading) {
            true -> show(loading)
            else -> hide(loading)
        }
    }


    /**
     * Does nothing unless the host is a DraftActivity. With 3 drafts the title is draft_quantity
     * formatted with 3, and with 0 drafts or no adapter it is the plain draft string.
     */
    private fun updateTitle() {
        (activity as? DraftActivity)?.let {
            val draftSize = draftAdapter?.itemCount ?: 0
            (it.binding as DraftBinding).tvTitle.text =
                if (draftSize > 0) {
                    it.getString(R.string.draft_quantity, draftSize)
                } else {
                    it.getString(R.string.draft)
                }
        }
    }

    /**
     * Handles a menu id chosen in a draft's sheet. Any id other than the three matched here is
     * ignored.
     */
    class DraftMenuListener(
        private val sheet: DraftSheet,
        private val draft: BeatClip,
        private val view: View,
        private val fragment: ProfileDraftsFragment
    ) : (Int) -> Unit {
        override fun invoke(menuId: Int) {
            when (menuId) {
                // Opens the submit screen for this draft, passing null for the three remaining
                // arguments.
                R.id.bsSubmit -> sheet.startActivity(
                    SubmitRecordActivity.IntentBuilder.createIntent(sheet.context, draft, null, null, null)
                )

                // Re-recording needs the draft's beat, so nothing starts when beat is null.
                R.id.bsRecap -> draft.beat?.let {
                    sheet.startActivity(RecordActivity.Launcher.createIntent(sheet.requireContext(), it))
                }

                // Deleting does not happen at once. A cancelable confirmation dialog is shown on
                // the sheet's fragment manager, and its onHide action gets the row view, the draft
                // and this fragment.
                R.id.bsDelete -> {
                    val dialogFragment =
                        PopupDialogFragment.factory.newInstance(
                            icon = R.drawable.ic_trash,
                            message = "Xóa bản nháp?",
                            positive = "Xóa",
                            negative = "Hủy",
                            cancelable = true
                        )
                    dialogFragment.onHide = ItemPositionLikeAction(view, draft, fragment)
                    dialogFragment.show(sheet.requireFragmentManager(), null)
                }
            }
        }

    }

    /**
     * Pads only the ends of the list by 10 dp.
     */
    class DraftSpacingDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)

            val position = parent.getChildViewHolder(view).adapterPosition
            val adapter = parent.adapter ?: return
            val childCount = adapter.itemCount

            // The first matching branch wins. With 5 items, position 0 gets a top inset and
            // position 4 gets a bottom inset; with 1 item, position 0 matches only the first
            // branch, so it gets just the top inset.
            when (position) {
                0 -> {
                    outRect.top = dpToPx(10)
                }

                childCount.minus(1) -> {
                    outRect.bottom = dpToPx(10)
                }
            }
        }
    }

    /**
     * Invokes the optional callback on any intent it receives and ignores both the context and the
     * intent.
     */
    class RefreshReceiver(val onRefresh: (() -> Unit)?) : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            onRefresh?.invoke()
        }
    }

    /**
     * Unregisters here as well, since a fragment that is stopped and then destroyed never reaches
     * onStart again.
     */
    override fun onDestroy() {
        context?.let {
            refreshReceiver?.let { receiver ->
                LocalBroadcastManager.getInstance(it)
                    .unregisterReceiver(receiver)
            }
        }
        super.onDestroy()
    }

    /**
     * Stops listening once the fragment is visible again; the receiver is unregistered here rather
     * than in onResume.
     */
    override fun onStart() {
        super.onStart()
        context?.let {
            refreshReceiver?.let { receiver ->
                LocalBroadcastManager.getInstance(it)
                    .unregisterReceiver(receiver)
            }
        }
    }


    // The receiver is only registered while the fragment is stopped
    override fun onStop() {
        // The receiver is created on the first stop and kept, so later stops re-register that same
        // instance.
        refreshReceiver ?: run {
            // The callback does no work of its own
            refreshReceiver = RefreshReceiver {}
        }

        context?.let {
            refreshReceiver?.let { receiver ->
                LocalBroadcastManager
                    .getInstance(it)
                    .registerReceiver(
                        receiver,
                        IntentFilter(ACTION_MAY_HAVE_NEW_DATA)
                    )
            }
        }
        super.onStop()
    }

    companion object {
        /**
         * The receiver's IntentFilter uses this action, so only broadcasts sent with this exact
         * string reach it.
         */
        const val ACTION_MAY_HAVE_NEW_DATA =
            "com.garrato.karaoke.ProfileDraftsFragment.action_may_have_new_data"
    }

}

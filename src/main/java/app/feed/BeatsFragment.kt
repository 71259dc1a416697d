/*
 * Shows a paged list of uploaded beats backed by a presenter that onCreate builds from the session
 * and account stores and registers as a lifecycle observer. onCreate must run before
 * createPagedAdapter, because the adapter is built from the presenter and the Glide request
 * manager, both lateinit. Refresh, retry and next-page requests go straight to the presenter,
 * while showBeats, appendBeats, removeBeatAt and showNoData change the adapter's rows. Row actions
 * open the record screen, the detail screen or an options sheet, and the empty view depends on
 * whether an "xId" argument was given.
 */
package app.feed

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.LoadingFragmentBinding
import app.callback2.HistoryCallback
import app.callback3.IndexedHandler
import dagger.internal.Preconditions
import app.di.component.AppComponent
import app.di.component.NetworkFactory
import app.model2.Beat
import app.presenter.StatusLifecycle
import app.sheet.UploadBeatSheet
import app.social.BeatsRepository
import app.stats.EventTracker
import app.ui.adapter.PagedAdapter
import app.ui.adapter.UploadedBeatAdapter
import app.ui.view.ViewUtils
import app.util.ApiConfig
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.ProfileBeatsPresenterImpl
import com.garrato.karaoke.ui.activity.BeatDetailActivity
import com.garrato.karaoke.ui.activity.RecordActivity
import com.garrato.karaoke.ui.activity.UploadBeatActivity
import com.garrato.karaoke.ui.activity.UploadedBeatsActivity
import com.garrato.karaoke.ui.widget.layout.ErrorLayout

class BeatsFragment : PagedListFragment(), HistoryCallback {
    var uploadListener: UploadedBeatsActivity.UploadedBeatsCallback? = null
    /**
     * Set in onCreate from whether the "xId" argument is present, and read by createEmptyView to
     * pick the empty layout.
     */
    var hasUserId = true
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var requestManager: RequestManager
    /**
     * Assigned only in createPagedAdapter, so showBeats, appendBeats, removeBeatAt and showNoData
     * must not run before it.
     */
    lateinit var adapter: UploadedBeatAdapter
    lateinit var presenter: StatusLifecycle

    /**
     * Expects position to be inside adapter.data; the beat found there is removed by its key, and
     * the list switches to the no-data state once the last row is gone.
     */
    override fun removeBeatAt(position: Int) {
        val beat = adapter.data[position] as Beat
        adapter.removeItem(adapter.getItemKey(beat))
        adapter.notifyDataSetChanged()
        if (adapter.itemCount == 0)
            showNoData()
    }

    /**
     * With a user id, inflates an error layout with the no-music icon, shifted up by the toolbar
     * height in pixels; without one, inflates the upload prompt layout.
     */
    override fun createEmptyView(stub: ViewStub): View {
        if (hasUserId) {
            stub.layoutResource = R.layout.layout_error
            val errorLayout: ErrorLayout = stub.inflate() as ErrorLayout
            errorLayout.setContent(null, R.drawable.ic_no_music, R.string.beat_detail_no_data_title, null, null)
            errorLayout.setTranslationY(-ViewUtils.getDimensionPixelSize(errorLayout, R.dimen.tool_bar_height).toFloat())
            return errorLayout
        } else {
            stub.setLayoutResource(R.layout.item_empty_upload_beat)
            val root = stub.inflate()
            return root
        }
    }

    /**
     * The adapter's item callbacks open the record screen, the detail screen, or the option sheet
     * for a row.
     */
    override fun createPagedAdapter(): PagedAdapter<*> {
        val layoutManager = layoutManager
        adapter = UploadedBeatAdapter(presenter, layoutManager, requestManager)
        adapter.actionListener = object : IndexedHandler {
            override fun attachItem(beat: Beat) {
                val intent: Intent =
                    RecordActivity.Launcher.createIntent(
                        requireContext(),
                        beat
                    )
                startActivity(intent)
                // Logged only after the record screen has been launched.
                EventTracker.logEvent("home_sing_tap")
            }

            override fun detachItem(beat: Beat) {
                startActivity(BeatDetailActivity.IntentFactory.intentForBeat(requireContext(), beat, null))
            }

            override fun setLabel(position: Int, commentId: String?) {
                var bottomSheetFragment = UploadBeatSheet()
                // The sheet's choice is handled by BeatOptionAction, which gets this fragment, the
                // comment id and the row position.
                bottomSheetFragment.onOptionSelected = BeatOptionAction(this@BeatsFragment, commentId, position)
                bottomSheetFragment.contentSwipeable = true
                bottomSheetFragment.show(requireFragmentManager(), null)
            }
        }
        return adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each store is checked with checkNotNull, which throws a NullPointerException at once
        // instead of passing null on to the repository or presenter.
        val instance: AppComponent = ZkApp.AppComponentHolder.appComponent()
        val config = ApiConfig()
        val component = NetworkFactory(
            config, instance
        )
        val sessionStore = component.component.getSessionStore()
        Preconditions.checkNotNull(sessionStore)
        val accountStore = component.component.getAccountStore()
        Preconditions.checkNotNull(accountStore)
        val repository = BeatsRepository(accountStore, sessionStore)
        val settings = component.component.getAccountStore()
        Preconditions.checkNotNull(settings)
        presenter = ProfileBeatsPresenterImpl(repository, settings)
        // Observing the lifecycle lets the presenter follow the fragment's lifecycle events.
        lifecycle.addObserver(presenter)
        presenter.attachPresenter(this)
        val arguments = arguments
        // userId is the "xId" string or null, and hasUserId is set to match.
        var userId = if (arguments?.getString("xId") != null) {
            hasUserId = true
            arguments?.getString("xId")
        } else this.hasUserId.let {
            hasUserId = false
            null
        }
        // "xBlocked" falls back to false when it is missing or there are no arguments.
        presenter.updateStatus(userId, if (arguments != null) arguments!!.getBoolean("xBlocked", false) else false)
        val with = Glide.with(this)
        requestManager = with
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding: LoadingFragmentBinding = binding!! as LoadingFragmentBinding
        val recyclerView: RecyclerView = binding.recyclerView
        recyclerView.addItemDecoration(
            object : RecyclerView.ItemDecoration() {
                // Read once, when the decoration is created.
                val padding = context!!.resources.getDimensionPixelSize(R.dimen.item_beat_padding_vertical)
                public override fun getItemOffsets( outRect: Rect, position: Int, parent: RecyclerView) {
                    if (position == RecyclerView.NO_POSITION) {
                        return
                    }
                    // With 5 rows, row 0 gets top padding and row 4 gets bottom padding. With a
                    // single row the else-if means it gets only top padding.
                    if (position == 0) {
                        outRect.top = padding
                    } else if (position == (parent.getAdapter()?.getItemCount() ?: 0) - 1) {
                        outRect.bottom = padding
                    }
                }
            })
        val beatsCallback: UploadedBeatsActivity.UploadedBeatsCallback =
            object : UploadedBeatsActivity.UploadedBeatsCallback {
                override fun onUploadClick() {
                    val intent = Intent(context, UploadBeatActivity::class.java)
                    // Request code 123 is the one onActivityResult checks for.
                    startActivityForResult(
                        intent,
                        123
                    )
                }

                override fun onLinkClick() {
                    // The string from presenter.getName() is parsed as a URI and opened with
                    // ACTION_VIEW.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(presenter.getName()))
                    startActivity(intent)
                }
            }
        this.uploadListener = beatsCallback
    }

    override fun showBeats(beats: ArrayList<Beat?>) {
        adapter.appendAll(beats)
    }

    override fun appendBeats(beats: ArrayList<Beat?>) {
        adapter.replaceAll(beats)
    }

    override fun isRefreshEnabled(): Boolean {
        return true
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 123) {
            // -1 is Activity.RESULT_OK, so only a successful upload reloads the list through
            // onRetryRequested and presenter.focus().
            if (resultCode == -1) {
                onRetryRequested()
            }
        }
    }

    /**
     * Also reached from removeBeatAt when the last row is removed; it clears the adapter after the
     * base class shows the no-data view.
     */
    override fun showNoData() {
        if (noDataView is TextView) {
            val noDataView = noDataView as TextView
            noDataView.setText(R.string.beat_detail_no_data_title)
        }
        super.showNoData()
        adapter.replaceAll(ArrayList())
    }

    companion object {
        /**
         * JvmField exposes this as a static field to Java callers.
         */
        @JvmField
        val NO_VALUE = 0
    }
}

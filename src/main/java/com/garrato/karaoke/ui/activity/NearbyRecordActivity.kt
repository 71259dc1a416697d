/*
 * Shows one place's karaoke records in a two-column grid, with a horizontal strip of nearby users
 * under a collapsing image header. The presenter is built and given this screen in onCreate, and
 * onStart asks it for content until a full PlaceDetail has arrived in showEditor. Later record
 * pages are merged in showUser. Empty, error and loading states come from three view stubs, and
 * LoadingManager switches between them. Local broadcast receivers close older copies of this
 * screen, keep follow states in the user strip current, and drop users removed on the suggestion
 * screen.
 */
package com.garrato.karaoke.ui.activity

import app.ui.adapter.RecordClusterAdapter
import app.ui.adapter.RecordKeyComparator
import app.ui.adapter.FriendListAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.updateLayoutParams
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import app.broadcast.ActionReceiver
import app.broadcast.InteractionReceiver
import app.broadcast.UserSuggestionReceiver
import app.ui.callbacks.NearbyLoadingHider
import app.ui.callbacks.NearbyRecordClickAction
import app.ui.callbacks.NearbyRecordClickHandler
import app.ui.callbacks.NearbyRecordEmptyAction
import app.ui.callbacks.NearbyRecordItemDecoration
import app.ui.callbacks.NearbyRecordLayoutManager
import app.ui.callbacks.NearbyRecordListener
import app.ui.callbacks.NearbyRecordOffsetListener
import app.ui.callbacks.NearbyRecordRefreshAction
import app.ui.callbacks.NearbyRecordShowErrorAction
import app.ui.callbacks.NearbyRecordTapAction
import app.ui.callbacks.NearbyRefreshAction
import app.ui.callbacks.ViewClickListener2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.NearbyRecordPresenterImpl
import com.garrato.karaoke.ui.widget.layout.ErrorLayout
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView
import com.garrato.karaoke.ui.widget.textview.BlinkTextView
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView
import app.presenter.ContentPresenter
import databinding.NearbyRecordBinding
import decoration.ItemTypeSpacingDecoration
import app.debug.PopupDialogFragment
import app.ui.view.hide
import app.ui.view.setOnClick
import app.ui.view.show
import app.media.loadImageWithTransform
import app.util2.LoadingManager
import app.model2.KaraokeRecord
import app.model2.Place
import app.model2.PlaceDetail
import app.model2.UserProfile2
import app.model.list.PagedList
import app.callback2.EditView
import app.social.NearbyRecordDelegate
import app.model2.Banner
import app.stats.EventTracker
import app.transform.OverlayTransformation
import app.util.Dimens
import app.util.ToastUtil
import java.io.Serializable
import java.net.UnknownHostException

/**
 * onCreate passes this instance to the presenter through attachPresenter, and the EditView
 * overrides below show what comes back.
 */
class NearbyRecordActivity : BaseActivity<NearbyRecordBinding>(), EditView {
    /**
     * Assigned in onCreate. setLoading and onStart call into it, so it must exist before either of
     * them runs.
     */
    lateinit var presenter: ContentPresenter

    private lateinit var userAdapter: FriendListAdapter
    /**
     * Both adapters are created in onCreate. onBannersUpdated checks that recordAdapter is
     * initialized, because it may run before that.
     */
    private lateinit var recordAdapter: RecordClusterAdapter

    /**
     * Each of these three views comes from inflating a ViewStub in onCreate.
     */
    lateinit var noDataView: ErrorLayout
    lateinit var errorView: ErrorLayout
    lateinit var loadingView: View

    lateinit var loadingManager: LoadingManager

    /**
     * Created and registered once in onCreate, and unregistered in onDestroy.
     */
    private var newScreenReceiver: ActionReceiver? = null
    /**
     * Copied from the loaded PlaceDetail. It stays null until showEditor runs, and
     * openMyLocationMap passes it on as is.
     */
    private var location: String? = null
    /**
     * Used as the smooth scroller for the user strip. setTrackFavorite sets its targetPosition
     * before each scroll.
     */
    private var pageListener: NearbyRecordLayoutManager? = null
    private var followActionListener: InteractionReceiver? = null
    private var userSuggestionHandler: UserSuggestionReceiver? = null
    /**
     * Set to true only in showEditor and never reset in this class, so after the first full load
     * onStart stops refreshing.
     */
    private var dataLoaded = false
    /**
     * Starts at -1F and is not changed anywhere in this class.
     */
    var lastOffset = -1F

    /**
     * Inflates the layout with no parent and looks up each required child in turn. Before every
     * lookup, id is set to that view's ID, so a failed lookup leaves id naming the missing view.
     * return@run then skips to the exception below.
     */
    override fun createBinding(): NearbyRecordBinding {
        val view = layoutInflater.inflate(R.layout.activity_nearby_record, null, false)
        var id = R.id.appBarLayout
        run {
            val appBarLayout = ViewBindings.findChildViewById<AppBarLayout>(view, id) ?: return@run
            id = R.id.btnBack
            val btnBack = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.btnScrollToTop
            // btnScrollToTop must be present, but it is not passed into the binding.
            if (ViewBindings.findChildViewById<ImageView>(view, id) == null) return@run
            id = R.id.collapsingLayout
            val collapsingLayout = ViewBindings.findChildViewById<CollapsingToolbarLayout>(view, id) ?: return@run
            id = R.id.header
            val header = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.ivHeader
            val ivHeader = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.layoutNearbyUser
            val layoutNearbyUser = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@run
            id = R.id.rcvNearbyRecord
            val rcvNearbyRecord = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = R.id.rcvNearbyUser
            val rcvNearbyUser = ViewBindings.findChildViewById<OverScrollableRecyclerView>(view, id) ?: return@run
            id = R.id.stubEmpty
            val stubEmpty = ViewBindings.findChildViewById<ViewStub>(view, id) ?: return@run
            id = R.id.stubError
            val stubError = ViewBindings.findChildViewById<ViewStub>(view, id) ?: return@run
            id = R.id.stubLoading
            val stubLoading = ViewBindings.findChildViewById<ViewStub>(view, id) ?: return@run
            id = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.toolbarTitle
            val toolbarTitle = ViewBindings.findChildViewById<EllipsizedTextView>(view, id) ?: return@run
            id = R.id.toolbarTvNearMe
            val toolbarTvNearMe = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tvSeeLocationNearMe
            val tvSeeLocationNearMe = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.txtLabelNearbyUser
            val txtLabelNearbyUser = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.txtLabelRecord
            val txtLabelRecord = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.txtMore
            val txtMore = ViewBindings.findChildViewById<BlinkTextView>(view, id) ?: return@run
            id = R.id.txtPlace
            val txtPlace = ViewBindings.findChildViewById<EllipsizedTextView>(view, id) ?: return@run
            // The root is cast to CoordinatorLayout. The arguments must follow the order of the
            // binding constructor's parameters.
            return NearbyRecordBinding(
                view as CoordinatorLayout,
                appBarLayout, btnBack, collapsingLayout, header, ivHeader,
                layoutNearbyUser, rcvNearbyRecord, rcvNearbyUser, stubEmpty, stubError,
                stubLoading, toolbar, toolbarTitle, toolbarTvNearMe, tvSeeLocationNearMe,
                txtLabelNearbyUser, txtLabelRecord, txtMore, txtPlace
            )
        }
        // id still holds the ID from the lookup that failed.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Acts only when loading is true and no records are held yet. In that case it shows the
     * loading state and refreshes. A false argument does nothing.
     */
    override fun setLoading(loading: Boolean) {
        if (loading) {
            if (recordAdapter.records.isEmpty()) {
                loadingManager.show()
                presenter.refreshContent()
            }
        }
    }

    /**
     * Opens the login screen with request code 574, flag 0 and Google login enabled.
     */
    override fun onComplete() {
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra("flag", 0)
        intent.putExtra("enableLoginGoogle", true)
        startActivityForResult(intent, 574)
    }

    /**
     * Clears the loading and error states and marks the data as loaded, so onStart stops
     * refreshing. It then fills the header, the user strip and the record grid.
     */
    override fun showEditor(data: PlaceDetail) {
        binding.apply {
            loadingManager.hide()
            errorView.hide()

            dataLoaded = true

            location = data.location
            toolbarTitle.setText(data.name)
            txtPlace.setText(data.name)

            // The banner is loaded with an overlay drawable drawn on top, into the header image.
            loadImageWithTransform(Glide.with(this@NearbyRecordActivity), data.banner, 0,
                OverlayTransformation(R.drawable.overlay_image_header_nearby_record), ivHeader)

            // A blank section title leaves the label's existing text unchanged. The same rule
            // applies to the record title below.
            if (!data.users.title.isNullOrBlank()) {
                txtLabelNearbyUser.setText(data.users.title)
            }

            // The whole user list is replaced and fully rebound.
            userAdapter.items = data.users
            userAdapter.notifyDataSetChanged()
            // A null section or a null item list counts as empty, so the strip and its container
            // are hidden.
            if (userAdapter.items?.items.isNullOrEmpty()) {
                layoutNearbyUser.hide()
                rcvNearbyUser.hide()
            } else {
                layoutNearbyUser.show()
                rcvNearbyUser.show()

                // The more link is only decided while the strip is visible.
                if (data.users.hasMore) {
                    txtMore.show()
                } else {
                    txtMore.hide()
                }
            }

            // With no records, the label is hidden and the no-data view is shown. recordAdapter is
            // left untouched, so any records it held before stay bound.
            if (data.records.isEmpty()) {
                txtLabelRecord.hide()
                noDataView.show()
            } else {
                noDataView.hide()

                if (!data.records.title.isNullOrBlank()) {
                    txtLabelRecord.setText(data.records.title)
                }

                txtLabelRecord.show()

                recordAdapter.records = data.records
                recordAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Merges a further page into the current records, matching entries with RecordKeyComparator.
     */
    override fun showUser(section: PagedList<KaraokeRecord>) {
        // Reading the item count before and after the update makes the inserted range match
        // whatever the update added.
        val oldSize = recordAdapter.itemCount
        recordAdapter.records.update(section, RecordKeyComparator.INSTANCE)
        val newSize = recordAdapter.itemCount
        // With 10 items before and 15 after the update, this calls f(9), f(8) and then i(10, 5).
        // The last two positions bound before the update are revisited along with the new range.
        recordAdapter.notifyItemChanged(oldSize - 1)
        recordAdapter.notifyItemChanged(oldSize - 2)
        recordAdapter.notifyItemRangeInserted(oldSize, newSize - oldSize)
    }

    /**
     * Creates the removal receiver once and registers it on every call. It stays live while the
     * suggestion screen is open, and onStart unregisters it when this screen starts again.
     */
    fun openUserSuggestion() {
        val listenerInitialized = userSuggestionHandler
        if (listenerInitialized == null) {
            userSuggestionHandler = UserSuggestionReceiver { userId: String ->
                (binding.rcvNearbyUser.adapter as FriendListAdapter?)?.removeUser(userId)
            }
        }
        userSuggestionHandler?.register(this)

        val intent = Intent(this, UserSuggestionActivity::class.java)
        intent.putExtra("title", userAdapter.items?.title)
        intent.putExtra("path", userAdapter.items?.path)
        // The place ID is whatever onCreate handed to presenter.setTitle.
        intent.putExtra("placeId", presenter.getTitle().toString())
        startActivity(intent)
    }

    /**
     * The unchecked suppression covers the casts of callback objects to Kotlin function types
     * further down.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        setupFullScreen()

        val appComponent = ZkApp.component()
        val sessionSettings = appComponent.getAccountStore()
        presenter = NearbyRecordPresenterImpl(
            NearbyRecordDelegate(sessionSettings, appComponent.musicApi())
        )
        // The presenter observes this activity's lifecycle and then receives this view.
        lifecycle.addObserver(presenter)
        presenter.attachPresenter(this)
        // When no place extra is given, the titles keep their layout text and the presenter's
        // title is not set.
        val place = intent.getParcelableExtra<Place>("place")
        if (place != null) {
            binding.toolbarTitle.setText(place.name)
            binding.txtPlace.setText(place.name)
            presenter.setTitle(place.placeId)
        }

        // Tells any other open nearby record screen to close itself
        LocalBroadcastManager.getInstance(this)
            .sendBroadcast(Intent("ACTION_NEW_SCREEN_NEARBY_RECORD_OPENED"))

        // Moves the toolbar below the status bar.
        binding.toolbar.updateLayoutParams<CoordinatorLayout.LayoutParams> {
            topMargin = Dimens.statusBarHeight
        }

        // The collapsed height is the toolbar height plus the status bar height. For example, 56
        // px plus 24 px gives 80 px.
        val toolbarHeight = this@NearbyRecordActivity.resources.getDimensionPixelSize(R.dimen.tool_bar_height)
        val margin = Dimens.statusBarHeight
        binding.collapsingLayout.minimumHeight = toolbarHeight + margin

        // The header starts below the collapsed bar plus an extra margin. With an 80 px minimum
        // and a 16 px margin, its top margin is 96 px.
        binding.header.updateLayoutParams<CollapsingToolbarLayout.LayoutParams> {
            val toolbarSize =
                binding.collapsingLayout.minimumHeight + this@NearbyRecordActivity.resources.getDimensionPixelSize(R.dimen.nearby_record_header_margin_top)
            topMargin = toolbarSize
        }

        // Header image is full width with a fixed aspect ratio
        binding.ivHeader.updateLayoutParams<CoordinatorLayout.LayoutParams> {
            // On a 1080 px wide screen, the height is 1080 × 0.43 = 464.4, which truncates to 464
            // px.
            width = Dimens.screenWidth
            height = (width * 0.43f).toInt()
        }

        // Gets every change in the app bar's collapse offset.
        binding.appBarLayout.addOnOffsetChangedListener(NearbyRecordOffsetListener(this))

        // Both stubs inflate layout_error as an ErrorLayout. The no-data variant gets no hint and
        // no retry text.
        binding.stubEmpty.layoutResource = R.layout.layout_error
        noDataView = binding.stubEmpty.inflate() as ErrorLayout
        noDataView.setContent(null, R.drawable.ic_no_music, R.string.no_data_return, null, null)
        noDataView.hide()

        binding.stubError.layoutResource = R.layout.layout_error
        errorView = binding.stubError.inflate() as ErrorLayout
        errorView.setContent(null, R.drawable.ic_error, R.string.load_data_error, R.string.load_data_error_hint, R.string.load_data_error_retry)
        // The retry button on the error view runs NearbyRefreshAction.
        errorView.setRetryListener(NearbyRefreshAction(this) as () -> Unit)
        errorView.hide()

        // The loading view starts hidden. LoadingManager is given two actions for when it changes
        // state.
        loadingView = binding.stubLoading.inflate()
        loadingView.hide()

        loadingManager = LoadingManager(
            NearbyRecordShowErrorAction(this) as () -> Unit,
            NearbyLoadingHider(this) as () -> Unit
        )

        pageListener = NearbyRecordLayoutManager(this)

        // Nearby users scroll horizontally, with spacing added per item type.
        binding.rcvNearbyUser.setLayoutManager(LinearLayoutManager(this, RecyclerView.HORIZONTAL, false))
        userAdapter = FriendListAdapter(
            ViewClickListener2(1, this),
            NearbyRecordEmptyAction(this) as () -> Unit
        )
        binding.rcvNearbyUser.setAdapter(userAdapter)
        binding.rcvNearbyUser.addItemDecoration(ItemTypeSpacingDecoration(this))

        // Records use a grid with two columns. Taps and other events reach NearbyRecordListener
        // through the adapter's callback.
        recordAdapter = RecordClusterAdapter(0)
        recordAdapter.callback = NearbyRecordListener(this)

        binding.rcvNearbyRecord.setLayoutManager(GridLayoutManager(this, 2))
        binding.rcvNearbyRecord.addItemDecoration(NearbyRecordItemDecoration(this))
        binding.rcvNearbyRecord.setAdapter(recordAdapter)

        // Each clickable view gets a handler object that holds this activity.
        binding.btnBack.setOnClick(NearbyRecordClickHandler(this))
        binding.toolbarTvNearMe.setOnClick(NearbyRecordClickAction(this))
        binding.tvSeeLocationNearMe.setOnClick(NearbyRecordTapAction(this))
        binding.layoutNearbyUser.setOnClick(NearbyRecordRefreshAction(this) as (View) -> Unit)

        // The receiver is registered only after the broadcast above has been sent.
        // LocalBroadcastManager picks matching receivers at send time, so this screen does not
        // close on its own announcement. Any older one calls finish.
        if (newScreenReceiver == null) {
            newScreenReceiver = ActionReceiver(
                "ACTION_NEW_SCREEN_NEARBY_RECORD_OPENED",
                ::finish
            )
            newScreenReceiver?.register(this)
        }

        // Ignores events with a null or blank user ID. Only the "@FOLLOW@" action changes
        // anything: it updates that user's follow state in the strip.
        if (followActionListener == null) {
            followActionListener = InteractionReceiver { action: String, userId: String?, followed: Boolean ->
                val uid = userId
                if (uid.isNullOrBlank()) {
                    return@InteractionReceiver
                }

                val filter = action
                when (filter) {
                    "@FOLLOW@" -> {
                        if (binding.rcvNearbyUser.adapter is FriendListAdapter) {
                            val adapter = binding.rcvNearbyUser.adapter as FriendListAdapter
                            adapter.setFollowingByUserId(
                                uid,
                                followed,
                                binding.rcvNearbyUser
                            )
                        }
                    }
                }
            }
            followActionListener?.register(this)
        }
    }

    /**
     * Shows a confirm dialog with the display name ("" when null) and the friendly flag. Whenever
     * the dialog hides, the profile is handed to presenter.showItem.
     */
    override fun showTrack(profile: UserProfile2) {
        PopupDialogFragment.factory.createConfirmDialog(
            this@NearbyRecordActivity,
            profile.displayName ?: "",
            profile.isFriendly
        ).apply {
            onHide = {
                this@NearbyRecordActivity.presenter.showItem(profile)
            }
        }.show(supportFragmentManager, null)
    }

    /**
     * Updates the user's follow state through userAdapter, then again through the adapter attached
     * to rcvNearbyUser, and keeps the index that call returns.
     */
    override fun setTrackFavorite(profile: UserProfile2, favorite: Boolean) {
        userAdapter.setFollowingByUserId(
            profile.userId,
            favorite,
            binding.rcvNearbyUser
        )

        val adapter = binding.rcvNearbyUser.adapter as FriendListAdapter?
            ?: return

        val index = adapter.setFollowingByUserId(
            profile.userId,
            favorite,
            binding.rcvNearbyUser
        )
        // The scroll happens only when following and the index is inside the list. For example,
        // index 3 in 10 items scrolls the strip to position 4. Any index outside 0 until itemCount
        // skips the scroll.
        if (index in 0 until adapter.itemCount &&
            favorite
        ) {
            val nextElement = index + 1
            pageListener?.targetPosition = nextElement
            binding.rcvNearbyUser.layoutManager?.startSmoothScroll(pageListener)
        }

        // The message is chosen in order: friendly first, then following, otherwise the unfollow
        // text. The "%s" format passes the text through unchanged.
        ToastUtil.showText(
            String.format(
                "%s",
                getString(
                    when {
                        profile.isFriendly -> R.string.add_friend_user_xxx
                        profile.isFollowing -> R.string.follow_user_xxx
                        else -> R.string.unfollow_user_xxx
                    }, profile.displayName ?: ""
                )
            )
        )
    }

    /**
     * Always returns true for this screen.
     */
    override fun isGroupChatScreen(): Boolean {
        return true
    }

    /**
     * Banners can arrive before onCreate has built the record adapter. In that case they are
     * dropped.
     */
    override fun onBannersUpdated(frames: List<Banner>) {
        if (::recordAdapter.isInitialized) {
            recordAdapter.refreshFrameMatches(frames)
        }
    }

    /**
     * A failed host lookup shows the no-connection state. Any other error shows the generic load
     * error. Loading is hidden in both cases.
     */
    override fun showError(throwable: Throwable) {
        if (throwable is UnknownHostException) {
            errorView.showNoConnection()
        } else {
            errorView.showLoadError()
        }
        loadingManager.hide()
    }

    /**
     * Back calls finishToMain instead of the default back handling.
     */
    override fun onBackPressed() {
        finishToMain()
    }

    /**
     * Each receiver is unregistered only if it was created. The suggestion handler exists only
     * after openUserSuggestion has run.
     */
    override fun onDestroy() {
        followActionListener?.unregister()

        newScreenReceiver?.unregister()

        userSuggestionHandler?.unregister()

        super.onDestroy()
    }

    /**
     * Until a full load has succeeded, every start shows loading and asks for content again.
     * Returning from the suggestion screen also stops its receiver here.
     */
    override fun onStart() {
        super.onStart()
        if (!dataLoaded) {
            loadingManager.show()
            presenter.refreshContent()
        }
        userSuggestionHandler?.unregister()
    }

    /**
     * Loading is hidden on stop. If data is still missing, onStart shows it again.
     */
    override fun onStop() {
        loadingManager.hide()
        super.onStop()
    }

    /**
     * openMyLocationMap opens the map at this screen's location, which is null before data loads,
     * with no zoom level or user ID. It then logs a tap event.
     */
    companion object {
        const val DEFAULT_FLAG = 0
        @JvmStatic
        fun openMyLocationMap(activity: NearbyRecordActivity) {
            val intent = Intent(activity, MapActivity::class.java)
            intent.putExtra("xLocation", activity.location)
            intent.putExtra("xZooomLevel", null as Serializable?)
            intent.putExtra("xUserId", null as String?)
            activity.startActivity(intent)
            EventTracker.logEvent("nearby_location_my_location_tap")
        }
    }

    /**
     * Places the place under the "place" key that onCreate reads. A null place gives a null extra,
     * and onCreate then skips setting the title.
     */
    object IntentFactory {
        fun createIntent(context: Context, place: Place?): Intent {
            val intent = Intent(context, NearbyRecordActivity::class.java)
            intent.putExtra("place", place)
            return intent
        }
    }
}

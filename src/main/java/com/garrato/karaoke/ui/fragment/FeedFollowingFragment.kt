/*
 * Shows a snapping, vertically swiped feed of karaoke records, with one shared video holder that
 * plays the focused item. The presenter is built in onCreate and reports back through view
 * callbacks such as onRecordsConfirmed and onLoadFailed, which replace, append to or merge into
 * adapter.primaryList. onViewCreated wires the scroller, the adapter callbacks, the layout manager
 * and the video-holder actions, and later callbacks read the lateinit fields it sets. The primary
 * list's placeHolder value (13 or 14) decides whether the scroll listener, speaker button and
 * video holder are active. Every bottom sheet opened here sets listener.isDialogShowing and clears
 * it on dismiss.
 */
package com.garrato.karaoke.ui.fragment

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.VolumeReceiver
import app.feed.BindingFragment
import app.feed.FeedSuggestListener
import app.feed.LyricScrollRunnable
import app.feed.VideoThumbnailPreloader
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.FeedFollowingPresenterImpl
import com.garrato.karaoke.ui.activity.BeatDetailActivity
import com.garrato.karaoke.ui.activity.InviteDuetActivity
import com.garrato.karaoke.ui.activity.LoginActivity
import com.garrato.karaoke.ui.activity.NearbyRecordActivity
import com.garrato.karaoke.ui.activity.ProfileActivity
import com.garrato.karaoke.ui.activity.RecordActivity
import com.garrato.karaoke.ui.activity.RecordDuetActivity
import com.garrato.karaoke.ui.activity.RecordListActivity
import com.garrato.karaoke.ui.activity.UserSuggestionActivity
import com.garrato.karaoke.ui.activity.WebViewActivity
import com.garrato.karaoke.ui.adapter.item.FeedItem
import com.garrato.karaoke.ui.adapter.snaper.PlaylistVideoHolder
import com.garrato.karaoke.ui.widget.layout.FeedLayout
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView
import app.comment.sheet.CommentBottomSheetFragment
import app.util.ApiConfig as FeedModule
import app.util.ToastUtil
import app.attribution.AppConfigHolder.MasterFlags
import app.callback2.ConfirmCallback as FeedFollowingView
import app.callback2.Lifecycle as FeedTab
import app.binding.LoadingBinding as ComponentLoadingBinding
import databinding.FragmentFeedFollowingBinding
import app.binding.ErrorLayoutBinding as LayoutErrorBinding
import app.binding.PlaylistPopupBinding as LayoutSwipeAbleBinding
import app.media.DeepLinks.Router as DeepLinkHandler
import app.duet.FullDuetFragment as RecordDetailSheet
import app.di.component.FeedbackPresenterFactory as FeedFollowingComponent
import app.ui.view.gone
import app.ui.view.invisible
import app.ui.view.visible
import teldarex.TeldaRexFragment
import gift.GiftPlayingFragment
import gift.IapGiftGivingFragment
import app.follow.LikedFragment
import app.ui.adapter.BreakSlotAdapter
import app.ui.adapter.FeedAdapter
import app.util2.LoadingManager
import app.model2.AppConfig
import app.model2.Banner2 as Banner
import app.model2.Beat
import app.model2.Banner as Frame
import app.model2.Reward2 as Gift
import app.model2.GiftSender
import app.model2.KaraokeRecord
import app.model2.LevelInfo2 as Level
import app.model2.Place
import app.model2.UserProfile2 as UserInfo
import com.garrato.karaoke.presenter.impl.FeedFollowingPresenterImpl as FeedFollowingPresenter
import app.karaoke.beatsheet.RecordBottomSheet
import app.karaoke.beatsheet.ShareBottomSheet
import app.model.list.LoadMoreInfo
import app.model.list.PageCursor
import app.model.list.PagedList
import app.model.list.BreakSlotData
import app.ui.adapter.ShowItemAction
import app.debug.OptionDialogFragment as BaseDialog
import app.debug.PopupDialogFragment
import app.broadcast.InteractionReceiver
import app.broadcast.PlayerReceiver
import app.broadcast.VolumeReceiver as RingerModeReceiver
import app.ui.NetworkMonitor
import app.sheet.BaseBottomSheet
import app.sheet.WebViewSheet
import app.ui.snap.FeedPlaylistScroller
import app.dispatch.DelayedPlaybackTask
import app.stats.EventTracker as InternalTracker
import app.model.PostRef
import java.net.UnknownHostException

/**
 * BindingFragment inflates FragmentFeedFollowingBinding, and the lazy sub-bindings below bind onto
 * views of that binding, so they are first touched only once the view exists.
 */
class FeedFollowingFragment : BindingFragment<FragmentFeedFollowingBinding>(
    FragmentFeedFollowingBinding::inflate
), FeedFollowingView, FeedTab {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Built in onCreate, added as a lifecycle observer and attached to this view. It must exist
     * before onViewCreated calls getConfig.
     */
    lateinit var presenter: FeedFollowingPresenter
    /**
     * Created in onViewCreated. Its primaryList holds the loaded page, and primaryList.placeHolder
     * selects the display mode that most methods here branch on.
     */
    lateinit var adapter: FeedAdapter
    /**
     * Tracks playingPosition, currentPosition and lastPosition, which are reset to -1 whenever the
     * list is cleared or switched to mode 14. Its isDialogShowing flag is raised while any sheet
     * from this fragment is open.
     */
    lateinit var listener: FeedPlaylistScroller
    /**
     * show() runs the first lambda from onViewCreated (loading animation visible, error layout
     * gone) and hide() runs the second.
     */
    lateinit var loadingManager: LoadingManager
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * The user id last applied to the adapter. It is first set at the end of onViewCreated and
     * compared with presenter.userId in onResume. When it is empty, acceptQuery treats the user as
     * signed out.
     */
    private lateinit var oldUserId: String

    /**
     * These five registrations happen once, in onActivityCreated, and are released in onDestroy,
     * so they outlive view recreation.
     */
    private var volumeReceiver: VolumeReceiver? = null
    private var playerReceiver: PlayerReceiver? = null
    private var volumeChangeReceiver: RingerModeReceiver? = null
    private var interactionReceiver: InteractionReceiver? = null
    private var networkMonitor: NetworkMonitor? = null

    /**
     * Holds an action deferred behind the login screen. onActivityResult for request 123 runs it
     * on RESULT_OK and clears it in every case. A second deferred action replaces the first.
     */
    private var pendingLoginAction: (() -> Unit)? = null

    /**
     * Copied from config.cms.feed in onConfigLoaded.
     */
    @JvmField
    var suggestPopupDelay = 0L
    /**
     * Passed to lytSuggest.show in onValueChanged as the popup's dismiss delay.
     */
    private var suggestPopupDismissDelay = 0L

    val swipeAbleBinding by lazy {
        LayoutSwipeAbleBinding.bind(binding.layoutSwipeAble)
    }

    val loadingBinding by lazy {
        ComponentLoadingBinding.bind(binding.componentLoading.root)
    }

    val errorBinding by lazy {
        LayoutErrorBinding.bind(binding.layoutError.root)
    }

    /**
     * Copies three feed settings from the loaded config: the scroller's repeat state and the two
     * suggestion-popup timings. It writes listener, so it relies on the scroller already being
     * assigned when the config arrives.
     */
    override fun onConfigLoaded(config: AppConfig) {
        listener.state = config.cms.feed.repeatMode
        suggestPopupDelay = config.cms.feed.suggestPopupDelay
        suggestPopupDismissDelay = config.cms.feed.suggestPopupDismissDelay
    }

    /**
     * Opens the gift sheet for a record, with an optional preselected gift passed as parcelable
     * arguments. The scroller's dialog flag is raised after show and lowered by the sheet's
     * dismissAction, unless onGiftResult takes over that reset.
     */
    fun showGiftSheet(record: KaraokeRecord, gift: Gift?) {
        IapGiftGivingFragment().also { bts ->
            bts.arguments = Bundle().also { b ->
                b.putParcelable("record", record)
                b.putParcelable("gift", gift)
            }
            bts.listener = object : IapGiftGivingFragment.GiftGivingListener {
                // Apart from onGiftResult, every callback of this listener only logs one analytics
                // event.
                override fun onCoinIntroClick() {
                    InternalTracker.logEvent("iap_feed_btsGift_faq")
                }

                override fun onGiftResult(userGift: GiftSender) {
                    // Replaces the sheet's dismiss action with a no-op, so closing the sheet no
                    // longer clears isDialogShowing. The gift animation's completion block clears
                    // it instead.
                    bts.setDismissAction {}

                    // Plays the gift animation. When it finishes, the presenter is told about the
                    // record and the playing item is rebound. When recordId is null the whole
                    // completion block, including the flag reset, is skipped.
                    GiftPlayingFragment.Factory.newInstance(userGift.gift, userGift.amount) {
                        record.recordId?.let { rId ->
                            presenter.showToast(rId)
                            // Uses a partial payload ("gift", userGift) at playingPosition, so
                            // only the gift part of the item view rebinds. The index is the
                            // scroller's playing position, not a lookup of the record.
                            adapter.notifyItemChanged(
                                listener.playingPosition,
                                listOf("gift", userGift)
                            )
                            listener.isDialogShowing = false
                        }
                    }.show(childFragmentManager, null)
                }

                override fun onSendFinished() {
                    InternalTracker.logEvent("iap_feed_btsGift_sendGift")
                }

                override fun onPointsEventClick() {
                    InternalTracker.logEvent("iap_feed_btsGift_silverCoin")
                }

                override fun onBillingOpened() {
                    InternalTracker.logEvent("iap_feed_btsGift_goldCoin")
                }

                override fun onReload() {
                    InternalTracker.logEvent("iap_feed_btsGift_selectGift")
                }

                override fun onQuantityInvalid() {
                    InternalTracker.logEvent("iap_feed_btsGift_quantity")
                }

                override fun onQuantityDialogOpened() {
                    InternalTracker.logEvent("iap_feed_btsGift_customQuantity")
                }

                override fun onPageSelected() {
                    InternalTracker.logEvent("iap_feed_btsGift_changeTab")
                }
            }
            bts.dismissAction = {
                listener.isDialogShowing = false
            }
            bts.contentSwipeable = true
            bts.show(childFragmentManager, null)
            listener.isDialogShowing = true
        }
    }

    /**
     * The resumed-only branch covers two cases. With nothing loaded and the connection back, it
     * requests a fresh first page (setConfigListener(null)) and shows loading. With items shown
     * and the connection lost, it shows a toast. The video holder is told the state regardless of
     * lifecycle.
     */
    fun onNetworkState(isConnected: Boolean) {
        if (isResumed) {
            if (adapter.primaryList.isEmpty()) {
                if (isConnected) {
                    // Calling with null is how this fragment asks the presenter for the first
                    // page. onLoadMore passes a LoadMoreInfo instead to fetch the next page.
                    presenter.setConfigListener(null)
                    loadingManager.show()
                }
            } else if (isConnected.not()) {
                ToastUtil.showResource(R.string.no_connection)
            }
        }
        /**
         * update network status to [PlaylistVideoHolder]
         */
        swipeAbleBinding.lytVideoHolder.setNetworkState(isConnected)
    }

    /**
     * Called when the tab becomes active. If a FeedItem view exists at currentPosition, its
     * controls are reset to opacity 0. The as? cast yields null when no such view is laid out, and
     * that step is skipped.
     */
    override fun activate() {
        InternalTracker.logEvent("feed_following_open")
        (layoutManager.findViewByPosition(listener.currentPosition) as? FeedItem)?.apply {
            reset()
            setControlOpacity(0f)
        }
        swipeAbleBinding.lytVideoHolder.resume()
    }

    /**
     * When true, the next onRecordsConfirmed replaces the whole list instead of appending. It is
     * set by refreshCurrentPage and pull-to-refresh, and cleared when a result arrives, on load
     * failure and in onPause.
     */
    private var loadMoreRequested = false

    /**
     * Does nothing while the adapter is empty. The empty case reloads through onResume,
     * onNetworkState or the retry button instead, which do not set the replace flag.
     */
    override fun refreshCurrentPage() {
        if (adapter.itemCount > 0) {
            presenter.setConfigListener(null)
            loadMoreRequested = true
        }
    }

    /**
     * Releasing the player and clearing resumeWanted means a later onStop will not set
     * reloadOnStart. Cancelling the scroller's pending callbacks stops queued focus changes from
     * restarting playback while inactive.
     */
    override fun deactivate() {
        swipeAbleBinding.lytVideoHolder.apply {
            releasePlayer()
            resumeWanted = false
            pause(false)
        }
        listener.cancelPendingCallbacks()
    }

    /**
     * Exclusive end index of the items already handed to the preloader. Every path that installs a
     * new list resets it to 0.
     */
    private var prefetchPosition = 0
    /**
     * The running preload job. It is disposed before each new window, even when no new window
     * follows, and in onDestroy.
     */
    private var prefetchDisposable: io.reactivex.disposables.Disposable? = null

    /**
     * Prefetches in windows of at most 3 items, and only when the config enables preloading and
     * a user is signed in (ZkApp.userInfo). prefetchPosition is the end of the range already handed out, so repeated
     * calls never cover the same range twice. For 10 items starting at 0 the windows are 1..3
     * (index 0 is skipped on the first window), then 3..6, 6..9 and 9..10, after which calls do
     * nothing until prefetchPosition is reset to 0.
     */
    private fun prefetchVideos() {
        if (MasterFlags.enablePreloadSource() && ZkApp.userInfo != null) {
            prefetchDisposable?.dispose()
            if (prefetchPosition < adapter.primaryList.size) {
                var from = prefetchPosition
                if (from == 0) {
                    from = 1
                }
                val size = adapter.primaryList.size
                val start = prefetchPosition
                if (size > start) {
                    prefetchPosition = if (size - start > 3) start + 3 else size
                    // Runs VideoThumbnailPreloader on the io scheduler with the window start
                    // (from), the new end and this fragment. For a first call with 5 items, from
                    // is 1 and prefetchPosition becomes 3.
                    prefetchDisposable = io.reactivex.Completable.create(
                        VideoThumbnailPreloader(from, prefetchPosition, this)
                    ).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe()
                }
            }
        }
    }

    /**
     * Shows a confirm dialog titled with the profile's display name, or an empty string when it is
     * null. The removal request is sent to the presenter only from the dialog's onHide.
     */
    fun onProfileMenu(profile: UserInfo, notify: Boolean) {
        PopupDialogFragment.createConfirmDialog(
            context, profile.displayName ?: "", profile.isFriendly
        ).also { d ->
            d.onHide = {
                presenter.removeItem(profile, notify)
            }
            d.show(childFragmentManager, null)
        }
    }

    /**
     * Shows the suggestion popup only when the adapter is not busy and the item at playingPosition
     * is a KaraokeRecord with the same recordId. If the user has moved to another record before
     * the result arrives, the ids differ and nothing is shown.
     */
    override fun onValueChanged(data: Any, recordId: String) {
        if (adapter.isBusy()) return

        listener.playingPosition.also {
            if (it >= 0 && it < adapter.itemCount) {
                (adapter.getItem(it) as? KaraokeRecord)?.let { r ->
                    if (r.recordId == recordId) {
                        swipeAbleBinding.lytSuggest.show(
                            data, suggestPopupDismissDelay,
                            FeedSuggestListener(this, r)
                        )
                    }
                }
            }
        }
    }

    /**
     * The error layout appears only when nothing is loaded, so a failed page load keeps the items
     * already shown. UnknownHostException selects the no-connection view; any other error selects
     * the generic one. Clearing loadMoreRequested means the next result takes the append/merge
     * path.
     */
    override fun onLoadFailed(throwable: Throwable) {
        if (adapter.primaryList.isEmpty()) {
            if (throwable is UnknownHostException) errorBinding.lytError.showNoConnection()
            else errorBinding.lytError.showLoadError()
        }
        if (binding.vieRefreshController.isRefreshing()) {
            binding.vieRefreshController.finishRefresh()
        }
        loadingManager.hide()
        loadMoreRequested = false
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The component is built from a fresh FeedModule and the application component, and only
        // its feedback use case is used, to build the presenter.
        val component = FeedFollowingComponent(FeedModule(), ZkApp.appComponent)
        presenter = FeedFollowingPresenterImpl(component.provideFeedbackUseCase())
        // Registered before attachPresenter, so the presenter observes the lifecycle from onCreate
        // onward and can deliver callbacks to this fragment.
        lifecycle.addObserver(presenter)
        presenter.attachPresenter(this)
    }

    override fun onDestroy() {
        interactionReceiver?.unregister()
        // This receiver is unregistered through LocalBroadcastManager, using the context it holds.
        // The others unregister themselves.
        volumeChangeReceiver?.let { LocalBroadcastManager.getInstance(it.context).unregisterReceiver(it) }
        playerReceiver?.unregister()
        volumeReceiver?.unregister()
        networkMonitor?.unregister()
        // Stops an in-flight preload so it does not outlive the fragment.
        prefetchDisposable?.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Releases the player and resets the holder before the views are torn down by
        // super.onDestroyView.
        swipeAbleBinding.lytVideoHolder.releasePlayer()
        swipeAbleBinding.lytVideoHolder.apply {
            reset()
        }
        super.onDestroyView()
    }

    /**
     * Hides loading and clears loadMoreRequested, so a refresh result arriving after pause goes
     * through the append/merge path. It also pauses the neighbouring items, stops the refresh
     * indicator and hides the video surface, which onResume shows again.
     */
    override fun onPause() {
        super.onPause()
        loadingManager.hide()
        loadMoreRequested = false
        listener.pauseAdjacent()
        if (binding.vieRefreshController.isRefreshing()) {
            binding.vieRefreshController.finishRefresh()
        }
        swipeAbleBinding.lytVideoHolder.setSurfaceVisibility(false)
    }

    /**
     * Set by onStop when playback was wanted, and consumed once by the next onStart.
     */
    private var reloadOnStart = false

    /**
     * First checks whether the signed-in user changed since the last resume, then either reloads
     * an empty list or resumes the existing one, and finally pushes the current control alpha to
     * the activity.
     */
    override fun onResume() {
        super.onResume()
        presenter.userId.also {
            if (it != oldUserId) {
                oldUserId = it
                adapter.userId = it
                // In mode 14 the list is kept. Only item 0 is rebound with payload [2], and only
                // when the new user id is empty.
                if (adapter.primaryList.placeHolder == 14) {
                    if (it.isEmpty()) {
                        adapter.notifyItemChanged(0, listOf(2))
                    }
                } else {
                    //clear all
                    adapter.primaryList = PagedList<KaraokeRecord>()
                    adapter.updateSections(null, null)
                    adapter.notifyDataSetChanged()
                    //reset listener
                    listener.also { sc ->
                        sc.cancelPendingCallbacks()
                        sc.playingPosition = -1
                        sc.currentPosition = -1
                        sc.lastPosition = -1
                    }
                    swipeAbleBinding.lstRecord.removeOnScrollListener(listener)
                    //stop video holder playback
                    swipeAbleBinding.lytVideoHolder.apply {
                        reset()
                        invisible()
                    }
                    swipeAbleBinding.btnSpeaker.gone()
                }
            }
        }
        // Empty list: ask for the first page. Otherwise resume adjacent items, and in mode 13
        // report the current record to the presenter. recordId!! throws if that record has no id.
        if (adapter.primaryList.isEmpty()) {
            presenter.setConfigListener(null)
            loadingManager.show()
        } else {
            listener.resumeAdjacent()
            if (adapter.primaryList.placeHolder == 13) {
                listener.currentPosition.also {
                    if (it >= 0) {
                        adapter.getItem<Any>(it).let { r ->
                            if (r is KaraokeRecord) presenter.showToast(r.recordId!!)
                        }
                    }
                }
            }
        }

        //update record control alpha
        val dB = when (adapter.primaryList.placeHolder) {
            // In mode 13 the value sent is 1 minus the current item's control alpha, with 0 used
            // when no FeedItem is laid out there. For example, alpha 0.25 sends 0.75 and a missing
            // view sends 1. Any other mode sends 1.
            13 -> {
                ((layoutManager.findViewByPosition(listener.currentPosition) as? FeedItem)?.controlAlpha
                    ?: 0f).let { 1f - it }
            }
            else -> 1f
        }
        // adapter.listener is the FeedCallback set in onViewCreated. Its onWeight forwards to the
        // activity's onSlide only while resumed.
        adapter.listener?.onWeight(dB)
        swipeAbleBinding.lytVideoHolder.setSurfaceVisibility(true)

    }

    /**
     * Restores playback that onStop stopped. In mode 14 it only resumes the holder. Otherwise it
     * resumes and resets the current FeedItem's controls to opacity 0, and return@apply skips the
     * reset when no view is laid out at currentPosition.
     */
    override fun onStart() {
        super.onStart()
        if (reloadOnStart) {
            reloadOnStart = false
            if (adapter.primaryList.placeHolder == 14) {
                swipeAbleBinding.lytVideoHolder.resume()
            } else {
                swipeAbleBinding.lytVideoHolder.apply {
                    resume()
                    ((layoutManager.findViewByPosition(listener.currentPosition)
                            as? FeedItem) ?: return@apply).apply {
                        reset()
                        setControlOpacity(0f)
                    }
                }
            }
        }
    }

    /**
     * Acts only if playback was wanted. It releases and pauses the player and records
     * reloadOnStart, so onStart restores it. If nothing was playing, onStart has nothing to
     * restore.
     */
    override fun onStop() {
        super.onStop()
        if (swipeAbleBinding.lytVideoHolder.resumeWanted) {
            swipeAbleBinding.lytVideoHolder.apply {
                releasePlayer()
                resumeWanted = false
                pause(false)
                reloadOnStart = true
            }
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Requested first, before listener is assigned below. onConfigLoaded writes listener, so
        // the config result must arrive after this method finishes.
        presenter.getConfig()
        loadingManager = LoadingManager({
            loadingBinding.lavLoading.visible()
            errorBinding.lytError.gone()
        }, {
            loadingBinding.lavLoading.gone()
        })

        //Init components
        listener = FeedPlaylistScroller(
            swipeAbleBinding.lstRecord, swipeAbleBinding.lytVideoHolder,
            androidx.recyclerview.widget.PagerSnapHelper().also {
                it.attachToRecyclerView(swipeAbleBinding.lstRecord)
            }
        ).also {
            // Each focus change requests the next prefetch window once layoutManager.findLastVisibleItemPosition() reaches
            // the prefetched end, and always hides the suggestion popup.
            it.onPositionSelected = { _: Int ->
                if (layoutManager.findLastVisibleItemPosition() >= prefetchPosition) {
                    prefetchVideos()
                }
                swipeAbleBinding.lytSuggest.gone()
            }
        }

        // Inside this apply, listener names the adapter's callback property, not the fragment's
        // scroller field. The scroller was already passed as the second constructor argument.
        adapter = FeedAdapter(0, listener, presenter.userId).apply {
            listener = object : FeedAdapter.FeedCallback {
                // Casts to KaraokeRecord, so any other item type throws here. The second argument
                // is true when the record's singer is the current user. Bookmark and download go
                // through acceptQuery, so a signed-out user is sent to login first, and the action
                // runs after a successful login.
                override fun visitObject(item: Any?) {
                    val record = item as KaraokeRecord
                    RecordBottomSheet.Factory.newInstance(
                        record, record.singer?.userId == oldUserId, false, true, 10
                    ).also { bts ->
                        bts.onItemSelected = {
                            when (it) {
                                R.id.bsBookmark -> {
                                    // The action objects are cast to () -> Unit so that
                                    // acceptQuery can store them as pendingLoginAction.
                                    acceptQuery(FeedFollowingBookmarkAction(
                                        this@FeedFollowingFragment, record
                                    ) as () -> Unit)
                                }
                                R.id.bsFeedback -> {
                                    InternalTracker.logEvent("feed_report_tap")
                                }
                                R.id.bsRequestDownload -> {
                                    acceptQuery(FeedFollowingDownloadAction(this@FeedFollowingFragment, record) as () -> Unit)
                                    InternalTracker.logEvent("feed_bs_download_tap")
                                }
                            }
                        }
                        // Every sheet opened from these callbacks follows the same pattern: raise
                        // playlistCallback.isDialogShowing after show and clear it in
                        // dismissAction.
                        bts.dismissAction = {
                            playlistCallback.isDialogShowing = false
                        }
                        bts.show(childFragmentManager, null)
                        playlistCallback.isDialogShowing = true
                    }
                    InternalTracker.logEvent("feed_moreOption_tap")
                }

                override fun onInfo(link: String?) {
                    // The link is parsed and handed to the deep-link router with both flags false.
                    DeepLinkHandler.open(context, Uri.parse(link), false, false)
                    InternalTracker.logEvent("feed_campaign_join_tap")
                }

                // Opens the gift sheet with no preselected gift, hides the suggestion popup and
                // sets the holder's gift-recommendation check to always return false.
                override fun loadItem(record: KaraokeRecord) {
                    showGiftSheet(record, null)
                    swipeAbleBinding.lytSuggest.gone()
                    swipeAbleBinding.lytVideoHolder.setIfRecommendGift { false }
                    InternalTracker.logEvent("iap_feed_giftButton_tap")
                }

                override fun onItemOpened(record: KaraokeRecord?) {
                    // With BreakSlotViewHolder.enabled set, the share sheet opens. Otherwise it
                    // falls back to the more-options sheet in visitObject. The cast throws if
                    // record is null in the share branch.
                    if (BreakSlotAdapter.BreakSlotViewHolder.enabled) {
                        ShareBottomSheet.Factory.withRecord(record as KaraokeRecord).also { sh ->
                            sh.dismissAction = {
                                playlistCallback.isDialogShowing = false
                            }
                            sh.contentSwipeable = true
                            sh.show(childFragmentManager, null)
                            playlistCallback.isDialogShowing = true
                        }
                        InternalTracker.logEvent("feed_share_tap")
                    } else {
                        visitObject(record)
                    }
                }

                override fun processItem(record: KaraokeRecord) {
                    CommentBottomSheetFragment.Companion.create(
                        PostRef(record), null, null, null, record.fans
                    ).also { sheet ->
                        sheet.listener = object : CommentBottomSheetFragment.CommentSheetListener {
                            // Increments the comment count of the item at currentPosition, which
                            // may differ from the record the sheet was opened for, and rebinds it
                            // with the "chat" payload.
                            override fun onRefresh() {
                                (adapter.getItem(playlistCallback.currentPosition) as KaraokeRecord).also { r ->
                                    r.numOfComment += 1
                                    adapter.notifyItemChanged(playlistCallback.currentPosition, listOf("chat"))
                                }
                            }

                            override fun onHide() {
                                // recordId!! throws when the record has no id.
                                adapter.blockRecord(record.recordId!!)
                            }

                            override fun onShow() {
                                // Hides the comment sheet before opening top fans, so the two
                                // sheets are not stacked.
                                sheet.hideSheet()
                                showTopFans(this@FeedFollowingFragment, record)
                                InternalTracker.logEvent("iap_feed_btsCmt_topGift_tap")
                            }
                        }
                        sheet.dismissAction = {
                            playlistCallback.isDialogShowing = false
                        }
                        sheet.contentSwipeable = true
                        sheet.show(childFragmentManager, null)
                        playlistCallback.isDialogShowing = true
                    }
                    InternalTracker.logEvent("feed_comment_tap")
                }

                override fun acceptQuery(action: () -> Unit) {
                    //login require if unregistered
                    if (oldUserId.isNotEmpty()) {
                        action.invoke()
                    } else {
                        startActivityForResult(LoginActivity.Launcher.makeIntent(context, 1), 123)
                        pendingLoginAction = action
                    }
                }

                override fun onToggle(play: Boolean) {
                    swipeAbleBinding.lytVideoHolder.let {
                        // Acts only when the requested state differs from the current one, so
                        // repeated requests for the same state do nothing.
                        if (it.isPlaying != play) {
                            when {
                                play -> it.play(true)
                                else -> it.pause(true)
                            }
                        }
                    }
                }

                override fun onElapsed(positionMs: Long) {
                    // When the holder has no player, the seek is skipped.
                    swipeAbleBinding.lytVideoHolder.player?.seekTo(positionMs)
                }

                override fun onKey(link: String?) {
                    WebViewSheet.Factory.newInstance(link).also { bts ->
                        bts.dismissAction = {
                            playlistCallback.isDialogShowing = false
                        }
                        bts.show(childFragmentManager, null)
                        playlistCallback.isDialogShowing = true
                    }
                }

                override fun applyItem(record: KaraokeRecord) {
                    LikedFragment.Factory.newInstance(record).also { sheet ->
                        sheet.dismissAction = {
                            playlistCallback.isDialogShowing = false
                        }
                        sheet.contentSwipeable = true
                        sheet.show(childFragmentManager, null)
                        playlistCallback.isDialogShowing = true
                    }
                    InternalTracker.logEvent("feed_detail_like_tap")
                }

                override fun storeItem(record: KaraokeRecord) {
                    RecordDetailSheet.Companion.newInstance(record).also { sheet ->
                        sheet.dismissAction = {
                            playlistCallback.isDialogShowing = false
                        }
                        sheet.contentSwipeable = true
                        sheet.show(childFragmentManager, null)
                        playlistCallback.isDialogShowing = true
                    }
                }

                override fun visitItem(beat: Beat) {
                    startActivity(BeatDetailActivity.IntentFactory.intentForBeat(view.context, beat, null))
                    InternalTracker.logEvent("feed_beat_detail_tap")
                }

                override fun onLoadMore(loadMore: LoadMoreInfo) {
                    // The LoadMoreInfo is passed to the presenter. Its result arrives in
                    // onRecordsConfirmed with loadMoreRequested false, so it is appended or
                    // merged.
                    presenter.setConfigListener(loadMore)
                }

                override fun onItemAdded(record: KaraokeRecord) {
                    startActivity(RecordDuetActivity.createRecordIntent(requireContext(), record))
                    InternalTracker.logEvent("feed_joinDuet_tap")
                }

                override fun handleText(tag: String?) {
                }

                override fun exit() {
                    // The presenter supplies the first page to this block, which sets a default
                    // title when the page has none and opens the list screen.
                    presenter.setClickListener { firstPage: PagedList<*> ->
                        if (firstPage.title == null) {
                            firstPage.title = "#SongCa"
                        }
                        startActivity(RecordListActivity.IntentFactory.createIntent2(context, firstPage))
                    }
                }

                override fun notifyItem(record: KaraokeRecord) {
                    startActivity(InviteDuetActivity.Launcher.newIntent(context, record))
                }

                override fun handleItem(beat: Beat) {
                    startActivity(RecordActivity.Launcher.createIntent(requireContext(), beat))
                    InternalTracker.logEvent("feed_sing_tap")
                }

                override fun onWeight(alpha: Float) {
                    // Forwards only while resumed and only if the host activity implements
                    // FeedLayout.FeedListener.
                    if (isResumed) {
                        (activity as? FeedLayout.FeedListener)?.onSlide(alpha)
                    }
                }

                override fun applyPage(profile: UserInfo) {
                    startActivity(ProfileActivity.createProfileIntent(context, profile))
                    InternalTracker.logEvent("feed_profile_tap")
                }

                override fun count() = presenter.pageCount

                override fun togglePage(profile: UserInfo, follow: Boolean) {
                    presenter.updateItem(profile, follow)
                    // Both follow and unfollow go to the presenter, but only follows are logged.
                    if (follow) InternalTracker.logEvent("feed_follow_tap")
                }

                override fun visitItemAt(record: KaraokeRecord, position: Int) {
                }

                override fun initialize() {
                    startActivity(Intent(context, UserSuggestionActivity::class.java))
                }

                override fun onClear() {
                }

                override fun applyLayout(place: Place?) {
                    startActivity(NearbyRecordActivity.IntentFactory.createIntent(requireContext(), place))
                    InternalTracker.logEvent("feed_location_tap")
                }

                override fun onNodeAdded(loadMore: LoadMoreInfo) {
                }

                override fun onFlagged(recordId: String?, like: Boolean) {
                    // Sends the like or unlike to the presenter and logs whichever event matches.
                    presenter.setFilter(recordId, like)
                    InternalTracker.logEvent(if (like) "feed_like_tap" else "feed_unlike_tap")
                }

                override fun onItemReady(record: KaraokeRecord) {
                    showTopFans(this@FeedFollowingFragment, record)
                    InternalTracker.logEvent("iap_feed_topFan_tap")
                }

                override fun onItemClosed(record: KaraokeRecord?) {
                    presenter.addItem(record)
                }

                override fun onItemIndexed(record: KaraokeRecord?, index: Int?) {
                }

                override fun onRefresh() {
                }

                override fun jumpNow() {
                    swipeAbleBinding.lytSuggest.gone()
                }

                override fun onDocument(document: String?) {
                }

                override fun onUpdateAt(text: String?, position: Int?) {
                }

                override fun onLoadMoreAt(cursor: PageCursor?) {
                }

                override fun onNodeRemoved(cursor: PageCursor?) {
                }

                override fun pickOption(option: String?, showItemAction: ShowItemAction?) {
                }

                override fun onBatch(banner: Banner?) {
                }
            }
        }

        //Setup recyclerView
        layoutManager = object : OverScrollableRecyclerView.LinearLayoutManager(view.context) {
            private val screenHeight = Resources.getSystem().displayMetrics.heightPixels
            private var isFirstLayout = true

            override fun calculateExtraLayoutSpace(
                state: RecyclerView.State, extraLayoutSpace: IntArray
            ) {
                // In mode 13 the first layout with items pre-builds 9 screen heights on each side,
                // and later layouts keep 2. On a 2000 px screen that is 18000 px, then 4000 px,
                // per side. Other modes use the default calculation.
                if (this@FeedFollowingFragment.adapter.primaryList.placeHolder == 13) {
                    if (isFirstLayout && this@FeedFollowingFragment.adapter.itemCount > 0) {
                        isFirstLayout = false
                        extraLayoutSpace[0] = screenHeight * 9
                        extraLayoutSpace[1] = screenHeight * 9
                    } else {
                        extraLayoutSpace[0] = screenHeight * 2
                        extraLayoutSpace[1] = screenHeight * 2
                    }
                } else {
                    super.calculateExtraLayoutSpace(state, extraLayoutSpace)
                }
            }
        }
        swipeAbleBinding.lstRecord.apply {
            layoutManager = this@FeedFollowingFragment.layoutManager
            adapter = this@FeedFollowingFragment.adapter
            // Without an item animator, the many partial notifyItemChanged payloads rebind in
            // place without change animations.
            setHasFixedSize(true)
            itemAnimator = null
            // pulling past the top triggers a reload
            OverScrollableRecyclerView.addScrollCallback(this, object : OverScrollableRecyclerView.ScrollCallback {
                override fun onScroll(state: Int, distance: Float) {
                    // onPull decides when the pull counts as a refresh. Then the parent is
                    // notified, a first page is requested, and loadMoreRequested makes the result
                    // replace the list.
                    if (binding.vieRefreshController.onPull(state, distance)) {
                        (parentFragment as? FeedLayout.ActionListener)?.onAction()
                        presenter.setConfigListener(null)
                        loadMoreRequested = true
                    }
                }
            })
            OverScrollableRecyclerView.addReleaseListener(this, object : OverScrollableRecyclerView.ReleaseListener {
                override fun onRelease() {
                    this@FeedFollowingFragment.adapter.onNearEnd()
                }
            })
        }
        swipeAbleBinding.lytVideoHolder.apply {
            // When the holder starts a new record in mode 13, it looks up the record at
            // playingPosition. For gift-enabled records it installs
            // FeedFollowingSuggestPopupAction as the Long-taking gift-recommendation check,
            // otherwise a check that always returns false. Then it reports the record to the
            // presenter.
            setNewRecordAction {
                if (adapter.primaryList.placeHolder == 13) {
                    listener.playingPosition.also {
                        if (it >= 0) {
                            // The cast assumes the item at playingPosition is a KaraokeRecord, and
                            // recordId!! below assumes it has an id.
                            val r = adapter.getItem(it) as KaraokeRecord
                            if (r.isAllowGift) {
                                this@apply.setIfRecommendGift(FeedFollowingSuggestPopupAction(this@FeedFollowingFragment, r) as (Long) -> Boolean)
                            } else {
                                this@apply.setIfRecommendGift { false }
                            }
                            presenter.showToast(r.recordId!!)
                        }
                    }

                }
            }
            // The play/pause icon of the playing item is rebound only in mode 13 and only while
            // the list is idle, so no rebinds happen mid-scroll.
            setStateChangedAction { playing: Boolean ->
                if (adapter.primaryList.placeHolder == 13
                    && listener.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    adapter.notifyItemChanged(listener.playingPosition, listOf("play", playing))
                }
            }

            // Keeps the screen awake while the holder is playing and lets it sleep again when
            // playback stops.
            setIsPlayingChangedAction { on: Boolean ->
                if (on) activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                else activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }

        swipeAbleBinding.btnSpeaker.setVolumePerformAction {
            // When already muted, unmute. Otherwise mute by hand: set the shared muted flag, drop
            // pending messages on the holder's main handler, set player volume to 0 and broadcast
            // the mute state to other listeners.
            if (PlaylistVideoHolder.muted) swipeAbleBinding.lytVideoHolder.unmute()
            else swipeAbleBinding.lytVideoHolder.apply {
                PlaylistVideoHolder.muted = true
                mainHandler.removeCallbacksAndMessages(null)
                player?.setVolume(0f)
                PlaylistVideoHolder.MuteBroadcaster.broadcastMuteState(true)
            }
        }

        // Retry follows the same first-page request as the empty-list reload paths.
        errorBinding.lytError.setRetryListener {
            presenter.setConfigListener(null)
            loadingManager.show()
        }

        // Set last so that the first onResume sees no user change and does not clear the freshly
        // built list.
        oldUserId = presenter.userId
    }

    /**
     * Rebinds only when the item at playingPosition has view type 0 and the same recordId. The
     * payload carries the fresh record and the current user id, so a result for a record the user
     * has moved past is dropped.
     */
    override fun onRecordLoaded(record: KaraokeRecord) {
        listener.playingPosition.also {
            if (it >= 0 && it < adapter.itemCount) {
                if (adapter.getItemViewType(it) == 0
                    && (adapter.getItem(it) as KaraokeRecord).recordId == record.recordId) {
                    adapter.notifyItemChanged(it, listOf("update", record, oldUserId))
                }
            }
        }
    }

    /**
     * Two paths. If loadMoreRequested is set (pull-to-refresh or refreshCurrentPage), the result
     * replaces the whole section. Otherwise it is appended or merged into the current section, or
     * becomes the first page when nothing is loaded yet.
     */
    override fun onRecordsConfirmed(
        section: PagedList<KaraokeRecord>, cursor: BreakSlotData<*>?
    ) {
        if (loadMoreRequested) {
            loadMoreRequested = false
            if (binding.vieRefreshController.isRefreshing()) binding.vieRefreshController.finishRefresh()
            // An empty result, or a list still scrolling, drops the refresh result. The existing
            // items stay and the prefetch window is left as it was, while the replace flag has
            // already been cleared.
            if (!section.isEmpty()
                && swipeAbleBinding.lstRecord.scrollState == RecyclerView.SCROLL_STATE_IDLE
            ) {
                // Four transitions follow. 14 to non-13: replace and rebind only item 0 with
                // payload [0]. 14 to 13: re-enable the mute setting, attach the scroll listener,
                // refresh the speaker icon and reload fully. Non-14 to non-14: reload fully and
                // post a delayed playback start. To 14: ignore mute, detach the scroller, hide the
                // speaker, reset positions and reload.
                if (adapter.primaryList.placeHolder == 14) {
                    if (section.placeHolder != 13) {
                        adapter.primaryList = section
                        adapter.updateSections(null, null)
                        adapter.notifyItemChanged(0, listOf(0))
                    } else {
                        swipeAbleBinding.lytVideoHolder.setIgnoreMuteSetting(false)
                        swipeAbleBinding.lstRecord.addOnScrollListener(listener)
                        swipeAbleBinding.btnSpeaker.refreshVolumeIcon()
                        adapter.primaryList = section
                        adapter.updateSections(null, null)
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    if (section.placeHolder != 14) {
                        adapter.primaryList = section
                        adapter.updateSections(null, null)
                        adapter.notifyDataSetChanged()
                        // Posted so it runs after the list has laid out the new data. 4 and this
                        // fragment are the task's arguments.
                        swipeAbleBinding.lstRecord.post(DelayedPlaybackTask(4, this@FeedFollowingFragment))
                    } else {
                        swipeAbleBinding.lytVideoHolder.setIgnoreMuteSetting(true)
                        swipeAbleBinding.lstRecord.removeOnScrollListener(listener)
                        swipeAbleBinding.btnSpeaker.gone()
                        //reset listener
                        listener.also {
                            // Clearing positions to -1 stops callbacks such as onRecordLoaded and
                            // onValueChanged from touching stale indexes.
                            it.cancelPendingCallbacks()
                            it.playingPosition = -1
                            it.currentPosition = -1
                            it.lastPosition = -1
                        }
                        adapter.primaryList = section
                        adapter.updateSections(null, null)
                        adapter.notifyDataSetChanged()
                    }
                }
                //Reset prefetch position
                prefetchPosition = 0
                // The prefetch restarts from the new list's start. For example, 7 items give the
                // window 1..3 first.
                prefetchVideos()
            }
        } else {
            if (!adapter.primaryList.isEmpty()) {
                if (adapter.primaryList.placeHolder == 13) {
                    // Mode 13 appends. Example: itemCount 10 before and 15 after updateSections
                    // gives notifyItemRangeInserted(10, 5).
                    val size = adapter.itemCount
                    adapter.updateSections(section, cursor)
                    val newSize = adapter.itemCount
                    adapter.notifyItemRangeInserted(size, newSize - size)
                } else {
                    val si = adapter.primaryList.size
                    (adapter.primaryList as PagedList<KaraokeRecord>).update(section) { i1, i2 ->
                        i1.recordId == i2.recordId
                    }
                    val newSize = adapter.primaryList.size
                    adapter.notifyItemChanged(0, listOf(3, si, newSize))
                }
            } else {
                // First page into an empty adapter. Mode 13 turns on the scroller and speaker.
                // Other modes make the holder ignore the mute setting. An empty first page shows
                // the no-data view instead.
                if (!section.isEmpty()) {
                    if (section.placeHolder == 13) {
                        swipeAbleBinding.lytVideoHolder.setIgnoreMuteSetting(false)
                        swipeAbleBinding.lstRecord.addOnScrollListener(listener)
                        swipeAbleBinding.btnSpeaker.refreshVolumeIcon()
                    } else {
                        swipeAbleBinding.lytVideoHolder.setIgnoreMuteSetting(true)
                    }
                    errorBinding.lytError.gone()
                    //schedule prefetch
                    prefetchPosition = 0
                    adapter.primaryList = section
                    adapter.updateSections(null, null)
                    adapter.notifyDataSetChanged()
                    prefetchVideos()
                } else errorBinding.lytError.showNoData()
            }
        }
        // After every path, the holder is visible only for a non-empty mode 13 list. Otherwise it
        // is hidden, and it is also reset when the list is empty.
        if (!adapter.primaryList.isEmpty() && adapter.primaryList.placeHolder == 13) {
            swipeAbleBinding.lytVideoHolder.visible()
        } else {
            if (adapter.primaryList.isEmpty()) swipeAbleBinding.lytVideoHolder.reset()
            swipeAbleBinding.lytVideoHolder.invisible()
        }
        loadingManager.hide()
    }

    fun onFollowError(throwable: Throwable) {
        ToastUtil.showError(throwable)
    }

    fun onRecordError(throwable: Throwable) {
        ToastUtil.showError(throwable)
    }

    override fun onActionFailed(throwable: Throwable) {
        ToastUtil.showError(throwable)
    }

    /**
     * Load errors reach onLoadFailed, so they show the error layout only when nothing is loaded.
     * Most of the other error callbacks below just show a toast.
     */
    override fun onError(t: Throwable) = onLoadFailed(t)

    override fun showError(error: Throwable) = onLoadFailed(error)

    override fun onNetworkError(t: Throwable) = ToastUtil.showError(t)

    override fun onDisplayError(t: Throwable) = ToastUtil.showError(t)

    override fun onSaveFailed(t: Throwable) = ToastUtil.showError(t)

    /**
     * Forwards name as the record id, t as the error and hasPartialData as the liked flag.
     */
    override fun onNamedFailure(name: String, t: Throwable?, hasPartialData: Boolean) = onLikeResult(name, t, hasPartialData)

    /**
     * Forwards statusCode as the position, statusMessage as the record id and message as the lyric
     * data.
     */
    override fun onServerError(statusCode: Int, statusMessage: String, message: String) = onLyricLoaded(statusCode, statusMessage, message)

    override fun onTextSet(text: String, isImportant: Boolean) = ToastUtil.showText(text)

    override fun setEmpty(isEmpty: Boolean) {
        if (isEmpty) errorBinding.lytError.showNoData() else errorBinding.lytError.gone()
    }

    override fun setRetryVisible(isVisible: Boolean) {
        if (isVisible) errorBinding.lytError.visible() else errorBinding.lytError.gone()
    }

    override fun onUserLoaded(user: UserInfo, isCreator: Boolean) = onUserUpdated(user, isCreator)

    /**
     * Updates the follow state on every item from this user. userId!! throws if it is missing. The
     * toast text prefers the friend message, then follow, then unfollow, filled with the display
     * name or an empty string.
     */
    override fun onUserUpdated(user: UserInfo, notify: Boolean) {
        adapter.setFollowingByUser(user.userId!!, notify, true)
        ToastUtil.showText(
            getString(
                when {
                    user.isFriendly -> R.string.add_friend_user_xxx
                    notify -> R.string.follow_user_xxx
                    else -> R.string.unfollow_user_xxx
                }, user.displayName ?: ""
            )
        )
    }

    /**
     * On success the like state is updated in the adapter with the third argument true. The
     * broadcast path in onActivityCreated passes false.
     */
    fun onLikeResult(recordId: String, error: Throwable?, liked: Boolean) {
        if (error == null) {
            adapter.updateLiked(recordId, liked, true)
        } else ToastUtil.showError(error)
    }

    fun onBookmarkError(throwable: Throwable) {
        ToastUtil.showError(throwable)
    }

    fun reload() {
        // Same as refreshCurrentPage, so it does nothing while the list is empty.
        refreshCurrentPage()
    }

    fun onAutoPlayChanged(enabled: Boolean) {
        if (!enabled) {
            // Only disabling auto-play does anything here. Enabling it leaves playback as it is.
            swipeAbleBinding.lytVideoHolder.pause(false)
        }
    }

    fun onLyricLoaded(position: Int, recordId: String, lyricData: String) {
        val list = swipeAbleBinding.lstRecord
        // Posted so the runnable runs after any pending layout of the list.
        list.post(LyricScrollRunnable(list, this, recordId, position, lyricData))
    }

    override fun onFramesLoaded(frames: List<Frame>) {
        // The presenter can deliver frames or levels before onViewCreated creates the adapter. In
        // that case they are skipped.
        if (::adapter.isInitialized) {
            adapter.updateFrames(frames)
        }
    }

    override fun onLevelsLoaded(levels: List<Level>) {
        if (::adapter.isInitialized) {
            adapter.updateLevels(levels)
        }
    }

    override fun onDialogAttached(dialog: BaseDialog) {
        // Only dialogs tagged "download_request" get wiring: their onShow opens the stored
        // download_link in a web view screen when one is present.
        when (dialog.tag) {
            "download_request" -> dialog.onShow = {
                dialog.arguments?.getString("download_link")?.let { link ->
                    dialog.startActivity(WebViewActivity.IntentFactory.createIntent(context, link, false))
                }
            }
        }
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        // A child sheet attached while this fragment is not resumed is dismissed at once.
        if (isResumed.not()) {
            (childFragment as? BaseBottomSheet)?.dismiss()
        }
    }

    fun isFollowingFeed() = true

    fun onRequestDownloadResult(error: Throwable?) {
        if (error == null) {
            // On success the presenter supplies a link. The dialog gets a negative button only
            // when the link is non-null, stores the link in its arguments, and uses the tag that
            // onDialogAttached matches.
            presenter.setResultListener { link: String? ->
                PopupDialogFragment.newInstance(
                    icon = R.drawable.ic_info_fill,
                    title = R.string.request_download_title,
                    message = R.string.request_download_message,
                    positive = R.string.request_download_positive,
                    negative = when {
                        link != null -> R.string.request_download_negative
                        else -> null
                    }
                ).also { d ->
                    d.arguments?.putString("download_link", link)
                    d.show(childFragmentManager, "download_request")
                }
            }
        } else ToastUtil.showError(error)
    }

    override fun onActivityCreated(bundle: Bundle?) {
        // The null checks make each receiver register once per fragment instance, even though this
        // runs again on every view creation. onDestroy releases them.
        super.onActivityCreated(bundle)
        //register receiver
        if (interactionReceiver == null) {
            // "@FOLLOW@" and "@LIKE@" broadcasts update matching items, and blank ids are ignored.
            // These updates pass false as the last flag, unlike the direct presenter results.
            interactionReceiver = InteractionReceiver { action: String, id: String?, active: Boolean ->
                if (action == "@FOLLOW@") {
                    if (!id.isNullOrBlank()) {
                        adapter.setFollowingByUser(id, active, false)
                    }
                } else if (action == "@LIKE@" && !id.isNullOrBlank()) {
                    adapter.updateLiked(id, active, false)
                }
            }.also {
                it.register(context!!)
            }
        }
        if (volumeChangeReceiver == null) {
            // Refreshes the speaker icon on a ringer change, but only for a non-empty mode 13
            // list.
            volumeChangeReceiver = RingerModeReceiver { _: Boolean ->
                if (adapter.primaryList.isEmpty().not() && adapter.primaryList.placeHolder == 13) {
                    swipeAbleBinding.btnSpeaker.refreshVolumeIcon()
                }
            }.also {
                it.register(context!!)
            }
        }
        if (playerReceiver == null) {
            playerReceiver = PlayerReceiver(null, {
                // The second callback pauses the holder whenever this fragment is below RESUMED.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED).not()) {
                    swipeAbleBinding.lytVideoHolder.pause(false)
                }
            }, null, 5).also {
                it.register(context!!)
            }
        }
        if (volumeReceiver == null) {
            volumeReceiver = VolumeReceiver { oldVolume: Int, newVolume: Int ->
                if (newVolume > oldVolume) {
                    if (swipeAbleBinding.lytVideoHolder.resumeWanted && PlaylistVideoHolder.muted) {
                        swipeAbleBinding.lytVideoHolder.unmute()
                    }
                }
            }.also {
                it.register(context!!)
            }
        }
        if (networkMonitor == null) {
            // Connect and disconnect events are sent to onNetworkState with true and false.
            networkMonitor = NetworkMonitor({ onNetworkState(true) }, { onNetworkState(false) }).also {
                it.register(context!!)
            }
        }
    }

    override fun onActivityResult(i1: Int, i2: Int, intent: Intent?) {
        when (i1) {
            // Request 123 is the login started by acceptQuery. The pending action runs only on
            // RESULT_OK and is dropped either way, so a cancelled login discards it.
            123 -> {
                if (i2 == Activity.RESULT_OK) {
                    pendingLoginAction?.invoke()
                }
                pendingLoginAction = null
            }
        }
    }

    fun onBookmarkResult(recordId: String, needBookmark: Boolean) {
        // The message depends only on needBookmark and is formatted with an empty argument list.
        ToastUtil.showText(
            String.format(
                getString(
                    when {
                        needBookmark -> R.string.bookmark_success
                        else -> R.string.unbookmark_success
                    }
                ), *arrayOf<Any>()
            )
        )
    }

    /**
     * Opens the top-fans sheet for the record. A login inside it opens the gift sheet. The dialog
     * flag is raised after show and cleared on dismiss, as with the other sheets.
     */
    private fun showTopFans(fragment: FeedFollowingFragment, record: KaraokeRecord) {
        TeldaRexFragment().also { fgm ->
            fgm.arguments = Bundle().also { b ->
                b.putParcelable("record", record)
            }
            fgm.onLoginSuccess = { fragment.showGiftSheet(record, null) }
            fgm.dismissAction = { fragment.listener.isDialogShowing = false }
            fgm.contentSwipeable = true
            fgm.show(fragment.childFragmentManager, null)
            fragment.listener.isDialogShowing = true
        }
    }
}

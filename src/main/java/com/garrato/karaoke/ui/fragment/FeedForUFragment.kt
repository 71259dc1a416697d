/*
 * Wires a presenter, an adapter and a snapping record list into one feed page. onCreate builds the
 * presenter and attaches it. onViewCreated builds the list, the error view and the loading
 * overlay, then asks for the config and the first page. The presenter answers through the callback
 * overrides: pages go to showPage, extra records to onRecordsLoaded, and failures to showFeedError
 * or a toast. Config values set the popup and similar-record limits that each newly playing record
 * reads, and a login-gated action waits in activityResultAction until onActivityResult sees
 * request code 123.
 */
package com.garrato.karaoke.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.binding.FeedForUBinding
import app.binding.PlaylistPopupBinding
import app.callback2.AlbumCallback
import app.callback2.Lifecycle as FeedTab
import app.debug.ActionsDialog
import app.di.component.FeedbackPresenterFactory
import app.feed.BindingFragment
import app.feed.FeedActionHandler
import app.feed.LyricUpdateTask
import app.feed.ThumbnailPrefetcher
import app.model.list.BreakSlotData
import app.model.list.PagedList
import app.model.list.PagingList
import app.model2.AppConfig
import app.model2.KaraokeRecord
import app.model2.Reward2
import app.model2.UserProfile2
import app.ui.adapter.FeedAdapter
import app.ui.snap.FeedPlaylistScroller
import app.ui.view.gone
import app.ui.view.visible
import app.util.ApiConfig
import app.util.ToastUtil
import app.util2.LoadingManager
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.FeedForUPresenterImpl
import gift.IapGiftGivingFragment
import java.net.UnknownHostException
import teldarex.TeldaRexFragment

/**
 * The "for you" tab of the feed: records picked for the user, played one at a time in a snapping
 * list. The user guide shows once when the presenter asks for it; while a record plays, a gift
 * suggestion may pop up after suggestPopupDelay and similar records load after loadSimilarDelay.
 */
class FeedForUFragment : BindingFragment<FeedForUBinding>(FeedForUFragmentInflater), AlbumCallback, FeedTab {

    /**
     * Built in onCreate, so it lives as long as the fragment and is paused in onDestroy, not
     * onDestroyView.
     */
    lateinit var presenter: FeedForUPresenterImpl
    lateinit var adapter: FeedAdapter
    /**
     * Set only in onViewCreated. The tab callbacks test whether it is initialized before touching
     * the video holder, because they can arrive before the view exists.
     */
    lateinit var listener: FeedPlaylistScroller
    lateinit var loadingManager: LoadingManager

    /**
     * The signed-in user's id when the view was built, empty when nobody is signed in.
     */
    var oldUserId: String = ""

    /**
     * The action waiting for the login started with request code 123; it runs once login succeeds.
     */
    var activityResultAction: (() -> Unit)? = null

    var loadingDialog: ActionsDialog? = null
    /**
     * The last sheet opened by showGiftSheet or showRecordDialog; opening a new one does not close
     * the earlier one here.
     */
    var currentDialog: DialogFragment? = null

    /**
     * Both come from the feed config and stay 0 until it arrives.
     */
    @JvmField
    var suggestPopupDelay = 0L

    @JvmField
    var loadSimilarDelay = 0L

    /**
     * How many times similar records were loaded; stops at the config's loadSimilarRepeat.
     */
    @JvmField
    var similarRepeatIndex = 0
    /**
     * 0 until the config arrives, so a record that starts playing before then gets a
     * similar-records predicate that always returns false.
     */
    var loadSimilarRepeat = 0
    /**
     * Handed to the suggestion popup with each value that onValueChanged shows.
     */
    private var suggestPopupDismissDelay = 0L

    /**
     * Index up to which media of the list has been prefetched, and the running prefetch.
     */
    var prefetchPosition = 0
    var prefetchDisposable: io.reactivex.disposables.Disposable? = null

    /**
     * The playlist part of the layout: the record list, the video holder and the suggestion popup
     * all live here.
     */
    val swipeAbleBinding: PlaylistPopupBinding
        get() = binding.layoutSwipeAble

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The presenter gets a feedback use case from the app component and is attached to this
        // fragment, which then receives its callbacks.
        presenter = FeedForUPresenterImpl(
            FeedbackPresenterFactory(ApiConfig(), ZkApp.appComponent).provideFeedbackUseCase()
        )
        presenter.attachPresenter(this)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Empty when signed out. The adapter receives this id below, and onActivityResult
        // refreshes both after a login.
        oldUserId = ZkApp.userInfo?.userId ?: ""

        // The first action shows the spinner and hides the error view; the second hides the
        // spinner. show and hide wrap every load in this class.
        loadingManager = LoadingManager({
            binding.componentLoading.root.visible()
            binding.layoutError.lytError.gone()
        }, {
            binding.componentLoading.root.gone()
        })

        // The scroller receives the list, the video holder and a PagerSnapHelper attached to the
        // same list, so each fling settles on one row. Its playingPosition is read throughout this
        // class.
        listener = FeedPlaylistScroller(
            swipeAbleBinding.lstRecord, swipeAbleBinding.lytVideoHolder,
            androidx.recyclerview.widget.PagerSnapHelper().also {
                it.attachToRecyclerView(swipeAbleBinding.lstRecord)
            }
        )
        adapter = FeedAdapter(1, listener, oldUserId)
        // The for-you feed pages in a PagingList, which updateSections merges into a list of its kind.
        adapter.primaryList = PagingList<KaraokeRecord>()
        adapter.listener = FeedItemActionHandler(this, adapter, view)

        swipeAbleBinding.lstRecord.layoutManager = ScrollLayoutManager(this, view.context)
        swipeAbleBinding.lstRecord.adapter = adapter
        swipeAbleBinding.lstRecord.addOnScrollListener(listener)

        // Each record that starts playing gets its own gift-suggestion and similar-records checks;
        // similar records stop after loadSimilarRepeat loads.
        swipeAbleBinding.lytVideoHolder.setNewRecordAction {
            swipeAbleBinding.lytSuggest.gone()
            val position = listener.playingPosition
            // Only rows of view type 0 are treated as records. Other rows still hide the
            // suggestion but keep whatever predicates were set earlier.
            if (position >= 0 && position < adapter.itemCount && adapter.getItemViewType(position) == 0) {
                val record = adapter.getItem<KaraokeRecord>(position)
                // Each new record replaces the gift predicate, so a pending suggestion cannot
                // belong to the previous record.
                swipeAbleBinding.lytVideoHolder.setIfRecommendGift(FeedForUSuggestPopupPredicate(this, record) as (Long) -> Boolean)
                // With loadSimilarRepeat 3 and similarRepeatIndex already 3, this record gets a
                // predicate that always returns false.
                if (similarRepeatIndex < loadSimilarRepeat) {
                    swipeAbleBinding.lytVideoHolder.setIfLoadSimilar(FeedForUSuggestCountPredicate(this, record) as (Long) -> Boolean)
                } else {
                    swipeAbleBinding.lytVideoHolder.setIfLoadSimilar { false }
                }
            }
        }

        // A retry shows the spinner and asks again for the first page only; the config is not
        // fetched again.
        binding.layoutError.lytError.setRetryListener {
            loadingManager.show()
            presenter.enqueue(null, null)
        }

        // The config and the first page are requested together. Until onConfigLoaded runs, the
        // delays and the repeat cap stay 0, whichever answer comes first.
        loadingManager.show()
        presenter.getConfig()
        presenter.enqueue(null, null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Login opened by FeedItemActionHandler.requireLogin; the waiting action runs only on success.
        if (requestCode == 123) {
            if (resultCode == android.app.Activity.RESULT_OK) {
                oldUserId = ZkApp.userInfo?.userId ?: ""
                // The adapter keeps its own copy of the user id, so both are updated together.
                adapter.userId = oldUserId
                activityResultAction?.invoke()
            }
            // Cleared for every result of this request, so a cancelled login drops the action
            // instead of running it on a later login.
            activityResultAction = null
        }
    }

    override fun onDestroy() {
        // The prefetch and the presenter are stopped here, not in onDestroyView, because both
        // belong to the fragment rather than to its view.
        prefetchDisposable?.dispose()
        presenter.pause()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Releases the player first, while the holder is still attached, and then resets the
        // holder's state.
        swipeAbleBinding.lytVideoHolder.releasePlayer()
        swipeAbleBinding.lytVideoHolder.reset()
        super.onDestroyView()
    }

    /**
     * The gift sheet for the record, opened on the given gift when one is passed.
     */
    fun showGiftSheet(record: KaraokeRecord, gift: Reward2?) {
        IapGiftGivingFragment().also { sheet ->
            sheet.arguments = Bundle().also {
                it.putParcelable("record", record)
                // The gift is put even when null.
                it.putParcelable("gift", gift)
            }
            sheet.listener = GiftSheetCallback(sheet, this, record)
            sheet.show(childFragmentManager, null)
            currentDialog = sheet
        }
    }

    /**
     * The record's top fans; sending a gift from there opens the gift sheet.
     */
    fun showRecordDialog(record: KaraokeRecord) {
        TeldaRexFragment().also { sheet ->
            sheet.arguments = Bundle().also {
                it.putParcelable("record", record)
            }
            sheet.onLoginSuccess = app.feed.LoadRecordAction(sheet, this, record)
            sheet.show(childFragmentManager, null)
            currentDialog = sheet
        }
    }

    /**
     * Hands the lyric to the row of the record, once the list is idle.
     */
    fun showLyric(type: Int, recordId: String, source: String) {
        // Skipped once the view is gone, because swipeAbleBinding reads the view binding.
        if (view != null) {
            LyricUpdateTask(swipeAbleBinding.lstRecord, this, recordId, type, source).run()
        }
    }

    /**
     * Prefetches media of the next three records past prefetchPosition.
     */
    fun prefetchVideos() {
        // With 10 items and prefetchPosition 4, start is 4 and prefetchPosition becomes 7. From 9
        // it becomes 10, and a later call with 10 items does nothing.
        val size = adapter.primaryList.items.size
        val start = prefetchPosition
        if (start < size) {
            prefetchPosition = if (size - start > 3) start + 3 else size
            // A window still in progress is dropped here. Because prefetchPosition has already
            // moved past that window, this method does not start it again.
            prefetchDisposable?.dispose()
            prefetchDisposable = io.reactivex.Completable.create(ThumbnailPrefetcher(start, prefetchPosition, this)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe()
        }
    }

    private fun showFeedError(error: Throwable) {
        loadingManager.hide()
        // An empty list gets the full error view: no-connection for UnknownHostException, a load
        // error otherwise. When rows are already shown, a toast keeps them on screen.
        if (adapter.itemCount == 0) {
            if (error is UnknownHostException) {
                binding.layoutError.lytError.showNoConnection()
            } else {
                binding.layoutError.lytError.showLoadError()
            }
            binding.layoutError.lytError.visible()
        } else {
            ToastUtil.showError(error)
        }
    }

    private fun showPage(page: PagingList<KaraokeRecord>, slot: BreakSlotData<*>?) {
        loadingManager.hide()
        // Read before updateSections, so first is true only when the list was empty before this
        // page. Only then does prefetching restart from 0.
        val first = adapter.itemCount == 0
        adapter.updateSections(page, slot)
        adapter.notifyDataSetChanged()
        if (adapter.itemCount == 0) {
            binding.layoutError.lytError.showNoData()
            binding.layoutError.lytError.visible()
        } else {
            binding.layoutError.lytError.gone()
            swipeAbleBinding.lytVideoHolder.visible()
            if (first) {
                prefetchPosition = 0
                prefetchVideos()
            }
        }
    }

    // AlbumCallback

    override fun onPagingLoaded(pagedList: PagingList<KaraokeRecord>, selectedSlot: BreakSlotData<*>?) =
        showPage(pagedList, selectedSlot)

    override fun onPagingRefreshed(pagedList: PagingList<KaraokeRecord>) = showPage(pagedList, null)

    override fun showPlaylist(pagingList: PagingList<*>) {
        @Suppress("UNCHECKED_CAST")
        showPage(pagingList as PagingList<KaraokeRecord>, null)
    }

    /**
     * Similar records are appended after the ones already in the list.
     */
    override fun onRecordsLoaded(pagedList: PagedList<KaraokeRecord>) {
        // start is the old row count. If 20 rows grow to 25, this reports 5 rows inserted at
        // position 20.
        val start = adapter.itemCount
        adapter.primaryList.items.addAll(pagedList.items)
        adapter.updateSections(null, null)
        adapter.notifyItemRangeInserted(start, adapter.itemCount - start)
    }

    override fun showMedia(pagedList: PagedList<*>) {
        @Suppress("UNCHECKED_CAST")
        onRecordsLoaded(pagedList as PagedList<KaraokeRecord>)
    }

    override fun showError(error: Throwable) = showFeedError(error)

    override fun onError(t: Throwable) = showFeedError(t)

    override fun onTitleFailed(title: String, t: Throwable) = ToastUtil.showError(t)

    override fun onCoverFailed(cover: String, t: Throwable) = ToastUtil.showError(t)

    /**
     * Any album choice reloads the feed; the album code itself is not used.
     */
    override fun onAlbumSelected(albumCode: Long) {
        presenter.enqueue(null, null)
    }

    override fun onMediaSkipped(id: String, error: Throwable?) {
        if (error != null) {
            ToastUtil.showError(error)
        } else {
            // No error means the skip was accepted. Rows whose beat has this media id are removed,
            // and rows with no beat stay.
            adapter.submitFiltered { it.beat?.mediaId != id }
        }
    }

    override fun onUserSkipped(id: String, error: Throwable?) {
        if (error != null) {
            ToastUtil.showError(error)
        } else {
            // Rows whose singer has this id are removed, and rows with no singer stay.
            adapter.submitFiltered { it.singer?.userId != id }
        }
    }

    /**
     * The guide shows once playback reaches value.
     */
    override fun showUserGuide(value: Long) {
        // Needs the view, because the guide callback goes to the video holder inside the binding.
        if (view != null) {
            swipeAbleBinding.lytVideoHolder.setIfShowUserGuideAction(GuideVisibilityCallback(value, this))
        }
    }

    // ErrorCallback

    override fun onConfigLoaded(appConfig: AppConfig) {
        val feed = appConfig.cms.feed
        suggestPopupDelay = feed.suggestPopupDelay
        suggestPopupDismissDelay = feed.suggestPopupDismissDelay
        loadSimilarDelay = feed.loadSimilarDelay
        // Affects only records that start playing after this call, because the cap is checked in
        // setNewRecordAction.
        loadSimilarRepeat = feed.loadSimilarRepeat
    }

    override fun onLoadFailed(t: Throwable) = showFeedError(t)

    override fun onActionFailed(t: Throwable) = ToastUtil.showError(t)

    override fun onNetworkError(t: Throwable) = ToastUtil.showError(t)

    override fun onDisplayError(t: Throwable) = ToastUtil.showError(t)

    override fun onSaveFailed(t: Throwable) = ToastUtil.showError(t)

    /**
     * A like or unlike of the record the backend took (no error) reaches its rows.
     */
    override fun onNamedFailure(name: String, t: Throwable?, hasPartialData: Boolean) {
        if (t == null) adapter.updateLiked(name, hasPartialData, true) else ToastUtil.showError(t)
    }

    /**
     * Passes the status code as the lyric type, the status message as the record id and the
     * message as the source.
     */
    override fun onServerError(statusCode: Int, statusMessage: String, message: String) = showLyric(statusCode, statusMessage, message)

    override fun setEmpty(isEmpty: Boolean) {
        if (isEmpty) {
            binding.layoutError.lytError.showNoData()
            binding.layoutError.lytError.visible()
        } else {
            binding.layoutError.lytError.gone()
        }
    }

    override fun setRetryVisible(isVisible: Boolean) {
        if (isVisible) binding.layoutError.lytError.visible() else binding.layoutError.lytError.gone()
    }

    /**
     * A follow change of the user reaches every row of theirs.
     */
    override fun onUserLoaded(user: UserProfile2, isCreator: Boolean) {
        // A user without an id changes nothing.
        user.userId?.let { adapter.setFollowingByUser(it, user.isFollowing, false) }
    }

    override fun onUserUpdated(user: UserProfile2, isCreator: Boolean) = onUserLoaded(user, isCreator)

    override fun onRecordLoaded(karaokeRecord: KaraokeRecord) {
        val position = listener.playingPosition
        // Only the playing row is notified, and only while it still holds the loaded record. The
        // payload carries "update", the record and the current user id.
        if (position >= 0 && position < adapter.itemCount && adapter.getItemViewType(position) == 0
            && adapter.getItem<KaraokeRecord>(position).recordId == karaokeRecord.recordId) {
            adapter.notifyItemChanged(position, listOf("update", karaokeRecord, oldUserId))
        }
    }

    /** The suggestion shows only while the playing row still holds the record it was fetched for. */
    override fun onValueChanged(value: Any, key: String) {
        val position = listener.playingPosition
        // Nothing shows while the adapter is busy, or when the playing position is negative or
        // past the end.
        if (adapter.isBusy() || position < 0 || position >= adapter.itemCount) return
        (adapter.getItem(position) as? KaraokeRecord)?.takeIf { it.recordId == key }
            ?.let { swipeAbleBinding.lytSuggest.show(value, suggestPopupDismissDelay, FeedActionHandler(this, it)) }
    }

    override fun onTextSet(text: String, isImportant: Boolean) = ToastUtil.showText(text)

    // Tab page

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onPause() {
        super.onPause()
        // The guard skips the pause when the view was never built.
        if (::listener.isInitialized) swipeAbleBinding.lytVideoHolder.pause(false)
    }

    /**
     * Tab switches pause and resume playback with the same guard as onPause.
     */
    override fun deactivate() {
        if (::listener.isInitialized) swipeAbleBinding.lytVideoHolder.pause(false)
    }

    override fun activate() {
        if (::listener.isInitialized) swipeAbleBinding.lytVideoHolder.resume()
    }

    /**
     * Unlike onViewCreated, a refresh does not fetch the config again.
     */
    override fun refreshCurrentPage() {
        loadingManager.show()
        presenter.enqueue(null, null)
    }

    companion object {
        @JvmStatic
        fun skipMedia(fragment: FeedForUFragment, mediaId: String) = fragment.presenter.skipMedia(mediaId)

        @JvmStatic
        fun skipUser(fragment: FeedForUFragment, userId: String) = fragment.presenter.skipUser(userId)

        @JvmStatic
        fun skipMediaOrLogin(fragment: FeedForUFragment, mediaId: String) =
            fragment.requireLogin { skipMedia(fragment, mediaId) }

        @JvmStatic
        fun skipUserOrLogin(fragment: FeedForUFragment, userId: String) =
            fragment.requireLogin { skipUser(fragment, userId) }

        /**
         * Opens the top-fans sheet; a gift sent from there opens the gift sheet.
         */
        @JvmStatic
        fun showTopGift(fragment: FeedForUFragment, record: KaraokeRecord) = fragment.showRecordDialog(record)
    }
}

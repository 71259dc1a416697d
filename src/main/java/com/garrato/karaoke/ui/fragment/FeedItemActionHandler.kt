/*
 * Implements FeedAdapter.FeedCallback for FeedForUFragment by turning each feed item event into
 * one of a few things: an Activity launch, a sheet shown on the fragment's childFragmentManager, a
 * presenter call, or a change to the player and views in swipeAbleBinding. Many callbacks also log
 * a named EventTracker event. Each sheet gets a dismiss action built around the adapter; the
 * options dialog's also gets the fragment. Work that needs a login goes through acceptQuery. The
 * handler keeps no state of its own and reads outer.oldUserId, outer.presenter and the fragment's
 * bindings on every call.
 */
package com.garrato.karaoke.ui.fragment

import android.content.Intent
import android.net.Uri
import android.view.View
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.ui.activity.BeatDetailActivity
import com.garrato.karaoke.ui.activity.InviteDuetActivity
import com.garrato.karaoke.ui.activity.LoginActivity
import com.garrato.karaoke.ui.activity.NearbyRecordActivity
import com.garrato.karaoke.ui.activity.ProfileActivity
import com.garrato.karaoke.ui.activity.RecordActivity
import com.garrato.karaoke.ui.activity.RecordDuetActivity
import com.garrato.karaoke.ui.activity.UserSuggestionActivity
import com.garrato.karaoke.ui.widget.layout.FeedLayout
import app.comment.sheet.CommentBottomSheetFragment
import app.media.DeepLinks
import app.duet.FullDuetFragment
import app.ui.adapter.FeedAdapter
import app.ui.adapter.BreakSlotAdapter
import app.ui.adapter.ShowItemAction
import app.follow.LikedFragment
import app.model2.Banner2
import app.model2.Beat
import app.model2.KaraokeRecord
import app.model2.Place
import app.model2.UserProfile2
import app.debug.ActionsDialog
import app.debug.OptionDialogFragment
import app.model.list.LoadMoreInfo
import app.model.list.PageCursor
import app.model.PostRef
import app.karaoke.beatsheet.RecordBottomSheet
import app.karaoke.beatsheet.ShareBottomSheet
import app.stats.EventTracker
import app.ui.view.gone
import app.sheet.WebViewSheet

/**
 * Central callback bridging the adapter's interactions to the
 * fragment's presenter and app flows.
 */
internal class FeedItemActionHandler(
    private val outer: FeedForUFragment, private val adapter: FeedAdapter, private val view: View,
) : FeedAdapter.FeedCallback {
    override fun count(): Int = outer.presenter.getPageCount()

    /**
     * Runs action at once when outer.oldUserId is non-empty. Otherwise it launches LoginActivity
     * for a result with request code 123 and stores action in outer.activityResultAction for
     * whatever reads it later. Only one action is held, so a second call before the result comes
     * back replaces the first.
     */
    override fun acceptQuery(action: () -> Unit) {
        if (outer.oldUserId.isNotEmpty()) {
            action()
        } else {
            outer.startActivityForResult(
                LoginActivity.Launcher.makeIntent(outer.context, 1),
                123
            )
            outer.activityResultAction = action
        }
    }

    override fun notifyItem(record: KaraokeRecord) {
        outer.startActivity(
            InviteDuetActivity.Launcher.newIntent(
                outer.context, record
            )
        )
    }

    override fun visitItemAt(record: KaraokeRecord, position: Int) {
        // Download is offered only when the record allows it and the CMS record config enables it;
        // for example, a downloadable record with config allowDownload false gives false.
        var allowDownload = record.isDownloadable() && ZkApp.settings.appConfig.cms.record.allowDownload
        // A record with no singer gives null, which never equals the non-null oldUserId, so it
        // counts as not the user's own.
        val isOwnRecord = record.singer?.userId == outer.oldUserId

        outer.loadingDialog = ActionsDialog().apply {
            // Starts from the default option-dialog arguments and adds the two flags; if the
            // factory's arguments are null, apply is skipped and the dialog gets null arguments.
            arguments = OptionDialogFragment.OptionDialogFactory.newInstanceWithDefaults(true, true, 9).arguments?.apply {
                putBoolean("allow_download", allowDownload)
                putBoolean("is_yourself", isOwnRecord)
            }
            listener = RecordActionListener(
                outer,
                record,
                this@FeedItemActionHandler,
                this
            )
            // This dismiss action takes both the adapter and the fragment, unlike the adapter-only
            // dismiss actions used by the other sheets here.
            onDismissed = ClearDownloadFlagAndFragmentAction(
                adapter, outer
            )
        }
        outer.loadingDialog?.show(outer.childFragmentManager, null)
        // Every sheet opened from this handler sets isDialogShowing right after showing it.
        adapter.playlistCallback.isDialogShowing = true
    }

    override fun onKey(url: String) {
        // resolveIntent yields an Intent or null; a link that does not resolve starts nothing and
        // reports nothing.
        DeepLinks.Router.resolveIntent(outer.context, Uri.parse(url), true)?.let {
            outer.startActivity(it)
        }
    }

    override fun onWeight(fraction: Float) {
        // The host activity hears the slide fraction only while the fragment is resumed and only
        // if it implements FeedLayout.FeedListener. The suggest layout's alpha follows the
        // fraction in every case, so 0.5 leaves it half transparent.
        if (outer.isResumed) {
            (outer.activity as? FeedLayout.FeedListener)?.onSlide(fraction)
        }
        outer.swipeAbleBinding.lytSuggest.alpha = fraction
    }

    override fun onToggle(playing: Boolean) {
        outer.swipeAbleBinding.lytVideoHolder.let { videoHolder ->
            if (videoHolder.isPlaying != playing) {
                if (playing) {
                    videoHolder.play(true)
                } else {
                    videoHolder.pause(true)
                }
            }
        }
    }

    override fun onInfo(linkUrl: String) {
        // Unlike onKey and onBatch, this hands the link straight to the router instead of
        // resolving an Intent first.
        DeepLinks.Router.open(outer.context, Uri.parse(linkUrl), false, false)
        EventTracker.logEvent("feed_campaign_join_tap")
    }

    override fun jumpNow() {
        outer.swipeAbleBinding.lytSuggest.gone()
    }

    override fun loadItem(record: KaraokeRecord) {
        // After the gift sheet opens, the suggestion layout is hidden and the video holder's
        // gift-recommend check is given AlwaysFalseLongPredicate.
        outer.showGiftSheet(record, null)
        outer.swipeAbleBinding.lytSuggest.gone()
        outer.swipeAbleBinding.lytVideoHolder.setIfRecommendGift(AlwaysFalseLongPredicate)
        EventTracker.logEvent("iap_feed_giftButton_tap")
    }

    override fun applyItem(record: KaraokeRecord) {
        LikedFragment.Factory.newInstance(record).apply {
            dismissAction = ClearDownloadFlagAction(
                adapter
            )
            contentSwipeable = true
        }.show(outer.childFragmentManager, null)
        adapter.playlistCallback.isDialogShowing = true
        EventTracker.logEvent("feed_detail_like_tap")
    }

    override fun onDocument(linkUrl: String) {
        val bottomSheet = WebViewSheet.Factory.newInstance(linkUrl).apply {
            dismissAction = ClearDownloadFlagAction3(
                adapter
            )
        }
        bottomSheet.show(outer.childFragmentManager, null)
        adapter.playlistCallback.isDialogShowing = true
    }

    override fun storeItem(record: KaraokeRecord) {
        FullDuetFragment.Companion.newInstance(record).apply {
            dismissAction = ClearDownloadFlagAction4(
                adapter
            )
            contentSwipeable = true
        }.show(outer.childFragmentManager, null)
        adapter.playlistCallback.isDialogShowing = true
    }

    override fun visitItem(beat: Beat) {
        outer.startActivity(
            BeatDetailActivity.IntentFactory.intentForBeat(
                view.context, beat, null
            )
        )
        EventTracker.logEvent("feed_beat_detail_tap")
    }

    override fun onBatch(banner: Banner2) {
        // Banners without a deepLink are ignored; otherwise the link is resolved and started the
        // same way as in onKey.
        banner.deepLink?.let { deepLink ->
            DeepLinks.Router.resolveIntent(outer.context, Uri.parse(deepLink), true)?.let {
                outer.startActivity(it)
            }
        }
    }

    override fun onElapsed(position: Long) {
        // If the holder has no player yet, the seek is dropped.
        outer.swipeAbleBinding.lytVideoHolder.player?.seekTo(position)
    }

    override fun onItemAdded(record: KaraokeRecord) {
        outer.startActivity(
            RecordDuetActivity.IntentFactory.createRecordIntent(
                outer.requireContext(), record
            )
        )
        EventTracker.logEvent("feed_joinDuet_tap")
    }

    override fun exit() {
        // Hands the presenter an OpenRecordListAction bound to the fragment instead of acting
        // here.
        outer.presenter.setClickListener(OpenRecordListAction(outer))
    }

    override fun onItemOpened(record: KaraokeRecord?) {
        // When BreakSlotViewHolder.enabled is set, a share sheet opens for the record; otherwise
        // the call falls back to visitObject and its more-options sheet. Both branches cast record
        // to non-null, so a null record fails the cast.
        if (BreakSlotAdapter.BreakSlotViewHolder.enabled) {
            ShareBottomSheet.Factory.withRecord(record as KaraokeRecord).apply {
                dismissAction = FeedForUDisableFlagAction(
                    adapter
                ) as () -> Unit
                contentSwipeable = true
            }.show(outer.childFragmentManager, null)
            adapter.playlistCallback.isDialogShowing = true
            EventTracker.logEvent("feed_share_tap")
        } else {
            visitObject(record)
        }
    }

    override fun processItem(record: KaraokeRecord) {
        // The comment sheet gets a PostRef built from the record plus the record's fans; its
        // CommentGiftListener receives the sheet, fragment, record and adapter.
        CommentBottomSheetFragment.Companion.create(PostRef(record), null, null, null, record.fans).apply {
            listener = CommentGiftListener(
                this, outer, record, adapter
            )
            dismissAction = ClearDownloadFlagAction2(
                adapter
            )
            contentSwipeable = true
        }.show(outer.childFragmentManager, null)
        adapter.playlistCallback.isDialogShowing = true
        EventTracker.logEvent("feed_comment_tap")
    }

    override fun onNodeRemoved(cursor: PageCursor) {
        // The cursor is queued on the presenter with a null second argument, the same as in
        // onLoadMoreAt.
        outer.presenter.enqueue(cursor, null)
    }

    override fun applyPage(profile: UserProfile2) {
        outer.startActivity(
            ProfileActivity.ProfileIntents.createProfileIntent(
                context = outer.context, user = profile
            )
        )
        EventTracker.logEvent("feed_profile_tap")
    }

    override fun handleItem(beat: Beat) {
        outer.startActivity(
            RecordActivity.Launcher.createIntent(
                outer.requireContext(), beat
            )
        )
        EventTracker.logEvent("feed_sing_tap")
    }

    override fun onFlagged(recordId: String, isLiked: Boolean) {
        // The presenter is updated first, and the event name then depends on the new liked state.
        outer.presenter.setFilter(recordId, isLiked)
        if (isLiked) {
            EventTracker.logEvent("feed_like_tap")
        } else {
            EventTracker.logEvent("feed_unlike_tap")
        }
    }

    override fun applyLayout(place: Place) {
        outer.startActivity(NearbyRecordActivity.IntentFactory.createIntent(outer.requireContext(), place))
        EventTracker.logEvent("feed_location_tap")
    }

    override fun togglePage(profile: UserProfile2, isFollowed: Boolean) {
        outer.presenter.updateItem(profile, isFollowed)
        // Only follows are logged; an unfollow updates the presenter without an event.
        if (isFollowed) {
            EventTracker.logEvent("feed_follow_tap")
        }
    }

    override fun onItemClosed(record: KaraokeRecord) {
        outer.presenter.addItem(record)
    }

    override fun onNodeAdded(loadMore: LoadMoreInfo) {
        // The page key is the String tag on lstRecord; if the tag is missing or not a String, the
        // method returns without loading.
        outer.presenter.loadNext(outer.swipeAbleBinding.lstRecord.tag as? String ?: return, loadMore)
    }

    override fun visitObject(item: Any?) {
        // The parameter is Any? for the interface, but anything other than a non-null
        // KaraokeRecord fails this cast.
        val record = item as KaraokeRecord
        // The own-record flag is computed the same way as in visitItemAt.
        RecordBottomSheet.Factory.newInstance(
            record,
            record.singer?.userId == outer.oldUserId,
            false,
            true,
            10
        ).apply {
            // Item clicks go to BottomSheetItemClickHandler, which receives this handler, the
            // fragment and the record.
            onItemSelected = BottomSheetItemClickHandler(this@FeedItemActionHandler, outer, record)
            dismissAction = ClearDownloadFlagAction5(
                adapter
            )
        }.show(outer.childFragmentManager, null)
        adapter.playlistCallback.isDialogShowing = true
        EventTracker.logEvent("feed_moreOption_tap")
    }

    override fun initialize() {
        outer.startActivity(Intent(outer.context, UserSuggestionActivity::class.java))
    }

    override fun onItemReady(record: KaraokeRecord) {
        outer.showRecordDialog(record)
        EventTracker.logEvent("iap_feed_topFan_tap")
    }

    /**
     * This and the next callbacks up to onLoadMore are empty, so those adapter events have no
     * effect in this feed.
     */
    override fun onItemIndexed(record: KaraokeRecord?, index: Int?) {
    }

    override fun onRefresh() {
    }

    override fun onClear() {
    }

    override fun handleText(text: String?) {
    }

    override fun onUpdateAt(text: String?, position: Int?) {
    }

    override fun pickOption(option: String?, showItemAction: ShowItemAction?) {
    }

    override fun onLoadMore(loadMoreInfo: LoadMoreInfo?) {
    }

    /**
     * Unlike the empty onLoadMore, this forwards to the presenter and passes a null cursor through
     * unchanged.
     */
    override fun onLoadMoreAt(cursor: PageCursor?) {
        outer.presenter.enqueue(cursor, null)
    }
}

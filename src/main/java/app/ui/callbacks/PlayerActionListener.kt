/*
 * Turns record list events on the player screen into actions on the held PlayerActivity: starting
 * activities, showing bottom sheets and dialogs, calling the activity's presenter, or driving the
 * video holder, and logging a tracking event for most taps. Most sheets opened here set
 * adapter.loader.loading to true right after show, and the dismissAction lambdas shown here set it
 * back to false, so the flag stays true while such a sheet is open. Actions that need a signed-in
 * user go through acceptQuery, which either runs them at once or parks them on the activity until
 * login returns.
 */
package app.ui.callbacks

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import app.comment.sheet.CommentBottomSheetFragment
import app.debug.PopupDialogFragment
import app.duet.FullDuetFragment
import app.feed.CommentFragment
import app.follow.LikedFragment
import app.karaoke.beatsheet.RecordBottomSheet
import app.karaoke.beatsheet.ShareBottomSheet
import app.media.DeepLinks
import app.model.list.LoadMoreInfo
import app.model.list.PageCursor
import app.model.list.PagedList
import app.model2.Beat
import app.model2.KaraokeRecord
import app.model2.Place
import app.model2.UserProfile2
import app.sheet.WebViewSheet
import app.stats.EventTracker
import app.ui.adapter.BreakSlotAdapter
import app.ui.adapter.RecordListAdapter
import app.ui.adapter.ShowItemAction
import app.ui.view.ViewUtils
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.activity.BeatDetailActivity
import com.garrato.karaoke.ui.activity.InviteDuetActivity
import com.garrato.karaoke.ui.activity.LoginActivity
import com.garrato.karaoke.ui.activity.NearbyRecordActivity
import com.garrato.karaoke.ui.activity.PlayerActivity
import com.garrato.karaoke.ui.activity.PrivacyActivity
import com.garrato.karaoke.ui.activity.ProfileActivity
import com.garrato.karaoke.ui.activity.RecordActivity
import com.garrato.karaoke.ui.activity.RecordDuetActivity
import com.garrato.karaoke.ui.activity.RecordListActivity
import com.garrato.karaoke.ui.adapter.snaper.PlaylistVideoHolder
import com.google.android.exoplayer2.BasePlayer

class PlayerActionListener(activity: PlayerActivity, adapter: RecordListAdapter) : RecordListAdapter.RecordListListener {
    @JvmField val activity: PlayerActivity = activity
    @JvmField val adapter: RecordListAdapter

    init {
        this.adapter = adapter
    }

    /**
     * Loading more uses one of three routes. With a secondary list, the playlist id is read from
     * the swipeable root view's tag, and the method returns without loading if that tag is not a
     * String. Otherwise a non-null playlistId adds to that playlist with the current record id,
     * and a null one falls back to showTrack.
     */
    override fun onNodeAdded(obj: LoadMoreInfo) {
        //Load more
        if (activity.adapter.hasSecondaryList()) {
            val pid: String = activity.swipeableBinding.root.tag as? String ?: return
            activity.presenter.setCurrentSong(pid, obj)
        } else {
            val pid: String? = activity.playlistId
            if (pid != null) {
                activity.presenter.addToPlaylist(pid, obj, activity.recordId)
            } else {
                activity.presenter.showTrack(obj)
            }
        }
    }

    override fun visitItem(obj: Beat) {
        activity.startActivity(BeatDetailActivity.IntentFactory.intentForBeat(activity, obj, null))
        EventTracker.logEvent("player_beat_detail_tap")
    }

    override fun storeItem(obj: KaraokeRecord) {
        val fragment: FullDuetFragment = FullDuetFragment.Companion.newInstance(obj)
        // The dismiss callback is set before show, so closing the sheet always clears the loading
        // flag raised just after showing it.
        fragment.dismissAction = { adapter.loader.loading = false }
        fragment.contentSwipeable = true
        fragment.show(activity.supportFragmentManager, null)
        adapter.loader.loading = true
    }

    override fun applyItem(obj: KaraokeRecord) {
        val fragment: LikedFragment = LikedFragment.Factory.newInstance(obj)
        fragment.dismissAction = { adapter.loader.loading = false }
        fragment.contentSwipeable = true
        fragment.show(activity.supportFragmentManager, null)
        adapter.loader.loading = true
        EventTracker.logEvent("player_detail_like_tap")
    }

    override fun onNodeRemoved(obj: PageCursor) {
        // The !! throws NullPointerException if the activity has no record id when a page cursor
        // arrives.
        activity.presenter.updateProgress(activity.recordId!!, activity.logSourceId, obj)
    }

    override fun onItemAdded(obj: KaraokeRecord) {
        val intent: Intent = RecordDuetActivity.createRecordIntent(activity, obj, logId = activity.adapter.primaryList.logSrcId)
        activity.startActivity(intent)
        EventTracker.logEvent("player_joinDuet_tap")
    }

    override fun visitObject(obj: Any?) {
        val record = obj as KaraokeRecord
        // A record whose singer is null, or whose singer id differs from the activity's oldUserId,
        // counts as someone else's record.
        val me: Boolean = record.singer?.userId == activity.oldUserId
        //Player share tap
        val fragment: RecordBottomSheet = RecordBottomSheet.Factory.newInstance(record, me, false, false, 0)
        // The privacy item opens PrivacyActivity with the record id, its current privacy and a
        // position of -1. Block comments passes the negated current blocked flag, so each tap
        // flips it. Bookmark and download requests are routed through acceptQuery, so they wait
        // for a login if nobody is signed in.
        fragment.onItemSelected = { id: Int ->
            when (id) {
                R.id.bsPrivacy -> {
                    val context: Context = activity
                    val recordId: String = record.recordId!!
                    val privacy: Int = record.privacy
                    val intent = Intent(context, PrivacyActivity::class.java)
                    intent.putExtra("xId", recordId)
                    intent.putExtra("xPrivacy", privacy)
                    intent.putExtra("xPosition", -1)
                    context.startActivity(intent)
                }
                R.id.bsBlockComment -> activity.presenter.setShuffle(record.recordId!!, !record.isBlockedComment)
                R.id.bsFeedback -> EventTracker.logEvent("player_report_tap")
                R.id.bsBookmark -> acceptQuery { PlayerBookmarkAction(activity, record).invoke() }
                R.id.bsRequestDownload -> acceptQuery { activity.presenter.requestDownload(record.recordId!!) }
            }
        }
        // profileLayout points at this sheet only while it is open: it is assigned after show and
        // cleared here together with the loading flag.
        fragment.dismissAction = {
            adapter.loader.loading = false
            activity.profileLayout = null
        }
        fragment.show(activity.supportFragmentManager, null)
        activity.profileLayout = fragment
        adapter.loader.loading = true
        EventTracker.logEvent(if (me) "my_player_share_tap" else "other_player_share_tap")
    }

    override fun onItemOpened(obj: KaraokeRecord?) {
        val record = obj as KaraokeRecord
        val me: Boolean = record.singer?.userId == activity.oldUserId
        // When the break slot holder is enabled, a share sheet opens and its dismissal resets
        // state through StateResetAction. Otherwise the same record opens the options sheet in
        // visitObject, which logs the same share event.
        if (BreakSlotAdapter.BreakSlotViewHolder.enabled) {
            val fragment: ShareBottomSheet = ShareBottomSheet.Factory.withRecord(record)
            fragment.dismissAction = { StateResetAction(adapter).invoke() }
            fragment.contentSwipeable = true
            fragment.show(activity.supportFragmentManager, null)
            adapter.loader.loading = true
            EventTracker.logEvent(if (me) "my_player_share_tap" else "other_player_share_tap")
        } else {
            visitObject(record)
        }
    }

    override fun applyLayout(obj: Place) {
        activity.startActivity(NearbyRecordActivity.IntentFactory.createIntent(activity, obj))
        EventTracker.logEvent("player_location_tap")
    }

    override fun handleItem(obj: Beat) {
        activity.startActivity(RecordActivity.createIntent(activity, obj, logSourceId = activity.adapter.primaryList.logSrcId))
        EventTracker.logEvent("player_sing_tap")
    }

    override fun onItemClosed(obj: KaraokeRecord) {
        activity.presenter.addItem(obj)
    }

    override fun applyPage(obj: UserProfile2) {
        activity.startActivity(ProfileActivity.createProfileIntent(activity, obj))
        EventTracker.logEvent("player_profile_tap")
    }

    override fun loadItem(obj: KaraokeRecord) {
        activity.showGiftSheet(obj, null)
        // Opening the gift sheet also hides the suggestion layout and turns off the gift
        // recommendation on the video holder.
        ViewUtils.hide(activity.swipeableBinding.lytSuggest)
        activity.swipeableBinding.lytVideoHolder.setIfRecommendGift { false }
        EventTracker.logEvent("iap_player_giftButton_tap")
    }

    override fun count(): Int {
        return activity.presenter.getPageCount()
    }

    override fun togglePage(obj: UserProfile2, flag: Boolean) {
        // Following calls updateItem with true and logs a follow tap; unfollowing calls removeItem
        // with false and logs nothing.
        if (flag) activity.presenter.updateItem(obj, true) else activity.presenter.removeItem(obj, false)
        if (flag) {
            EventTracker.logEvent("player_follow_tap")
        }
    }

    override fun onYItem(obj: KaraokeRecord) {
        activity.startActivity(InviteDuetActivity.newIntent(activity, obj))
    }

    override fun onSlide(slideOffset: Float) {
        val dimView: View = activity.commentBinding.vieBackground
        dimView.setAlpha(slideOffset)
        // The dim view's alpha follows the sheet offset, so an offset of 0.4 shows it at 40%
        // opacity; only an offset of exactly 0 hides it.
        if (slideOffset == 0f) ViewUtils.hide(dimView) else ViewUtils.show(dimView)
    }

    override fun onElapsed(elapsed: Long) {
        val player: BasePlayer? = activity.swipeableBinding.lytVideoHolder.player
        // The elapsed value is passed to the player's seekTo as a position in milliseconds, and
        // nothing happens when the holder has no player.
        player?.seekTo(elapsed)
    }

    override fun pickOption(hint: String, privacyAction: ShowItemAction) {
        val fragment = PopupDialogFragment.newInstance(icon = R.drawable.ic_action_info, title = R.string.permission_share,
                message = R.string.permission_share_description, positive = R.string.permission_share_positive,
                negative = R.string.permission_share_negative, cancelable = true)
        // The dialog's hide and show callbacks load or clear the player using the given hint, and
        // its dismissal resets the adapter through ResetPresenterFlag.
        fragment.onHide = { PlayerLoadAction(activity, hint).invoke() }
        fragment.onShow = { PlayerClearAction(activity).invoke() }
        fragment.onDismissed = { ResetPresenterFlag(adapter).invoke() }
        val supportFragmentManager = activity.supportFragmentManager
        fragment.show(supportFragmentManager, null)
        adapter.loader.loading = true
        // The privacy action is not run here; it is stored on the activity for later use.
        activity.privacyAction = { privacyAction.invoke() }
    }

    override fun exit() {
        // Only registers a click handler on the presenter. Each clicked item must be a PagedList,
        // and a missing title defaults to "#SongCa" before RecordListActivity opens with that
        // page.
        activity.presenter.setClickListener { it: Any? ->
            val page = it as PagedList<*>
            if (page.title == null) page.title = "#SongCa"
            activity.startActivity(RecordListActivity.IntentFactory.createIntent2(activity, page))
        }
    }

    override fun jumpNow() {
        activity.swipeableBinding.lytSwipe.collapse()
    }

    override fun onInfo(info: String) {
        DeepLinks.Router.open(activity, Uri.parse(info), false, false)
        EventTracker.logEvent("player_campaign_join_tap")
    }

    override fun onFlagged(identifier: String?, liked: Boolean) {
        activity.presenter.setFilter(identifier, liked)
        EventTracker.logEvent(if (liked) "player_like_tap" else "player_unlike_tap")
    }

    override fun onKey(action: String) {
        val fragment: WebViewSheet = WebViewSheet.Factory.newInstance(action)
        fragment.dismissAction = { adapter.loader.loading = false }
        fragment.show(activity.supportFragmentManager, null)
        adapter.loader.loading = true
    }

    /**
     * A non-empty oldUserId counts as logged in. Otherwise login starts with request code 123 and
     * the action is kept as the activity's pendingAction; a second call before login returns
     * replaces the first action.
     */
    override fun acceptQuery(action: () -> Unit) {
        //User already login
        if (activity.oldUserId.isNotEmpty()) {
            action()
            return
        }
        //Ask the user to log in, the action runs afterwards
        activity.startActivityForResult(LoginActivity.Launcher.makeIntent(activity, 1), 123)
        activity.pendingAction = action
    }

    override fun onItemReady(obj: KaraokeRecord) {
        activity.showRecordOptions(obj)
        EventTracker.logEvent("iap_player_topFan_tap")
    }

    override fun processItem(obj: KaraokeRecord) {
        //View comment tap
        activity.showCommentSheet(obj, draftText = activity.commentBinding.edtComment.text.toString(), onDismiss = { sheet1: CommentBottomSheetFragment ->
            val textView: TextView = activity.commentBinding.edtComment
            val temp: CommentFragment? = sheet1.childFragmentManager.findFragmentByTag("TAG_COMMENT") as? CommentFragment
            textView.setText(if (temp == null) "" else if (temp.commentBinding.box.getTaggedUser() != null) "" else temp.commentBinding.edtComment.text.toString())
        })
        EventTracker.logEvent("player_comment_tap")
    }

    override fun collapse() {
        // Clears the draft comment box when the comment area collapses.
        activity.commentBinding.edtComment.getText()?.clear()
    }

    override fun onToggle(play: Boolean) {
        val videoHolder: PlaylistVideoHolder = activity.swipeableBinding.lytVideoHolder
        // Play or pause is called only when the requested state differs from the holder's current
        // one, so repeated events with the same value do nothing.
        if (videoHolder.isPlaying != play) {
            if (play) videoHolder.play(true) else videoHolder.pause(true)
        }
    }

    // The player list raises none of these; the interfaces it shares with other lists declare them.
    override fun initialize() {}
    override fun handleText(text: String?) {}
    override fun visitItemAt(karaokeRecord: KaraokeRecord?, position: Int) {}
    override fun onUpdateAt(text: String?, position: Int?) {}
    override fun onClear() {}
    override fun onRefresh() {}
    override fun onItemIndexed(karaokeRecord: KaraokeRecord?, index: Int?) {}
}

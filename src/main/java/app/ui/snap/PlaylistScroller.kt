package app.ui.snap

import android.os.Handler
import android.os.SystemClock
import android.view.Choreographer
import android.view.View
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import app.model2.KaraokeRecord
import app.stats.EventTracker
import app.ui.adapter.BreakSlotAdapter
import app.ui.binding.RecordItemView
import app.ui.progress.AnimatedProgressView
import app.ui.view.ViewUtils
import com.garrato.karaoke.ui.adapter.item.EventBreakSlotItem
import com.garrato.karaoke.ui.adapter.item.SuggestFriendBreakItem
import com.garrato.karaoke.ui.adapter.snaper.PlaylistVideoHolder
import com.garrato.karaoke.ui.widget.recyclerview.PlaylistRecyclerView

/**
 * Pages a full-screen list. Record items bind the shared player; other items run a timed progress
 * that advances to the next page.
 */
@Suppress("UNCHECKED_CAST")
abstract class PlaylistScroller(@JvmField val recyclerView: PlaylistRecyclerView,
                  @JvmField val videoHolder: PlaylistVideoHolder,
                  snapHelper: PagerSnapHelper)
    : RecyclerView.OnScrollListener() {
    val snapHelper: SnapHelper = snapHelper
    @JvmField var isDragging = false
    var isSettling = false

    /**
     * Last scroll state of the list (RecyclerView.SCROLL_STATE_*),
     * also set before a programmatic scroll.
     */
    @JvmField var scrollState = 0

    /**
     * Position of the progress item being shown, or -1.
     */
    var pendingPosition = -1

    /**
     * Position of the record item bound to the player, or -1.
     */
    @JvmField var playingPosition = -1

    /**
     * Adapter position of the snapped item.
     */
    @JvmField var currentPosition = -1
    @JvmField var lastPosition = -1
    /**
     * The no-argument Handler binds to the creating thread's Looper, so it must be built on a
     * thread that has one.
     */
    var handler = Handler()
    var onPositionSelected: (Int) -> Unit = NoopIntCallback.INSTANCE as (Int) -> Unit

    init {
        recyclerView.listeners.add(ListPositionListener(this))
        // Subclass init blocks run after this one and may replace this end action.
        videoHolder.setOnEndedAction(ScrollStateListener(this) as (Int) -> Unit)
    }

    /**
     * Scroll to next full screen ui.
     */
    fun scrollToNext() {
        // At the last page nothing scrolls and scrollState is left unchanged.
        if (recyclerView.canScrollVertically(1) || recyclerView.canScrollHorizontally(1)) {
            // DRAGGING makes the following settle count as user-driven, which pauses the player.
            scrollState = RecyclerView.SCROLL_STATE_DRAGGING
            // One list height is one page. SCROLL_OFFSET is the duration, so the scroll takes 700
            // ms.
            recyclerView.smoothScrollBy(0, recyclerView.height, null, SCROLL_OFFSET)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

        when (newState) {
            // User scrolling triggered by touch screen.
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                isSettling = false
                // Drops a play still waiting from schedulePlay, since the user has moved on.
                cancelPendingCallbacks()
            }

            RecyclerView.SCROLL_STATE_SETTLING -> {
                cancelPendingCallbacks()

                // Settling after a drag or an auto-scroll.
                if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Pause the player while the list settles.
                    isSettling = true
                    if (videoHolder.isPlaying) {
                        videoHolder.pause(false)
                    }
                }
            }

            // Listen to pager stopped UI change.
            RecyclerView.SCROLL_STATE_IDLE -> {
                isSettling = false
                val layoutManager = recyclerView.layoutManager ?: run { scrollState = newState; return }
                val adapter = recyclerView.adapter as? BreakSlotAdapter<*> ?: run { scrollState = newState; return }

                val snapView = snapHelper.findSnapView(layoutManager) ?: run { scrollState = newState; return }
                val snapViewPos = layoutManager.getPosition(snapView)

                if (snapViewPos in 0 until adapter.itemCount) currentPosition = snapViewPos else { scrollState = newState; return }

                // A snap that is not flush with the top gets a corrective scroll. Its own idle
                // state then runs this branch again.
                if (snapView.top != 0) {
                    // Move exactly to ui position if possible.
                    scrollState = RecyclerView.SCROLL_STATE_DRAGGING
                    this.recyclerView.smoothScrollBy(0, snapView.top, null, SCROLL_OFFSET)
                } else {
                    // Removing the flagged item above shifts every later position down by one.
                    // With current 5, item 4 goes and current becomes 4. Both positions are
                    // cleared because they may be stale, which forces a new play below.
                    if (currentPosition > 0 && adapter.isFlagged(currentPosition - 1)) {
                        adapter.removeItem(currentPosition - 1)
                        pendingPosition = -1
                        playingPosition = -1
                        currentPosition--
                    }
                    // Remove waiting break immediately if it is removable.
                    if (currentPosition < adapter.itemCount - 1 && adapter.isFlagged(currentPosition + 1)) {
                        adapter.removeItem(currentPosition + 1)
                        pendingPosition = -1
                        playingPosition = -1
                    }
                }

                // Schedule a playing operation if necessary.
                if (maxOf(playingPosition, pendingPosition) != currentPosition) {
                    cancelPendingCallbacks()
                    schedulePlay(snapView, currentPosition)
                    // Notify that a new ui in-focus.
                    onPositionSelected(currentPosition)
                }
                // Resume the player.
                else if (playingPosition != -1 && videoHolder.resumeWanted && !videoHolder.isPlaying && !videoHolder.keepPlaying) {
                    videoHolder.play(false)
                }
            }
        }
        // Stored last, so the code above and any subclass can compare against the previous state.
        scrollState = newState
    }

    /**
     * Cancel tasks posted on message queue.
     */
    fun cancelPendingCallbacks() {
        // A null token clears every callback and message on this handler, including the delayed
        // PendingPlayTask.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Reset and stop the player when idle.
     */
    fun resetAndPause() {
        // Outside idle nothing is reset, and the next idle state schedules play instead.
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            playingPosition = -1
            pendingPosition = -1
            videoHolder.reset()
            // With both positions cleared and the list idle, this schedules play of the snapped
            // item.
            onScrolled(recyclerView, 0, 0)
        }
    }

    /**
     * Send a pause payload to the current item and to the playing item, by view type.
     */
    fun pauseAdjacent() {
        val itemCount = recyclerView.adapter?.itemCount ?: 0
        if (currentPosition in 0 until itemCount) {
            val viewType = recyclerView.adapter?.getItemViewType(currentPosition) ?: return
            if (viewType == 2 || viewType == 3) {
                recyclerView.adapter?.notifyItemChanged(currentPosition, listOf("pause"))
            }
        }
        val count = recyclerView.adapter?.itemCount ?: 0
        if (playingPosition in 0 until count && recyclerView.adapter?.getItemViewType(playingPosition) == 0) {
            recyclerView.adapter?.notifyItemChanged(playingPosition, listOf("pause"))
        }
    }

    /**
     * Send a resume payload to the current item and to the playing item, by view type.
     */
    fun resumeAdjacent() {
        val itemCount = recyclerView.adapter?.itemCount ?: 0
        if (currentPosition in 0 until itemCount) {
            val viewType = recyclerView.adapter?.getItemViewType(currentPosition) ?: return
            if (viewType == 2 || viewType == 3) {
                recyclerView.adapter?.notifyItemChanged(currentPosition, listOf("resume"))
            }
        }
        val count = recyclerView.adapter?.itemCount ?: 0
        if (playingPosition in 0 until count && recyclerView.adapter?.getItemViewType(playingPosition) == 0) {
            recyclerView.adapter?.notifyItemChanged(playingPosition, listOf("resume"))
        }
    }

    /**
     * Remove the current item if it is removable and reset once the list is laid out.
     * Waits for the list to stop scrolling first.
     */
    fun resumeWhenLaidOut() {
        // While scrolling, the call retries itself once scrolling stops.
        if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            val adapter = (recyclerView.adapter as? BreakSlotAdapter<*>)
            val removablePos = adapter?.let {
                currentPosition.takeIf { pos ->
                    pos >= 0 && pos < it.itemCount
                }
            } ?: return

            if (adapter.isRemovable(removablePos)) {
                adapter.removeItem(currentPosition)
                // Waits for layout so the snap view found afterwards reflects the shorter list.
                ViewUtils.runWhenLaidOut(recyclerView) {
                    resetAndPause()
                }
            }
        } else {
            ViewUtils.runWhenScrollStopped(recyclerView) {
                resumeWhenLaidOut()
            }
        }
    }

    /**
     * Bind the player to a record item, or start the progress of any other item,
     * which scrolls to the next one when it ends.
     */
    fun playView(ui: View, pos: Int) {
        val adapter = recyclerView.adapter as BreakSlotAdapter<*>
        // The playing position takes precedence over the pending one.
        val pausedPosition = when {
            playingPosition >= 0 -> playingPosition
            pendingPosition >= 0 -> pendingPosition
            else -> null
        }
        pausedPosition?.let {
            adapter.getItemViewType(it)
            // The previous item gets a stop payload, and both positions are cleared before exactly
            // one is set below.
            adapter.notifyItemChanged(it, listOf("stop"))
            playingPosition = -1
            pendingPosition = -1
        }

        when (ui) {
            is RecordItemView -> {
                playingPosition = pos
                ui.updatePlayState(videoHolder.isPlaying, false)
                ui.scheduleShareAnimation(true, true)
                videoHolder.setLoadingChangeAction(LoadingVisibilityAction(ui) as (Boolean) -> Unit)
                videoHolder.setFirstFrameAction(ResetInfoAction(ui) as () -> Unit)
                videoHolder.setProgressChangeAction(ProgressUpdateAction(ui) as (Long, Long, Long) -> Unit)
                // The item at a RecordItemView position must be a KaraokeRecord, or the cast
                // throws.
                videoHolder.bindRecord(PlaySource.Factory.create(adapter.getItem(pos) as KaraokeRecord, false,
                        false, adapter.getSourceId(pos), 6))
                videoHolder.setItemPosition(ui.top.toFloat())
            }
            else -> {
                pendingPosition = pos
                videoHolder.reportLog()
                videoHolder.reset()
                // Every non-record view passed here must be an AnimatedProgressView, or the cast
                // throws.
                val progressView = ui as AnimatedProgressView<*>
                val endAction = ScrollToNextAction(this@PlaylistScroller)
                progressView.startTime = SystemClock.uptimeMillis()
                progressView.completionListener = endAction as () -> Unit
                // Restart the progress frame callback.
                val frameCallback = progressView.frameCallback
                // Removing before posting keeps the callback from being queued twice.
                Choreographer.getInstance().removeFrameCallback(frameCallback)
                Choreographer.getInstance().postFrameCallback(frameCallback)

                when (ui) {
                    is SuggestFriendBreakItem -> EventTracker.logEvent("feed_rest_slot_show")
                    // No event is logged for event slots.
                    is EventBreakSlotItem -> {}
                }
            }
        }

        if (adapter.isRemovable(pos)) {
            adapter.removable[pos]?.let {
                // Once played, a removable entry at 0 becomes 1. Other values are kept.
                if (it == 0) {
                    adapter.removable[pos] = 1
                }
            }
        }
    }

    // Removable items are played after a short delay.
    fun schedulePlay(view: View, position: Int) {
        val adapter = recyclerView.adapter as BreakSlotAdapter<*>
        if (adapter.isRemovable(position)) {
            // The 500 ms delay lets a new drag cancel the play through cancelPendingCallbacks.
            handler.postDelayed(PostedRunnable(this, position, view), 500)
        } else {
            playView(view, position)
        }
    }

    fun scrollTo(position: Int) {
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            // SETTLING keeps onScrolled from auto-playing during the jump. The synthetic idle
            // below then runs the settle-to-idle handling.
            scrollState = RecyclerView.SCROLL_STATE_SETTLING
            videoHolder.pause(false)
            recyclerView.scrollToPosition(position)
            recyclerView.doOnLayout {
                cancelPendingCallbacks()
                onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE)
            }
        }
    }

    /**
     * Keep the video aligned with the playing item, and start playing
     * when nothing plays and the list is idle.
     */
    final override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager ?: return
        val snapView = snapHelper.findSnapView(layoutManager) ?: return
        // Updated on every scroll frame, including mid-drag.
        currentPosition = layoutManager.getPosition(snapView)
        val beforeTop = layoutManager.findViewByPosition(currentPosition - 1)
        val afterTop = layoutManager.findViewByPosition(currentPosition + 1)
        // When the playing item is a neighbour, the video follows that item's top. It falls back
        // to the snap view when that neighbour is not laid out.
        val skew = when (playingPosition) {
            currentPosition - 1 -> beforeTop?.top ?: snapView.top
            currentPosition + 1 -> afterTop?.top ?: snapView.top
            else -> snapView.top
        }
        // Feed offset to video holder.
        videoHolder.setItemPosition(skew.toFloat())

        // Auto-starts only when nothing is bound or pending and the list is idle.
        if (playingPosition == -1 && pendingPosition == -1 && scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            cancelPendingCallbacks()
            schedulePlay(snapView, currentPosition)
            onPositionSelected(currentPosition)
        }
    }

    companion object {
        /**
         * Used as the smooth-scroll duration in milliseconds.
         */
        const val SCROLL_OFFSET = 700
    }
}

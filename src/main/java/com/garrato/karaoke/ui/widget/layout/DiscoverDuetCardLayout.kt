/*
 * Lays out a two-card deck of karaoke duet records, lets the user drag the front card and fling it
 * left, right or up, and plays the front record's media on the card's video or visualizer surface.
 * Touch events feed `updateMovement` while dragging; on release, either `animateSpring` or
 * `animateFling` runs, and a finishing callback hands `removeTopCard` to the host through
 * `Callback.onSwipeAction`. The two card views swap roles by exchanging their `z` values, and
 * `getCardAt` finds each one by that value. `listCard` is the deck shared by all paths, and index
 * 0 is always the front card. `bindItem` and `prepareMedia` drive one lazily built ExoPlayer.
 */
package com.garrato.karaoke.ui.widget.layout

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Outline
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.FlingAnimation
import androidx.dynamicanimation.animation.FloatValueHolder
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import app.audio.visualizer.AudioSampleProcessor
import presenter.callbacks.ViewTask
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsCollector
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Clock
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoListener
import com.garrato.karaoke.R
import com.garrato.karaoke.player.visualizer.VisualizerView
import app.binding.DiscoverDuetCardBinding
import app.duet.binding.DiscoverDuetCardAnimationListener
import app.duet.binding.DuetCardAnimationUpdate
import app.duet.binding.DuetCardConfirmCallback
import app.duet.binding.DuetCardDismissCallback
import app.duet.binding.DuetCardHideAction
import app.duet.binding.DuetCardShowAction
import app.duet.binding.DuetCardPageProvider
import duet.DuetAudioFocusListener
import androidx.core.view.isVisible
import app.ui.view.centerY
import app.ui.view.dimen
import app.ui.view.hide
import app.ui.view.layoutAt
import app.ui.view.measureExact
import app.ui.view.show
import app.ui.view.statusBarHeight
import app.ui.view.string
import app.ui.view.visible
import app.ui.snap.PlaySource
import app.model2.KaraokeRecord
import app.model2.UserProfile2
import numbers.clamp
import app.model.list.PageCursor
import app.model.list.PagingList
import app.util2.LoadingManager
import app.tasks.DelayedTask
import app.util.AudioFocusHelper
import app.util.UnitSupplier
import visualizer.GradientVisualizer
import kotlin.math.abs
import kotlin.math.hypot
import kotlin.math.sign
import kotlin.math.sin

/**
 * Full-screen container whose children include two card views (`vieCard0`, `vieCard1`), a video
 * view, a visualizer, a loading view and an action row. The container positions all of them itself
 * in `onMeasure` and `onLayout`.
 */
@SuppressLint("ClickableViewAccessibility")
class DiscoverDuetCardLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : FrameLayout(context, attrs, 0) {

    /**
     * Host-side hooks. `onSwipeAction` receives the block that removes the top card and reports
     * the result, so the host decides when that block runs. `onCardSelected` follows a right
     * swipe, `onCardMoved` a left swipe, and `onCardPlay` an upward swipe.
     */
    interface Callback {
        fun onCardMoved(item: KaraokeRecord)
        fun onCardSelected(item: KaraokeRecord)
        fun onCardPlay(item: KaraokeRecord)
        fun onSwipeAction(action: () -> Unit)
        fun onListEmpty()
        fun onLoadMore(next: PageCursor?)
        fun onPlayingChanged(playing: Boolean)
        fun onSingerClick(singer: UserProfile2)
    }

    companion object {
        /**
         * The `z` value that marks the front card. The back card uses -1f.
         */
        private const val DEFAULT_INDEX = 0.0f
    }

    //<editor-fold desc="region UI">
    //----------------------------------------------------------------------------------------------

    private val contentTopOffset = statusBarHeight() +
            dimen(R.dimen.tool_bar_height) + dimen(R.dimen.tool_bar_adjustment)

    /**
     * Space kept on each side of the card in `onMeasure`. It also counts three times in the card's
     * maximum height.
     */
    private val cardMargin = dimen(R.dimen.item_duet_card_margin)

    /**
     * Corner radius used by the outline provider set on every child in `onFinishInflate`.
     */
    private val cardRadius = dimen(R.dimen.item_duet_card_radius).toFloat()

    //----------------------------------------------------------------------------------------------
    //</editor-fold>

    //<editor-fold desc="region Touch events">
    //----------------------------------------------------------------------------------------------

    private var velocityTracker: VelocityTracker? = null

    /**
     * Copy of the event the drag is measured from. It is null when no gesture is being tracked.
     */
    private var downEvent: MotionEvent? = null

    /**
     * Pointer id taken on ACTION_DOWN. Events from other pointers are ignored while a gesture is
     * tracked.
     */
    private var activePointerId: Int = 0

    /**
     * The running card animation. While it runs, touches are swallowed, and `onDetachedFromWindow`
     * cancels it.
     */
    var animator: DynamicAnimation<*>? = null

    // Drag attrs
    private val maxRotation = 15f
    /**
     * +1 or -1, chosen on touch-down by whether the finger is above or below the card's centre. It
     * flips the tilt so the card pivots away from the touch.
     */
    var rotationDirection = 1f
    /**
     * A third of the view width, set in `onSizeChanged`. A drag that passes it without a fling
     * still dismisses the card, and it scales the swipe-tag radius.
     */
    private var swipeThreshold: Float = 0f
    /**
     * Horizontal distance that takes a tilted card fully off screen. It is the end point of left
     * and right dismissals.
     */
    var travelX: Float = 0f
    /**
     * Vertical distance used as the end point of upward dismissals.
     */
    var travelY: Float = 0f

    // View config
    private var minFlingVelocity: Int = 0
    /**
     * Upper bound given to `computeCurrentVelocity` and to the clamping of release velocities.
     */
    private var maxFlingVelocity: Int = 0
    /**
     * Minimum distance from the down point before a touch becomes a drag.
     */
    private var touchSlop: Int = 0

    // View
    private val binding by lazy { DiscoverDuetCardBinding.bind(this) }

    //----------------------------------------------------------------------------------------------
    //</editor-fold>

    //<editor-fold desc="region Playback">
    //----------------------------------------------------------------------------------------------

    var player: SimpleExoPlayer? = null
    /**
     * The record now bound to the player. It is cleared by `releasePlayer` and then set again in
     * `bindItem`.
     */
    var currentItem: PlaySource? = null
    /**
     * Shows the loading indicator while buffering or after an unrecovered error, and hides it when
     * the player is ready or released.
     */
    private val playbackHandler = LoadingManager(DuetCardShowAction(this), DuetCardHideAction(this))
    /**
     * Builds the media source when the current item has an HLS URL. Requests carry a user agent
     * built from the app name.
     */
    private val hlsFactory = HlsMediaSource.Factory(
        DefaultHttpDataSourceFactory(
            Util.getUserAgent(
                context,
                string(R.string.app_name)
            )
        )
    )
    /**
     * Builds the media source for plain progressive URLs when no HLS URL is set.
     */
    private val progressiveFactory = ProgressiveMediaSource.Factory(
        DefaultDataSourceFactory(
            context,
            Util.getUserAgent(context, string(R.string.app_name))
        )
    )
    /**
     * The live focus handle. On API 26 and above it is an `AudioFocusRequest`, below that a
     * focus-change listener, which is why it is typed `Any?`. It is null when focus is not held.
     */
    private var audioFocusRequest: Any? = null
    /**
     * Set only when a playback error occurs with retries turned off. `releasePlayer` clears it.
     */
    var playerError: Boolean = false
    /**
     * Passed to the player builder when `createPlayer` runs.
     */
    private val playerEvents = DuetCardPageProvider(context, this)
    /**
     * When the item has no video ratio, `bindItem` points this processor's listener at the
     * visualizer view. For video items the listener is cleared.
     */
    @JvmField val visualizerHolder = AudioSampleProcessor()
    /**
     * Carries the progress task posted while playing. It is cleared when playback stops and
     * whenever media is prepared.
     */
    val updateHandler = Handler()
    /**
     * Carries the one-second delayed task posted when playback starts. It is cleared when playback
     * stops.
     */
    val delayHandler = Handler()

    /**
     * When true, a player error drops the failing source URL and tries the next one. When false,
     * the error is shown instead.
     */
    var retryOnError = true
    /**
     * When true, `bindItem` requests audio focus straight away, which also sets the player to
     * play.
     */
    var startPending = false

    //----------------------------------------------------------------------------------------------
    //</editor-fold>

    var callback: Callback? = null

    /**
     * The deck. Index 0 is the front card and index 1 the back card. Null or empty blocks all
     * touch handling.
     */
    var listCard: PagingList<KaraokeRecord>? = null

    //<editor-fold desc="region Events">
    //----------------------------------------------------------------------------------------------

    override fun onFinishInflate() {
        super.onFinishInflate()
        val configuration = ViewConfiguration.get(context)
        // The platform minimum is multiplied by 20, so only quick releases count as flings. Slower
        // drags fall back to the distance checks.
        minFlingVelocity = configuration.scaledMinimumFlingVelocity * 20
        maxFlingVelocity = configuration.scaledMaximumFlingVelocity
        touchSlop = configuration.scaledTouchSlop

        // For audio-only items, the thumbnail on the front card fades out once the visualizer
        // draws its first frame.
        binding.vieVisualizer.listener = object : VisualizerView.Listener {
            override fun onRender() {
                getCardAt(DEFAULT_INDEX).fadeOutThumbnail()
            }
        }

        // Gives every child a rounded outline with `cardRadius` and clips to it, so the player and
        // visualizer surfaces get the same corners as the cards.
        children.forEach { v ->
            v.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    val left = 0
                    val top = 0
                    val right = view.width
                    val bottom = view.height
                    outline.setRoundRect(left, top, right, bottom, cardRadius)
                }
            }
            v.clipToOutline = true
        }

        // Shared by both card views. `onFlag` starts or stops playback, and `zeroOut` reports the
        // singer of the front record (index 0) to the host.
        val cb = object : DiscoverDuetCardItem.Callback {
            override fun onFlag(playing: Boolean) {
                if (playing) {
                    requestAudioFocus()
                } else {
                    stopPlayback()
                }
            }

            override fun zeroOut() {
                callback?.apply {
                    listCard?.get(0)?.singer
                        ?.apply { onSingerClick(this) }
                }
            }
        }

        binding.vieCard0.apply {
            // `vieCard0` starts as the front card and `vieCard1` as the back card. `removeTopCard`
            // later swaps these values.
            z = DEFAULT_INDEX
            callback = cb
        }

        binding.vieCard1.apply {
            z = -1f
            callback = cb
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val binding = binding
        val marginTop = contentTopOffset
        // Splits the height left over after the top offset, the card and the action row into
        // thirds, using one third above the card and one between the card and the actions.
        // Example: height 2000, offset 200, card 1200, actions 300 gives 100, so the cards start
        // at 300.
        val additionalSpace =
            (measuredHeight - marginTop - binding.vieCard0.measuredHeight - binding.lytActions.measuredHeight) / 3
        // Centres the card horizontally.
        val cardMarginStart = (measuredWidth - binding.vieCard0.measuredWidth) / 2

        val cardTop = additionalSpace + marginTop
        // The loading view, visualizer, player and both cards share one rectangle, so they stack
        // exactly over each other.
        binding.lavLoading.layoutAt(cardTop, cardMarginStart)
        binding.vieVisualizer.layoutAt(cardTop, cardMarginStart)
        binding.viePlayer.layoutAt(cardTop, cardMarginStart)
        binding.vieCard0.layoutAt(cardTop, cardMarginStart)
        binding.vieCard1.layoutAt(cardTop, cardMarginStart)

        // Card height plus one spacer plus `cardTop`. With the numbers above that is 1200 + 100 +
        // 300 = 1600.
        val safeAreaTop =
            binding.vieCard0.measuredHeight + additionalSpace + cardTop
        binding.lytActions.layoutAt(safeAreaTop, 0)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val availableWidth = MeasureSpec.getSize(widthMeasureSpec)
        val availableHeight = MeasureSpec.getSize(heightMeasureSpec)

        // The card keeps a 2:3 width-to-height ratio, using integer division. Example: width 1080
        // with a margin of 40 gives 1000 × 1500.
        var cardWidth = availableWidth - cardMargin * 2
        var cardHeight = (cardWidth / 2) * 3

        // The action row is measured first, at full width with an unbounded height, because its
        // height limits the card.
        binding.lytActions.measureExact(
            availableWidth,
            MeasureSpec.EXACTLY,
            0,
            MeasureSpec.UNSPECIFIED
        )

        // The height left for the card after the top offset, three margins and the action row.
        val maxCardHeight = availableHeight - contentTopOffset -
                (cardMargin * 3) - binding.lytActions.measuredHeight

        // When the 2:3 card is too tall, the height is capped and the width is recomputed from it,
        // so the ratio holds. Example: a cap of 1200 gives 800 × 1200.
        if (cardHeight > maxCardHeight) {
            cardHeight = maxCardHeight
            cardWidth = (cardHeight / 3) * 2
        }
        binding.lavLoading.measureExact(cardWidth, MeasureSpec.EXACTLY, cardHeight, MeasureSpec.EXACTLY)
        binding.vieVisualizer.measureExact(cardWidth, MeasureSpec.EXACTLY, cardHeight, MeasureSpec.EXACTLY)
        binding.viePlayer.measureExact(cardWidth, MeasureSpec.EXACTLY, cardHeight, MeasureSpec.EXACTLY)
        binding.vieCard0.measureExact(cardWidth, MeasureSpec.EXACTLY, cardHeight, MeasureSpec.EXACTLY)
        binding.vieCard1.measureExact(cardWidth, MeasureSpec.EXACTLY, cardHeight, MeasureSpec.EXACTLY)

        setMeasuredDimension(availableWidth, availableHeight)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Posted so the card's measured size and bottom are read after the layout pass that
        // follows this size change.
        post {
            // Distances a rotated card has to travel to leave the screen
            val sinRotation = sin(Math.toRadians(maxRotation.toDouble()).toFloat())
            // A card tilted by up to `maxRotation` sticks out by about half its extent times sin
            // 15° ≈ 0.259. Example: a card 1000 wide adds about 129 px beyond its bottom edge.
            travelY = binding.vieCard0.measuredWidth / 2f * sinRotation + binding.vieCard0.bottom
            travelX = binding.vieCard0.measuredHeight / 2f * sinRotation + w
            swipeThreshold = w / 3f
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Takes over the gesture while an animation runs or the deck is empty. Otherwise the event
        // is first run through `onTouchEvent`, and the gesture is intercepted once a drag has
        // started, meaning a velocity tracker exists.
        return animator?.isRunning == true
                || listCard == null
                || listCard!!.isEmpty()
                || onTouchEvent(ev).run { velocityTracker != null }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Touches are consumed, with no effect, while a card animation is running.
        if (animator?.isRunning == true) return true
        val action = ev.actionMasked
        return when {
            // With no cards there is nothing to drag, but the event is still consumed.
            listCard == null || listCard!!.isEmpty() -> true
            // While a gesture is tracked, any event whose pointer id differs from activePointerId
            // is swallowed without moving the card.
            downEvent != null && activePointerId != ev.getPointerId(ev.actionIndex) -> true
            // A move starts a drag only after `downEvent` was set by a press inside the front
            // card.
            action == MotionEvent.ACTION_MOVE -> {
                downEvent?.let { downEvent ->
                    if (velocityTracker == null) {
                        // Start dragging once the pointer has moved past the touch slop
                        val active = Math.hypot((ev.x - downEvent.x).toDouble(), (ev.y - downEvent.y).toDouble()) > touchSlop
                        // The tracker is primed with the original down event so velocity covers
                        // the whole motion.
                        if (active) {
                            velocityTracker = VelocityTracker.obtain().apply {
                                addMovement(downEvent)
                            }
                            // The origin is moved to the point where the slop was crossed, so the
                            // card starts at offset 0 instead of jumping by the slop distance.
                            this.downEvent = MotionEvent.obtain(ev)
                        }
                    }
                }
                downEvent?.let { downEvent ->
                    velocityTracker?.also { velocityTracker ->
                        velocityTracker.addMovement(ev)
                        val offsetX = ev.x - downEvent.x
                        val offsetY = ev.y - downEvent.y
                        // Moves and tilts the front card and renderer by the offset from the drag
                        // origin.
                        updateMovement(offsetX, offsetY)
                    }
                }
                true
            }
            // Any non-down, non-move action, such as up or cancel, ends the gesture.
            action != MotionEvent.ACTION_DOWN -> {
                downEvent?.let { downEvent ->
                    velocityTracker?.also { velocityTracker ->
                        velocityTracker.addMovement(ev)
                        // Velocity in pixels per second, capped at `maxFlingVelocity`.
                        velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity.toFloat())
                        // `clamp` yields a pair. Its first part is used as the "is a fling" flag
                        // for that axis, and its second as the velocity.
                        val (xFling, xVelo) = velocityTracker.xVelocity.clamp(
                            minFlingVelocity,
                            maxFlingVelocity
                        )
                        val (yFling, yVelo) = velocityTracker.yVelocity.clamp(
                            minFlingVelocity,
                            maxFlingVelocity
                        )
                        val offsetX = ev.x - downEvent.x
                        val offsetY = ev.y - downEvent.y
                        when {
                            xFling || yFling -> {
                                when {
                                    // A mostly horizontal fling flies the card to `travelX` on the
                                    // fling side. The y end point is extended along the velocity
                                    // direction. Example: offset (100, 20), velocity (4000, 1000),
                                    // travelX 1300 gives endY = 20 + 1200 × 0.25 = 320.
                                    abs(xVelo) > abs(yVelo) -> {
                                        val endX = travelX * sign(xVelo)
                                        val endY = offsetY + (endX - offsetX) * yVelo / xVelo
                                        animateSpring(
                                            offsetX, offsetY, endX, endY,
                                            xVelo, yVelo
                                        ) {
                                            listCard!![0].also { item ->
                                                callback?.onSwipeAction {
                                                    removeTopCard()
                                                    // A right fling selects the record, and a left fling
                                                    // counts as a move.
                                                    if (xVelo > 0f) callback?.onCardSelected(item)
                                                    else callback?.onCardMoved(item)
                                                }
                                            }
                                        }
                                    }
                                    // A downward (or zero) vertical fling does not dismiss. The
                                    // card springs back to the origin, using the vertical speed as
                                    // its start velocity.
                                    !(yVelo < 0f) ->
                                        animateFling(
                                            offsetX, offsetY,
                                            yVel = yVelo
                                        )
                                    else -> {
                                        // An upward fling sends the card past the top by
                                        // `travelY`, with x extended along the velocity, and asks
                                        // the host to play the record.
                                        val endY = -travelY
                                        val endX =
                                            offsetX + (endY - offsetY) * xVelo / yVelo
                                        animateSpring(
                                            offsetX, offsetY, endX, endY,
                                            xVelo, yVelo
                                        ) {
                                            listCard!![0].also { item ->
                                                callback?.onSwipeAction {
                                                    removeTopCard()
                                                    callback?.onCardPlay(item)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Without a fling, a drag that is mainly horizontal and longer than a
                            // third of the width still dismisses sideways, keeping its current y.
                            abs(offsetX) > abs(offsetY) && abs(offsetX) > swipeThreshold ->
                                animateFling(
                                    offsetX, offsetY,
                                    endX = travelX * sign(offsetX),
                                    endY = offsetY,
                                    rawAnimation = false
                                ) {
                                    listCard!![0].also { item ->
                                        callback?.onSwipeAction {
                                            removeTopCard()
                                            if (offsetX > 0f) callback?.onCardSelected(item)
                                            else callback?.onCardMoved(item)
                                        }
                                    }
                                }
                            // An upward drag past the threshold, without a fling, plays the
                            // record.
                            offsetY < -swipeThreshold -> animateFling(
                                offsetX, offsetY,
                                endX = offsetX,
                                endY = -travelY,
                                rawAnimation = false
                            ) {
                                listCard!![0].also { item ->
                                    callback?.onSwipeAction {
                                        removeTopCard()
                                        callback?.onCardPlay(item)
                                    }
                                }
                            }
                            else -> animateFling(offsetX, offsetY)
                        }
                        // The tracker is recycled and both fields are cleared, so the next press
                        // starts a new gesture.
                        velocityTracker.recycle()
                        this.velocityTracker = null
                    }
                    this.downEvent = null
                }
                true
            }
            else -> {
                val x = ev.x.toInt()
                val y = ev.y.toInt()
                // Only a press inside the front card's bounds starts tracking. Other presses are
                // consumed but ignored.
                if (binding.vieCard0.left <= x && x <= binding.vieCard0.right
                    && binding.vieCard0.top <= y && y <= binding.vieCard0.bottom
                ) {
                    // Example: a press above the centre gives +1, so a right drag tilts the card
                    // clockwise.
                    rotationDirection =
                        -sign(ev.y - binding.vieCard0.centerY)
                    activePointerId = ev.getPointerId(0)
                    downEvent = MotionEvent.obtain(ev)
                }
                true
            }
        }
    }

    //----------------------------------------------------------------------------------------------
    //</editor-fold>

    //<editor-fold desc="region Methods">
    //----------------------------------------------------------------------------------------------

    fun reset() {
        // Clears the deck and all transforms, frees the player, and hides both cards and the
        // renderer. `addItems` can then start again from empty.
        animator?.cancel()
        listCard = null
        updateMovement()
        stopPlayback()
        releasePlayer()
        getCardAt(DEFAULT_INDEX).hide()
        getCardAt(-1f).hide()
        getRenderer().hide()
    }

    /**
     * Adds a page of records. When the deck is empty, the first two records are bound to the front
     * and back cards, and the first one is loaded for playback. When the deck holds one card, only
     * the back card is filled. With two or more cards, the views already show the right records.
     */
    fun addItems(otherItems: PagingList<KaraokeRecord>) {
        when {
            (listCard?.size ?: 0) == 0 -> {
                if (otherItems.isNotEmpty()) {
                    getCardAt(DEFAULT_INDEX).also { card ->
                        card.bind(otherItems[0])
                        card.show()
                    }
                    bindItem(PlaySource.Factory.create(otherItems[0], true, true, null, 8))
                }
                if (otherItems.size > 1) {
                    getCardAt(-1f).also { card ->
                        card.bind(otherItems[1])
                        card.show()
                    }
                }
            }
            listCard!!.size == 1 -> {
                if (otherItems.isNotEmpty()) {
                    getCardAt(-1f).also { card ->
                        card.bind(otherItems[0])
                        card.show()
                    }
                }
            }
        }
        // The loading view is hidden only when the page brought at least one record.
        if (otherItems.isNotEmpty()) binding.lavLoading.hide()
        // Merges into the existing list using `EqualityChecker`, or adopts the new list when there
        // is none.
        listCard?.update(otherItems, EqualityChecker)
                ?: run { listCard = otherItems }
    }

    fun stopPlayback() {
        // Pauses without releasing the player, so the same media can resume.
        player?.playWhenReady = false
        abandonFocus()
    }

    //----------------------------------------------------------------------------------------------
    //</editor-fold>

    //<editor-fold desc="region Internals">
    //----------------------------------------------------------------------------------------------

    private fun getRenderer(): FrameLayout {
        // Video items use the player view and audio-only items the visualizer. `bindItem` keeps
        // exactly one of them visible.
        return binding.viePlayer.takeIf { it.isVisible }
                ?: binding.vieVisualizer
    }

    fun getCardAt(index: Float): DiscoverDuetCardItem {
        // Any index other than `vieCard0`'s current z returns `vieCard1`. Callers use 0f for the
        // front card and -1f for the back card.
        return binding.vieCard0.takeIf { card -> card.z == index }
                ?: binding.vieCard1
    }

    private fun bindItem(item: PlaySource) {
        // The previous media is stopped and the focus released before the new item is stored.
        releasePlayer()

        currentItem = item
        // Items with a video ratio show the player surface. Others drive the gradient visualizer
        // from the audio samples, which requires `singerGradient`.
        if (item.hasRatio) {
            visualizerHolder.listener = null
            binding.vieVisualizer.hide()
            binding.viePlayer.show()
        } else {
            visualizerHolder.listener = binding.vieVisualizer
            val gradientResource = item.singerGradient!!
            // The gradient is centred on the visualizer's current size, so it depends on a layout
            // pass having already run.
            binding.vieVisualizer.setPattern(
                GradientVisualizer(
                    gradientResource.first,
                    gradientResource.second,
                    binding.vieVisualizer.width / 2f,
                    binding.vieVisualizer.height / 2f
                )
            )
            binding.vieVisualizer.resetRender()
            binding.vieVisualizer.show()
            binding.viePlayer.hide()
        }
        // The player is built once and reused. An item with no playable source is skipped by
        // animating the card away.
        if (item.hasSource()) {
            if (player == null) {
                createPlayer()
            }
            prepareMedia()
        } else {
            animateNextCard()
        }
        if (startPending) requestAudioFocus()
    }

    /**
     * Called with no arguments, it resets the front card and renderer to rest.
     */
    fun updateMovement(offsetX: Float = 0f, offsetY: Float = 0f, isFling: Boolean = false) {
        val card0 = getCardAt(DEFAULT_INDEX)
        arrayOf<View>(card0, getRenderer()).forEach { view ->
            view.translationX = offsetX
            view.translationY = offsetY
            // The tilt grows linearly with horizontal offset, up to `maxRotation`. Example: 540 px
            // on a 1080-wide view touched above the centre gives 7.5°.
            view.rotation = offsetX / width * rotationDirection * maxRotation
        }

        // 0: left, 1: up, 2: right
        val circlePair =
            if (offsetY < -abs(offsetX)) Pair(1, -offsetY / swipeThreshold)
            else if (offsetX < 0f) Pair(0, -offsetX / swipeThreshold)
            else Pair(2, offsetX / swipeThreshold)

        // The tag strength is distance over threshold, and is zero during flings. Example: offset
        // (-50, -200) counts as up, since -200 < -50, with strength 200 / threshold.
        val radius = if (isFling) 0f else circlePair.second
        getCardAt(DEFAULT_INDEX).updateSwipeTag(circlePair.first, radius)

        // The larger offset over the width, capped at 1. At rest it is 1, so the back card shows
        // at full size and opacity.
        val distanceRatio =
            if (offsetX == 0f && offsetY == 0f) 1f
            else Math.min(Math.abs(offsetX).coerceAtLeast(Math.abs(offsetY)) / width, 1f)
        // Example: a 270 px drag on a 1080 width gives 0.25, so the scale is 0.9625 and the alpha
        // is 0.55.
        val scale = 0.95f + 0.05f * distanceRatio
        val alpha = 0.4f + distanceRatio * 0.6f
        // A NaN ratio leaves the back card's previous scale and alpha in place.
        if (scale.isNaN() || alpha.isNaN()) return
        getCardAt(-1f).also { card ->
            card.scaleX = scale
            card.scaleY = scale
            card.alpha = alpha
        }
    }

    fun createPlayer() {
        val context = context
        // The player uses the main or current looper, so its callbacks run on the same thread as
        // this view.
        player = SimpleExoPlayer.Builder(context, playerEvents)
            .setTrackSelector(DefaultTrackSelector(context))
            .setLoadControl(DefaultLoadControl())
            .setBandwidthMeter(DefaultBandwidthMeter.getSingletonInstance(context))
            .setLooper(Util.getCurrentOrMainLooper())
            .setAnalyticsCollector(AnalyticsCollector(Clock.DEFAULT))
            .setUseLazyPreparation(true)
            .setClock(Clock.DEFAULT)
            .build().apply {
            addVideoListener(object : VideoListener {
                // For video items, the thumbnail fades once real frames appear. Audio items fade
                // on the visualizer's first render instead.
                override fun onRenderedFirstFrame() {
                    if (currentItem?.hasRatio == true)
                        getCardAt(DEFAULT_INDEX).fadeOutThumbnail()
                }
            })
            addListener(object : Player.EventListener {
                // The last `playWhenReady` seen. It makes the title highlight change only when the
                // flag flips.
                private var wasPlaying = false

                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    playWhenReady.takeIf {
                        wasPlaying != playWhenReady
                    }?.apply {
                        wasPlaying = playWhenReady
                        getCardAt(DEFAULT_INDEX).setTitleSelected(playWhenReady)
                    }
                    when (playbackState) {

                        Player.STATE_BUFFERING -> {
                            playbackHandler.show()
                        }

                        Player.STATE_READY -> {
                            playbackHandler.hide()
                        }

                        Player.STATE_ENDED -> {
                            // At the end of the track, the player returns to the start and pauses
                            // instead of advancing.
                            seekTo(0)
                            stopPlayback()
                        }
                    }
                }

                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    // While playing, progress is refreshed and the two delayed tasks are posted.
                    // On stopping, both handler queues are cleared and the volume is muted.
                    if (isPlaying) {
                        updateProgress()
                        delayHandler.postDelayed(DelayedTask(5, this@DiscoverDuetCardLayout), 1000)
                        updateHandler.postDelayed(ViewTask(4, this@DiscoverDuetCardLayout), 50)
                    } else {
                        updateProgress()
                        delayHandler.removeCallbacksAndMessages(null)
                        updateHandler.removeCallbacksAndMessages(null)
                        player?.volume = 0f
                    }
                    callback?.onPlayingChanged(isPlaying)
                    getCardAt(DEFAULT_INDEX).setPlaying(isPlaying)
                }

                override fun onPlayerError(error: ExoPlaybackException) {
                    if (retryOnError) {
                        // Each error discards one source: the HLS URL first, then the first
                        // progressive URL. If another source remains, it is prepared and the
                        // method returns early, keeping audio focus.
                        currentItem?.apply {
                            if (source.hlsUrl != null)
                                source.hlsUrl = null
                            else source.sourceUrls.removeAt(0)
                        }
                        if (currentItem?.hasSource() == true) {
                            prepareMedia()
                            return
                        }
                        // With no sources left, the card is swiped away as if moved.
                        animateNextCard()
                    } else {
                        this@DiscoverDuetCardLayout.playerError = true
                        playbackHandler.show()
                    }
                    abandonFocus()
                }
            })
        }
        // Attaches the same player to the video view. For audio items that view stays hidden.
        binding.viePlayer.player = player
    }

    /**
     * Removes the front record and recycles its view as the new back card. The order matters: the
     * view is reset and the player freed before the list shrinks and the cards swap.
     */
    fun removeTopCard() {
        updateMovement()
        stopPlayback()
        releasePlayer()
        listCard!!.items.removeAt(0)
        getCardAt(DEFAULT_INDEX).also { topCard ->
            val bottomCard = getCardAt(-1f)
            // Swapping `z` makes the old back card the front card, so `getCardAt` now returns the
            // views the other way round.
            val zIndex = bottomCard.z
            bottomCard.z = topCard.z
            topCard.z = zIndex
        }
        when {
            // The recycled view shows the record now at index 1, or is hidden when no record is
            // left for it.
            listCard!!.size > 1 -> {
                getCardAt(-1f).bind(listCard!![1])
            }
            else -> {
                getCardAt(-1f).hide()
            }
        }
        if (listCard!!.isNotEmpty()) bindItem(PlaySource.Factory.create(listCard!![0], true, true, null, 8))
        else getRenderer().hide()
        // Fetches more when fewer than three records remain, and shows loading only when fewer
        // than two remain. `onListEmpty` fires only when the list is empty and cannot load more.
        if (listCard!!.size < 3 && listCard!!.canLoadMore()) {
            if (listCard!!.size < 2) binding.lavLoading.show()
            callback?.onLoadMore(listCard!!.loadMoreInfo)
        } else if (listCard!!.isEmpty()) {
            callback?.onListEmpty()
        }
    }

    /**
     * A programmatic left swipe, used for items without playable media. It does nothing while
     * another animation runs or when the deck is empty.
     */
    fun animateNextCard() {
        if (animator?.isRunning == true) return
        if (listCard == null || listCard!!.isEmpty()) return
        rotationDirection = 1f
        // The start speed is five view widths per second, and the tilt direction is fixed at +1.
        animateSpring(
            endX = -travelX,
            endY = 0f,
            xVel = -width * 5f,
            yVel = 0f
        ) {
            listCard!![0].also { item ->
                callback?.onSwipeAction {
                    removeTopCard()
                    callback?.onCardMoved(item)
                }
            }
        }
    }

    /**
     * Decelerates a value from 0 toward the straight-line distance between the start and end
     * points. The listener maps that value back onto the card's path, and the end listener runs
     * `onFinish`.
     */
    fun animateSpring(
        startX: Float = 0f, startY: Float = 0f,
        endX: Float = 0f, endY: Float = 0f,
        xVel: Float = 0f, yVel: Float = 0f,
        onFinish: () -> Unit
    ) {
        val rawDiff = hypot((endX - startX).toDouble(), (endY - startY).toDouble()).toFloat()
        FlingAnimation(FloatValueHolder()).apply {
            addUpdateListener(
                DiscoverDuetCardAnimationListener(
                    rawDiff,
                    this@DiscoverDuetCardLayout,
                    startX,
                    endX,
                    startY,
                    endY
                )
            )
            addEndListener(
                DuetCardDismissCallback(
                    onFinish,
                    this@DiscoverDuetCardLayout
                )
            )
            // The scalar start speed is the magnitude of the release velocity. With friction 0.1,
            // it coasts until it reaches `rawDiff`.
            setStartVelocity(hypot(xVel.toDouble(), yVel.toDouble()).toFloat())
            setFriction(0.1f)
            setMaxValue(rawDiff)
            setMinValue(0f)
        }.also { spring ->
            spring.start()
            // Storing the animation blocks touches until it ends and lets detach cancel it.
            animator = spring
        }
    }

    /**
     * Springs a value to the distance between the start and end points. With the defaults, the end
     * is the origin, so the card returns to rest.
     */
    private fun animateFling(
        startX: Float = 0f, startY: Float = 0f,
        endX: Float = 0f, endY: Float = 0f,
        rawAnimation: Boolean = true,
        yVel: Float = 0f,
        onFinish: () -> Unit = { }
    ) {
        val rawDiff = hypot((endX - startX).toDouble(), (endY - startY).toDouble()).toFloat()
        SpringAnimation(FloatValueHolder()).apply {
            setSpring(SpringForce().apply {
                // Dismissals (`rawAnimation` false) use a stiff spring with no overshoot.
                // Snap-backs keep the library's default spring.
                if (!rawAnimation) {
                    setDampingRatio(SpringForce.DAMPING_RATIO_NO_BOUNCY)
                    setStiffness(750f)
                }
            })
            addUpdateListener(
                DuetCardAnimationUpdate(
                    rawDiff,
                    this@DiscoverDuetCardLayout,
                    startX,
                    endX,
                    startY,
                    endY,
                    rawAnimation
                )
            )
            addEndListener(
                DuetCardConfirmCallback(
                    rawAnimation,
                    onFinish,
                    this@DiscoverDuetCardLayout
                )
            )
            // Only the vertical speed seeds the spring. Sideways-only snap-backs start from rest.
            setStartVelocity(abs(yVel))
        }.also { spring ->
            spring.animateToFinalPosition(rawDiff)
            animator = spring
        }
    }

    fun releasePlayer() {
        // Stopping with reset clears the player's media, so `prepareMedia` must run before it can
        // play again.
        player?.stop(true)
        currentItem = null
        playbackHandler.hide()
        playerError = false
        abandonFocus()
    }

    fun prepareMedia() {
        player?.prepare(
            (if (currentItem!!.source.hlsUrl != null) hlsFactory
            else progressiveFactory)
                .createMediaSource(Uri.parse(currentItem!!.primarySource())),
            true,
            true
        )
        // Starts at the item's skip offset and begins muted.
        player?.seekTo(currentItem!!.skipOffset)
        updateHandler.removeCallbacksAndMessages(null)
        player?.volume = 0f
    }

    fun updateProgress() {
        player?.apply {
            // Progress is a 0–1 fraction of the duration.
            getCardAt(DEFAULT_INDEX).setProgress(currentPosition.toFloat() / duration)
        }
    }

    fun abandonFocus() {
        // Releases the focus through the API that matches the stored type, then forgets it. It
        // does nothing when focus is not held.
        audioFocusRequest?.also { focusRequest ->
            val am = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                am.abandonAudioFocusRequest(focusRequest as AudioFocusRequest)
            else @Suppress("DEPRECATION")
            am.abandonAudioFocus(focusRequest as AudioManager.OnAudioFocusChangeListener)
            audioFocusRequest = null
        }
    }

    fun requestAudioFocus() {
        // Playback is switched on before focus is asked for. If focus is denied, the handle is
        // released and playback stopped again.
        player?.apply { playWhenReady = true }
        val audioFocusRequest = AudioFocusHelper.requestFocus(
            context, {},
            DuetAudioFocusListener(this)
        )
        // `first` is the focus handle and `second` whether focus was granted. Only a granted
        // handle is kept, for `abandonFocus`.
        if (audioFocusRequest.second) {
            this.audioFocusRequest = audioFocusRequest.first
        } else {
            AudioFocusHelper.abandonFocus(context, audioFocusRequest.first)
        }
        if (!audioFocusRequest.second) stopPlayback()
    }

    //----------------------------------------------------------------------------------------------
    //</editor-fold>

    object EqualityChecker : (KaraokeRecord, KaraokeRecord) -> Boolean {
        /**
         * Records are treated as the same when `==` holds, which `addItems` relies on when merging
         * pages.
         */
        override fun invoke(i1: KaraokeRecord, i2: KaraokeRecord): Boolean {
            return i1 == i2
        }
    }

}

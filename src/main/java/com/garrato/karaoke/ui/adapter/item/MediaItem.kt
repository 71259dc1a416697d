/*
 * A custom FrameLayout row that shows one Beat with a circular preview player on the left, the
 * title, uploader and tag line in the middle, and a sing button or selected label on the right.
 * bindData sets text and visibility from the Beat, and bindPayloads applies partial updates such
 * as selection, progress, loading, play and stop. onMeasure and onLayout then size and place every
 * child by hand from dimension resources, reading the visibility that the bind methods left
 * behind. Click handlers set in onFinishInflate send user actions to the ItemCallback.
 */
package com.garrato.karaoke.ui.adapter.item

import android.content.Context
import android.util.AttributeSet
import android.view.View.MeasureSpec.AT_MOST
import android.view.View.MeasureSpec.EXACTLY
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.binding.MediaItemBinding
import app.callback3.PauseSignal
import app.callback3.PingSignal
import app.callback3.StopSignal
import app.callback3.ZeroSignal
import app.model2.Beat
import format.NumberFormatter
import app.ui.view.dimen
import app.ui.view.hide
import androidx.core.view.isVisible
import app.ui.view.measure
import app.ui.view.setBottomEnd
import app.ui.view.setBottomLeft
import app.ui.view.setOnClick
import app.ui.view.setTopEnd
import app.ui.view.setTopLeft
import app.ui.view.show
import app.ui.view.themeColor
import app.util2.LoadingManager
import com.garrato.karaoke.R

class MediaItem(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    /**
     * Set by the owner of the row; a null value turns every click into a no-op.
     */
    var callback: ItemCallback? = null
    private val paddingStart = dimen(R.dimen.main_content_padding)
    private val paddingTop = dimen(R.dimen.main_content_padding)
    private val paddingVertical = dimen(R.dimen.item_media_padding_vertical)
    private val playButtonSize = dimen(R.dimen.item_media_button_play_size)
    private val playIconSize = dimen(R.dimen.item_media_icon_play_size)
    private val touchPlaySize = dimen(R.dimen.item_media_touch_play_size)
    private val playerWidth = dimen(R.dimen.item_media_player)
    private val infoButtonWidth = dimen(R.dimen.item_media_info_button)
    private val duetIconWidth = dimen(R.dimen.tag_duet_icon_width)
    private val duetIconHeight = dimen(R.dimen.tag_duet_icon_height)
    private val beatCountSpacing = dimen(R.dimen.item_media_beat_count)
    private val uploadBySpacing = dimen(R.dimen.item_media_upload_by)
    private val dividerHeight = dimen(R.dimen.item_media_divider)
    private val tagDuetSpacing = dimen(R.dimen.item_media_tag_duet_extras)

    /**
     * Lazy so the ViewBinding lookup of child views runs on first use, from onFinishInflate or a
     * bind call, not during construction.
     */
    private val bindingHolder = lazy { MediaItemBinding.bind(this) }

    /**
     * Given the progress view's stop action first and its start action second; bindPayloads drives
     * it through startLoading and stopLoading.
     */
    private val loadingController = LoadingManager({ binding.cpbMedia.stopLoading() }, { binding.cpbMedia.startLoading() })

    private val binding: MediaItemBinding
        get() = bindingHolder.value

    /**
     * Must run before the next measure pass, because onMeasure and onLayout branch on the
     * visibility set here.
     */
    fun bindData(beat: Beat, isShowDivider: Boolean, isSelected: Boolean) {
        val b = binding
        b.txtTone.text = beat.shortDesc
        if (beat.uploader != null) {
            b.txtUserUpload.text = "@${beat.uploader?.displayName}"
            b.txtUserUpload.show()
            b.txtUploadBy.show()
        } else {
            b.txtUploadBy.hide()
            b.txtUserUpload.hide()
        }
        if (beat.performType == 4) {
            b.icoDuet.show()
        } else {
            b.icoDuet.hide()
        }
        if (beat.textType?.isNotEmpty() == true) {
            b.tagBeat.applyLabel(beat.textType, beat.colorType, false)
            b.tagBeat.show()
        } else {
            b.tagBeat.hide()
        }
        if (beat.numOfSing > 0) {
            b.txtSingCount.text = NumberFormatter.formatCount(beat.numOfSing)
            b.txtSingCount.show()
        } else {
            b.txtSingCount.hide()
        }
        // single line only when the uploader row shares space with tags or the sing count
        if (b.txtUploadBy.isVisible && (b.txtSingCount.isVisible ||
                    b.icoDuet.isVisible || b.tagBeat.isVisible)
        ) {
            b.txtTone.maxLines = 1
        } else {
            b.txtTone.maxLines = 2
        }

        if (isShowDivider) {
            b.vDivider.show()
        } else {
            b.vDivider.hide()
        }

        // Colors are set again on every bind, so a recycled row never keeps colors from an earlier
        // item.
        b.cpbMedia.setLoadingColor(themeColor(R.attr.colorLoadingIndicatorLoaded))
        b.cpbMedia.progressColor = ContextCompat.getColor(context, R.color.orangeAlpha100)

        setVisibilityPlayerView(beat.previewSource)
        updateSelectedState(isSelected)
    }

    /**
     * A null or empty previewSource hides all four player views together; onLayout still positions
     * them either way.
     */
    private fun setVisibilityPlayerView(url: String?) {
        val haveSource = !url.isNullOrEmpty()
        if (haveSource) {
            binding.viewTouchPlayer.show()
            binding.bgPlayer.show()
            binding.cpbMedia.show()
            binding.ivPlayMedia.show()
        } else {
            binding.viewTouchPlayer.hide()
            binding.bgPlayer.hide()
            binding.cpbMedia.hide()
            binding.ivPlayMedia.hide()
        }
    }

    /**
     * payloads[0] is a key string and payloads[1] its value; an empty list throws
     * IndexOutOfBounds, a value of the wrong type throws ClassCastException, and unknown keys are
     * ignored.
     */
    fun bindPayloads(payloads: List<Any>) {
        val payload = payloads[0]
        if (payload == "selected") {
            updateSelectedState(payloads[1] as Boolean)
        } else if (payload == "progress") {
            binding.cpbMedia.progress = payloads[1] as Float
        } else if (payload == "loading") {
            // A true value also switches to the stop icon; a false value only stops loading and
            // keeps the current icon.
            if (payloads[1] as Boolean) {
                binding.ivPlayMedia.setImageResource(R.drawable.ic_stop_media)
                loadingController.startLoading()
            } else {
                loadingController.stopLoading()
            }
        } else if (payload == "play") {
            binding.ivPlayMedia.setImageResource(R.drawable.ic_stop_media)
        } else if (payload == "stop") {
            // Stop resets the whole player: progress goes back to 0, the play icon returns and
            // loading ends.
            binding.cpbMedia.progress = 0f
            binding.ivPlayMedia.setImageResource(R.drawable.ic_play_media)
            loadingController.stopLoading()
        }
    }

    fun updateSelectedState(isSelected: Boolean) {
        if (isSelected) {
            binding.btnSing.hide()
            binding.txtSelected.show()
        } else {
            binding.btnSing.show()
            binding.txtSelected.hide()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // A tap anywhere on the row pings, while the player area, the sing button and the uploader
        // name each send their own signal.
        setOnClick {
            callback?.ping()
        }
        with(binding) {
            viewTouchPlayer.setOnClick { callback?.pauseNow() }
            btnSing.setOnClick { callback?.stop() }
            txtUserUpload.setOnClick { callback?.zeroOut() }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        with(binding) {
            // Places the player at the middle of the height after adding the title and subtracting
            // the uploader line; with height 200, title 40, player 48 and uploader 30 this gives
            // (200+40-48-30)/2 = 81.
            val playerTop = (measuredHeight + txtTone.measuredHeight - cpbMedia.measuredHeight - txtUserUpload.measuredHeight) / 2
            cpbMedia.setTopLeft(playerTop, paddingStart)
            bgPlayer.setTopLeft(playerTop, paddingStart)
            // Centers the icon inside the player; with player 48 and icon 24 it sits 12 in from
            // the player's top and left.
            ivPlayMedia.setTopLeft(playerTop + (cpbMedia.measuredHeight - ivPlayMedia.measuredHeight) / 2, paddingStart + (cpbMedia.measuredWidth - ivPlayMedia.measuredWidth) / 2)

            // Left edge of the text column: padding, then player width, then the gap after the
            // player.
            var contentStart = paddingStart + cpbMedia.measuredWidth + playerWidth

            viewTouchPlayer.setTopEnd((measuredHeight - touchPlaySize) / 2, contentStart)

            // height of the tag row, 0 when there is nothing to show in it
            var maxSize = 0
            // With tag 36 high and sing count 40 high, the row height becomes 40; it stays 0 only
            // when the duet icon, the tag and the count are all hidden.
            if (tagBeat.isVisible || icoDuet.isVisible) maxSize = duetIconHeight
            if (txtSingCount.isVisible) maxSize = maxOf(maxSize, txtSingCount.measuredHeight)

            if (maxSize > 0) {
                txtTone.setTopLeft(paddingTop, contentStart)

                var xLocation = contentStart
                // Vertical center of the tag row; each item is centered on it by subtracting half
                // of its own height.
                var yLocation = (measuredHeight + txtTone.measuredHeight - txtUploadBy.measuredHeight) / 2
                if (icoDuet.isVisible) {
                    val duetTop = yLocation - icoDuet.measuredHeight / 2
                    icoDuet.setTopLeft(duetTop, xLocation)

                    xLocation += icoDuet.measuredWidth + tagDuetSpacing
                    yLocation = duetTop + icoDuet.measuredHeight / 2
                }
                if (tagBeat.isVisible) {
                    tagBeat.setTopLeft(yLocation - tagBeat.measuredHeight / 2, xLocation)

                    // Items run left to right as duet icon, tag and count, and each one adds its
                    // width plus spacing to xLocation.
                    xLocation += tagBeat.measuredWidth + beatCountSpacing
                }
                if (txtSingCount.isVisible) {
                    // Same center line as yLocation, less half of the row height; with height 200,
                    // title 40, uploadBy 30 and row 40 the top is (200+40-30-40)/2 = 85.
                    txtSingCount.setTopLeft((measuredHeight + txtTone.measuredHeight - txtUploadBy.measuredHeight - maxSize) / 2, xLocation)
                }

                contentStart = paddingStart + cpbMedia.measuredWidth + playerWidth
                val yBottom = measuredHeight - paddingTop
                // When a tag row is shown, the uploader line is pinned to the bottom padding and
                // not to the title.
                txtUploadBy.setBottomLeft(yBottom, contentStart)
                txtUserUpload.setBottomLeft(yBottom, contentStart + txtUploadBy.measuredWidth)
            } else {
                // With no tag row, the title, the spacing and the uploader line are centered as
                // one block; with 200, 40, 8 and 30 the block starts at 61 and the uploader line
                // at 109.
                val contentTop = (measuredHeight - (txtTone.measuredHeight + uploadBySpacing + txtUploadBy.measuredHeight)) / 2
                txtTone.setTopLeft(contentTop, contentStart)

                txtUploadBy.setTopLeft(contentTop + uploadBySpacing + txtTone.measuredHeight, contentStart)
                txtUserUpload.setTopLeft(contentTop + uploadBySpacing + txtTone.measuredHeight, contentStart + txtUploadBy.measuredWidth)
            }

            // btnSing and txtSelected are opposites from updateSelectedState, so only one of them
            // is placed, right-aligned at the padding.
            if (btnSing.isVisible) {
                contentStart = measuredWidth - paddingStart
                btnSing.setTopEnd((measuredHeight - btnSing.measuredHeight) / 2, contentStart)
            } else {
                contentStart = measuredWidth - paddingStart
                txtSelected.setTopEnd((measuredHeight - txtSelected.measuredHeight) / 2, contentStart)
            }
            // Uses the right edge from the branch above so the divider ends level with the
            // right-hand control, at the bottom of the row.
            vDivider.setBottomEnd(measuredHeight, contentStart)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Height is built up from the children and paddingVertical; heightMeasureSpec is never
        // read, while width takes the spec size as it is.
        var height = 2 * paddingVertical
        // Width left after padding, player button and player gap; with 1080, 48, 96 and 24 this is
        // 912.
        val maxWidth = width - paddingStart - playButtonSize - playerWidth
        with(binding) {
            // measure play button and background
            cpbMedia.measure(playButtonSize, EXACTLY, playButtonSize, EXACTLY)
            bgPlayer.measure(playButtonSize, EXACTLY, playButtonSize, EXACTLY)
            viewTouchPlayer.measure(touchPlaySize, EXACTLY, touchPlaySize, EXACTLY)
            ivPlayMedia.measure(playIconSize, EXACTLY, playIconSize, EXACTLY)
            height += playButtonSize

            // Measured with mode 0, which is UNSPECIFIED, and before the text, because its width
            // is taken out of the text budget.
            val buttonControl = if (btnSing.isVisible) {
                btnSing.measure(0, 0, 0, 0)
                btnSing
            } else {
                txtSelected.measure(0, 0, 0, 0)
                txtSelected
            }
            // Text budget; in the example above, with a button 200 wide and an info width of 40,
            // 912-(200+40+48) = 624.
            var maxSize = maxWidth - (buttonControl.measuredWidth + infoButtonWidth + paddingStart)
            // measure song's name first
            txtTone.measure(maxSize, AT_MOST, 0, 0)
            height += txtTone.measuredHeight

            // measure user upload
            txtUploadBy.measure(0, 0, 0, 0)
            // The uploader name gets what is left after the fixed "upload by" label on the same
            // line.
            txtUserUpload.measure(maxSize - txtUploadBy.measuredWidth, AT_MOST, 0, 0)
            height += txtUserUpload.measuredHeight

            // measure tag duet icon
            if (icoDuet.isVisible) {
                icoDuet.measure(duetIconWidth, EXACTLY, duetIconHeight, EXACTLY)
                // The duet icon, the tag and the count share one shrinking budget, so the count
                // gets only the width the first two leave over.
                maxSize -= icoDuet.measuredWidth + tagDuetSpacing
            }
            // measure text tag
            if (tagBeat.isVisible) {
                tagBeat.measure(maxSize, AT_MOST, duetIconHeight, EXACTLY)
                maxSize -= tagBeat.measuredWidth + beatCountSpacing
            }

            // measure number sung
            if (txtSingCount.isVisible) txtSingCount.measure(maxSize, AT_MOST, 0, 0)

            // measure divider
            if (vDivider.isVisible) {
                // Spans the row less padding on both sides, and adds its height only when it is
                // shown.
                vDivider.measure(width - 2 * paddingStart, EXACTLY, dividerHeight, EXACTLY)
                height += dividerHeight
            }
        }
        setMeasuredDimension(width, height)
    }

    /**
     * Combines the four signal interfaces so a single object can take every click this row sends.
     */
    interface ItemCallback : PauseSignal, StopSignal, PingSignal, ZeroSignal
}

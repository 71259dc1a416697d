/*
 * Small function objects and callbacks that a record item view and its player binding plug into
 * animations, Glide image requests, text spans, lyric taps and the seek bar. Most implement a
 * Kotlin function type, so they can be passed wherever a lambda is expected and keep the binding,
 * record or view they were built with. The like-animation pair hides the like button while the
 * animation runs and brings it back afterwards. The Glide transforms choose a crop, an overlay or
 * a waveform drawing from the record's fields. The seek listener converts seconds on the bar to
 * milliseconds for the callback and holds off auto-hiding the controls while the user drags.
 */
package app.ui.binding

import android.animation.Animator
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.garrato.karaoke.R
import app.model2.KaraokeRecord as Record
import com.garrato.karaoke.ui.widget.imageview.ZoomableImageView
import com.garrato.karaoke.ui.widget.lyric.LyricView
import app.binding.KaraokePlayerBinding as RecordItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import app.ui.view.drawableFromAttr
import app.ui.view.ViewUtils
import app.ui.view.hide
import app.ui.view.isDisplayed
import app.ui.view.show
import app.media.DebouncedClickSpan
import app.transform.CoverTransformation
import app.transform.DuetVerticalBarTransformation
import app.transform.SymmetricalCircularBarTransformation
import app.transform.SymmetricalCircularNetTransformation
import app.transform.SymmetricalVerticalBarTransformation
import app.transform.TurntableBarTransformation
import app.transform.OverlayTransformation
import com.garrato.karaoke.ui.widget.seekbar.MediaSeekBar
import format.NumberFormatter
import widget.SeekBarView

/**
 * Pairs with LikeAnimationEndListener: the static like button disappears while the animated one
 * plays.
 */
class LikeAnimationStartListener(private val binding: RecordItemBinding) : (Animator) -> Unit {

    override fun invoke(animator: Animator) {
        binding.btnLike.hide()
    }
}

/**
 * This undoes the start listener's change, so the static button returns and the animation view is
 * hidden once the animation ends.
 */
class LikeAnimationEndListener(private val binding: RecordItemBinding) : (Animator) -> Unit {

    override fun invoke(animator: Animator) {
        binding.btnLike.show()
        binding.lavLike.hide()
    }
}

class PlayButtonClicker(private val binding: RecordItemBinding) : (View) -> Unit {

    override fun invoke(view: View) {
        // This runs whatever listener btnPlay has, so another view can act as the play button.
        binding.btnPlay.performClick()
    }
}

class DuetCreatorSpan(
        private val record: Record,
        private val recordView: RecordItemView
) : DebouncedClickSpan() {

    /**
     * The span does nothing without a callback. When a callback is set, the record must have a
     * duet creator with a singer, or the !! operators throw.
     */
    override fun onDebouncedClick(widget: View) {
        val callback = recordView.callback
        if (callback != null) {
            callback.onSingerClick(record.duetCreator!!.singer!!)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // Only the typeface changes here, and it is resolved from the fontBold theme attribute in
        // the record view's context.
        ds.typeface = ViewUtils.themeFont(recordView, R.attr.fontBold)
    }
}

class PlaylistCoverTransform(private val record: Record) : (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> {

    override fun invoke(request: RequestBuilder<Drawable>): RequestBuilder<Drawable> {
        // Glide applies the transformations in the order given, so the cover transformation runs
        // first and the playlist overlay is drawn on top.
        return request.transform(CoverTransformation(), OverlayTransformation(R.drawable.overlay_playlist))
    }
}

// Loads the model as a bitmap sized to half the screen width at a 9:16 ratio.
class ThumbnailBitmapLoader(private val recordView: RecordItemView) : (Any?) -> Bitmap {

    override fun invoke(model: Any?): Bitmap {
        // Integer division happens before the multiply. For example, a 1080 px screen gives width
        // 540 and height 540/9*16 = 960, while a 1000 px screen gives 500 and 55*16 = 880.
        val width = recordView.resources.displayMetrics.widthPixels / 2
        val height = width / 9 * 16
        // submit().get() blocks until Glide has decoded the image and throws if the load fails.
        // Glide also refuses this call on the main thread, so callers must run it in the
        // background.
        return Glide.with(recordView.context).asBitmap().load(model).centerCrop().submit(width, height).get()
    }
}

// Picks the share icon for the preferred share type.
class ShareIconUpdater(
        private val imageView: ZoomableImageView,
        private val recordView: RecordItemView
) : () -> Unit {

    override fun invoke() {
        val view: AppCompatImageView = imageView
        // A missing callback gives null, which falls through to the last branch the same way any
        // value other than 1 or 2 does.
        val shareType: Int? = recordView.callback?.currentShareType()
        view.setImageResource(
                if (shareType == 1) 2131231969
                else if (shareType == 2) R.drawable.ic_bs_copy_link
                else 2131231949
        )
    }
}

class ThumbnailBitmapHandler(
        private val binding: RecordItemBinding,
        private val record: Record,
        private val recordView: RecordItemView
) : (Bitmap) -> Unit {

    /**
     * Type 2 always shows imgCover. Otherwise the singer's own avatar is shown when the singer has
     * a non-default one, and when there is no singer or only a default avatar, one of two fixed
     * drawables is chosen depending on whether lyricSide is 1. The given bitmap is drawn onto the
     * result as vertical bars.
     */
    override fun invoke(bitmap: Bitmap) {
        val thumbnail = binding.rivThumbnail
        val model: Any?
        if (record.avatarId != 2) {
            val singer = record.singer
            val hasCustomAvatar = singer != null && !singer.isDefaultAvatar
            if (!hasCustomAvatar) {
                model = if (record.lyricSide != 1) 2131232594 else 2131232595
            } else {
                model = record.singer?.avatar
            }
        } else {
            model = record.imgCover
        }
        thumbnail.loadImage(model, R.drawable.placeholder_feed, transformFunc = { it.transform(CenterCrop(), DuetVerticalBarTransformation(bitmap)) })
        // The view's subscription is cleared only after the thumbnail load has been requested.
        recordView.subscription = null
    }
}

object NoOpAction : () -> Unit {

    /**
     * This stands in where a () -> Unit is required and the click should do nothing.
     */
    override fun invoke() {
    }
}

// Draws the wave chosen by the record, with the singer's name when the default avatar is shown.
class WaveTransform(private val record: Record) : (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> {

    override fun invoke(request: RequestBuilder<Drawable>): RequestBuilder<Drawable> {
        val avatarId = record.avatarId
        var name: String? = null
        // The name is passed only when avatarId is 1 and the singer uses the default avatar. In
        // every other case the transformation receives null.
        if (avatarId == 1) {
            val singer = record.singer
            if (singer != null && singer.isDefaultAvatar) {
                val defaultSinger = record.singer
                if (defaultSinger != null) {
                    name = defaultSinger.displayName
                }
            }
        }
        val waveId = record.waveId
        // waveId values 1, 2 and 3 choose their own drawing, and any other value, including 0,
        // falls back to the turntable bars.
        return request.transform(
                when (waveId) {
                    1 -> SymmetricalCircularBarTransformation(name)
                    2 -> SymmetricalCircularNetTransformation(name)
                    3 -> SymmetricalVerticalBarTransformation(name)
                    else -> TurntableBarTransformation(name)
                }
        )
    }
}

class ShareDrawableUpdater(
        private val binding: RecordItemBinding,
        private val recordView: RecordItemView
) : () -> Unit {

    override fun invoke() {
        // The drawable comes from a theme attribute resolved against the record view, so it
        // follows the current theme.
        binding.btnShare.setImageDrawable(recordView.drawableFromAttr(R.attr.drawableShareFeedPlayer))
    }
}

object OverlayTransform : (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> {

    override fun invoke(request: RequestBuilder<Drawable>): RequestBuilder<Drawable> {
        // This applies the same center crop and playlist overlay as ThumbnailOverlayTransform.
        return request.transform(CenterCrop(), OverlayTransformation(R.drawable.overlay_playlist))
    }
}

object ThumbnailOverlayTransform : (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> {

    override fun invoke(request: RequestBuilder<Drawable>): RequestBuilder<Drawable> {
        return request.transform(CenterCrop(), OverlayTransformation(R.drawable.overlay_playlist))
    }
}

class ShareIconResetter(private val binding: RecordItemBinding) : () -> Unit {

    override fun invoke() {
        // This restores a fixed share icon by resource id, in place of the themed drawable that
        // ShareDrawableUpdater sets.
        binding.btnShare.setImageResource(2131232336)
    }
}

class CreatorRankClickHandler(
        private val record: Record,
        private val recordView: RecordItemView
) : (View) -> Unit {

    /**
     * Nothing happens unless the record has a singer, that singer has a creator rank link, and the
     * view has a callback.
     */
    override fun invoke(view: View) {
        val singer = record.singer
        if (singer != null) {
            val creatorRankLink = singer.creatorRankLink
            if (creatorRankLink != null) {
                recordView.callback?.onCreatorRankClick(creatorRankLink)
            }
        }
    }
}

// A tap on the lyrics toggles the controls: closes them when shown, opens them otherwise.
class LyricTapListener(
        private val binding: RecordItemBinding,
        private val recordView: RecordItemView
) : LyricView.LyricCallback {

    override fun onClick() {
        val dimControl = binding.dimControl
        (if (dimControl.isDisplayed()) recordView else binding.dimControl).performClick()
    }

    /**
     * Line-start events are ignored here.
     */
    override fun onLineStart(color: Int, time: Long) {}
}

class ProgressSeekListener(
        private val binding: RecordItemBinding,
        private val recordView: RecordItemView
) : SeekBarView.SeekBarListener {

    override fun onStopTrackingTouch(seekBar: SeekBarView) {
        // The bar counts whole seconds, so progress 75 seeks to 75000 ms.
        recordView.callback?.onSeek(seekBar.progress * 1000L)
        // Re-arms the auto-hide for the real playing state, which was held off during the drag.
        recordView.scheduleHide(recordView.controlsShown)
    }

    override fun onProgressChanged(seekBar: SeekBarView, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            // Only user drags rewrite the elapsed label here. For example, progress 75 is
            // formatted from 75000 ms.
            binding.txtElapsingTime.text = NumberFormatter.formatDuration(progress * 1000L)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBarView) {
        // Passing false keeps the controls from auto-hiding while the thumb is held.
        recordView.scheduleHide(false)
    }
}

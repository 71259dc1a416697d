/*
 * Draws a record card: a cropped, overlaid thumbnail with a view count and type icon, an optional
 * singer avatar, and the title and singer name. onMeasure fixes a 2:3 portrait size from the given
 * width, and onLayout places each child by hand: the viewer at the top left, the avatar at the top
 * right, and the title above the name at the bottom. Avatar work in bind, measure and layout only
 * runs while the avatar is visible, as set by setAvatarVisibility. A click on the card pings the
 * callback.
 */
package com.garrato.karaoke.ui.adapter.item

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.binding.RecordItemViewBinding
import app.callback3.PingSignal
import com.garrato.karaoke.R
import app.ui.view.dimen
import app.ui.view.hide
import app.ui.view.isVisible
import app.ui.view.measure
import app.ui.view.setBottomLeft
import app.ui.view.placeRight
import app.ui.view.placeAt as placeTop
import app.ui.view.setClickListener
import app.ui.view.setDrawableStart
import app.ui.view.show
import app.model2.KaraokeRecord as Record
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.transform.OverlayTransformation
import format.NumberFormatter.formatCount

class RecordItem(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

  private val itemPadding: Int = dimen(R.dimen.item_record_padding)
  private val iconPadding: Int = dimen(R.dimen.item_record_icon_padding)
  private val titleSpacing: Int = dimen(R.dimen.item_record_title_name)

  private val bindingHolder = lazy { RecordItemViewBinding.bind(this) }

  private val binding: RecordItemViewBinding get() = bindingHolder.value

  var callback: Callback? = null

  fun bindRecord(record: Record) {
    binding.rivThumbnail.loadImage(record.imgThumbnail, R.drawable.placeholder_media_large) {
      // CenterCrop runs before the overlay, so the overlay is drawn over the cropped image.
      it.transform(
        CenterCrop(),
        OverlayTransformation(R.drawable.overlay_record)
      )
    }
    // A hidden avatar is not updated, so showing it later keeps old data until the next
    // bindRecord.
    if (binding.aivAvatar.isVisible()) {
      binding.aivAvatar.setAvatar(record.singer)
    }

    binding.txtViewer.setDrawableStart(
      when {
        // Type 1 takes the audio icon even when isUploadedVideo is true.
        record.type == 1 -> R.drawable.ic_type_audio_record
        record.isUploadedVideo -> R.drawable.ic_type_video_upload_record
        else -> R.drawable.ic_type_video_record
      }
    )
    if (record.numOfView > 0) {
      binding.txtViewer.text = formatCount(record.numOfView)
      binding.txtViewer.compoundDrawablePadding = iconPadding
    } else {
      // With no views the icon stands alone, so its padding is dropped.
      binding.txtViewer.text = ""
      binding.txtViewer.compoundDrawablePadding = 0
    }

    binding.txtTitle.text = record.beat?.title
    binding.txtName.text = record.singer?.displayName
    binding.txtName.setOfficialAccount(record.singer?.isOfficial ?: false)
  }

  fun updateAvatarFrame(payload: List<Any>) {
    // Only an Int 0 matches here; index 1 must then hold the record.
    if (payload[0] == 0) {
      if (binding.aivAvatar.isVisible()) {
        val record = payload[1] as Record
        binding.aivAvatar.setFrame(record.singer?.frameId)
      }
    }
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    // Clips the children to this view's outline.
    clipToOutline = true
    setClickListener { callback?.ping() }
  }

  override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    // Layout thumbnail
    binding.rivThumbnail.placeTop(0, 0)
    var iy = 0
    var ex = iy + itemPadding
    binding.txtViewer.placeTop(iy + itemPadding, ex)

    // Layout avatar
    if (binding.aivAvatar.isVisible()) {
      ex = measuredWidth - itemPadding
      // The avatar's own padding is subtracted, so its content lines up with itemPadding.
      binding.aivAvatar.placeRight(iy + itemPadding - binding.aivAvatar.paddingTop, ex + binding.aivAvatar.paddingRight)
    }

    // Layout texts
    ex = itemPadding
    // Texts stack upward from the bottom. With height 300, padding 12, name height 20 and spacing
    // 4, the name's bottom is at 288 and the title's at 264.
    iy = measuredHeight - itemPadding
    binding.txtName.setBottomLeft(iy, ex)
    iy -= (binding.txtName.measuredHeight + titleSpacing)
    binding.txtTitle.setBottomLeft(iy, ex)
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val w = View.MeasureSpec.getSize(widthMeasureSpec)
    // The height spec is ignored. Width 200 gives 300, and width 201 gives 301 after truncation.
    val h = w * 3 / 2
    binding.rivThumbnail.measure(w, View.MeasureSpec.EXACTLY, h, View.MeasureSpec.EXACTLY)
    binding.txtViewer.measure(0, 0, 0, 0)
    if (binding.aivAvatar.isVisible()) {
      binding.aivAvatar.measure(0, 0, 0, 0)
    }
    // Title and name both span the card width minus padding on each side.
    binding.txtTitle.measure(w - 2 * itemPadding, View.MeasureSpec.EXACTLY, 0, 0)
    binding.txtName.measure(binding.txtTitle.measuredWidth, View.MeasureSpec.EXACTLY, 0, 0)
    setMeasuredDimension(w, h)
  }

  fun setAvatarVisibility(visibility: Boolean) {
    // Call this before bindRecord, since binding, measuring and laying out skip a hidden avatar.
    with(binding.aivAvatar) {
      if (visibility) {
        show()
      } else {
        hide()
      }
    }
  }

  interface Callback : PingSignal
}

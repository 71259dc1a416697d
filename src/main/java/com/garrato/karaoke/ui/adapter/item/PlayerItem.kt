/*
 * Shows a record in a player list on top of the shared record card, adding a created-time label
 * and a privacy icon that only the record's own singer sees. bind formats the age of the record,
 * and bindPayload can swap just the privacy icon. onMeasure and onLayout size the privacy row and
 * stack the privacy row, location, lyric and fan gift upward from the top of txtName.
 * setControlOpacity fades the owner row out and slides the lyric down as the controls fade in,
 * passing the same opacity to the callback as progress.
 */
package com.garrato.karaoke.ui.adapter.item

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.binding.PlayerItemViewBinding
import app.callback3.FloatSink
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.widget.lyric.LyricView
import app.ui.view.dimen
import app.ui.view.getString as getStringFormat
import app.ui.view.hide
import app.ui.view.isDisplayed
import app.ui.view.isHidden
import app.ui.view.isVisible
import app.ui.view.measure
import app.ui.view.setBottomLeft
import app.ui.view.show
import app.model2.KaraokeRecord as Record
import app.ui.binding.RecordItemView
import format.NumberFormatter.isToday
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class PlayerItem(context: Context, attrs: AttributeSet?) : RecordItemView(context, attrs, 0) {

  init {
    // ViewGroups skip their own drawing by default, so this turns drawing back on for this item.
    setWillNotDraw(false)
  }

  private val itemPadding2: Int = dimen(R.dimen.item_playlist_padding)
  private val privacyIconSize: Int = dimen(R.dimen.item_playlist_privacy_icon_size)
  private val privacyIconTextSize: Int = dimen(R.dimen.item_playlist_privacy_icon_text)

  private val locationNameSize2: Int = dimen(R.dimen.item_playlist_location_name)
  private val locationPrivacySize: Int = dimen(R.dimen.item_playlist_location_privacy)
  private val lyricHeight2: Int = dimen(R.dimen.item_playlist_lyric_height)
  private val lyricInfoSize2: Int = dimen(R.dimen.item_playlist_lyric_info)
  private val lyricGiftSize2: Int = dimen(R.dimen.item_playlist_lyric_gift)
  private val tabBarHeight4: Int = dimen(R.dimen.main_tab_bar_height)

  /**
   * The binding is made on first access rather than in the constructor.
   */
  private val bindingHolder = lazy { PlayerItemViewBinding.bind(this) }

  private val playerBinding: PlayerItemViewBinding get() = bindingHolder.value

  override var callback: Callback? = null

  override fun bind(record: Record) {
    super.bind(record)
    val createdTime = record.createdTime
    val created = Calendar.getInstance(Locale("vi", "VN")).apply {
      timeZone = TimeZone.getTimeZone("GMT+7:00")
      timeInMillis = createdTime
    }
    val now = Calendar.getInstance(Locale("vi", "VN")).apply {
      timeZone = TimeZone.getTimeZone("GMT+7:00")
    }
    // Elapsed time in seconds
    val elapsedTime = (System.currentTimeMillis() - createdTime) / 1000L
    // Integer division truncates, so 90 s gives 1 minute and 7200 s gives 2 hours; a createdTime
    // in the future gives a negative value and falls to the just-now case. From 21600 s (6 hours)
    // on, a date pattern is used instead.
    val time = when {
      elapsedTime < 1L -> context.getString(R.string.time_just_now)
      elapsedTime < 60L -> context.getString(R.string.ss_seconds, elapsedTime)
      elapsedTime < 3600L -> context.getString(R.string.mm_minutes, elapsedTime / 60)
      elapsedTime < 21600L -> context.getString(R.string.hh_hours, elapsedTime / 3600)
      else -> {
        val pattern = when {
          isToday(createdTime) -> "'H\u00f4m nay l\u00fac' HH:mm"
          // Adding one day (86400000 ms) to createdTime lands today only if the record was made
          // the day before.
          isToday(86400000L + createdTime) -> "'H\u00f4m qua l\u00fac' HH:mm"
          // The year test uses the two GMT+7 calendars above; the text itself is formatted with
          // SimpleDateFormat's default time zone.
          created.get(Calendar.YEAR) == now.get(Calendar.YEAR) -> "dd 'th\u00e1ng' MM"
          else -> "dd 'th\u00e1ng' MM',' yyyy"
        }
        SimpleDateFormat(pattern, Locale.getDefault()).format(createdTime)
      }
    }
    playerBinding.txtCreatedTime.text = getStringFormat(
      R.string.player_created_time,
      time
    )
    setPrivacy(record.privacy)
  }

  override fun bindPayload(record: Record, payload: List<Any?>) {
    // Needs at least one element; a "privacy" payload must carry the Int privacy value at index 1.
    when (payload[0]) {
      "privacy" -> {
        val privacy = payload[1] as Int
        setPrivacy(privacy)
      }

      else -> {
        super.bindPayload(record, payload)
      }
    }
  }

  override fun bindOwnerState(record: Record, userId: String?) {
    super.bindOwnerState(record, userId)
    // A null singer and a null userId compare equal here, so the owner row is shown in that case
    // too.
    if (record.singer?.userId == userId) {
      playerBinding.txtCreatedTime.show()
      playerBinding.icoPrivacy.show()
    } else {
      playerBinding.txtCreatedTime.hide()
      playerBinding.icoPrivacy.hide()
    }
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    binding.vieLyric.callback = object : LyricView.LyricCallback {
      override fun onLineStart(color: Int, time: Long) { }

      override fun onClick() {
        // While progress is still inside the intro, seek to the end of the intro.
        // Otherwise simulate a tap on dimControl, or on this item when dimControl is hidden.
        if (binding.vieLyric.progress < binding.vieLyric.introTime) {
          callback?.onSeek(binding.vieLyric.introTime.toLong())
        } else {
          val ctrl = binding.dimControl.run { if (isHidden()) this@PlayerItem else binding.dimControl }
          ctrl.performClick()
        }
      }
    }
  }

  override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    super.onLayout(changed, l, t, r, b)
    var ex = binding.txtName.left
    var ey = binding.txtName.top

    // Player privacy
    if (playerBinding.icoPrivacy.isVisible()) {
      // The privacy row sits directly on the top of txtName, with the created time to the right of
      // the icon and its text gap.
      playerBinding.icoPrivacy.setBottomLeft(ey, ex)
      ex += privacyIconSize + privacyIconTextSize
      playerBinding.txtCreatedTime.setBottomLeft(ey, ex)
      // Later rows restart at itemPadding2 and sit one icon height higher.
      ex = itemPadding2
      ey -= privacyIconSize
    }

    // Location name
    if (binding.txtLocation.isVisible()) {
      val m = if (playerBinding.icoPrivacy.isVisible()) {
        locationPrivacySize
      } else {
        locationNameSize2
      }
      // The gap above the name or privacy row depends on whether the privacy row is shown.
      ey -= m
      binding.txtLocation.setBottomLeft(ey, ex)
      ey -= binding.txtLocation.measuredHeight
    }

    // Lyric
    if (binding.vieLyric.isVisible()) {
      ey -= lyricInfoSize2
      binding.vieLyric.setBottomLeft(ey, ex)
      // The lyric is moved up by a fixed height rather than by its measured height.
      ey -= lyricHeight2
    }

    // Fan gift
    if (binding.lytFanGift.isVisible()) {
      ey -= lyricGiftSize2
      binding.lytFanGift.setBottomLeft(ey, 0)
    }
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    if (playerBinding.icoPrivacy.isVisible()) {
      // The icon is measured as an exact square, and the created time at its natural size.
      playerBinding.icoPrivacy.measure(privacyIconSize, View.MeasureSpec.EXACTLY, privacyIconSize, View.MeasureSpec.EXACTLY)
      playerBinding.txtCreatedTime.measure(0, 0, 0, 0)
    }
  }

  override fun setControlOpacity(opacity: Float) {
    super.setControlOpacity(opacity)
    callback?.setProgress(opacity)
    // Owner details fade opposite to the controls: opacity 0.25 leaves them at alpha 0.75.
    applyAlpha(arrayOf(playerBinding.icoPrivacy, playerBinding.txtCreatedTime), 1 - opacity, false)

    if (binding.vieLyric.isDisplayed()) {
      val bottomMost = binding.run { if (txtLocation.isDisplayed()) txtLocation else if (playerBinding.icoPrivacy.isDisplayed()) playerBinding.icoPrivacy else txtName }
      // The lyric slides down in proportion to opacity. For example, height 1600, tab bar 150 and
      // bottomMost.top 1200 give 250 px at opacity 1 and 125 px at 0.5.
      binding.vieLyric.translationY = (measuredHeight - tabBarHeight4 - bottomMost.top) * opacity
    }
  }

  /**
   * Values 2 and 3 pick their own icons; any other value shows the private icon.
   */
  private fun setPrivacy(privacy: Int) = with(playerBinding.icoPrivacy) {
    setImageResource(
      when (privacy) {
        2 -> R.drawable.ic_record_status_public
        3 -> R.drawable.ic_record_status_unlisted
        else -> R.drawable.ic_record_status_private
      }
    )
  }

  /**
   * Its setProgress receives the control opacity from setControlOpacity.
   */
  interface Callback : RecordItemView.Callback, FloatSink
}

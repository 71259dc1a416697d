/*
 * Drives the collapsing-header animation of two screens from one app bar offset callback, picking
 * the screen by mode and casting host to it. Each callback turns the raw vertical offset into a
 * collapse fraction from 0 (expanded) to 1 (collapsed) and stores it on the activity. The detail
 * screen uses the stored value to skip unchanged offsets, and fades, moves and resizes its header,
 * toolbar title, state views and upload button from it. The gift screen hides the keyboard when
 * the offset changes, then moves its banner and header views.
 */
package app.ui.callbacks

import android.view.View
import android.widget.RelativeLayout
import app.ui.view.ownTreeEnabled
import app.util.dpToPx
import com.google.android.material.appbar.AppBarLayout
import com.garrato.karaoke.ui.activity.BaseActivity
import com.garrato.karaoke.ui.activity.BeatDetailActivity
import com.garrato.karaoke.ui.activity.GiftActivity

/** Shared app bar offset listener; [mode] 0 serves [BeatDetailActivity], any other value [GiftActivity]. */
class AppBarOffsetListener(val host: BaseActivity<*>, val mode: Int) : AppBarLayout.OnOffsetChangedListener {
  override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
    when (mode) {
      0 -> {
        val activity = host as BeatDetailActivity
        if (appBarLayout != null) {
          // Collapse fraction: 0 when fully expanded, 1 when fully collapsed
          val offset = -verticalOffset.toFloat() / appBarLayout.totalScrollRange
          // Compared against the previous fraction so that repeated callbacks at the same offset
          // do no layout work.
          if (offset != activity.defaultFloat) {
            activity.defaultFloat = offset
            // The lyric stays clickable only while less than 95% collapsed, and only if the view
            // tree allows it.
            activity.binding.beatDetailHeader.beatShortLyric.isEnabled = activity.binding.beatDetailHeader.beatShortLyric.ownTreeEnabled && activity.defaultFloat < 0.95f
            activity.binding.beatDetailHeader.root.alpha = 1 - activity.defaultFloat
            activity.binding.foreground.alpha = 1 - activity.defaultFloat
            activity.binding.foreground.translationY = -activity.defaultFloat * appBarLayout.totalScrollRange / 2
            // Fades the title in over the last quarter of the collapse: at fraction 0.875 this
            // gives 0.5, and at 1.0 it gives 1.
            activity.binding.toolbarTitle.alpha = (activity.defaultFloat - 0.75f) * 4
            // State views slide up by two thirds of the scroll range at fraction 0 and reach 0 at
            // fraction 1; for a range of 300px, fraction 0.5 gives -100px.
            val translation = (activity.defaultFloat - 1) * appBarLayout.totalScrollRange * 2 / 3
            activity.inflatedStubView?.translationY = translation
            activity.noDataView.translationY = translation
            activity.errorView.translationY = translation
            // Caches the button's full measured width on first use; while it measures 0, the
            // capture is retried on the next callback.
            if (activity.pendingTab == 0) activity.pendingTab = activity.binding.actionUploadMv.measuredWidth
            if (activity.binding.actionUploadMv.visibility == View.VISIBLE) {
              val params = activity.binding.actionUploadMv.layoutParams as RelativeLayout.LayoutParams
              // Interpolates the width from the cached full width when expanded down to 48dp when
              // collapsed; for example, 300px full, 144px minimum and fraction 0.5 give 222px.
              params.width = (48.dpToPx() + (1 - activity.defaultFloat) * (activity.pendingTab - 48.dpToPx())).toInt()
              val beat = activity.beat
              // A beat with a blank share URL gets an end margin shrinking from 20dp to 0; a
              // missing beat or one with a share URL keeps a fixed 48dp.
              params.marginEnd = if (beat != null && beat.shareUrl.isNullOrBlank()) (20.dpToPx() * (1 - activity.defaultFloat)).toInt() else 48.dpToPx()
              activity.binding.actionUploadMv.layoutParams = params
              activity.binding.actionUploadMv.scaleX = 0.67f + (0.33f * activity.defaultFloat)
              activity.binding.actionUploadMv.scaleY = 0.67f + (0.33f * activity.defaultFloat)
              // Background and foreground drawables fade from 255 when expanded to 0 when
              // collapsed.
              activity.binding.actionUploadMv.background?.alpha = ((1 - activity.defaultFloat) * 255).toInt()
              activity.binding.actionUploadMv.foreground?.alpha = ((1 - activity.defaultFloat) * 255).toInt()
              activity.binding.actionUploadMv.translationX = 8.dpToPx() * activity.defaultFloat
            }
          }
        }
      }
      else -> {
        val activity = host as GiftActivity
        if (appBarLayout != null) {
          val oldOffset = activity.headerOffset
          activity.headerOffset = -verticalOffset.toFloat() / appBarLayout.totalScrollRange
          // The keyboard is hidden only when the header actually moved while the message field had
          // focus.
          if (oldOffset != activity.headerOffset) {
            if (activity.binding.giftMsg.isFocused) activity.hideKeyboard()
          }
          // Unlike the detail screen, this runs on every callback, moving the banner down by up to
          // half its height.
          activity.binding.banner.translationY = activity.binding.banner.measuredHeight * activity.headerOffset / 2
          val translation = GiftActivity.HeaderTranslator(activity)
          // One translator is built per callback and applied to each of these views; null entries
          // are skipped.
          arrayOf(activity.binding.floatingView, activity.binding.thumb, activity.binding.recordTitle,
              activity.binding.recordSinger, activity.binding.recordDivider, activity.binding.giftMsg).forEach {
            it?.let { translation(it) }
          }
        }
      }
    }
  }
}

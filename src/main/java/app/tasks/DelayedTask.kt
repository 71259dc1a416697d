/*
 * Runs one of several delayed UI actions chosen by an integer task id, casting the untyped target
 * to the type that id expects. A target of the wrong type for its id fails with ClassCastException
 * when run. Any id outside the listed constants is handed to DspPlayer.dispatchBufferStart.
 * Branches resume a presenter, refresh a card's progress, hide a bubble, scroll a row to its top,
 * fire a receiver callback, or size the crop view.
 */
package app.tasks

import androidx.constraintlayout.widget.ConstraintLayout
import app.broadcast.GenreReceiver
import app.ui.adapter.HomeAdapter
import app.ui.view.hide
import app.ui.view.ViewUtils
import app.ui.view.resolveColor
import com.garrato.karaoke.R
import com.garrato.karaoke.presenter.impl.RecordDuetPresenterImpl
import com.garrato.karaoke.ui.activity.CropImageActivity
import com.garrato.karaoke.ui.widget.layout.DiscoverDuetCardLayout
import com.garrato.karaoke.ui.widget.textview.BubbleTextView
import ryu.takeshi.dsp.DspPlayer

class DelayedTask(
  private val taskId: Int,
  private val target: Any
) : Runnable {

  override fun run() {
    when (taskId) {
      RESET_RECORD_DUET_BUTTON -> {
        val presenter = target as RecordDuetPresenterImpl
        // The presenter is resumed only if it is not marked paused, so a pause made during the
        // delay is kept.
        if (!presenter.paused) {
          presenter.onResume()
        }
      }
      RESET_BUTTON_STATE -> {
        val view = target as DiscoverDuetCardLayout
        view.updateProgress()
        // The task reposts itself on the card's handler, so progress refreshes once a second; this
        // branch has no stop condition.
        view.delayHandler.postDelayed(DelayedTask(RESET_BUTTON_STATE, view), 1000L)
      }
      CLEAR_LYRIC -> {
        // Stub task: always throws.
        (target as CursorSource).javaClass
        emptyList<Int>()
        throw NullPointerException()
      }
      SHOW_BUBBLE -> ViewUtils.hide(target as BubbleTextView)
      SCROLL_RECORD -> {
        (target as HomeAdapter.ExploreRecordViewHolder)
          .recyclerView.scrollToPosition(0)
      }
      WAIT_FOR_NETWORK -> (target as GenreReceiver).doOnNewScreenOpened.invoke()
      UPDATE_CROP_RATIO -> {
        val activity = target as CropImageActivity
        val binding = activity.binding
        val cropView = binding.vieCrop
        val params = cropView.layoutParams as ConstraintLayout.LayoutParams
        // The view is fitted to aspectRatio inside its current bounds. For 1000x1000 and ratio
        // 0.5625, 1.0 > 0.5625 gives 562x1000. For 500x1000, 0.5 ≤ 0.5625 gives 500x888.
        when {
          cropView.width / cropView.height.toFloat() > activity.aspectRatio -> {
            params.width = (cropView.height * activity.aspectRatio).toInt()
            params.height = cropView.height
          }
          else -> {
            params.width = cropView.width
            params.height = (cropView.width / activity.aspectRatio).toInt()
          }
        }
        cropView.layoutParams = params
        // Exact float matches select the extra steps, and other ratios get none. For 1f with the
        // circle-crop extra, the overlay takes its theme color and the guide line is hidden.
        when (activity.aspectRatio) {
          1f -> {
            if (activity.intent.getBooleanExtra("xCircleCrop", false)) {
              val vieCrop = activity.binding.vieCrop
              val vieCrop2 = activity.binding.vieCrop
              val color = vieCrop2.resolveColor(R.attr.overlayCropImage)
              vieCrop.overlayColor = color
              vieCrop.overlayView.overlayColor = color
              vieCrop.invalidate()
              activity.binding.vieGuideLine.hide()
            }
          }

          9 / 16f -> activity.binding.vieCrop.setAspectRatio(9, 16)
        }
      }
      else -> DspPlayer.dispatchBufferStart(target as DspPlayer)
    }
  }

  companion object {
    const val RESET_BUTTON_STATE = 5
    const val RESET_RECORD_DUET_BUTTON = 1
    const val UPDATE_CROP_RATIO = 2
    const val SCROLL_RECORD = 3
    const val CLEAR_LYRIC = 0
    const val SHOW_BUBBLE = 6
    const val WAIT_FOR_NETWORK = 4
  }
}

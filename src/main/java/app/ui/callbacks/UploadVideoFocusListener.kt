package app.ui.callbacks

import android.view.View
import com.garrato.karaoke.ui.activity.UploadVideoActivity

/** Restores the root view height once the focused field loses focus. */
class UploadVideoFocusListener(val activity: UploadVideoActivity) : View.OnFocusChangeListener {
  override fun onFocusChange(v: View?, hasFocus: Boolean) {
    // Only losing focus resets the root height to contentHeight. Gaining focus leaves the height
    // as it is.
    if (!hasFocus) {
      activity.binding.root.let { editor ->
        editor.layoutParams = editor.layoutParams.apply {
          height = activity.contentHeight
        }
      }
    }
  }
}

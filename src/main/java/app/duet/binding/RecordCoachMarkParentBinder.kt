/*
 * When invoked, this binds RecordViewBinding to the coach mark layout's parent view, which must
 * already exist.
 */
package app.duet.binding

import android.view.View
import app.binding.RecordViewBinding
import com.garrato.karaoke.ui.widget.layout.RecordCoachMarkLayout

class RecordCoachMarkParentBinder(private val layout: RecordCoachMarkLayout) : () -> RecordViewBinding {
    override fun invoke(): RecordViewBinding = RecordViewBinding.bind(layout.parent as View)
}

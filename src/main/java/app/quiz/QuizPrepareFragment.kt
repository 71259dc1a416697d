/*
 * Shows the quiz preparation screen and forwards its close and understood taps to callbacks the
 * host sets. Both default to doing nothing.
 */
package app.quiz

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import app.binding.FragmentQuizPrepareBinding
import app.feed.BindingFragment
import app.ui.view.setOnDebouncedClick
import app.util.Dimens

class QuizPrepareFragment :
    BindingFragment<FragmentQuizPrepareBinding>(QuizPrepareInflater) {
    var onCloseCallback: () -> Unit = {}
    var onUnderstoodCallback: () -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!

        // Pushes the header below the status bar by its measured height.
        b.header.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = Dimens.statusBarHeight
        }

        b.btnClose.setOnDebouncedClick {
            onCloseCallback()
        }
        b.btnUnderstood.setOnDebouncedClick {
            onUnderstoodCallback()
        }
    }


}

/*
 * Inflates the quiz preparation layout and wraps its children in a FragmentQuizPrepareBinding.
 * Inflation never attaches; the view is added to the parent manually only when attachToParent is
 * true. Each child is found by id, and the first missing one throws a NullPointerException with
 * that resource name, so a layout lacking any of the looked up views fails here.
 */
package app.quiz

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.FragmentQuizPrepareBinding
import com.garrato.karaoke.R

object QuizPrepareInflater : (LayoutInflater, ViewGroup, Boolean) -> FragmentQuizPrepareBinding {
    override fun invoke(inflater: LayoutInflater, viewGroup: ViewGroup, attachToParent: Boolean): FragmentQuizPrepareBinding {
        val view = inflater.inflate(R.layout.fragment_quiz_prepare, viewGroup, false)
        if (attachToParent) {
            viewGroup.addView(view)
        }
        val btnClose = ViewBindings.findChildViewById<ImageView>(view, R.id.btnClose)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btnClose))
        val btnUnderstood = ViewBindings.findChildViewById<TextView>(view, R.id.btnUnderstood)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btnUnderstood))
        val footer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.footer)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.footer))
        val header = ViewBindings.findChildViewById<FrameLayout>(view, R.id.header)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.header))
        val ivTitlePrepare = ViewBindings.findChildViewById<ImageView>(view, R.id.ivTitlePrepare)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ivTitlePrepare))
        // The root must be a ConstraintLayout or the cast throws ClassCastException.
        return FragmentQuizPrepareBinding(
            view as ConstraintLayout,
            btnClose,
            btnUnderstood,
            footer,
            header
        )
    }
}

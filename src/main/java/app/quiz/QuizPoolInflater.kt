/*
 * Inflates the quiz pool layout and wraps its required children in a FragmentQuizPoolBinding. The
 * layout is always inflated without attaching, and added to the parent by hand only when
 * attachToParent is true. Each child is then looked up by id in turn, and the first missing one
 * aborts with a NullPointerException naming that resource, so an incomplete layout fails at
 * inflation time instead of later in the fragment. The root is cast to CoordinatorLayout, which
 * throws ClassCastException if the layout root is any other type.
 */
package app.quiz

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentQuizPoolBinding
import app.binding.LottieBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.garrato.karaoke.R

/**
 * Used as a plain function value, so BindingFragment can call it like a lambda to build the
 * binding.
 */
object QuizPoolInflater : (LayoutInflater, ViewGroup, Boolean) -> FragmentQuizPoolBinding {
    override fun invoke(inflater: LayoutInflater, viewGroup: ViewGroup, attachToParent: Boolean): FragmentQuizPoolBinding {
        // Passing false keeps inflate from attaching the view while still giving it the parent's
        // layout params.
        val view = inflater.inflate(R.layout.fragment_quiz_pool, viewGroup, false)
        if (attachToParent) {
            viewGroup.addView(view)
        }
        val appBarLayout = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appBarLayout)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.appBarLayout))
        val bgToolbar = ViewBindings.findChildViewById<View>(view, R.id.bgToolbar)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.bgToolbar))
        val btnClose = ViewBindings.findChildViewById<ImageView>(view, R.id.btnClose)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btnClose))
        val btnNext = ViewBindings.findChildViewById<TextView>(view, R.id.btnNext)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btnNext))
        val collapsingLayout = ViewBindings.findChildViewById<CollapsingToolbarLayout>(view, R.id.collapsingLayout)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.collapsingLayout))
        val containerContent = ViewBindings.findChildViewById<LinearLayout>(view, R.id.containerContent)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.containerContent))
        val header = ViewBindings.findChildViewById<FrameLayout>(view, R.id.header)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.header))
        // The loading child is a separate included layout, so it gets its own binding over the
        // found view.
        val loading = LottieBinding.bind(
            ViewBindings.findChildViewById<View>(view, R.id.loading)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.loading))
        )
        val rcvPool = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rcvPool)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rcvPool))
        val toolbar = ViewBindings.findChildViewById<FrameLayout>(view, R.id.toolbar)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar))
        val txtTitle = ViewBindings.findChildViewById<TextView>(view, R.id.txtTitle)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.txtTitle))
        // Argument order must match the binding's constructor; each view is passed in the order
        // the constructor declares.
        return FragmentQuizPoolBinding(
            view as CoordinatorLayout,
            appBarLayout,
            bgToolbar,
            btnClose,
            btnNext,
            containerContent,
            header,
            loading,
            rcvPool,
            toolbar,
            txtTitle
        )
    }
}

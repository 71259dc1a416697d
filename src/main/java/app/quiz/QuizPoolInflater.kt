package app.quiz

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.k_2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentQuizPoolBinding
import app.binding.LottieBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.garrato.karaoke.R

/**
 * Builds the quiz pool binding. A missing view fails at once with a NullPointerException naming
 * its resource.
 */
object QuizPoolInflater : (LayoutInflater, ViewGroup, Boolean) -> FragmentQuizPoolBinding {
    override fun invoke(inflater: LayoutInflater, viewGroup: ViewGroup, attachToParent: Boolean): FragmentQuizPoolBinding {
        // Inflated without attaching, so the parent only supplies layout params. The view is added
        // below only when attachToParent is true.
        val view = inflater.inflate(R.layout.fragment_quiz_pool, viewGroup, false)
        if (attachToParent) {
            viewGroup.addView(view)
        }
        val appBarLayout = k_2.f<AppBarLayout>(view, R.id.appBarLayout)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.appBarLayout))
        val bgToolbar = k_2.f<View>(view, R.id.bgToolbar)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.bgToolbar))
        val btnClose = k_2.f<ImageView>(view, R.id.btnClose)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btnClose))
        val btnNext = k_2.f<TextView>(view, R.id.btnNext)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btnNext))
        val collapsingLayout = k_2.f<CollapsingToolbarLayout>(view, R.id.collapsingLayout)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.collapsingLayout))
        val containerContent = k_2.f<LinearLayout>(view, R.id.containerContent)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.containerContent))
        val header = k_2.f<FrameLayout>(view, R.id.header)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.header))
        // The loading view is an included layout, bound through LottieBinding.
        val loading = LottieBinding.bind(
            k_2.f<View>(view, R.id.loading)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.loading))
        )
        val rcvPool = k_2.f<RecyclerView>(view, R.id.rcvPool)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rcvPool))
        val toolbar = k_2.f<FrameLayout>(view, R.id.toolbar)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar))
        val txtTitle = k_2.f<TextView>(view, R.id.txtTitle)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.txtTitle))
        // The layout root must be a CoordinatorLayout, otherwise this cast throws
        // ClassCastException.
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

/*
 * Builds the explore page binding by inflating its layout and looking up five required children by
 * id. The error and loading children are wrapped in their own bindings, and the first child that
 * cannot be found makes it throw with that child's resource name.
 */
package app.feed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView
import com.garrato.karaoke.ui.widget.recyclerview.RefreshControllerView
import app.binding.ErrorLayoutBinding
import app.binding.ExplorePostBinding
import app.binding.LottieBinding

/**
 * Passed as the inflater to BindingFragment by ExplorePostFragment.
 */
object ExplorePostInflater : (LayoutInflater, ViewGroup?, Boolean) -> ExplorePostBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ExplorePostBinding {
        // The layout is inflated unattached and added to the parent afterwards, only when
        // requested; a null parent with attachToParent set makes the !! throw.
        val view = inflater.inflate(R.layout.fragment_explore_post, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        // Each required child is looked up in turn; the id of the first missing one is reported.
        var missingId = R.id.error
        val error: View? = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.error)
        if (error != null) {
            val errorBinding = ErrorLayoutBinding.bind(error)
            missingId = R.id.floatingEdit
            val floatingEdit: ImageView? = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.floatingEdit)
            if (floatingEdit != null) {
                missingId = R.id.loading
                val loading: View? = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.loading)
                if (loading != null) {
                    val loadingBinding = LottieBinding.bind(loading)
                    missingId = R.id.lytExploreGroup
                    val lytExploreGroup: OverScrollableRecyclerView? =
                        androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lytExploreGroup)
                    if (lytExploreGroup != null) {
                        missingId = R.id.vieRefreshController
                        val vieRefreshController: RefreshControllerView? =
                            androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.vieRefreshController)
                        if (vieRefreshController != null) {
                            // The layout's root must be a FrameLayout, or this cast throws.
                            return ExplorePostBinding(
                                view as FrameLayout,
                                errorBinding,
                                floatingEdit,
                                loadingBinding,
                                lytExploreGroup,
                                vieRefreshController
                            )
                        }
                    }
                }
            }
        }
        // The message names the resource entry of the first missing child.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}

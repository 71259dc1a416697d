/*
 * Builds a FeedForUBinding by hand from the feed layout. The view is inflated unattached and added
 * to the container only if asked. Each required child is then looked up by id, and included
 * layouts are wrapped in their own binding. If any child is missing, the build stops with an
 * exception that names that id's resource.
 */
package com.garrato.karaoke.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import app.binding.ErrorLayoutBinding
import app.binding.FeedForUBinding
import app.binding.LottieBinding
import app.binding.PlaylistPopupBinding
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.widget.recyclerview.RefreshControllerView

// Inflates the "for you" feed layout and binds its required child views.
object FeedForUFragmentInflater : (LayoutInflater, ViewGroup?, Boolean) -> FeedForUBinding {
	override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToContainer: Boolean): FeedForUBinding {
		val layout = R.layout.fragment_feed_for_u
		// Inflating with attachToRoot false returns the layout's own root rather than the
		// container, so the lookups below search inside it.
		val view = inflater.inflate(layout, container, false)
		if (attachToContainer) {
			// Adding to the container requires a non-null container whenever attachToContainer is
			// true.
			container!!.addView(view)
		}

		val componentLoadingView: View? = ViewBindings.findChildViewById(view, R.id.componentLoading)
		val componentLoading = componentLoadingView?.let(LottieBinding::bind) ?: return binderError(view, R.id.componentLoading)
		val icoUserGuideView: ImageView? = ViewBindings.findChildViewById(view, R.id.icoUserGuide)
		val icoUserGuide = icoUserGuideView ?: return binderError(view, R.id.icoUserGuide)
		val layoutErrorView: View? = ViewBindings.findChildViewById(view, R.id.layoutError)
		val layoutError = layoutErrorView?.let(ErrorLayoutBinding::bind) ?: return binderError(view, R.id.layoutError)
		val layoutSwipeAbleView: View? = ViewBindings.findChildViewById(view, R.id.layoutSwipeAble)
		val layoutSwipeAble = layoutSwipeAbleView?.let(PlaylistPopupBinding::bind) ?: return binderError(view, R.id.layoutSwipeAble)
		// The root must be a FrameLayout, and it is passed to the binding twice.
		val rootLayout = view as FrameLayout
		val lytUserGuide: LinearLayout? = ViewBindings.findChildViewById(view, R.id.lytUserGuide)
		val lytUserGuideNonNull = lytUserGuide ?: return binderError(view, R.id.lytUserGuide)
		val vieRefreshController: RefreshControllerView? = ViewBindings.findChildViewById(view, R.id.vieRefreshController)
		val vieRefreshControllerNonNull = vieRefreshController ?: return binderError(view, R.id.vieRefreshController)

		return FeedForUBinding(
			rootLayout,
			componentLoading,
			icoUserGuide,
			layoutError,
			layoutSwipeAble,
			rootLayout,
			lytUserGuideNonNull,
			vieRefreshControllerNonNull
		)
	}

	/**
	 * Returns Nothing, so callers use it after ?: to leave invoke; getResourceName gives the full
	 * package:type/name form.
	 */
	private fun binderError(view: View, id: Int): Nothing {
		val resourceName = view.resources.getResourceName(id)
		throw NullPointerException("Missing required view with ID: " + resourceName)
	}
}

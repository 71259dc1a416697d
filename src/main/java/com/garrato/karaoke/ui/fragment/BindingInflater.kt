/*
 * Builds FragmentPersonalizeBinding for PersonalizeFragment, which passes this object to its base
 * class as the inflate function. It inflates fragment_personalize without attaching it, adds the
 * root to the container itself when asked, then looks up each required child by id in a fixed
 * order. When every view is found, they go into the binding together with the root. When one is
 * missing, the id of the lookup that failed becomes a resource name in the thrown exception.
 */
package com.garrato.karaoke.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView
import com.garrato.karaoke.ui.widget.textview.UsernameTextView
import databinding.FragmentPersonalizeBinding

internal object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentPersonalizeBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentPersonalizeBinding {
        // Inflating with attach set to false makes inflate return the layout root instead of the
        // container, and the FrameLayout cast below depends on that.
        val view = inflater.inflate(R.layout.fragment_personalize, container, false)
        if (attachToParent) {
            // Passing attachToParent as true with a null container throws here, because of the
            // non-null assertion.
            container!!.addView(view)
        }
        // Required views are looked up in order; the first missing one is reported
        var id = R.id.headerLogin
        val headerLogin: LinearLayout? = ViewBindings.findChildViewById(view, id)
        if (headerLogin != null) {
            id = R.id.ivBgHeader
            val ivBgHeader: ImageView? = ViewBindings.findChildViewById(view, id)
            if (ivBgHeader != null) {
                id = R.id.lstPersonalize
                val lstPersonalize: OverScrollableRecyclerView? = ViewBindings.findChildViewById(view, id)
                if (lstPersonalize != null) {
                    id = R.id.swipeToRefresh
                    val swipeToRefresh: SwipeRefreshLayout? = ViewBindings.findChildViewById(view, id)
                    if (swipeToRefresh != null) {
                        id = R.id.toolbar
                        val toolbar: FrameLayout? = ViewBindings.findChildViewById(view, id)
                        if (toolbar != null) {
                            id = R.id.txtHeaderName
                            val txtHeaderName: UsernameTextView? = ViewBindings.findChildViewById(view, id)
                            if (txtHeaderName != null) {
                                id = R.id.txtLogin
                                val txtLogin: TextView? = ViewBindings.findChildViewById(view, id)
                                if (txtLogin != null) {
                                    id = R.id.txtWelcome
                                    val txtWelcome: TextView? = ViewBindings.findChildViewById(view, id)
                                    if (txtWelcome != null) {
                                        // The layout root must be a FrameLayout; any other root
                                        // type makes this cast throw ClassCastException.
                                        return FragmentPersonalizeBinding(
                                            view as FrameLayout,
                                            headerLogin,
                                            ivBgHeader,
                                            lstPersonalize,
                                            swipeToRefresh,
                                            toolbar,
                                            txtHeaderName,
                                            txtLogin,
                                            txtWelcome,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the lookup that returned null, so getResourceName gives the full
        // package:type/name of that view for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}

/*
 * Builds the comment-management screen by inflating its layout by hand, confirming that each
 * required child view exists, and wrapping the filter bar and pager in a CommentManagementBinding.
 * onCreate then shows the binding full screen, gives the pager a ManageCommentsAdapter and links
 * the FilterBar to that pager.
 */
package com.garrato.karaoke.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import androidx.viewbinding.ViewBinding
import databinding.CommentManagementBinding
import app.home.pager.ManageCommentsAdapter
import app.ui.view.ViewUtils
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.widget.tablayout.FilterBar

class CommentManagementActivity : BaseActivity<ViewBinding>() {
    // Inflates the layout and checks that every required child view is present
    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_comment_management, null, false)
        // id is set before each lookup so that, on failure, the exception names the view that was
        // missing; if btnBack is absent, id holds R.id.btnBack.
        var id = R.id.barFilter
        val bar = ViewBindings.findChildViewById(view, R.id.barFilter) as FilterBar?
        if (bar != null) {
            id = R.id.btnBack
            // btnBack and lytHeader are only checked for presence and are not stored in the
            // binding.
            if ((ViewBindings.findChildViewById(view, R.id.btnBack) as ImageView?) != null) {
                id = R.id.lytHeader
                if ((ViewBindings.findChildViewById(view, R.id.lytHeader) as LinearLayout?) != null) {
                    id = R.id.lytManagement
                    val pager = ViewBindings.findChildViewById(view, R.id.lytManagement) as androidx.viewpager.widget.ViewPager?
                    if (pager != null) {
                        return CommentManagementBinding(view as LinearLayout, bar, pager)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView((binding as CommentManagementBinding).root)
        setupFullScreen()
        (binding as CommentManagementBinding).pager.apply {
            val params = layoutParams as LinearLayout.LayoutParams
            // The negative top margin pulls the pager upward by the thumb radius, so it overlaps
            // the bottom of the filter bar.
            params.topMargin = -ViewUtils.dimenPx(this, R.dimen.main_filter_bar_thumb_radius)
            layoutParams = params
            adapter = ManageCommentsAdapter(this, supportFragmentManager)
            // A limit of count minus one keeps every page alive; with three pages the limit is
            // two, so no page is destroyed when swiping.
            offscreenPageLimit = adapter!!.count - 1
        }
        (binding as CommentManagementBinding).bar.setupWithViewPager((binding as CommentManagementBinding).pager)
    }

    /**
     * The View parameter gives this the signature an android:onClick attribute needs.
     */
    fun onBackPressed(view: View) {
        onBackPressed()
    }
}

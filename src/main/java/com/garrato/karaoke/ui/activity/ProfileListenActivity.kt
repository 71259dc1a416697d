/*
 * Shows a profile's total listen count from the xListen extra, or an empty-state layout when that
 * count is zero or less. The empty layout comes from a ViewStub inflated once in onCreate, and
 * both the back key and the back view finish the activity.
 */
package com.garrato.karaoke.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.widget.layout.ErrorLayout
import app.binding.ActivityProfileListenBinding
import app.ui.view.hide
import app.ui.view.resolveDrawableAttr
import app.ui.view.show
import format.NumberFormatter

class ProfileListenActivity : BaseActivity<ActivityProfileListenBinding>(), View.OnClickListener {

    lateinit var noData : ErrorLayout

    override fun createBinding(): ActivityProfileListenBinding {
        val view = layoutInflater.inflate(R.layout.activity_profile_listen, null, false)
        // Views are looked up in order, with id tracking the one being checked so that a missing
        // view is named in the exception; toolbar and toolbarTitle are only checked for presence.
        var id = R.id.actionBack
        val actionBack = ViewBindings.findChildViewById(view, R.id.actionBack) as ImageView?
        if (actionBack != null) {
            id = R.id.layoutTotalListens
            val layoutTotalListens = ViewBindings.findChildViewById(view, R.id.layoutTotalListens) as LinearLayout?
            if (layoutTotalListens != null) {
                id = R.id.stubEmpty
                val stubEmpty = ViewBindings.findChildViewById(view, R.id.stubEmpty) as ViewStub?
                if (stubEmpty != null) {
                    id = R.id.toolbar
                    if (ViewBindings.findChildViewById(view, R.id.toolbar) as LinearLayout? != null) {
                        id = R.id.toolbarTitle
                        if (ViewBindings.findChildViewById(view, R.id.toolbarTitle) as TextView? != null) {
                            id = R.id.tvListen
                            val tvListen = ViewBindings.findChildViewById(view, R.id.tvListen) as TextView?
                            if (tvListen != null) {
                                return ActivityProfileListenBinding(
                                    view as FrameLayout, actionBack, layoutTotalListens, stubEmpty, tvListen
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupFullScreen()    //satusbar color
        // A ViewStub can be inflated only once, so noData is created here and afterwards is only
        // shown or hidden.
        noData = binding.stubEmpty.inflate() as ErrorLayout
        noData.setContent(null, noData.resolveDrawableAttr(R.attr.drawableNoListen), R.string.title_empty_listens, R.string.description_empty_listens, null)


        // A missing extra reads as 0 and therefore takes the empty-state branch.
        val totalListen = intent.getLongExtra("xListen",0)
        // This is the negated toolbar height; for example, a 56px toolbar gives -56f, which lifts
        // whichever view is shown up by exactly that height.
        val toolbarTranslation = -resources.getDimensionPixelSize(R.dimen.tool_bar_height).toFloat()
        if(totalListen <= 0){
            noData.translationY = toolbarTranslation
            noData.show()
            binding.layoutTotalListens.hide()
        }else{
            // The count is formatted as an Int and placed into the my_listens_total string.
            binding.tvListen.text = getString(R.string.my_listens_total, NumberFormatter.format(totalListen.toInt()))
            noData.hide()
            binding.layoutTotalListens.translationY = toolbarTranslation
            binding.layoutTotalListens.show()
        }
    }

    /**
     * Back goes through onClick with actionBack, which only finishes.
     */
    override fun onBackPressed() {
        onClick(binding.actionBack)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.actionBack -> finish()
        }
    }

}

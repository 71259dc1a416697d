package app.tabbar

import android.view.View
import androidx.viewpager.widget.ViewPager

/** A tab's click: shows the tab's page on the pager the tab was built for. */
class PageClickListener(private val pager: ViewPager?, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        pager?.currentItem = index
    }
}

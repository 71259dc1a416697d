/*
 * Manages a bottom bar of five fixed tabs from a binding, tied to a NonSwipeableViewPager whose
 * adapter must be a PersonalizePagerAdapter. setupWithViewPager swaps the pager's listeners for
 * one that calls selectTab, so the highlighted tab follows the current page. selectTab deactivates
 * the old tab view and activates the new one. The feed tab is special: the bar turns transparent
 * with a top divider, and outside callers may fade or slide it. onTabClick is the entry point for
 * taps.
 */
package com.garrato.karaoke.ui.widget.tablayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.garrato.karaoke.R
import app.home.pager.PersonalizePagerAdapter
import com.garrato.karaoke.ui.widget.NonSwipeableViewPager
import app.binding.MainLayoutBinding
import app.callback2.Lifecycle
import app.tabbar.TabBarBindingLoader
import app.ui.view.ViewUtils

class MainTabBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    /**
     * Every tab view in the binding must implement this, because selectTab casts to it.
     */
    interface Activatable {
        fun activate()
        fun deactivate()
    }

    private lateinit var viewPager: NonSwipeableViewPager
    private lateinit var adapter: PersonalizePagerAdapter
    /**
     * Uninitialized until the first selectTab, which setupWithViewPager triggers.
     */
    private lateinit var selectedTab: View

    /**
     * The binding is created by TabBarBindingLoader on first access.
     */
    private val binding: MainLayoutBinding by lazy(TabBarBindingLoader(this))

    private val linePaint = Paint().apply {
        color = ViewUtils.colorRes(this@MainTabBar, R.color.seek_bar_media_backdrop)
    }

    fun setupWithViewPager(viewPager: NonSwipeableViewPager) {
        this.viewPager = viewPager
        adapter = viewPager.adapter as PersonalizePagerAdapter
        // This also removes any listeners other code had added to this pager.
        viewPager.clearOnPageChangeListeners()
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selectTab(position)
            }
        })
       // Syncs the highlight with the page already showing.
       selectTab(viewPager.getCurrentItem())
    }

    fun selectTab(tabIndex: Int) {
        if (::selectedTab.isInitialized) {
            (selectedTab as Activatable).deactivate()
        }

        // Fixed page-to-tab mapping. Any index outside 0–4 throws.
        selectedTab = when (tabIndex) {
            0 -> binding.feedTab
            1 -> binding.exploreTab
            2 -> binding.homeTab
            3 -> binding.notiTab
            4 -> binding.profileTab
            else -> throw IllegalArgumentException()
        }

        // Leaving the feed tab restores the background and undoes any fade or slide, so the bar is
        // fully shown.
        if (selectedTab === binding.feedTab) {
            setBackgroundColor(Color.TRANSPARENT)
        } else {
            setBackgroundColor(ViewUtils.attrColor(this, R.attr.colorTabBar))
            translationY = 0f
            alpha = 1f
            ViewUtils.resetAnimation(this)
            ViewUtils.show(this)
        }

        (selectedTab as Activatable).activate()
    }

    companion object {
        @JvmStatic
        fun onTabClick(bar: MainTabBar, tab: Activatable, position: Int) {
            if (ViewUtils.isAttached(bar)) {
                if (tab === bar.selectedTab) { // 点击当前选中的tab
                    val fragment = bar.adapter.instantiateItem(bar.adapter.pager, position)
                    if (fragment is Lifecycle) {
                        fragment.refreshCurrentPage()
                    }
                } else {
                    bar.adapter.onTabUnselected(bar.viewPager.currentItem)
                    bar.viewPager.currentItem = position
                    bar.adapter.onTabSelected(position)
                }
            }
        }
    }

    fun markExploreNew() {
        // A badge is set only on a tab not currently shown.
        if (selectedTab !== binding.exploreTab) {
            ViewUtils.setBadgeDrawable(binding.exploreTab, ViewUtils.attrDrawable(this, R.attr.drawableTabExploreNew))
        }
    }

    fun markFeedNew() {
        if (selectedTab !== binding.feedTab) {
            ViewUtils.setBadgeDrawable(binding.feedTab, ViewUtils.attrDrawable(this, R.attr.drawableTabFeedNew))
        }
    }

    fun markNotiNew() {
        if (selectedTab !== binding.notiTab) {
            ViewUtils.setBadgeDrawable(binding.notiTab, ViewUtils.attrDrawable(this, R.attr.drawableTabNotiNew))
        }
    }

    /**
     * Takes effect only while the feed tab is selected. Alpha 0 also hides the view.
     */
    fun setFeedAlpha(alpha: Float) {
        if (selectedTab === binding.feedTab) {
            if (alpha == 0f) {
                ViewUtils.hide(this)
            } else {
                ViewUtils.show(this)
            }
            this.alpha = alpha
        }
    }

    fun setFeedTranslationY(progress: Float) {
        if (selectedTab === binding.feedTab) {
            // For example, progress 0.5 with height 120 moves the bar 60 px down, and 1 pushes it
            // a full height off.
            translationY = progress * height
        }
    }

    /**
     * Clears the explore and notification badges only. A feed badge stays.
     */
    fun hideBadges() {
        ViewUtils.setBadgeDrawable(binding.exploreTab, null)
        ViewUtils.setBadgeDrawable(binding.notiTab, null)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The top divider appears only on the feed tab, where the background is transparent.
        if (selectedTab === binding.feedTab) {
            canvas.drawLine(0f, 0f, width.toFloat(), 0f, linePaint)
        }
    }
}

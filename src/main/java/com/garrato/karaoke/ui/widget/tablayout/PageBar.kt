/*
 * Shows a horizontally scrollable row of text tabs for a ViewPager and animates them as the pages
 * move. PageBar registers itself as the pager's page-change and adapter-change listener. Each
 * adapter change rebuilds one TextView per page inside a PageStripLayout, and that strip only
 * exists after onFinishInflate. While pages scroll, onPageScrolled blends tab text sizes through
 * PageStripLayout.scalePage and posts runnables that share its scale fraction. onPageSelected
 * swaps bold and regular fonts and tells the adapter when it is a TabSelectionListener, while
 * PageIndicator holds the line endpoints that onDraw paints under the tabs.
 */
package com.garrato.karaoke.ui.widget.tablayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.garrato.karaoke.R
import kotlin.jvm.internal.Ref
import app.home.pager.TabSelectionListener
import app.tabbar.IndicatorFollowRunnable
import app.tabbar.PageClickListener
import app.tabbar.PageSettleRunnable
import app.tabbar.PageSwitchRunnable
import app.ui.view.ViewUtils

/**
 * The AttributeSet is non-null, so the view is built by XML inflation, and DEFAULT_VALUE is passed
 * as the default style attribute.
 */
class PageBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : HorizontalScrollView(context, attrs, DEFAULT_VALUE), ViewPager.OnPageChangeListener, ViewPager.OnAdapterChangeListener {

    var pageContainer: PageStripLayout? = null
    var viewPager: ViewPager? = null
    var adapter: PagerAdapter? = null
    /**
     * previousPosition and currentPosition differ from an onPageSelected call until the pager goes
     * idle again, and that difference picks the branch in onPageScrolled.
     */
    var previousPosition = 0
    var currentPosition = 0
    /**
     * Holds the last ViewPager scroll state: 0 idle, 1 dragging, 2 settling.
     */
    var scrollState = 0
    val indicator = PageIndicator(this, thickness = ViewUtils.dimenFloat(this, R.dimen.main_page_bar_indicator_thickness), minLength = ViewUtils.dimenFloat(this, R.dimen.main_page_bar_indicator_min_length), color = ViewUtils.colorAttr(this, R.attr.colorTextAction))

    init {
        isHorizontalScrollBarEnabled = false
    }

    /**
     * Clears the old tabs, resets both positions to the pager's current item and adds one TextView
     * per page. Without pageContainer it returns before storing the adapter; with no pager
     * attached the row stays empty but the adapter is still stored.
     */
    private fun setPagerAdapter(adapter: PagerAdapter?) {
        val presenter = this@PageBar
        val container = pageContainer ?: return
        container.removeAllViews()
        if (adapter != null) {
            val pager = presenter.viewPager
            if (pager != null) {
                presenter.previousPosition = pager.currentItem
                presenter.currentPosition  = pager.currentItem
                val tabCount = adapter.count

                fun styleFor(index: Int) {
                    val title = adapter.getPageTitle(index)
                    val currentPager = presenter.viewPager
                    // Only the pager's current item starts bold and at selectedTextSize; after
                    // that, updateTextStyle and scalePage restyle the tabs.
                    val isCurrent = currentPager != null && index == currentPager.currentItem
                    val tab = TextView(container.context)
                    // The view id equals the page index.
                    tab.setId(index)
                    tab.text = title
                    tab.includeFontPadding = false
                    val insetLeft = container.pagePaddingHorizontal
                    val insetTop = container.pagePaddingVertical
                    tab.setPadding(insetLeft, insetTop, insetLeft, insetTop)
                    val tabColor: Int
                    if (isCurrent) {
                        tab.typeface = tab.context?.let {
                            val themeValue = TypedValue()
                            it.theme.resolveAttribute(R.attr.fontBold, themeValue, true)
                            ResourcesCompat.getFont(it, themeValue.resourceId)
                        }
                        tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, container.selectedTextSize)
                        tabColor = container.selectedColor
                    } else {
                        tab.typeface = tab.context?.let {
                            val themeValue = TypedValue()
                            it.theme.resolveAttribute(R.attr.fontRegular, themeValue, true)
                            ResourcesCompat.getFont(it, themeValue.resourceId)
                        }
                        tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, container.normalTextSize)
                        tabColor = container.normalColor
                    }
                    tab.setTextColor(tabColor)
                    // Clicking a tab hands the pager and the tab's index to PageClickListener.
                    tab.setOnClickListener(PageClickListener(currentPager, index))
                    container.addView(tab)
                }

                for (i in 0 until tabCount) {
                    styleFor(i)
                }
            }
        }
        presenter.adapter = adapter
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val indicatorTrack = indicator
        // The indicator is drawn only when the stored adapter has two or more pages.
        if ((indicatorTrack.hostView.adapter?.count ?: 0) > 1) {
            // Raising the line by half the stroke width keeps the round-capped line inside the
            // bottom edge; e.g. height 48 and thickness 4 give y = 46.
            val y = indicatorTrack.hostView.height.toFloat() - indicatorTrack.thickness / 2f
            canvas.drawLine(indicatorTrack.indicatorStart, y, indicatorTrack.indicatorEnd, y, indicatorTrack.paint)
        }
    }

    /**
     * 给tablayout设置viewpager
     */
    fun setupWithViewPager(viewPager: ViewPager) {
        // Detaches from the previous pager so it stops reporting to this bar.
        if (this.viewPager != null) {
            this.viewPager?.removeOnPageChangeListener(this)
            this.viewPager?.removeOnAdapterChangeListener(this)
        }
        this.viewPager = viewPager
        viewPager.addOnPageChangeListener(this)
        viewPager.addOnAdapterChangeListener(this)
        // If the pager has no adapter yet, the tabs are built later by onAdapterChanged.
        viewPager.adapter?.let(this::setPagerAdapter)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val container = pageContainer ?: return
        // The FloatRef lets the posted runnables read the fraction computed here.
        val scaleState = Ref.FloatRef()
        scaleState.element = positionOffset
        // While dragging, or when no jump is pending, the move runs between page position and its
        // right neighbour.
        val scrollAction: Runnable = if (scrollState == 1 || previousPosition == currentPosition) {
            val target = position
            // On the last page there is no neighbour, so next equals target and only target is
            // scaled.
            val limit = if (target + 1 < container.childCount) 1 else 0
            val next = target + limit
            // At offset 0 target stays at selected size and next at normal size; as the offset
            // grows the two sizes trade places.
            if (limit == 1) container.scalePage(next, 1f - scaleState.element)
            container.scalePage(target, scaleState.element)
            PageSettleRunnable(this, container, target, next, scaleState)
        } else {
            // A jump across several pages, such as one from setCurrentItem, so the fraction spans
            // the whole range between the two selections. This branch runs only when the positions
            // differ, so terminus - origin is never zero.
            val origin = if (previousPosition < currentPosition) previousPosition else currentPosition
            val terminus = if (previousPosition > currentPosition) previousPosition else currentPosition
            // Example: previous 0, current 3, position 1, offset 0.5 give (1 - 0 + 0.5) / 3 = 0.5.
            scaleState.element = (position - origin + positionOffset) / (terminus - origin)
            container.scalePage(origin, scaleState.element)
            container.scalePage(terminus, 1f - scaleState.element)
            PageSwitchRunnable(this, container, origin, terminus, scaleState)
        }
        post(scrollAction)
        // The indicator is moved by IndicatorFollowRunnable only while the pager is settling.
        if (scrollState == 2) {
            post(IndicatorFollowRunnable(container, this, scaleState))
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        // Going idle clears a pending jump, so the next scroll uses the neighbour branch.
        if (state == 0) previousPosition = currentPosition
        scrollState = state
    }

    override fun onPageSelected(position: Int) {
        // The shift happens before currentPosition changes, so the old page can still be restyled.
        previousPosition = currentPosition
        val stale = previousPosition
        currentPosition = position
        pageContainer?.updateTextStyle(stale, false)
        pageContainer?.updateTextStyle(currentPosition, true)
        (adapter as? TabSelectionListener)?.apply {
            onTabUnselected(previousPosition)
            onTabSelected(currentPosition)
        }
    }

    override fun onAdapterChanged(iewPager: ViewPager, oldAdapter: PagerAdapter?, newAdapter: PagerAdapter?) {
        setPagerAdapter(newAdapter)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The strip is created here, so tabs can only be built after inflation finishes.
        addView(PageStripLayout(context).also { pageContainer = it })
    }

    /**
     * Keeps the horizontal endpoints of the indicator and a round-capped stroke Paint as wide as
     * thickness. Each update invalidates hostView so onDraw repaints.
     */
    class PageIndicator(val hostView: PageBar, val thickness: Float, val minLength: Float, color: Int) {
        var indicatorStart = 0f
        var indicatorEnd = 0f
        val paint = Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            this.color = color
            strokeWidth = thickness
        }

        // First half of the move stretches the end forward, second half pulls the start after it
        fun updateIndicator(start: Float, end: Float, progress: Float) {
            // With start 100, end 200 and minLength 20, progress 0.25 gives 90..160 and 0.5 gives
            // 90..210, so the line spans both tabs.
            if (progress <= 0.5f) {
                indicatorStart = start - minLength / 2f
                indicatorEnd = (end - start) * 2f * progress + (minLength / 2f + start)
            } else {
                // Continuing the example, progress 0.75 gives 140..210 and 1 gives 190..210, a
                // line minLength long centred on end.
                indicatorStart = end - minLength / 2f - (1f - progress) * ((end - start) * 2f)
                indicatorEnd = end + minLength / 2f
            }
            hostView.invalidate()
        }
    }

    /**
     * Lays the tabs out in one row at their natural widths with their baselines aligned, and adds
     * horizontalPadding at both ends.
     */
    class PageStripLayout(context: Context) : FrameLayout(context, null, 0) {

        val horizontalPadding = ViewUtils.dimenInt(this, R.dimen.main_page_bar_padding)
        val pagePaddingVertical = ViewUtils.dimenInt(this, R.dimen.main_page_bar_page_padding_vertical)
        val pagePaddingHorizontal = ViewUtils.dimenInt(this, R.dimen.main_page_bar_page_padding_horizontal)
        val normalColor = ViewUtils.colorAttr(this, R.attr.colorTextHeader)
        val selectedColor = ViewUtils.colorAttr(this, R.attr.colorTextHeader)
        val normalTextSize = ViewUtils.dimenFloat(this, R.dimen.main_page_bar_page_text_normal)
        val selectedTextSize = ViewUtils.dimenFloat(this, R.dimen.main_page_bar_page_text_selected)

        /**
         * onMeasure only ever raises these two values and never lowers them; onLayout reads
         * maxBaseline.
         */
        var maxHeight = 0
        var maxBaseline = 0

        fun getPageView(index: Int): View = getChildAt(index)

        fun scalePage(index: Int, warmth: Float) {
            val tab = getChildAt(index) as TextView
            // warmth 0 gives selectedTextSize and warmth 1 gives normalTextSize; e.g. normal 14,
            // selected 18 and warmth 0.5 give 16.
            val blended = normalTextSize * warmth + selectedTextSize * (1f - warmth)
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, blended)
        }

        /**
         * Switches a tab between the bold and regular theme fonts and the matching colour, and
         * leaves text size to scalePage.
         */
        fun updateTextStyle(index: Int, highlighted: Boolean) {
            val tab = getChildAt(index) as TextView
            val themeValue = TypedValue()
            val targetColor: Int
            if (highlighted) {
                context?.theme?.resolveAttribute(R.attr.fontBold, themeValue, true)
                tab.typeface = context?.let { ResourcesCompat.getFont(it, themeValue.resourceId) }
                targetColor = selectedColor
            } else {
                context?.theme?.resolveAttribute(R.attr.fontRegular, themeValue, true)
                tab.typeface = context?.let { ResourcesCompat.getFont(it, themeValue.resourceId) }
                targetColor = normalColor
            }
            tab.setTextColor(targetColor)
        }

        override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
            var hStack = horizontalPadding
            val sharedBaseline = maxBaseline
            val span = childCount
            for (idx in 0 until span) {
                val tab = getChildAt(idx) as TextView
                // Shifting each tab down by the gap between the largest baseline and its own puts
                // all the text on one baseline.
                val lift = sharedBaseline - tab.baseline
                ViewUtils.placeChild(tab, lift, hStack)
                // The tabs sit edge to edge, and the spacing comes from the padding each TextView
                // gets in setPagerAdapter.
                hStack += tab.measuredWidth
            }
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            var totalWidth = horizontalPadding * 2
            val count = childCount
            for (idx in 0 until count) {
                val tab = getChildAt(idx) as TextView
                // A measure spec of 0 is UNSPECIFIED, so each tab takes its natural size whatever
                // the bar's width.
                tab.measure(0, 0)
                totalWidth += tab.measuredWidth
                maxHeight = kotlin.math.max(maxHeight, tab.measuredHeight)
                maxBaseline = kotlin.math.max(maxBaseline, tab.baseline)
            }
            // The width is the sum of the tab widths plus padding at both ends, and
            // HorizontalScrollView scrolls when that exceeds its own width.
            setMeasuredDimension(totalWidth, maxHeight)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

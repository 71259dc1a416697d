/*
 * Shows one tab per ViewPager page as a horizontal strip of title TextViews, with a full-width
 * line and a sliding circle drawn under them. setupWithViewPager registers the bar for page and
 * adapter changes, and each adapter change rebuilds the children through setPagerAdapter. Scroll
 * callbacks move the circle between tab centers, and onPageSelected restyles tabs and passes the
 * change to the adapter. selectedPosition and previousPosition are shared by all of these
 * callbacks. setTabAlignment must be called before measuring to change tab widths.
 */
package com.garrato.karaoke.ui.widget.tablayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.garrato.karaoke.R
import app.home.pager.TabSelectionListener
import app.tabbar.PageClickListener
import app.ui.view.ViewUtils

class FilterBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0),
        ViewPager.OnAdapterChangeListener, ViewPager.OnPageChangeListener {
    /**
     * selectedPosition is the highlighted tab. onPageSelected moves it into previousPosition
     * before taking the new index, so exactly the old tab is un-highlighted.
     */
    private var selectedPosition = DEFAULT_INDEX
    private var previousPosition = DEFAULT_INDEX
    /**
     * Kept so a later setupWithViewPager can unregister from the earlier pager.
     */
    private var pager: ViewPager? = null
    /**
     * Null while children are rebuilt. onPageSelected forwards tab events only when this is a
     * TabSelectionListener.
     */
    private var adapter: PagerAdapter? = null

    private val contentPadding = ViewUtils.dimenPx(this, R.dimen.main_content_padding)
    /**
     * With 0, each tab is as wide as its text. Any other value splits the bar width equally. It is
     * read only in onMeasure.
     */
    private var alignment = 0

    private val barHeight = ViewUtils.dimenPx(this, R.dimen.main_filter_bar_height)
    private val thumbRadius = ViewUtils.dimenPx(this, R.dimen.main_filter_bar_thumb_radius)
    private val textPadding = ViewUtils.dimenPx(this, R.dimen.main_filter_bar_text_padding)
    private val textSize = ViewUtils.dimenPx(this, R.dimen.main_filter_bar_text_size)
    private val inactiveColor = ViewUtils.attrColor(this, R.attr.colorFilterBarTextInactive)
    private val activeColor = ViewUtils.attrColor(this, R.attr.colorFilterBarTextActive)
    /**
     * Built in init because it needs the dimensions and theme colors resolved from this view.
     */
    private val indicator: Indicator

    init {
        val lineStroke = ViewUtils.dimenPx(this, R.dimen.main_filter_bar_line_thickness).toFloat()
        val radius = thumbRadius.toFloat()
        @ColorInt val lineColor = ViewUtils.attrColor(this, R.attr.colorDivider)
        @ColorInt val thumbColor = ViewUtils.attrColor(this, R.attr.colorAccent)
        indicator = Indicator(this, lineStroke, radius, lineColor, thumbColor)
    }

    fun setupWithViewPager(viewPager: ViewPager) {
        // Unregister from the old pager so its page and adapter events stop driving this bar.
        if (pager != null) {
            pager!!.removeOnPageChangeListener(this)
            pager!!.removeOnAdapterChangeListener(this)
        }
        pager = viewPager

        viewPager.addOnPageChangeListener(this@FilterBar)
        viewPager.addOnAdapterChangeListener(this@FilterBar)

        // 加载Adapter
        viewPager.getAdapter()?.let { setPagerAdapter(it) }
    }

    // Filter的数量由ViewPager决定
    private fun setPagerAdapter(adapter: PagerAdapter?) {
        removeAllViews()
        // No adapter hears of the first restyle below: the old one is gone, and the new one's pages
        // are not instantiated until the pager lays them out.
        this.adapter = null

        if (adapter != null &&
                pager != null) {
            // Both start at the current item. The first onPageSelected then un-highlights and
            // re-highlights the same tab, so it ends bold.
            previousPosition = pager!!.getCurrentItem()
            selectedPosition = pager!!.getCurrentItem()

            for (position in 0 until adapter.count) {
                // Children are added in page order, so getChildAt(position) elsewhere maps
                // straight to a page index.
                addView(TextView(context).apply {
                    // Regular font resolved from the theme attribute
                    setTypeface(context?.let {
                        val value = TypedValue()
                        it.theme.resolveAttribute(R.attr.fontRegular, value, true)
                        ResourcesCompat.getFont(it, value.resourceId)
                    })
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
                    setPadding(textPadding, 0, textPadding, 0)
                    setGravity(Gravity.CENTER)
                    text = adapter.getPageTitle(position)
                    setTextColor(inactiveColor)
                    // Each tab gets its own listener holding the pager and its page index.
                    setOnClickListener(PageClickListener(pager, position))
                })
            }

            // Skipped with no pages: with no children, getChildAt would return null and the
            // TextView cast would fail.
            if (childCount > 0) onPageSelected(selectedPosition)
        }
        this.adapter = adapter
    }

    // 滚动viewPager的回调
    override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) {
        // 如果选中的是最后一个TextView
        if (position == childCount - 1) {
            // The last tab has no next tab to move toward, so the circle sits on its center
            // whatever the offset.
            indicator.centerX = ViewUtils.centerX(getChildAt(position)).toFloat()
            indicator.hostView.invalidate()
        } else {
            // 下一场景的TextView中心点坐标 现场景TextView中心点坐标
            val startX = ViewUtils.centerX(getChildAt(position))
            val centerX = ViewUtils.centerX(getChildAt(position + 1))
            // Linear interpolation between the two centers. For example, startX 100, next center
            // 300 and offset 0.25 give 150.
            indicator.centerX = startX + (centerX - startX) * offset
            indicator.hostView.invalidate()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            // Once scrolling settles, previousPosition catches up with the selection.
            previousPosition = selectedPosition
        }
    }

    // 回调
    override fun onPageSelected(position: Int) {
        previousPosition = selectedPosition
        selectedPosition = position

        (getChildAt(previousPosition) as TextView).apply {
            // The old tab gets the platform default typeface, not the theme's regular font set
            // when it was created.
            typeface = Typeface.DEFAULT
            setTextColor(inactiveColor)
        }
        (getChildAt(selectedPosition) as TextView).apply {
            typeface = Typeface.DEFAULT_BOLD
            setTextColor(activeColor)
        }

        (adapter as? TabSelectionListener)?.let {
            // Unselect is reported before select. On the initial call, both receive the same
            // index.
            it.onTabUnselected(previousPosition)
            it.onTabSelected(selectedPosition)
        }
    }

    override fun onAdapterChanged(viewPager: ViewPager, oldAdapter: PagerAdapter?, adapter: PagerAdapter?) {
        setPagerAdapter(adapter)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        indicator.apply {
            // centerY puts the circle's bottom on the bar's bottom edge, and the line runs through
            // its center. The shared paint's color is switched before each shape.
            centerY = hostView.height - radius
            paint.color = lineColor
            canvas.drawLine(0f, centerY, hostView.width.toFloat(), centerY, paint)
            paint.color = thumbColor
            canvas.drawCircle(centerX, centerY, this.radius, paint)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Starts at contentPadding minus textPadding so the first title's text lines up with the
        // content padding. Each child then follows the previous one by its measured width.
        var offset = contentPadding - textPadding

        for (child in this.children) {
            ViewUtils.layoutChild(child, 0, offset)
            offset += child.measuredWidth
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
        val measuredHeight = barHeight

        if (alignment == 0) {
            for (child in this.children) {
                // Tab height stops at the indicator's center line, leaving the space below for the
                // circle.
                ViewUtils.measureChild(child, 0, 0, measuredHeight - thumbRadius, MeasureSpec.EXACTLY)
            }
        } else {
            // For example, width 1080, contentPadding 48, textPadding 16 and 4 tabs give (1080 -
            // 64) / 4 = 254. maxOf keeps the divisor at least 1 when there are no tabs.
            val childWidth = (measuredWidth - (contentPadding - textPadding) * 2) / maxOf(childCount, 1)
            for (child in this.children) {
                ViewUtils.measureChild(child, childWidth, MeasureSpec.EXACTLY,
                        measuredHeight - thumbRadius, MeasureSpec.EXACTLY)
            }
        }

        // Height is always barHeight, whatever the parent's height spec.
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    /**
     * This requests no layout, so it takes effect on the next measure pass.
     */
    fun setTabAlignment(alignment: Int) {
        this.alignment = alignment
    }

    // Inner Classes & Interfaces =======================
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Holds the paint and geometry for the line and circle. Scroll callbacks set centerX, and
     * onDraw sets centerY.
     */
    class Indicator constructor(
            val hostView: FilterBar,
            strokeWidth: Float,
            val radius: Float,
            @ColorInt val lineColor: Int,
            @ColorInt val thumbColor: Int
    ) {
        /**
         * The stroke width applies to the line. The circle uses the paint's default fill style.
         */
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.strokeWidth = strokeWidth
        }
        var centerY: Float = 0f
        var centerX: Float = 0f
    }
}

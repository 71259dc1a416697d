/*
 * Lays out a feed break slot holding one or two event views and a "more" line, on top of an
 * animated progress view whose duration comes from the slot data. bind decides which children are
 * visible. onMeasure sizes the event views to the content width. onLayout stacks the visible
 * children from a top that centres the whole block between the header and the tab bar. The
 * callback setter forwards the listener to both event views, so their taps reach it only once it
 * is set.
 */
package com.garrato.karaoke.ui.adapter.item

import android.content.Context
import android.util.AttributeSet
import app.binding.ItemEventBreakSlotBinding
import app.callback3.MixedEvents
import app.model.list.BreakSlotData
import app.model2.Banner2
import app.ui.binding.EventBreakSlotItemBinder
import app.ui.progress.AnimatedProgressView
import app.ui.view.dimen
import app.ui.view.gone
import app.ui.view.layout
import app.ui.view.measure
import app.ui.view.show
import androidx.core.view.isVisible
import com.garrato.karaoke.R

/**
 * Break slot showing up to two events of the feed and a "more" line, centred between the header
 * and the tab bar.
 */
class EventBreakSlotItem(
        context: Context,
        attrs: AttributeSet?
) : AnimatedProgressView<Banner2>(context, attrs, 0) {

    private val headerHeight = dimen(R.dimen.main_header_height)
    private val tabBarHeight3 = dimen(R.dimen.main_tab_bar_height)
    private val horizontalPadding = dimen(R.dimen.main_content_padding)

    @Suppress("UNCHECKED_CAST")
    private val slotBinding by lazy(EventBreakSlotItemBinder(this) as () -> ItemEventBreakSlotBinding)

    override fun getType(): Int = 3

    /**
     * Setting the callback passes it to both event views.
     */
    var callback: EventBreakSlotListener? = null
        set(value) {
            field = value
            slotBinding.viewEvent1.callback = value
            slotBinding.viewEvent2.callback = value
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val parentWidth = MeasureSpec.getSize(widthMeasureSpec)
        // Each event view gets the parent width less padding on both sides, for example 1080 - 2 ×
        // 48 = 984. The children are measured before super.onMeasure, so onLayout can read their
        // measured sizes.
        slotBinding.viewEvent1.measure(parentWidth - horizontalPadding * 2, MeasureSpec.EXACTLY, 0, 0)
        slotBinding.viewEvent2.measure(parentWidth - horizontalPadding * 2, MeasureSpec.EXACTLY, 0, 0)
        slotBinding.txtMore.measure(0, 0, 0, 0)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // isVisible reflects the show or gone that bind applied, and the padding gap before the
        // second event is counted only when that event is shown.
        val second = slotBinding.viewEvent2.isVisible
        // Example: with measuredHeight 2000, header 200, tab bar 150 and block 600, top = 200 +
        // 1050 / 2 = 725. A block taller than the free space gives a top above the header.
        val blockHeight = slotBinding.viewEvent1.measuredHeight + slotBinding.txtMore.measuredHeight +
                (if (second) slotBinding.viewEvent2.measuredHeight + horizontalPadding else 0)
        // The events and the "more" line are centred in the space between header and tab bar.
        var top = headerHeight + (measuredHeight - headerHeight - tabBarHeight3 - blockHeight) / 2
        slotBinding.viewEvent1.layout(top, horizontalPadding)
        top += slotBinding.viewEvent1.measuredHeight
        if (second) {
            top += horizontalPadding
            slotBinding.viewEvent2.layout(top, horizontalPadding)
            top += slotBinding.viewEvent2.measuredHeight
        }
        // The "more" line is centred across the full width: a width of 1080 and a measured width
        // of 200 give a left of 440.
        slotBinding.txtMore.layout(top, (measuredWidth - slotBinding.txtMore.measuredWidth) / 2)
    }

    fun bind(data: BreakSlotData<Banner2>) {
        // The slot's timeout becomes the progress duration before reset() runs.
        durationMillis = data.timeout
        reset()
        slotBinding.viewEvent1.bind(data[0])
        // The second event view is bound only when there is a second item. Otherwise it is gone,
        // and onLayout leaves it out.
        if (data.size > 1) {
            slotBinding.viewEvent2.show()
            slotBinding.viewEvent2.bind(data[1])
        } else slotBinding.viewEvent2.gone()
        // hasMore only toggles the "more" line.
        if (data.hasMore) slotBinding.txtMore.show()
        else slotBinding.txtMore.gone()
    }

    interface EventBreakSlotListener : MixedEvents
}

/*
 * A camera filter panel made of a horizontal filter list above an adjustment area. setupLayout
 * must run first, because it installs the layout manager, the FilterAdapter and the selection
 * handler that setCurrentFilterId relies on. On each selection the handler rebuilds a seek bar for
 * three adjustable beauty filters and hides the adjustment area for non-beauty filters. It then
 * forwards the filter id to listener. Moving the seek bar reaches the same listener through
 * SelectFilterAction, which the seek bar listener is given.
 */
package com.garrato.karaoke.ui.widget.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ItemClickListener2
import app.ui.binding.ViewActionRunnable
import app.media.FilterPresets.FilterFactory
import app.media.FilterPresets.FilterType
import app.media.FilterSeekBarListener
import com.garrato.karaoke.R
import app.ui.adapter.FilterAdapter
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView
import com.garrato.karaoke.ui.widget.seekbar.FilterSeekBar
import app.binding.CameraFilterBinding
import decoration.CameraFilterDecoration
import app.ui.view.hide
import app.ui.view.inflate
import app.ui.view.show
import app.duet.binding.CameraFilterBindingFactory

class CameraFilterLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val bindingHolder = b0.a_2.f(CameraFilterBindingFactory(this))
    /**
     * The binding is fetched from bindingHolder on every access and cast, so each use gets the
     * same held object.
     */
    private val binding: CameraFilterBinding get() = bindingHolder.a() as CameraFilterBinding

    var listener: FilterListener? = null

    fun setCurrentFilterId(filterId: Int): Unit = with(binding) {
        // setupLayout must have run first so the adapter is a FilterAdapter; filters must be
        // non-empty.
        val adapter = filterList.adapter as FilterAdapter
        // An id not found in filters falls back to INITIAL_INDEX. For example, an unknown id
        // selects filters[0].
        adapter.selectedIndex = adapter.filters
            .indexOfFirst { it.id == filterId }
            .takeIf { it >= 0 } ?: INITIAL_INDEX
        filterList.post(ViewActionRunnable(this, adapter, 1))
        // The handler is called directly, so the adjustment panel and FilterListener update as if
        // the user had tapped the filter.
        adapter.listener?.onFilterSelected(adapter.filters[adapter.selectedIndex])
    }

    fun setupLayout(hasBeauty: Boolean): Unit = with(binding) {
        touchOutside.setOnClickListener(ItemClickListener2(5, this@CameraFilterLayout))
        // Setup recyclerview
        filterList.layoutManager = OverScrollableRecyclerView.LinearLayoutManager(filterList.context)
            .apply { orientation = LinearLayoutManager.HORIZONTAL }
        val adapter = FilterAdapter(
            CameraFilterDecoration(filterList.context),
            !hasBeauty
        ).apply {
            listener = FilterSelectHandler(this@with, this@CameraFilterLayout)
        }
        filterList.addItemDecoration(adapter.config)
        filterList.adapter = adapter
        // The empty listener makes the panel clickable, so taps on its background are consumed
        // rather than passed to the views beneath.
        setOnClickListener {}
    }

    private class FilterSelectHandler(
        private val binding: CameraFilterBinding,
        private val layout: CameraFilterLayout
    ) : FilterAdapter.FilterSelectListener {

        override fun onFilterSelected(filter: FilterType): Unit = with(binding) {
            // Every beauty filter shows the adjustment area, but only these three ids rebuild the
            // seek bar. Other beauty filters show whatever views the area already holds.
            if (FilterFactory.isBeautyFilter(filter.id)) {
                val action = SelectFilterAction(layout, filter)
                val filterId = filter.id
                if (filterId == FilterType.BEAUTY_SOFT.id || filterId == FilterType.BEAUTY_HARD.id ||
                    filterId == FilterType.VIGNETTE.id
                ) {
                    // Rebuild the adjustment seek bar for the selected filter
                    lytAdjust.removeAllViews()
                    val seekBar = lytAdjust.inflate(R.layout.component_filter_seek_bar) as FilterSeekBar
                    seekBar.setCallback(FilterSeekBarListener(filter, action))
                    // Only the vignette uses a range centered on zero, from -50 to 50. The others
                    // run from 0 to 100.
                    val isCentered = filter.id in arrayOf(FilterType.VIGNETTE.id)
                    // The first argument and the first default argument must be Floats, or these
                    // casts throw ClassCastException.
                    val value = filter.arguments[0] as Float
                    val defaultValue = filter.defaultArgs[0] as Float
                    val maxProgress: Int
                    if (isCentered) {
                        seekBar.minProgress = -50
                        maxProgress = 50
                    } else {
                        seekBar.minProgress = 0
                        maxProgress = 100
                    }
                    seekBar.maxProgress = maxProgress
                    // The stored value is scaled into the range. A value of 0.3 gives 30 on
                    // 0..100, and the vignette gets 0.3 * 100 - 50 = -20.
                    seekBar.curProgress =
                        (value * (seekBar.maxProgress - seekBar.minProgress) + seekBar.minProgress).toInt()
                    seekBar.centered = isCentered
                    seekBar.filterPosition = defaultValue
                    seekBar.invalidate()
                    lytAdjust.addView(seekBar)
                }
                lytAdjust.show()
            } else {
                lytAdjust.hide()
            }
            // The listener is notified for every selection, whether or not it is a beauty filter.
            layout.listener?.onFilterSelected(filter.id)
        }

        class SelectFilterAction(
            private val layout: CameraFilterLayout,
            private val filter: FilterType
        ) : () -> Unit {

            /**
             * The listener is read when the action is invoked, so it reaches whichever
             * FilterListener is set at that moment.
             */
            override fun invoke() {
                layout.listener?.onFilterSelected(filter.id)
            }
        }
    }

    interface FilterListener {
        fun onFilterSelected(filterId: Int)
        fun onReset()
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}

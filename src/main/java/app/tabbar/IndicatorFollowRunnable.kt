package app.tabbar

import com.garrato.karaoke.ui.widget.tablayout.PageBar
import kotlin.jvm.internal.Ref

/** Posted while the pager settles: scrolls the bar so the indicator stays centred in view. */
class IndicatorFollowRunnable(private val container: PageBar.PageStripLayout, private val bar: PageBar,
                              private val progress: Ref.FloatRef) : Runnable {
    override fun run() {
        val indicator = bar.indicator
        val center = (indicator.indicatorStart + indicator.indicatorEnd) / 2f
        bar.smoothScrollTo((center - bar.width / 2f).toInt(), 0)
    }
}

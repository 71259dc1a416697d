package app.tabbar

import com.garrato.karaoke.ui.widget.tablayout.PageBar
import kotlin.jvm.internal.Ref

/** Posted after a drag or a move between neighbouring tabs: the indicator spans from one tab's centre towards the next by the shared progress. */
class PageSettleRunnable(private val bar: PageBar, private val container: PageBar.PageStripLayout,
                         private val target: Int, private val next: Int, private val progress: Ref.FloatRef) : Runnable {
    override fun run() {
        bar.indicator.updateIndicator(pageCenter(container, target), pageCenter(container, next), progress.element)
    }
}

/** Centre of a tab in the bar's scrolled content, where the indicator is drawn. */
internal fun pageCenter(container: PageBar.PageStripLayout, index: Int): Float {
    val tab = container.getPageView(index)
    return container.left + tab.left + tab.width / 2f
}

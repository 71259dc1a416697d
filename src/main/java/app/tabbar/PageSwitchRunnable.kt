package app.tabbar

import com.garrato.karaoke.ui.widget.tablayout.PageBar
import kotlin.jvm.internal.Ref

/** Posted during a jump across several tabs: the indicator spans from the lower tab's centre towards the higher one by the progress over the whole span. */
class PageSwitchRunnable(private val bar: PageBar, private val container: PageBar.PageStripLayout,
                         private val origin: Int, private val terminus: Int, private val progress: Ref.FloatRef) : Runnable {
    override fun run() {
        bar.indicator.updateIndicator(pageCenter(container, origin), pageCenter(container, terminus), progress.element)
    }
}

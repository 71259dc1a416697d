/*
 * Binds the main layout from the tab bar's parent view and attaches a click listener to each of
 * the five tabs. Each listener is built with an index, the tab bar and the binding. Every invoke
 * binds the view again and installs new listeners.
 */
package app.tabbar

import android.view.View
import app.binding.MainLayoutBinding
import app.debug.TabBadgeClickListener
import app.ui.binding.DispatchClickListener
import app.ui.callbacks.ClickDispatcher2
import app.ui.callbacks.ClickDispatcher3
import app.ui.callbacks.MultiClickListener3
import com.garrato.karaoke.ui.widget.tablayout.MainTabBar

class TabBarBindingLoader(val tabBar: MainTabBar) : () -> MainLayoutBinding {
    override fun invoke(): MainLayoutBinding {
        // The tab bar must already be attached to a parent View, or the cast fails.
        return MainLayoutBinding.bind(tabBar.parent as View).also { binding ->
            binding.feedTab.setOnClickListener(DispatchClickListener(3, tabBar, binding))
            binding.exploreTab.setOnClickListener(ClickDispatcher2(2, tabBar, binding))
            binding.homeTab.setOnClickListener(TabBadgeClickListener(1, tabBar, binding))
            binding.notiTab.setOnClickListener(MultiClickListener3(3, tabBar, binding))
            binding.profileTab.setOnClickListener(ClickDispatcher3(2, tabBar, binding))
        }
    }
}

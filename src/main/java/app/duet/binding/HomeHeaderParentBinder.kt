/*
 * When invoked, this binds HomeFragmentBinding to the header's parent view, so the header must
 * already have a parent.
 */
package app.duet.binding

import android.view.View
import app.binding.HomeFragmentBinding
import com.garrato.karaoke.ui.widget.layout.HomeHeader

class HomeHeaderParentBinder(private val header: HomeHeader) : () -> HomeFragmentBinding {
    override fun invoke(): HomeFragmentBinding = HomeFragmentBinding.bind(header.parent as View)
}

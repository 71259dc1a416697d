package com.garrato.karaoke.ui.widget.tablayout

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text tab of the main tab bar. Its icon is the top drawable it is inflated with; a "new" badge
 * replaces that icon until the tab is selected again.
 */
class TabTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs), MainTabBar.Activatable {

    private val icon = compoundDrawables[1]

    override fun activate() {
        isSelected = true
        setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null)
    }

    override fun deactivate() {
        isSelected = false
    }
}

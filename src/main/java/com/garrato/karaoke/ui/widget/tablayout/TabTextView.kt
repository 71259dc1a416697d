package com.garrato.karaoke.ui.widget.tablayout

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A labelled tab of the main tab bar; the active tab is shown selected. */
class TabTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs), MainTabBar.Activatable {
    override fun activate() {
        isSelected = true
    }

    override fun deactivate() {
        isSelected = false
    }
}

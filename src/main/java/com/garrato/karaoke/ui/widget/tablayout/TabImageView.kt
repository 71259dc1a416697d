package com.garrato.karaoke.ui.widget.tablayout

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** The image tab of the main tab bar (home); selection shows through its selected state. */
class TabImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs), MainTabBar.Activatable {

    override fun activate() {
        isSelected = true
    }

    override fun deactivate() {
        isSelected = false
    }
}

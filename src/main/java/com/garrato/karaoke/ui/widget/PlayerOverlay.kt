/*
 * Draws two gradient bands over whatever sits beneath this view: a top band sized from the status
 * bar plus the toolbar height, and a bottom band placed by a bottom-inset attribute. The init
 * block reads the inset and a hide flag from layout attributes before the first measure. onMeasure
 * places both drawables, and onDraw paints them. The top band is always drawn, while the bottom
 * band is skipped when the hide flag is set.
 */
package com.garrato.karaoke.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.attribution.AttrIds
import com.garrato.karaoke.R
import app.ui.view.getDimenPx
import app.util.Dimens

class PlayerOverlay(context: Context, attributeSet: AttributeSet) : View(context, attributeSet) {
    private val toolbarDrawable: GradientDrawable = ContextCompat
        .getDrawable(context, R.drawable.overlay_player_toolbar) as GradientDrawable
    private val playerDrawable: GradientDrawable = ContextCompat
        .getDrawable(context, R.drawable.overlay_player_view) as GradientDrawable

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
        // Both gradients are sized 20% past their base value; if the status bar plus the toolbar
        // height is 100px, the gradient is 120px tall.
        val toolbarHeight = ((Dimens.statusBarHeight + getDimenPx(R.dimen.tool_bar_height)) * 1.2).toInt()
        // With an inset, the band starts 1.2 insets above the bottom: a 1000px-tall view with a
        // 100px inset gives a top of 880. Without an inset, the band starts where the top band
        // ends and fills the rest of the view.
        val viewTop = if (bottomInset > 0) (measuredHeight - bottomInset * 1.2).toInt() else toolbarHeight
        toolbarDrawable.setBounds(0, 0, measuredWidth, toolbarHeight)
        playerDrawable.setBounds(0, viewTop, measuredWidth, measuredHeight)
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (canvas != null) {
            toolbarDrawable.draw(canvas)
            if (!hideOverlay) playerDrawable.draw(canvas)
        }
    }

    private var hideOverlay: Boolean
    private var bottomInset: Int

    init {
        val array = context.resources.obtainAttributes(attributeSet, AttrIds.bottomAttrs)
        // Attribute index 1 is the hide flag and index 0 is the inset. Both default to off or zero
        // when absent, which selects the no-inset branch in onMeasure.
        hideOverlay = array.getBoolean(1, false)
        bottomInset = array.getDimensionPixelSize(0, 0)
        array.recycle()
    }
}

/*
 * Image view whose height follows its width multiplied by a ratio read from attributes.
 */
package com.garrato.karaoke.ui.widget.imageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.attribution.AttrIds;

public final class AspectRatioImageView extends AppCompatImageView {
    public float aspectRatio = 1.0F;


    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray attributes = context.obtainStyledAttributes(attrs, AttrIds.aspectRatioAttrs);
        // Attribute index 0 of AttrIds.aspectRatioAttrs; 1.0 when absent, giving a square.
        this.aspectRatio = attributes.getFloat(0, 1.0F);
        attributes.recycle();
    }

    // Height follows the width scaled by the aspect ratio.
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses the width spec's size in any mode and ignores heightMeasureSpec; e.g. width 200
        // with ratio 0.75 gives height 150, with fractions truncated by the int cast.
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        this.setMeasuredDimension(size, (int) (this.aspectRatio * size));
    }
}

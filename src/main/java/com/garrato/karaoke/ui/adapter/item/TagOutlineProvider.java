/*
 * Supplies an outline whose rectangle extends one corner radius past the view's right and bottom
 * edges, so a view clipped to it shows only its top-left corner rounded.
 */
package com.garrato.karaoke.ui.adapter.item;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;

import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;

public final class TagOutlineProvider extends ViewOutlineProvider
{

    @Override
    public final void getOutline(@NonNull View view, @NonNull Outline outline)
    {
        final int r = ViewUtils.getDimen(view,R.dimen.main_corner_radius);
        outline.setRoundRect(new Rect(0, 0, r + view.getWidth(), r + view.getHeight()), r);
    }
}

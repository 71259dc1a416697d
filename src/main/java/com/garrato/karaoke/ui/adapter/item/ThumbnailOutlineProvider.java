/*
 * Supplies a rounded-rectangle outline over the whole view using main_corner_radius, so a view
 * clipped to it has all four corners rounded.
 */
package com.garrato.karaoke.ui.adapter.item;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;

import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;

public final class ThumbnailOutlineProvider extends ViewOutlineProvider
{

    @Override
    public final void getOutline(@NonNull View view, @NonNull Outline outline)
    {
        final int r = ViewUtils.getDimen(view,R.dimen.main_corner_radius);
        // The radius is read again from resources on each outline request.
        outline.setRoundRect(new Rect(0, 0,  + view.getWidth(), view.getHeight()), r);
    }
}

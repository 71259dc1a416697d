package com.garrato.karaoke.ui.widget.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose foreground drawable (android:foreground) is drawn over the image, as the
 * thumbnails and effect icons that carry a selection or play overlay use it.
 */
public class ForegroundImageView extends AppCompatImageView {

    public ForegroundImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}

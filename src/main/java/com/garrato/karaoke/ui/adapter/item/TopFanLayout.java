/*
 * Holds the top-fan views (background, count text, arrow and three avatars), looked up by id once
 * inflation finishes, plus a callback slot. The view fields stay null until onFinishInflate has
 * run.
 */
package com.garrato.karaoke.ui.adapter.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.callback3.NotifyA;
import app.callback3.OpenSignal;

import com.garrato.karaoke.R;

public final class TopFanLayout extends FrameLayout {

    public ImageView fanBackground;
    public TextView fanCount;
    public ImageView fanArrow;
    public ImageView fanAvatar1;
    public ImageView fanAvatar2;
    public ImageView fanAvatar3;

    public TopFanCallback callback;

    public TopFanLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final TopFanCallback getCallback() {
        return callback;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // findViewById searches this view's inflated children, so each id must exist in the XML
        // used to inflate it.
        fanBackground = findViewById(R.id.vieFanBackground);
        fanCount = findViewById(R.id.txtFanCount);
        fanArrow = findViewById(R.id.btnFanArrow);
        fanAvatar1 = findViewById(R.id.fivFan1);
        fanAvatar2 = findViewById(R.id.fivFan2);
        fanAvatar3 = findViewById(R.id.fivFan3);
    }

    public final void setCallback(TopFanCallback callback) {
        this.callback = callback;
    }

    /**
     * TopFanCallback declares nothing of its own; it only combines OpenSignal and NotifyA.
     */
    public interface TopFanCallback extends OpenSignal, NotifyA {

    }
}

/*
 * Shows an interacted beat as a fixed-height row, with its title on the left and a sing button on
 * the right. onMeasure sizes the button first and gives the title at most the width that is left.
 * onLayout puts the title at the left edge and the button at the right edge. A tap on the row
 * calls ping, and a tap on the sing button calls stop.
 */
package com.garrato.karaoke.ui.adapter.item;

import kotlin.LazyKt;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

import kotlin.Lazy;

import app.binding.InteractedBeatItemBinding;

import app.ui.binding.InteractedBeatItemBinder;

import app.model2.Beat;

import app.callback3.StopSignal;
import app.callback3.PingSignal;


public final class InteractedBeatItem extends FrameLayout {

    public interface Callback extends PingSignal, StopSignal {}

    public Callback callback;
    public final int heightSize = ViewUtils.dimenPixels(this, R.dimen.item_interacted_beat_height);
    public final Lazy binding = LazyKt.lazy(new InteractedBeatItemBinder(this));

    private final InteractedBeatItemBinding getBinding() {
        return (InteractedBeatItemBinding) binding.getValue();
    }

    public InteractedBeatItem(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public final void bindBeat(Beat beat) {
        InteractedBeatItemBinding ibd = getBinding();

        // Bind title
        ibd.txtTitle.setText(beat.getTitle());
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        // View click
        setOnClickListener(v -> {
            if (callback != null) callback.ping();
        });

        // Sing click
        getBinding().btnSing.setOnClickListener(view -> {
            if (callback != null) callback.stop();
        });
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        InteractedBeatItemBinding ibd = getBinding();

        // Title
        EllipsizedTextView txtTitle = ibd.txtTitle;

        ViewUtils.setPosition(txtTitle, 0, 0);

        // Sing
        TextView txtSing = ibd.btnSing;
        int right = getMeasuredWidth();

        // Anchoring the button by its right edge keeps it flush right, however wide the title
        // measured.
        ViewUtils.setPositionRight(txtSing, 0, right);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // The height is always heightSize, whatever heightMeasureSpec says.
        int height = heightSize;
        InteractedBeatItemBinding ibd = getBinding();

        // Sing
        TextView txtSing = ibd.btnSing;

        // The button is measured first, with width mode 0 (UNSPECIFIED), so its natural width is
        // known before it is taken from the title's room.
        ViewUtils.measure(
                txtSing,
                0, 0,
                height, View.MeasureSpec.EXACTLY
        );

        // Title
        EllipsizedTextView txtTitle = ibd.txtTitle;
        // With width 360 and a 90 px button, the title may use up to 270 px; AT_MOST lets a
        // shorter title take less.
        int titleWidth = width - txtSing.getMeasuredWidth();

        ViewUtils.measure(
                txtTitle,
                titleWidth, View.MeasureSpec.AT_MOST,
                height, View.MeasureSpec.EXACTLY
        );

        // Layout
        setMeasuredDimension(width, height);
    }

    public final Callback getCallback() {
        return callback;
    }

    public final void setCallback(Callback callback) {
        this.callback = callback;
    }

    public static final int DEFAULT_TYPE = 0;
}

/*
 * Shows one history entry as a fixed-height row: a delete button, the entry text and a push
 * button, from left to right. onMeasure gives each button a square of buttonSize and gives the
 * text the width left between them. onLayout then places each child at the right edge of the one
 * before it. Taps are passed on to the callback, and setHistoryText is the only data binding.
 */
package com.garrato.karaoke.ui.adapter.item;

import kotlin.LazyKt;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;

import kotlin.Lazy;

import bindings.ItemHistoryBinding;

import app.ui.binding.HistoryItemBinder;

import app.callback3.SimpleEvent;
import app.callback3.PingSignal;
import app.callback3.ActivateSignal;


public final class HistoryItem extends FrameLayout {

    public interface Callback extends PingSignal, SimpleEvent, ActivateSignal {}

    /**
     * Checked for null at each tap, so while it is unset, taps are ignored.
     */
    public Callback callback;
    /**
     * This one dimension sets both the row height and each button's side length.
     */
    public final int buttonSize = ViewUtils.dimenPixels(this, R.dimen.item_history_height);
    public final int paddingSize = ViewUtils.dimenPixels(this, R.dimen.item_history_padding);
    public final Lazy binding = LazyKt.lazy(new HistoryItemBinder(this));

    private final ItemHistoryBinding getBinding() {
        return (ItemHistoryBinding) binding.getValue();
    }

    public HistoryItem(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public final void setHistoryText(String text) {
        ItemHistoryBinding ibd = getBinding();

        // History text
        ibd.txtHistory.setText(text);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        // View click
        setOnClickListener(v -> {
            if (callback != null) callback.ping();
        });

        // Actions
        ItemHistoryBinding ibd = getBinding();

        // Delete click
        ibd.btnDelete.setOnClickListener(v -> {
            // Delete reports fire, push reports activate, and a click on the rest of the
            // row reports ping.
            if (callback != null) callback.fire();
        });

        // Push click
        ibd.btnPush.setOnClickListener(view -> {
            if (callback != null) callback.activate();
        });
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        ItemHistoryBinding ibd = getBinding();
        View btnDelete = ibd.btnDelete;

        // Order matters: each later position reads the previous child's getRight, which is only
        // correct once that child has been placed here.
        ViewUtils.setPosition(btnDelete, 0, paddingSize);

        View txtHistory = ibd.txtHistory;

        ViewUtils.setPosition(txtHistory, 0, btnDelete.getRight());

        View btnPush = ibd.btnPush;

        ViewUtils.setPosition(btnPush,0, txtHistory.getRight());
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        ItemHistoryBinding ibd = getBinding();

        ViewUtils.measure(
                ibd.btnDelete,
                buttonSize, View.MeasureSpec.EXACTLY,
                buttonSize, View.MeasureSpec.EXACTLY
        );

        ViewUtils.measure(
                ibd.btnPush,
                buttonSize, View.MeasureSpec.EXACTLY,
                buttonSize, View.MeasureSpec.EXACTLY
        );

        // The text gets what remains after both paddings and both buttons. Width 360, padding 16
        // and buttonSize 48 give 360 - 32 - 96 = 232, so the push button ends paddingSize short of
        // the right edge.
        ViewUtils.measure(
                ibd.txtHistory,
                width - paddingSize * 2 - buttonSize * 2, View.MeasureSpec.EXACTLY,
                buttonSize, View.MeasureSpec.EXACTLY
        );

        // The height ignores heightMeasureSpec and always equals buttonSize.
        setMeasuredDimension(width, buttonSize);
    }

    public final Callback getCallback() {
        return callback;
    }

    public final void setCallback(Callback callback) {
        this.callback = callback;
    }

    public static final int DEFAULT_TYPE = 0;
}

/*
 * Shows one media item as a fixed-height row, with its title on the left and a next-arrow on the
 * right. The row height comes from a dimension resource. bindItem copies the title into the bound
 * text view. onMeasure sizes the arrow first so the title can only use the width that is left, and
 * onLayout pins the title to the top-left corner and the arrow to the top-right edge. A
 * RequestClickListener set up in onFinishInflate handles clicks on the whole row.
 */
package com.garrato.karaoke.ui.adapter.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.ui.view.ViewUtils;

import b0.a_2;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

import app.click.RequestClickListener;

import app.kotlin.g_2;

import app.binding.InteractedMediaBinding;

import app.ui.binding.InteractedMediaItemBinder;

import app.callback3.PingSignal;

import app.model2.MediaItem2;

public final class InteractedMediaItem extends FrameLayout {

    public ItemCallback callback;
    public final int beatHeight = ViewUtils.getDimen(this, R.dimen.item_interacted_beat_height);
    public final g_2 binding = a_2.f(new InteractedMediaItemBinder(this));
    public static final int DEFAULT_FLAG = 0;

    /**
     * Every child view is reached through this cast of binding.a() to InteractedMediaBinding.
     */
    private final InteractedMediaBinding getBinding() {
        return (InteractedMediaBinding) binding.a();
    }

    public InteractedMediaItem(Context context, AttributeSet attr) {
        super(context, attr, 0);
    }

    public void bindItem(MediaItem2 mediaItem) {
        InteractedMediaBinding binding = getBinding();
        binding.txtTitle.setText(mediaItem.getTitle());
    }

    public final ItemCallback getCallback() {
        return callback;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // This runs after super.onFinishInflate, once the children exist. The listener receives
        // this view and the value 3.
        setOnClickListener(new RequestClickListener(this, 3));
    }

    @Override
    public void onLayout(boolean isChanged, int left, int top, int right, int bottom) {
        EllipsizedTextView txtTitle = getBinding().txtTitle;
        ViewUtils.layoutTopLeft(txtTitle, 0, 0);
        int maxPosition = getMeasuredWidth();
        ImageView ivArrowNext = getBinding().ivArrowNext;
        ViewUtils.layoutTopRight(ivArrowNext, 0, maxPosition);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int maxHeight = beatHeight;
        ImageView ivArrowNext = getBinding().ivArrowNext;
        // The arrow is measured before the title so its width can be subtracted from the title's
        // limit. For example, a width of 400 and an arrow of 48 leave the title at most 352.
        ViewUtils.measure(ivArrowNext, 0, 0, maxHeight, View.MeasureSpec.EXACTLY);
        EllipsizedTextView txtTitle = getBinding().txtTitle;
        ViewUtils.measure(txtTitle, maxWidth - getBinding().ivArrowNext.getMeasuredWidth(), View.MeasureSpec.AT_MOST, maxHeight, View.MeasureSpec.EXACTLY);
        // The height is always beatHeight, whatever heightMeasureSpec asks for.
        setMeasuredDimension(maxWidth, maxHeight);
    }

    public final void setCallback(ItemCallback callback) {
        this.callback = callback;
    }

    public interface ItemCallback extends PingSignal {
    }
}

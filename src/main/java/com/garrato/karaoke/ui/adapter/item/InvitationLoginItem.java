/*
 * Shows a hint banner with a rounded background, a hint text and an arrow, all sized and placed by
 * hand. onMeasure gives the hint a fixed width: the row minus three paddings and the arrow. The
 * row height is the hint height plus two paddings, and the background is stretched to exactly the
 * row size. onLayout places the background at the origin, insets the hint by one padding, and puts
 * the arrow one padding after the hint, centred vertically.
 */
package com.garrato.karaoke.ui.adapter.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import b0.a_2;

import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;

import app.kotlin.g_2;

import app.binding.InvitationLoginBinding;

import app.ui.binding.InvitationLoginBinder;

public final class InvitationLoginItem extends FrameLayout {

    public final int padding = ViewUtils.getDimen(this, R.dimen.item_invitation_history_padding);
    public final g_2 binding = a_2.f(new InvitationLoginBinder(this));

    private final InvitationLoginBinding getBinding() {
        return (InvitationLoginBinding) binding.a();
    }

    public InvitationLoginItem(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public void onLayout(boolean isChanged, int left, int top, int right, int bottom) {
        InvitationLoginBinding binding = this.getBinding();
        int maxTop = 0;
        int maxLeft = 0;
        RoundedImageView rivBackground = binding.rivBackground;
        ViewUtils.layoutTopLeft(rivBackground, maxTop, maxLeft);

        int hintTop = maxTop + padding;
        int hintLeft = maxLeft + padding;
        TextView txtHint = binding.txtHint;
        ViewUtils.layoutTopLeft(txtHint, hintTop, hintLeft);

        // Because the hint was measured at an exact width, this works out to width - padding -
        // arrow width. That puts the arrow's right edge exactly one padding in from the right.
        int arrowLeft = hintLeft + binding.txtHint.getMeasuredWidth() + padding;
        // The arrow is centred using the row height from onMeasure, not the hint's position.
        int arrowTop = (this.getMeasuredHeight() - binding.icoArrow.getMeasuredHeight()) / 2;
        ImageView icoArrow = binding.icoArrow;
        ViewUtils.layoutTopLeft(icoArrow, arrowTop, arrowLeft);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int maxHeight = padding * 2;
        InvitationLoginBinding binding = this.getBinding();
        ImageView icoArrow = binding.icoArrow;
        // The arrow is measured first so its width can be taken off the hint's width.
        ViewUtils.measure(icoArrow, 0, 0, 0, 0);

        TextView txtHint = binding.txtHint;
        // For example, width 360, padding 16 and an arrow of 24 give the hint exactly 360 - 48 -
        // 24 = 288.
        ViewUtils.measure(txtHint, maxWidth - padding * 3 - binding.icoArrow.getMeasuredWidth(), View.MeasureSpec.EXACTLY, 0, 0);

        maxHeight += binding.txtHint.getMeasuredHeight();
        RoundedImageView rivBackground = binding.rivBackground;
        // The background is measured last because its height depends on the hint.
        ViewUtils.measure(rivBackground, maxWidth, View.MeasureSpec.EXACTLY, maxHeight, View.MeasureSpec.EXACTLY);

        this.setMeasuredDimension(maxWidth, maxHeight);
    }
}

/*
 * Shows how many users were invited and how many coins were received, both centred horizontally
 * over a rounded background. bindCounts fills the invited-count text and builds the received
 * caption with a coin image span. onMeasure stacks the two texts with vertical padding and a fixed
 * gap, and sizes the background to the full card. onLayout centres each text using its measured
 * width. The texts are measured with no width limit, so their widths come from their content
 * alone.
 */
package com.garrato.karaoke.ui.adapter.item;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import b0.a_2;

import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;

import app.media.RecycledImageSpan;

import app.kotlin.g_2;

import app.binding.InvitationPointBinding;

import app.ui.binding.InvitationPointBinder;

import kotlin.text.StringsKt;

public final class InvitationPointItem extends FrameLayout {

    public final int paddingVertical = ViewUtils.getDimen(this, R.dimen.item_invitation_point_padding_vertical);
    public final int briefSpacing = ViewUtils.getDimen(this, R.dimen.item_invitation_point_number_brief);
    public final g_2 binding = a_2.f(new InvitationPointBinder(this));

    private final InvitationPointBinding getBinding() {
        return (InvitationPointBinding) binding.a();
    }

    public InvitationPointItem(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public void bindCounts(int point, int invited) {
        InvitationPointBinding binding = getBinding();
        binding.txtPoint.setText(ViewUtils.getString(this, R.string.invitation_default_user_invited_number, Integer.valueOf(invited)));
        binding.txtBrief.setText(ViewUtils.getString(this, R.string.invitation_default_received, Integer.valueOf(point)));
        // The caption is formatted again to build a spanned version, which replaces the plain text
        // set just above. The first "xx" marker marks where the coin goes.
        String caption = ViewUtils.getString(this, R.string.invitation_default_received, point);
        int coinPosition = StringsKt.indexOf(caption, "xx", 0, false);
        TextView textView = binding.txtBrief;
        SpannableString s = new SpannableString(StringsKt.replace(caption, "xx", " ", false));
        // Replacing each "xx" with one space keeps the first marker's start index, so the
        // one-character image span sits on that space. For example, "xx 120" becomes " 120" and
        // the coin is at index 0.
        s.setSpan(new RecycledImageSpan(getContext(), R.drawable.ic_coin_invitaion_reward), coinPosition, coinPosition + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(s);
    }

    @Override
    public void onLayout(boolean isChanged, int left, int top, int right, int bottom) {
        InvitationPointBinding binding = getBinding();
        int maxTop = 0;
        int maxLeft = 0;
        RoundedImageView rivBackground = binding.rivBackground;
        // The background starts at the top-left corner and fills the full measured size.
        ViewUtils.layoutTopLeft(rivBackground, maxTop, maxLeft);
        maxLeft = getMeasuredWidth();
        int pointLeft = (maxLeft - binding.txtPoint.getMeasuredWidth()) / 2; // Align center horizontal
        maxTop += paddingVertical;
        int pointTop = maxTop;
        TextView txtPoint = binding.txtPoint;
        ViewUtils.layoutTopLeft(txtPoint, pointTop, pointLeft);

        int briefLeft = (maxLeft - binding.txtBrief.getMeasuredWidth()) / 2;
        // The brief line starts below the point text plus briefSpacing. For example,
        // paddingVertical 20, a point height of 30 and spacing 8 put it at 58.
        pointTop = maxTop + binding.txtPoint.getMeasuredHeight() + briefSpacing;
        maxTop = pointTop;
        TextView txtBrief = binding.txtBrief;
        ViewUtils.layoutTopLeft(txtBrief, maxTop, briefLeft);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        // The starting height is two vertical paddings plus the gap between the lines. Both text
        // heights are added after they are measured.
        int maxHeight = paddingVertical * 2 + briefSpacing;
        InvitationPointBinding binding = getBinding();
        TextView txtPoint = binding.txtPoint;
        ViewUtils.measure(txtPoint, 0, 0, 0, 0);

        maxHeight += binding.txtPoint.getMeasuredHeight();
        TextView txtBrief = binding.txtBrief;
        ViewUtils.measure(txtBrief, 0, 0, 0, 0);

        maxHeight += binding.txtBrief.getMeasuredHeight();
        RoundedImageView rivBackground = binding.rivBackground;
        // The background gets exactly the card size: paddings, spacing and both text heights.
        ViewUtils.measure(rivBackground, maxWidth, View.MeasureSpec.EXACTLY, maxHeight, View.MeasureSpec.EXACTLY);

        this.setMeasuredDimension(maxWidth, maxHeight);
    }
}

/*
 * Shows one share option as a row: a square thumbnail on the left, a title next to it, and a
 * fixed-size action button on the right, each centred vertically. The row height is the thumbnail
 * size plus two vertical paddings. bindShareOption picks the thumbnail drawable and title string
 * for option 0 or 1. onMeasure caps the title width so it fits between the thumbnail and the
 * button.
 */
package com.garrato.karaoke.ui.adapter.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import b0.a_2;

import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;

import app.kotlin.g_2;

import app.binding.InvitationQuestItemBinding;

import app.ui.binding.InvitationQuestBinder;

public final class InvitationQuestItem extends FrameLayout {

    public final int paddingVertical = ViewUtils.getDimen(this, R.dimen.item_invitation_quest_padding_vertical);
    public final int thumbSize = ViewUtils.getDimen(this, R.dimen.item_invitation_quest_thumb_size);
    public final int thumbInfoSize = ViewUtils.getDimen(this, R.dimen.item_invitation_quest_thumb_info);
    public final int infoButtonSize = ViewUtils.getDimen(this, R.dimen.item_invitation_quest_info_button);
    public final int buttonWidth = ViewUtils.getDimen(this, R.dimen.item_invitation_quest_button_width);
    public final int buttonHeight = ViewUtils.getDimen(this, R.dimen.item_invitation_quest_button_height);
    public final int paddingHorizontal = ViewUtils.getDimen(this, R.dimen.item_invitation_quest_padding_horizontal);
    public final g_2 binding = a_2.f(new InvitationQuestBinder(this));

    private final InvitationQuestItemBinding getBinding() {
        return (InvitationQuestItemBinding) binding.a();
    }

    public InvitationQuestItem(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public void onLayout(boolean isChanged, int left, int top, int right, int bottom) {
        InvitationQuestItemBinding binding = getBinding();
        int maxLeft = paddingHorizontal; // Initiate padding left
        RoundedImageView rivThumbnail = binding.rivThumbnail;
        // Centring uses thumbSize rather than the measured height, which matches because onMeasure
        // measures the thumbnail at exactly thumbSize.
        ViewUtils.layoutTopLeft(rivThumbnail, (getMeasuredHeight() - thumbSize) / 2, maxLeft);

        // The title starts after the left padding, the thumbnail and a thumbInfoSize gap.
        int infoLeft = maxLeft + thumbInfoSize + thumbSize;
        TextView txtTitle = binding.txtTitle;
        ViewUtils.layoutTopLeft(txtTitle, (getMeasuredHeight() - binding.txtTitle.getMeasuredHeight()) / 2, infoLeft);

        int btnRight = getMeasuredWidth() - paddingHorizontal;
        TextView btnAction = binding.btnAction;
        // The button's right edge sits paddingHorizontal in from the right, and buttonHeight is
        // used to centre it.
        ViewUtils.layoutTopRight(btnAction, (getMeasuredHeight() - buttonHeight) / 2, btnRight);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        // The height depends only on thumbSize and paddingVertical. The title and button heights
        // do not change it.
        int maxHeight = paddingVertical * 2 + thumbSize;
        InvitationQuestItemBinding binding = getBinding();
        RoundedImageView rivThumbnail = binding.rivThumbnail;
        ViewUtils.measure(rivThumbnail, thumbSize, View.MeasureSpec.EXACTLY, thumbSize, View.MeasureSpec.EXACTLY);
        TextView txtTitle = binding.txtTitle;
        // The title width is an upper bound. For example, width 400, paddingHorizontal 16, thumb
        // 40, thumbInfoSize 12, infoButtonSize 8 and button 80 give 400 - 16 - 40 - 12 - 8 - 80 -
        // 16 = 228.
        ViewUtils.measure(txtTitle, maxWidth - paddingHorizontal - thumbSize - thumbInfoSize - infoButtonSize - buttonWidth - paddingHorizontal, View.MeasureSpec.AT_MOST, 0, 0);
        TextView btnAction = binding.btnAction;
        ViewUtils.measure(btnAction, buttonWidth, View.MeasureSpec.EXACTLY, buttonHeight, View.MeasureSpec.EXACTLY);
        setMeasuredDimension(maxWidth, maxHeight);
    }

    public void bindShareOption(int option) {
        InvitationQuestItemBinding binding = getBinding();
        TextView textView;
        int textRes;
        // Only 0 and 1 are handled. Any other value leaves the thumbnail and title as they were.
        switch (option) {
            case 0: {
                RoundedImageView rivThumbnail = binding.rivThumbnail;
                RoundedImageView.loadImage(rivThumbnail, 2131231969, 0, false, null, 14);
                textView = binding.txtTitle;
                textRes = R.string.invitation_quest_share_zalo;

                textView.setText(textRes);
                break;
            }
            case 1: {
                RoundedImageView rivThumbnail = binding.rivThumbnail;
                RoundedImageView.loadImage(rivThumbnail, 2131231949, 0, false, null, 14);
                textView = binding.txtTitle;
                textRes = R.string.invitation_quest_share_facebook;

                textView.setText(textRes);
            }
        }

        return;
    }

    public final ShareCallback getCallback() {
        return null;
    }

    public final void setCallback(ShareCallback callback) {
    }

    public interface ShareCallback {
    }
}

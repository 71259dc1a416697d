/*
 * Builds a diary header: a cover image with an overlay band at its bottom, an avatar near the
 * cover's lower left, and the display name and diary text to the right of the avatar. A follow
 * button and a post-diary row with a hint and a button are optional. The height is the cover's
 * height plus, when both the hint and the post button are visible, that row. onLayout places views
 * in order, because later positions use the edges of views placed earlier.
 */
package com.garrato.karaoke.ui.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.ui.view.ViewUtils;

import kotlin.Lazy;

import lazyinit.LazyFactory;

import com.garrato.karaoke.R;

import app.binding.HeaderDiaryBinding;

import app.duet.binding.HeaderDiaryBindingFactory;

public final class HeaderDiaryLayout extends FrameLayout {

    /**
     * Lazily created binding, shared by onMeasure and onLayout.
     */
    public final Lazy bindingDelegate = LazyFactory.create(new HeaderDiaryBindingFactory(this));
    /**
     * All dimensions are read once, at construction.
     */
    public final int avatarMarginStart = ViewUtils.getDimension(this, R.dimen.header_diary_avatar_margin_start);
    public final int contentPadding = ViewUtils.getDimension(this, R.dimen.main_content_padding);
    public final int postButtonSize = ViewUtils.getDimension(this, R.dimen.header_diary_button_post_size);
    public final int avatarMarginTop = ViewUtils.getDimension(this, R.dimen.header_diary_avatar_margin_top);
    public final int avatarMarginBottom = ViewUtils.getDimension(this, R.dimen.header_diary_avatar_margin_bottom);
    public final int textMarginStart = ViewUtils.getDimension(this, R.dimen.header_diary_text_margin_start);
    public final int displayNameMarginTop = ViewUtils.getDimension(this, R.dimen.header_diary_display_name_margin_top);
    public final int displayNameMarginBottom = ViewUtils.getDimension(this, R.dimen.header_diary_display_name_margin_bottom);
    public final int followButtonWidth = ViewUtils.getDimension(this, R.dimen.header_diary_button_follow_width);
    public final int followButtonHeight = ViewUtils.getDimension(this, R.dimen.header_diary_button_follow_height);

    public HeaderDiaryLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    private HeaderDiaryBinding getBinding() {
        return (HeaderDiaryBinding) bindingDelegate.getValue();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        HeaderDiaryBinding binding = getBinding();

        int imgLeft = 0;
        int imgTop = 0;

        ViewUtils.layoutAt(binding.ivCover, imgTop, imgLeft);
        // Runs after the cover is placed, so the overlay's bottom can align with the cover's
        // bottom.
        ViewUtils.layoutBottomLeft(binding.bgOverlayHeader, binding.ivCover.getBottom(), 0);

        int imgRight = imgLeft + avatarMarginStart;
        // The avatar's bottom sits avatarMarginBottom above the cover's bottom, and its left edge
        // is avatarMarginStart.
        int imgBottom = binding.ivCover.getMeasuredHeight() - avatarMarginBottom;

        ViewUtils.layoutBottomLeft(binding.ivAvatar, imgBottom, imgRight);

        int txtLeft = imgRight + binding.ivAvatar.getMeasuredWidth() + textMarginStart;
        int txtBottom;

        // Texts taller than the avatar stick to the cover's bottom, otherwise they are centred on the avatar.
        int txtHeight = binding.txtDisplayName.getMeasuredHeight()
                + displayNameMarginTop
                + binding.txtDiary.getMeasuredHeight();
        // Example: name 40 + margin 8 + diary 30 = 78 against a 100 avatar takes the else branch.
        // A 120 stack would instead end displayNameMarginBottom above the cover's bottom.
        if (txtHeight > binding.ivAvatar.getMeasuredHeight()) {
            txtBottom = binding.ivCover.getBottom() - displayNameMarginBottom;
        } else {
            // Centres the stack on the avatar: (100 - 78) / 2 = 11, so the stack ends 11 above the
            // avatar's bottom.
            txtBottom = binding.ivAvatar.getBottom() - (binding.ivAvatar.getMeasuredHeight() - txtHeight) / 2;
        }

        ViewUtils.layoutBottomLeft(binding.txtDisplayName, txtBottom, txtLeft);

        // Moves the bottom up by the name and its margin, so the diary text sits above the display
        // name.
        txtBottom -= binding.txtDisplayName.getMeasuredHeight() + displayNameMarginTop;

        ViewUtils.layoutBottomLeft(binding.txtDiary, txtBottom, txtLeft);

        if (ViewUtils.isVisible(binding.btnFollow)) {
            // Centres the button horizontally under the avatar's width, with its bottom edge on
            // the avatar's bottom.
            int btnLeft = binding.ivAvatar.getLeft() + (binding.ivAvatar.getMeasuredWidth() - binding.btnFollow.getMeasuredWidth()) / 2;
            int btnTop = binding.ivAvatar.getBottom();
            ViewUtils.layoutBottomLeft(binding.btnFollow, btnTop, btnLeft);
        }

        // Same condition as in onMeasure, which measured these views and added their row's height.
        if (ViewUtils.isVisible(binding.txtPostDiaryHint) && ViewUtils.isVisible(binding.btnPostDiary)) {
            int txtLeft2 = contentPadding;
            // The row's bottom is contentPadding above the header's bottom; the hint is inset on
            // the left and the button on the right.
            int txtTop2 = getMeasuredHeight() - contentPadding;

            ViewUtils.layoutBottomLeft(binding.txtPostDiaryHint, txtTop2, txtLeft2);

            int btnRight2 = getMeasuredWidth() - contentPadding;

            ViewUtils.layoutBottomRight(binding.btnPostDiary, txtTop2, btnRight2);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        HeaderDiaryBinding binding = getBinding();
        // Height is built up here; heightMeasureSpec is not read.
        int parentHeight = 0;

        int imgWidth = parentWidth;
        // The cover is 0.7 times the width, truncated. A width of 1080 gives 756.
        int imgHeight = (int) (imgWidth * 0.7);

        ViewUtils.measure(binding.ivCover, imgWidth, MeasureSpec.EXACTLY, imgHeight, MeasureSpec.EXACTLY);
        parentHeight += imgHeight;
        // The avatar gets mode 0 (MeasureSpec.UNSPECIFIED) on both axes, and its own size then
        // drives the overlay and text sizes.
        ViewUtils.measure(binding.ivAvatar, 0, 0, 0, 0);

        // The overlay band spans the avatar plus its top and bottom margins.
        int bgHeaderHeight = avatarMarginTop + binding.ivAvatar.getMeasuredHeight() + avatarMarginBottom;

        ViewUtils.measure(binding.bgOverlayHeader, imgWidth, MeasureSpec.EXACTLY, bgHeaderHeight, MeasureSpec.EXACTLY);

        // Example: 1080 - (16 + 100 + 12 + 16) = 936. AT_MOST lets shorter texts be narrower.
        int txtWidth = imgWidth - (
                avatarMarginStart
                        + binding.ivAvatar.getMeasuredWidth()
                        + textMarginStart
                        + contentPadding);

        ViewUtils.measure(binding.txtDiary, txtWidth, MeasureSpec.AT_MOST, 0, 0);

        ViewUtils.measure(binding.txtDisplayName, txtWidth, MeasureSpec.AT_MOST, 0, 0);

        if (ViewUtils.isVisible(binding.btnFollow)) {
            ViewUtils.measure(binding.btnFollow, followButtonWidth, MeasureSpec.EXACTLY, followButtonHeight, MeasureSpec.EXACTLY);
        }

        if (ViewUtils.isVisible(binding.txtPostDiaryHint) && ViewUtils.isVisible(binding.btnPostDiary)) {
            ViewUtils.measure(binding.btnPostDiary, postButtonSize, MeasureSpec.EXACTLY, postButtonSize, MeasureSpec.EXACTLY);
            int txtWidth2 = parentWidth - contentPadding * 2;

            ViewUtils.measure(binding.txtPostDiaryHint, txtWidth2, MeasureSpec.EXACTLY, postButtonSize, MeasureSpec.EXACTLY);

            // Adds padding above and below the row plus the button height. With 16 and 48 that is
            // 80, making 756 + 80 = 836.
            parentHeight += contentPadding * 2;
            parentHeight += postButtonSize;
        }

        setMeasuredDimension(parentWidth, parentHeight);
    }
}

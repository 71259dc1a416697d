/*
 * Lays out a topic header by hand. The back button and title sit on the top left, the search and
 * optional share buttons on the top right, a centered square banner starts at the header height, a
 * centered description sits under the banner, and the error area is centered in the space left
 * below. onMeasure sizes every child from dimension resources and the available width, and
 * onLayout places the children using those measured sizes, so the two must agree on which buttons
 * are visible. onScroll moves and fades the banner and description by a scroll delta and shows the
 * title once they have fully faded.
 */
package com.garrato.karaoke.ui.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.binding.TopicLayoutBinding;
import app.duet.binding.TopicSupplier;
import app.kotlin.g_2;
import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

public final class TopicLayout extends FrameLayout {

    /**
     * Child views come from the object returned by bindingHolder.a(), which getBinding casts to
     * TopicLayoutBinding on every call.
     */
    public final g_2 bindingHolder = b0.a_2.f(new TopicSupplier(this));

    private TopicLayoutBinding getBinding() {
        return (TopicLayoutBinding) bindingHolder.a();
    }

    // Fades the banner and description out while scrolling; the title only appears once they are fully faded.
    public final void onScroll(float delta) {
        final TopicLayoutBinding binding = getBinding();
        final float offset = binding.banner.getBottom();
        final float top = offset + binding.banner.getTranslationY();
        // The update runs only while the banner's translated bottom is still above zero, or while
        // the banner bottom minus the new delta would still be positive.
        if (top > 0f || binding.banner.getBottom() - delta > 0f) {

            final EllipsizedTextView tvDescription = binding.description;
            final float descTop = ViewUtils.getTopY(tvDescription);
            final ImageView btnBack = binding.btnBack;
            final float backTop = ViewUtils.getTopY(btnBack);
            // Vertical distance between the description and the back button. This caps how far the
            // description slides and scales the fade.
            final float maxTranslationY = descTop - backTop;
            final float translationY = -Math.min(delta, maxTranslationY);
            // Worked example: with maxTranslationY 100, a delta of 50 gives alpha 0.5 and moves
            // the description up by 50. A delta of 150 is capped to alpha 1 and a shift of 100. A
            // negative delta gives alpha 0 and shifts the description down.
            final float alpha = Math.min(Math.max(0f, delta), maxTranslationY) / maxTranslationY;

            binding.banner.setAlpha(1f - alpha);
            // The banner follows the full delta without the cap, so it can keep moving after the
            // description has stopped.
            binding.banner.setTranslationY(-delta);
            binding.description.setTranslationY(translationY);
            binding.description.setAlpha(1f - alpha);
            // Alpha is capped at 1, so the title snaps from hidden to fully opaque rather than
            // fading in.
            if (alpha >= 1f) {
                binding.title.setAlpha(alpha);
            } else {
                binding.title.setAlpha(0f);
            }
        }

    }

    public TopicLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    /**
     * These field initializers run after the FrameLayout constructor returns, so the dimensions
     * are read once per instance, in declaration order.
     */
    public final int headerHeight = ViewUtils.getDimen(this, R.dimen.header_banner_header_height);
    public final int backMarginLeft = ViewUtils.getDimen(this, R.dimen.header_banner_back_margin_left);
    public final int backMarginTop = ViewUtils.getDimen(this, R.dimen.header_banner_back_margin_top);
    public final int buttonSize = ViewUtils.getDimen(this, R.dimen.header_banner_button_size);
    public final int buttonTextSize = ViewUtils.getDimen(this, R.dimen.header_banner_button_text);
    public final int buttonSpacing = ViewUtils.getDimen(this, R.dimen.header_banner_button_spacing);
    public final int titleMarginTop = ViewUtils.getDimen(this, R.dimen.header_banner_title_margin_top);

    @Override
    public final void onLayout(boolean b, int i, int i1, int i2, int i3) {
        final int marginLeft = backMarginLeft;
        final int marginTop = backMarginTop;

        TopicLayoutBinding binding = getBinding();
        ImageView btnBack = binding.btnBack;
        // The top coordinate is passed before the left one, here and in every layoutTopLeft or
        // layoutTopRight call below.
        ViewUtils.layoutTopLeft(btnBack, marginTop, marginLeft);

        // The title starts to the right of the back button, separated by a gap of buttonTextSize.
        int titleLeft = marginLeft + binding.btnBack.getMeasuredWidth() + buttonTextSize;
        // Centers the title vertically against the back button. For example, a 48px button and a
        // 20px title put the title 14px below marginTop.
        int titleTop = marginTop + (binding.btnBack.getMeasuredHeight() - binding.title.getMeasuredHeight()) / 2;
        EllipsizedTextView txtTitle = binding.title;
        ViewUtils.layoutTopLeft(txtTitle, titleTop, titleLeft);

        // Right-side buttons are placed from the right edge inward, using the same margins as the
        // back button.
        int buttonRight = getMeasuredWidth() - backMarginLeft;
        int buttonTop = backMarginTop;

        ImageView btnShare = binding.btnShareTopic;
        if (ViewUtils.isVisible(btnShare)) {
            ViewUtils.layoutTopRight(btnShare, buttonTop, buttonRight);
            // A visible share button takes the rightmost slot and pushes the search button left by
            // one button plus the spacing.
            buttonRight -= buttonSize + buttonSpacing;
        }

        ImageView btnSearchBeat = binding.btnSearchBeat;
        ViewUtils.layoutTopRight(btnSearchBeat, buttonTop, buttonRight);

        // The banner, description and error area are each centered horizontally from their
        // measured widths.
        int bannerLeft = (getMeasuredWidth() - binding.banner.getMeasuredWidth()) / 2;
        final int bannerTop = headerHeight;
        RoundedImageView bannerImage = binding.banner;
        ViewUtils.layoutTopLeft(bannerImage, bannerTop, bannerLeft);

        int titleButtonLeft = (getMeasuredWidth() - binding.description.getMeasuredWidth()) / 2;
        // The description starts below the banner's bottom, plus titleMarginTop.
        final int descriptionTop = bannerTop + binding.banner.getMeasuredHeight() + titleMarginTop;
        EllipsizedTextView txtTopicDesc = binding.description;
        ViewUtils.layoutTopLeft(txtTopicDesc, descriptionTop, titleButtonLeft);

        int errorLeft = (getMeasuredWidth() - binding.lytError.getMeasuredWidth()) / 2;
        // Centers the error area in the space below the description. With a height of 1000, a
        // description bottom of 600 and an error height of 100, errorTop = 600 + (1000 - 700) / 2
        // = 750.
        int errorTop = descriptionTop + binding.description.getMeasuredHeight() + (getMeasuredHeight() - (descriptionTop + binding.description.getMeasuredHeight() + binding.lytError.getMeasuredHeight())) / 2;
        FrameLayout lytError = binding.lytError;
        ViewUtils.layoutTopLeft(lytError, errorTop, errorLeft);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // Starts from the width minus both side margins and two title gaps. For example, with
        // width 1080, margin 16, gap 8, button 48, spacing 8 and share visible: 1080 - 32 - 16 =
        // 1032, then 984, 936 and finally 880.
        int titleTextWidth = width - backMarginLeft * 2 - buttonTextSize * 2;

        TopicLayoutBinding binding = getBinding();
        ImageView btnBack = binding.btnBack;
        ViewUtils.measureView(btnBack, buttonSize, MeasureSpec.EXACTLY, buttonSize, MeasureSpec.EXACTLY);

        titleTextWidth -= buttonSize;
        ImageView btnSearchBeat = binding.btnSearchBeat;
        ViewUtils.measureView(btnSearchBeat, buttonSize, MeasureSpec.EXACTLY, buttonSize, MeasureSpec.EXACTLY);

        titleTextWidth -= buttonSize;
        ImageView btnShareTopic = binding.btnShareTopic;
        // The share button is measured and subtracted only when visible, matching the check in
        // onLayout.
        if (ViewUtils.isVisible(btnShareTopic)) {
            ViewUtils.measureView(btnShareTopic, buttonSize, MeasureSpec.EXACTLY, buttonSize, MeasureSpec.EXACTLY);
            titleTextWidth -= buttonSize + buttonSpacing;
        }

        EllipsizedTextView txtTopicTitle = binding.title;
        // A mode of 0 is the value of MeasureSpec.UNSPECIFIED, so the title's height is left to
        // the view.
        ViewUtils.measureView(txtTopicTitle, titleTextWidth, MeasureSpec.EXACTLY, 0, 0);

        EllipsizedTextView txtTopicDescription = binding.description;
        // The description may take at most 65% of the width, for example 702px of 1080.
        ViewUtils.measureView(txtTopicDescription, (int) (width * 0.65), MeasureSpec.AT_MOST, 0, 0);

        // The banner is a square of two fifths of the width, for example 432px for a width of
        // 1080.
        int bannerSize = 2 * width / 5;
        RoundedImageView avatar = binding.banner;
        ViewUtils.measureView(avatar, bannerSize, MeasureSpec.EXACTLY, bannerSize, MeasureSpec.EXACTLY);

        FrameLayout lytError = binding.lytError;
        ViewUtils.measureView(lytError, 0, 0, 0, 0);
        // Takes the spec sizes as they are, whatever the spec modes.
        setMeasuredDimension(width, height);
    }
}

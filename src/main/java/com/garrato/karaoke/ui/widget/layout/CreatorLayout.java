/*
 * Lays out a header by hand: a background strip, a back button, a title and an optional creator
 * card, with the title's movement tied to the card's vertical translation. onMeasure gives each
 * child its size, and onLayout places the children. While the card is visible, onLayout also
 * derives three offsets from the placed positions, then reapplies the last stored card translation
 * so that a relayout keeps the current slide state. translateCard moves the card and steers the
 * title, and getFansAdjust and getFansOffset read the resulting positions for use elsewhere. The
 * offsets are zero until a layout pass with a visible card has set them.
 */
package com.garrato.karaoke.ui.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.binding.CreatorLayoutBinding;
import app.duet.binding.CreatorLayoutBindingFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;

public final class CreatorLayout extends FrameLayout {
    /**
     * Horizontal distance from the title's left edge to the card's left edge, set in onLayout.
     */
    public float cardOffsetX;
    public float cardBottomOffset;
    public float cardTopOffset;
    /**
     * Last dY passed to translateCard, so that onLayout can restore it after a relayout.
     */
    public float cardTranslationY;
    public final int headerHeight;
    public final int backSize;
    public final int backMargin;
    public final int cardMargin;
    public final int titleMargin;
    public final Lazy binding;

    public CreatorLayout(Context context, AttributeSet attr) {
        super(context, attr, 0);

        this.headerHeight = ViewUtils.getDimen(this, R.dimen.header_creator_header_height);
        this.backSize = ViewUtils.getDimen(this, R.dimen.header_creator_back_size);
        this.backMargin = ViewUtils.getDimen(this, R.dimen.header_creator_back_margin);
        this.cardMargin = ViewUtils.getDimen(this, R.dimen.header_creator_card_margin);
        this.titleMargin = ViewUtils.getDimen(this, R.dimen.header_creator_title_margin);

        this.binding = LazyKt.lazy(new CreatorLayoutBindingFactory(this));
    }

    private final CreatorLayoutBinding getBinding() { return (CreatorLayoutBinding) this.binding.getValue(); }

    /**
     * While the card shows, the title follows the card down and slides sideways in
     * proportion. Once the title has travelled cardBottomOffset, it reaches the full cardOffsetX.
     */
    public final void translateCard(float dY) {
        CreatorLayoutBinding binding = getBinding();
        if (ViewUtils.isGone(binding.creatorCard.card)) {
            binding.title.setTranslationX(0.0F);
            binding.title.setTranslationY(0.0F);
        } else {
            // The title drops by the same dY as the card but never rises above its own laid-out
            // spot: with cardTopOffset 200, a dY of -50 gives 150 and a dY of -300 clamps to 0.
            binding.title.setTranslationY(Math.max(0.0F, this.cardTopOffset + dY));
            // The sideways share is the vertical travel over cardBottomOffset, capped at 1. With a
            // translation of 150 and a cardBottomOffset of 300, the title moves half of
            // cardOffsetX.
            binding.title.setTranslationX(Math.min(1.0F, binding.title.getTranslationY() / this.cardBottomOffset) * this.cardOffsetX);
        }
        binding.creatorCard.card.setTranslationY(dY);
        this.cardTranslationY = dY;
    }

    public final float getFansAdjust() {
        CreatorLayoutBinding binding = getBinding();
        // The result is nonzero only while the title is strictly between its rest spot and
        // cardBottomOffset.
        if (binding.title.getTranslationY() > 0.0F && binding.title.getTranslationY() < this.cardBottomOffset) {
            float ratio = binding.title.getTranslationY() / this.cardBottomOffset;
            float translationY = binding.title.getTranslationY();
            // The first half of the travel returns the distance already moved, and the second half
            // returns the negative distance still to go. With cardBottomOffset 300, a translation
            // of 100 gives 100 and a translation of 200 gives -100.
            return (ratio < 0.5F) ? translationY : (translationY - this.cardBottomOffset);
        }
        return 0.0F;
    }

    public final int getFansOffset() {
        // The card's bottom, plus its margin, the title's height and the title's margin, measured
        // from the bottom of the header strip.
        int offset = (getBinding().creatorCard.card.getBottom() + this.cardMargin + getBinding().title.getHeight() + this.titleMargin) - this.headerHeight;
        return offset;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        CreatorLayoutBinding binding = getBinding();
        ViewUtils.placeView(binding.bkgHeader, 0, 0);

        int headerMargin = 0 + this.backMargin;
        int headerMargin2 = 0 + this.backMargin;
        ViewUtils.placeView(binding.btnBack, headerMargin2, headerMargin);
        headerMargin += this.backSize + this.backMargin;
        // The title is shifted by half the gap between the square back button and the title's
        // measured height, so the two share a centre line.
        headerMargin2 += (this.backSize - binding.title.getMeasuredHeight()) / 2;
        ViewUtils.placeView(binding.title, headerMargin2, headerMargin);
        if (ViewUtils.isVisible(binding.creatorCard.card)) {
            ViewUtils.placeView(binding.creatorCard.card, this.headerHeight, this.cardMargin);
            this.cardOffsetX = (float) binding.creatorCard.card.getLeft() - binding.title.getLeft();
            // How far the title must drop to sit one cardMargin below the card's bottom.
            // translateCard uses this as the title's base translation.
            this.cardTopOffset = (float) binding.creatorCard.card.getBottom() - binding.title.getTop() + this.cardMargin;
            // How far the title must drop to sit one cardMargin below the header strip. It is the
            // travel at which the title reaches its full sideways shift.
            this.cardBottomOffset = (float) binding.bkgHeader.getBottom() - binding.title.getTop() + this.cardMargin;
        }
        // Reapplied on every layout so the new offsets take effect at once.
        translateCard(this.cardTranslationY);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        CreatorLayoutBinding binding = getBinding();

        // 1073741824 is MeasureSpec.EXACTLY
        ViewUtils.measureView(binding.bkgHeader, width, 1073741824, this.headerHeight, 1073741824);

        ViewUtils.measureView(binding.btnBack, this.backSize, 1073741824, this.backSize, 1073741824);

        // Mode 0 is MeasureSpec.UNSPECIFIED, so the title measures to its natural size.
        ViewUtils.measureView(binding.title, 0, 0, 0, 0);

        if (ViewUtils.isVisible(binding.creatorCard.card)) {
            // The card fills the width less cardMargin on each side, and its height is left to its
            // content.
            ViewUtils.measureView(binding.creatorCard.card, width - this.cardMargin * 2, 1073741824, 0, 0);
        }

        setMeasuredDimension(width, height);
    }
}

/*
 * Lays out a back button, a banner image and a title at fixed offsets, and animates them as
 * content scrolls. updateHeader moves and fades the banner with the scroll. It also slides the
 * title up toward the back button's row, shrinks it from its largest to its smallest size and
 * moves it from the large margin to the small one. Every dimension is read once in the
 * constructor, and the child views come from a binding created lazily on first use.
 */
package com.garrato.karaoke.ui.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.duet.binding.BannerHeaderBindingFactory;

import com.garrato.karaoke.R;

import app.binding.BannerHeaderBinding;

import app.ui.view.ViewUtils;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class BannerHeaderLayout extends FrameLayout {
    public final int backMarginLeft;
    public final int backMarginTop;
    public final int buttonSize;
    public final int contentPadding;
    public final int headerHeight;
    /**
     * Lazy, so the binding is made on the first measure, layout or updateHeader call rather than
     * in the constructor.
     */
    public final Lazy<BannerHeaderBinding> binding;
    public final int titleMaxSize;
    public final int titleMaxMargin;
    public final int titleMinSize;
    public final int titleMinMargin;

    public BannerHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.contentPadding = ViewUtils.dimenPx(this, R.dimen.main_content_padding);
        this.headerHeight = ViewUtils.dimenPx(this, R.dimen.header_banner_header_height);
        this.titleMinSize = ViewUtils.dimenPx(this, R.dimen.header_banner_title_min_size);
        this.titleMaxSize = ViewUtils.dimenPx(this, R.dimen.header_banner_title_max_size);
        this.titleMinMargin = ViewUtils.dimenPx(this, R.dimen.header_banner_title_min_margin);
        this.titleMaxMargin = ViewUtils.dimenPx(this, R.dimen.header_banner_title_max_margin);
        this.backMarginLeft = ViewUtils.dimenPx(this, R.dimen.header_banner_back_margin_left);
        this.backMarginTop = ViewUtils.dimenPx(this, R.dimen.header_banner_back_margin_top);
        this.buttonSize = ViewUtils.dimenPx(this, R.dimen.header_banner_button_size);
        this.binding = LazyKt.lazy(new BannerHeaderBindingFactory(this));
    }

    private final BannerHeaderBinding getBinding() {
        return this.binding.getValue();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        BannerHeaderBinding binding = getBinding();
        ViewUtils.measureWith(binding.btnBack, this.buttonSize, MeasureSpec.EXACTLY, this.buttonSize, MeasureSpec.EXACTLY);
        // Zero size in mode 0 (UNSPECIFIED) lets the title take its natural size.
        ViewUtils.measureWith(binding.txtTitle, 0, 0, 0, 0);
        int childWidthSpec = (width - (this.contentPadding * 2));
        // The banner is the padded width with a 4:1 ratio: a width of 1080 with 40 px padding
        // gives a banner of 1000 x 250.
        int childHeightSpec = (childWidthSpec / 4);
        ViewUtils.measureWith(binding.rivBanner, childWidthSpec, MeasureSpec.EXACTLY, childHeightSpec, MeasureSpec.EXACTLY);
        // The layout takes the full size offered by its specs, whatever its children measure.
        setMeasuredDimension(width, height);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        BannerHeaderBinding binding = getBinding();
        ViewUtils.layoutAt(binding.btnBack, this.backMarginTop, this.backMarginLeft);
        ViewUtils.layoutAt(binding.rivBanner, this.headerHeight, this.contentPadding);
        // Title is vertically centered on the banner
        int titleTop = ((binding.rivBanner.getMeasuredHeight() - binding.txtTitle.getMeasuredHeight()) / 2) + this.headerHeight;
        ViewUtils.layoutAt(binding.txtTitle, titleTop, this.titleMaxMargin);
    }

    public final void updateHeader(float scrollY) {
        BannerHeaderBinding binding = getBinding();
        float headerHeight = (float) binding.rivBanner.getBottom();
        // Does nothing once the banner is already fully off the top and would stay off at this
        // scroll offset.
        if (((binding.rivBanner.getTranslationY() + headerHeight) <= 0.0f) && (((float) binding.rivBanner.getBottom()) - scrollY) <= 0.0f) {
            return;
        }
        // The scroll distance over which the title moves up to the back button's row; scrolling
        // past it changes nothing more for the title.
        float titleExtraHeight = (ViewUtils.positionY(binding.txtTitle) - ViewUtils.positionY(binding.btnBack));
        float headerShift = (-Math.min(scrollY, titleExtraHeight));
        // The name is reused here for scroll progress, from 0 to 1 across titleExtraHeight.
        headerHeight = (Math.min(Math.max(0.0f, scrollY), titleExtraHeight) / titleExtraHeight);
        float alpha = (1.0f - headerHeight);
        // The scale blends from 1 at progress 0 to titleMinSize / titleMaxSize at progress 1; with
        // sizes 20 and 40 at progress 0.5 it is 0.25 + 0.5 = 0.75.
        float scale = ((((float) this.titleMinSize) * headerHeight) / ((float) this.titleMaxSize)) + alpha;
        float scalePivot = ((1.0f - scale) * ((float) binding.txtTitle.getWidth()));
        float scaleShift = ((float) (this.titleMinMargin - this.titleMaxMargin));
        // Moves the title toward the small margin as progress grows, minus half the width lost to
        // scaling, because scaling shrinks the view about its center and would otherwise pull its
        // left edge inward.
        scalePivot = ((headerHeight * scaleShift) - (scalePivot / 2.0f));
        binding.rivBanner.setAlpha(alpha);
        // The banner follows the scroll offset without a limit, while the title's vertical shift
        // stops at titleExtraHeight.
        binding.rivBanner.setTranslationY((-scrollY));
        binding.txtTitle.setTranslationX(scalePivot);
        binding.txtTitle.setTranslationY(headerShift);
        binding.txtTitle.setScaleX(scale);
        binding.txtTitle.setScaleY(scale);
    }
}

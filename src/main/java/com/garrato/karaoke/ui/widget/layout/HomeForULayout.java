/*
 * Drives a blurred banner behind a banner pager. As pages scroll, it loads the images for the
 * current and next page when needed and sets the cross-fade between them from the scroll offset.
 * updateTranslation shifts the banner up by a scroll offset and passes that offset on to a
 * ScrollListener. That listener is taken from the grandparent view when the layout is attached.
 */
package com.garrato.karaoke.ui.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.widget.FrameLayout;

import kotlin.Lazy;

import lazyinit.LazyFactory;

import com.garrato.karaoke.ui.widget.BannerViewPager;

import java.util.LinkedHashMap;

import app.binding.HomeForUBinding;

import app.duet.binding.HomeForUBindingFactory;

public final class HomeForULayout extends FrameLayout implements BannerViewPager.BannerPageListener {
    public final Lazy bindingDelegate = LazyFactory.create(new HomeForUBindingFactory(this));

    public HomeForULayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    private HomeForUBinding getBinding() {
        return (HomeForUBinding) bindingDelegate.getValue();
    }

    public final void updateTranslation(int translationY) {
        // Negated, so a positive offset moves the banner up.
        getBinding().banner.setTranslationY(-(float) translationY);

        // The listener is null before attach, or when the grandparent is not a ScrollListener; the
        // offset is then only applied to the banner.
        ScrollListener listener = scrollListener;
        if (listener != null) listener.onOffsetChanged(translationY);
    }

    @Override
    public final void onBannerScrolled(int position, float positionOffset, String currentBanner, String nextBanner) {
        BlurredBannerLayout banner = getBinding().banner;

        // Load the current and the next banner unless already loaded or requested.
        if (banner.getLoadedImages().get(position) == null && banner.getPendingRequests().get(position) == null) {
            banner.loadBanner(position, currentBanner);
        }

        java.util.Map loadedImages = banner.getLoadedImages();
        // The same check for the next page prevents a second request while one is pending.
        if (loadedImages.get(position + 1) == null && banner.getPendingRequests().get(position + 1) == null) {
            banner.loadBanner(position + 1, nextBanner);
        }

        banner.setCurrentIndex(position);
        // positionOffset, from 0 to 1, is passed on as the next image's alpha; 0.25 means a
        // quarter of the way to the next page.
        banner.setNextAlpha(positionOffset);
        banner.invalidate();
    }

    public interface ScrollListener {
        void onOffsetChanged(int offset);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Looks two levels up, at the grandparent, and stays null if there is no parent.
        ViewParent parent = getParent() != null ? getParent().getParent() : null;
        scrollListener = parent instanceof ScrollListener ? (ScrollListener) parent : null;
    }

    public ScrollListener scrollListener;
}

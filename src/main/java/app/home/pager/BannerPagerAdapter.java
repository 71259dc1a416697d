/*
 * Feeds a ViewPager with banner pages built from a list of Banner2 items. instantiateItem inflates
 * a page, loads the banner image into its rounded image view with Glide, wires a click listener
 * that hands the banner and this adapter to ItemClickListener, and adds the page to the container;
 * destroyItem removes the page again. Because getCount reports Integer.MAX_VALUE for two or more
 * banners, positions are wrapped onto the list with a modulo, so the list is read on every page
 * creation.
 */
package app.home.pager;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;

import app.callback3.TextActions;
import app.media.AvatarLoaderKt;
import app.model2.Banner2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BannerPagerAdapter extends PagerAdapter {
    /**
     * The adapter keeps the caller's list reference, so later changes to that list affect the
     * pages created afterwards and the count.
     */
    @NotNull
    public final ArrayList<Banner2> banners;
    /**
     * Set from outside; ItemClickListener reads it on a banner tap and skips the deep-link
     * callback while it is null.
     */
    @Nullable
    public BannerListener2 listener;

    public interface BannerListener2 extends TextActions {
    }

    public BannerPagerAdapter(@NotNull ArrayList<Banner2> banners2) {
        this.banners = banners2;
    }

    @Override
    public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object object) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(object, "object");
        container.removeView((View) object);
    }

    @Override
    @NotNull
    public Object instantiateItem(@NotNull ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        View itemView = View.inflate(container.getContext(), R.layout.item_banner, (ViewGroup) null);
        // Wraps the virtual position onto the list, e.g. with three banners position 7 shows
        // banner 7 % 3 = 1. An empty list makes getCount return 0, so paging requests no page
        // here.
        Banner2 banner = this.banners.get(position % this.banners.size());
        Intrinsics.checkNotNullExpressionValue(banner, "listBanner[position % listBanner.size]");
        Banner2 banner2 = banner;
        RoundedImageView rivBanner = (RoundedImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.rivBanner);
        // The item layout must contain rivBanner; without it page creation fails with a
        // NullPointerException naming the missing ID.
        if (rivBanner == null) {
            String resourceName = itemView.getResources().getResourceName(R.id.rivBanner);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        FrameLayout root = (FrameLayout) itemView;
        // Glide is bound to the image view's context. After loading, taps are routed with type 0,
        // which needs this banner as target and this adapter as host to reach the listener.
        RequestManager with = Glide.with(rivBanner.getContext());
        Intrinsics.checkNotNullExpressionValue(with, "with(rivBanner.context)");
        AvatarLoaderKt.loadRoundedImage(with, banner2.getImgBanner(), 0, 0.0f, rivBanner);
        ((View) rivBanner).setOnClickListener(new ItemClickListener(0, banner2, this));
        // The inflated page itself is returned as the page key, which is why destroyItem casts the
        // key back to a View and isViewFromObject compares by identity.
        container.addView(itemView);
        Intrinsics.checkNotNullExpressionValue(itemView, "it");
        return itemView;
    }

    @Override
    public boolean isViewFromObject(@NotNull View view, @NotNull Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");
        return object == view;
    }

    // Fewer than two banners are shown as is, otherwise the pager loops "endlessly".
    @Override
    public int getCount() {
        boolean z;
        boolean z2;
        int size = this.banners.size();
        int i = 1;
        boolean z3 = true;
        if (size >= 0) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            z2 = false;
        } else {
            z2 = true;
        }
        // size is never negative, so z2 is always true and z3 survives only for sizes 0 and 1,
        // e.g. size 1 returns 1 while size 2 switches to Integer.MAX_VALUE.
        if (!z2 || size >= 2) {
            z3 = false;
        }
        if (!z3) {
            i = Integer.MAX_VALUE;
        }
        if (i == 1) {
            return this.banners.size();
        }
        return Integer.MAX_VALUE;
    }
}

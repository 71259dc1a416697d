/*
 * Shows a fixed three-image tutorial in a ViewPager. Each page is a RoundedImageView created in
 * code, centered without cropping, loaded from the drawable at its position and added to the
 * container; the view itself serves as the page key, so destroyItem removes it and
 * isViewFromObject compares by identity.
 */
package app.home.pager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import app.error.AppUtils;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TutorialPagerAdapter extends PagerAdapter {
    @NotNull
    public final List<Integer> images = AppUtils.listOfElements(Integer.valueOf(R.drawable.tut_discover_duet_0), Integer.valueOf(R.drawable.tut_discover_duet_1), Integer.valueOf(R.drawable.tut_discover_duet_2));

    @Override
    public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object object) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(object, "object");
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return this.images.size();
    }

    @Override
    @NotNull
    public Object instantiateItem(@NotNull ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        Context context = container.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "container.context");
        RoundedImageView it = new RoundedImageView(context, null, 6);
        it.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // position indexes the list directly and is valid from 0 up to getCount minus one.
        RoundedImageView.loadImage(it, this.images.get(position), 0, false, null, 14);
        container.addView(it);
        return it;
    }

    @Override
    public boolean isViewFromObject(@NotNull View view, @NotNull Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");
        return object == view;
    }
}

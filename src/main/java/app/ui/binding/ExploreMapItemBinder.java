/*
 * Builds an ExploreMapItemBinding for an ExploreMapItem view when invoked, from four required
 * children looked up in order: rivBanner, tvFriendCount, tvSee and viewOverlayBottom. Each lookup
 * is nested inside the success of the one before. The first missing child therefore ends the
 * method with a NullPointerException naming it.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.ExploreMapItem;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;

import app.binding.ExploreMapItemBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExploreMapItemBinder extends Lambda implements Function0 {

    public final ExploreMapItem item;

    public ExploreMapItemBinder(ExploreMapItem exploreMapItem) {
        // Passes the arity 0 expected for a Function0.
        super(0);
        this.item = exploreMapItem;
    }

    @Override
    public final Object invoke() {
        ExploreMapItem exploreMapItem = this.item;
        // i is updated before each lookup, so a null from findChildViewById for any id throws
        // NullPointerException naming that id.
        int i = R.id.rivBanner;
        RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(exploreMapItem, R.id.rivBanner);
        if (roundedImageView != null) {
            i = R.id.tvFriendCount;
            TextView textView = (TextView) ViewBindings.findChildViewById(exploreMapItem, R.id.tvFriendCount);
            if (textView != null) {
                i = R.id.tvSee;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(exploreMapItem, R.id.tvSee);
                if (textView2 != null) {
                    i = R.id.viewOverlayBottom;
                    // viewOverlayBottom must be a FrameLayout; a child of another type makes the
                    // cast throw ClassCastException rather than NullPointerException.
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(exploreMapItem, R.id.viewOverlayBottom);
                    if (frameLayout != null) {
                        // Constructor arguments are the root followed by the lookup order. Both
                        // TextViews share a type, so swapping them would still compile but would
                        // bind the wrong views.
                        return new ExploreMapItemBinding(exploreMapItem, roundedImageView, textView, textView2, frameLayout);
                    }
                }
            }
        }
        String resourceName = exploreMapItem.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

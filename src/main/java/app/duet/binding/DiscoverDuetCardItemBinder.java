/*
 * Function0 that builds a DiscoverDuetCardItemBinding by hand from a DiscoverDuetCardItem. It
 * looks up each required child view by ID and fails if any is absent. The seven children are
 * searched in a fixed order: play/pause button, thumbnail, name, title, overlay, progress and tag.
 * Each child is looked up only after the previous one was found.
 */
package app.duet.binding;

import android.view.View;
import android.widget.ImageView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.CircularProgressView;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.layout.DiscoverDuetCardItem;
import com.garrato.karaoke.ui.widget.textview.SimpleShadowTextView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

import databinding.DiscoverDuetCardItemBinding;

public final class DiscoverDuetCardItemBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * The root view; both the lookups and the error message resources come from it.
     */
    public final DiscoverDuetCardItem item;

    public DiscoverDuetCardItemBinder(DiscoverDuetCardItem discoverDuetCardItem) {
        super(0);
        this.item = discoverDuetCardItem;
    }

    @Override
    public final Object invoke() {
        DiscoverDuetCardItem discoverDuetCardItem = this.item;
        // i starts as the play/pause ID, so a failure of the first lookup already names it. Each
        // later failure overwrites i with the ID that was missing.
        int i = R.id.btnPlayPause;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(discoverDuetCardItem, i);
        if (imageView != null) {
            RoundedImageView roundedImageView = (RoundedImageView) androidx.viewbinding.ViewBindings.findChildViewById(discoverDuetCardItem, R.id.rivThumbnail);
            if (roundedImageView != null) {
                UsernameTextView usernameTextView = (UsernameTextView) androidx.viewbinding.ViewBindings.findChildViewById(discoverDuetCardItem, R.id.txtName);
                if (usernameTextView != null) {
                    SimpleShadowTextView simpleShadowTextView = (SimpleShadowTextView) androidx.viewbinding.ViewBindings.findChildViewById(discoverDuetCardItem, R.id.txtTitle);
                    if (simpleShadowTextView != null) {
                        View overlay = androidx.viewbinding.ViewBindings.findChildViewById(discoverDuetCardItem, R.id.vieOverlay);
                        if (overlay != null) {
                            CircularProgressView circularProgressView = (CircularProgressView) androidx.viewbinding.ViewBindings.findChildViewById(discoverDuetCardItem, R.id.vieProgress);
                            if (circularProgressView != null) {
                                View tag = androidx.viewbinding.ViewBindings.findChildViewById(discoverDuetCardItem, R.id.vieTag);
                                if (tag != null) {
                                    // The binding is built only when all seven children are found,
                                    // with the root item first and the children in lookup order.
                                    return new DiscoverDuetCardItemBinding(discoverDuetCardItem, imageView, roundedImageView, usernameTextView, simpleShadowTextView, overlay, circularProgressView, tag);
                                }
                                i = R.id.vieTag;
                            } else {
                                i = R.id.vieProgress;
                            }
                        } else {
                            i = R.id.vieOverlay;
                        }
                    } else {
                        i = R.id.txtTitle;
                    }
                } else {
                    i = R.id.txtName;
                }
            } else {
                i = R.id.rivThumbnail;
            }
        }
        // The missing ID is turned into its resource name for the message. For example, if txtName
        // is absent, i holds R.id.txtName and the NullPointerException text ends with that name.
        // Lookups stop at the first missing view, so later gaps go unreported.
        String resourceName = discoverDuetCardItem.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

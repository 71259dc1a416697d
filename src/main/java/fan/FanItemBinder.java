/*
 * Builds the view binding for a SimpleFanItem by looking up three children by id: the avatar
 * image, the star image and the count text, in that order. If all three are found, it returns an
 * ItemFanSimpleBinding over them. At the first lookup that returns null, it stops and throws
 * NullPointerException naming that view's resource. It must therefore run only after the item's
 * children exist.
 */
package fan;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.binding.ItemFanSimpleBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.dialog.bottom.comment.fan.SimpleFanItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FanItemBinder extends Lambda implements Function0 {
    public final SimpleFanItem $this_viewBinding;

    public FanItemBinder(SimpleFanItem simpleFanItem) {
        super(0);
        this.$this_viewBinding = simpleFanItem;
    }

    @Override
    public final Object invoke() {
        SimpleFanItem simpleFanItem = this.$this_viewBinding;
        // Holds the id of the view looked up last, for the error message
        int i = R.id.imgAvatar;
        ImageView imgAvatar = (ImageView) ViewBindings.findChildViewById(simpleFanItem, R.id.imgAvatar);
        if (imgAvatar != null) {
            i = R.id.imgStar;
            ImageView imgStar = (ImageView) ViewBindings.findChildViewById(simpleFanItem, R.id.imgStar);
            if (imgStar != null) {
                i = R.id.txtCount;
                TextView txtCount = (TextView) ViewBindings.findChildViewById(simpleFanItem, R.id.txtCount);
                if (txtCount != null) {
                    return new ItemFanSimpleBinding(simpleFanItem, imgAvatar, imgStar, txtCount);
                }
            }
        }
        String resourceName = simpleFanItem.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

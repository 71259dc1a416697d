/*
 * Builds a FolloweeItemBinding for a FolloweeItem from the item and seven required child views
 * found by ID: a TextView, two RoundedImageViews, another TextView, a UsernameTextView, a
 * LoadingBar and an AvatarRippleView. Lookups are nested, so each runs only after the one before
 * succeeded. i tracks the ID currently sought. When a lookup returns null, control falls to the
 * end, where that ID's resource name is put in a NullPointerException. Each invoke repeats the
 * search.
 */
package app.ui.binding;

import android.widget.TextView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.AvatarRippleView;
import com.garrato.karaoke.ui.adapter.item.FolloweeItem;
import com.garrato.karaoke.ui.adapter.item.LoadingBar;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

import androidx.viewbinding.ViewBindings;
import app.binding.FolloweeItemBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FolloweeItemBinder extends Lambda implements Function0 {

    public final FolloweeItem followeeItem;

    public FolloweeItemBinder(FolloweeItem followeeItem) {
        super(0);
        this.followeeItem = followeeItem;
    }

    @Override
    public final Object invoke() {
        FolloweeItem followeeItem = this.followeeItem;

        // i is set before each lookup; after a failure it is not changed again.
        int i = R.id.btnFollow;
        TextView btnFollow = (TextView) ViewBindings.findChildViewById(followeeItem, R.id.btnFollow);
        if (btnFollow != null) {
            i = R.id.rivAvatar;
            // rivAvatar and rivThumbnail have different IDs but the same type, so swapping them in
            // the constructor call below would still compile.
            RoundedImageView rivAvatar = (RoundedImageView) ViewBindings.findChildViewById(followeeItem, R.id.rivAvatar);
            if (rivAvatar != null) {
                i = R.id.rivThumbnail;
                RoundedImageView rivThumbnail = (RoundedImageView) ViewBindings.findChildViewById(followeeItem, R.id.rivThumbnail);
                if (rivThumbnail != null) {
                    i = R.id.txtListen;
                    TextView txtListen = (TextView) ViewBindings.findChildViewById(followeeItem, R.id.txtListen);
                    if (txtListen != null) {
                        i = R.id.txtName;
                        UsernameTextView txtName = (UsernameTextView) ViewBindings.findChildViewById(followeeItem, R.id.txtName);
                        if (txtName != null) {
                            i = R.id.vieLoading;
                            LoadingBar vieLoading = (LoadingBar) ViewBindings.findChildViewById(followeeItem, R.id.vieLoading);
                            if (vieLoading != null) {
                                i = R.id.vieRipple;
                                AvatarRippleView vieRipple = (AvatarRippleView) ViewBindings.findChildViewById(followeeItem, R.id.vieRipple);
                                if (vieRipple != null) {
                                    return new FolloweeItemBinding(followeeItem, btnFollow, rivAvatar, rivThumbnail, txtListen, txtName, vieLoading, vieRipple);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a missing vieLoading leaves i at R.id.vieLoading, so that ID's resource
        // name goes into the message.
        String resourceName = followeeItem.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}

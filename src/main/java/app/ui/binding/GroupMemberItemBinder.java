/*
 * Builds a GroupMemberItemBinding for a GroupMemberItem view when invoked, finding aivAvatar,
 * btnMore, imgKey, txtName and txtRole inside the item in that order. All five must exist. The
 * nested null checks return a binding only when every lookup succeeds; otherwise the method throws
 * with the name of the first missing ID. Every call repeats the lookups and creates a new binding.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.binding.GroupMemberItemBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.GroupMemberItem;
import com.garrato.karaoke.ui.widget.imageview.AvatarImageView;
import com.garrato.karaoke.ui.widget.imageview.ZoomableImageView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GroupMemberItemBinder extends Lambda implements Function0 {
    public final GroupMemberItem item;

    @Override
    public final Object invoke() {
        GroupMemberItemBinding binding;
        GroupMemberItem item = this.item;
        // Holds the ID of the current lookup. For example, with the first three found and txtName
        // absent, control skips to the throw with viewId equal to R.id.txtName.
        int viewId = R.id.aivAvatar;
        AvatarImageView aIV = (AvatarImageView) ViewBindings.findChildViewById(item, R.id.aivAvatar);
        if (aIV != null) {
            viewId = R.id.btnMore;
            ZoomableImageView bM = (ZoomableImageView) ViewBindings.findChildViewById(item, R.id.btnMore);
            if (bM != null) {
                viewId = R.id.imgKey;
                ImageView iK = (ImageView) ViewBindings.findChildViewById(item, R.id.imgKey);
                if (iK != null) {
                    viewId = R.id.txtName;
                    UsernameTextView t = (UsernameTextView) ViewBindings.findChildViewById(item, R.id.txtName);
                    if (t != null) {
                        viewId = R.id.txtRole;
                        TextView tR = (TextView) ViewBindings.findChildViewById(item, R.id.txtRole);
                        if (tR != null) {
                            // The item itself is passed as the binding's root view.
                            binding = new GroupMemberItemBinding(
                                item,
                                aIV,
                                bM,
                                iK,
                                t,
                                tR
                            );
                            return binding;
                        }
                    }
                }
            }
        }
        String resourceName = item.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public GroupMemberItemBinder(GroupMemberItem item) {
        // Lambda arity 0, matching Function0.
        super(0);
        this.item = item;
    }
}

/*
 * Binds a group row in one of two forms, chosen by which constructor is used. The first sets kind
 * to 0 and takes a LinearLayout root with a GroupAvatarImageView avatar and an ImageView badge.
 * The second sets kind to 1 and takes a RelativeLayout in the avatar slot with an
 * EllipsizedTextView badge. getRoot reads kind to decide which stored view to return.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrato.karaoke.ui.widget.imageview.GroupAvatarImageView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

import androidx.viewbinding.ViewBinding;

public final class GroupItemBinding implements ViewBinding {

    // 0: rooted at the LinearLayout, 1: rooted at the RelativeLayout held in avatar
    public final int kind;
    public final LinearLayout root;
    /**
     * Declared as a plain View because it holds a GroupAvatarImageView under kind 0 and a
     * RelativeLayout under kind 1.
     */
    public final View avatar;
    public final TextView primaryText;
    public final View badge;
    public final TextView secondaryText;
    public final TextView tertiaryText;

    public GroupItemBinding(final LinearLayout root, final GroupAvatarImageView avatar,
                     final TextView primaryText,
        final ImageView badge, final TextView secondaryText, final TextView tertiaryText) {
        this.kind = 0;
    this.root = root;
    this.avatar = avatar;
    this.primaryText = primaryText;
    this.badge = badge;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }

    @Override
    public final View getRoot() {
        // Under kind 1 the root is the avatar field cast to RelativeLayout, and the LinearLayout
        // field is not returned.
        switch (kind) {
            case 0:
                return root;
            default:
                return (RelativeLayout) avatar;
        }
    }

    /**
     * The parameter order differs from the first constructor: avatar comes first, then
     * primaryText, then root. The badge type differs as well, so calls resolve to one constructor
     * or the other by argument types.
     */
    public GroupItemBinding(final RelativeLayout avatar, final TextView primaryText,
                     final LinearLayout root,
                     final EllipsizedTextView badge,
                     final TextView secondaryText, final TextView tertiaryText) {
        this.kind = 1;
        this.avatar = avatar;
        this.primaryText = primaryText;
        this.root = root;
        this.badge = badge;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }
}

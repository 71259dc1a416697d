/*
 * Inflates the account header layout and holds its avatar and name views along with the root,
 * whose layout class is recorded in variant. inflate looks up each required child by id and throws
 * a NullPointerException naming the first one it cannot find. getRoot then casts the root back
 * according to variant.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class AccountHeaderBinding implements ViewBinding {
    /** 0 when the root is a FrameLayout, otherwise a LinearLayout. */
    public final int variant;
    public final ViewGroup rootView;

    public final View avatar;
    public final View name;

    /**
     * Nothing here ties variant to the real class of rootViewGroup. A mismatch only shows up
     * later, when the cast in getRoot throws ClassCastException.
     */
    public AccountHeaderBinding(ViewGroup rootViewGroup, View avatar, View name, int variant) {
        this.variant = variant;
        this.rootView = rootViewGroup;
        this.avatar = avatar;
        this.name = name;
    }

    public static AccountHeaderBinding inflate(
            LayoutInflater inflater, LinearLayout parent) {
        // attachToRoot is false, so parent only supplies layout params and the caller must attach
        // the returned root itself.
        View root = inflater.inflate(R.layout.layout_header_account, parent, false);
        int id;
        // The do/while(false) lets each failed lookup break to the single throw below, with id
        // still holding the id that was not found. For example, if the avatar is found but txtName
        // is missing, id is R.id.txtName.
        do {
            id = R.id.rivAvatar;
            final RoundedImageView avatar = (RoundedImageView) ViewBindings.findChildViewById(root, id);
            if (avatar == null) break;

            id = R.id.txtName;
            final TextView name = (TextView) ViewBindings.findChildViewById(root, id);
            if (name == null) break;

            // This always builds variant 1, so the inflated root must be a LinearLayout or this
            // cast throws ClassCastException.
            return new AccountHeaderBinding((LinearLayout) root, avatar, name, 1);
        } while (false);
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        switch (variant) {
            case 0:
                return (FrameLayout) rootView;
            default:
                return (LinearLayout) rootView;
        }
    }
}

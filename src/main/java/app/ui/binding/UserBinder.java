/*
 * Builds a UserItemBinding from six child views of a UserItem, checked in order from the follow
 * button to the view count. Each view must exist with the expected widget type. The first absent
 * one is named in a NullPointerException, and no binding is made.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.binding.UserItemBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.UserItem;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserBinder extends Lambda<UserItemBinding> implements Function0<UserItemBinding> {
    public final UserItem item;

    public UserBinder(UserItem userItem) {
        super(0);
        this.item = userItem;
    }

    @Override
    public final UserItemBinding invoke() {
        // Records the missing view's ID for the error message; it is not read on success.
        int i;
        TextView textView = (TextView) ViewBindings.findChildViewById(this.item, R.id.btnFollow);
        if (textView != null) {
            RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(this.item, R.id.rivAvatar);
            if (roundedImageView != null) {
                TextView textView2 = (TextView) ViewBindings.findChildViewById(this.item, R.id.txtFollowCount);
                if (textView2 != null) {
                    // txtName must be a UsernameTextView, while the other labels only need to be
                    // TextViews.
                    UsernameTextView usernameTextView = (UsernameTextView) ViewBindings.findChildViewById(this.item, R.id.txtName);
                    if (usernameTextView != null) {
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(this.item, R.id.txtSeparator);
                        if (textView3 != null) {
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(this.item, R.id.txtViewCount);
                            if (textView4 != null) {
                                // The item is the binding root, followed by the six views in
                                // lookup order, matching the constructor.
                                return new UserItemBinding(this.item, textView, roundedImageView, textView2, usernameTextView, textView3, textView4);
                            }
                            i = R.id.txtViewCount;
                        } else {
                            i = R.id.txtSeparator;
                        }
                    } else {
                        i = R.id.txtName;
                    }
                } else {
                    i = R.id.txtFollowCount;
                }
            } else {
                i = R.id.rivAvatar;
            }
        } else {
            i = R.id.btnFollow;
        }
        // Example: with txtSeparator and txtViewCount both absent, txtSeparator is reported,
        // because it is checked first.
        String resourceName = this.item.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

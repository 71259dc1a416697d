/*
 * Builds a UserAreaItemBinding from four child views of a UserAreaItem, looked up in this order:
 * avatar, username, active marker and border. The first missing ID ends the search and is reported
 * by name in a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import app.binding.UserAreaItemBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.UserAreaItem;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserAreaBinder extends Lambda<UserAreaItemBinding> implements Function0<UserAreaItemBinding> {
    public final UserAreaItem item;

    public UserAreaBinder(UserAreaItem userAreaItem) {
        super(0);
        this.item = userAreaItem;
    }

    @Override
    public final UserAreaItemBinding invoke() {
        // Holds the failing ID; every path that reaches the throw assigns it.
        int i;
        RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(this.item, R.id.rivAvatar);
        if (roundedImageView != null) {
            UsernameTextView usernameTextView = (UsernameTextView) ViewBindings.findChildViewById(this.item, R.id.tvUsername);
            if (usernameTextView != null) {
                // viewActive is bound as a plain View while viewBorder must be an ImageView, so
                // only the border's widget type is constrained.
                View findView = ViewBindings.findChildViewById(this.item, R.id.viewActive);
                if (findView != null) {
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(this.item, R.id.viewBorder);
                    if (imageView != null) {
                        // The item is the binding root, followed by the four views in lookup
                        // order.
                        return new UserAreaItemBinding(this.item, roundedImageView, usernameTextView, findView, imageView);
                    }
                    i = R.id.viewBorder;
                } else {
                    i = R.id.viewActive;
                }
            } else {
                i = R.id.tvUsername;
            }
        } else {
            i = R.id.rivAvatar;
        }
        // The message carries the resource name rather than the raw integer; for example, a
        // missing tvUsername is reported even if viewBorder is also absent.
        String resourceName = this.item.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

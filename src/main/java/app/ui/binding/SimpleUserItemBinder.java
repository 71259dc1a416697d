/*
 * Builds a SimpleUserItemViewBinding for a SimpleUserItem view when invoked, from rivAvatar and
 * txtName looked up inside the item in that order. Each call returns a new binding rooted at the
 * item, or throws naming the first missing ID.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;

import app.binding.SimpleUserItemViewBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.SimpleUserItem;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SimpleUserItemBinder extends Lambda implements Function0 {
    public final SimpleUserItem item;

    @Override
    public final Object invoke() {
        SimpleUserItemViewBinding binding;
        SimpleUserItem item = this.item;
        // If rivAvatar is missing, txtName is never searched and the message names rivAvatar. If
        // only txtName is missing, viewId has already moved on and the message names txtName.
        int viewId = R.id.rivAvatar;
        RoundedImageView rA = (RoundedImageView) ViewBindings.findChildViewById(item, R.id.rivAvatar);
        if (rA != null) {
            viewId = R.id.txtName;
            UsernameTextView t = (UsernameTextView) ViewBindings.findChildViewById(item, R.id.txtName);
            if (t != null) {
                binding = new SimpleUserItemViewBinding(
                    item,
                    rA,
                    t
                );
                return binding;
            }
        }
        String resourceName = item.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public SimpleUserItemBinder(SimpleUserItem item) {
        super(0);
        this.item = item;
    }
}

/*
 * Builds a PlayerItemViewBinding when invoked by looking up icoPrivacy and then txtCreatedTime.
 * Unlike the other binders here, the search root is not the item itself but
 * item.getBinding().rootView, and that root is cast to PlayerItem to serve as the new binding's
 * root. A missing child leads to a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.binding.PlayerItemViewBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.PlayerItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlayerItemBinder extends Lambda implements Function0 {
    public final PlayerItem item;

    @Override
    public final Object invoke() {
        PlayerItemViewBinding binding;
        View rootView = this.item.getBinding().rootView;
        int viewId = R.id.icoPrivacy;
        ImageView iP = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icoPrivacy);
        if (iP != null) {
            viewId = R.id.txtCreatedTime;
            TextView tCT = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtCreatedTime);
            if (tCT != null) {
                // Requires the root view to be a PlayerItem; otherwise this cast throws
                // ClassCastException.
                binding = new PlayerItemViewBinding(
                    (PlayerItem) rootView,
                    iP,
                    tCT
                );
                return binding;
            }
        }

        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public PlayerItemBinder(PlayerItem item) {
        super(0);
        this.item = item;
    }
}

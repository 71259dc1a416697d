/*
 * A zero-argument function that builds the view binding for an EffectItem. It finds the item's
 * thumbnail image and name text children, and it throws a NullPointerException naming the first
 * child that is missing.
 */
package effect;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import binding.EffectItemViewBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.dialog.bottom.effect.EffectItem;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EffectItemBinder extends Lambda implements Function0 {
    public final EffectItem item;

    public EffectItemBinder(EffectItem effectItem) {
        super(0);
        this.item = effectItem;
    }

    @Override
    public final Object invoke() {
        EffectItem effectItem = this.item;
        // id tracks the current lookup, so the error message reports the view that was not found.
        int id = R.id.rivThumbnail;
        View findViewById = ViewBindings.findChildViewById(effectItem, id);
        if (findViewById != null) {
            id = R.id.txtEffectName;
            View findViewById2 = ViewBindings.findChildViewById(effectItem, id);
            if (findViewById2 != null) {
                // The casts expect a RoundedImageView and a TextView; a child of any other type
                // throws ClassCastException.
                return new EffectItemViewBinding(effectItem, (RoundedImageView) findViewById, (TextView) findViewById2);
            }
        }
        String resourceName = effectItem.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

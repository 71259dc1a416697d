/*
 * Builds a StarItemBinding for a StarItem view when invoked by looking up nine required children
 * inside the item, in this order: aivAvatar, btnFollow, icoStatus, levelView, txtName, txtNew,
 * txtRank, vieHighlight and vieScore. The lookups are nested, so each runs only after the previous
 * one succeeded. The binding is built only when all nine are present, with the item as its root.
 * If any lookup returns null, the chain unwinds to the throw, which turns the tracked ID into a
 * resource name for the message. Each call repeats the search and returns a new binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.binding.StarItemBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.StarItem;
import com.garrato.karaoke.ui.widget.FireScoreView;
import com.garrato.karaoke.ui.widget.LevelView;
import com.garrato.karaoke.ui.widget.imageview.AvatarImageView;
import com.garrato.karaoke.ui.widget.imageview.ZoomableImageView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StarItemBinder extends Lambda implements Function0 {
    public final StarItem item;

    @Override
    public final Object invoke() {
        StarItemBinding binding;
        StarItem item = this.item;
        // viewId is updated before every lookup so it always names the view being searched. For
        // example, if the first six resolve and txtRank returns null, viewId is R.id.txtRank and
        // the thrown message ends with its resource name; vieHighlight and vieScore are then never
        // searched.
        int viewId = R.id.aivAvatar;
        AvatarImageView aIV = (AvatarImageView) ViewBindings.findChildViewById(item, R.id.aivAvatar);
        if (aIV != null) {
            viewId = R.id.btnFollow;
            ZoomableImageView bF = (ZoomableImageView) ViewBindings.findChildViewById(item, R.id.btnFollow);
            if (bF != null) {
                viewId = R.id.icoStatus;
                ImageView iS = (ImageView) ViewBindings.findChildViewById(item, R.id.icoStatus);
                if (iS != null) {
                    viewId = R.id.levelView;
                    LevelView lV = (LevelView) ViewBindings.findChildViewById(item, R.id.levelView);
                    if (lV != null) {
                        viewId = R.id.txtName;
                        UsernameTextView t = (UsernameTextView) ViewBindings.findChildViewById(item, R.id.txtName);
                        if (t != null) {
                            viewId = R.id.txtNew;
                            TextView tN = (TextView) ViewBindings.findChildViewById(item, R.id.txtNew);
                            if (tN != null) {
                                viewId = R.id.txtRank;
                                TextView tR = (TextView) ViewBindings.findChildViewById(item, R.id.txtRank);
                                if (tR != null) {
                                    viewId = R.id.vieHighlight;
                                    // vieHighlight is kept as a plain View, so it needs no cast
                                    // and any view type with this ID is accepted.
                                    View vH = ViewBindings.findChildViewById(item, R.id.vieHighlight);
                                    if (vH != null) {
                                        viewId = R.id.vieScore;
                                        FireScoreView vS = (FireScoreView) ViewBindings.findChildViewById(item, R.id.vieScore);
                                        if (vS != null) {
                                            // Arguments follow the item in the same order as the
                                            // lookups above.
                                            binding = new StarItemBinding(
                                                item,
                                                aIV,
                                                bF,
                                                iS,
                                                lV,
                                                t,
                                                tN,
                                                tR,
                                                vH,
                                                vS
                                            );
                                            return binding;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = item.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public StarItemBinder(StarItem item) {
        // Lambda arity 0, matching the no-argument invoke of Function0.
        super(0);
        this.item = item;
    }
}

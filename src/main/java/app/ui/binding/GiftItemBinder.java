/*
 * Builds a GiftItemViewBinding for a GiftItem view on each invoke by looking up five required
 * children inside the item, in this order: imgCoin, imgGift, txtName, txtValue and vieBackground.
 * When all five are found, they are passed with the item as root to the binding constructor. The
 * first one missing stops the chain and raises a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.binding.GiftItemViewBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.GiftItem;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GiftItemBinder extends Lambda implements Function0 {
    public final GiftItem item;

    @Override
    public final Object invoke() {
        GiftItemViewBinding binding;
        GiftItem item = this.item;
        // viewId tracks the lookup in progress. For example, if imgCoin, imgGift and txtName
        // resolve but txtValue returns null, the nested ifs fall through with viewId still set to
        // R.id.txtValue.
        int viewId = R.id.imgCoin;
        ImageView iC = (ImageView) ViewBindings.findChildViewById(item, R.id.imgCoin);
        if (iC != null) {
            viewId = R.id.imgGift;
            RoundedImageView iG = (RoundedImageView) ViewBindings.findChildViewById(item, R.id.imgGift);
            if (iG != null) {
                viewId = R.id.txtName;
                EllipsizedTextView t = (EllipsizedTextView) ViewBindings.findChildViewById(item, R.id.txtName);
                if (t != null) {
                    viewId = R.id.txtValue;
                    TextView tV = (TextView) ViewBindings.findChildViewById(item, R.id.txtValue);
                    if (tV != null) {
                        viewId = R.id.vieBackground;
                        // Kept as a plain View with no cast, so any view type with this ID
                        // satisfies the check.
                        View vB = ViewBindings.findChildViewById(item, R.id.vieBackground);
                        if (vB != null) {
                            binding = new GiftItemViewBinding(
                                item,
                                iC,
                                iG,
                                t,
                                tV,
                                vB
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

    public GiftItemBinder(GiftItem item) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.item = item;
    }
}

/*
 * Builds a RecordClusterItemViewBinding for a RecordClusterItem view when invoked. It uses six
 * required children found inside the item in a fixed order: aivAvatar, rivThumbnail, txtDistance,
 * txtHighlight, txtName and txtTitle. Each lookup is nested under the previous one's null check,
 * so the binding is built only when all six exist, with the item as its root. Any missing view
 * ends the chain and leads to a NullPointerException that names it. Every call searches afresh and
 * returns a new binding.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.binding.RecordClusterItemViewBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.RecordClusterItem;
import com.garrato.karaoke.ui.widget.imageview.AvatarImageView;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecordClusterItemBinder extends Lambda implements Function0 {
    public final RecordClusterItem item;

    @Override
    public final Object invoke() {
        RecordClusterItemViewBinding binding;
        RecordClusterItem item = this.item;
        // viewId is reassigned just before each lookup. For example, if the first four resolve and
        // txtName returns null, the chain unwinds with viewId equal to R.id.txtName and the
        // message names it.
        int viewId = R.id.aivAvatar;
        AvatarImageView aIV = (AvatarImageView) ViewBindings.findChildViewById(item, R.id.aivAvatar);
        if (aIV != null) {
            viewId = R.id.rivThumbnail;
            RoundedImageView rIV = (RoundedImageView) ViewBindings.findChildViewById(item, R.id.rivThumbnail);
            if (rIV != null) {
                viewId = R.id.txtDistance;
                EllipsizedTextView tD = (EllipsizedTextView) ViewBindings.findChildViewById(item, R.id.txtDistance);
                if (tD != null) {
                    viewId = R.id.txtHighlight;
                    TextView tH = (TextView) ViewBindings.findChildViewById(item, R.id.txtHighlight);
                    if (tH != null) {
                        viewId = R.id.txtName;
                        UsernameTextView t = (UsernameTextView) ViewBindings.findChildViewById(item, R.id.txtName);
                        if (t != null) {
                            viewId = R.id.txtTitle;
                            EllipsizedTextView iv = (EllipsizedTextView) ViewBindings.findChildViewById(item, R.id.txtTitle);
                            if (iv != null) {
                                // Arguments follow the item in the same order as the lookups
                                // above.
                                binding = new RecordClusterItemViewBinding(
                                    item,
                                    aIV,
                                    rIV,
                                    tD,
                                    tH,
                                    t,
                                    iv
                                );
                                return binding;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = item.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public RecordClusterItemBinder(RecordClusterItem item) {
        // Arity 0, matching Function0.
        super(0);
        this.item = item;
    }
}

/*
 * Builds a RecordItemViewBinding for a RecordItem view when invoked by finding aivAvatar,
 * rivThumbnail, txtName, txtTitle and txtViewer inside the item, in that order. It returns a new
 * binding rooted at the item only when all five are non-null. The first null lookup ends the
 * search, and the method throws a NullPointerException carrying that view's resource name. Results
 * are not cached, so each invoke repeats the lookups.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.binding.RecordItemViewBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.RecordItem;
import com.garrato.karaoke.ui.widget.imageview.AvatarImageView;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecordItemBinder extends Lambda implements Function0 {
    public final RecordItem item;

    @Override
    public final Object invoke() {
        RecordItemViewBinding binding;
        RecordItem item = this.item;
        // Always set to the ID about to be searched. If aivAvatar and rivThumbnail are found but
        // txtName is not, viewId is R.id.txtName when the throw runs.
        int viewId = R.id.aivAvatar;
        AvatarImageView aIV = (AvatarImageView) ViewBindings.findChildViewById(item, R.id.aivAvatar);
        if (aIV != null) {
            viewId = R.id.rivThumbnail;
            RoundedImageView rTV = (RoundedImageView) ViewBindings.findChildViewById(item, R.id.rivThumbnail);
            if (rTV != null) {
                viewId = R.id.txtName;
                UsernameTextView t = (UsernameTextView) ViewBindings.findChildViewById(item, R.id.txtName);
                if (t != null) {
                    viewId = R.id.txtTitle;
                    EllipsizedTextView iv = (EllipsizedTextView) ViewBindings.findChildViewById(item, R.id.txtTitle);
                    if (iv != null) {
                        viewId = R.id.txtViewer;
                        TextView tV = (TextView) ViewBindings.findChildViewById(item, R.id.txtViewer);
                        if (tV != null) {
                            binding = new RecordItemViewBinding(
                                item,
                                aIV,
                                rTV,
                                t,
                                iv,
                                tV
                            );
                            return binding;
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null.
        String resourceName = item.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public RecordItemBinder(RecordItem item) {
        // Arity 0 for Function0.
        super(0);
        this.item = item;
    }
}

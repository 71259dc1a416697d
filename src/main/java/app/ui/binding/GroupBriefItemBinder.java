/*
 * Builds a GroupBriefItemViewBinding for a GroupBriefItem view on demand. invoke finds bgRole,
 * ivRole, rivThumbnail and txtGroupName inside the item, in that order, and returns a new binding
 * rooted at the item. Nothing is cached, so each invoke repeats the search.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import app.binding.GroupBriefItemViewBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.GroupBriefItem;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GroupBriefItemBinder extends Lambda implements Function0 {
    public final GroupBriefItem item;

    @Override
    public final Object invoke() {
        GroupBriefItem item = this.item;
        // Updated before each lookup, so when one returns null the exception below names that
        // view. If bgRole is absent, no later ID is searched and the message names bgRole.
        int viewId = R.id.bgRole;
        View bR = ViewBindings.findChildViewById(item, R.id.bgRole);
        if (bR != null) {
            viewId = R.id.ivRole;
            ImageView iR = (ImageView) ViewBindings.findChildViewById(item, R.id.ivRole);
            if (iR != null) {
                viewId = R.id.rivThumbnail;
                RoundedImageView rT = (RoundedImageView) ViewBindings.findChildViewById(item, R.id.rivThumbnail);
                if (rT != null) {
                    viewId = R.id.txtGroupName;
                    EllipsizedTextView tGN = (EllipsizedTextView) ViewBindings.findChildViewById(item, R.id.txtGroupName);
                    if (tGN != null) {
                        return new GroupBriefItemViewBinding(
                            item,
                            bR,
                            iR,
                            rT,
                            tGN
                        );
                    }
                }
            }
        }
        // Resolves the ID to its resource name only to build the error message.
        String resourceName = item.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public GroupBriefItemBinder(GroupBriefItem item) {
        super(0);
        this.item = item;
    }
}

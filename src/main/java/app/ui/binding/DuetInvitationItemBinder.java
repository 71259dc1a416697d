/*
 * Kotlin Function0 that, when invoked, builds an ItemDuetInvitationBinding from an already
 * inflated DuetInvitationItem view. It looks up four children in a fixed order, each only after
 * the previous one was found, and passes them to the binding with the item as its root. A failed
 * lookup throws a NullPointerException naming the missing view.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.binding.ItemDuetInvitationBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.DuetInvitationItem;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DuetInvitationItemBinder extends Lambda implements Function0 {
    public final DuetInvitationItem item;

    public DuetInvitationItemBinder(DuetInvitationItem item) {
        super(0);
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // id always holds the id being looked up; if ivAvatar is found but ivThumb is not, the
        // message names ivThumb by its fully qualified package:type/entry resource name.
        int id = R.id.ivAvatar;
        ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(item, R.id.ivAvatar);
        if (ivAvatar != null) {
            id = R.id.ivThumb;
            ImageView ivThumb = (ImageView) ViewBindings.findChildViewById(item, R.id.ivThumb);
            if (ivThumb != null) {
                id = R.id.txtContent;
                TextView txtContent = (TextView) ViewBindings.findChildViewById(item, R.id.txtContent);
                if (txtContent != null) {
                    id = R.id.txtJoinedDuet;
                    TextView txtJoinedDuet = (TextView) ViewBindings.findChildViewById(item, R.id.txtJoinedDuet);
                    if (txtJoinedDuet != null) {
                        return new ItemDuetInvitationBinding(
                                item, ivAvatar, ivThumb, txtContent, txtJoinedDuet
                        );
                    }
                }
            }
        }
        String missingId = item.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Builds an InvitationHistoryItemBinding from three text views inside an InvitationHistoryItem,
 * checking content, point and time in that order. It throws a NullPointerException that names the
 * first missing ID.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.binding.InvitationHistoryItemBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.InvitationHistoryItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InvitationHistoryBinder extends Lambda<InvitationHistoryItemBinding> implements Function0<InvitationHistoryItemBinding> {
    public final InvitationHistoryItem item;

    public InvitationHistoryBinder(InvitationHistoryItem invitationHistoryItem) {
        super(0);
        this.item = invitationHistoryItem;
    }

    @Override
    public final InvitationHistoryItemBinding invoke() {
        // Assigned only on a failure branch, where it holds the ID reported in the exception.
        int i;
        TextView textView = (TextView) ViewBindings.findChildViewById(this.item, R.id.txtContent);
        if (textView != null) {
            TextView textView2 = (TextView) ViewBindings.findChildViewById(this.item, R.id.txtPoint);
            if (textView2 != null) {
                TextView textView3 = (TextView) ViewBindings.findChildViewById(this.item, R.id.txtTime);
                if (textView3 != null) {
                    // The item itself is passed as the binding root, ahead of the three views.
                    return new InvitationHistoryItemBinding(this.item, textView, textView2, textView3);
                }
                i = R.id.txtTime;
            } else {
                i = R.id.txtPoint;
            }
        } else {
            i = R.id.txtContent;
        }
        // Resolves the numeric ID to its resource name so the message identifies the view; if
        // txtPoint is missing, txtTime is never looked up.
        String resourceName = this.item.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

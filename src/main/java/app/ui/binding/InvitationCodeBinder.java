/*
 * Builds an InvitationCodeItemBinding from the child views of an InvitationCodeItem, which is both
 * the search root and the binding root. invoke() finds five views by ID in a fixed order. The
 * first missing one stops the chain and is reported in a NullPointerException carrying its
 * resource name.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.binding.InvitationCodeItemBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.InvitationCodeItem;
import com.garrato.karaoke.ui.widget.textview.BlinkTextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InvitationCodeBinder extends Lambda<InvitationCodeItemBinding> implements Function0<InvitationCodeItemBinding> {
    public final InvitationCodeItem item;

    public InvitationCodeBinder(InvitationCodeItem invitationCodeItem) {
        super(0);
        this.item = invitationCodeItem;
    }

    @Override
    public final InvitationCodeItemBinding invoke() {
        // Set to the ID of the first missing view; it is only read on the failure path.
        int i;
        TextView textView = (TextView) ViewBindings.findChildViewById(this.item, R.id.btnInput);
        if (textView != null) {
            EditText editText = (EditText) ViewBindings.findChildViewById(this.item, R.id.edtInput);
            if (editText != null) {
                // lytInput must be a LinearLayout and txtTitle a BlinkTextView in the layout, or
                // the cast fails with ClassCastException instead of the missing-view message.
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(this.item, R.id.lytInput);
                if (linearLayout != null) {
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(this.item, R.id.txtError);
                    if (textView2 != null) {
                        BlinkTextView blinkTextView = (BlinkTextView) ViewBindings.findChildViewById(this.item, R.id.txtTitle);
                        if (blinkTextView != null) {
                            // Views are passed after the root in lookup order, matching the
                            // constructor's parameters.
                            return new InvitationCodeItemBinding(this.item, textView, editText, linearLayout, textView2, blinkTextView);
                        }
                        i = R.id.txtTitle;
                    } else {
                        i = R.id.txtError;
                    }
                } else {
                    i = R.id.lytInput;
                }
            } else {
                i = R.id.edtInput;
            }
        } else {
            i = R.id.btnInput;
        }
        // Example: if both edtInput and txtError are absent, edtInput is reported, because it is
        // checked earlier.
        String resourceName = this.item.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * Handles a click on an invitation code item by expanding the item and then showing the soft
 * keyboard for its code input field. It uses the binding that was captured with the item at
 * construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import app.binding.InvitationCodeItemBinding;
import app.ui.view.ViewUtils;

import com.garrato.karaoke.ui.adapter.item.InvitationCodeItem;

import kotlin.jvm.internal.Intrinsics;

public final class InvitationSubmitClickListener implements View.OnClickListener {
    public final InvitationCodeItem item;
    public final InvitationCodeItemBinding binding;

    public InvitationSubmitClickListener(InvitationCodeItem invitationCodeItem, InvitationCodeItemBinding invitationCodeItemBinding) {
        this.item = invitationCodeItem;
        this.binding = invitationCodeItemBinding;
    }

    @Override
    public final void onClick(View view) {
        int i = InvitationCodeItem.DEFAULT_FLAG;
        // Both captured references are checked for null before any view is touched, so a null item
        // or binding throws at once.
        Intrinsics.checkNotNullParameter(this.item, "this$0");
        Intrinsics.checkNotNullParameter(this.binding, "$this_with");
        this.item.expand();
        EditText editText = this.binding.edtInput;
        Intrinsics.checkNotNullExpressionValue(editText, "edtInput");
        ViewUtils.showKeyboard(editText);
    }
}

/*
 * Handles two kinds of clicks selected by type. Type 0 collapses an invitation code item and hides
 * the keyboard of its input field. Any other type reports bsShareOthers to a share bottom sheet,
 * shares a URL through it, logs a tracking event and hides the sheet. Each case casts host and
 * extra to the classes it needs.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.InvitationCodeItem;

import app.binding.InvitationCodeItemBinding;
import app.karaoke.beatsheet.ShareBottomSheet;
import app.stats.EventTracker;
import app.ui.view.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InviteShareClickListener implements View.OnClickListener {

    /**
     * Holds the item's binding for type 0 and the share URL String for other types.
     */
    public final Object extra;

    /**
     * Holds the InvitationCodeItem for type 0 and the ShareBottomSheet for other types.
     */
    public final Object host;

    /** Selects which of the click actions below this listener performs. */
    public final int type;

    public InviteShareClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.host = obj;
        this.extra = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                InvitationCodeItem invitationCodeItem = (InvitationCodeItem) this.host;
                InvitationCodeItemBinding invitationCodeBinding = (InvitationCodeItemBinding) this.extra;
                int i = InvitationCodeItem.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(invitationCodeItem, "this$0");
                Intrinsics.checkNotNullParameter(invitationCodeBinding, "$this_with");
                // The item collapses and the keyboard of the hidden edtInput closes.
                invitationCodeItem.collapse();
                EditText editText = invitationCodeBinding.edtInput;
                Intrinsics.checkNotNullExpressionValue(editText, "edtInput");
                ViewUtils.hideKeyboard(editText);
                return;
            default:
                ShareBottomSheet shareBottomSheet = (ShareBottomSheet) this.host;
                String str = (String) this.extra;
                int i2 = ShareBottomSheet.INITIAL_MODE;
                Intrinsics.checkNotNullParameter(shareBottomSheet, "this$0");
                // A null URL throws NullPointerException here, before anything is reported or
                // shared.
                Intrinsics.checkNotNullParameter(str, "$shareUrl");
                // onItemSelected may be null; sharing, logging and hiding still run.
                Function1<? super Integer, Unit> function1 = shareBottomSheet.onItemSelected;
                if (function1 != null) {
                    function1.invoke(Integer.valueOf(R.id.bsShareOthers));
                }
                shareBottomSheet.shareLinkByUrl(4, str);
                EventTracker.logEvent("share_other");
                // The sheet hides only after shareLinkByUrl and the event log have run.
                shareBottomSheet.hideSheet();
                return;
        }
    }
}

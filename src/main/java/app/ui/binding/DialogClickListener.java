/*
 * Routes a view click to one of three actions, chosen by the type passed to the constructor. It
 * uses two untyped slots that each case casts to the classes it needs. Type 0 works on a karaoke
 * player binding and its RecordItemView, and type 1 closes a Dialog and notifies a PopupDialog.
 * Any other type forwards to CommentBox.onBoxClick.
 */
package app.ui.binding;

import android.app.Dialog;
import android.view.View;

import com.garrato.karaoke.ui.widget.layout.CommentBox;

import app.binding.CommentBoxBinding;
import app.binding.KaraokePlayerBinding;
import app.debug.PopupDialog;
import app.ui.view.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {

    /**
     * Holds a binding or a dialog for types 0 and 1, but holds the CommentBox for any other type.
     */
    public final Object binding;

    /**
     * Holds a RecordItemView or a PopupDialog for types 0 and 1, but holds the CommentBoxBinding
     * for any other type.
     */
    public final Object host;

    /** Selects which of the click actions below this listener performs. */
    public final int type;

    public DialogClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.binding = obj;
        this.host = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                KaraokePlayerBinding karaokePlayerBinding = (KaraokePlayerBinding) this.binding;
                RecordItemView recordItemView = (RecordItemView) this.host;
                // Each Intrinsics check throws NullPointerException if the value is null; a slot
                // of the wrong class fails earlier, at the cast, with ClassCastException.
                Intrinsics.checkNotNullParameter(karaokePlayerBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(recordItemView, "this$0");
                View view2 = karaokePlayerBinding.dimControl;
                Intrinsics.checkNotNullExpressionValue(view2, "dimControl");
                // Acts only while dimControl is shown; otherwise the click does nothing.
                if (ViewUtils.isViewShown(view2)) {
                    recordItemView.getFrameAnimator().start(false);
                    recordItemView.scheduleHide(false);
                    break;
                }
                break;
            case 1:
                Dialog dialog = (Dialog) this.binding;
                PopupDialog popupDialog = (PopupDialog) this.host;
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                Intrinsics.checkNotNullParameter(popupDialog, "this$0");
                // The dialog is dismissed first, and only then does onHide run.
                dialog.dismiss();
                popupDialog.onHide.invoke();
                break;
            default:
                CommentBox.onBoxClick((CommentBoxBinding) this.host, (CommentBox) this.binding);
                break;
        }
    }
}

/*
 * Zero-argument callback that opens the link from PersonalizeFragment's storeLink with an
 * ACTION_VIEW intent started from the popup dialog.
 */
package app.feed;

import android.content.Intent;
import android.net.Uri;
import app.debug.PopupDialogFragment;
import com.garrato.karaoke.ui.fragment.PersonalizeFragment;

public final class OpenUrlAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final PopupDialogFragment dialog;
    public final PersonalizeFragment fragment;

    public OpenUrlAction(PopupDialogFragment popupDialogFragment, PersonalizeFragment personalizeFragment) {
        super(0);
        this.dialog = popupDialogFragment;
        this.fragment = personalizeFragment;
    }

    @Override
    public final Object invoke() {
        // The value returned by storeLink.a() is cast to String, so a value of another type throws
        // ClassCastException before any activity starts.
        this.dialog.startActivity(new Intent("android.intent.action.VIEW", Uri.parse((String) this.fragment.storeLink.a())));
        return kotlin.Unit.INSTANCE;
    }
}

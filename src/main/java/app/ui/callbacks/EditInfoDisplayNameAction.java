/*
 * A click handler on the edit-info screen. It opens DisplayNameActivity with the current profile
 * attached, for a result under request code 22.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.garrato.karaoke.ui.activity.DisplayNameActivity;
import com.garrato.karaoke.ui.activity.EditInfoActivity;
import app.model2.UserBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditInfoDisplayNameAction extends Lambda implements Function1 {
    public final EditInfoActivity activity;

    public EditInfoDisplayNameAction(EditInfoActivity editInfoActivity) {
        super(1);
        this.activity = editInfoActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        EditInfoActivity editInfoActivity = this.activity;
        // The profile is read directly. If it was never set, the click throws
        // UninitializedPropertyAccessException instead of launching.
        UserBase userBase = editInfoActivity.profile;
        if (userBase != null) {
            Intent intent = new Intent(editInfoActivity, DisplayNameActivity.class);
            // The profile travels as an intent extra, so UserBase must be a type that putExtra
            // accepts.
            intent.putExtra("extra_profile", userBase);
            editInfoActivity.startActivityForResult(intent, 22);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("profile");
            throw null;
        }
        return Unit.INSTANCE;
    }
}

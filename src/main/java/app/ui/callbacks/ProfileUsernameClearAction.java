/*
 * Clear-button handler for the username field: empties the text and then asks for the soft
 * keyboard on that field.
 */
package app.ui.callbacks;

import android.widget.EditText;

import app.binding.ProfileUsernameBinding;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.ProfileUsernameActivity;

public final class ProfileUsernameClearAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProfileUsernameActivity activity;

    public ProfileUsernameClearAction(ProfileUsernameActivity profileUsernameActivity) {
        super(1);
        this.activity = profileUsernameActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ((ProfileUsernameBinding) this.activity.getBinding3()).edtUsername.setText((CharSequence) "");
        // Clearing first means the keyboard opens on an empty field. The callback argument is
        // ignored.
        EditText editText = ((ProfileUsernameBinding) this.activity.getBinding3()).edtUsername;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editText, "binding.edtUsername");
        ViewUtils.showKeyboard(editText);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Fills the username field with a received string and places the cursor at its end.
 */
package app.ui.callbacks;

import app.binding.ProfileUsernameBinding;
import com.garrato.karaoke.ui.activity.ProfileUsernameActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ProfileUsernameSetter extends Lambda implements Function1 {
    public final ProfileUsernameActivity activity;

    public ProfileUsernameSetter(ProfileUsernameActivity profileUsernameActivity) {
        super(1);
        this.activity = profileUsernameActivity;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        // Null or blank input leaves the field untouched; otherwise the caret goes after the last
        // character, e.g. index 5 for a five-letter name.
        if (str != null && !StringsKt.isBlank(str)) {
            ((ProfileUsernameBinding) activity.getBinding()).edtUsername.setText(str);
            ((ProfileUsernameBinding) activity.getBinding()).edtUsername.setSelection(str.length());
        }
        return Unit.INSTANCE;
    }
}

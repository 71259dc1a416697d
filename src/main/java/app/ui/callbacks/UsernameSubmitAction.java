/*
 * Checks the username typed on the profile username screen and, if it passes, asks for
 * confirmation in a popup before creating it. Only ASCII letters in either case, digits and
 * underscores are accepted, with at least one character. Anything else, including empty or missing
 * text, shows the username rule toast. The confirmation dialog's onHide is wired to a create
 * action carrying the checked name.
 */
package app.ui.callbacks;

import android.text.Editable;

import androidx.fragment.app.FragmentManager;

import app.binding.ProfileUsernameBinding;
import app.debug.OptionDialogFragment;
import app.debug.PopupDialogFragment;
import app.util.ToastUtil;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.ProfileUsernameActivity;

import java.util.regex.Pattern;

public final class UsernameSubmitAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProfileUsernameActivity activity;

    public UsernameSubmitAction(ProfileUsernameActivity activity){
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object view) {
        String input;
        ProfileUsernameActivity activity = this.activity;
        String value = null;
        // getText() may return null, in which case input stays null and the rule toast is shown.
        Editable text = ((ProfileUsernameBinding) activity.getBinding()).edtUsername.getText();
        if (text != null) {
            value = text.toString();
        }
        input = value;
        String pattern = "^[a-zA-Z0-9_]+$";
        // The pattern is compiled again on every invocation.
        Pattern p = Pattern.compile(pattern);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(p, "compile(pattern)");
        // Example: "karaoke_fan1" matches, while "fan 1" with a space, "fan-1" with a hyphen, or
        // an empty string fails.
        if ((input != null) && (p.matcher((input)).matches()) == true) {
            // The entered name is formatted into the title string; the trailing boolean flags and
            // the null argument are passed to the factory as given.
            OptionDialogFragment dialog = PopupDialogFragment.factory.newInstance(
                    true, R.drawable.ic_info_fill,
                    activity.getString(R.string.profile_create_nickname_title, input),
                    R.string.profile_create_nickname_description,
                    R.string.profile_agree_create_username, R.string.profile_cancel_create_username,
                    null,true,false, true);
            // Creation runs from the dialog's onHide hook, with the name already checked, rather
            // than directly here.
            dialog.onHide = new ProfileUsernameCreateAction(activity, input);
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            dialog.show(supportFragmentManager, null);
        }else{
            ToastUtil.showResource(R.string.profile_username_rule);
        }
        return kotlin.Unit.INSTANCE;

    }
}

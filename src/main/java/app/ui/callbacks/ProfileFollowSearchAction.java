package app.ui.callbacks;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.TextView;

import databinding.ActivityProfileFollowBinding;
import app.ui.view.ViewUtils;
import text.StringUtils2;

import com.garrato.karaoke.ui.activity.ProfileFollowActivity;
import com.garrato.karaoke.ui.widget.edittext.EllipsizedHintEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Editor-action handler for the follow search box. It searches, hides the keyboard and clears
 * focus, and the key event is not used.
 */
public final class ProfileFollowSearchAction extends Lambda implements Function2 {

    public final ProfileFollowActivity activity;

    public ProfileFollowSearchAction(ProfileFollowActivity profileFollowActivity) {
        super(2);
        this.activity = profileFollowActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String str;
        TextView view = (TextView) obj;
        KeyEvent keyEvent = (KeyEvent) obj2;
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        ProfileFollowActivity profileFollowActivity = this.activity;
        Editable text = profileFollowActivity.getBinding3().edtSearch.getText();
        String str2 = null;
        // Null text searches with null, not with an empty string. Otherwise the text is trimmed
        // first.
        if (text != null && (str = text.toString()) != null) {
            str2 = StringUtils2.trim((CharSequence) str).toString();
        }
        profileFollowActivity.search(str2);
        EllipsizedHintEditText ellipsizedHintEditText = this.activity.getBinding3().edtSearch;
        Intrinsics.checkNotNullExpressionValue(ellipsizedHintEditText, "binding.edtSearch");
        // The keyboard is hidden before focus is cleared, using the same edit field.
        ViewUtils.hideKeyboard(ellipsizedHintEditText);
        this.activity.getBinding3().edtSearch.clearFocus();
        return Unit.INSTANCE;
    }
}

/*
 * Text-change callback that cleans the username being typed and then updates the rest of the
 * screen. Cleaning keeps letters, digits and underscores, lowercases the result with the default
 * locale and cuts it to 20 characters. If cleaning changed anything, the field is rewritten and
 * the screen is left for the next pass, when the text is already clean. That pass sets the
 * character count, the profile link preview, the clear button, the save button and the count
 * colour.
 */
package app.ui.callbacks;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.ProfileUsernameBinding;
import app.ui.view.ViewUtils;
import app.util.ToastUtil;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.ProfileUsernameActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Locale;
import java.util.regex.Pattern;

public final class UsernameFilterHandler extends Lambda<Object> implements Function1<Object, Object> {
    public final ProfileUsernameActivity activity;

    public UsernameFilterHandler(ProfileUsernameActivity profileUsernameActivity) {
        super(1);
        this.activity = profileUsernameActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A null Editable becomes the string "null" through String.valueOf.
        String originalString = String.valueOf((Editable) obj);
        StringBuilder sb = new StringBuilder();
        // Keep only letters, digits and underscores.
        for (int i = 0; i < originalString.length(); i++) {
            char charAt = originalString.charAt(i);
            // Compiled anew for each character and tested against that single character, so each
            // character is kept or dropped on its own. For example, "Ab_c-D!" becomes "Ab_cD".
            Pattern pattern = Pattern.compile("^[a-zA-Z0-9_]+$");
            if (pattern.matcher(String.valueOf(charAt)).matches()) {
                sb.append(charAt);
            }
        }
        String filteredString = sb.toString();
        Intrinsics.checkNotNullExpressionValue(filteredString, "filterTo(StringBuilder(), predicate).toString()");
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        // Continuing the example, "Ab_cD" becomes "ab_cd", which differs from the typed text and
        // is therefore written back.
        String lowerCase = filteredString.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
        int i2 = 1;
        // Only text longer than 20 characters is cut, with a toast. Exactly 20 passes without one,
        // and 25 letters are cut to the first 20.
        if (lowerCase.length() <= 20) {
            i2 = 0;
        }
        if (i2 != 0) {
            lowerCase = lowerCase.substring(0, 20);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            ToastUtil.showResource(R.string.profile_username_max_character);
        }
        // Compared with the unfiltered text, so any dropped character, case change or cut leads to
        // a rewrite instead of a screen update.
        if (!Intrinsics.areEqual(lowerCase, originalString)) {
            // Writing the cleaned text back triggers this handler again.
            ((ProfileUsernameBinding) this.activity.getBinding()).edtUsername.setText(lowerCase);
            ((ProfileUsernameBinding) this.activity.getBinding()).edtUsername.setSelection(lowerCase.length());
        } else {
            ((ProfileUsernameBinding) this.activity.getBinding()).txtCountCharacter.setText(String.valueOf(lowerCase.length()));
            TextView textView = ((ProfileUsernameBinding) this.activity.getBinding()).txtProfileLink;
            // The username is appended after a fixed prefix, and only the appended part gets the
            // primary text colour.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("app.example/profile/");
            boolean z = false;
            TextView textView2 = ((ProfileUsernameBinding) this.activity.getBinding()).txtProfileLink;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.txtProfileLink");
            int resolveColor = ViewUtils.resolveColor(textView2, R.attr.colorTextPrimary);
            spannableStringBuilder.append(lowerCase, new ForegroundColorSpan(resolveColor), 17);
            textView.setText(spannableStringBuilder);
            if (lowerCase.length() > 0) {
                z = true;
            }
            // The clear button appears only for non-empty text.
            if (z) {
                ImageView imageView = ((ProfileUsernameBinding) this.activity.getBinding()).btnClear;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.btnClear");
                ViewUtils.show(imageView);
            } else {
                ImageView imageView2 = ((ProfileUsernameBinding) this.activity.getBinding()).btnClear;
                Intrinsics.checkNotNullExpressionValue(imageView2, "binding.btnClear");
                ViewUtils.hide(imageView2);
            }
            ((ProfileUsernameBinding) this.activity.getBinding()).btnSave.setEnabled(lowerCase.length() >= 5);
            // Longer text was already cut, so only text at exactly 20 characters gets the accent
            // colour; shorter text uses the secondary colour. The save button, set just before,
            // needs at least five characters, so "abcd" disables it and "abcde" enables it.
            if (lowerCase.length() >= 20) {
                ((ProfileUsernameBinding) this.activity.getBinding()).txtCountCharacter.setTextColor(ViewUtils.resolveColor(((ProfileUsernameBinding) this.activity.getBinding()).txtCountCharacter, R.attr.colorAccent));
            } else {
                ((ProfileUsernameBinding) this.activity.getBinding()).txtCountCharacter.setTextColor(ViewUtils.resolveColor(((ProfileUsernameBinding) this.activity.getBinding()).txtCountCharacter, R.attr.colorTextSecondary));
            }
        }
        return Unit.INSTANCE;
    }
}

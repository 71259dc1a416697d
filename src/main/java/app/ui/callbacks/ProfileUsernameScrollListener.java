/*
 * Hides the soft keyboard from the username field whenever the profile username screen's view
 * scrolls, whatever the offsets; none of the four offset arguments is read.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.EditText;

import app.binding.ProfileUsernameBinding;
import app.ui.view.ViewExtensions;
import com.garrato.karaoke.ui.activity.BaseActivity;
import com.garrato.karaoke.ui.activity.ProfileUsernameActivity;

public final class ProfileUsernameScrollListener implements View.OnScrollChangeListener {

    public final ProfileUsernameActivity activity;

    public ProfileUsernameScrollListener(ProfileUsernameActivity profileUsernameActivity) {
        this.activity = profileUsernameActivity;
    }

    @Override
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        BaseActivity baseActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        // The binding is fetched and cast to ProfileUsernameBinding on every scroll event.
        EditText editText = ((ProfileUsernameBinding) baseActivity.getBinding3()).edtUsername;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editText, "binding.edtUsername");
        ViewExtensions.hideKeyboard(editText);
    }
}

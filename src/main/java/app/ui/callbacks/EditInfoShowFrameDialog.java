/*
 * Click handler on the edit-info screen that opens a profile avatar bottom sheet for the current
 * user. It builds the sheet's arguments and attaches an EditInfoPickerChoice, bound to both the
 * activity and the sheet, as the action callback. The sheet is then shown through the activity's
 * fragment manager.
 */
package app.ui.callbacks;

import android.os.Bundle;
import android.view.View;

import com.garrato.karaoke.ui.activity.EditInfoActivity;

import app.sheet.ProfileAvatarSheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EditInfoShowFrameDialog extends Lambda implements Function1 {
    public final EditInfoActivity activity;

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        EditInfoActivity editInfoActivity = this.activity;
        int i = EditInfoActivity.NO_RESULT_CODE;
        editInfoActivity.getClass();
        ProfileAvatarSheet profileAvatarSheet = new ProfileAvatarSheet();
        Bundle bundle = new Bundle();
        // These two flags mark the sheet as opened for the user's own profile, with no frame
        // information.
        bundle.putBoolean("is_myself", true);
        bundle.putBoolean("has_frame_info", false);
        profileAvatarSheet.setArguments(bundle);
        profileAvatarSheet.onActionSelected = new EditInfoPickerChoice(editInfoActivity, profileAvatarSheet);
        profileAvatarSheet.show(editInfoActivity.getSupportFragmentManager(), null);
        return Unit.INSTANCE;
    }

    public EditInfoShowFrameDialog(EditInfoActivity editInfoActivity) {
        super(1);
        this.activity = editInfoActivity;
    }
}

/*
 * Does the same as EditInfoCoverClickAction: it ignores the clicked view and starts
 * ProfileCoverActivity for a result with request code 55.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.garrato.karaoke.ui.activity.EditInfoActivity;
import com.garrato.karaoke.ui.activity.ProfileCoverActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EditInfoOpenCoverAction extends Lambda implements Function1 {
    public final EditInfoActivity activity;

    public EditInfoOpenCoverAction(EditInfoActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        EditInfoActivity editInfoActivity = activity;
        // The reply reaches EditInfoActivity's onActivityResult under code 55, the same code
        // EditInfoCoverClickAction uses.
        editInfoActivity.startActivityForResult(new Intent(editInfoActivity, ProfileCoverActivity.class), 55);
        return Unit.INSTANCE;
    }
}

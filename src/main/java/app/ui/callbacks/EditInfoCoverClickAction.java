/*
 * Click handler that ignores the clicked view and starts ProfileCoverActivity from
 * EditInfoActivity for a result, with request code 55.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.garrato.karaoke.ui.activity.EditInfoActivity;
import com.garrato.karaoke.ui.activity.ProfileCoverActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EditInfoCoverClickAction extends Lambda implements Function1 {
    public final EditInfoActivity activity;

    public EditInfoCoverClickAction(EditInfoActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        EditInfoActivity editInfoActivity = activity;
        // startActivityForResult delivers the reply to the activity's onActivityResult with
        // requestCode 55. That code is what tells this launch's reply apart from others.
        editInfoActivity.startActivityForResult(new Intent(editInfoActivity, ProfileCoverActivity.class), 55);
        return Unit.INSTANCE;
    }
}

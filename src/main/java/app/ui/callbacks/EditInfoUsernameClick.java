/*
 * Click handler that opens ProfileUsernameActivity from the edit info screen and waits for its
 * result.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.garrato.karaoke.ui.activity.EditInfoActivity;
import com.garrato.karaoke.ui.activity.ProfileUsernameActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditInfoUsernameClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final EditInfoActivity activity;

    @Override
    public final Unit invoke(View view) {
        EditInfoActivity editInfoActivity = this.activity;
        Intrinsics.checkNotNullParameter(editInfoActivity, "context");
        // Request code 11 identifies this launch when EditInfoActivity receives results; the
        // activity must check for that same code.
        editInfoActivity.startActivityForResult(new Intent(editInfoActivity, ProfileUsernameActivity.class), 11);
        return Unit.INSTANCE;
    }

    public EditInfoUsernameClick(EditInfoActivity editInfoActivity) {
        super(1);
        this.activity = editInfoActivity;
    }
}

/*
 * Click handler that treats a tap on the edit-info screen's back control like the system back key.
 * It calls the activity's onBackPressed and ignores the clicked view.
 */
package app.ui.callbacks;

import android.view.View;

import com.garrato.karaoke.ui.activity.EditInfoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EditInfoBackClick extends Lambda implements Function1 {
    public final EditInfoActivity activity;

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        this.activity.onBackPressed();
        return Unit.INSTANCE;
    }

    public EditInfoBackClick(EditInfoActivity editInfoActivity) {
        super(1);
        this.activity = editInfoActivity;
    }
}

/*
 * Shows the LoadingDialog held by the DisplayNameActivity's modelHolder, using the activity's
 * fragment manager.
 */
package app.ui.callbacks;

import app.debug.LoadingDialog;
import com.garrato.karaoke.ui.activity.DisplayNameActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DisplayNameDialogAction extends Lambda implements Function0 {
    public final DisplayNameActivity activity;

    public DisplayNameDialogAction(DisplayNameActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The tag is null, so the dialog cannot be found by tag. DisplayNameHideAction reaches the
        // same dialog through modelHolder instead.
        activity.modelHolder.getValue().show(activity.getSupportFragmentManager(), null);
        return Unit.INSTANCE;
    }
}

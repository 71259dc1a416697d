package app.ui.callbacks;

import app.debug.LoadingDialog;
import com.garrato.karaoke.ui.activity.DisplayNameActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Dismisses the loading dialog from modelHolder, the same instance that DisplayNameDialogAction
 * shows.
 */
public final class DisplayNameHideAction extends Lambda implements Function0 {
    public final DisplayNameActivity activity;

    public DisplayNameHideAction(DisplayNameActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        LoadingDialog dialog = activity.modelHolder.getValue();
        // An answer that comes before the delayed show finds the dialog not yet added; there is nothing to dismiss.
        if (dialog.isAdded()) dialog.dismiss();
        return Unit.INSTANCE;
    }
}

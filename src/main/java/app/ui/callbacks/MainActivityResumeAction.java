/*
 * Clears the main screen's dialog-showing flag and then opens the check-in dialog if the presenter
 * has a location quest.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import quest.Quest;

public final class MainActivityResumeAction extends Lambda implements Function0 {
    public final MainActivity activity;

    public MainActivityResumeAction(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.setDialogShowing(false);
        // A null location leaves the flag cleared and shows no dialog.
        Quest quest = activity.getPresenter().getLocation();
        if (quest != null) {
            activity.showCheckInDialog(quest);
        }
        return Unit.INSTANCE;
    }
}

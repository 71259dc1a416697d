/*
 * Callback that asks the profile presenter to refresh. It takes no arguments and returns Unit, so
 * it can be passed where a Kotlin Function0 is expected.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.ProfileActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileRefreshAction3 extends Lambda implements Function0 {
    public final ProfileActivity activity;

    public ProfileRefreshAction3(ProfileActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.getPresenter().refresh();
        return Unit.INSTANCE;
    }
}

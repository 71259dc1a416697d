package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.ProfileActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Asks the profile presenter to block the user, or to unblock them when blocked.
 */
public final class ProfileRefreshAction extends Lambda<Unit> implements Function0<Unit> {
    public final ProfileActivity activity;

    public ProfileRefreshAction(ProfileActivity profileActivity) {
        super(0);
        this.activity = profileActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.activity.getPresenter().showControls();
        return Unit.INSTANCE;
    }
}

package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.ProfileActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Click callback that leaves the profile screen through finishToMain. The click argument is
 * ignored.
 */
public final class ProfileActivityClickHandler extends Lambda implements Function1 {
    public final ProfileActivity activity;

    public ProfileActivityClickHandler(ProfileActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        this.activity.finishToMain();
        return Unit.INSTANCE;
    }
}

/*
 * Function reference that closes the profile screen: invoke casts the bound receiver to
 * ProfileActivity, calls finish on it and returns Unit.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.ProfileActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ProfileFinishAction extends FunctionReferenceImpl implements Function0 {
    public ProfileFinishAction(Object obj) {
        super(0, obj, ProfileActivity.class, "finish", "finish()V", 0);
    }

    @Override
    public Object invoke() {
        ((ProfileActivity) receiver).finish();
        return Unit.INSTANCE;
    }
}

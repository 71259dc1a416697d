/*
 * Applies a deferred view update. When invoked, it gets the profile presenter's view and calls
 * updateItem with the stored position and value, so the change can be built now and applied later.
 */
package presenter.callbacks;

import app.callback2.MainCallback;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import com.garrato.karaoke.presenter.impl.ProfilePresenterImpl;

public final class ProfileUpdateTask extends Lambda implements Function0 {
    public final ProfilePresenterImpl presenter;
    public final String value;
    public final int position;

    @Override
    public final Object invoke() {
        MainCallback view = this.presenter.getView();
        String value = this.value;
        view.updateItem(this.position, value);
        return Unit.INSTANCE;
    }

    /**
     * str becomes the value and i the position. Both are fixed at construction and reused on every
     * invoke.
     */
    public ProfileUpdateTask(ProfilePresenterImpl profilePresenterImpl, String str, int i) {
        super(0);
        this.presenter = profilePresenterImpl;
        this.value = str;
        this.position = i;
    }
}

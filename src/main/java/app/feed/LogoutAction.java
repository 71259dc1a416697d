/*
 * Zero-argument callback that tells PersonalizeFragment's presenter to log out, fetching the
 * presenter when it runs rather than when it is built.
 */
package app.feed;

import com.garrato.karaoke.ui.fragment.PersonalizeFragment;

public final class LogoutAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final PersonalizeFragment fragment;

    public LogoutAction(PersonalizeFragment personalizeFragment) {
        super(0);
        this.fragment = personalizeFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.getPresenter().logout();
        return kotlin.Unit.INSTANCE;
    }
}

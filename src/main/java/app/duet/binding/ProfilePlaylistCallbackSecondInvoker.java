/*
 * Function1 click handler for a ProfilePlaylistLayout that reports a follow click to the layout's
 * listener.
 */
package app.duet.binding;

import android.view.View;

import com.garrato.karaoke.ui.widget.layout.ProfilePlaylistLayout;

public final class ProfilePlaylistCallbackSecondInvoker extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProfilePlaylistLayout layout;

    public ProfilePlaylistCallbackSecondInvoker(ProfilePlaylistLayout profilePlaylistLayout) {
        super(1);
        this.layout = profilePlaylistLayout;
    }

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        // The listener is looked up at click time, so a listener set later still gets the event.
        // When none is set the click is ignored, and Unit is returned either way.
        ProfilePlaylistLayout.ProfileListener callback = this.layout.getCallback();
        if (callback != null) {
            callback.onFollowClick();
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Function1 click handler for a ProfilePlaylistLayout that reports an avatar click to the layout's
 * listener.
 */
package app.duet.binding;

import android.view.View;

import com.garrato.karaoke.ui.widget.layout.ProfilePlaylistLayout;

public final class ProfilePlaylistCallbackBInvoker extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProfilePlaylistLayout layout;

    public ProfilePlaylistCallbackBInvoker(ProfilePlaylistLayout profilePlaylistLayout) {
        super(1);
        this.layout = profilePlaylistLayout;
    }

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        // The listener is looked up on each click, so a listener set later is honoured. With no
        // listener the click is ignored, and Unit is returned regardless.
        ProfilePlaylistLayout.ProfileListener callback = this.layout.getCallback();
        if (callback != null) {
            callback.onAvatarClick();
        }
        return kotlin.Unit.INSTANCE;
    }
}

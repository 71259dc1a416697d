/*
 * Function1 click handler for a ProfilePlaylistLayout that reports an avatar click to the layout's
 * listener.
 */
package app.duet.binding;

import android.view.View;

import com.garrato.karaoke.ui.widget.layout.ProfilePlaylistLayout;

public final class ProfilePlaylistCallbackAInvoker extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProfilePlaylistLayout layout;

    public ProfilePlaylistCallbackAInvoker(ProfilePlaylistLayout profilePlaylistLayout) {
        super(1);
        this.layout = profilePlaylistLayout;
    }

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        // The listener is fetched on each click, so a listener set later still receives it. With
        // no listener the click is dropped, and Unit is returned either way.
        ProfilePlaylistLayout.ProfileListener callback = this.layout.getCallback();
        if (callback != null) {
            callback.onAvatarClick();
        }
        return kotlin.Unit.INSTANCE;
    }
}

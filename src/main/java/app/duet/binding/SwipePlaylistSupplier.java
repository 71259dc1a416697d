/*
 * Wraps a swipeable playlist layout as a no-argument function that binds PlaylistPopupBinding to
 * it on every call; this class keeps no binding.
 */
package app.duet.binding;

import com.garrato.karaoke.ui.widget.layout.SwipeablePlaylistLayout;
import app.binding.PlaylistPopupBinding;

public final class SwipePlaylistSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final SwipeablePlaylistLayout layout;

    public SwipePlaylistSupplier(SwipeablePlaylistLayout swipeablePlaylistLayout) {
        super(0);
        this.layout = swipeablePlaylistLayout;
    }

    @Override
    public final Object invoke() {
        return PlaylistPopupBinding.bind(this.layout);
    }
}

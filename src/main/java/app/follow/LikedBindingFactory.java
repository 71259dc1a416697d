/*
 * Zero-argument callback that binds the given LikedLayout to a new LikedLayoutBinding each time it
 * is invoked and returns that binding.
 */
package app.follow;

import com.garrato.karaoke.ui.dialog.bottom.liked.LikedLayout;

import app.binding.LikedLayoutBinding;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class LikedBindingFactory extends Lambda implements Function0 {
    public final LikedLayout layout;

    public LikedBindingFactory(LikedLayout layout) {
        super(0);
        this.layout = layout;
    }

    @Override
    public final Object invoke() {
        return LikedLayoutBinding.bind(layout);
    }
}

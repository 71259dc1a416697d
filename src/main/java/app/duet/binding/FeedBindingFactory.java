/*
 * Function0 that binds a FeedLayout on demand. Each invoke passes the stored layout to
 * FeedLayoutBinding.bind, with nothing cached.
 */
package app.duet.binding;

import com.garrato.karaoke.ui.widget.layout.FeedLayout;

import app.binding.FeedLayoutBinding;

public final class FeedBindingFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final FeedLayout layout;

    public FeedBindingFactory(FeedLayout feedLayout) {
        super(0);
        this.layout = feedLayout;
    }

    @Override
    public final Object invoke() {
        return FeedLayoutBinding.bind(this.layout);
    }
}

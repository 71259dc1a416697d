/*
 * Function0 that binds a BannerHeaderLayout on demand. Each invoke passes the layout captured at
 * construction to BannerHeaderBinding.bind and returns the result; nothing is cached between
 * calls.
 */
package app.duet.binding;

import com.garrato.karaoke.ui.widget.layout.BannerHeaderLayout;

import app.binding.BannerHeaderBinding;

public final class BannerHeaderBindingFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final BannerHeaderLayout layout;

    public BannerHeaderBindingFactory(BannerHeaderLayout bannerHeaderLayout) {
        super(0);
        this.layout = bannerHeaderLayout;
    }

    @Override
    public final Object invoke() {
        return BannerHeaderBinding.bind(this.layout);
    }
}

/*
 * Function0 that binds a HomeLayout on demand. Each invoke passes the stored layout to
 * HomeFragmentBinding.bind, with nothing cached.
 */
package app.duet.binding;

import com.garrato.karaoke.ui.widget.layout.HomeLayout;

import app.binding.HomeFragmentBinding;

public final class HomeBindingFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final HomeLayout layout;

    public HomeBindingFactory(HomeLayout homeLayout) {
        super(0);
        this.layout = homeLayout;
    }

    @Override
    public final Object invoke() {
        return HomeFragmentBinding.bind(this.layout);
    }
}

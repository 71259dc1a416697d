/*
 * Function0 that binds a HomeForULayout on demand. Each invoke passes the stored layout to
 * HomeForUBinding.bind and returns the result uncached.
 */
package app.duet.binding;

import com.garrato.karaoke.ui.widget.layout.HomeForULayout;

import app.binding.HomeForUBinding;

public final class HomeForUBindingFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final HomeForULayout layout;

    public HomeForUBindingFactory(HomeForULayout homeForULayout) {
        super(0);
        this.layout = homeForULayout;
    }

    @Override
    public final Object invoke() {
        return HomeForUBinding.bind(this.layout);
    }
}

/*
 * Function0 that binds a MainLayout on demand. Each invoke passes the stored layout to
 * MainLayoutBinding.bind, with nothing cached.
 */
package app.duet.binding;

import com.garrato.karaoke.ui.widget.layout.MainLayout;

import app.binding.MainLayoutBinding;

public final class MainBindingFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final MainLayout layout;

    public MainBindingFactory(MainLayout mainLayout) {
        super(0);
        this.layout = mainLayout;
    }

    @Override
    public final Object invoke() {
        return MainLayoutBinding.bind(this.layout);
    }
}

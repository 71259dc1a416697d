/*
 * Function0 that binds an ErrorLayout on demand. Each invoke passes the stored layout to
 * ErrorLayoutBinding.bind, with nothing cached.
 */
package app.duet.binding;

import com.garrato.karaoke.ui.widget.layout.ErrorLayout;

import app.binding.ErrorLayoutBinding;

public final class ErrorBindingFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ErrorLayout layout;

    public ErrorBindingFactory(ErrorLayout errorLayout) {
        super(0);
        this.layout = errorLayout;
    }

    @Override
    public final Object invoke() {
        return ErrorLayoutBinding.bind(this.layout);
    }
}

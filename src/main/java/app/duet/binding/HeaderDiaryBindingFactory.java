/*
 * Function0 that binds a HeaderDiaryLayout on demand. Each invoke hands the stored layout to
 * HeaderDiaryBinding.bind and returns the result, caching nothing.
 */
package app.duet.binding;

import com.garrato.karaoke.ui.widget.layout.HeaderDiaryLayout;

import app.binding.HeaderDiaryBinding;

public final class HeaderDiaryBindingFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final HeaderDiaryLayout layout;

    public HeaderDiaryBindingFactory(HeaderDiaryLayout headerDiaryLayout) {
        super(0);
        this.layout = headerDiaryLayout;
    }

    @Override
    public final Object invoke() {
        return HeaderDiaryBinding.bind(this.layout);
    }
}

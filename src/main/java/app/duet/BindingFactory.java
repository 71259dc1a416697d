/*
 * Wraps a full duet layout so its binding can be created later: invoking this function binds the
 * stored layout and returns the resulting binding.
 */
package app.duet;

import com.garrato.karaoke.ui.dialog.bottom.duet.FullDuetLayout;

import app.binding.FullDuetBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BindingFactory extends Lambda implements Function0 {
    public final FullDuetLayout layout;

    @Override
    public final Object invoke() {
        return FullDuetBinding.bind(layout);
    }

    public BindingFactory(FullDuetLayout layout) {
        super(0);
        this.layout = layout;
    }
}

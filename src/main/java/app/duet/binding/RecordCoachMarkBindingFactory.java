/*
 * Function0 that binds a RecordCoachMarkLayout on demand. Each invoke hands the stored layout to
 * RecordCoachMarkBinding.bind and returns the result, caching nothing.
 */
package app.duet.binding;

import com.garrato.karaoke.ui.widget.layout.RecordCoachMarkLayout;

import app.binding.RecordCoachMarkBinding;

public final class RecordCoachMarkBindingFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final RecordCoachMarkLayout layout;

    public RecordCoachMarkBindingFactory(RecordCoachMarkLayout recordCoachMarkLayout) {
        super(0);
        this.layout = recordCoachMarkLayout;
    }

    @Override
    public final Object invoke() {
        return RecordCoachMarkBinding.bind(this.layout);
    }
}

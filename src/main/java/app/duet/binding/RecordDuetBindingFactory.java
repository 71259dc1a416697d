/*
 * Function0 that binds a RecordDuetLayout on demand. Each invoke hands the stored layout to
 * RecordDuetBinding.bind and returns the result uncached.
 */
package app.duet.binding;

import com.garrato.karaoke.ui.widget.layout.RecordDuetLayout;

import app.binding.RecordDuetBinding;

public final class RecordDuetBindingFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final RecordDuetLayout layout;

    public RecordDuetBindingFactory(RecordDuetLayout recordDuetLayout) {
        super(0);
        this.layout = recordDuetLayout;
    }

    @Override
    public final Object invoke() {
        return RecordDuetBinding.bind(this.layout);
    }
}

/*
 * Function0 that binds a RecordLayout on demand. Each invoke passes the stored layout to
 * RecordViewBinding.bind, with nothing cached.
 */
package app.duet.binding;

import com.garrato.karaoke.ui.widget.layout.RecordLayout;

import app.binding.RecordViewBinding;

public final class RecordBindingFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final RecordLayout layout;

    public RecordBindingFactory(RecordLayout recordLayout) {
        super(0);
        this.layout = recordLayout;
    }

    @Override
    public final Object invoke() {
        return RecordViewBinding.bind(this.layout);
    }
}

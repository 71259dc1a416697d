/*
 * Wraps a recapture layout as a no-argument function that binds a RecordScreenBinding to it on
 * each call, with nothing cached here.
 */
package app.duet.binding;

import com.garrato.karaoke.ui.widget.layout.RecaptureLayout;
import app.binding.RecordScreenBinding;

public final class RecaptureSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final RecaptureLayout layout;

    public RecaptureSupplier(RecaptureLayout recaptureLayout) {
        super(0);
        this.layout = recaptureLayout;
    }

    @Override
    public final Object invoke() {
        return RecordScreenBinding.bind(this.layout);
    }
}

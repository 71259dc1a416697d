/*
 * Wraps a recapture duet layout as a no-argument function that binds RecaptureDuetViewBinding to
 * it on each call, with nothing cached here.
 */
package app.duet.binding;

import com.garrato.karaoke.ui.widget.layout.RecaptureDuetLayout;
import app.binding.RecaptureDuetViewBinding;

public final class RecaptureDuetSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final RecaptureDuetLayout layout;

    public RecaptureDuetSupplier(RecaptureDuetLayout recaptureDuetLayout) {
        super(0);
        this.layout = recaptureDuetLayout;
    }

    @Override
    public final Object invoke() {
        return RecaptureDuetViewBinding.bind(this.layout);
    }
}

/*
 * Kotlin zero-argument function bound to one TextView; each invoke writes
 * NumberFormatter.format(0L) into that view and returns Unit, as Function0 expects.
 */
package app.debug;

import android.widget.TextView;

import format.NumberFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Resets the text view to the formatted value of zero. */
public final class ZeroTextUpdater extends Lambda implements Function0 {
    public final TextView textView;

    @Override
    public final Object invoke() {
        textView.setText(NumberFormatter.format(0L));
        return Unit.INSTANCE;
    }

    public ZeroTextUpdater(TextView textView) {
        // Arity 0 for the Kotlin Lambda base, matching Function0.
        super(0);
        this.textView = textView;
    }
}

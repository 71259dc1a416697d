package app.debug;

import android.widget.TextView;

import format.NumberFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Shows the looked-up size of one asset kind in its label of the owning dialog. */
public final class AssetSizeUpdater extends Lambda implements Function1 {
    public final TextView textView;
    public final DebugDialogFragment owner;

    @Override
    public final Object invoke(Object size) {
        textView.setText(NumberFormatter.format((Long) size));
        return Unit.INSTANCE;
    }

    public AssetSizeUpdater(TextView textView, DebugDialogFragment debugDialogFragment) {
        super(1);
        this.textView = textView;
        this.owner = debugDialogFragment;
    }
}

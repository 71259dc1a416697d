/*
 * A no-argument Kotlin function object bound to one DebugDialogFragment; invoking it resets the
 * presenter's settings, then clears three asset groups in a fixed order through the fragment's
 * clearAssets, passing the binding's matching size label each time, and returns Unit.
 */
package app.debug;

import android.widget.TextView;

import app.binding.DebugBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Clears the gift, frame and level assets of the owning dialog and shows each cleared size. */
public final class ClearAssetsAction extends Lambda implements Function0 {
    public final DebugDialogFragment owner;

    @Override
    public final Object invoke() {
        // Settings are reset before any group is cleared, and each step reads owner.binding when
        // it runs, so the fragment's binding must be set by the time this is invoked.
        this.owner.getPresenter().resetSettings();
        DebugDialogFragment debugDialogFragment = this.owner;
        DebugBinding debugBinding = debugDialogFragment.binding;
        TextView giftSize = debugBinding.assetsGiftSize;
        debugDialogFragment.clearAssets("gift", giftSize);
        DebugDialogFragment debugDialogFragment2 = this.owner;
        DebugBinding debugBinding2 = debugDialogFragment2.binding;
        TextView frameSize = debugBinding2.assetsFrameSize;
        debugDialogFragment2.clearAssets("frame", frameSize);
        DebugDialogFragment debugDialogFragment3 = this.owner;
        DebugBinding debugBinding3 = debugDialogFragment3.binding;
        TextView levelSize = debugBinding3.assetsLevelSize;
        debugDialogFragment3.clearAssets("level", levelSize);
        return Unit.INSTANCE;
    }

    public ClearAssetsAction(DebugDialogFragment debugDialogFragment) {
        // The arity 0 passed to Lambda matches Function0, whose invoke takes no arguments.
        super(0);
        this.owner = debugDialogFragment;
    }
}

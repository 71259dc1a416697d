package app.debug;

import android.widget.TextView;

import app.binding.DebugBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Updates the gift, frame and level asset size labels of the owning dialog. */
public final class AssetSizeUpdater extends Lambda implements Function0 {
    public final DebugDialogFragment owner;

    @Override
    public final Object invoke() {
        this.owner.getPresenter().clearNotifications();
        DebugDialogFragment debugDialogFragment = this.owner;
        DebugBinding debugBinding = debugDialogFragment.binding;
        TextView giftSize = debugBinding.assetsGiftSize;
        DebugDialogFragment.loadInto(debugDialogFragment, "gift", giftSize);
        DebugDialogFragment debugDialogFragment2 = this.owner;
        DebugBinding debugBinding2 = debugDialogFragment2.binding;
        TextView frameSize = debugBinding2.assetsFrameSize;
        DebugDialogFragment.loadInto(debugDialogFragment2, "frame", frameSize);
        DebugDialogFragment debugDialogFragment3 = this.owner;
        DebugBinding debugBinding3 = debugDialogFragment3.binding;
        TextView levelSize = debugBinding3.assetsLevelSize;
        DebugDialogFragment.loadInto(debugDialogFragment3, "level", levelSize);
        return Unit.INSTANCE;
    }

    public AssetSizeUpdater(DebugDialogFragment debugDialogFragment) {
        super(0);
        this.owner = debugDialogFragment;
    }
}

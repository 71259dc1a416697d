/*
 * No-argument callback for the nearby records screen that hides both the nearby-user container and
 * its user list, then returns Unit.
 */
package app.ui.callbacks;

import android.widget.FrameLayout;

import com.garrato.karaoke.ui.activity.NearbyRecordActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

import databinding.NearbyRecordBinding;
import app.ui.view.ViewUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NearbyRecordEmptyAction extends Lambda implements Function0 {
    public final NearbyRecordActivity activity;

    public NearbyRecordEmptyAction(NearbyRecordActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        FrameLayout layoutNearbyUser = this.activity.getBinding3().layoutNearbyUser;
        // Each view is checked for null before hiding, so a missing view fails here with its
        // binding name in the message.
        Intrinsics.checkNotNullExpressionValue(layoutNearbyUser, "binding.layoutNearbyUser");
        ViewUtils.hide(layoutNearbyUser);
        OverScrollableRecyclerView rcvNearbyUser = this.activity.getBinding3().rcvNearbyUser;
        Intrinsics.checkNotNullExpressionValue(rcvNearbyUser, "binding.rcvNearbyUser");
        ViewUtils.hide(rcvNearbyUser);
        return Unit.INSTANCE;
    }
}

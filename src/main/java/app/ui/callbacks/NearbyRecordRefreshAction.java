/*
 * Click handler that ignores the clicked view and calls openUserSuggestion() on the
 * NearbyRecordActivity it holds.
 */
package app.ui.callbacks;

import android.view.View;

import com.garrato.karaoke.ui.activity.NearbyRecordActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NearbyRecordRefreshAction extends Lambda implements Function1 {
    public final NearbyRecordActivity activity;

    public NearbyRecordRefreshAction(NearbyRecordActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        NearbyRecordActivity this$0 = activity;
        int i = NearbyRecordActivity.DEFAULT_FLAG;
        // All of the behaviour lives in the activity; this class keeps nothing but the activity
        // reference.
        this$0.openUserSuggestion();
        return Unit.INSTANCE;
    }
}

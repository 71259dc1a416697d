/*
 * Click handler that leaves the nearby record screen through its finishToMain method, ignoring the
 * clicked view.
 */
package app.ui.callbacks;

import android.view.View;

import com.garrato.karaoke.ui.activity.NearbyRecordActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NearbyRecordClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final NearbyRecordActivity activity;

    @Override
    public final Unit invoke(View view) {
        this.activity.finishToMain();
        return Unit.INSTANCE;
    }

    public NearbyRecordClickHandler(NearbyRecordActivity nearbyRecordActivity) {
        super(1);
        this.activity = nearbyRecordActivity;
    }
}

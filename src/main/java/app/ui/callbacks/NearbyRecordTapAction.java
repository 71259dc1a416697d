/*
 * Click callback that passes its nearby records activity to the static helper that opens the map
 * at the user's location. It ignores the clicked view and does the same as
 * NearbyRecordClickAction.
 */
package app.ui.callbacks;

import android.view.View;

import com.garrato.karaoke.ui.activity.NearbyRecordActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NearbyRecordTapAction extends Lambda<Unit> implements Function1<View, Unit> {

    public final NearbyRecordActivity activity;

    public NearbyRecordTapAction(NearbyRecordActivity recordActivity) {
        super(1);
        this.activity = recordActivity;
    }

    @Override
    public final Unit invoke(View view) {
        NearbyRecordActivity.openMyLocationMap(activity);
        return Unit.INSTANCE;
    }

}

/*
 * Click callback on the nearby records screen that opens the map at the user's location through
 * the activity's static helper. It ignores the clicked view and does the same as
 * NearbyRecordTapAction.
 */
package app.ui.callbacks;

import android.view.View;

import com.garrato.karaoke.ui.activity.NearbyRecordActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NearbyRecordClickAction extends Lambda<Unit> implements Function1<View, Unit> {

    public final NearbyRecordActivity activity;

    public NearbyRecordClickAction(NearbyRecordActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(View view) {
        NearbyRecordActivity.openMyLocationMap(this.activity);
        return Unit.INSTANCE;
    }
}

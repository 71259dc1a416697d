/*
 * Handles a tap on the map's friend control by first hiding the record cluster bottom sheet. When
 * the presenter reports active, it then expands the user area sheet and loads the users in that
 * area; otherwise it opens the login screen for a result. The tap is logged to event tracking on
 * both of those paths. Both bottom sheet behaviors are late-initialized, so a tap before the
 * activity sets them throws.
 */
package app.ui.callbacks;

import android.widget.LinearLayout;

import app.stats.EventTracker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.garrato.karaoke.ui.activity.LoginActivity;
import com.garrato.karaoke.ui.activity.MapActivity;

public final class MapFriendTapHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> {
    public final MapActivity activity;

    public MapFriendTapHandler(MapActivity mapActivity){
        super(1);
        activity = mapActivity;
    }

    @Override
    public final kotlin.Unit invoke(android.view.View view){
        BottomSheetBehavior<LinearLayout> recordClusterSheet = activity.bottomSheetRecordClusterBehavior;
        if (recordClusterSheet != null){
            // hide the record cluster sheet
            recordClusterSheet.setState(5);
            if (activity.getPresenter().isActive()){
                BottomSheetBehavior<LinearLayout> userAreaSheet = activity.bottomSheetUserAreaBehavior;
                if (userAreaSheet != null){
                    // expand the user area sheet
                    userAreaSheet.setState(3);
                    // The sheet is expanded first and the users are loaded afterwards.
                    activity.loadUsersInArea();
                } else{
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bottomSheetUserAreaBehavior");
                    throw null;
                }
            } else{
                // The login result comes back to this activity under request code 22, and the user
                // area sheet is left untouched on this path.
                activity.startActivityForResult(LoginActivity.Launcher.makeIntent(activity, 0), 22);
            }
            // Logging happens only after a branch completes, so a missing user area sheet throws
            // before the event is recorded.
            EventTracker.logEvent("map_view_friend_tap");
            return kotlin.Unit.INSTANCE;
        }else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bottomSheetRecordClusterBehavior");
            throw null;
        }
    }
}

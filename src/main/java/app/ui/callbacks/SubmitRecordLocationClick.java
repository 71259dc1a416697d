/*
 * Click handler for adding a location to a record being submitted. It logs a tap event and
 * dismisses the location hint bubble if it is visible. With location permission it opens the place
 * picker when the GPS provider is enabled, or the location settings flow otherwise. Without
 * permission it shows a permission popup.
 */
package app.ui.callbacks;

import android.location.LocationManager;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.SubmitRecordActivity;
import com.garrato.karaoke.ui.widget.textview.BubbleTextView;

import app.binding.SubmitRecordBinding;
import app.debug.OptionDialogFragment;
import app.debug.PopupDialogFragment;
import app.stats.EventTracker;
import app.ui.view.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubmitRecordLocationClick extends Lambda implements Function1 {
    public final SubmitRecordActivity activity;

    public SubmitRecordLocationClick(SubmitRecordActivity submitRecordActivity) {
        super(1);
        this.activity = submitRecordActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        EventTracker.logEvent("post_add_location_tap");
        BubbleTextView locationBubble = this.activity.getBinding3().locationBubble;
        if (ViewUtils.isVisible(locationBubble)) {
            BubbleTextView locationBubble2 = this.activity.getBinding3().locationBubble;
            ViewUtils.hide(locationBubble2);
            // Removing the bubble's pending hideRunnable stops a scheduled hide from running later
            // on a bubble that is already hidden.
            locationBubble2.removeCallbacks(locationBubble2.hideRunnable);
        }
        if (this.activity.hasLocationPermission()) {
            LocationManager locationManager = this.activity.getLocationManager();
            // A missing location manager is treated like a disabled GPS provider, so it leads to
            // the settings flow rather than the picker.
            int i = locationManager == null || !locationManager.isProviderEnabled("gps") ? 0 : 1;
            SubmitRecordActivity submitRecordActivity = this.activity;
            if (i != 0) {
                submitRecordActivity.showPlacePicker();
            } else {
                submitRecordActivity.setupLocationSettings();
            }
        } else {
            // The popup, tagged ask_permission, uses the location icon, the permission title and
            // message, and agree and another-time buttons; the remaining arguments are flags
            // passed as they stand.
            OptionDialogFragment optionDialog = PopupDialogFragment.factory.newInstance(true, R.drawable.ic_location_fill,
                    this.activity.getString(R.string.location_permission_title),
                    this.activity.getString(R.string.location_permission_message), R.string.agree,
                    R.string.another_time, null, true, false, true);
            FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            optionDialog.show(supportFragmentManager, "ask_permission");
        }
        return Unit.INSTANCE;
    }
}

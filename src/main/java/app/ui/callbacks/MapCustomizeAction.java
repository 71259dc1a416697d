/*
 * Opens the map customize dialog when the map config holds at least one location, and hides the
 * bottom sheets either way. The button's bottom-right screen corner is sent to the dialog as its
 * anchor. An overlay view is shown and the button gets a 2dp elevation. The dialog's apply and
 * dismiss callbacks are listener objects built around the same activity.
 */
package app.ui.callbacks;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.garrato.karaoke.ui.activity.MapActivity;
import app.debug.CustomizeDialog;
import java.util.Collection;
import app.model2.MapConfig;
import format.NumberFormatter;
import app.ui.view.ViewUtils;

public final class MapCustomizeAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<View, kotlin.Unit> {
    public final MapActivity activity;

    public MapCustomizeAction(MapActivity mapActivity) {
        super(1);
        this.activity = mapActivity;
    }

    @Override
    public final kotlin.Unit invoke(View obj) {
        Collection locations = this.activity.getPresenter().getMapConfig().getLocations();
        // A null or empty location list skips the dialog entirely but still falls through to
        // hideBottomSheets.
        if (!(locations == null || locations.isEmpty())) {
            MapActivity mapActivity = this.activity;
            ImageView imageView = mapActivity.getBinding().btnCustomize;
            int i = ViewUtils.getScreenX(imageView);
            int width = i + mapActivity.getBinding().btnCustomize.getWidth();
            View view = mapActivity.getBinding().btnCustomize;
            int[] iArr = new int[2];
            view.getLocationOnScreen(iArr);
            int i2 = iArr[1];
            // Example: a button at screen x 300 and y 1500 that is 120 wide and 120 tall gives
            // anchorX 420 and anchorY 1620.
            int height = i2 + mapActivity.getBinding().btnCustomize.getHeight();
            View view2 = mapActivity.getBinding().vOverlayShowDialog;
            ViewUtils.show(view2);
            mapActivity.getBinding().btnCustomize.setElevation(NumberFormatter.dpToPx(2.0f));
            int i3 = CustomizeDialog.DEFAULT_FLAG;
            MapConfig config = mapActivity.getPresenter().getMapConfig();
            CustomizeDialog dialog = new CustomizeDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", config);
            bundle.putInt("anchorX", width);
            bundle.putInt("anchorY", height);
            dialog.setArguments(bundle);
            dialog.onApply = new MapQuickMoveListener(mapActivity);
            dialog.onDismiss = new MapOverlayAction(mapActivity);
            FragmentManager supportFragmentManager = mapActivity.getSupportFragmentManager();
            dialog.showDialog(supportFragmentManager, (String) null);
        }
        this.activity.hideBottomSheets();
        return kotlin.Unit.INSTANCE;
    }
}

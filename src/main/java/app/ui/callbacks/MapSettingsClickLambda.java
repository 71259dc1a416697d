/*
 * Opens the map settings dialog anchored at the bottom-right corner of the settings button. It
 * computes the anchor, shows a dim overlay, raises the button and passes the presenter's isBusy
 * result as the hide-location flag. It then wires the dialog's state and hide callbacks to the map
 * activity, and finally hides the activity's bottom sheets.
 */
package app.ui.callbacks;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import app.debug.MapSettingsDialog;
import app.ui.view.ViewUtils;
import format.NumberFormatter;
import com.garrato.karaoke.ui.activity.MapActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MapSettingsClickLambda extends Lambda<Unit> implements Function1<View, Unit> {
    public final MapActivity activity;

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View view) {
        ImageView imageView = this.activity.getBinding().btnSettings;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.btnSettings");
        // Anchor x is the button's x from ViewUtils.getViewX plus its width, which is its right
        // edge.
        int viewX = ViewUtils.getViewX(imageView) + this.activity.getBinding().btnSettings.getWidth();
        View view2 = this.activity.getBinding().btnSettings;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.btnSettings");
        int[] iArr = new int[2];
        view2.getLocationOnScreen(iArr);
        // Anchor y uses on-screen coordinates. A button whose top is at 200 px with a height of 48
        // px gives 248, its bottom edge.
        int height = this.activity.getBinding().btnSettings.getHeight() + iArr[1];
        View view3 = this.activity.getBinding().vOverlayShowDialog;
        Intrinsics.checkNotNullExpressionValue(view3, "binding.vOverlayShowDialog");
        ViewUtils.show(view3);
        // Elevation is given in dp and converted to pixels, 2 dp here.
        this.activity.getBinding().btnSettings.setElevation(NumberFormatter.dpToPx(2.0f));
        int i = MapSettingsDialog.DEFAULT_FLAGS;
        boolean isLocationHidden = this.activity.getPresenter().isBusy();
        MapSettingsDialog mapSettingsDialog = new MapSettingsDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isHideLocation", isLocationHidden);
        bundle.putInt("anchorX", viewX);
        bundle.putInt("anchorY", height);
        mapSettingsDialog.setArguments(bundle);
        // Both callbacks are set before show, and each receives the map activity.
        mapSettingsDialog.stateFunction = new MapMarkerStateFunction(this.activity);
        mapSettingsDialog.hideAction = new MapOverlayHideAction(this.activity);
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        mapSettingsDialog.show(supportFragmentManager, (String) null);
        this.activity.hideBottomSheets();
        return Unit.INSTANCE;
    }

    public MapSettingsClickLambda(MapActivity mapActivity) {
        super(1);
        this.activity = mapActivity;
    }
}

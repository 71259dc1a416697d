/*
 * Builds a title-less dialog holding one check box, seeded from the "isHideLocation" argument, and
 * places it from "anchorX" and "anchorY" after measuring the box. Each toggle sends hide or show
 * through a new LocationVisibilityController; success writes the new flag into the stored UserInfo
 * and calls stateFunction, while failure puts the box back through revert. The reverting flag is
 * shared between revert and the listener so that putting the box back does not send a second
 * request.
 */
package app.debug;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import androidx.fragment.app.DialogFragment;
import app.api2.SessionSettings;
import app.model2.UserInfo;
import app.social.LocationVisibilityController;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Map settings drop-down, its right edge at the anchor: one box that hides or shows the user's
 * location on the map. Once the server accepts the change the stored user follows it and
 * stateFunction redraws the location marker; closing the dialog runs hideAction.
 */
public final class MapSettingsDialog extends DialogFragment {
    public static final int DEFAULT_FLAGS = 0;

    public Function0 stateFunction;

    public Function0 hideAction;

    /**
     * True only while revert changes the box, so the change listener knows the change is not the
     * user's.
     */
    private boolean reverting;

    /**
     * setChecked calls the listener at once, which sees reverting set and returns. Example: the
     * user ticks the box, hiding fails, revert unticks it, and the listener's resulting hide false
     * call is ignored. Returns Unit so it can serve as the error callback's result.
     */
    private Unit revert(CompoundButton button, boolean hide) {
        reverting = true;
        button.setChecked(!hide);
        reverting = false;
        return Unit.INSTANCE;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Bundle arguments = requireArguments();
        CheckBox hideLocation = new CheckBox(requireContext());
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        hideLocation.setPadding(padding, padding / 2, padding, padding / 2);
        hideLocation.setText(R.string.map_hide_location);
        hideLocation.setChecked(arguments.getBoolean("isHideLocation"));
        hideLocation.setOnCheckedChangeListener((button, hide) -> {
            if (reverting) {
                return;
            }
            SessionSettings settings = ZkApp.Companion.getComponent().getAccountStore();
            LocationVisibilityController controller = new LocationVisibilityController(ZkApp.Companion.getComponent().musicApi());
            // Runs only after the server accepts; without a stored user only stateFunction is
            // called.
            Function0<Unit> onSuccess = () -> {
                UserInfo user = settings.getUserInfo();
                if (user != null) {
                    user.setHideLocation(hide);
                    settings.setUserInfo(user);
                }
                if (stateFunction != null) {
                    stateFunction.invoke();
                }
                return Unit.INSTANCE;
            };
            if (hide) {
                controller.hideLocation(error -> revert(button, hide), onSuccess);
            } else {
                controller.showLocation(error -> revert(button, hide), onSuccess);
            }
        });
        dialog.setContentView(hideLocation);
        hideLocation.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.TOP | Gravity.START;
            // x is anchorX minus the measured box width, clamped to 0: anchorX 400 and a 250 px
            // box give x 150.
            params.x = Math.max(0, arguments.getInt("anchorX") - hideLocation.getMeasuredWidth());
            params.y = arguments.getInt("anchorY");
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        return dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (hideAction != null) {
            hideAction.invoke();
        }
    }
}

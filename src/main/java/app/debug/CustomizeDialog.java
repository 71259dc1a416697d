/*
 * Builds a title-less dialog whose content is a vertical list of one text row per location in the
 * MapConfig argument "data", then places the window from the "anchorX" and "anchorY" arguments.
 * The list is measured before the window is placed, since its width sets the horizontal offset. A
 * row's click goes to onApply and then dismisses, and every dismissal reaches onDismiss through
 * the onDismiss override.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import app.model2.LocationModel;
import app.model2.MapConfig;
import kotlin.jvm.functions.Function0;

/**
 * Drop-down of the map config's quick-move locations, its right edge at the anchor. A tap hands
 * the location to onApply and closes; closing in any way runs onDismiss.
 */
public final class CustomizeDialog extends DialogFragment {
    public static final int DEFAULT_FLAG = 0;

    public QuickMoveCallback onApply;

    public Function0 onDismiss;

    public final void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        Bundle arguments = requireArguments();
        MapConfig config = arguments.getParcelable("data");
        // 16 dp in pixels, truncated; at density 2.0 it is 32, giving 32 px at the sides and 16 px
        // above and below each row.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        // With no config the list stays empty and the dialog opens with no rows.
        if (config != null) {
            for (LocationModel location : config.getLocations()) {
                TextView row = new TextView(requireContext());
                row.setText(location.getName());
                row.setPadding(padding, padding / 2, padding, padding / 2);
                row.setOnClickListener(v -> {
                    // With no onApply set a tap still closes the dialog.
                    if (onApply != null) {
                        onApply.onQuickMove(location);
                    }
                    dismiss();
                });
                list.addView(row);
            }
        }
        dialog.setContentView(list);
        list.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.TOP | Gravity.START;
            // Right-aligns the list to the anchor: anchorX 500 and a 320 px list give x 180, while
            // a list wider than anchorX is clamped to x 0.
            params.x = Math.max(0, arguments.getInt("anchorX") - list.getMeasuredWidth());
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
        if (onDismiss != null) {
            onDismiss.invoke();
        }
    }
}

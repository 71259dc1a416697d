/*
 * Factory.create packs the items and anchor into the arguments that onCreateDialog reads back
 * under the same keys "items", "anchorY" and "anchorX". onCreateDialog builds one padded text row
 * per item, in list order, measures the list and places the title-less window so its width ends at
 * anchorX. Only a row tap reaches onTypeSelected; closing the dialog any other way calls nothing.
 */
package app.debug;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.model.TypedName;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Drop-down list of chart types shown under a header, its right edge at the anchor. The item
 * marked required is the current one; a tap hands the item's type to onTypeSelected and closes.
 */
public final class SortDialog extends DialogFragment {
    public static final int DEFAULT_VALUE = 0;

    public Function1 onTypeSelected;

    public static final class Factory {
        /**
         * Note the order: anchorY comes before anchorX in the parameters.
         */
        public static SortDialog create(ArrayList<TypedName> items, int anchorY, int anchorX) {
            SortDialog dialog = new SortDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("items", items);
            bundle.putInt("anchorY", anchorY);
            bundle.putInt("anchorX", anchorX);
            dialog.setArguments(bundle);
            return dialog;
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        Bundle arguments = requireArguments();
        ArrayList<TypedName> items = arguments.getParcelableArrayList("items");
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        // A missing items list gives an empty dialog instead of failing.
        if (items != null) {
            for (TypedName item : items) {
                TextView row = new TextView(requireContext());
                row.setText(item.name);
                row.setPadding(padding, padding / 2, padding, padding / 2);
                // Bold marks the required item; every other row is normal weight.
                row.setTypeface(null, item.required ? Typeface.BOLD : Typeface.NORMAL);
                row.setOnClickListener(v -> {
                    if (onTypeSelected != null) {
                        // The type goes to the callback before dismiss, and a tap with no callback
                        // set just closes.
                        onTypeSelected.invoke(item.type);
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
            // x is anchorX minus the measured list width, clamped to 0; anchorX 600 and a 240 px
            // list give x 360, while y is anchorY unchanged.
            params.x = Math.max(0, arguments.getInt("anchorX") - list.getMeasuredWidth());
            params.y = arguments.getInt("anchorY");
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        return dialog;
    }
}

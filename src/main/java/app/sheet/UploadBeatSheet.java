/*
 * Bottom sheet with a single delete action. createContentView inflates the layout and requires the
 * delete row. A click on the row reports R.id.bsDelete through onOptionSelected and then calls
 * hideSheet.
 */
package app.sheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;

import kotlin.jvm.functions.Function1;

public final class UploadBeatSheet extends BaseBottomSheet {

    public Function1<? super Integer, kotlin.Unit> onOptionSelected;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_upload_beat, container, false);
        LinearLayout delete = (LinearLayout) ViewBindings.findChildViewById(view, R.id.delete);
        // Without the delete row the sheet has no action, so inflation fails with that view's
        // resource name.
        if (delete == null) {
            String resourceName = view.getResources().getResourceName(R.id.delete);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LinearLayout root = (LinearLayout) view;

        ViewUtils.setOnClick(
                delete,
                new Function1() {
                    @Override
                    public Object invoke(Object o) {
                        View it = (View) o;
                        // The callback is read at click time, so one assigned after the view is
                        // built still applies. When none is set, the sheet only hides.
                        Function1<? super Integer, kotlin.Unit> mCallback = onOptionSelected;
                        if (mCallback != null) {
                            mCallback.invoke(R.id.bsDelete);
                        }
                        // Called after the callback, so the selection is reported before hideSheet
                        // runs.
                        hideSheet();

                        return kotlin.Unit.INSTANCE;
                    }
                }
        );

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}

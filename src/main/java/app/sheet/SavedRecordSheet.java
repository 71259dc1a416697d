/*
 * Bottom sheet that offers actions for one saved KaraokeRecord, passed in the arguments under
 * "xRecord". onCreate loads the record or dismisses the sheet. createContentView then requires the
 * record and binds three child views by id. It shows the sing action only when the record's beat
 * is public, with the duet label when the "xType" argument is 1. A missing child view aborts with
 * the resource name of the first one not found.
 */
package app.sheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.model2.Beat;
import app.model2.KaraokeRecord;

import app.ui.binding.DispatchClickListener2;

import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;

import kotlin.jvm.functions.Function1;

public final class SavedRecordSheet extends BaseBottomSheet {

    public KaraokeRecord record;
    public Function1<? super Integer, kotlin.Unit> onSelect;

    @Override
    public View createContentView(LayoutInflater inflater,
                                  ViewGroup container,
                                  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_saved_record, container, false);
        // Id of the child view reported when a lookup fails
        int missingId = R.id.sing;
        LinearLayout sing = (LinearLayout) ViewBindings.findChildViewById(view, R.id.sing);
        if (sing != null) {
            missingId = R.id.txtSing;
            TextView txtSing = (TextView) ViewBindings.findChildViewById(view, R.id.txtSing);
            if (txtSing != null) {
                missingId = R.id.unbookmark;
                LinearLayout unbookmark = (LinearLayout) ViewBindings.findChildViewById(view, R.id.unbookmark);
                if (unbookmark != null) {
                    LinearLayout root = (LinearLayout) view;

                    // onCreate leaves record null when the arguments carry none, so the content
                    // cannot be built without a record.
                    if (record == null) {
                        throw new IllegalStateException();
                    }

                    Beat beat = record.getBeat();
                    if (beat != null && beat.isPublic()) {
                        Bundle arguments = getArguments();
                        // Missing arguments count as the non-duet case.
                        boolean isDuet = arguments != null && arguments.getInt("xType") == 1;
                        txtSing.setText(
                                getString(
                                        isDuet
                                                ? R.string.bookmark_record_join_duet
                                                : R.string.bookmark_record_sing
                                )
                        );
                        ViewUtils.show(sing);

                        // The listener receives the same duet flag that chose the label.
                        sing.setOnClickListener(new RecordStartListener(this, isDuet));
                    } else {
                        // A beat that is absent or not public hides the sing row entirely.
                        ViewUtils.hide(sing);
                    }

                    unbookmark.setOnClickListener(new DispatchClickListener2(1, this));

                    return root;
                }
            }
        }
        // Reached only after a failed lookup. missingId then names the first absent view, for
        // example txtSing when sing exists but txtSing does not.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();

        KaraokeRecord fromArgs =
                args != null ? (KaraokeRecord) args.getParcelable("xRecord") : null;
        // dismiss() is called but the method still returns normally, and record stays unset.
        if (fromArgs == null) {
            dismiss();
        } else {
            this.record = fromArgs;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}

package app.ui.callbacks;

import android.widget.CompoundButton;

import com.garrato.karaoke.ui.activity.BeatFeedbackActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps feedback option 11 in the activity's selection while its checkbox is checked. After every
 * change it re-checks whether the form is valid.
 */
public final class BeatFeedbackCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final BeatFeedbackActivity activity;

    public BeatFeedbackCheckListener(BeatFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        BeatFeedbackActivity activity = this.activity;
        int i = BeatFeedbackActivity.START_INDEX;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Boxed as Integer so that remove() removes by value. An int argument would remove by
        // position if selectedItems is a list.
        Integer option = 11;
        if (z) {
            activity.selectedItems.add(option);
        } else {
            activity.selectedItems.remove(option);
        }
        activity.isFormValid();
    }
}

/*
 * One checked-change listener serves two screens, chosen by type. Type 0 toggles a fixed reason in
 * the group feedback selection and revalidates the form, and any other type refreshes the storage
 * screen's delete button. The activity passed in must match the type, because each branch casts
 * it.
 */
package app.ui.callbacks;

import android.widget.CompoundButton;

import com.garrato.karaoke.ui.activity.BaseActivity;
import com.garrato.karaoke.ui.activity.GroupFeedbackActivity;
import com.garrato.karaoke.ui.activity.StorageActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final BaseActivity activity;

    public FeedbackCheckListener(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (type) {
            case 0:
                GroupFeedbackActivity this$0 = (GroupFeedbackActivity) activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The value is boxed as an Integer so that remove takes the object overload and
                // drops this value rather than the element at index 3, where a collection offers
                // both.
                Integer reason = 3;
                if (z) {
                    this$0.selectedIds.add(reason);
                } else {
                    this$0.selectedIds.remove(reason);
                }
                this$0.validateForm();
                break;
            default:
                StorageActivity this$1 = (StorageActivity) activity;
                Intrinsics.checkNotNullParameter(this$1, "this$0");
                this$1.updateDeleteButton();
        }
    }
}

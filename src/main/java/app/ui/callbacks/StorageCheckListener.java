/*
 * Listens for check box changes on the storage screen and, on any change in either direction, asks
 * the activity to refresh its delete button; the checked state itself is not read.
 */
package app.ui.callbacks;

import android.widget.CompoundButton;

import com.garrato.karaoke.ui.activity.StorageActivity;

public final class StorageCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final StorageActivity activity;

    public StorageCheckListener(StorageActivity storageActivity) {
        this.activity = storageActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        StorageActivity storageActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(storageActivity, "this$0");
        storageActivity.updateDeleteButton();
    }
}

/*
 * Click handler that opens RecordSelectionActivity from the diary post screen with xType set to 1,
 * waits for its result, and closes the activity's popup window if one is showing.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.garrato.karaoke.ui.activity.DiaryNewPostActivity;
import com.garrato.karaoke.ui.activity.RecordSelectionActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DiaryNewPostPickerClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final DiaryNewPostActivity activity;

    @Override
    public final Unit invoke(View view) {
        DiaryNewPostActivity diaryNewPostActivity = this.activity;
        int i = RecordSelectionActivity.DEFAULT_FLAG;
        Integer value = 1;
        Intent intent = new Intent(diaryNewPostActivity, RecordSelectionActivity.class);
        intent.putExtra("xType", value);
        // Request code 698 is the code the activity's result handling must match to pick up the
        // result of this launch.
        diaryNewPostActivity.startActivityForResult(intent, 698);
        PopupWindow popupWindow = this.activity.getPopupWindow();
        // The popup may be null, so it is dismissed only when present.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        return Unit.INSTANCE;
    }

    public DiaryNewPostPickerClick(DiaryNewPostActivity diaryNewPostActivity) {
        super(1);
        this.activity = diaryNewPostActivity;
    }
}

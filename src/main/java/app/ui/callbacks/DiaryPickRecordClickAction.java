/*
 * A click handler on the new diary post screen. It launches RecordSelectionActivity for a result,
 * then closes the activity's popup window if one exists.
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

public final class DiaryPickRecordClickAction extends Lambda implements Function1 {
    public final DiaryNewPostActivity activity;

    public DiaryPickRecordClickAction(DiaryNewPostActivity diaryNewPostActivity) {
        super(1);
        this.activity = diaryNewPostActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        DiaryNewPostActivity diaryNewPostActivity = this.activity;
        // The value is a boxed Integer 0, sent under the key xType.
        Integer type = 0;
        Intent intent = new Intent(diaryNewPostActivity, RecordSelectionActivity.class);
        intent.putExtra("xType", type);
        // Request code 698 lets the activity's result handling tell this pick apart from its other
        // requests.
        diaryNewPostActivity.startActivityForResult(intent, 698);
        // The popup is dismissed only after the launch, and a null popup is skipped.
        PopupWindow popupWindow = this.activity.getPopupWindow();
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        return Unit.INSTANCE;
    }
}

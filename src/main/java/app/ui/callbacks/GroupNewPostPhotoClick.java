/*
 * Menu click on the group new-post screen. It opens the record picker with xType 1 under request
 * code 698, then closes the activity's popup if one is open.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.garrato.karaoke.ui.activity.GroupNewPostActivity;
import com.garrato.karaoke.ui.activity.RecordSelectionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GroupNewPostPhotoClick extends Lambda implements Function1 {
    public final GroupNewPostActivity activity;

    public GroupNewPostPhotoClick(GroupNewPostActivity groupNewPostActivity) {
        super(1);
        this.activity = groupNewPostActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // Request code 698 is shared with the record-click handler, which passes xType 0, so the
        // request code alone does not tell the two picks apart.
        this.activity.startActivityForResult(new Intent(this.activity, RecordSelectionActivity.class).putExtra("xType", Integer.valueOf(1)), 698);
        PopupWindow popupWindow = this.activity.popupWindow;
        // A null popup means none is stored, and the picker has still been started.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        return Unit.INSTANCE;
    }
}

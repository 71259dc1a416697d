/*
 * Click callback on the group post screen that opens the share bottom sheet for the current item's
 * share URL. The sheet is shown through the activity's support fragment manager with no tag.
 */
package app.ui.callbacks;

import android.view.View;

import app.karaoke.beatsheet.ShareBottomSheet;

import com.garrato.karaoke.ui.activity.GroupPostActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GroupPostShareClick extends Lambda<Unit> implements Function1<View, Unit> {

    public final GroupPostActivity activity;

    public GroupPostShareClick(GroupPostActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(View shareButton) {
        int defaultValue = ShareBottomSheet.INITIAL_MODE;
        // The current item is read when the click happens, so the URL always belongs to the post
        // that is current at that moment.
        ShareBottomSheet.Factory.withUrl(this.activity.getPresenter().getCurrentItem().getShareUrl()).show(this.activity.getSupportFragmentManager(), null);
        return Unit.INSTANCE;
    }
}

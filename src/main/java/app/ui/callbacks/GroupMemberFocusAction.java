/*
 * Clears keyboard focus on the group member screen only when both of its inputs reach their
 * limits, returning Unit.
 */
package app.ui.callbacks;

import android.view.View;

import com.garrato.karaoke.ui.activity.GroupMemberActivity;

public final class GroupMemberFocusAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function2<Integer, Float, kotlin.Unit> {
    public final GroupMemberActivity activity;

    @Override
    public final kotlin.Unit invoke(Integer i2, Float f2) {
        boolean z;
        int intValue = ((Number) i2).intValue();
        float floatValue = ((Number) f2).floatValue();
        boolean z2 = false;
        if (intValue <= 0) {
            z = true;
        } else {
            z = false;
        }
        if (floatValue >= 1.0f) {
            z2 = true;
        }
        // The int must be zero or less and the float at least 1.0. For example, (0, 1.0) clears
        // focus, while (1, 1.0) and (0, 0.5) leave it in place.
        if (z && z2) {
            View currentFocus = activity.getCurrentFocus();
            // When no view has focus, there is nothing to clear.
            if (currentFocus != null) {
                currentFocus.clearFocus();
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public GroupMemberFocusAction(GroupMemberActivity activity) {
        super(2);
        this.activity = activity;
    }
}

/*
 * No-argument callback for group chat that clears the presenter's preferences by passing null,
 * then hides the loading indicator, and returns Unit.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.GroupChatActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util2.LoadingManager;

public final class GroupChatClearAction extends Lambda implements Function0 {
    public final GroupChatActivity activity;

    public GroupChatClearAction(GroupChatActivity groupChatActivity) {
        super(0);
        this.activity = groupChatActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.getPresenter().setPreferences(null);
        // The manager is read from the activity's field on each call, so a manager assigned after
        // this callback was created is still found.
        LoadingManager loadingManager = this.activity.loadingManager;
        // If loadingManager was never set this throws, but the reload has already been
        // requested by then.
        if (loadingManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
            throw null;
        }
        // Reached only when loadingManager was assigned; the indicator is hidden after the
        // presenter call has returned.
        loadingManager.hide();
        return Unit.INSTANCE;
    }
}

/*
 * No-argument callback that asks the duet invitation screen to load its data through the
 * activity's loadIfEmpty.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.DuetInvitationActivity;

public final class DuetInvitationRefreshAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final DuetInvitationActivity activity;

    public DuetInvitationRefreshAction(DuetInvitationActivity duetInvitationActivity) {
        super(0);
        this.activity = duetInvitationActivity;
    }

    @Override
    public final Object invoke() {
        DuetInvitationActivity duetInvitationActivity = this.activity;
        // Nothing here checks for existing data; whether a load actually happens is decided inside
        // loadIfEmpty.
        duetInvitationActivity.loadIfEmpty();
        return kotlin.Unit.INSTANCE;
    }
}

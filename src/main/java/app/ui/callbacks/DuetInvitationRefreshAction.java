package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.DuetInvitationActivity;

public final class DuetInvitationRefreshAction extends kotlin.jvm.internal.Lambda implements qi.a_2 {
    public final DuetInvitationActivity activity;

    public DuetInvitationRefreshAction(DuetInvitationActivity duetInvitationActivity) {
        super(0);
        this.activity = duetInvitationActivity;
    }

    /**
     * Takes no arguments and only asks the captured activity to refresh, returning the same
     * constant on every call.
     */
    @Override
    public final Object a() {
        DuetInvitationActivity duetInvitationActivity = this.activity;
        duetInvitationActivity.loadIfEmpty();
        return kotlin.Unit.INSTANCE;
    }
}

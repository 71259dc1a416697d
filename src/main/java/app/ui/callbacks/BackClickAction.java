/*
 * Click callback that ignores the clicked view, runs the held activity's back handling and returns
 * Unit.
 */
package app.ui.callbacks;

import android.view.View;

import com.garrato.karaoke.ui.activity.DuetInvitationActivity;

public final class BackClickAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<View, kotlin.Unit> {

    public final DuetInvitationActivity activity;

    public BackClickAction(DuetInvitationActivity duetInvitationActivity) {
        super(1);
        this.activity = duetInvitationActivity;
    }

    @Override
    public final kotlin.Unit invoke(View view) {
        View clicked = view;
        // The standard back path runs, so any onBackPressed override in the activity applies.
        this.activity.onBackPressed();
        return kotlin.Unit.INSTANCE;
    }
}

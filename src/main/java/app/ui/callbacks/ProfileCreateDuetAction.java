/*
 * A zero-argument action that starts CreateHalfDuetActivity from ProfileActivity for a captured
 * KaraokeRecord, then logs profile_create_wduet. Nothing happens when the record's isValid returns
 * false.
 */
package app.ui.callbacks;

import app.model2.KaraokeRecord;
import app.stats.EventTracker;
import app.view.NotificationSettingsView;
import com.garrato.karaoke.ui.activity.CreateHalfDuetActivity;
import com.garrato.karaoke.ui.activity.ProfileActivity;

public final class ProfileCreateDuetAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ProfileActivity activity;
    public final KaraokeRecord video;

    public ProfileCreateDuetAction(KaraokeRecord karaokeRecord, ProfileActivity profileActivity) {
        super(0);
        this.activity = profileActivity;
        this.video = karaokeRecord;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ProfileActivity profileActivity = this.activity;
        KaraokeRecord video = this.video;
        int flag = ProfileActivity.DEFAULT_FLAG;
        profileActivity.getClass();
        if (video.isValid()) {
            // 103 is the request code the activity will receive with the result; the intent
            // builder's third argument is passed as null.
            profileActivity.startActivityForResult(CreateHalfDuetActivity.IntentBuilder.createIntent(profileActivity, video, null), 103);
            // overridePendingTransition(0, 0) turns off the enter and exit animations for this
            // launch.
            profileActivity.overridePendingTransition(0, 0);
            // The event is logged only after the launch call, so an invalid record produces no
            // event.
            NotificationSettingsView analytics = EventTracker.analytics;
            EventTracker.logEvent("profile_create_wduet");
        }
        return kotlin.Unit.INSTANCE;
    }
}

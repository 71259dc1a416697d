/*
 * A zero-argument action that branches on whether the activity's current Song is bookmarked. It
 * calls one of two presenter methods and logs an analytics event named for the direction of the
 * toggle.
 */
package app.ui.callbacks;

import app.model2.Song;
import app.presenter.ReportView2;
import app.stats.EventTracker;
import app.view.NotificationSettingsView;
import com.garrato.karaoke.ui.activity.MediaActivity;

public final class MediaBookmarkToggleAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final MediaActivity activity;

    public MediaBookmarkToggleAction(MediaActivity mediaActivity) {
        super(0);
        this.activity = mediaActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MediaActivity mediaActivity = this.activity;
        Song song = mediaActivity.getMediaInfo();
        boolean bookmarked = false;
        // A null song leaves bookmarked false, so the bookmark branch runs: clearInput and the
        // media_bookmark event.
        if (song != null && song.isBookmarked()) {
            bookmarked = true;
        }
        ReportView2 p = this.activity.getPresenter();
        String eventType = "media_bookmark";
        if (bookmarked) {
            p.refreshList();
            NotificationSettingsView analytics = EventTracker.analytics;
            eventType = "media_unbookmark";
        } else {
            p.clearInput();
            NotificationSettingsView analytics2 = EventTracker.analytics;
        }
        // Exactly one event is logged per call: media_unbookmark when the song was bookmarked,
        // otherwise the default media_bookmark.
        EventTracker.logEvent(eventType);
        return kotlin.Unit.INSTANCE;
    }
}

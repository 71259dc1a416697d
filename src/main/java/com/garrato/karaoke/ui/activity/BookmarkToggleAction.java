/*
 * Toggles the bookmark of the beat shown by BeatDetailActivity through its presenter, then logs a
 * matching stats event. A beat with no media id is left alone and nothing is logged.
 */
package com.garrato.karaoke.ui.activity;

import app.stats.EventTracker;
import app.model2.Beat;

public final class BookmarkToggleAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {

    @Override
    public final kotlin.Unit invoke() {
        Beat beat = activity.beat;

        String mediaId = beat.getMediaId();

        if (mediaId != null) {
            Beat current = activity.beat;
            String str;
            // The direction follows the beat's current flag, which is only read here and not
            // changed, so a bookmarked beat gets the remove call and the unbookmark event.
            if (current.isBookmarked()) {
                activity.getPresenter().removeBookmark(mediaId);
                str = "beat_bts_unbookmark";
            } else {
                activity.getPresenter().addBookmark(mediaId);
                str = "beat_bts_bookmark";
            }
            EventTracker.logEvent(str);
        }
        return kotlin.Unit.INSTANCE;
    }

    public BookmarkToggleAction(BeatDetailActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final BeatDetailActivity activity;
}

/*
 * Link callback for the media screen. The deep link router resolves a non-empty link string into
 * an Intent, which the media activity then starts. Before starting, the target class is compared
 * with the genre and top trending screens to log the matching tap event. Other targets start with
 * no event.
 */
package app.ui.callbacks;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import com.garrato.karaoke.ui.activity.GenreActivity;
import com.garrato.karaoke.ui.activity.MediaActivity;
import com.garrato.karaoke.ui.activity.TopTrendingActivity;

import app.media.DeepLinks;
import app.stats.EventTracker;

public final class MediaLinkClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MediaActivity activity;

    public MediaLinkClickHandler(MediaActivity mediaActivity) {
        super(1);
        this.activity = mediaActivity;
    }

    @Override
    public final Object invoke(Object string) {
        String link = (String) string;
        // Null and empty strings are ignored, so Uri.parse never receives an empty link.
        if (link != null && link.length() != 0 ? true : false) {
            String scheme = DeepLinks.scheme;
            Intent intent = DeepLinks.Router.resolveIntent(this.activity, Uri.parse(link), true);
            // A link the router cannot resolve gives null and is dropped without feedback.
            if (intent != null) {
                MediaActivity activity2 = this.activity;
                ComponentName component = intent.getComponent();
                // An Intent with no explicit component gives null here. That matches neither
                // class, so the activity starts without logging an event.
                String result = component != null ? component.getClassName() : null;
                if (kotlin.jvm.internal.Intrinsics.areEqual(result, GenreActivity.class.getName())) {
                    EventTracker.logEvent("media_genreLabel_tap");
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(result, TopTrendingActivity.class.getName())) {
                    EventTracker.logEvent("media_trendingLabel_tap");
                }
                activity2.startActivity(intent);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

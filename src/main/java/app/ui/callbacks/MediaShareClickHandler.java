/*
 * Opens the share sheet for the current media item when its share button is clicked. Only a
 * non-null, non-empty share URL opens the sheet.
 */
package app.ui.callbacks;

import app.karaoke.beatsheet.ShareBottomSheet;
import app.model2.SongDetail;
import com.garrato.karaoke.ui.activity.MediaActivity;

public final class MediaShareClickHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> {
    public final MediaActivity activity;

    public MediaShareClickHandler(MediaActivity mediaActivity) {
        super(1);
        this.activity = mediaActivity;
    }

    @Override
    public final kotlin.Unit invoke(android.view.View obj) {
        String shareUrl;
        SongDetail songDetail = this.activity.getMediaInfo();
        if (songDetail != null) {
            shareUrl = songDetail.getShareUrl();
        } else {
            shareUrl = null;
        }
        // For a null media info, a null URL or an empty string, the click does nothing.
        if (shareUrl != null && shareUrl.length() != 0) {
            MediaActivity mediaActivity = this.activity;
            SongDetail songDetail2 = mediaActivity.getMediaInfo();
            // The URL is read again from the activity, and the sheet is shown on the support
            // fragment manager without a tag.
            ShareBottomSheet.Factory.withUrl(songDetail2 != null ? songDetail2.getShareUrl() : null).show(mediaActivity.getSupportFragmentManager(), null);
        }
        return kotlin.Unit.INSTANCE;
    }
}

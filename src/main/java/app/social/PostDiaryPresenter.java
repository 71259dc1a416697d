/*
 * Posts a diary entry through MusicApi and picks the request by filterId. A filterId of 0 posts
 * with an empty record id, 10 first uploads an image and continues in PostDiaryCallback, and 20
 * attaches a KaraokeRecord's id. Any other filterId returns without making a request or calling a
 * callback.
 */
package app.social;

import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.model2.KaraokeRecord;
import app.view.FilterView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class PostDiaryPresenter extends BasePresenter implements FilterView {
    public final MusicApi api;

    public PostDiaryPresenter(SessionSettings settings, MusicApi api) {
        super(settings);
        this.api = api;
    }

    @Override
    public final void applyFilter(HashMap params, int filterId, String message, Object imagePath, Object extension, Function1 onSuccess, Function1 onError) {
        Intrinsics.checkNotNullParameter(message, "msg");
        String recordId;
        MusicApi musicApi;
        if (filterId != 0) {
            if (filterId == 10) {
                // With filterId 10 and a null imagePath, the method returns without calling either
                // callback.
                if (imagePath != null) {
                    String path = imagePath.toString();
                    if (path != null) {
                        subscribeSingle(this.api.uploadImage(path), onError, new PostDiaryCallback(this, params, message, extension, onError, onSuccess));
                        return;
                    }
                }
                return;
            }
            if (filterId != 20) {
                return;
            }
            // For filterId 20 without a KaraokeRecord, the call restarts with filterId 0 and an
            // empty imagePath, so a plain diary is posted.
            if (!(imagePath instanceof KaraokeRecord)) {
                applyFilter(params, 0, message, "", extension, onSuccess, onError);
                return;
            }
            KaraokeRecord karaokeRecord = (KaraokeRecord) imagePath;
            String currentRecordId = karaokeRecord.getRecordId();
            // A null or blank id such as "  " also falls back to filterId 0.
            if (!(currentRecordId != null && !kotlin.text.StringsKt.isBlank(currentRecordId))) {
                applyFilter(params, 0, message, "", extension, onSuccess, onError);
                return;
            }
            musicApi = this.api;
            recordId = karaokeRecord.getRecordId();
            Intrinsics.checkNotNull(recordId);
        } else {
            musicApi = this.api;
            // filterId 0 sends an empty record id.
            recordId = "";
        }
        // The second argument is always "0"; the filterId and the chosen record id go along with
        // the message and extension.
        subscribeSingle(musicApi.postDiary(params, "0", filterId, message, recordId, extension), onError, onSuccess);
    }
}

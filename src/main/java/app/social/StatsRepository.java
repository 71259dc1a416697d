/*
 * Sends usage statistics to the music API. loadTags posts the tag list to logStats and reports the
 * outcome through no-argument onError and onComplete adapters. setTagCache posts the map to
 * logCount with no callbacks, so its outcome is never reported.
 */
package app.social;

import android.util.ArrayMap;
import app.api2.MusicApi;
import app.view.TagView;
import java.util.ArrayList;

public final class StatsRepository extends BaseRepository implements TagView {
    public final MusicApi restRepository;

    public StatsRepository(MusicApi restRepository) {
        // A null API fails here, at construction, with a NullPointerException rather than on the
        // first request.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(restRepository, "restRepository");
        this.restRepository = restRepository;
    }

    @Override
    public final void loadTags(ArrayList<String> tagList, kotlin.jvm.functions.Function0<kotlin.Unit> onError, kotlin.jvm.functions.Function0<kotlin.Unit> onComplete) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onError, "onError");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onComplete, "onComplete");
        runCompletable(this.restRepository.logStats(tagList), new LogStatsErrorHandler(onError), new LogStatsCompleteHandler(onComplete));
    }

    @Override
    public final void setTagCache(ArrayMap<String, String> map) {
        BaseRepository.subscribeQuietly$default(this, this.restRepository.logCount(map), null, 6);
    }
}

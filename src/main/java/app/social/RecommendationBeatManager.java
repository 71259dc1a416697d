/*
 * Handles recommended beats for the recording view. isPlaying decides from the CMS beat config and
 * the stored skip data whether recommendations show. The load methods fetch recommendation pages
 * from the music API, and updateRecording stores the current beat id and page. showPlayback
 * requests the next page from that stored state, so beats must be set through updateRecording
 * first; a null beats throws. hideRecording resets the skip count and the timestamp.
 */
package app.social;

import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.model.list.PagedList;
import app.model2.AppConfig;
import app.model2.Beat;
import app.view.RecordingView2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RecommendationBeatManager extends UserSessionRepository implements RecordingView2 {

    public String beatId;

    /**
     * This is the last recommendation page; showPlayback reads its LoadMoreInfo to ask for the
     * following page.
     */
    public PagedList<Beat> beats;

    public final MusicApi musicApi;

    public final SessionSettings sessionSettings;

    public RecommendationBeatManager(SessionSettings sessionSettings, MusicApi musicApi) {
        super(sessionSettings);
        this.musicApi = musicApi;
        this.sessionSettings = sessionSettings;
    }

    @Override
    public boolean isPlaying() {
        AppConfig.CmsConfig.CmsBeatConfig beat = this.sessionSettings.getAppConfig().getCms().getBeat();
        // The checks run in this order: disabled gives false; a skip limit of zero or less means
        // skips never block; fewer skips than the limit allow; otherwise the skip interval
        // decides.
        if (!beat.isEnableRecommend()) {
            return false;
        }
        if (beat.getRecommendSkipLimit() <= 0) {
            return true;
        }
        if (this.sessionSettings.getBeatRecommendSkipCount() < beat.getRecommendSkipLimit()) {
            return true;
        }
        // Once the limit is reached and no positive interval is set, recommendations stay off
        // until the skip count is reset.
        if (beat.getRecommendSkipInterval() <= 0L) {
            return false;
        }
        long lastSkipTime = this.sessionSettings.getBeatRecommendLastSkipTimestamp();
        // With no recorded skip time, the counters are reset and recommendations show again.
        if (lastSkipTime <= 0L) {
            hideRecording();
            return true;
        }
        // With an interval of 60000 ms, a last skip 30000 ms ago gives false, while one 70000 ms
        // ago resets the counters and gives true.
        if (System.currentTimeMillis() - lastSkipTime < beat.getRecommendSkipInterval()) {
            return false;
        }
        hideRecording();
        return true;
    }

    @Override
    public void loadRecording(String beatId, Function1<? super PagedList<Beat>, Unit> onResult) {
        // Requests the first page, since the page info is null. It passes null where other calls
        // give an error wrapper, and 2 as the last argument, so only a result callback is
        // supplied.
        BaseRepository.executeWithDefaults(this, this.musicApi.getRecommendationBeats(beatId, null), null, new RecommendationCallback(onResult), 2);
    }

    @Override
    public void showPlayback(Function1 onError, kotlin.jvm.functions.Function2 onResult) {
        MusicApi api = this.musicApi;
        String currentBeatId = this.beatId;
        PagedList<Beat> currentBeats = this.beats;
        execute(api.getRecommendationBeats(currentBeatId, currentBeats.getLoadMoreInfo()), new MoreRecommendationErrorHandler(onError), new MoreRecommendationResultHandler(this, onResult));
    }

    @Override
    public void showRecording(String beatId, kotlin.jvm.functions.Function2 onResult, Function1 onError) {
        // The null page info requests the first page, and the result handler receives this manager
        // and the beat id along with onResult.
        execute(this.musicApi.getRecommendationBeats(beatId, null), new RecommendationErrorHandler(onError), new RecommendationResultHandler(this, beatId, onResult));
    }

    @Override
    public void hideRecording() {
        SessionSettings settings = this.sessionSettings;
        settings.setBeatRecommendSkipCount(0);
        settings.setBeatRecommendLastSkipTimestamp(0L);
    }

    @Override
    public void updateRecording(PagedList recommendation, String beatId) {
        this.beatId = beatId;
        this.beats = recommendation;
    }
}

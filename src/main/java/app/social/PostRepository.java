package app.social;

import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.model.list.LoadMoreInfo;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Requests for a single post and what it belongs to: a diary or group post with its group, and
 * the signed-in user's profile covers and frames.
 */
public final class PostRepository extends UserSessionRepository {
    public final MusicApi api;

    public PostRepository(SessionSettings sessionSettings, MusicApi api) {
        super(sessionSettings);
        this.api = api;
    }

    public PostRepository(MusicApi api, SessionSettings sessionSettings) {
        this(sessionSettings, api);
    }

    // The post is looked up by its id alone; the owner id is left to the server.
    public final void loadPostDiaryDetail(String postId, Function1 onError, Function1 onPost) {
        subscribeSingle(api.getPostDiaryDetail(null, postId), onError, onPost);
    }

    public final void loadGroupPostDetail(String postId, Function1 onError, Function1 onPost) {
        subscribeSingle(api.getGroupPostDetail(null, postId), onError, onPost);
    }

    public final void loadGroupDetail(String groupId, Function1 onError, Function1 onGroup) {
        subscribeSingle(api.getGroupDetail(groupId, null), onError, onGroup);
    }

    public final void fetchCovers(LoadMoreInfo loadMoreInfo, Function1 onError, Function1 onCovers) {
        subscribeSingle(api.getMyCovers(loadMoreInfo), onError, onCovers);
    }

    public final void applyCover(String coverId, Function0 onDone, Function1 onError) {
        runCompletable(api.activateCover(coverId), onError, onDone);
    }

    /** True once the local frames are as new as the latest the app config announces. */
    public final boolean isSynced() {
        SessionSettings settings = this.cacheRepository;
        return settings.getLastFrameTimestamp() >= settings.getAppConfig().getFrame().getLatestTimestamp();
    }

    public final void loadFrames(LoadMoreInfo loadMoreInfo, Function1 onError, Function1 onFrames) {
        subscribeSingle(api.getMyFrames(loadMoreInfo), onError, onFrames);
    }

    public final void activateFrame(String frameId, Function0 onDone, Function1 onError) {
        runCompletable(api.activateFrame(frameId), onError, onDone);
    }

    public final void dispose() {
        onCleared();
    }
}

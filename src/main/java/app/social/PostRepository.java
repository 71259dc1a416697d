package app.social;

import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.model.list.LoadMoreInfo;
import app.view.CommentThreadView;
import app.view.SettingsView;
import gift.DonationSentHandler;
import gift.ErrorLogHandler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Requests for a single post and what it belongs to: a diary or group post with its group, and
 * the signed-in user's profile covers and frames.
 */
public final class PostRepository extends UserSessionRepository implements CommentThreadView, SettingsView {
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

    // The thank-you comment for a received gift, posted against the gift's transaction id.
    @Override
    public final void donate(String threadId, String amount, ErrorLogHandler errorLogHandler, DonationSentHandler donationSentHandler) {
        subscribeSingle(api.postGiftThanks(threadId, amount), errorLogHandler, donationSentHandler);
    }

    // The loads above under the names CommentThreadView gives them, error callback first.
    @Override
    public final void likeThread(String commentId, Function1 errorIgnorer, Function1 onItem) {
        loadGroupDetail(commentId, errorIgnorer, onItem);
    }

    @Override
    public final void loadThread(String id, Function1 onList, Function1 onError) {
        loadPostDiaryDetail(id, onList, onError);
    }

    @Override
    public final void replyToComment(String id, Function1 onResult, Function1 onSuccess) {
        loadGroupPostDetail(id, onResult, onSuccess);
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

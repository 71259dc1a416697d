/*
 * Implements the comment list view on top of the music API: each action builds the matching API
 * request and hands it, with small wrappers around the caller's callbacks, to the inherited
 * execute or executeCompletable. Block, unblock, like and unlike use executeCompletable with a
 * completion callback; posting, removal and the four loads use execute with a result callback.
 * Each load first maps the response through a TransformFunction or ConversionFunction built from
 * the caller's item mapper. The comment cursor and the theme go straight through to the session
 * settings.
 */
package app.social;

import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.model.list.LoadMoreInfo;
import app.model2.Comment;
import app.view.CommentListView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import mapping.ConversionFunction;
import mapping.TransformFunction;

public final class CommentApiAdapter extends UserSessionRepository implements CommentListView {

    public final MusicApi musicApi;

    /**
     * This is the same settings object passed to the superclass constructor; it is kept here for
     * the cursor and theme lookups.
     */
    public final SessionSettings sessionSettings;

    public CommentApiAdapter(SessionSettings sessionSettings, MusicApi musicApi) {
        super(sessionSettings);
        this.musicApi = musicApi;
        this.sessionSettings = sessionSettings;
    }

    @Override
    public void blockUserComment(String userId, Function0 onComplete, Function1 onError) {
        // The error wrapper comes before the completion wrapper, the same order every
        // executeCompletable call in this class uses.
        executeCompletable(this.musicApi.blockUserComment(userId), new BlockUserErrorHandler(onError), new BlockUserCompleteHandler(onComplete));
    }

    @Override
    public void loadCommentReplies(String commentId, LoadMoreInfo loadMoreInfo, Function1 itemMapper, Function1 onError, Function1 onResult) {
        io.reactivex.Single commentReplies = this.musicApi.getCommentReplies(commentId, loadMoreInfo);
        ItemMapper repliesMapper = new ItemMapper(itemMapper);
        // The first argument is 4 here but 2 in the post and record loaders, so keep each value
        // paired with its own mapper when editing.
        TransformFunction transformFunction = new TransformFunction(4, repliesMapper);
        // map runs the transform on each successful response before the result handler sees it, so
        // onResult receives mapped data, while an error bypasses the map and reaches the error
        // handler.
        execute(commentReplies.map(transformFunction), new CommentRepliesErrorHandler(onError), new CommentRepliesResultHandler(onResult));
    }

    @Override
    public void postCommentOnPost(String postId, String content, String attachment, String mentions, Function1 onError, Function1 onResult) {
        execute(this.musicApi.postCommentOnPost(postId, content, attachment, mentions), new PostOnPostErrorHandler(onError), new PostOnPostResultHandler(onResult));
    }

    @Override
    public void postCommentOnRecord(String recordId, String content, String attachment, String mentions, Function1 onError, Function1 onResult) {
        execute(this.musicApi.postCommentOnRecord(recordId, content, attachment, mentions), new PostOnRecordErrorHandler(onError), new PostOnRecordResultHandler(onResult));
    }

    @Override
    public void unblockUserComment(String userId, Function0 onComplete, Function1 onError) {
        executeCompletable(this.musicApi.unblockUserComment(userId), new ErrorForwarder42(onError), new UnblockUserCompleteHandler(onComplete));
    }

    @Override
    public void postCommentReply(String commentId, String content, String attachment, String mentions, Function1 onError, Function1 onResult) {
        execute(this.musicApi.postCommentReply(commentId, content, attachment, mentions), new PostReplyErrorHandler(onError), new PostReplyResultHandler(onResult));
    }

    @Override
    public void setCommentCursor(int cursor) {
        // Writes through to the session settings, which getCommentCursor reads back; no copy is
        // kept in this class.
        this.sessionSettings.setCommentCursor(cursor);
    }

    @Override
    public int getCommentCursor() {
        return this.sessionSettings.getCommentCursor();
    }

    @Override
    public int getTheme() {
        // Walks app config, then cms, then master, to the theme; a null at any step throws
        // NullPointerException.
        return this.sessionSettings.getAppConfig().getCms().getMaster().getTheme();
    }

    @Override
    public void likeComment(String commentId, Function0 onComplete, Function1 onError) {
        executeCompletable(this.musicApi.likeComment(commentId), new LikeCommentErrorHandler(onError), new LikeCommentCompleteHandler(onComplete));
    }

    @Override
    public void loadCommentsByPost(String postId, int type, LoadMoreInfo loadMoreInfo, Function1 itemMapper, Function1 onError, Function1 onResult) {
        io.reactivex.Single commentsByPost = this.musicApi.getCommentsByPost(postId, type, loadMoreInfo);
        // The post and record loaders differ only in the endpoint and the mapper wrapper class;
        // both pass type and loadMoreInfo through unchanged.
        CommentMapper postItemMapper = new CommentMapper(itemMapper);
        TransformFunction resultMapper = new TransformFunction(2, postItemMapper);
        execute(commentsByPost.map(resultMapper), new PostCommentsErrorHandler(onError), new PostCommentsResultHandler(onResult));
    }

    @Override
    public void loadCommentsByRecord(String recordId, int type, LoadMoreInfo loadMoreInfo, Function1 itemMapper, Function1 onError, Function1 onResult) {
        io.reactivex.Single commentsByRecord = this.musicApi.getCommentsByRecord(recordId, type, loadMoreInfo);
        CommentMappingAdapter recordItemMapper = new CommentMappingAdapter(itemMapper);
        TransformFunction singleMapper = new TransformFunction(2, recordItemMapper);
        execute(commentsByRecord.map(singleMapper), new RecordCommentsErrorHandler(onError), new RecordCommentsResultHandler(onResult));
    }

    @Override
    public void removeComment(String commentId, Function1<? super Throwable, Unit> onError, Function1<? super Comment, Unit> onResult) {
        execute(this.musicApi.removeComment(commentId), new RemoveCommentErrorHandler(onError), new RemoveCommentSuccessHandler(onResult));
    }

    @Override
    public void unlikeComment(String commentId, Function0 onComplete, Function1 onError) {
        executeCompletable(this.musicApi.unlikeComment(commentId), new UnlikeCommentErrorHandler(onError), new UnlikeCommentCompleteHandler(onComplete));
    }

    @Override
    public void loadCommentThread(String contentId, String commentId, Function1 itemMapper, Function1 onError, Function1 onResult) {
        io.reactivex.Single commentThread = this.musicApi.getCommentThread(contentId, commentId);
        ParcelableMapper threadItemMapper = new ParcelableMapper(itemMapper);
        // The thread is fetched in one call by content id and comment id, with no page info, and
        // mapped through ConversionFunction rather than TransformFunction.
        ConversionFunction conversionFunction = new ConversionFunction(2, threadItemMapper);
        execute(commentThread.map(conversionFunction), new CommentThreadErrorHandler(onError), new CommentThreadResultHandler(onResult));
    }
}

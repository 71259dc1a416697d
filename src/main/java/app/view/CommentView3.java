package app.view;

import app.model.list.FuzzyPagedList;
import app.model2.UserProfile2;

public interface CommentView3 extends BaseView {

    void showCommentError(String onError);
    void showComment(String comment);
    void setLoading(boolean loading);
    void onCommentDeleted(UserProfile2 comment, int position);
    void onCommentLiked(UserProfile2 comment, int position);
    void clearComments();

    /**
     * Row events carry the comment with its int position. List events carry the whole
     * FuzzyPagedList.
     */
    interface CommentListener {

        void onEditFailed(Throwable error);
        void onCommentStarted(UserProfile2 comment, int position);
        void onLoadStarted(FuzzyPagedList<UserProfile2> commentList);
        void onLoadFinished(FuzzyPagedList<UserProfile2> commentList);
        void onRefreshed(FuzzyPagedList<UserProfile2> commentList);
        /**
         * commentList here is the failure cause, a Throwable, not a list.
         */
        void onLoadFailed(Throwable commentList);
        void onCommentEdited(UserProfile2 comment, int position);
        void onLikeFailed(Throwable error);
        void onDeleteFailed(Throwable error);
        /**
         * comment here is the failure cause, a Throwable.
         */
        void onSendFailed(Throwable comment);
    }

}

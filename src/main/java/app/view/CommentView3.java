/*
 * View contract for a comment screen, plus a listener interface whose methods receive the results
 * and failures of comment list loading, filtering, paging and following.
 */
package app.view;

import app.model.list.FuzzyPagedList;
import app.model2.UserProfile2;

public interface CommentView3 extends BaseView {

    void showCommentError(String onError);
    void showComment(String comment);
    void setLoading(boolean loading);
    /**
     * The position parameter gives the index of the affected item in the shown list.
     */
    void onCommentDeleted(UserProfile2 comment, int position);
    void onCommentLiked(UserProfile2 comment, int position);
    void clearComments();

    /**
     * Each success method comes with a matching error method taking a Throwable. List results
     * arrive as FuzzyPagedList of UserProfile2.
     */
    interface CommentListener {

        void onListError(Throwable error);
        void onFollowed(UserProfile2 profile, int position);
        void onListLoaded(FuzzyPagedList<UserProfile2> list);
        void onFilterLoaded(FuzzyPagedList<UserProfile2> list);
        void onMoreLoaded(FuzzyPagedList<UserProfile2> list);
        void onFilterError(Throwable error);
        void onUnfollowed(UserProfile2 profile, int position);
        void onFollowError(Throwable error);
        void onUnfollowError(Throwable error);
        void onMoreLoadError(Throwable error);
    }

}

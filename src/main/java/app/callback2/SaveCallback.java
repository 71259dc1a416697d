/*
 * Declares a save and post screen's view callbacks. It reports saved names, paths and lists,
 * delivers posts and sections with a LoadMoreInfo, and sets user follow state. Errors arrive
 * through several variants.
 */
package app.callback2;

import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;
import app.model2.Post;
import app.model2.UserProfile2;

import java.util.ArrayList;

/**
 * SaveCallback - Data Save Interface
 * 
 * FEATURES:
 * - Save operations
 * - Multiple list saving
 * - Name and path saving
 * - Post loading
 * - Error handling variants
 */
public interface SaveCallback extends ContextHolder {
    
    void onNameSaved(String name);
    void onPathSaved(String path);
    void onListsSaved(ArrayList<PagedList<?>> pagedList);
    /**
     * Takes a raw ArrayList, so the element type is not checked at compile time.
     */
    void onRawSaved(ArrayList parcelList);
    void setLoading(boolean isLoading);
    void onError(Throwable t);
    void onWriteFailed(Throwable t);
    /**
     * The boolean is unnamed here; showFollowResult has the same String, Throwable, boolean shape,
     * so a swapped call still compiles.
     */
    void onNamedError(String name, Throwable t, boolean b);
    void onUserSaved(UserProfile2 user, boolean isCreator);
    void onPostsLoaded(PagedList<Post> pagedList, LoadMoreInfo loadMoreInfo);

    void showUserError(Throwable error);

    void setFollowing(UserProfile2 userProfile2, boolean flag);

    void showError(Throwable error);

    void showSections(PagedList pagedList, LoadMoreInfo loadMoreInfo);

    void followPost(String id);

    void showTitle(String id);

    void showFollowResult(String id, Throwable error, boolean flag);

    void showPosts(ArrayList arrayList);

    void appendItems(ArrayList arrayList);
}

package app.callback2;

import app.model2.Post;
import app.model2.UserInfo;

/**
 * ContentCallback - Content Interface
 * 
 * FEATURES:
 * - Content loading
 * - Title access
 */
public interface ContentCallback extends ContextHolder {
    
    void onPostCreated(Post post);
    /**
     * An Activity cannot implement this, since its final getTitle returns CharSequence.
     */
    String getMessage();
    void onPostError(Throwable t);
    void showUserInfo(UserInfo user);
}

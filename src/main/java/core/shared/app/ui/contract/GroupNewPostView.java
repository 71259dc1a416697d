package core.shared.app.ui.contract;

import app.callback2.ContextHolder;
import app.model2.UserInfo;

/** The new group post screen, as its presenter sees it. */
public interface GroupNewPostView extends ContextHolder {
    String getContent();

    void onPostCreated();

    void showAccount(UserInfo account);
}

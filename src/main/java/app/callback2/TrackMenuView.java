/*
 * Receives FuzzyPagedList<UserProfile2> pages through three calls, showInitial, showMore and
 * showPaged. Single-item changes arrive by index through showItemAt and showItemUpdate. Errors
 * take three paths, showError, showRefreshError and reportError, next to the loading, refresh and
 * keyword calls.
 */
package app.callback2;

import app.model.list.FuzzyPagedList;
import app.model2.UserProfile2;

public interface TrackMenuView extends ViewCallback {
    void showInitial(FuzzyPagedList<UserProfile2> list);

    void showMore(FuzzyPagedList<UserProfile2> list);

    /**
     * The index travels with the item, so the implementer can update one position without
     * receiving the whole list again.
     */
    void showItemAt(UserProfile2 item, int index);

    void showError(Throwable thr);

    void onRefresh();

    void showPaged(FuzzyPagedList<UserProfile2> list);

    void showRefreshError(Throwable error);

    void showItemUpdate(UserProfile2 item, int index);

    void reportError(Throwable thr);

    void setLoading(boolean flag);

    void hideLoading();

    void setKeyword(String keyword);
}

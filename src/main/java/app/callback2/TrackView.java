/*
 * Receives FuzzyPagedList<UserProfile2> pages through showPage, showNextPage and showPreviousPage,
 * and single-item changes by index through showItemAt and showItemUpdate. Errors arrive through
 * three separate calls: showError, showFailure and reportError.
 */
package app.callback2;

import app.model.list.FuzzyPagedList;
import app.model2.UserProfile2;

public interface TrackView extends ViewCallback {
    void showPage(FuzzyPagedList<UserProfile2> list);

    void showItemAt(UserProfile2 item, int index);

    void onRefresh();

    void showNextPage(FuzzyPagedList<UserProfile2> list);

    void showItemUpdate(UserProfile2 item, int index);

    void showError(Throwable thr);

    void showFailure(Throwable thr);

    void reportError(Throwable thr);

    void showPreviousPage(FuzzyPagedList<UserProfile2> list);
}

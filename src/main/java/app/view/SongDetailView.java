/*
 * Authenticated view that loads a page and song sections, follows or queues users by id, and
 * returns AppSettings. The loaders put the error callback first, and follow and queue take a done
 * Function0 before the error Function1.
 */
package app.view;

import app.model2.AppSettings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.model.list.LoadMoreInfo;

public interface SongDetailView extends AuthenticatedView {
    void loadPage(LoadMoreInfo loadMoreInfo, Function1 onError, Function1 onPage);

    void loadSongs(Function1 onError, Function1 onSections);

    void follow(String userId, Function0 onDone, Function1 onError);

    void queue(String userId, Function0 onDone, Function1 onError);

    AppSettings getSettings();
}

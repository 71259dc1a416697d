/*
 * Receives genre pages through two calls with different element types. showGenres takes PagedList
 * with a wildcard, while updateGenres takes PagedList<NotificationItem2>.
 */
package app.callback2;

import app.model.list.PagedList;
import app.model2.NotificationItem2;

import java.util.ArrayList;

public interface GenreView extends BaseCallback {
    void showGenres(ArrayList<PagedList<?>> resultAlbums);

    void updateGenres(ArrayList<PagedList<NotificationItem2>> items);
}

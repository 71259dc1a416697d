/*
 * Receives Post lists through showStations and updateStations, and a genre name as a String.
 */
package app.callback2;

import app.model2.Post;

import java.util.List;

public interface RadioView extends BaseCallback {
    void showStations(List<Post> items);

    void updateStations(List<Post> items);

    void showGenre(String name);
}

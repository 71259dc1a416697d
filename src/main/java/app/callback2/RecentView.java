/*
 * Receives Beat lists through two calls, showRecent and updateRecent, which share one parameter
 * type.
 */
package app.callback2;

import app.model2.Beat;

import java.util.ArrayList;

public interface RecentView extends BaseCallback {
    void showRecent(ArrayList<Beat> posts);

    void updateRecent(ArrayList<Beat> posts);
}

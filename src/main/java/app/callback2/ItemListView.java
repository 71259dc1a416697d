/*
 * Receives UserBase lists through showItems and updateItems, and removes one entry by its String
 * dialogId.
 */
package app.callback2;

import app.model2.UserBase;

import java.util.ArrayList;

public interface ItemListView extends BaseCallback {
    void showItems(ArrayList<UserBase> folders);

    void updateItems(ArrayList<UserBase> folders);

    void remove(String dialogId);
}

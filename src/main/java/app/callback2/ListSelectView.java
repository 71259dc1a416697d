/*
 * Receives ShowState lists plus two boolean toggles, one for selecting all entries and one for
 * whether entries are selectable.
 */
package app.callback2;

import app.model2.ShowState;

import java.util.ArrayList;

public interface ListSelectView extends ContextHolder {
    void setAllSelected(boolean b);

    void setSelectable(boolean b);

    void showLists(ArrayList<ShowState> categories);
}

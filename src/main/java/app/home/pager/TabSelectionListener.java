/*
 * Callbacks telling a pager adapter which tab position gained or lost selection.
 */
package app.home.pager;

public interface TabSelectionListener {
    void onTabSelected(int i);

    void onTabUnselected(int i);
}

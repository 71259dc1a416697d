/*
 * Receives ArrayLists of ItemSection<DonationNotification> through showHistory and updateHistory,
 * which share that parameter type.
 */
package app.callback2;

import app.model.list.ItemSection;
import app.model2.DonationNotification;

import java.util.ArrayList;

public interface HistoryView extends ContextHolder, BaseCallback {
    void showHistory(ArrayList<ItemSection<DonationNotification>> topics);

    void updateHistory(ArrayList<ItemSection<DonationNotification>> topics);
}

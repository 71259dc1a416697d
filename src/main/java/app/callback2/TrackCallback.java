/*
 * Declares a wallet and gift screen's view callbacks. Gift sections, a wallet and gift send
 * results arrive, along with a selection visibility flag and load errors.
 */
package app.callback2;

import app.model.list.GiftList;
import app.model.list.PagedList;
import app.model2.GiftSender;
import app.model2.Wallet;

import java.util.ArrayList;

/**
 * TrackCallback - Wallet and Gift Interface
 * 
 * FEATURES:
 * - Wallet management
 * - Gift operations
 */
public interface TrackCallback extends ContextHolder {
    
    void onSelectionChanged(boolean userVisible);
    void onLoadError(Throwable t);
    void showSections(ArrayList<GiftList> sections);
    /**
     * Takes a raw PagedList together with the group id it is updated under.
     */
    void updateSectionGroup(PagedList section, String groupId);

    void showWallet(Wallet wallet);

    void onGiftResult(GiftSender sender, Throwable t);
}

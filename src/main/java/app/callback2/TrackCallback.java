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
    
    void onWalletLoaded(Wallet wallet);
    void setLoading(boolean isLoading);
    void onError(Throwable t);
    void onSenderFailed(GiftSender sender, Throwable t);
    void onGiftListsLoaded(ArrayList<GiftList> parcelList);
    /**
     * pagedList is a raw PagedList, so its items go unchecked and need casts.
     */
    void onRawLoaded(PagedList pagedList, String title);

    void showWallet(Wallet wallet);

    void onGiftResult(GiftSender sender, Throwable t);
}

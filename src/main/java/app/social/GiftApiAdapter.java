/*
 * Backs the gift view with the music API: gift history, the gift catalog paired with the wallet,
 * donations and a wallet-only load all go through the inherited execute with wrapped callbacks.
 * isGiftEnabled only compares two timestamps taken from the session settings.
 */
package app.social;

import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.model.list.GiftList;
import app.model.list.LoadMoreInfo;
import app.model2.Wallet;
import app.view.GiftView2;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class GiftApiAdapter extends BaseRepository implements GiftView2 {

    public final MusicApi musicApi;

    public final SessionSettings sessionSettings;

    public GiftApiAdapter(SessionSettings sessionSettings, MusicApi musicApi) {
        this.musicApi = musicApi;
        this.sessionSettings = sessionSettings;
    }

    @Override
    public boolean isGiftEnabled() {
        // True when the stored last gift timestamp is at or past the configured latest timestamp:
        // a stored 100 against a configured 120 gives false, and equal values give true.
        return this.sessionSettings.getLastGiftTimestamp() >= this.sessionSettings.getAppConfig().getGift().getLatestTimestamp();
    }

    @Override
    public void loadGiftHistory(String userId, LoadMoreInfo loadMore, Function1 onError, Function1 onResult) {
        execute(this.musicApi.getGifts(userId, loadMore), new GiftHistoryErrorHandler(onError), new GiftHistoryResultHandler(onResult));
    }

    @Override
    public void loadGiftList(Function1 onError, kotlin.jvm.functions.Function2 onResult) {
        io.reactivex.Single<ArrayList<GiftList>> gifts = this.musicApi.getGifts();
        io.reactivex.Single<Wallet> wallet = this.musicApi.getWallet();
        // zipWith emits a single Pair of gift lists and wallet only after both requests succeed;
        // if either fails, the error handler is called instead.
        execute(gifts.zipWith(wallet, kotlin.Pair::new), new GiftWalletErrorHandler(onError), new GiftWalletResultHandler(onResult));
    }

    @Override
    public void purchaseGift(String targetId, String giftId, int quantity, boolean anonymous, Function1 onError, Function1 onResult) {
        execute(this.musicApi.donate(targetId, giftId, quantity, anonymous), new DonateErrorHandler(onError), new DonateResultHandler(onResult));
    }

    @Override
    public void sendGift(Function1 doOnError, Function1 onWalletLoad) {
        // Only loads the wallet; no gift is sent here, and onWalletLoad receives the loaded
        // wallet.
        execute(this.musicApi.getWallet(), new WalletErrorHandler(doOnError), new WalletResultHandler(onWalletLoad));
    }
}

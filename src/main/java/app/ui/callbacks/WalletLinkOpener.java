/*
 * Opens a wallet reward's link through the deep-link router, with both router flags false and no
 * result expected back.
 */
package app.ui.callbacks;

import android.net.Uri;

import app.media.DeepLinks;
import app.model2.Wallet;
import com.garrato.karaoke.ui.activity.WalletActivity;

public final class WalletLinkOpener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final WalletActivity activity;
    public final Wallet.Reward2 walletItem;

    public WalletLinkOpener(WalletActivity walletActivity, Wallet.Reward2 reward2) {
        super(1);
        this.activity = walletActivity;
        this.walletItem = reward2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unlike the click handler that resolves an intent first, this passes the parsed URI
        // straight to the router's open call.
        DeepLinks.Router.open(this.activity, Uri.parse(this.walletItem.getLink()), false, false);
        return kotlin.Unit.INSTANCE;
    }
}

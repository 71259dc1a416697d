/*
 * Turns a wallet reward's link into an in-app intent and starts it for a result with request code
 * 78.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.net.Uri;

import app.media.DeepLinks;
import app.model2.Wallet;
import com.garrato.karaoke.ui.activity.WalletActivity;

public final class WalletLinkClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final WalletActivity activity;
    public final Wallet.Reward2 walletItem;

    public WalletLinkClickHandler(WalletActivity walletActivity, Wallet.Reward2 reward2) {
        super(1);
        this.activity = walletActivity;
        this.walletItem = reward2;
    }

    @Override
    public final Object invoke(Object obj) {
        // The true flag is passed to the router's resolveIntent; when no intent is produced, the
        // click does nothing.
        Intent resolveIntent = DeepLinks.Router.resolveIntent(this.activity, Uri.parse(this.walletItem.getLink()), true);
        if (resolveIntent != null) {
            // The result returns to the wallet activity under request code 78.
            this.activity.startActivityForResult(resolveIntent, 78);
        }
        return kotlin.Unit.INSTANCE;
    }
}

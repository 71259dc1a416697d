/*
 * Click callback that opens a wallet reward's link. The link string is parsed with Uri.parse and
 * passed, with both flags false, to the app's DeepLinks.Router.open from the wallet activity.
 */
package app.ui.callbacks;

import android.net.Uri;
import android.view.View;

import com.garrato.karaoke.ui.activity.WalletActivity;

import app.media.DeepLinks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.model2.Wallet;

public final class WalletLinkClickHandler2 extends Lambda<Unit> implements Function1<View, Unit> {
    public final WalletActivity activity;
    public final Wallet.Reward2 item;

    public WalletLinkClickHandler2(WalletActivity walletActivity, Wallet.Reward2 reward2) {
        super(1);
        this.activity = walletActivity;
        this.item = reward2;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        invoke2(view);
        return Unit.INSTANCE;
    }

    public final void invoke2(View view) {
        String scheme = DeepLinks.scheme;
        // Uri.parse does not check the string, so a malformed link still produces a Uri and the
        // router decides what to do with it.
        DeepLinks.Router.open(this.activity, Uri.parse(this.item.getLink()), false, false);
    }
}

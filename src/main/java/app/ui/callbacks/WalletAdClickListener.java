/*
 * A click handler that opens a captured reward's link through the activity's reward-opening path.
 * The link is read from Wallet.Reward2 on each click, parsed as a Uri and passed to
 * openRewardFromUri with 1 as the first argument.
 */
package app.ui.callbacks;

import android.net.Uri;
import android.view.View;

import app.model2.Wallet;
import com.garrato.karaoke.ui.activity.BaseAdsActivity;
import com.garrato.karaoke.ui.activity.WalletActivity;

public final class WalletAdClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final WalletActivity activity;
    public final Wallet.Reward2 linkHolder;

    public WalletAdClickListener(WalletActivity walletActivity, Wallet.Reward2 reward2) {
        super(1);
        this.activity = walletActivity;
        this.linkHolder = reward2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The clicked View is only cast, and the result depends on the reward alone; a non-View
        // argument throws ClassCastException.
        View view = (View) obj;
        // The WalletActivity is used through its BaseAdsActivity type, which is where
        // openRewardFromUri is called.
        BaseAdsActivity baseAdsActivity = this.activity;
        Wallet.Reward2 reward2 = this.linkHolder;
        String link = reward2.getLink();
        baseAdsActivity.getClass();
        // A null link, or one for which StringsKt.isBlank returns true, is ignored. Uri.parse therefore
        // never receives null.
        boolean hasLink = !(link == null || kotlin.text.StringsKt.isBlank(link));
        // A null link, or one for which StringsKt.isBlank returns true, is skipped, so Uri.parse
        // never receives null.
        if (hasLink) {
            Uri uri = Uri.parse(link);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uri, "parse(link)");
            // Example: a link of "   " is blank and skipped, while any non-blank string is parsed
            // and opened, even one that is not a well-formed URI.
            baseAdsActivity.openRewardFromUri(1, uri);
        }
        return kotlin.Unit.INSTANCE;
    }
}

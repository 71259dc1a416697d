/*
 * One click listener class serves two unrelated screens, chosen by the type code: banner taps in
 * the banner pager and the quantity toggle of the gift-giving layout. The constructor stores a
 * target and a host as plain Objects, and each handler casts them to the pair it expects, so the
 * type code must match the objects passed in or the cast fails with ClassCastException.
 */
package app.home.pager;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.binding.GiftGivingViewBinding;
import app.callback3.TextActions;
import app.model2.Banner2;
import app.stats.StatLogger;
import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.dialog.bottom.gift.IAPGiftGivingLayout;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    // 0 handles a banner click, any other value toggles the gift quantity options.
    public final int type;
    /**
     * A BannerPagerAdapter for type 0, an IAPGiftGivingLayout otherwise; it supplies the listener
     * or callback to notify.
     */
    public final Object host;
    /**
     * A Banner2 for type 0, a GiftGivingViewBinding otherwise; it holds the data or views the
     * handler acts on.
     */
    public final Object target;

    private final void banner(View view) {
        Banner2 banner = (Banner2) this.target;
        BannerPagerAdapter this$0 = (BannerPagerAdapter) this.host;
        Intrinsics.checkNotNullParameter(banner, "$banner");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        String link = banner.getDeepLink();
        // The deep link goes to the adapter's listener only when both the link and the listener
        // are set.
        if (link != null) {
            TextActions listener = this$0.listener;
            if (listener != null) {
                listener.onInfo(link);
            }
        }
        // The statistic is reported whenever the banner has an ID, even when no link or listener
        // handled the tap.
        String bannerId = banner.getBannerId();
        if (bannerId != null) {
            StatLogger.reportBanner(251, bannerId);
        }
    }

    private final void gift(View it) {
        GiftGivingViewBinding this_with = (GiftGivingViewBinding) this.target;
        IAPGiftGivingLayout this$0 = (IAPGiftGivingLayout) this.host;
        Intrinsics.checkNotNullParameter(this_with, "$this_with");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Acts as a toggle: visible options are hidden with an up arrow and the callback is told
        // -1, hidden options are shown with a down arrow and no callback fires.
        if (ViewUtils.isVisible(this_with.optionsView.options)) {
            LinearLayout linearLayout = this_with.optionsView.options;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "options.lytOptions");
            ViewUtils.hide(linearLayout);
            AppCompatTextView appCompatTextView = this_with.btnQuantity;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "btnQuantity");
            ViewUtils.setDrawableResource(appCompatTextView, (int) R.drawable.ic_arrow_up);
            IAPGiftGivingLayout.GiftGivingCallback callback = this$0.callback;
            if (callback != null) {
                callback.onOptionSelected(-1);
                return;
            }
            return;
        }
        LinearLayout linearLayout2 = this_with.optionsView.options;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "options.lytOptions");
        ViewUtils.show(linearLayout2);
        AppCompatTextView appCompatTextView2 = this_with.btnQuantity;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "btnQuantity");
        ViewUtils.setDrawableResource(appCompatTextView2, (int) R.drawable.ic_arrow_down);
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                banner(view);
                return;
            default:
                gift(view);
                return;
        }
    }

    /**
     * The second argument becomes target and the third host, e.g. the banner pager passes (0,
     * banner, adapter).
     */
    public ItemClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.host = obj2;
    }
}

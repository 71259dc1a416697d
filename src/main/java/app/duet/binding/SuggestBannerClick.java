/*
 * Click handler for a banner in the suggest popup. It hides the popup first and then reports the
 * banner fixed at construction to the listener's onCampaignClick.
 */
package app.duet.binding;

import android.view.View;
import com.garrato.karaoke.ui.widget.layout.SuggestPlaylistPopup;
import app.model2.Banner2;
import app.ui.view.ViewUtils;

public final class SuggestBannerClick implements View.OnClickListener {
    public final Banner2 banner;
    public final SuggestPlaylistPopup.Listener callback;
    public final SuggestPlaylistPopup popup;

    public SuggestBannerClick(SuggestPlaylistPopup suggestPlaylistPopup, SuggestPlaylistPopup.Listener listener, Banner2 banner2) {
        this.popup = suggestPlaylistPopup;
        this.callback = listener;
        this.banner = banner2;
    }

    @Override
    public final void onClick(View view) {
        SuggestPlaylistPopup suggestPlaylistPopup = this.popup;
        SuggestPlaylistPopup.Listener listener = this.callback;
        Banner2 banner2 = this.banner;
        // Any null captured value throws here, before the popup is hidden or the listener is
        // called.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(suggestPlaylistPopup, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "$callback");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(banner2, "$banner");
        // Hiding comes before the listener call, so the popup is already hidden when the listener
        // acts.
        ViewUtils.hide(suggestPlaylistPopup);
        listener.onCampaignClick(banner2);
    }
}

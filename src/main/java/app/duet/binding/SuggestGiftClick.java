/*
 * Click handler for a gift in the suggest popup. It hides the popup first and then reports the
 * gift fixed at construction to the listener's onGiftClick.
 */
package app.duet.binding;

import android.view.View;
import com.garrato.karaoke.ui.widget.layout.SuggestPlaylistPopup;
import app.model2.Reward2;
import app.ui.view.ViewUtils;

public final class SuggestGiftClick implements View.OnClickListener {
    public final SuggestPlaylistPopup.Listener callback;
    public final Reward2 gift;
    public final SuggestPlaylistPopup popup;

    public SuggestGiftClick(SuggestPlaylistPopup suggestPlaylistPopup, SuggestPlaylistPopup.Listener listener, Reward2 reward2) {
        this.popup = suggestPlaylistPopup;
        this.callback = listener;
        this.gift = reward2;
    }

    @Override
    public final void onClick(View view) {
        SuggestPlaylistPopup suggestPlaylistPopup = this.popup;
        SuggestPlaylistPopup.Listener listener = this.callback;
        Reward2 reward2 = this.gift;
        // Any null captured value throws here, before the popup is hidden or the listener is
        // called.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(suggestPlaylistPopup, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "$callback");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reward2, "$gift");
        // Hiding comes before the listener call, so the popup is already hidden when the listener
        // acts.
        ViewUtils.hide(suggestPlaylistPopup);
        listener.onGiftClick(reward2);
    }
}

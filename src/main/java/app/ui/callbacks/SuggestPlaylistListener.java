/*
 * Handles the playlist suggestion popup on the player screen. A campaign tap routes the banner's
 * deep link through DeepLinks. A gift tap hands a deferred action to the player adapter's query
 * acceptor, which opens the gift sheet for the captured record and the chosen reward when it runs
 * that action.
 */
package app.ui.callbacks;

import android.net.Uri;

import app.callback3.QueryAcceptor;
import app.media.DeepLinks;
import app.model2.Banner2;
import app.model2.KaraokeRecord;
import app.model2.Reward2;
import com.garrato.karaoke.ui.activity.PlayerActivity;
import com.garrato.karaoke.ui.widget.layout.SuggestPlaylistPopup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SuggestPlaylistListener implements SuggestPlaylistPopup.Listener {
    public final PlayerActivity activity;
    public final KaraokeRecord record;

    @Override // com.garrato.karaoke.ui.widget.layout.SuggestPlaylistPopup.Listener
    public final void onCampaignClick(Banner2 banner2) {
        String str = DeepLinks.scheme;
        // Both routing flags are passed as false.
        DeepLinks.Router.open(this.activity, Uri.parse(banner2.getDeepLink()), false, false);
    }

    @Override // com.garrato.karaoke.ui.widget.layout.SuggestPlaylistPopup.Listener
    public final void onGiftClick(final Reward2 reward2) {
        QueryAcceptor queryAcceptor = this.activity.getAdapter().listener;
        // With no acceptor set on the adapter, the gift tap does nothing. The sheet opens only if
        // the acceptor invokes the function it is given.
        if (queryAcceptor != null) {
            final PlayerActivity playerActivity = this.activity;
            final KaraokeRecord karaokeRecord = this.record;
            queryAcceptor.acceptQuery(new Function0<Unit>() {
                @Override // kotlin.jvm.functions.Function0
                public final Unit invoke() {
                    PlayerActivity.IntentFactory intentFactory = PlayerActivity.intentFactory;
                    playerActivity.showGiftSheet(karaokeRecord, reward2);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    public SuggestPlaylistListener(PlayerActivity playerActivity, KaraokeRecord karaokeRecord) {
        this.activity = playerActivity;
        this.record = karaokeRecord;
    }
}

/*
 * Handles clicks from the suggested-playlist popup for one record shown in the feed fragment. A
 * campaign click opens the banner's deep link at once through the router. A gift click does not
 * open the gift sheet itself: it wraps the record and reward in a SendGiftAction and hands that to
 * the adapter's query acceptor. The gift sheet opens only when that acceptor invokes the action.
 */
package app.feed;

import android.net.Uri;

import com.garrato.karaoke.ui.fragment.FeedFollowingFragment;
import com.garrato.karaoke.ui.widget.layout.SuggestPlaylistPopup;

import app.callback3.QueryAcceptor;
import app.media.DeepLinks;
import app.model2.Banner2;
import app.model2.KaraokeRecord;
import app.model2.Reward2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FeedSuggestListener implements SuggestPlaylistPopup.Listener {
    public final FeedFollowingFragment fragment;
    public final KaraokeRecord record;

    public FeedSuggestListener(FeedFollowingFragment fragment, KaraokeRecord record) {
        this.fragment = fragment;
        this.record = record;
    }

    @Override
    public final void onCampaignClick(Banner2 banner2) {
        // The banner's deep-link string is parsed into a Uri at click time. The fragment's current
        // context and the two false flags are passed to the router unchanged.
        DeepLinks.Router.open(this.fragment.getContext(), Uri.parse(banner2.getDeepLink()), false, false);
    }

    @Override
    public final void onGiftClick(Reward2 reward2) {
        // The gift is sent only when the adapter has a query acceptor; if it is null, the
        // click is dropped with no feedback.
        QueryAcceptor queryAcceptor = this.fragment.getAdapter().listener;
        if (queryAcceptor != null) {
            queryAcceptor.acceptQuery(new SendGiftAction(this.fragment, this.record, reward2));
        }
    }

    // Sends the chosen reward for the record once the query has been accepted.
    public static final class SendGiftAction extends Lambda<Unit> implements Function0<Unit> {
        public final FeedFollowingFragment fragment;
        public final KaraokeRecord record;
        public final Reward2 reward;

        public SendGiftAction(FeedFollowingFragment fragment, KaraokeRecord record, Reward2 reward) {
            super(0);
            this.fragment = fragment;
            this.record = record;
            this.reward = reward;
        }

        /**
         * Reads all three captured values when it runs, not when it is built, and opens the gift
         * sheet for that record with the chosen reward.
         */
        @Override
        public final Unit invoke() {
            FeedFollowingFragment feedFollowingFragment = this.fragment;
            KaraokeRecord karaokeRecord = this.record;
            Reward2 reward2 = this.reward;
            feedFollowingFragment.showGiftSheet(karaokeRecord, reward2);
            return Unit.INSTANCE;
        }
    }
}

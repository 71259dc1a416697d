/*
 * Handles the suggest-playlist popup events for one feed record: a gift click hands a
 * FeedPlaylistAction that opens the gift sheet to the adapter's listener, and a campaign click
 * opens the campaign's deep link.
 */
package app.feed;

import android.net.Uri;

import app.callback3.QueryAcceptor;
import app.media.DeepLinks;
import app.model2.Banner2;
import app.model2.KaraokeRecord;
import app.model2.Reward2;
import com.garrato.karaoke.ui.fragment.FeedForUFragment;
import com.garrato.karaoke.ui.widget.layout.SuggestPlaylistPopup;

public final class FeedActionHandler implements SuggestPlaylistPopup.Listener {
   public final FeedForUFragment fragment;
   public final KaraokeRecord feed;

   @Override
   public final void onGiftClick(Reward2 reward) {
      QueryAcceptor queryAcceptor = fragment.getAdapter().listener;
      // With no listener on the adapter the gift click is dropped.
      if (queryAcceptor != null) {
         queryAcceptor.acceptQuery(new FeedPlaylistAction(fragment, feed, reward));
      }
   }

   public FeedActionHandler(FeedForUFragment fragment, KaraokeRecord feed) {
      this.fragment = fragment;
      this.feed = feed;
   }

   @Override
   public final void onCampaignClick(Banner2 campaignInfo) {
      // The deep link string is parsed into a Uri and routed with the fragment's context.
      DeepLinks.Router.open(fragment.getContext(), Uri.parse(campaignInfo.getDeepLink()), false, false);
   }
}

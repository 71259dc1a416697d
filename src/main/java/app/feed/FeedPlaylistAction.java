/*
 * Deferred zero-argument action that opens the gift sheet on a fragment for a given record and
 * reward; FeedActionHandler builds it on a gift click and passes it to the adapter's listener.
 */
package app.feed;

import app.model2.KaraokeRecord;
import app.model2.Reward2;
import com.garrato.karaoke.ui.fragment.FeedForUFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FeedPlaylistAction extends Lambda implements Function0 {
   public final FeedForUFragment fragment;
   public final KaraokeRecord feed;
   public final Reward2 reward;

   @Override
   public final Object invoke() {
      FeedForUFragment fragment = this.fragment;
      KaraokeRecord feed = this.feed;
      Reward2 reward = this.reward;
      // Values are captured at construction, so the sheet shows the record and reward from the
      // moment of the click.
      fragment.showGiftSheet(feed, reward);
      return Unit.INSTANCE;
   }

   public FeedPlaylistAction(FeedForUFragment fragment, KaraokeRecord feed, Reward2 reward) {
      super(0);
      this.fragment = fragment;
      this.feed = feed;
      this.reward = reward;
   }
}

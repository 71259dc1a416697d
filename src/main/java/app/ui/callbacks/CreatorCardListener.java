/*
 * Forwards clicks from a creator card on the singer fans screen. A creator click hands the
 * activity's creator id to the adapter's load-more listener. A tag click parses the tag string as
 * a URI and opens it through the deep link router.
 */
package app.ui.callbacks;

import android.net.Uri;

import com.garrato.karaoke.ui.activity.SingerFansActivity;
import com.garrato.karaoke.ui.widget.layout.CreatorCard;

import app.callback3.PageApplier;
import app.media.DeepLinks;

public final class CreatorCardListener implements CreatorCard.Callback {
    public final SingerFansActivity activity;
    public final CreatorCard card;

    public CreatorCardListener(SingerFansActivity singerFansActivity, CreatorCard creatorCard) {
        this.activity = singerFansActivity;
        this.card = creatorCard;
    }

    @Override // com.garrato.karaoke.ui.widget.layout.CreatorCard.Callback
    public final void onCreatorClick() {
        PageApplier pageApplier = this.activity.getAdapter().getLoadMoreListener();
        // The adapter may have no load-more listener set; the click is then dropped without
        // effect.
        if (pageApplier != null) {
            pageApplier.handleText(this.activity.getCreatorId());
        }
    }

    @Override // com.garrato.karaoke.ui.widget.layout.CreatorCard.Callback
    public final void onTagClick(String str) {
        // The card's own context, not the activity, is what starts the linked screen.
        DeepLinks.Router.open(this.card.getContext(), Uri.parse(str), false, false);
    }
}

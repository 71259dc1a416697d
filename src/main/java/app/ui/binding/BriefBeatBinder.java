/*
 * Builds an ItemBriefBeatBinding for a BriefBeatItem by looking up six required child views of
 * that item by ID and passing them, with the item as root, to the binding's constructor. The
 * lookups run in a fixed order, and each runs only if the one before found its view. Any lookup
 * that returns null drops straight to the end, where the ID still held in i becomes a resource
 * name in the exception message. Each invoke repeats every lookup and builds a new binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.BriefBeatItem;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import com.garrato.karaoke.ui.widget.textview.TagTextView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

import androidx.viewbinding.ViewBindings;
import app.binding.ItemBriefBeatBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BriefBeatBinder extends Lambda implements Function0 {

    public final BriefBeatItem beatItem;

    public BriefBeatBinder(BriefBeatItem beatItem) {
        super(0);
        this.beatItem = beatItem;
    }

    @Override
    public final Object invoke() {
        BriefBeatItem beatItem = this.beatItem;

        // i is updated before each lookup so that, on failure, it names the view that was missing.
        int i = R.id.btnSing;
        TextView btnSing = (TextView) ViewBindings.findChildViewById(beatItem, R.id.btnSing);
        if (btnSing != null) {
            i = R.id.icoDuet;
            View icoDuet = ViewBindings.findChildViewById(beatItem, R.id.icoDuet);
            if (icoDuet != null) {
                i = R.id.tagBeat;
                TagTextView tagBeat = (TagTextView) ViewBindings.findChildViewById(beatItem, R.id.tagBeat);
                if (tagBeat != null) {
                    i = R.id.txtArtistName;
                    UsernameTextView txtArtistName = (UsernameTextView) ViewBindings.findChildViewById(beatItem, R.id.txtArtistName);
                    if (txtArtistName != null) {
                        i = R.id.txtSingCount;
                        TextView txtSingCount = (TextView) ViewBindings.findChildViewById(beatItem, R.id.txtSingCount);
                        if (txtSingCount != null) {
                            i = R.id.txtSongTitle;
                            EllipsizedTextView txtSongTitle = (EllipsizedTextView) ViewBindings.findChildViewById(beatItem, R.id.txtSongTitle);
                            if (txtSongTitle != null) {
                                return new ItemBriefBeatBinding(beatItem, btnSing, icoDuet, tagBeat, txtArtistName, txtSingCount, txtSongTitle);
                            }
                        }
                    }
                }
            }
        }
        // For example, if txtSingCount is absent, i still equals R.id.txtSingCount here, because
        // no later assignment ran.
        String resourceName = beatItem.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}

/*
 * Binds a profile top-fan card, rooted at a ProfileTopFanItem, to its fan button, star icon,
 * rounded background, fan list RecyclerView, fan count text and fading edge view. bind looks up
 * the six children in a fixed order and stops at the first null with a NullPointerException naming
 * that id. Once all six are found, it casts the view to ProfileTopFanItem and builds the binding.
 * getRoot returns that item.
 */
package app.binding;

import static androidx.viewbinding.ViewBindings.findChildViewById;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.ProfileTopFanItem;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;

public final class ProfileTopFanBinding implements ViewBinding {

    public final ProfileTopFanItem item;
    /**
     * A plain View. Any view type with id btnTopFan passes the lookup.
     */
    public final View fanButton;
    public final ImageView starIcon;
    public final RoundedImageView background;
    public final RecyclerView fanList;
    public final TextView fanCount;
    public final View fadingEdge;

    public ProfileTopFanBinding(final ProfileTopFanItem item, final View fanButton,
                                final ImageView starIcon, final RoundedImageView background,
                                final RecyclerView fanList, final TextView fanCount,
                                final View fadingEdge) {
    this.item = item;
    this.fanButton = fanButton;
    this.starIcon = starIcon;
    this.background = background;
    this.fanList = fanList;
    this.fanCount = fanCount;
    this.fadingEdge = fadingEdge;
  }

    @Override
    public final ProfileTopFanItem getRoot() {
    return item;
  }

    /**
     * Checks btnTopFan, icStar, ivBackground, rcvTopFan, txtTopFanCount and viewFadingEdge in that
     * order. If the layout is missing both icStar and rcvTopFan, icStar is reported.
     */
    public static ProfileTopFanBinding bind(View view) {
    int id;
    missingId: {
        id = R.id.btnTopFan;
        final View fanButton = findChildViewById(view, R.id.btnTopFan);
        if (fanButton == null) break missingId;

        id = R.id.icStar;
        final ImageView starIcon = (ImageView) findChildViewById(view, R.id.icStar);
        if (starIcon == null) break missingId;

        id = R.id.ivBackground;
        final RoundedImageView background = (RoundedImageView) findChildViewById(view, R.id.ivBackground);
        if (background == null) break missingId;

        id = R.id.rcvTopFan;
        // The cast requires the view with id rcvTopFan to be a RecyclerView, so a different list
        // widget would fail with ClassCastException.
        final RecyclerView fanList = (RecyclerView) findChildViewById(view, R.id.rcvTopFan);
        if (fanList == null) break missingId;

        id = R.id.txtTopFanCount;
        final TextView fanCount = (TextView) findChildViewById(view, R.id.txtTopFanCount);
        if (fanCount == null) break missingId;

        id = R.id.viewFadingEdge;
        // Like fanButton, this view is looked up without a cast, so any view type satisfies it.
        final View fadingEdge = findChildViewById(view, R.id.viewFadingEdge);
        if (fadingEdge == null) break missingId;

        // The root cast runs last, after every child is confirmed. The view passed to bind must be
        // a ProfileTopFanItem.
        return new ProfileTopFanBinding((ProfileTopFanItem) view, fanButton, starIcon, background,
                fanList, fanCount, fadingEdge);
    }

    // Uses the view's Resources to turn the failed id into a readable name for the message.
    final String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);

  }
}

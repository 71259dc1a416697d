/*
 * Binds a duet chart row to its nine children: rank icon, status icon, rounded thumbnail, creator
 * and singer names, new badge, rank text, title and highlight view. The row view itself, of type
 * DuetChartItem, is the root. bind looks the children up in a fixed order, keeps the id of the
 * lookup in progress, and on the first null leaves the labelled block to throw a
 * NullPointerException naming that id. Only when all nine are found does it cast the view and call
 * the constructor, which copies each reference into a public final field. getRoot returns the item
 * view, so code that holds the binding can reach the whole row through it.
 */
package app.binding;

import static androidx.viewbinding.ViewBindings.findChildViewById;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.DuetChartItem;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

import androidx.viewbinding.ViewBinding;

public final class DuetChartItemBinding implements ViewBinding {

    public final DuetChartItem item;
    public final ImageView icRank;
    public final ImageView icoStatus;
    public final RoundedImageView ivThumb;
    public final UsernameTextView txtCreatorName;
    public final TextView txtNew;
    public final TextView txtRank;
    public final UsernameTextView txtSingerName;
    public final EllipsizedTextView txtTitle;
    /**
     * A plain View. bind only checks that it exists and applies no cast, so any view type with id
     * vieHighlight is accepted.
     */
    public final View vieHighlight;

    public DuetChartItemBinding(final DuetChartItem item,
                                final ImageView icRank,
                                final ImageView icoStatus,
                                final RoundedImageView ivThumb,
                                final UsernameTextView txtCreatorName,
                                final TextView txtNew,
                                final TextView txtRank,
                                final UsernameTextView txtSingerName,
                                final EllipsizedTextView txtTitle,
                                final View vieHighlight) {
    this.item = item;
    this.icRank = icRank;
    this.icoStatus = icoStatus;
    this.ivThumb = ivThumb;
    this.txtCreatorName = txtCreatorName;
    this.txtNew = txtNew;
    this.txtRank = txtRank;
    this.txtSingerName = txtSingerName;
    this.txtTitle = txtTitle;
    this.vieHighlight = vieHighlight;
  }

    @Override
    public final DuetChartItem getRoot() {
    return item;
  }

    /**
     * bind does no work beyond lookups and casts. Every child is required; none may be left out of
     * the layout.
     */
    public static DuetChartItemBinding bind(View view) {
    int id;
    // For example, if icRank, icoStatus, ivThumb and txtCreatorName are found but txtNew is not,
    // id was last set to R.id.txtNew, and the message reads Missing required view with ID:
    // followed by that id's resource name.
    missingId: {
        id = R.id.icRank;
        final ImageView icRank = (ImageView) findChildViewById(view, R.id.icRank);
        if (icRank == null) break missingId;

        id = R.id.icoStatus;
        final ImageView icoStatus = (ImageView) findChildViewById(view, R.id.icoStatus);
        if (icoStatus == null) break missingId;

        id = R.id.ivThumb;
        // Each cast to a custom widget class fails with ClassCastException if the layout gives
        // this id to a view of another type. That failure is different from the missing-view
        // error.
        final RoundedImageView ivThumb = (RoundedImageView) findChildViewById(view, R.id.ivThumb);
        if (ivThumb == null) break missingId;

        id = R.id.txtCreatorName;
        final UsernameTextView txtCreatorName = (UsernameTextView) findChildViewById(view, R.id.txtCreatorName);
        if (txtCreatorName == null) break missingId;

        id = R.id.txtNew;
        final TextView txtNew = (TextView) findChildViewById(view, R.id.txtNew);
        if (txtNew == null) break missingId;

        id = R.id.txtRank;
        final TextView txtRank = (TextView) findChildViewById(view, R.id.txtRank);
        if (txtRank == null) break missingId;

        id = R.id.txtSingerName;
        final UsernameTextView txtSingerName = (UsernameTextView) findChildViewById(view, R.id.txtSingerName);
        if (txtSingerName == null) break missingId;

        id = R.id.txtTitle;
        final EllipsizedTextView txtTitle = (EllipsizedTextView) findChildViewById(view, R.id.txtTitle);
        if (txtTitle == null) break missingId;

        id = R.id.vieHighlight;
        final View vieHighlight = findChildViewById(view, R.id.vieHighlight);
        if (vieHighlight == null) break missingId;

        // The arguments must follow the constructor's parameter order. Swapping txtCreatorName and
        // txtSingerName would compile, since both are UsernameTextView, but would bind each field
        // to the other view.
        return new DuetChartItemBinding((DuetChartItem) view, icRank, icoStatus, ivThumb,
                txtCreatorName, txtNew, txtRank, txtSingerName, txtTitle, vieHighlight);
    }

    // This point is reached only through a break, so id always holds a real lookup id here.
    final String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);

  }
}

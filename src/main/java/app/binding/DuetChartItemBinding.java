package app.binding;

import static androidx.activity.k_2.f;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.DuetChartItem;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds a duet chart row whose root view is the DuetChartItem itself.
 */
public final class DuetChartItemBinding implements ViewBinding {

    public final DuetChartItem item;
    public final ImageView rankIcon;
    public final ImageView statusIcon;
    public final RoundedImageView thumbnail;
    public final UsernameTextView creatorName;
    public final TextView newLabel;
    public final TextView rankText;
    public final UsernameTextView singerName;
    public final EllipsizedTextView title;
    public final View highlight;

    public DuetChartItemBinding(final DuetChartItem item,
                                final ImageView rankIcon,
                                final ImageView statusIcon,
                                final RoundedImageView thumbnail,
                                final UsernameTextView creatorName,
                                final TextView newLabel,
                                final TextView rankText,
                                final UsernameTextView singerName,
                                final EllipsizedTextView title,
                                final View highlight) {
    this.item = item;
    this.rankIcon = rankIcon;
    this.statusIcon = statusIcon;
    this.thumbnail = thumbnail;
    this.creatorName = creatorName;
    this.newLabel = newLabel;
    this.rankText = rankText;
    this.singerName = singerName;
    this.title = title;
    this.highlight = highlight;
  }

    @Override
    public final DuetChartItem getRoot() {
    return item;
  }

    /**
     * Every child id is required. The first one missing aborts the bind with a
     * NullPointerException that names its resource.
     */
    public static DuetChartItemBinding bind(View view) {
    int id;
    missingId: {
        // id is set before each lookup, so after a break it still holds the id that failed and the
        // message can name it.
        id = R.id.icRank;
        final ImageView rankIcon = (ImageView) f(view, R.id.icRank);
        if (rankIcon == null) break missingId;

        id = R.id.icoStatus;
        final ImageView statusIcon = (ImageView) f(view, R.id.icoStatus);
        if (statusIcon == null) break missingId;

        id = R.id.ivThumb;
        final RoundedImageView thumbnail = (RoundedImageView) f(view, R.id.ivThumb);
        if (thumbnail == null) break missingId;

        id = R.id.txtCreatorName;
        final UsernameTextView creatorName = (UsernameTextView) f(view, R.id.txtCreatorName);
        if (creatorName == null) break missingId;

        id = R.id.txtNew;
        final TextView newLabel = (TextView) f(view, R.id.txtNew);
        if (newLabel == null) break missingId;

        id = R.id.txtRank;
        final TextView rankText = (TextView) f(view, R.id.txtRank);
        if (rankText == null) break missingId;

        id = R.id.txtSingerName;
        final UsernameTextView singerName = (UsernameTextView) f(view, R.id.txtSingerName);
        if (singerName == null) break missingId;

        id = R.id.txtTitle;
        final EllipsizedTextView title = (EllipsizedTextView) f(view, R.id.txtTitle);
        if (title == null) break missingId;

        id = R.id.vieHighlight;
        final View highlight = f(view, R.id.vieHighlight);
        if (highlight == null) break missingId;

        // The root is cast only after all children are found. A view that is not a DuetChartItem
        // throws ClassCastException instead of the missing-view error.
        return new DuetChartItemBinding((DuetChartItem) view, rankIcon, statusIcon, thumbnail,
                creatorName, newLabel, rankText, singerName, title, highlight);
    }

    // Reached only through a break; the successful path returns inside the labeled block.
    final String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);

  }
}

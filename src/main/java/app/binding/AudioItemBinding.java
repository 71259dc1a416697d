/*
 * Binds an audio row to its thumbnail, title, play button and listen count text, with a
 * FrameLayout as root. bind finds the four children in order with findChildViewById, stops at the
 * first null and reports that id in a NullPointerException. When all four are present it casts the
 * view to FrameLayout and returns a binding that holds the root and every child. getRoot returns
 * that FrameLayout.
 */
package app.binding;

import static androidx.viewbinding.ViewBindings.findChildViewById;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

import androidx.viewbinding.ViewBinding;

public final class AudioItemBinding implements ViewBinding {

    public final FrameLayout root;
    public final ImageView thumbnail;
    public final EllipsizedTextView title;
    public final ImageView playButton;
    /**
     * Bound to the view with id listen, which the constructor receives as listenCount.
     */
    public final TextView listen;

  public AudioItemBinding(final FrameLayout root, final ImageView thumbnail,
                          final EllipsizedTextView title,
                          final ImageView playButton,
                          final TextView listenCount) {
    this.root = root;
    this.thumbnail = thumbnail;
    this.title = title;
    this.playButton = playButton;
    this.listen = listenCount;
  }

    @Override
    public final FrameLayout getRoot() {
    return root;
  }

    /**
     * The lookup order sets which id is reported when more than one child is absent. If both
     * audioTitle and ivPlay are missing, the error names audioTitle, because the search stops at
     * the first null.
     */
    public static AudioItemBinding bind(View view) {
    int id;
    // Each id assignment comes before its lookup, so a break always leaves id matching the child
    // that failed.
    missingId: {
        id = R.id.audioThumb;
        final ImageView thumbnail = (ImageView) findChildViewById(view, R.id.audioThumb);
        if (thumbnail == null) break missingId;

        id = R.id.audioTitle;
        final EllipsizedTextView title = (EllipsizedTextView) findChildViewById(view, R.id.audioTitle);
        if (title == null) break missingId;

        id = R.id.ivPlay;
        final ImageView playButton = (ImageView) findChildViewById(view, R.id.ivPlay);
        if (playButton == null) break missingId;

        id = R.id.listen;
        final TextView listenCount = (TextView) findChildViewById(view, R.id.listen);
        if (listenCount == null) break missingId;

        // The cast to FrameLayout runs only after every child has been found. A root of another
        // type throws ClassCastException rather than the missing-view error.
        return new AudioItemBinding((FrameLayout) view, thumbnail, title, playButton, listenCount);
    }

    // The resource name is read from the view's own Resources, so the message uses the same
    // package as the layout.
    final String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);

  }
}

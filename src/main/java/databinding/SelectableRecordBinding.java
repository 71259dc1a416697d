/*
 * Holds one selectable record row over a RelativeLayout root: a thumbnail, the name, and the
 * counts of comments, likes and listens. Every field is set once in the constructor from the views
 * passed in.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

public final class SelectableRecordBinding implements ViewBinding {
  public final RelativeLayout rootView;
  public final RelativeLayout root;
  public final TextView comment;
  public final TextView like;
  public final TextView listenCount;
  public final EllipsizedTextView name;
  public final ImageView thumb;

  public SelectableRecordBinding(RelativeLayout rootView, TextView comment, TextView like, TextView listenCount, EllipsizedTextView name, ImageView thumb) {
    this.rootView = rootView;
    // root is the rootView object under a second name, and getRoot() returns that same object.
    this.root = rootView;
    this.comment = comment;
    this.like = like;
    this.listenCount = listenCount;
    this.name = name;
    this.thumb = thumb;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}

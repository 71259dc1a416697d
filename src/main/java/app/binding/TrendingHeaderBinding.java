/*
 * Binds a trending-list header rooted in a RelativeLayout, exposing a top Space and a time label.
 * bind checks three children in order and throws, naming the first missing id, if any is absent.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.R;

public final class TrendingHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Space topSpaceTopTrending;

  @NonNull
  public final TextView txtTrendingTime;

  public TrendingHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull Space topSpaceTopTrending, @NonNull TextView txtTrendingTime) {
    this.rootView = rootView;
    this.topSpaceTopTrending = topSpaceTopTrending;
    this.txtTrendingTime = txtTrendingTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrendingHeaderBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the error path can name it.
    int id;
    missingId: {
      id = R.id.topSpaceTopTrending;
      Space topSpaceTopTrending = (Space) ViewBindings.findChildViewById(rootView, id);
      if (topSpaceTopTrending == null) {
        break missingId;
      }

      // txtTitle must be present for bind to succeed, but it is not passed to the constructor, so
      // the binding offers no field for it.
      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTrendingTime;
      TextView txtTrendingTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTrendingTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new TrendingHeaderBinding((RelativeLayout) rootView, topSpaceTopTrending,
          txtTrendingTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

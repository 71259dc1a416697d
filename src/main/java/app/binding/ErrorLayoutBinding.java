/*
 * Binds an error panel: icon, title, message and action text inside an ErrorLayout root. bind
 * requires those four children and throws with the resource name of the first one missing. It then
 * casts the root and stores it under four names, rootView, root, errorLayout and lytError, all the
 * same object when built by bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;
import androidx.viewbinding.ViewBinding;

public final class ErrorLayoutBinding implements ViewBinding {
  @NonNull
  public final ErrorLayout rootView;

  /** The same root view, under the name callers read. */
  public final ErrorLayout root;

  @NonNull
  public final TextView errAction;

  @NonNull
  public final ImageView errIcon;

  @NonNull
  public final TextView errMessage;

  @NonNull
  public final TextView errTitle;

  @NonNull
  public final ErrorLayout errorLayout;
  /**
   * Aliases errorLayout; the constructor assigns both from one argument, so they always refer to
   * the same view.
   */
  @NonNull
  public final ErrorLayout lytError;

  /**
   * rootView and errorLayout arrive as separate parameters. bind passes the same root for both,
   * but a direct caller may pass two different views.
   */
  public ErrorLayoutBinding(@NonNull ErrorLayout rootView, @NonNull TextView errAction,
      @NonNull ImageView errIcon, @NonNull TextView errMessage, @NonNull TextView errTitle,
      @NonNull ErrorLayout errorLayout) {
    this.rootView = rootView;
    this.root = rootView;
    this.errAction = errAction;
    this.errIcon = errIcon;
    this.errMessage = errMessage;
    this.errTitle = errTitle;
    this.errorLayout = errorLayout;
    this.lytError = errorLayout;
  }

  @Override
  @NonNull
  public ErrorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.errAction;
      TextView errAction = ViewBindings.findChildViewById(rootView, id);
      if (errAction == null) {
        break missingId;
      }

      id = R.id.errIcon;
      ImageView errIcon = ViewBindings.findChildViewById(rootView, id);
      if (errIcon == null) {
        break missingId;
      }

      id = R.id.errMessage;
      TextView errMessage = ViewBindings.findChildViewById(rootView, id);
      if (errMessage == null) {
        break missingId;
      }

      id = R.id.errTitle;
      TextView errTitle = ViewBindings.findChildViewById(rootView, id);
      if (errTitle == null) {
        break missingId;
      }

      // The root is taken as the error layout itself, because the child search skips the root. A
      // root of another type throws ClassCastException here.
      ErrorLayout errorLayout = (ErrorLayout) rootView;

      return new ErrorLayoutBinding((ErrorLayout) rootView, errAction, errIcon, errMessage,
          errTitle, errorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

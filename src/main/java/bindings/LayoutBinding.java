/*
 * View binding for a layout with status, message, hashtag and footer views and a ViewStub for the
 * body.
 */
package bindings;

import android.view.View;
import android.view.ViewStub;

import androidx.viewbinding.ViewBinding;

public final class LayoutBinding implements ViewBinding {
  public final View rootView;
  public final View status;
  public final View message;
  public final View hashtag;
  /**
   * The body view exists only after this stub is inflated, and the field keeps pointing at the
   * stub, not at the inflated view.
   */
  public final ViewStub contentStub;
  public final View footer;

  public LayoutBinding(View rootView, View status, View message, View hashtag, ViewStub contentStub, View footer) {
    this.rootView = rootView;
    this.status = status;
    this.message = message;
    this.hashtag = hashtag;
    this.contentStub = contentStub;
    this.footer = footer;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}

/*
 * A binding with a root View and no child views; getRoot returns the view passed to the
 * constructor.
 */
package app.callback2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class SingerFansBinding implements ViewBinding {
  public final View rootView;

  public SingerFansBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}

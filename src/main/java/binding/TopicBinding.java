/*
 * View binding pairing a root view with a refreshView; the constructor only stores both.
 */
package binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class TopicBinding implements ViewBinding {
  public final View rootView;
  public final View refreshView;

  public TopicBinding(View rootView, View refreshView) {
    this.rootView = rootView;
    this.refreshView = refreshView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}

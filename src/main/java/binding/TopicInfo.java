/*
 * View binding for a topic screen in a FrameLayout root. It holds an over-scrollable list with its
 * refresh controller, a title, and included loading and error layouts kept as their own bindings.
 */
package binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.binding.ErrorLayoutBinding;
import app.binding.LottieBinding;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import com.garrato.karaoke.ui.widget.recyclerview.RefreshControllerView;

public final class TopicInfo implements ViewBinding {
  /**
   * There is no rootView field here; root is what getRoot returns.
   */
  public final FrameLayout root;
  public final ErrorLayoutBinding error;
  public final LottieBinding loading;
  public final OverScrollableRecyclerView recyclerView;
  public final TextView title;
  public final RefreshControllerView refreshController;

  public TopicInfo(FrameLayout root, ErrorLayoutBinding error, LottieBinding loading, OverScrollableRecyclerView recyclerView, TextView title, RefreshControllerView refreshController) {
    this.root = root;
    this.error = error;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.title = title;
    this.refreshController = refreshController;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }
}

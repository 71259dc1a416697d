/*
 * Inflates R.layout.fragment_loading and binds its RelativeLayout root to a scroll-to-top button,
 * a RecyclerView, three ViewStubs and a SwipeRefreshLayout. inflate builds the view tree and, if
 * asked, adds it to the parent. It then looks up six ids in order and throws on the first missing
 * one. Each stub is stored under two field names that point to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrato.karaoke.R;

import androidx.viewbinding.ViewBinding;

public final class LoadingFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView btnScrollToTop;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * emptyStub, errorStub and loadingStub are the same objects as stubEmpty, stubError and
   * stubLoading, because the constructor assigns each stub parameter to two fields.
   */
  @NonNull
  public final ViewStub emptyStub;

  @NonNull
  public final ViewStub errorStub;

  @NonNull
  public final ViewStub loadingStub;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ViewStub stubEmpty;

  @NonNull
  public final ViewStub stubError;

  @NonNull
  public final ViewStub stubLoading;

  public LoadingFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnScrollToTop, @NonNull RecyclerView recyclerView,
      @NonNull ViewStub emptyStub, @NonNull ViewStub errorStub, @NonNull ViewStub loadingStub,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.root = rootView;
    this.btnScrollToTop = btnScrollToTop;
    this.recyclerView = recyclerView;
    this.emptyStub = emptyStub;
    this.errorStub = errorStub;
    this.loadingStub = loadingStub;
    this.swipeRefresh = swipeRefresh;
    // Second assignment of each stub reference, so code may read either name and see the same
    // view.
    this.stubEmpty = emptyStub;
    this.stubError = errorStub;
    this.stubLoading = loadingStub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoadingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the new root view itself rather
    // than the parent. A non-null parent still supplies the layout params. Attaching, when
    // requested, is done by hand with addView.
    View rootView = inflater.inflate(R.layout.fragment_loading, parent, false);
    // The view is added before the id lookups, so if a lookup then fails, the view is already
    // attached to parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      id = R.id.btnScrollToTop;
      ImageView btnScrollToTop = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btnScrollToTop);
      if (btnScrollToTop == null) {
        break missingId;
      }

      // The RecyclerView is found under R.id.rv and the refresh layout under R.id.swipeToRefresh;
      // neither id matches its field name.
      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv);
      if (rv == null) {
        break missingId;
      }

      id = R.id.stubEmpty;
      // The stubs can be found because the tree has just been inflated and none of them has been
      // inflated yet.
      ViewStub stubEmpty = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.stubEmpty);
      if (stubEmpty == null) {
        break missingId;
      }

      id = R.id.stubError;
      ViewStub stubError = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.stubError);
      if (stubError == null) {
        break missingId;
      }

      id = R.id.stubLoading;
      ViewStub stubLoading = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.stubLoading);
      if (stubLoading == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.swipeToRefresh);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all six lookups succeed.
      return new LoadingFragmentBinding((RelativeLayout) rootView, btnScrollToTop, rv, stubEmpty,
          stubError, stubLoading, swipeToRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

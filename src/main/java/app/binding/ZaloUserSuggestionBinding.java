/*
 * Holds the views of a suggestion list screen with no title text: back and scroll-to-top buttons,
 * a RecyclerView, a SwipeRefreshLayout and three ViewStubs for empty, error and loading, under a
 * FrameLayout that getRoot returns.
 */
package app.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class ZaloUserSuggestionBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final ImageView actionBack;
  public final ImageView btnScrollToTop;
  public final RecyclerView rcv;
  /**
   * The stubs stand for layouts not yet inflated; after inflating one, use the view it returns,
   * since Android removes the stub from the hierarchy.
   */
  public final ViewStub stubEmpty;
  public final ViewStub stubError;
  public final ViewStub stubLoading;
  public final SwipeRefreshLayout swipeToRefresh;

  public ZaloUserSuggestionBinding(FrameLayout rootView, ImageView actionBack, ImageView btnScrollToTop, RecyclerView rcv, ViewStub stubEmpty, ViewStub stubError, ViewStub stubLoading, SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.btnScrollToTop = btnScrollToTop;
    this.rcv = rcv;
    this.stubEmpty = stubEmpty;
    this.stubError = stubError;
    this.stubLoading = stubLoading;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}

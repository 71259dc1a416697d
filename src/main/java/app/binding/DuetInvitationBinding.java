/*
 * Holds the views of an invitation list screen under a FrameLayout: back and scroll-to-top
 * buttons, a RecyclerView, a SwipeRefreshLayout, and three ViewStubs for the empty, error and
 * loading states.
 */
package app.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class DuetInvitationBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final FrameLayout root;
  public final ImageView btnBack;
  public final ImageView btnScrollToTop;
  public final RecyclerView rcvDuetInvitation;
  /**
   * A ViewStub can be inflated only once and then leaves the view tree, so these fields no longer
   * point at live views after inflation; keep the view that inflate returns instead.
   */
  public final ViewStub stubEmpty;
  public final ViewStub stubError;
  public final ViewStub stubLoading;
  public final SwipeRefreshLayout swipeToRefresh;
  public final RecyclerView recyclerView;

  /**
   * root aliases rootView and recyclerView aliases rcvDuetInvitation; the other arguments are
   * stored unchanged without null checks.
   */
  public DuetInvitationBinding(FrameLayout rootView, ImageView btnBack, ImageView btnScrollToTop, RecyclerView rcvDuetInvitation, ViewStub stubEmpty, ViewStub stubError, ViewStub stubLoading, SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.root = rootView;
    this.btnBack = btnBack;
    this.btnScrollToTop = btnScrollToTop;
    this.rcvDuetInvitation = rcvDuetInvitation;
    this.stubEmpty = stubEmpty;
    this.stubError = stubError;
    this.stubLoading = stubLoading;
    this.swipeToRefresh = swipeToRefresh;
    this.recyclerView = rcvDuetInvitation;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}

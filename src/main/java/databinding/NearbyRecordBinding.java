/*
 * Typed references to the nearby records screen: a CoordinatorLayout with a collapsing app bar and
 * toolbar, a list of nearby users, a list of records, and three ViewStubs for the empty, error and
 * loading states. The stubs stay placeholders until they are inflated. After inflation a ViewStub
 * leaves the hierarchy, so its field still points at the detached stub, and the inflated view must
 * be taken from the result of inflate().
 */
package databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import com.garrato.karaoke.ui.widget.textview.BlinkTextView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class NearbyRecordBinding implements ViewBinding {
  public final CoordinatorLayout rootView;
  public final AppBarLayout appBarLayout;
  public final ImageView btnBack;
  public final CollapsingToolbarLayout collapsingLayout;
  public final LinearLayout header;
  public final ImageView ivHeader;
  public final FrameLayout layoutNearbyUser;
  public final RecyclerView rcvNearbyRecord;
  public final OverScrollableRecyclerView rcvNearbyUser;
  public final ViewStub stubEmpty;
  public final ViewStub stubError;
  public final ViewStub stubLoading;
  public final LinearLayout toolbar;
  public final EllipsizedTextView toolbarTitle;
  public final TextView toolbarTvNearMe;
  public final TextView tvSeeLocationNearMe;
  public final TextView txtLabelNearbyUser;
  public final TextView txtLabelRecord;
  public final BlinkTextView txtMore;
  public final EllipsizedTextView txtPlace;
  /**
   * lytHeader has no constructor argument of its own; it is set to the same FrameLayout as
   * layoutNearbyUser, so both names refer to one view.
   */
  public final FrameLayout lytHeader;

  public NearbyRecordBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout, ImageView btnBack, CollapsingToolbarLayout collapsingLayout, LinearLayout header, ImageView ivHeader, FrameLayout layoutNearbyUser, RecyclerView rcvNearbyRecord, OverScrollableRecyclerView rcvNearbyUser, ViewStub stubEmpty, ViewStub stubError, ViewStub stubLoading, LinearLayout toolbar, EllipsizedTextView toolbarTitle, TextView toolbarTvNearMe, TextView tvSeeLocationNearMe, TextView txtLabelNearbyUser, TextView txtLabelRecord, BlinkTextView txtMore, EllipsizedTextView txtPlace) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnBack = btnBack;
    this.collapsingLayout = collapsingLayout;
    this.header = header;
    this.ivHeader = ivHeader;
    this.layoutNearbyUser = layoutNearbyUser;
    this.rcvNearbyRecord = rcvNearbyRecord;
    this.rcvNearbyUser = rcvNearbyUser;
    this.stubEmpty = stubEmpty;
    this.stubError = stubError;
    this.stubLoading = stubLoading;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTvNearMe = toolbarTvNearMe;
    this.tvSeeLocationNearMe = tvSeeLocationNearMe;
    this.txtLabelNearbyUser = txtLabelNearbyUser;
    this.txtLabelRecord = txtLabelRecord;
    this.txtMore = txtMore;
    this.txtPlace = txtPlace;
    // Assigned last, from the layoutNearbyUser argument; because the field is final it cannot be
    // pointed at another view later.
    this.lytHeader = layoutNearbyUser;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}

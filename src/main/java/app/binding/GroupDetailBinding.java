/*
 * Holds 52 typed view references whose root is a SwipeRefreshLayout, one public final field per
 * view. There is no bind or inflate here, so the caller must locate every view itself and pass it
 * positionally. The constructor does no lookup and no check; it copies each argument into the
 * field of the same name. getRoot returns the first argument.
 */
package app.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.garrato.karaoke.ui.widget.imageview.GroupAvatarImageView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import com.garrato.karaoke.ui.widget.textview.TagTextView;

import androidx.viewbinding.ViewBinding;

public final class GroupDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot, so the outermost view of the hierarchy must be the first constructor
   * argument. It is a separate field from swipeRefresh, and nothing here requires the two to be
   * the same view or different views.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * actionBack, actionMore and banner are all ImageView and are adjacent in the parameter list, so
   * passing them in swapped order compiles without complaint.
   */
  @NonNull
  public final ImageView actionBack;

  @NonNull
  public final ImageView actionMore;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final View bgToolbar;

  @NonNull
  public final LinearLayout btnChat;

  /**
   * Each btnFloating field has a non-floating field with the same suffix and class, for example
   * btnFloatingJoin and btnJoin, both TextView. The class stores both sets and does nothing to
   * keep them in step.
   */
  @NonNull
  public final LinearLayout btnFloatingChat;

  @NonNull
  public final TextView btnFloatingJoin;

  @NonNull
  public final LinearLayout btnFloatingNewPost;

  @NonNull
  public final TextView btnFloatingPending;

  @NonNull
  public final ImageView btnFloatingRoundedChat;

  @NonNull
  public final ImageView btnFloatingRoundedNewPost;

  @NonNull
  public final ImageView btnFloatingRoundedZalo;

  @NonNull
  public final TextView btnInvite;

  @NonNull
  public final TextView btnInviteMini;

  @NonNull
  public final TextView btnJoin;

  @NonNull
  public final LinearLayout btnNewPost;

  @NonNull
  public final TextView btnPending;

  @NonNull
  public final ImageView btnRoundedChat;

  @NonNull
  public final ImageView btnRoundedNewPost;

  @NonNull
  public final ImageView btnRoundedZalo;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final FrameLayout fragContainer;

  /**
   * groupAvatar and groupAvatarSmall are both GroupAvatarImageView, so nothing catches them being passed
   * in swapped order.
   */
  @NonNull
  public final GroupAvatarImageView groupAvatar;

  @NonNull
  public final GroupAvatarImageView groupAvatarSmall;

  @NonNull
  public final ImageView groupCover;

  @NonNull
  public final EllipsizedTextView groupDesc;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView imvMore;

  /**
   * The ivAvatarMember and layoutMember fields are numbered 1 to 5, and the binding holds exactly
   * five of each. A sixth slot would need new fields and new constructor parameters, and
   * same-numbered pairs are tied together only by the order in which arguments are passed.
   */
  @NonNull
  public final AppCompatImageView ivAvatarMember1;

  @NonNull
  public final AppCompatImageView ivAvatarMember2;

  @NonNull
  public final AppCompatImageView ivAvatarMember3;

  @NonNull
  public final AppCompatImageView ivAvatarMember4;

  @NonNull
  public final AppCompatImageView ivAvatarMember5;

  @NonNull
  public final FrameLayout layoutMember1;

  @NonNull
  public final FrameLayout layoutMember2;

  @NonNull
  public final FrameLayout layoutMember3;

  @NonNull
  public final FrameLayout layoutMember4;

  @NonNull
  public final FrameLayout layoutMember5;

  @NonNull
  public final LinearLayout llFloating;

  @NonNull
  public final LinearLayout llFloatingTools;

  @NonNull
  public final LinearLayout llMember;

  @NonNull
  public final LinearLayout llTools;

  @NonNull
  public final LinearLayout rlInvite;

  /**
   * A ViewStub removes itself from its parent when inflate is called and the inflated view takes
   * its place. After that, this field still points at the detached stub, so the inflated view must
   * be kept from inflate's return value.
   */
  @NonNull
  public final ViewStub stubError;

  /**
   * A second SwipeRefreshLayout field, separate from refreshLayout; getRoot never returns this
   * one.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TagTextView tag;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final EllipsizedTextView tvToolbar;

  public GroupDetailBinding(@NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ImageView actionBack, @NonNull ImageView actionMore, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView banner, @NonNull View bgToolbar, @NonNull LinearLayout btnChat,
      @NonNull LinearLayout btnFloatingChat, @NonNull TextView btnFloatingJoin, @NonNull LinearLayout btnFloatingNewPost,
      @NonNull TextView btnFloatingPending, @NonNull ImageView btnFloatingRoundedChat, @NonNull ImageView btnFloatingRoundedNewPost,
      @NonNull ImageView btnFloatingRoundedZalo, @NonNull TextView btnInvite, @NonNull TextView btnInviteMini,
      @NonNull TextView btnJoin, @NonNull LinearLayout btnNewPost, @NonNull TextView btnPending,
      @NonNull ImageView btnRoundedChat, @NonNull ImageView btnRoundedNewPost, @NonNull ImageView btnRoundedZalo,
      @NonNull CollapsingToolbarLayout collapsingLayout,
      @NonNull FrameLayout fragContainer, @NonNull GroupAvatarImageView groupAvatar,
      @NonNull GroupAvatarImageView groupAvatarSmall, @NonNull ImageView groupCover,
      @NonNull EllipsizedTextView groupDesc, @NonNull TextView groupName,
      @NonNull LinearLayout header, @NonNull AppCompatImageView imvMore,
      @NonNull AppCompatImageView ivAvatarMember1, @NonNull AppCompatImageView ivAvatarMember2,
      @NonNull AppCompatImageView ivAvatarMember3, @NonNull AppCompatImageView ivAvatarMember4,
      @NonNull AppCompatImageView ivAvatarMember5, @NonNull FrameLayout layoutMember1,
      @NonNull FrameLayout layoutMember2, @NonNull FrameLayout layoutMember3,
      @NonNull FrameLayout layoutMember4, @NonNull FrameLayout layoutMember5,
      @NonNull LinearLayout llFloating, @NonNull LinearLayout llFloatingTools,
      @NonNull LinearLayout llMember, @NonNull LinearLayout llTools,
      @NonNull LinearLayout rlInvite, @NonNull ViewStub stubError,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TagTextView tag,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvMember,
      @NonNull EllipsizedTextView tvToolbar) {
    this.refreshLayout = refreshLayout;
    this.actionBack = actionBack;
    this.actionMore = actionMore;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.bgToolbar = bgToolbar;
    this.btnChat = btnChat;
    this.btnFloatingChat = btnFloatingChat;
    this.btnFloatingJoin = btnFloatingJoin;
    this.btnFloatingNewPost = btnFloatingNewPost;
    this.btnFloatingPending = btnFloatingPending;
    this.btnFloatingRoundedChat = btnFloatingRoundedChat;
    this.btnFloatingRoundedNewPost = btnFloatingRoundedNewPost;
    this.btnFloatingRoundedZalo = btnFloatingRoundedZalo;
    this.btnInvite = btnInvite;
    this.btnInviteMini = btnInviteMini;
    this.btnJoin = btnJoin;
    this.btnNewPost = btnNewPost;
    this.btnPending = btnPending;
    this.btnRoundedChat = btnRoundedChat;
    this.btnRoundedNewPost = btnRoundedNewPost;
    this.btnRoundedZalo = btnRoundedZalo;
    this.collapsingLayout = collapsingLayout;
    this.fragContainer = fragContainer;
    this.groupAvatar = groupAvatar;
    this.groupAvatarSmall = groupAvatarSmall;
    this.groupCover = groupCover;
    this.groupDesc = groupDesc;
    this.groupName = groupName;
    this.header = header;
    this.imvMore = imvMore;
    this.ivAvatarMember1 = ivAvatarMember1;
    this.ivAvatarMember2 = ivAvatarMember2;
    this.ivAvatarMember3 = ivAvatarMember3;
    this.ivAvatarMember4 = ivAvatarMember4;
    this.ivAvatarMember5 = ivAvatarMember5;
    this.layoutMember1 = layoutMember1;
    this.layoutMember2 = layoutMember2;
    this.layoutMember3 = layoutMember3;
    this.layoutMember4 = layoutMember4;
    this.layoutMember5 = layoutMember5;
    this.llFloating = llFloating;
    this.llFloatingTools = llFloatingTools;
    this.llMember = llMember;
    this.llTools = llTools;
    this.rlInvite = rlInvite;
    this.stubError = stubError;
    this.swipeRefresh = swipeRefresh;
    this.tag = tag;
    this.toolbar = toolbar;
    this.tvMember = tvMember;
    this.tvToolbar = tvToolbar;
  }

  /**
   * Narrows the return type to SwipeRefreshLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return refreshLayout;
  }
}

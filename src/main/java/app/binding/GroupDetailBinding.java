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

/**
 * Holds the group detail screen views. Unlike most bindings here it has no bind or inflate method,
 * so a caller must gather every view and pass it to the constructor.
 */
public final class GroupDetailBinding implements ViewBinding {
  /**
   * This SwipeRefreshLayout is the root; swipeRefresh below is a separate parameter of the same
   * type, and only refreshLayout is returned by getRoot.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout infoRow;

  @NonNull
  public final LinearLayout statsRow;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView shareCount;

  @NonNull
  public final LinearLayout tagRow;

  @NonNull
  public final TextView tagLabel;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView muteIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout contentContainer;

  /**
   * leftAvatar and rightAvatar are both GroupAvatarImageView, so nothing catches them being passed
   * in swapped order.
   */
  @NonNull
  public final GroupAvatarImageView leftAvatar;

  @NonNull
  public final GroupAvatarImageView rightAvatar;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final EllipsizedTextView nameText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout footerRow;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView menuIcon;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final AppCompatImageView filterIcon;

  @NonNull
  public final AppCompatImageView sortIcon;

  @NonNull
  public final AppCompatImageView closeIcon;

  /**
   * The five sections and the five rows each share a type, so only the field name tells them
   * apart.
   */
  @NonNull
  public final FrameLayout firstSection;

  @NonNull
  public final FrameLayout secondSection;

  @NonNull
  public final FrameLayout thirdSection;

  @NonNull
  public final FrameLayout fourthSection;

  @NonNull
  public final FrameLayout fifthSection;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final LinearLayout thirdRow;

  @NonNull
  public final LinearLayout fourthRow;

  @NonNull
  public final LinearLayout fifthRow;

  /**
   * A ViewStub is removed from the hierarchy once inflated, so this field keeps pointing at the
   * stub, not at the inflated layout.
   */
  @NonNull
  public final ViewStub emptyStub;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TagTextView tagView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final EllipsizedTextView descriptionText;

  /**
   * Parameters are positional and many share a type, such as the six AppCompatImageViews, five
   * FrameLayout sections and five LinearLayout rows. Swapping two of the same type compiles and
   * wires the wrong view to a field, so argument order must match the field order exactly.
   */
  public GroupDetailBinding(@NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ImageView backgroundImage, @NonNull ImageView coverImage, @NonNull AppBarLayout appBar,
      @NonNull ImageView topImage, @NonNull View divider, @NonNull LinearLayout infoRow,
      @NonNull LinearLayout statsRow, @NonNull TextView titleText, @NonNull LinearLayout actionRow,
      @NonNull TextView dateText, @NonNull ImageView likeIcon, @NonNull ImageView commentIcon,
      @NonNull ImageView shareIcon, @NonNull TextView likeCount, @NonNull TextView commentCount,
      @NonNull TextView shareCount, @NonNull LinearLayout tagRow, @NonNull TextView tagLabel,
      @NonNull ImageView playIcon, @NonNull ImageView muteIcon, @NonNull ImageView moreIcon,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FrameLayout contentContainer, @NonNull GroupAvatarImageView leftAvatar,
      @NonNull GroupAvatarImageView rightAvatar, @NonNull ImageView badgeImage,
      @NonNull EllipsizedTextView nameText, @NonNull TextView subtitleText,
      @NonNull LinearLayout footerRow, @NonNull AppCompatImageView backIcon,
      @NonNull AppCompatImageView menuIcon, @NonNull AppCompatImageView searchIcon,
      @NonNull AppCompatImageView filterIcon, @NonNull AppCompatImageView sortIcon,
      @NonNull AppCompatImageView closeIcon, @NonNull FrameLayout firstSection,
      @NonNull FrameLayout secondSection, @NonNull FrameLayout thirdSection,
      @NonNull FrameLayout fourthSection, @NonNull FrameLayout fifthSection,
      @NonNull LinearLayout firstRow, @NonNull LinearLayout secondRow,
      @NonNull LinearLayout thirdRow, @NonNull LinearLayout fourthRow,
      @NonNull LinearLayout fifthRow, @NonNull ViewStub emptyStub,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TagTextView tagView,
      @NonNull RelativeLayout headerLayout, @NonNull TextView emptyText,
      @NonNull EllipsizedTextView descriptionText) {
    // No argument is checked here; the @NonNull annotations are hints to tooling, so a null is
    // stored and only fails when the field is used.
    this.refreshLayout = refreshLayout;
    this.backgroundImage = backgroundImage;
    this.coverImage = coverImage;
    this.appBar = appBar;
    this.topImage = topImage;
    this.divider = divider;
    this.infoRow = infoRow;
    this.statsRow = statsRow;
    this.titleText = titleText;
    this.actionRow = actionRow;
    this.dateText = dateText;
    this.likeIcon = likeIcon;
    this.commentIcon = commentIcon;
    this.shareIcon = shareIcon;
    this.likeCount = likeCount;
    this.commentCount = commentCount;
    this.shareCount = shareCount;
    this.tagRow = tagRow;
    this.tagLabel = tagLabel;
    this.playIcon = playIcon;
    this.muteIcon = muteIcon;
    this.moreIcon = moreIcon;
    this.collapsingToolbar = collapsingToolbar;
    this.contentContainer = contentContainer;
    this.leftAvatar = leftAvatar;
    this.rightAvatar = rightAvatar;
    this.badgeImage = badgeImage;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.footerRow = footerRow;
    this.backIcon = backIcon;
    this.menuIcon = menuIcon;
    this.searchIcon = searchIcon;
    this.filterIcon = filterIcon;
    this.sortIcon = sortIcon;
    this.closeIcon = closeIcon;
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.thirdSection = thirdSection;
    this.fourthSection = fourthSection;
    this.fifthSection = fifthSection;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.fifthRow = fifthRow;
    this.emptyStub = emptyStub;
    this.swipeRefresh = swipeRefresh;
    this.tagView = tagView;
    this.headerLayout = headerLayout;
    this.emptyText = emptyText;
    this.descriptionText = descriptionText;
  }

  /**
   * Always returns refreshLayout, not swipeRefresh or any of the other containers held here.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return refreshLayout;
  }
}

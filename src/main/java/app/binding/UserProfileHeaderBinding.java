/*
 * Collects the views of a profile header into one object. bind searches under a root view for
 * twenty-four required children by their IDs and casts each one to its widget type. It passes them
 * all to the constructor, which stores them in public final fields, and getRoot returns the root
 * cast to HeaderProfileItem. Nothing here sets text, images or listeners; callers use the fields
 * for that after bind returns.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.LevelView;
import com.garrato.karaoke.ui.widget.imageview.AspectRatioImageView;
import com.garrato.karaoke.ui.widget.imageview.AvatarImageView;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.layout.HeaderProfileItem;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

import androidx.viewbinding.ViewBinding;

public final class UserProfileHeaderBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, typed as the header layout class so getRoot can return
   * it without a cast.
   */
  public final HeaderProfileItem rootView;

  public final TextView btnBadge;

  public final TextView btnFollow;

  public final TextView btnUpload;

  public final View dividerFollower;

  public final View dividerFollowing;

  public final ImageView icArrowFanClub;

  public final AvatarImageView ivAvatar;

  public final RoundedImageView ivFanClub;

  public final AspectRatioImageView ivHeader;

  public final LevelView levelView;

  public final TextView txtCreateUsername;

  public final UsernameTextView txtDisplayName;

  public final EllipsizedTextView txtFanClub;

  public final TextView txtFollower;

  public final TextView txtFollowerCount;

  public final TextView txtFollowing;

  public final TextView txtFollowingCount;

  public final TextView txtListen;

  public final TextView txtListenCount;

  public final EllipsizedTextView txtUsername;

  public final View vBackgroundFanClub;

  public final View viewFollower;

  public final View viewFollowing;

  public final View viewListen;

  /**
   * Stores each argument as given, with no null checks. bind calls it only after all twenty-four
   * lookups returned non-null, so instances made by bind have every field set.
   */
  public UserProfileHeaderBinding(HeaderProfileItem rootView, TextView btnBadge,
      TextView btnFollow, TextView btnUpload, View dividerFollower,
      View dividerFollowing, ImageView icArrowFanClub,
      AvatarImageView ivAvatar, RoundedImageView ivFanClub,
      AspectRatioImageView ivHeader, LevelView levelView,
      TextView txtCreateUsername, UsernameTextView txtDisplayName,
      EllipsizedTextView txtFanClub, TextView txtFollower,
      TextView txtFollowerCount, TextView txtFollowing,
      TextView txtFollowingCount, TextView txtListen,
      TextView txtListenCount, EllipsizedTextView txtUsername,
      View vBackgroundFanClub, View viewFollower, View viewFollowing,
      View viewListen) {
    this.rootView = rootView;
    this.btnBadge = btnBadge;
    this.btnFollow = btnFollow;
    this.btnUpload = btnUpload;
    this.dividerFollower = dividerFollower;
    this.dividerFollowing = dividerFollowing;
    this.icArrowFanClub = icArrowFanClub;
    this.ivAvatar = ivAvatar;
    this.ivFanClub = ivFanClub;
    this.ivHeader = ivHeader;
    this.levelView = levelView;
    this.txtCreateUsername = txtCreateUsername;
    this.txtDisplayName = txtDisplayName;
    this.txtFanClub = txtFanClub;
    this.txtFollower = txtFollower;
    this.txtFollowerCount = txtFollowerCount;
    this.txtFollowing = txtFollowing;
    this.txtFollowingCount = txtFollowingCount;
    this.txtListen = txtListen;
    this.txtListenCount = txtListenCount;
    this.txtUsername = txtUsername;
    this.vBackgroundFanClub = vBackgroundFanClub;
    this.viewFollower = viewFollower;
    this.viewFollowing = viewFollowing;
    this.viewListen = viewListen;
  }

  /**
   * The narrower HeaderProfileItem return type still satisfies the ViewBinding method that returns
   * View, so callers get the layout class without casting.
   */
  @Override
  public final HeaderProfileItem getRoot() {
    return rootView;
  }

  /**
   * Looks up every required child by ID and wraps them in one binding. It fails on the first ID
   * for which findChildViewById returns null, so later IDs are not looked up at all.
   */
  public static UserProfileHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      // The ID goes into id before each search so that, if the search misses, the code after the
      // block can still tell which view was absent.
      id = R.id.btnBadge;
      // The cast is checked at run time: a view with this ID but of another class throws
      // ClassCastException here instead of the missing-view exception.
      TextView btnBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnBadge == null) {
        break missingId;
      }

      id = R.id.btnFollow;
      TextView btnFollow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btnUpload;
      TextView btnUpload = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.dividerFollower;
      // No cast here, so a view of any type with this ID is accepted and only its absence stops
      // the bind; the same holds for the other fields typed View.
      View dividerFollower = ViewBindings.findChildViewById(rootView, id);
      if (dividerFollower == null) {
        break missingId;
      }

      id = R.id.dividerFollowing;
      View dividerFollowing = ViewBindings.findChildViewById(rootView, id);
      if (dividerFollowing == null) {
        break missingId;
      }

      id = R.id.icArrowFanClub;
      ImageView icArrowFanClub = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icArrowFanClub == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AvatarImageView ivAvatar = (AvatarImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivFanClub;
      RoundedImageView ivFanClub = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFanClub == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      AspectRatioImageView ivHeader = (AspectRatioImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.levelView;
      LevelView levelView = (LevelView) ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.txtCreateUsername;
      TextView txtCreateUsername = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCreateUsername == null) {
        break missingId;
      }

      id = R.id.txtDisplayName;
      UsernameTextView txtDisplayName = (UsernameTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDisplayName == null) {
        break missingId;
      }

      id = R.id.txtFanClub;
      EllipsizedTextView txtFanClub = (EllipsizedTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFanClub == null) {
        break missingId;
      }

      id = R.id.txtFollower;
      TextView txtFollower = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFollower == null) {
        break missingId;
      }

      id = R.id.txtFollowerCount;
      TextView txtFollowerCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFollowerCount == null) {
        break missingId;
      }

      id = R.id.txtFollowing;
      TextView txtFollowing = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFollowing == null) {
        break missingId;
      }

      id = R.id.txtFollowingCount;
      TextView txtFollowingCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFollowingCount == null) {
        break missingId;
      }

      id = R.id.txtListen;
      TextView txtListen = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtListen == null) {
        break missingId;
      }

      id = R.id.txtListenCount;
      TextView txtListenCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtListenCount == null) {
        break missingId;
      }

      id = R.id.txtUsername;
      EllipsizedTextView txtUsername = (EllipsizedTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      id = R.id.vBackgroundFanClub;
      View vBackgroundFanClub = ViewBindings.findChildViewById(rootView, id);
      if (vBackgroundFanClub == null) {
        break missingId;
      }

      id = R.id.viewFollower;
      View viewFollower = ViewBindings.findChildViewById(rootView, id);
      if (viewFollower == null) {
        break missingId;
      }

      id = R.id.viewFollowing;
      View viewFollowing = ViewBindings.findChildViewById(rootView, id);
      if (viewFollowing == null) {
        break missingId;
      }

      id = R.id.viewListen;
      // Last lookup; when it succeeds, the return below leaves the labeled block and the exception
      // lines are skipped.
      View viewListen = ViewBindings.findChildViewById(rootView, id);
      if (viewListen == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Most arguments are TextView
      // or View, so swapping two of the same type would still compile but put views in the wrong
      // fields.
      return new UserProfileHeaderBinding((HeaderProfileItem) rootView, btnBadge, btnFollow,
          btnUpload, dividerFollower, dividerFollowing, icArrowFanClub, ivAvatar, ivFanClub,
          ivHeader, levelView, txtCreateUsername, txtDisplayName, txtFanClub, txtFollower,
          txtFollowerCount, txtFollowing, txtFollowingCount, txtListen, txtListenCount, txtUsername,
          vBackgroundFanClub, viewFollower, viewFollowing, viewListen);
    }
    // Example: if txtFanClub is missing, id still holds its ID and getResourceName gives a name of
    // the form package:id/txtFanClub, which ends the message. None of the later views were
    // searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

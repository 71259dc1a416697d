/*
 * Inflates the group post screen layout and binds typed references to its back and more buttons,
 * fragment container, group avatar, names, timestamp and error stub. inflate checks each required
 * child in a fixed order, from actionBack through userName. The first one that is absent ends the
 * lookup and throws a NullPointerException naming its resource. Once all are found, the root, cast
 * to LinearLayout, and the views are handed to the constructor. The constructor itself does no
 * lookup, so callers that use it directly must supply matching views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.imageview.GroupAvatarImageView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

public final class GroupPostBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView actionBack;

  @NonNull
  public final ImageView actionMore;

  @NonNull
  public final FrameLayout fragContainer;

  @NonNull
  public final GroupAvatarImageView groupAvatar;

  @NonNull
  public final EllipsizedTextView groupName;

  @NonNull
  public final ViewStub stubError;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final EllipsizedTextView userName;

  public GroupPostBinding(@NonNull LinearLayout rootView, @NonNull ImageView actionBack,
      @NonNull ImageView actionMore, @NonNull FrameLayout fragContainer,
      @NonNull GroupAvatarImageView groupAvatar, @NonNull EllipsizedTextView groupName,
      @NonNull ViewStub stubError, @NonNull TextView timestamp,
      @NonNull EllipsizedTextView userName) {
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.actionMore = actionMore;
    this.fragContainer = fragContainer;
    this.groupAvatar = groupAvatar;
    this.groupName = groupName;
    this.stubError = stubError;
    this.timestamp = timestamp;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the returned root is detached and no parent-based
    // layout params are made for it; the caller attaches it, for example with setContentView.
    View root = inflater.inflate(R.layout.activity_group_post, null, false);
    int id;
    missingId: {
      id = R.id.actionBack;
      ImageView actionBack = (ImageView) ViewBindings.findChildViewById(root, id);
      if (actionBack == null) {
        break missingId;
      }

      id = R.id.actionMore;
      ImageView actionMore = (ImageView) ViewBindings.findChildViewById(root, id);
      if (actionMore == null) {
        break missingId;
      }

      id = R.id.fragContainer;
      FrameLayout fragContainer = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (fragContainer == null) {
        break missingId;
      }

      id = R.id.groupAvatar;
      GroupAvatarImageView groupAvatar = (GroupAvatarImageView) ViewBindings.findChildViewById(root, id);
      if (groupAvatar == null) {
        break missingId;
      }

      id = R.id.groupName;
      EllipsizedTextView groupName = (EllipsizedTextView) ViewBindings.findChildViewById(root, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.stubError;
      // The field refers to the ViewStub itself. Once ViewStub.inflate() runs, the stub leaves the
      // hierarchy, so the inflated error view must be taken from that call's return value.
      ViewStub stubError = (ViewStub) ViewBindings.findChildViewById(root, id);
      if (stubError == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = (TextView) ViewBindings.findChildViewById(root, id);
      if (timestamp == null) {
        break missingId;
      }

      // A missing toolbar fails inflate like any other required view, even though no field holds
      // it.
      id = R.id.toolbar;
      LinearLayout toolbar = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userName;
      EllipsizedTextView userName = (EllipsizedTextView) ViewBindings.findChildViewById(root, id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException.
      return new GroupPostBinding((LinearLayout) root, actionBack, actionMore, fragContainer,
          groupAvatar, groupName, stubError, timestamp, userName);
    }
    // id is the first missing ID in lookup order, so if both groupName and userName are absent,
    // only groupName is reported.
    String resourceName = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

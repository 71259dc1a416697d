/*
 * Builds and holds the views of a video upload form: a back action, a video picker with its
 * thumbnail, title and caption inputs, a privacy row, a switch for blocking comments, and a submit
 * button. inflate creates the layout and passes it to bind. bind looks up every required child by
 * ID and either returns a fully filled binding or throws. The constructor does no lookups, so
 * callers that already hold the views can use it directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.SwitchView;

public final class ActivityUploadVideoBinding implements ViewBinding {
  public final View rootView;
  public final View mask;
  public final ImageView actionBack;
  public final View selectVideo;
  public final ImageView thumb;
  public final EditText beatTitle;
  public final View divider;
  public final TextView subtitle;
  public final EditText caption;
  public final View privacy;
  public final TextView txtPrivacy;
  public final View comment;
  public final SwitchView swvBlockComment;
  public final View actionInfo;
  public final TextView btnSubmit;

  public ActivityUploadVideoBinding(View rootView, View mask, ImageView actionBack, View selectVideo, ImageView thumb, EditText beatTitle, View divider, TextView subtitle, EditText caption, View privacy, TextView txtPrivacy, View comment, SwitchView swvBlockComment, View actionInfo, TextView btnSubmit) {
    this.rootView = rootView;
    this.mask = mask;
    this.actionBack = actionBack;
    this.selectVideo = selectVideo;
    this.thumb = thumb;
    this.beatTitle = beatTitle;
    this.divider = divider;
    this.subtitle = subtitle;
    this.caption = caption;
    this.privacy = privacy;
    this.txtPrivacy = txtPrivacy;
    this.comment = comment;
    this.swvBlockComment = swvBlockComment;
    this.actionInfo = actionInfo;
    this.btnSubmit = btnSubmit;
  }

  /**
   * Shortcut for inflating with no parent. With a null parent, the root XML element's layout
   * params are not resolved against any container.
   */
  public static ActivityUploadVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUploadVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root rather than the
    // parent. When attaching is wanted, the root is added by hand afterwards, so bind still
    // receives the right view.
    View root = inflater.inflate(R.layout.activity_upload_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks fourteen children in a fixed order and stops at the first missing one. Each lookup
   * searches the descendants of rootView, not rootView itself.
   */
  public static ActivityUploadVideoBinding bind(View rootView) {
    // Holds the ID of the lookup in progress, so that a failed check can still name the view that
    // was absent.
    int id;
    id = R.id.mask;
    // findChildViewById returns null when no descendant has this ID, and every null check below
    // relies on that.
    View mask = ViewBindings.findChildViewById(rootView, id);
    if (mask != null) {
      id = R.id.actionBack;
      // The generic result is cast to the declared type, so a view with this ID but a different
      // class fails with ClassCastException instead of reaching the null check.
      ImageView actionBack = ViewBindings.findChildViewById(rootView, id);
      if (actionBack != null) {
        id = R.id.selectVideo;
        View selectVideo = ViewBindings.findChildViewById(rootView, id);
        if (selectVideo != null) {
          id = R.id.thumb;
          ImageView thumb = ViewBindings.findChildViewById(rootView, id);
          if (thumb != null) {
            id = R.id.beatTitle;
            EditText beatTitle = ViewBindings.findChildViewById(rootView, id);
            if (beatTitle != null) {
              id = R.id.divider;
              View divider = ViewBindings.findChildViewById(rootView, id);
              if (divider != null) {
                id = R.id.subtitle;
                TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                if (subtitle != null) {
                  id = R.id.caption;
                  EditText caption = ViewBindings.findChildViewById(rootView, id);
                  if (caption != null) {
                    id = R.id.privacy;
                    View privacy = ViewBindings.findChildViewById(rootView, id);
                    if (privacy != null) {
                      id = R.id.txtPrivacy;
                      TextView txtPrivacy = ViewBindings.findChildViewById(rootView, id);
                      if (txtPrivacy != null) {
                        id = R.id.comment;
                        View comment = ViewBindings.findChildViewById(rootView, id);
                        if (comment != null) {
                          id = R.id.swvBlockComment;
                          SwitchView swvBlockComment = ViewBindings.findChildViewById(rootView, id);
                          if (swvBlockComment != null) {
                            id = R.id.actionInfo;
                            View actionInfo = ViewBindings.findChildViewById(rootView, id);
                            if (actionInfo != null) {
                              id = R.id.btnSubmit;
                              TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
                              if (btnSubmit != null) {
                                return new ActivityUploadVideoBinding(rootView, mask, actionBack, selectVideo, thumb, beatTitle, divider, subtitle, caption, privacy, txtPrivacy, comment, swvBlockComment, actionInfo, btnSubmit);
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null. For example, if thumb is absent, id still equals
    // R.id.thumb, and getResourceName turns it into its package:type/name string for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}

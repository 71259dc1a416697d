/*
 * Inflates and binds the diary_new_post layout. inflate loads it and passes the root to bind. bind
 * finds each required child by ID and builds the binding, or throws an error naming the first ID
 * it could not find. The audio, video and attachedPhoto children are wrapped in their own bindings
 * before construction. Call inflate to create the layout, or bind when the view tree already
 * exists.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.AudioItemBinding;
import app.binding.PhotoBinding;
import app.binding.VideoItemBinding;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.imageview.AvatarImageView;

public final class DiaryNewPostBinding implements ViewBinding {
  public final View rootView;
  /**
   * An alias of rootView, set from the same constructor argument.
   */
  public final View root;
  public final EditText msg;
  public final View attachment;
  public final AudioItemBinding audio;
  public final VideoItemBinding video;
  public final PhotoBinding attachedPhoto;
  public final View btnSelectPhoto;
  public final View btnSelectRecord;
  public final View actionBack;
  public final TextView btnPost;
  public final View footer;
  public final View btnDetach;
  public final AvatarImageView avatar;
  public final TextView name;

  public DiaryNewPostBinding(View rootView, EditText msg, View attachment, AudioItemBinding audio, VideoItemBinding video, PhotoBinding attachedPhoto, View btnSelectPhoto, View btnSelectRecord, View actionBack, TextView btnPost, View footer, View btnDetach, AvatarImageView avatar, TextView name) {
    this.rootView = rootView;
    this.root = rootView;
    this.msg = msg;
    this.attachment = attachment;
    this.audio = audio;
    this.video = video;
    this.attachedPhoto = attachedPhoto;
    this.btnSelectPhoto = btnSelectPhoto;
    this.btnSelectRecord = btnSelectRecord;
    this.actionBack = actionBack;
    this.btnPost = btnPost;
    this.footer = footer;
    this.btnDetach = btnDetach;
    this.avatar = avatar;
    this.name = name;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not attached
   * anywhere.
   */
  public static DiaryNewPostBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to inflater.inflate, so the returned view is the layout's own root rather
   * than parent, which is what bind needs. A non-null parent still supplies LayoutParams. When
   * attachToParent is true, the root is then added by hand, and parent must be non-null in that
   * case.
   */
  public static DiaryNewPostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diary_new_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks thirteen children in a fixed order inside the missingId block. Each miss breaks out
   * with id still holding the ID being searched, so the exception names exactly that view.
   * Example: if msg and attachment are found but audio is not, the lookup stops at R.id.audio and
   * the message ends with its resource name.
   */
  public static DiaryNewPostBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.msg;
      // findChildViewById takes its target type from the assignment. A view with this ID but of
      // another class fails with ClassCastException rather than the missing-view error.
      EditText msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }
      id = R.id.attachment;
      View attachment = ViewBindings.findChildViewById(rootView, id);
      if (attachment == null) {
        break missingId;
      }
      id = R.id.audio;
      // audio, video and attachedPhoto are looked up as plain Views. They are only wrapped in
      // their bindings on the return line, after all thirteen lookups succeed.
      View audio = ViewBindings.findChildViewById(rootView, id);
      if (audio == null) {
        break missingId;
      }
      id = R.id.video;
      View video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }
      id = R.id.attachedPhoto;
      View attachedPhoto = ViewBindings.findChildViewById(rootView, id);
      if (attachedPhoto == null) {
        break missingId;
      }
      id = R.id.btnSelectPhoto;
      View btnSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPhoto == null) {
        break missingId;
      }
      id = R.id.btnSelectRecord;
      View btnSelectRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectRecord == null) {
        break missingId;
      }
      id = R.id.actionBack;
      View actionBack = ViewBindings.findChildViewById(rootView, id);
      if (actionBack == null) {
        break missingId;
      }
      id = R.id.btnPost;
      TextView btnPost = ViewBindings.findChildViewById(rootView, id);
      if (btnPost == null) {
        break missingId;
      }
      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      id = R.id.btnDetach;
      View btnDetach = ViewBindings.findChildViewById(rootView, id);
      if (btnDetach == null) {
        break missingId;
      }
      id = R.id.avatar;
      AvatarImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      // The nested bindings are built here in argument order: audio, then video, then
      // attachedPhoto. Any failure inside one of them therefore comes only after every direct
      // child was found.
      return new DiaryNewPostBinding(rootView, msg, attachment, AudioItemBinding.bind(audio), VideoItemBinding.bind(video), PhotoBinding.bind(attachedPhoto), btnSelectPhoto, btnSelectRecord, actionBack, btnPost, footer, btnDetach, avatar, name);
    }
    // Reached only through a break. id then holds the ID of the missing view, and getResourceName
    // turns it into a readable name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}

package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;

public final class DiaryNewPostBinding implements ViewBinding {
  public final View rootView;
  public final View root;
  public final TextView msg;
  public final View attachment;
  public final View audio;
  public final View video;
  public final View attachedPhoto;
  public final View btnSelectPhoto;
  public final View btnSelectRecord;

  public DiaryNewPostBinding(View rootView, TextView msg, View attachment, View audio, View video, View attachedPhoto, View btnSelectPhoto, View btnSelectRecord) {
    this.rootView = rootView;
    this.root = rootView;
    this.msg = msg;
    this.attachment = attachment;
    this.audio = audio;
    this.video = video;
    this.attachedPhoto = attachedPhoto;
    this.btnSelectPhoto = btnSelectPhoto;
    this.btnSelectRecord = btnSelectRecord;
  }

  public static DiaryNewPostBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DiaryNewPostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diary_new_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DiaryNewPostBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }
      id = R.id.attachment;
      View attachment = ViewBindings.findChildViewById(rootView, id);
      if (attachment == null) {
        break missingId;
      }
      id = R.id.audio;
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
      return new DiaryNewPostBinding(rootView, msg, attachment, audio, video, attachedPhoto, btnSelectPhoto, btnSelectRecord);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}

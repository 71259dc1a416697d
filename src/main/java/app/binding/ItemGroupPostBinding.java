/*
 * Inflates and binds a group post row: a ViewStub for the post content, a divider, an
 * interaction-bar footer, hashtag and message texts, and a status text. inflate builds the row
 * from item_group_post without attaching it. It then finds each child by id in order and wraps the
 * footer, hashtag and message views in bindings of their own. The first missing child ends the
 * lookups, and its id is named in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

public final class ItemGroupPostBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Kept as the unexpanded ViewStub; the content view exists only after the stub is inflated.
   */
  public final ViewStub contentStub;

  public final View divider;

  public final InteractionBarBinding footer;

  public final EllipsizedTextBinding2 hashtag;

  public final EllipsizedTextBinding message;

  public final TextView status;

  public ItemGroupPostBinding(LinearLayout rootView, ViewStub contentStub,
      View divider, InteractionBarBinding footer,
      EllipsizedTextBinding2 hashtag, EllipsizedTextBinding message,
      TextView status) {
    this.rootView = rootView;
    this.contentStub = contentStub;
    this.divider = divider;
    this.footer = footer;
    this.hashtag = hashtag;
    this.message = message;
    this.status = status;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  public static ItemGroupPostBinding inflate(LayoutInflater inflater, RecyclerView parent) {
    // attachToRoot is false, so the RecyclerView adds the row itself; parent only supplies layout
    // params during inflation.
    View root = inflater.inflate(R.layout.item_group_post, parent, false);
    int id;
    missingId: {
      id = R.id.content;
      ViewStub contentStub = (ViewStub) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (contentStub == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (footer == null) {
        break missingId;
      }
      InteractionBarBinding binding_footer = InteractionBarBinding.bind(footer);

      id = R.id.hashtag;
      View hashtag = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (hashtag == null) {
        break missingId;
      }
      // Hashtag and message are both EllipsizedTextView views, but each is wrapped in a different
      // binding class: EllipsizedTextBinding2 here and EllipsizedTextBinding below.
      EllipsizedTextBinding2 binding_hashtag = new EllipsizedTextBinding2((EllipsizedTextView) hashtag);

      id = R.id.msg;
      View message = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (message == null) {
        break missingId;
      }
      EllipsizedTextBinding binding_message = new EllipsizedTextBinding((EllipsizedTextView) message);

      id = R.id.status;
      TextView status = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (status == null) {
        break missingId;
      }

      // root must be a LinearLayout, and the cast runs only after all six lookups have passed.
      return new ItemGroupPostBinding((LinearLayout) root, contentStub, divider, binding_footer,
          binding_hashtag, binding_message, status);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

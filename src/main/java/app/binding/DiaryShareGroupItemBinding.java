/*
 * Holds the views of one group row in the diary share list: the group image, the name text, the
 * members text and a select button. The custom DiaryShareGroupItem is the root, so getRoot returns
 * that type.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.adapter.item.DiaryShareGroupItem;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

public final class DiaryShareGroupItemBinding implements ViewBinding {
  public final DiaryShareGroupItem rootView;
  public final TextView btnSelect;
  public final RoundedImageView rivGroup;
  public final UsernameTextView txtGroupName;
  public final TextView txtMembers;

  /**
   * Every field is final, so each is set once here and never reassigned.
   */
  public DiaryShareGroupItemBinding(DiaryShareGroupItem rootView, TextView btnSelect, RoundedImageView rivGroup, UsernameTextView txtGroupName, TextView txtMembers) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.rivGroup = rivGroup;
    this.txtGroupName = txtGroupName;
    this.txtMembers = txtMembers;
  }

  @Override
  public DiaryShareGroupItem getRoot() {
    return rootView;
  }
}

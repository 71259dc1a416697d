/*
 * Holds a rank item's views under a MyRankItem root: a see-all TextView, a RoundedImageView
 * avatar, a rank TextView and a board view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.adapter.item.MyRankItem;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;

public final class MyRankItemViewBinding implements ViewBinding {
  public final MyRankItem rootView;
  public final TextView btnSeeAll;
  public final RoundedImageView rivAvatar;
  public final TextView txtRank;
  public final View vieBoard;

  /**
   * Stores each argument unchecked as a final field.
   */
  public MyRankItemViewBinding(MyRankItem rootView, TextView btnSeeAll, RoundedImageView rivAvatar, TextView txtRank, View vieBoard) {
    this.rootView = rootView;
    this.btnSeeAll = btnSeeAll;
    this.rivAvatar = rivAvatar;
    this.txtRank = txtRank;
    this.vieBoard = vieBoard;
  }

  /**
   * Returns the root typed as MyRankItem.
   */
  @Override
  public MyRankItem getRoot() {
    return rootView;
  }
}

/*
 * View binding for one effect entry whose root is itself an EffectItem view, holding its rounded
 * thumbnail and name text.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.dialog.bottom.effect.EffectItem;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;

public final class EffectItemViewBinding implements ViewBinding {
  public final EffectItem rootView;
  public final RoundedImageView rivThumbnail;
  public final TextView txtEffectName;

  public EffectItemViewBinding(EffectItem rootView, RoundedImageView rivThumbnail, TextView txtEffectName) {
    this.rootView = rootView;
    this.rivThumbnail = rivThumbnail;
    this.txtEffectName = txtEffectName;
  }

  /**
   * Returns the EffectItem type itself, so callers need no cast.
   */
  @Override
  public EffectItem getRoot() {
    return rootView;
  }
}

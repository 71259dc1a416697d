/*
 * Holds a topic row's root view and its rounded image. There is no bind method, so a caller must
 * find ivImage itself and pass both views to the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.adapter.item.TopicItem;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;

public final class TopicItemBinding implements ViewBinding {

   @NonNull
   public final TopicItem root;
   @NonNull
   public final RoundedImageView ivImage;

   public TopicItemBinding(@NonNull TopicItem root, @NonNull RoundedImageView ivImage) {
       this.root = root;
       this.ivImage = ivImage;
   }

   @Override
   @NonNull
   public final TopicItem getRoot() {
       return root;
   }
}

/*
 * Binds a CreatorLayout root to a header background, a back button, a title and a nested
 * CreatorCardBinding. bind resolves the header, back button and card container in order, then
 * hands the card container to CreatorCardBinding.bind. It looks up the title only after that, so
 * the nested binding is already built when the last lookup can still fail.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.layout.CreatorLayout;

import androidx.viewbinding.ViewBinding;

public final class CreatorLayoutBinding implements ViewBinding {
  @NonNull
  public final CreatorLayout root;

  @NonNull
  public final View bkgHeader;

  @NonNull
  public final ImageView btnBack;

  /**
   * A nested binding rather than a view, built from the view found under R.id.lytCreatorCard.
   */
  @NonNull
  public final CreatorCardBinding creatorCard;

  @NonNull
  public final TextView title;

  public CreatorLayoutBinding(@NonNull CreatorLayout rootView, @NonNull View header,
      @NonNull ImageView backButton, @NonNull CreatorCardBinding creatorCard,
      @NonNull TextView title) {
    this.root = rootView;
    this.bkgHeader = header;
    this.btnBack = backButton;
    this.creatorCard = creatorCard;
    this.title = title;
  }

  @Override
  @NonNull
  public CreatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static CreatorLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bkgHeader;
      View header = ViewBindings.findChildViewById(rootView, R.id.bkgHeader);
      if (header == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btnBack);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.lytCreatorCard;
      View lytCreatorCard = ViewBindings.findChildViewById(rootView, R.id.lytCreatorCard);
      if (lytCreatorCard == null) {
        break missingId;
      }

      // Nothing here catches exceptions from CreatorCardBinding.bind, so they pass straight to the
      // caller without this block's missing-id message. If txtTitle is then absent, the card
      // binding already built is dropped by the throw.
      CreatorCardBinding creatorCard = CreatorCardBinding.bind(lytCreatorCard);

      id = R.id.txtTitle;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtTitle);
      if (title == null) {
        break missingId;
      }

      // The root cast comes last, after every lookup and the nested bind have succeeded.
      return new CreatorLayoutBinding((CreatorLayout) rootView, header, backButton, creatorCard,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

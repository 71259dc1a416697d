/*
 * Ties a list item view of type AssetItem to its shortcut icon and shortcut text children. bind
 * looks up each child by resource id in a fixed order and builds the binding only when both are
 * found; otherwise it leaves the labelled block and throws, naming the first missing id. getRoot
 * returns the item view itself.
 */
package app.binding;

import static androidx.viewbinding.ViewBindings.findChildViewById;

import android.view.View;
import android.widget.ImageView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.AssetItem;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

import androidx.viewbinding.ViewBinding;

public final class AssetItemBinding implements ViewBinding {

    public final AssetItem item;
    public final ImageView ivShortcut;
    public final EllipsizedTextView txtShortcut;

    public AssetItemBinding(final AssetItem item, final ImageView shortcutIcon,
                            final EllipsizedTextView shortcutText) {
    this.item = item;
    this.ivShortcut = shortcutIcon;
    this.txtShortcut = shortcutText;
  }

    @Override
    public final AssetItem getRoot() {
    return item;
  }

    /**
     * The view passed in becomes the root through a cast to AssetItem, so it must be that type;
     * any other view fails with ClassCastException, but only after both children have been found.
     */
    public static AssetItemBinding bind(View view) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the id of the child that came
    // back null. If ivShortcut is present but txtShortcut is not, id is R.id.txtShortcut.
    missingId: {
        id = R.id.ivShortcut;
        final ImageView shortcutIcon = (ImageView) findChildViewById(view, R.id.ivShortcut);
        if (shortcutIcon == null) break missingId;

        id = R.id.txtShortcut;
        final EllipsizedTextView shortcutText = (EllipsizedTextView) findChildViewById(view, R.id.txtShortcut);
        if (shortcutText == null) break missingId;

        return new AssetItemBinding((AssetItem) view, shortcutIcon, shortcutText);
    }

    // getResourceName turns the numeric id into its readable resource name for the message. bind
    // never returns null; a missing child always ends in this NullPointerException.
    final String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);

  }
}

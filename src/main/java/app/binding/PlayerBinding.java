/*
 * Binds the player screen, rooted at a PlayerLayout, to its back and search buttons, a sticker
 * image and three nested sub-layouts. bind finds each child by id and, for the comment box, error
 * and loading and swipe areas, passes the found child on to that layout's own binding's bind. A
 * missing id leaves the labelled block and ends in a NullPointerException naming it; a failure
 * inside a nested bind propagates out as it is. The finished binding holds the root, the buttons,
 * the sticker and the three nested bindings.
 */
package app.binding;

import static androidx.viewbinding.ViewBindings.findChildViewById;

import android.view.View;
import android.widget.ImageView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.layout.PlayerLayout;

import androidx.viewbinding.ViewBinding;

public final class PlayerBinding implements ViewBinding {

    public final PlayerLayout root;
    /**
     * Holds the binding returned by CommentBoxBinding.bind for the boxComment child. The raw child
     * view is not kept as a field.
     */
    public final CommentBoxBinding commentBox;
    public final ImageView backButton;
    public final ImageView searchButton;
    public final ErrorLayoutBinding errorBox;
    public final LottieBinding loadingBox;
    public final PlaylistPopupBinding swipeBox;
    public final ImageView sticker;

    public PlayerBinding(final PlayerLayout root, final CommentBoxBinding commentBox,
                         final ImageView backButton, final ImageView searchButton,
                         final ErrorLayoutBinding errorBox, final LottieBinding loadingBox,
                         final PlaylistPopupBinding swipeBox, final ImageView sticker) {
    this.root = root;
    this.commentBox = commentBox;
    this.backButton = backButton;
    this.searchButton = searchButton;
    this.errorBox = errorBox;
    this.loadingBox = loadingBox;
    this.swipeBox = swipeBox;
    this.sticker = sticker;
  }

    @Override
    public final PlayerLayout getRoot() {
    return root;
  }

    /**
     * The nested bind for each area runs right after that area is found and before later lookups.
     * An error thrown there stops bind before the remaining children are checked.
     */
    public static PlayerBinding bind(View view) {
    int id;
    missingId: {
        id = R.id.boxComment;
        final View boxComment = findChildViewById(view, R.id.boxComment);
        if (boxComment == null) break missingId;

        // Runs once boxComment is known to be non-null, so the nested binding is never handed
        // null.
        final CommentBoxBinding commentBox = CommentBoxBinding.bind(boxComment);

        id = R.id.btnBack;
        final ImageView btnBack = (ImageView) findChildViewById(view, R.id.btnBack);
        if (btnBack == null) break missingId;

        id = R.id.btnSearch;
        final ImageView btnSearch = (ImageView) findChildViewById(view, R.id.btnSearch);
        if (btnSearch == null) break missingId;

        // The error and loading ids are also used by LoadMoreBinding's layout. findChildViewById
        // searches only within this view, so the player layout's own children are matched.
        id = R.id.error;
        final View error = findChildViewById(view, R.id.error);
        if (error == null) break missingId;

        final ErrorLayoutBinding errorBox = ErrorLayoutBinding.bind(error);

        id = R.id.loading;
        final View loading = findChildViewById(view, R.id.loading);
        if (loading == null) break missingId;

        final LottieBinding loadingBox = LottieBinding.bind(loading);

        // The root cast happens after the loading lookup. A root that is not a PlayerLayout throws
        // ClassCastException at this step, not the missing-view error.
        final PlayerLayout root = (PlayerLayout) view;

        id = R.id.lytSwipe;
        final View lytSwipe = findChildViewById(view, R.id.lytSwipe);
        if (lytSwipe == null) break missingId;

        final PlaylistPopupBinding swipeBox = PlaylistPopupBinding.bind(lytSwipe);

        id = R.id.vieSticker;
        final ImageView vieSticker = (ImageView) findChildViewById(view, R.id.vieSticker);
        if (vieSticker == null) break missingId;

        // vieSticker is stored as sticker, and btnBack and btnSearch as backButton and
        // searchButton.
        return new PlayerBinding(root, commentBox, btnBack, btnSearch, errorBox, loadingBox,
              swipeBox, vieSticker);
    }

    // id names the last lookup to fail. This point is reached only through break, never after a
    // nested bind throws.
    final String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);

  }
}

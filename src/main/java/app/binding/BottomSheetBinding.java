/*
 * Binds a bottom sheet layout to its content frame and its outside-touch area, with the
 * BottomSheetDialogLayout as root. bind requires three children (barSwipe, lytContent and
 * touchOutside) and throws on the first one that is missing, naming its id. The root view is
 * stored twice, as root and as dialogLayout, so both fields point to the same object.
 */
package app.binding;

import static androidx.viewbinding.ViewBindings.findChildViewById;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.dialog.bottom.BottomSheetDialogLayout;

import androidx.viewbinding.ViewBinding;

public final class BottomSheetBinding implements ViewBinding {

    public final BottomSheetDialogLayout root;
    public final BottomSheetDialogLayout dialogLayout;
    public final FrameLayout contentFrame;
    public final View outsideTouch;

  public BottomSheetBinding(final BottomSheetDialogLayout root,
                            final BottomSheetDialogLayout dialogLayout,
                            final FrameLayout contentFrame, final View outsideTouch) {
    this.root = root;
    this.dialogLayout = dialogLayout;
    this.contentFrame = contentFrame;
    this.outsideTouch = outsideTouch;
  }

    @Override
    public final BottomSheetDialogLayout getRoot() {
    return root;
  }

    public static BottomSheetBinding bind(View view) {
    int id;
    missingId: {
        // barSwipe must be present or bind throws, but the binding keeps no field for it.
        id = R.id.barSwipe;
        final ImageView barSwipe = (ImageView) findChildViewById(view, R.id.barSwipe);
        if (barSwipe == null) break missingId;

        // The cast comes after the barSwipe check, so a layout missing barSwipe reports that id
        // before any ClassCastException from a root of the wrong type.
        final BottomSheetDialogLayout dialogLayout = (BottomSheetDialogLayout) view;

        id = R.id.lytContent;
        final FrameLayout contentFrame = (FrameLayout) findChildViewById(view, R.id.lytContent);
        if (contentFrame == null) break missingId;

        id = R.id.touchOutside;
        final View outsideTouch = findChildViewById(view, R.id.touchOutside);
        if (outsideTouch == null) break missingId;

        // The same cast view fills both the root and the dialogLayout arguments.
        return new BottomSheetBinding(dialogLayout, dialogLayout, contentFrame, outsideTouch);
    }

    final String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);

  }
}

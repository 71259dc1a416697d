/*
 * Bottom sheet offering image sources. It inflates the layout and fails with the missing view's
 * resource name if any of its three rows is absent. It always hides the camera row and attaches
 * click listeners to the gallery and profile-avatar rows, each built with an integer and this
 * sheet.
 */
package app.sheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import app.ui.binding.FeedClickListener;
import app.ui.binding.ItemClickListener2;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImagePickerSheet extends BaseBottomSheet {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Public callback field that createContentView leaves untouched and never invokes itself.
     */
    public Function1<? super Integer, Unit> onActionSelected;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_image_picker, container, false);
        // missingId names the view being looked up, so the exception at the end reports the first
        // one absent.
        int missingId = R.id.pickFromCamera;
        LinearLayout pickFromCamera = (LinearLayout) ViewBindings.findChildViewById(view, R.id.pickFromCamera);
        if (pickFromCamera != null) {
            missingId = R.id.pickFromGallery;
            LinearLayout pickFromGallery = (LinearLayout) ViewBindings.findChildViewById(view, R.id.pickFromGallery);
            if (pickFromGallery != null) {
                missingId = R.id.pickProfileAvatar;
                LinearLayout pickProfileAvatar = (LinearLayout) ViewBindings.findChildViewById(view, R.id.pickProfileAvatar);
                if (pickProfileAvatar != null) {
                    LinearLayout root = (LinearLayout) view;

                    // The camera row is hidden unconditionally and gets no listener, leaving
                    // gallery and profile avatar as the selectable rows.
                    ViewUtils.hide(pickFromCamera);

                    pickFromGallery.setOnClickListener(new FeedClickListener(4, this));
                    pickProfileAvatar.setOnClickListener(new ItemClickListener2(3, this));

                    return root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

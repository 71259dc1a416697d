/*
 * Binds a video list item from an already-inflated RelativeLayout root. bind looks up the
 * thumbnail, title and view-count label by id, in that order, and stops at the first one missing.
 * The shared id local makes the NullPointerException message name the missing view's resource. A
 * root of another type fails with ClassCastException only after all three are found.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

import androidx.viewbinding.ViewBinding;

public final class VideoItemBinding implements ViewBinding {
    
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final EllipsizedTextView title;
    @NonNull
    public final TextView viewCount;

    public VideoItemBinding(@NonNull RelativeLayout root,
                            @NonNull ImageView thumbnail,
                            @NonNull EllipsizedTextView title,
                            @NonNull TextView viewCount) {
        this.root = root;
        this.thumbnail = thumbnail;
        this.title = title;
        this.viewCount = viewCount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static VideoItemBinding bind(@NonNull View rootView) {
        // Assigned inside each lookup so the error path reads the id that failed. For example, a
        // missing videoTitle throws with that name, and R.id.view is never looked up.
        int id;
        ImageView thumbnail;
        if ((thumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.videoThumb)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
        }
        EllipsizedTextView title;
        if ((title = (EllipsizedTextView) ViewBindings.findChildViewById(rootView, id = R.id.videoTitle)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
        }
        // The field name differs from its id: viewCount is looked up under R.id.view, and that
        // view must be a TextView for the cast to pass.
        TextView viewCount;
        if ((viewCount = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.view)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
        }
        return new VideoItemBinding((RelativeLayout) rootView, thumbnail, title, viewCount);
    }
    
}

package ed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import app.image.ImageRequestManager;

/**
 * The generated GlideApp under its shortened name: the request managers it answers are the app's
 * ImageRequestManager (see com.bumptech.glide.GeneratedAppGlideModuleImpl).
 */
public final class b_2 {
    private b_2() {
    }

    /** with(context) */
    public static ImageRequestManager r(Context context) {
        return (ImageRequestManager) Glide.with(context);
    }

    /** with(view) */
    public static ImageRequestManager s(View view) {
        return (ImageRequestManager) Glide.with(view);
    }

    /** with(activity) */
    public static ImageRequestManager t(FragmentActivity activity) {
        return (ImageRequestManager) Glide.with(activity);
    }
}

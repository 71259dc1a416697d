package imageloader;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.image.ImageRequestManager;

/**
 * The app's Glide entry point: the request manager for a context or an activity, as the app's
 * ImageRequestManager.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static ImageRequestManager with(Context context) {
        return ed.b_2.r(context);
    }

    public static ImageRequestManager with(FragmentActivity activity) {
        return ed.b_2.t(activity);
    }
}

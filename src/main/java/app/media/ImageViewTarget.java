/*
 * A Glide target that shows each loaded Bitmap in the wrapped ImageView. A null result is ignored,
 * so the previous image stays on screen.
 */
package app.media;

import android.graphics.Bitmap;
import android.widget.ImageView;


public final class ImageViewTarget extends com.bumptech.glide.request.target.ImageViewTarget {
    public final ImageView imageView;

    public ImageViewTarget(ImageView imageView) {
        super(imageView);
        this.imageView = imageView;
    }

    @Override
    public final void setResource(Object obj) {
        // The cast ties this target to Bitmap loads; any other resource type throws here.
        Bitmap bitmap = (Bitmap) obj;
        if (bitmap != null) {
            this.imageView.setImageBitmap(bitmap);
        }
    }
}

/*
 * A Glide target for a ZoomableImageView that sets each non-null loaded Bitmap on that view and
 * ignores a null one. It keeps its own reference to the view it passes to the superclass.
 */
package app.media;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.avito.android.krop.ZoomableImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public final class ZoomableImageViewTarget extends ImageViewTarget {
    public final ImageView imageView;

    public ZoomableImageViewTarget(ZoomableImageView zoomableImageView) {
        super(zoomableImageView);
        this.imageView = zoomableImageView;
    }

    @Override
    public final void setResource(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        if (bitmap != null) {
            this.imageView.setImageBitmap(bitmap);
        }
    }
}

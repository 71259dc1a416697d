package app.media;

import android.graphics.Bitmap;
import android.widget.ImageView;

import c4.f_2;

public final class ImageViewTarget extends f_2 {
    public final ImageView imageView;

    public ImageViewTarget(ImageView imageView) {
        super(imageView);
        this.imageView = imageView;
    }

    /**
     * A null bitmap leaves the image view's current content unchanged.
     */
    @Override
    public final void a(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        if (bitmap != null) {
            this.imageView.setImageBitmap(bitmap);
        }
    }
}

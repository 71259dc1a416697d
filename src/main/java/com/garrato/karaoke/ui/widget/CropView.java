package com.garrato.karaoke.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The crop screen's frame: the picked image fills the view, and the part the view frames is the
 * cropped image. overlayColor, when set, dims everything outside the centred circle.
 */
public final class CropView extends FrameLayout {
    public final ImageView imageView;
    public final OverlayView overlayView;
    public int overlayColor;

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        overlayView = new OverlayView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(overlayView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public final void setImageUri(Uri uri) {
        imageView.setImageURI(uri);
    }

    /** Keeps the current height and sets the width to match x:y. */
    public final void setAspectRatio(int x, int y) {
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = getHeight() * x / y;
        params.height = getHeight();
        setLayoutParams(params);
    }

    /** The framed part of the image, at the view's size; null before the first layout. */
    public final Bitmap getCroppedImage() {
        if (getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        imageView.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static final class OverlayView extends View {
        public int overlayColor;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        public OverlayView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (overlayColor == 0) {
                return;
            }
            path.reset();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            path.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
            paint.setColor(overlayColor);
            canvas.drawPath(path, paint);
        }
    }
}

/*
 * Blurs a bitmap by combining downscaling with a stack blur, as a Glide transformation. The
 * requested radius is kept for equality and the cache key. scale and blurRadius are working values
 * that transform derives from it: radii above 25 become a larger downscale factor, and the blur is
 * capped at 25. transform shrinks the source by scale and passes the result to stackBlur, which
 * runs a horizontal and then a vertical pass of a triangle-weighted moving average. The returned
 * bitmap keeps the shrunken size, and callers stretch it as needed.
 */
package app.transform;

import android.graphics.Bitmap;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public final class CoverTransformation extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {

    public final float radius;

    /**
     * Divisor for the output size; it starts at 1 and only transform raises it.
     */
    public float scale;

    public float blurRadius;

    public CoverTransformation(float radius) {
        this.radius = radius;
        this.scale = 1.0f;
        this.blurRadius = radius / 1.0f;
    }

    /**
     * Radius 0 gives blurRadius 0, so stackBlur returns the scaled copy unblurred.
     */
    public CoverTransformation() {
        this(0);
    }

    // Uses the default radius; the argument is ignored
    public CoverTransformation(int mask) {
        this(200.0f);
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        Charset charset = kotlin.text.Charsets.UTF_8;
        byte[] stringBytes = "com.garrato.karaoke.utils.transformation.CoverTransformation".getBytes(charset);
        messageDigest.update(stringBytes);
        String radiusString = String.valueOf(this.radius);
        byte[] radiusBytes = radiusString.getBytes(charset);
        messageDigest.update(radiusBytes);
    }

    @Override
    public final Bitmap transform(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Radii above 25 are reached by downscaling the bitmap instead
        synchronized (this) {
            // Takes effect at most once per instance: after the first call blurRadius is 25 and
            // the test fails. Radius 200 gives scale 8, and radius 30 gives scale 1.2, both with
            // blurRadius 25. The lock keeps two threads from multiplying scale twice.
            if ((float)25 < this.blurRadius) {
                this.scale *= this.blurRadius / (float)25;
                this.blurRadius = (float)25;
            }
        }
        Bitmap scaledBitmap;

        // A 600 by 900 source with scale 8 becomes 75 by 112, since the int cast truncates 112.5.
        int width = (int)(toTransform.getWidth()/scale);
        int height = (int)(toTransform.getHeight()/scale);
        scaledBitmap = Bitmap.createScaledBitmap(toTransform, width, height, true);
        try {
            scaledBitmap = stackBlur(this, scaledBitmap, (int) this.blurRadius);
        } catch (Exception e) {
            scaledBitmap = stackBlur(this, scaledBitmap, (int) this.blurRadius);
        }

        return scaledBitmap;
    }

    /**
     * Only radius takes part; scale and blurRadius are derived from it.
     */
    @Override
    public final boolean equals(Object other) {
        return other instanceof CoverTransformation && ((CoverTransformation)other).radius == radius;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.radius) * 31 + 652644119;
    }

    // Stack blur over the RGB channels; the alpha channel is kept
    public static Bitmap stackBlur(CoverTransformation transformation, Bitmap bitmap, int radius) {
        if (radius >= 1) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int pixelCount = width * height;
            int[] pixels = new int[pixelCount];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            int widthMax = width - 1;
            int heightMax = height - 1;
            int[] red = new int[pixelCount];
            int[] green = new int[pixelCount];
            int[] blue = new int[pixelCount];
            int div = radius + radius + 1;
            int halfDiv = div + 1 >> 1;
            // halfDiv is radius+1, so divSum is the total of all weights.
            int divSum = halfDiv * halfDiv;
            int[] vmin = new int[Math.max(width, height)];
            // dv turns any weighted sum into its average; the largest possible sum, 255·divSum,
            // stays below the table size of 256·divSum.
            int dvLength = divSum * 256;
            int[] dv = new int[dvLength];
            for (int k = 0; k < dvLength; k++) {
                dv[k] = k / divSum;
            }
            // stack is a ring holding the window's div pixel values, so the value leaving the
            // window can be subtracted without rereading it.
            int[][] stack = new int[div][];
            for (int k = 0; k < div; k++) {
                stack[k] = new int[3];
            }
            int r1 = radius + 1;
            int yi = 0;
            int yw = 0;

            for (int y = 0; y < height; y++) {
                int rsum = 0;
                int gsum = 0;
                int bsum = 0;
                int routsum = 0;
                int goutsum = 0;
                int boutsum = 0;
                int rinsum = 0;
                int ginsum = 0;
                int binsum = 0;
                // Fills the window for x = 0, with negative offsets clamped to the row's first
                // pixel. outsum collects the left half plus the center, and insum the right half.
                for (int k = -radius; k <= radius; k++) {
                    int pixel = pixels[Math.min(widthMax, Math.max(k, 0)) + yi];
                    int[] sir = stack[k + radius];
                    sir[0] = (pixel & 0xff0000) >> 16;
                    sir[1] = (pixel & 0xff00) >> 8;
                    sir[2] = pixel & 0xff;
                    int rbs = r1 - Math.abs(k);
                    int sr = sir[0];
                    rsum = sr * rbs + rsum;
                    int sg = sir[1];
                    gsum = sg * rbs + gsum;
                    int sb = sir[2];
                    bsum = rbs * sb + bsum;
                    if (k > 0) {
                        rinsum += sr;
                        ginsum += sg;
                        binsum += sb;
                    } else {
                        routsum += sr;
                        goutsum += sg;
                        boutsum += sb;
                    }
                }
                int stackPointer = radius;
                // Each step writes the average and slides the window by one pixel. Subtracting
                // outsum lowers every left-side weight, the oldest entry leaves outsum, the
                // entering pixel joins insum and rsum, and the new center moves from insum to
                // outsum.
                for (int x = 0; x < width; x++) {
                    red[yi] = dv[rsum];
                    green[yi] = dv[gsum];
                    blue[yi] = dv[bsum];
                    int rsumOut = rsum - routsum;
                    int gsumOut = gsum - goutsum;
                    int bsumOut = bsum - boutsum;
                    // With the pointer on the center, index stackPointer - radius (wrapped) is the
                    // oldest, leftmost entry, and the entering pixel overwrites it.
                    int[] sir = stack[(stackPointer - radius + div) % div];
                    int routNext = routsum - sir[0];
                    int goutNext = goutsum - sir[1];
                    int boutNext = boutsum - sir[2];
                    if (y == 0) {
                        // Entering column indices depend only on x, so the first row computes them
                        // and later rows reuse them.
                        vmin[x] = Math.min(x + radius + 1, widthMax);
                    }
                    int pixel = pixels[yw + vmin[x]];
                    int pr = sir[0] = (pixel & 0xff0000) >> 16;
                    int pg = sir[1] = (pixel & 0xff00) >> 8;
                    int pb = sir[2] = pixel & 0xff;
                    int rinNext = rinsum + pr;
                    int ginNext = ginsum + pg;
                    int binNext = binsum + pb;
                    rsum = rsumOut + rinNext;
                    gsum = gsumOut + ginNext;
                    bsum = bsumOut + binNext;
                    stackPointer++;
                    stackPointer %= div;
                    int[] next = stack[stackPointer % div];
                    int nr = next[0];
                    routsum = routNext + nr;
                    int ng = next[1];
                    goutsum = goutNext + ng;
                    int nb = next[2];
                    boutsum = boutNext + nb;
                    rinsum = rinNext - nr;
                    ginsum = ginNext - ng;
                    binsum = binNext - nb;
                    yi++;
                }
                yw += width;
            }

            // The vertical pass repeats the scheme down each column, reading the horizontal
            // results and writing RGB back into pixels.
            for (int x = 0; x < width; x++) {
                int k = -radius;
                int yp = k * width;
                int rsum = 0;
                int gsum = 0;
                int bsum = 0;
                int routsum = 0;
                int goutsum = 0;
                int boutsum = 0;
                int rinsum = 0;
                int ginsum = 0;
                int binsum = 0;
                for (; k <= radius; k++) {
                    // yp starts radius rows above the image, and max(0, yp) clamps those rows to
                    // row 0. yp stops advancing once k reaches heightMax, so rows past the bottom
                    // of a short image repeat the last row.
                    int index = Math.max(0, yp) + x;
                    int[] sir = stack[k + radius];
                    sir[0] = red[index];
                    sir[1] = green[index];
                    sir[2] = blue[index];
                    int rbs = r1 - Math.abs(k);
                    rsum = red[index] * rbs + rsum;
                    gsum = green[index] * rbs + gsum;
                    bsum = blue[index] * rbs + bsum;
                    if (k > 0) {
                        rinsum += sir[0];
                        ginsum += sir[1];
                        binsum += sir[2];
                    } else {
                        routsum += sir[0];
                        goutsum += sir[1];
                        boutsum += sir[2];
                    }
                    if (k < heightMax) {
                        yp += width;
                    }
                }
                int stackPointer = radius;
                int yIndex = x;
                for (int y = 0; y < height; y++) {
                    pixels[yIndex] = pixels[yIndex] & ~0xffffff | dv[rsum] << 16 | dv[gsum] << 8 | dv[bsum];
                    int rsumOut = rsum - routsum;
                    int gsumOut = gsum - goutsum;
                    int bsumOut = bsum - boutsum;
                    int[] sir = stack[(stackPointer - radius + div) % div];
                    int routNext = routsum - sir[0];
                    int goutNext = goutsum - sir[1];
                    int boutNext = boutsum - sir[2];
                    if (x == 0) {
                        // Holds a row offset rather than a row: the entering pixel for output row
                        // y lies radius+1 rows below it, clamped to the last row and multiplied by
                        // width.
                        vmin[y] = Math.min(y + r1, heightMax) * width;
                    }
                    int index = vmin[y] + x;
                    int pr = sir[0] = red[index];
                    int pg = sir[1] = green[index];
                    int pb = sir[2] = blue[index];
                    int rinNext = rinsum + pr;
                    int ginNext = ginsum + pg;
                    int binNext = binsum + pb;
                    rsum = rsumOut + rinNext;
                    gsum = gsumOut + ginNext;
                    bsum = bsumOut + binNext;
                    stackPointer++;
                    stackPointer %= div;
                    int[] next = stack[stackPointer];
                    int nr = next[0];
                    routsum = routNext + nr;
                    int ng = next[1];
                    goutsum = goutNext + ng;
                    int nb = next[2];
                    boutsum = boutNext + nb;
                    rinsum = rinNext - nr;
                    ginsum = ginNext - ng;
                    binsum = binNext - nb;
                    yIndex += width;
                }
            }
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        }

        return bitmap;
    }
}

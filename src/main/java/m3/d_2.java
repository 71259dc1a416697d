package m3;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/** Glide's BitmapPool under its shortened name, handing on to the pool it wraps: f is get, e is getMaxSize. */
public final class d_2 {
    public final BitmapPool pool;

    public d_2(BitmapPool pool) {
        this.pool = pool;
    }

    public Bitmap f(int width, int height, Bitmap.Config config) {
        return this.pool.get(width, height, config);
    }

    public long e() {
        return this.pool.getMaxSize();
    }
}

package l3;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Glide's DiskCacheStrategy constants under their shortened names: b is NONE. */
public final class l_2 {
    public static final DiskCacheStrategy b = DiskCacheStrategy.NONE;

    private l_2() {
    }
}

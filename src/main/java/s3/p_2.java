package s3;

/** Glide's FitCenter under its shortened name. */
public class p_2 extends com.bumptech.glide.load.resource.bitmap.FitCenter {
}

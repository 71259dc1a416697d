package s3;

/** Glide's CircleCrop under its shortened name. */
public class i_2 extends com.bumptech.glide.load.resource.bitmap.CircleCrop {
}

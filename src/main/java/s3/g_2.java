package s3;

/** Glide's CenterCrop under its shortened name. */
public class g_2 extends com.bumptech.glide.load.resource.bitmap.CenterCrop {
}

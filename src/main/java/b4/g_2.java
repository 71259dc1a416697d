package b4;

/** Glide's RequestOptions under its shortened name. */
public class g_2 extends com.bumptech.glide.request.RequestOptions {
}

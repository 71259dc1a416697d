package z3;

/** Glide's AppGlideModule under its shortened name. */
public abstract class a_2 extends com.bumptech.glide.module.AppGlideModule {
}

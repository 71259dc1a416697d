package app.transform;

/** Glide's CircleCrop under the name the visualizers and list items use. */
public final class CircleCropTransform extends com.bumptech.glide.load.resource.bitmap.CircleCrop {
}

/*
 * Groups attribute resource ids into arrays, one per set of styled attributes. Each array has the
 * form Android's obtainStyledAttributes takes, where an id's position in the array is its index in
 * the returned TypedArray. Adding entries in the middle of an array or reordering them therefore
 * shifts the indices used to read values.
 */
package app.attribution;

import com.garrato.karaoke.R;

public final class AttrIds {
    public static final int[] aspectRatioAttrs = {R.attr.aspectRatio};
    public static final int[] arrowAttrs = {R.attr.arrow_alignment, R.attr.arrow_anchor, R.attr.border_radius, R.attr.fill_color};
    public static final int[] avatarAttrs = {R.attr.avatar_animate, R.attr.avatar_size};
    public static final int[] bottomAttrs = {R.attr.bottomHeight, R.attr.topOnly};
    public static final int[] cornerRadiusAttrs = {R.attr.corner_radius};
    public static final int[] cornerAttrs = {R.attr.cornerRadius, R.attr.roundedCorners};
    public static final int[] cropAttrs = {R.attr.crop_aspectX, R.attr.crop_aspectY, R.attr.crop_offset, R.attr.crop_overlayColor, R.attr.crop_shape};
    public static final int[] cropViewAttrs = {R.attr.cropViewShape, R.attr.guideLineColor, R.attr.guideLineSecondaryColor};
    public static final int[] ellipsizeAttrs = {R.attr.ellipsize_mode};
    /**
     * This array holds the platform attribute android.R.attr.foreground, not an app-defined one.
     */
    public static final int[] foregroundAttrs = {android.R.attr.foreground};
    public static final int[] genderAttrs = {R.attr.gender_width};
    /**
     * The class holds no instance state, so INSTANCE and both constructors carry nothing.
     */
    public static final AttrIds INSTANCE = new AttrIds();
    public static final int[] levelAttrs = {R.attr.level_height, R.attr.level_spacing};
    public static final int[] lineAttrs = {R.attr.drawOutBound, R.attr.lineColor};
    public static final int[] negativePositiveAttrs = {R.attr.negative_src, R.attr.positive_src};
    public static final int[] outlineAttrs = {R.attr.outline_color, R.attr.outline_thickness};
    public static final int[] surfaceAttrs = {R.attr.surface_child};

    public AttrIds() {
    }

    /**
     * The int parameter is ignored.
     */
    public AttrIds(int i) {
    }
}

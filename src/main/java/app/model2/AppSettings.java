/*
 * Holds app settings as nine boolean flags and one string, with Gson @SerializedName keys that
 * match the field names. Getters and setters read and write the fields directly, and only the
 * string setter and the full constructor check for null. The no-argument constructor passes mask
 * 1023 to the mask constructor. That constructor swaps every parameter for its default (false, or
 * "" for feedBlackList) and then calls the full constructor, so a fresh instance has all flags
 * false and an empty feedBlackList.
 */
package app.model2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class AppSettings {
    @SerializedName("useDevServer")
    private boolean useDevServer;
    @SerializedName("lastUseDevServer")
    private boolean lastUseDevServer;
    @SerializedName("showErrorDetail")
    private boolean showErrorDetail;
    @SerializedName("showTrackingToast")
    private boolean showTrackingToast;
    @SerializedName("showRecordRating")
    private boolean showRecordRating;
    @SerializedName("showLaunchingToast")
    private boolean showLaunchingToast;
    @SerializedName("forceLightTheme")
    private boolean forceLightTheme;
    @SerializedName("showExperimentalFeatures")
    private boolean showExperimentalFeatures;
    /**
     * The only reference-typed setting. The full constructor and setFeedBlackList both refuse
     * null, and the mask constructor fills in the empty string as its default.
     */
    @SerializedName("feedBlackList")
    private String feedBlackList;

    /**
     * Last constructor parameter, so it owns mask bit 512 in the mask constructor.
     */
    @SerializedName("showDownloadAssets")
    private boolean showDownloadAssets;

    public final String getFeedBlackList() {
        return this.feedBlackList;
    }

    public final boolean getForceLightTheme() {
        return this.forceLightTheme;
    }

    public final boolean getLastUseDevServer() {
        return this.lastUseDevServer;
    }

    public final boolean getShowDownloadAssets() {
        return this.showDownloadAssets;
    }

    public final boolean getShowErrorDetail() {
        return this.showErrorDetail;
    }

    public final boolean getShowExperimentalFeatures() {
        return this.showExperimentalFeatures;
    }

    public final boolean getShowLaunchingToast() {
        return this.showLaunchingToast;
    }

    public final boolean getShowRecordRating() {
        return this.showRecordRating;
    }

    public final boolean getShowTrackingToast() {
        return this.showTrackingToast;
    }

    public final boolean getUseDevServer() {
        return this.useDevServer;
    }

    public final void setFeedBlackList(String feedBlackList) {
        // Kotlin's runtime check throws on a null argument before the assignment, so the previous
        // value stays in place.
        Intrinsics.checkNotNullParameter(feedBlackList, "<set-?>");
        this.feedBlackList = feedBlackList;
    }

    public final void setForceLightTheme(boolean forceLightTheme) {
        this.forceLightTheme = forceLightTheme;
    }

    public final void setLastUseDevServer(boolean lastUseDevServer) {
        this.lastUseDevServer = lastUseDevServer;
    }

    public final void setShowDownloadAssets(boolean showDownloadAssets) {
        this.showDownloadAssets = showDownloadAssets;
    }

    public final void setShowErrorDetail(boolean showErrorDetail) {
        this.showErrorDetail = showErrorDetail;
    }

    public final void setShowExperimentalFeatures(boolean showExperimentalFeatures) {
        this.showExperimentalFeatures = showExperimentalFeatures;
    }

    public final void setShowLaunchingToast(boolean showLaunchingToast) {
        this.showLaunchingToast = showLaunchingToast;
    }

    public final void setShowRecordRating(boolean showRecordRating) {
        this.showRecordRating = showRecordRating;
    }

    public final void setShowTrackingToast(boolean showTrackingToast) {
        this.showTrackingToast = showTrackingToast;
    }

    public final void setUseDevServer(boolean useDevServer) {
        this.useDevServer = useDevServer;
    }

    public AppSettings() {
        // 1023 is binary 1111111111, one bit for each of the ten parameters, so every argument
        // given here is replaced: the flags become false and feedBlackList becomes "", and the
        // null before 1023 is never stored. The trailing null fills the marker parameter, which is
        // not read.
        this(false, false, false, false, false, false, false, false, null, false, 1023, null);
    }

    public AppSettings(boolean useDevServer, boolean lastUseDevServer, boolean showErrorDetail,
            boolean showTrackingToast, boolean showRecordRating,

            boolean showLaunchingToast, boolean forceLightTheme, boolean showExperimentalFeatures,
            String feedBlackList, boolean showDownloadAssets) {
        // Runs before any field is assigned, so a null feedBlackList throws with nothing stored.
        Intrinsics.checkNotNullParameter(feedBlackList, "feedBlackList");
        this.useDevServer = useDevServer;
        this.lastUseDevServer = lastUseDevServer;
        this.showErrorDetail = showErrorDetail;
        this.showTrackingToast = showTrackingToast;
        this.showRecordRating = showRecordRating;
        this.showLaunchingToast = showLaunchingToast;
        this.forceLightTheme = forceLightTheme;
        this.showExperimentalFeatures = showExperimentalFeatures;
        this.feedBlackList = feedBlackList;
        this.showDownloadAssets = showDownloadAssets;

    }

    // Applies the default value for every parameter whose bit is set in mask.
    public AppSettings(boolean useDevServer, boolean lastUseDevServer, boolean showErrorDetail,
            boolean showTrackingToast, boolean showRecordRating, boolean showLaunchingToast,
            boolean forceLightTheme, boolean showExperimentalFeatures, String feedBlackList,
            boolean showDownloadAssets, int mask, DefaultConstructorMarker marker) {
        // Bit values 1, 2, 4 up to 512 map to the parameters in order. Example: mask 256 keeps the
        // nine flags as given and turns feedBlackList into "". Mask 0 passes everything through,
        // so a null feedBlackList reaches the full constructor and throws there.
        this((mask & 1) != 0 ? false : useDevServer, (mask & 2) != 0 ? false : lastUseDevServer,
                (mask & 4) != 0 ? false : showErrorDetail, (mask & 8) != 0 ? false : showTrackingToast,
                (mask & 16) != 0 ? false : showRecordRating, (mask & 32) != 0 ? false : showLaunchingToast,
                (mask & 64) != 0 ? false : forceLightTheme, (mask & 128) != 0 ? false : showExperimentalFeatures,
                (mask & 256) != 0 ? "" : feedBlackList, (mask & 512) != 0 ? false : showDownloadAssets);
    }
}

/*
 * Holds nineteen on/off switches, one per named tracking event, and maps each one to a JSON key
 * through Gson @SerializedName. The flags have no logic between them: each getter returns one flag
 * and each setter overwrites one. Construction goes from the no-argument constructor to the mask
 * constructor with every bit set, then to the full constructor, so a default instance starts with
 * all flags false.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Because a no-argument constructor exists, Gson can build an instance with it and then overwrite
 * only the keys present in the JSON. Absent keys keep the false set at construction.
 */
public final class TrackingEvents {
    @SerializedName("listen")
    private boolean listen;
    @SerializedName("sing")
    private boolean sing;
    @SerializedName("share")
    private boolean share;
    @SerializedName("impression")
    private boolean impression;
    /**
     * From here on several snake_case keys differ from their camelCase field names, so match JSON
     * by the annotation value, not the field.
     */
    @SerializedName("break_impression")
    private boolean breakImpression;
    @SerializedName("sing_duet")
    private boolean singDuet;
    @SerializedName("create_duet")
    private boolean createDuet;
    @SerializedName("notification_received")
    private boolean notificationReceived;
    @SerializedName("notification_opened")
    private boolean notificationOpened;
    /**
     * The key last_a52 and the field lastA52 both keep the name as it stands. This flag is mask
     * bit 512.
     */
    @SerializedName("last_a52")
    private boolean lastA52;
    @SerializedName("permission_location")
    private boolean permissionLocation;
    @SerializedName("iab_opened")
    private boolean iabOpened;
    /**
     * preload_source_failed and play_source_failed are separate keys, each with its own flag and
     * mask bit (4096 and 8192).
     */
    @SerializedName("preload_source_failed")
    private boolean preloadSourceFailed;
    @SerializedName("play_source_failed")
    private boolean playSourceFailed;
    @SerializedName("gift_record_opened")
    private boolean giftRecordOpened;
    @SerializedName("screen_view_opened")
    private boolean screenViewOpened;
    @SerializedName("promote_imps")
    private boolean promoteImps;
    @SerializedName("promote_click")
    private boolean promoteClick;
    /**
     * Key and field share the same name. This is the last parameter, so it owns the top mask bit,
     * 262144.
     */
    @SerializedName("aca")
    private boolean aca;

    /**
     * Boolean getters here use the get prefix rather than is, so Java callers write getAca(),
     * getListen() and so on.
     */
    public final boolean getAca() {
        return this.aca;
    }

    public final boolean getBreakImpression() {
        return this.breakImpression;
    }

    public final boolean getCreateDuet() {
        return this.createDuet;
    }

    public final boolean getGiftRecordOpened() {
        return this.giftRecordOpened;
    }

    public final boolean getIabOpened() {
        return this.iabOpened;
    }

    public final boolean getImpression() {
        return this.impression;
    }

    public final boolean getLastA52() {
        return this.lastA52;
    }

    public final boolean getListen() {
        return this.listen;
    }

    public final boolean getNotificationOpened() {
        return this.notificationOpened;
    }

    public final boolean getNotificationReceived() {
        return this.notificationReceived;
    }

    public final boolean getPermissionLocation() {
        return this.permissionLocation;
    }

    public final boolean getPlaySourceFailed() {
        return this.playSourceFailed;
    }

    public final boolean getPreloadSourceFailed() {
        return this.preloadSourceFailed;
    }

    public final boolean getPromoteClick() {
        return this.promoteClick;
    }

    public final boolean getPromoteImps() {
        return this.promoteImps;
    }

    public final boolean getScreenViewOpened() {
        return this.screenViewOpened;
    }

    public final boolean getShare() {
        return this.share;
    }

    public final boolean getSing() {
        return this.sing;
    }

    public final boolean getSingDuet() {
        return this.singDuet;
    }

    /**
     * Each setter writes one flag and validates nothing, so setting one flag never changes
     * another.
     */
    public final void setAca(boolean aca) {
        this.aca = aca;
    }

    public final void setBreakImpression(boolean breakImpression) {
        this.breakImpression = breakImpression;
    }

    public final void setCreateDuet(boolean createDuet) {
        this.createDuet = createDuet;
    }

    public final void setGiftRecordOpened(boolean giftRecordOpened) {
        this.giftRecordOpened = giftRecordOpened;
    }

    public final void setIabOpened(boolean iabOpened) {
        this.iabOpened = iabOpened;
    }

    public final void setImpression(boolean impression) {
        this.impression = impression;
    }

    public final void setLastA52(boolean lastA52) {
        this.lastA52 = lastA52;
    }

    public final void setListen(boolean listen) {
        this.listen = listen;
    }

    public final void setNotificationOpened(boolean notificationOpened) {
        this.notificationOpened = notificationOpened;
    }

    public final void setNotificationReceived(boolean notificationReceived) {
        this.notificationReceived = notificationReceived;
    }

    public final void setPermissionLocation(boolean permissionLocation) {
        this.permissionLocation = permissionLocation;
    }

    public final void setPlaySourceFailed(boolean playSourceFailed) {
        this.playSourceFailed = playSourceFailed;
    }

    public final void setPreloadSourceFailed(boolean preloadSourceFailed) {
        this.preloadSourceFailed = preloadSourceFailed;
    }

    public final void setPromoteClick(boolean promoteClick) {
        this.promoteClick = promoteClick;
    }

    public final void setPromoteImps(boolean promoteImps) {
        this.promoteImps = promoteImps;
    }

    public final void setScreenViewOpened(boolean screenViewOpened) {
        this.screenViewOpened = screenViewOpened;
    }

    public final void setShare(boolean share) {
        this.share = share;
    }

    public final void setSing(boolean sing) {
        this.sing = sing;
    }

    public final void setSingDuet(boolean singDuet) {
        this.singDuet = singDuet;
    }

    /**
     * All nineteen parameters are booleans, so swapping two arguments still compiles. The
     * parameter order is also the bit order the mask constructor relies on, so any reordering must
     * be made in both places.
     */
    public TrackingEvents(boolean listen, boolean sing, boolean share, boolean impression, boolean breakImpression, boolean singDuet, boolean createDuet, boolean notificationReceived, boolean notificationOpened, boolean lastA52, boolean permissionLocation, boolean iabOpened, boolean preloadSourceFailed, boolean playSourceFailed, boolean giftRecordOpened, boolean screenViewOpened, boolean promoteImps, boolean promoteClick, boolean aca) {
        this.listen = listen;
        this.sing = sing;
        this.share = share;
        this.impression = impression;
        this.breakImpression = breakImpression;
        this.singDuet = singDuet;
        this.createDuet = createDuet;
        this.notificationReceived = notificationReceived;
        this.notificationOpened = notificationOpened;
        this.lastA52 = lastA52;
        this.permissionLocation = permissionLocation;
        this.iabOpened = iabOpened;
        this.preloadSourceFailed = preloadSourceFailed;
        this.playSourceFailed = playSourceFailed;
        this.giftRecordOpened = giftRecordOpened;
        this.screenViewOpened = screenViewOpened;
        this.promoteImps = promoteImps;
        this.promoteClick = promoteClick;
        this.aca = aca;
    }

    // Applies the default value for every parameter whose bit is set in mask.
    public TrackingEvents(boolean listen, boolean sing, boolean share, boolean impression, boolean breakImpression, boolean singDuet, boolean createDuet, boolean notificationReceived, boolean notificationOpened, boolean lastA52, boolean permissionLocation, boolean iabOpened, boolean preloadSourceFailed, boolean playSourceFailed, boolean giftRecordOpened, boolean screenViewOpened, boolean promoteImps, boolean promoteClick, boolean aca, int mask, DefaultConstructorMarker marker) {
        // The bit with value 2^k guards the parameter at position k, counting from 0 at listen.
        // Example: mask 1024 = 2^10 clears permissionLocation, the eleventh parameter, and keeps
        // the rest. Every default is false, so a set bit forces that flag false whatever was
        // passed.
        this((mask & 1) != 0 ? false : listen, (mask & 2) != 0 ? false : sing, (mask & 4) != 0 ? false : share,
                (mask & 8) != 0 ? false : impression, (mask & 16) != 0 ? false : breakImpression,
                (mask & 32) != 0 ? false : singDuet, (mask & 64) != 0 ? false : createDuet,
                (mask & 128) != 0 ? false : notificationReceived, (mask & 256) != 0 ? false : notificationOpened,
                (mask & 512) != 0 ? false : lastA52, (mask & 1024) != 0 ? false : permissionLocation,
                (mask & 2048) != 0 ? false : iabOpened, (mask & 4096) != 0 ? false : preloadSourceFailed,
                (mask & 8192) != 0 ? false : playSourceFailed, (mask & 16384) != 0 ? false : giftRecordOpened,
                (mask & 32768) != 0 ? false : screenViewOpened, (mask & 65536) != 0 ? false : promoteImps,
                (mask & 131072) != 0 ? false : promoteClick, (mask & 262144) != 0 ? false : aca);
    }

    public TrackingEvents() {
        // 524287 = 2^19 - 1 sets all nineteen bits, so the false values listed before it are
        // ignored and each flag takes its default of false. The final null fills the marker
        // parameter.
        this(false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, 524287, null);
    }
}

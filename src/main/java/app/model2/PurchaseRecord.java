/*
 * Holds one store purchase as Gson reads it from JSON: product, order and token, user id, name and
 * avatar fields, and three integer state fields. The constants give names to state values, and
 * isAcknowledged and isConsumed compare the matching fields to 1. Unlike the other model classes
 * here, it is not Parcelable and has no validity check.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseRecord {
    /**
     * Several constants share a value: 1 is used for ACKNOWLEDGED, CANCELED and CONSUMED, and 0
     * for PURCHASED, UNACKNOWLEDGED and UNCONSUMED, so each constant only has meaning when
     * compared with its own state field.
     */
    public static final int ACKNOWLEDGED = 1;
    public static final int CANCELED = 1;
    public static final int CONSUMED = 1;

    /**
     * The companion holds no members; its marker constructor just calls the private one.
     */
    public static final PurchaseRecordCompanion Companion = new PurchaseRecordCompanion(null);
    public static final int PENDING = 2;
    public static final int PURCHASED = 0;
    public static final int UNACKNOWLEDGED = 0;
    public static final int UNCONSUMED = 0;

    @SerializedName("acknowledgementState")
    private int acknowledgementState;

    /**
     * avatar, username and userId read JSON keys that differ from their field names, so the
     * annotation value, not the field name, must match the incoming JSON.
     */
    @SerializedName("kakaAvatar")
    private String avatar;

    @SerializedName("consumptionState")
    private int consumptionState;

    @SerializedName("isDefaultAvatar")
    private boolean isDefaultAvatar;

    /**
     * orderId starts as an empty string and its setter refuses null.
     */
    @SerializedName("orderId")
    private String orderId = "";

    @SerializedName("productId")
    private String productId;

    /**
     * purchaseState starts at 1, the same value as CANCELED, until the JSON or setPurchaseState
     * supplies another; PURCHASED is 0 and PENDING is 2.
     */
    @SerializedName("purchaseState")
    private int purchaseState = 1;

    @SerializedName("purchaseToken")
    private String purchaseToken;

    @SerializedName("obfuscatedExternalAccountId")
    private String userId;

    @SerializedName("kakaName")
    private String username;

    public static final class PurchaseRecordCompanion {
        private PurchaseRecordCompanion() {
        }

        public PurchaseRecordCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final String getPurchaseToken() {
        return this.purchaseToken;
    }

    public final void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public final String getUsername() {
        return this.username;
    }

    public final void setUsername(String username) {
        this.username = username;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final void setOrderId(String orderId) {
        Intrinsics.checkNotNullParameter(orderId, "<set-?>");
        this.orderId = orderId;
    }

    public final int getPurchaseState() {
        return this.purchaseState;
    }

    public final void setPurchaseState(int purchaseState) {
        this.purchaseState = purchaseState;
    }

    public final int getAcknowledgementState() {
        return this.acknowledgementState;
    }

    public final void setAcknowledgementState(int acknowledgementState) {
        this.acknowledgementState = acknowledgementState;
    }

    public final int getConsumptionState() {
        return this.consumptionState;
    }

    public final void setConsumptionState(int consumptionState) {
        this.consumptionState = consumptionState;
    }

    public final boolean isDefaultAvatar() {
        return this.isDefaultAvatar;
    }

    public final void setDefaultAvatar(boolean isDefaultAvatar) {
        this.isDefaultAvatar = isDefaultAvatar;
    }

    public final boolean isAcknowledged() {
        // Compares with the literal 1, the value of ACKNOWLEDGED; any other stored value,
        // including 0, returns false.
        return this.acknowledgementState == 1;
    }

    public final boolean isConsumed() {
        return this.consumptionState == 1;
    }
}

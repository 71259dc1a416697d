/*
 * Carries referral data (one flag, three strings, three counts) and moves it across Android
 * Parcels. writeToParcel writes the seven fields in a fixed order, and ReferralInfoCreator reads
 * them back in that same order through the full constructor, so both sides must change together.
 * The no-argument and mask constructors fill defaults of false, null and 0, and no string field is
 * checked for null.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReferralInfo implements Parcelable {
  private String bannerUrl;
  private boolean isSubmittedCode;
  private String referralLink;
  private int referrerRewardCoin;
  private String ruleUrl;
  private int totalCoin;
  private int totalInvited;
  /**
   * Android finds this public static CREATOR field by name to rebuild instances from a Parcel.
   */
  public static final Parcelable.Creator<ReferralInfo> CREATOR = new ReferralInfo.ReferralInfoCreator();

  public ReferralInfo() {
    // 127 is binary 1111111, covering all seven parameters, so the result is false, three nulls
    // and three zeros.
    this(false, null, null, null, 0, 0, 0, 127, null);
  }

  public ReferralInfo(
    boolean isSubmittedCode,
    String bannerUrl,
    String ruleUrl,
    String referralLink,
    int referrerRewardCoin,
    int totalCoin,
    int totalInvited
  ) {
    this.isSubmittedCode = isSubmittedCode;
    this.bannerUrl = bannerUrl;
    this.ruleUrl = ruleUrl;
    this.referralLink = referralLink;
    this.referrerRewardCoin = referrerRewardCoin;
    this.totalCoin = totalCoin;
    this.totalInvited = totalInvited;
  }

  // Applies the default value for every parameter whose bit is set in mask.
  public ReferralInfo(boolean isSubmittedCode, String bannerUrl, String ruleUrl, String referralLink,
      int referrerRewardCoin, int totalCoin, int totalInvited, int mask, DefaultConstructorMarker marker) {
    // Example: mask 16 | 64 = 80 resets referrerRewardCoin and totalInvited to 0 and keeps the
    // other five arguments.
    this((mask & 1) != 0 ? false : isSubmittedCode, (mask & 2) != 0 ? null : bannerUrl,
        (mask & 4) != 0 ? null : ruleUrl, (mask & 8) != 0 ? null : referralLink,
        (mask & 16) != 0 ? 0 : referrerRewardCoin, (mask & 32) != 0 ? 0 : totalCoin,
        (mask & 64) != 0 ? 0 : totalInvited);
  }

  @Override
  public int describeContents() {
    // Returns 0 because every field is a String, int or boolean, none of them a file descriptor.
    return 0;
  }

  public final String getBannerUrl() {
    return bannerUrl;
  }

  public final String getReferralLink() {
    return referralLink;
  }

  public final int getReferrerRewardCoin() {
    return referrerRewardCoin;
  }

  public final String getRuleUrl() {
    return ruleUrl;
  }

  public final int getTotalCoin() {
    return totalCoin;
  }

  public final int getTotalInvited() {
    return totalInvited;
  }

  public final boolean isSubmittedCode() {
    return isSubmittedCode;
  }

  public final void setBannerUrl(String bannerUrl) {
    this.bannerUrl = bannerUrl;
  }

  public final void setReferralLink(String referralLink) {
    this.referralLink = referralLink;
  }

  public final void setReferrerRewardCoin(int referrerRewardCoin) {
    this.referrerRewardCoin = referrerRewardCoin;
  }

  public final void setRuleUrl(String ruleUrl) {
    this.ruleUrl = ruleUrl;
  }

  public final void setSubmittedCode(boolean isSubmittedCode) {
    this.isSubmittedCode = isSubmittedCode;
  }

  public final void setTotalCoin(int totalCoin) {
    this.totalCoin = totalCoin;
  }

  public final void setTotalInvited(int totalInvited) {
    this.totalInvited = totalInvited;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    // The boolean travels as an int, 1 or 0, and the reader treats any nonzero value as true.
    out.writeInt(isSubmittedCode ? 1 : 0);
    // Parcel.writeString accepts null and readString gives null back, so the nullable strings
    // round-trip.
    out.writeString(bannerUrl);
    out.writeString(ruleUrl);
    out.writeString(referralLink);
    out.writeInt(referrerRewardCoin);
    out.writeInt(totalCoin);
    out.writeInt(totalInvited);
  }

  public static final class ReferralInfoCreator implements Parcelable.Creator<ReferralInfo> {
    @Override
    public final ReferralInfo createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Java evaluates arguments left to right, so the reads happen in write order: int flag,
      // bannerUrl, ruleUrl, referralLink, then referrerRewardCoin, totalCoin and totalInvited.
      return new ReferralInfo(parcel.readInt() != 0, parcel.readString(), parcel.readString(),
         parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt());
    }

    @Override
    public final ReferralInfo[] newArray(int size) {
      return new ReferralInfo[size];
    }
  }
}

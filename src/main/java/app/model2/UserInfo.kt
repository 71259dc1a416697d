/*
 * Adds a session, a duet privacy value and an invite URL to UserBase and moves them through
 * Android Parcels. The parcel constructor reads these fields, after the superclass data, in the
 * same order that writeToParcel writes them, so the two must change together. A user counts as
 * valid only when the superclass check passes and the session is set.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable

/**
 * 유저 기본 정보 클래스
 */
class UserInfo : UserBase {

    var session: String? = null
    var duetPrivacy: Int = 0
    var inviteUrl: String? = null

    constructor() : super() {
    }

    /**
     * The read order must match writeToParcel: superclass data first, then session, duetPrivacy
     * and inviteUrl.
     */
    constructor(parcel: Parcel) : super(parcel) {
        this.session = parcel.readString()
        this.duetPrivacy = parcel.readInt()
        this.inviteUrl = parcel.readString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other))
            return false

        other as UserInfo

        // Only session and inviteUrl are compared beyond the superclass, so two users that differ
        // only in duetPrivacy are equal.
        if (session != other.session)
            return false

        if (inviteUrl != other.inviteUrl)
            return false

        return true
    }

    override fun hashCode(): Int {
        var result = session?.hashCode() ?: 0
        result = 31 * result + (inviteUrl?.hashCode() ?: 0)
        return result
    }

    override fun isValid(): Boolean {
        return if (super.isValid() == false) false else session != null
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(session)
        dest.writeInt(duetPrivacy)
        dest.writeString(inviteUrl)
    }

    companion object CREATOR : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo {
            return UserInfo(parcel)
        }

        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }
}

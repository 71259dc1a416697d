/*
 * Holds a challenge code and its expiry time as read by Gson from "codeChallenge" and
 * "expiredTime"; it is valid only when a code is present and the expiry is positive.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public final class CodeChallenge implements Validatable {

    @SerializedName("codeChallenge")
    private String code;

    @SerializedName("expiredTime")
    private long expireTime;

    public final String getCode() {
        return this.code;
    }

    public final long getExpireTime() {
        return this.expireTime;
    }

    @Override
    public boolean isValid() {
        // A missing "expiredTime" leaves 0, which fails the check.
        return this.code != null && this.expireTime > 0L;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }
}

/*
 * Keeps an s_2 target, a JSON object and three more values, and on ﻛ() calls the target's
 * four-argument ﾇ with them as stored; the fields are public and read at call time, so earlier
 * changes to them are what the target receives.
 */
package ad.viewtracking;

import com.ironsource.adqualitysdk.sdk.bridge.ic_2;
import com.ironsource.adqualitysdk.sdk.bridge.s_2;

import org.json.JSONObject;

public final class EventNotifyTask extends ic_2 {
    public s_2 mOrigin;
    public JSONObject mJson;
    public Object mFirst;
    public Object mSecond;
    public Object mThird;

    public EventNotifyTask(s_2 origin, JSONObject json, Object first, Object second, Object third) {
        this.mOrigin = origin;
        this.mJson = json;
        this.mFirst = first;
        this.mSecond = second;
        this.mThird = third;
    }

    @Override
    public final void ﻛ() {
        this.mOrigin.ﾇ(this.mJson, this.mFirst, this.mSecond, this.mThird);
    }
}

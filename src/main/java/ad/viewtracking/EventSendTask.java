/*
 * Stores an s_2 target, a JSON object and two more values, and when ﻛ() runs hands them unchanged
 * to the target's three-argument ﾒ; the public fields are read at that moment, so earlier changes
 * take effect.
 */
package ad.viewtracking;

import com.ironsource.adqualitysdk.sdk.bridge.ic_2;
import com.ironsource.adqualitysdk.sdk.bridge.s_2;

import org.json.JSONObject;

public final class EventSendTask extends ic_2 {
    public s_2 mOrigin;
    public JSONObject mJson;
    public Object mFirst;
    public Object mSecond;

    public EventSendTask(s_2 origin, JSONObject json, Object first, Object second) {
        this.mOrigin = origin;
        this.mJson = json;
        this.mFirst = first;
        this.mSecond = second;
    }

    @Override
    public final void ﻛ() {
        this.mOrigin.ﾒ(this.mJson, this.mFirst, this.mSecond);
    }
}

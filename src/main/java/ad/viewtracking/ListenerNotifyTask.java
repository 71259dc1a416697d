/*
 * When ﻛ() runs, hands the same JSON object to onEventReceived of each listener in list order; the
 * list is the one passed in, stored without copying, and an empty list means nothing is called.
 */
package ad.viewtracking;

import com.ironsource.adqualitysdk.sdk.bridge.ah_2;
import com.ironsource.adqualitysdk.sdk.bridge.ic_2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class ListenerNotifyTask extends ic_2 {
    public List<ah_2> mListeners;
    public JSONObject mLogs;

    public ListenerNotifyTask(ArrayList<ah_2> listeners, JSONObject logs) {
        this.mListeners = listeners;
        this.mLogs = logs;
    }

    @Override
    public final void ﻛ() {
        for (ah_2 listener : this.mListeners) {
            listener.onEventReceived(this.mLogs);
        }
    }
}

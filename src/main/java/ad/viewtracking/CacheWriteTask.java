package ad.viewtracking;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.bridge.ar;
import com.ironsource.adqualitysdk.sdk.bridge.ax;
import com.ironsource.adqualitysdk.sdk.bridge.f0_2;
import com.ironsource.adqualitysdk.sdk.bridge.ic_2;
import com.ironsource.adqualitysdk.sdk.bridge.q;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Posts an {@link f0_2} task when the key matches the store's configuration;
 * otherwise stores an empty JSON object for the key.
 */
public final class CacheWriteTask extends ic_2 {

    public ax store;
    public String key;
    public Context context;
    public String appId;
    public List entries;

    /**
     * @param context application context handed to the follow-up task
     * @param store the store to update
     * @param key name of the first available entry
     * @param appId registry key the entries belong to
     * @param entries the available entries
     */
    public CacheWriteTask(final Context context, final ax store, final String key, final String appId, final ArrayList entries) {
        super();
        this.store = store;
        this.key = key;
        this.context = context;
        this.appId = appId;
        this.entries = entries;
    }

    @Override
    public final void ﻛ() {
        if(!ar.ﻐ().ﾒ(this.key, this.store.j)) {
            JSONObject settings = new JSONObject();
            this.store.q(this.key, settings);
            ax.b(this.store).put(this.key, settings);
            return;
        }
        ax store = this.store;
        Context context = this.context;
        String appId = this.appId;
        String key = this.key;
        List entries = this.entries;
        q.ﻛ(new f0_2(context, store, key, appId, entries));
    }

}

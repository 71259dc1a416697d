/*
 * When the queue calls ﻛ(), it refreshes store.h from ar and walks a snapshot of the keys in
 * bb_2.a. For each key whose list has an entry that bb_2.ﻛ accepts, it records an au under the
 * first accepted entry's name and queues a CacheWriteTask with only the accepted entries. It then
 * queues the done callback through the RunnableTask chain and registers a listener with ar. Each
 * time that listener fires, it stores settings for each pending request that store.v accepts,
 * queues the request and drops it from store.a().
 */
package ad.viewtracking;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.bridge.ar;
import com.ironsource.adqualitysdk.sdk.bridge.as;
import com.ironsource.adqualitysdk.sdk.bridge.au;
import com.ironsource.adqualitysdk.sdk.bridge.ax;
import com.ironsource.adqualitysdk.sdk.bridge.bb_2;
import com.ironsource.adqualitysdk.sdk.bridge.cc_2;
import com.ironsource.adqualitysdk.sdk.bridge.ga_2;
import com.ironsource.adqualitysdk.sdk.bridge.i_2;
import com.ironsource.adqualitysdk.sdk.bridge.ic_2;
import com.ironsource.adqualitysdk.sdk.bridge.n_2;
import com.ironsource.adqualitysdk.sdk.bridge.q;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import util.IndexWrap;

/**
 * Refreshes the state map of the store, posts a {@link CacheWriteTask} for
 * every registered key that has at least one available entry, posts the done
 * callback and then registers a listener that handles the allowed pending
 * items.
 */
public final class SettingsSyncTask extends ic_2 {

    /**
     * Final because the anonymous listener reads it through SettingsSyncTask.this long after ﻛ()
     * has returned.
     */
    public final ax store;
    public Context context;
    /**
     * Never posted directly: RunnableTask passes it through four alternating q.ﻛ/q.ﻐ hops before
     * q.ﻐ finally posts it.
     */
    public Runnable onDone;

    /**
     * @param store the store to update
     * @param context application context handed to the cache writes
     * @param onDone callback posted once all keys have been visited
     */
    public SettingsSyncTask(final ax store, final Context context, final Runnable onDone) {
        super();
        this.store = store;
        this.context = context;
        this.onDone = onDone;
    }

    @Override
    public final void ﻛ() {
        this.store.h = ar.ﻐ().ﾒ();
        final ax store = this.store;
        final Context context = this.context;
        // Iterating a copy means puts or removals on bb_2.a during the loop cannot disturb this
        // iterator.
        final Iterator keys = new ArrayList(new ArrayList(bb_2.a.keySet())).iterator();
        final Runnable done = this.onDone;
        for(; keys.hasNext();) {
            final String key = (String) keys.next();
            // Skip keys without a single available entry.
            boolean anyAvailable = false;
            // A key mapped to null counts as having no accepted entry and is skipped.
            final List<? extends ga_2> registered = bb_2.a.get(key);
            if(registered != null) {
                Iterator<? extends ga_2> candidates = registered.iterator();
                // Stops at the first accepted entry; with entries [rejected, accepted, rejected],
                // bb_2.ﻛ is called twice.
                while(!anyAvailable && candidates.hasNext()) {
                    anyAvailable = bb_2.ﻛ(candidates.next());
                }
            }
            if(!anyAvailable) {
                continue;
            }
            String name;
            ArrayList<ga_2> available = new ArrayList<>();
            // Second pass over the same list, calling bb_2.ﻛ again on every entry to build the
            // list handed to the task.
            Iterator<? extends ga_2> candidates = bb_2.a.get(key).iterator();
            while(candidates.hasNext()) {
                ga_2 candidate = candidates.next();
                if(bb_2.ﻛ(candidate)) {
                    available.add(candidate);
                }
            }
            // The name stays null if no entry passes this second pass or the first accepted entry
            // is null, and the key is then skipped.
            if(available.isEmpty()) {
                name = null;
            }
            else {
                if(available.get(0) == null) {
                    name = null;
                }
                else {
                    name = available.get(0).ｋ();
                }
            }
            if(name == null) {
                continue;
            }
            store.i.a.put(name, new au(name));
            // The accepted entry's name becomes the task's key, and the bb_2.a key becomes its
            // appId.
            q.ﻐ(new CacheWriteTask(context, store, name, key, available));
        }
        // Queued after the loop, so in call order it follows every CacheWriteTask posted above.
        q.ﻐ(new RunnableTask(done));
        // The listener is registered only after the done callback is queued; ar decides when ﾇ
        // runs.
        ar.ﻐ().ﻛ(new as() {
            public static char[] alphabet = {};

            @Override
            public final void ﾇ() {
                SettingsSyncTask.this.store.h = ar.ﻐ().ﾒ();
                // Both arguments come from unscramble, with lengths and shifts computed from
                // platform calls.
                n_2.ﱡ(unscramble((ViewConfiguration.getScrollDefaultDelay() >> 16) + 16,
                        (byte) (79 - TextUtils.lastIndexOf("", '0')), "").intern(),
                        unscramble(32 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (byte) (KeyEvent.normalizeMetaState(0) + 4), "").intern());
                final ax store = SettingsSyncTask.this.store;
                // Filtering into a separate list first keeps the removals below from happening
                // while store.e() is being iterated.
                ArrayList<cc_2> allowed = new ArrayList<>();
                for(cc_2 request : (ArrayList<cc_2>) store.e()) {
                    // store.v decides by the request's key; rejected requests are left untouched
                    // here.
                    if(store.v(request.ﻐ())) {
                        allowed.add(request);
                    }
                }
                for(cc_2 request : allowed) {
                    n_2.ﾒ(ax.m((char) (49581 - Gravity.getAbsoluteGravity(0, 0)),
                            android.os.Process.getGidForName("") + 1, "", "").intern(),
                            ax.m((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    ViewConfiguration.getDoubleTapTimeout() >> 16, "", "").intern()
                                    + request.ﾇ()
                                    + ax.m((char) TextUtils.getOffsetBefore("", 0),
                                            ViewConfiguration.getKeyRepeatTimeout() >> 16, "", "").intern());
                    final String requestKey = request.ﻐ();
                    // The request's settings from store.d() are stored before its ItemTask is
                    // queued, so they are in place when it runs.
                    store.q(requestKey, (JSONObject) store.d().get(requestKey));
                    q.ﻛ(new ItemTask(request));
                    // Removed only after its ItemTask has been queued.
                    store.a().remove(request);
                }
            }

            // Decodes a string pairwise through a 5x5 table.
            public static String unscramble(int length, final byte shift, final String input) {
                final char[] source = input.toCharArray();
                String result;
                synchronized(i_2.ﮐ) {
                    final char[] table = alphabet;
                    final char[] output = new char[length];
                    // An odd length handles its last char alone and shortens the pair loop; for
                    // length 5, char 4 is shifted and pairs (0,1) and (2,3) follow.
                    if(length % 2 != 0) {
                        length--;
                        output[length] = ((char) (source[length] - shift));
                    }
                    if(length > 1) {
                        i_2.ｋ = 0;
                        for(; i_2.ｋ < length;) {
                            i_2.ﾇ = source[i_2.ｋ];
                            i_2.ﻛ = source[i_2.ｋ + 1];
                            // A pair of identical chars is only shifted back by shift and never
                            // looked up in table.
                            if(i_2.ﾇ == i_2.ﻛ) {
                                output[i_2.ｋ] = ((char) (i_2.ﾇ - shift));
                                output[i_2.ｋ + 1] = ((char) (i_2.ﻛ - shift));
                            }
                            else {
                                // Each char maps to a cell of the 5-wide table, with row c / 5 and
                                // column c % 5; for example, 13 gives row 2, column 3.
                                i_2.ﾒ = i_2.ﾇ / 5;
                                i_2.ﱟ = i_2.ﾇ % 5;
                                i_2.ﻐ = i_2.ﻛ / 5;
                                i_2.ﺙ = i_2.ﻛ % 5;
                                // Same column: both rows pass through IndexWrap.wrap and the
                                // columns are kept.
                                if(i_2.ﱟ == i_2.ﺙ) {
                                    i_2.ﾒ = IndexWrap.wrap(i_2.ﾒ, 5, 1, 5);
                                    i_2.ﻐ = IndexWrap.wrap(i_2.ﻐ, 5, 1, 5);
                                    output[i_2.ｋ] = table[i_2.ﾒ * 5 + i_2.ﱟ];
                                    output[i_2.ｋ + 1] = table[i_2.ﻐ * 5 + i_2.ﺙ];
                                }
                                else if(i_2.ﾒ == i_2.ﻐ) {
                                    i_2.ﱟ = IndexWrap.wrap(i_2.ﱟ, 5, 1, 5);
                                    i_2.ﺙ = IndexWrap.wrap(i_2.ﺙ, 5, 1, 5);
                                    output[i_2.ｋ] = table[i_2.ﾒ * 5 + i_2.ﱟ];
                                    output[i_2.ｋ + 1] = table[i_2.ﻐ * 5 + i_2.ﺙ];
                                }
                                else {
                                    // Otherwise each char keeps its own row and takes the other
                                    // char's column.
                                    output[i_2.ｋ] = table[i_2.ﾒ * 5 + i_2.ﺙ];
                                    output[i_2.ｋ + 1] = table[i_2.ﻐ * 5 + i_2.ﱟ];
                                }
                            }

                            i_2.ｋ += 2;
                        }

                    }

                    result = new String(output);
                }
                return result;
            }
        });
    }

}

/*
 * Processes one ad request. It does nothing when the request is null or its source is already
 * pending. Otherwise it records the request in the manager's state map on the main thread and
 * checks the request's version against the running SDK version. A supported request is logged,
 * dispatched through the resolver and has its callback posted to the background. If the listener
 * registry is not ready, the request is also marked dispatched and registered, and its source is
 * added to the pending set if its key is still unregistered. An unsupported request goes to a
 * RetryRunnable on the main thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

public final class AdRequestTask extends Task2 {
    // Rolling counters that steer the control flow below.
    public static int sequence;
    /**
     * Each update adds a step and takes % 128, so starting from 0 and 1 both counters stay between
     * 0 and 127.
     */
    public static int sequenceStep = 1;
    // Lookup table used by decodeString.
    public static char[] alphabet = {};
    /**
     * The manager whose pending set, state maps and registration lookup this task reads and
     * updates.
     */
    public final AdCacheManager analyticsProvider;
    public final AdRequest adRequest;
    /**
     * Compared against the manager's pending set, so a source already there makes execute return
     * without doing anything.
     */
    public StringSource source;
    public String stateKey;
    /**
     * Chooses which key is passed with the suffix when the info log message is built.
     */
    public boolean fromCache;
    public String label;
    public ResolverBase resolver;
    /**
     * Optional; it is posted to a background thread after dispatch, and only when it is non-null.
     */
    public Runnable callback;

    @Override
    public final void execute() {
        if (adRequest != null) {
            int next = sequence + 9;
            sequenceStep = next % 128;
            // A source added to the pending set by an earlier run (see the end of this method)
            // blocks any repeat processing here.
            if (!AdCacheManager.getPending(this.analyticsProvider).contains(source)) {
                StateMap stateMap = AdCacheManager.getStateMap(this.analyticsProvider);
                // Queued before the version check, so the state map is updated whether or not the
                // request turns out to be supported.
                HandlerUtils.runOrPostMain(new StateMap.UpdateTask(stateMap, stateKey, adRequest));
                AdRequest current = adRequest;
                int step = AdCacheManager.sequenceStep + 51;
                AdCacheManager.sequence = step % 128;
                String version = current.getVersion();
                // The request is supported when it names no version or the SDK is at least that version.
                boolean supported;
                check: {
                    if (version != null) {
                        int versionStep = AdCacheManager.sequence + 95;
                        AdCacheManager.sequenceStep = versionStep % 128;
                        if (VersionComparator.compare(IronSourceAdQuality.getSDKVersion(), version) < 0) {
                            supported = false;
                            break check;
                        }
                    }
                    int acceptStep = AdCacheManager.sequenceStep + 3;
                    AdCacheManager.sequence = acceptStep % 128;
                    supported = true;
                }
                int afterCheck = AdCacheManager.sequence + 31;
                AdCacheManager.sequenceStep = afterCheck % 128;
                if (supported) {
                    // The tag and the message are both built from decoded pieces, with the label
                    // placed between a decoded prefix and a decoded middle part, followed by a
                    // suffix.
                    String tag = decodeString("",
                            Drawable.resolveOpacity(0, 0) + 127).intern();
                    StringBuilder builder = new StringBuilder()
                            .append(decodeString("",
                            Color.rgb(0, 0, 0) + 16777343).intern()).append(this.label)
                            .append(decodeString("",
                            126 - TextUtils.indexOf("", '0', 0, 0)).intern());
                    int suffixKey;
                    String suffix;
                    if (fromCache) {
                        suffixKey = 127 - View.resolveSize(0, 0);
                        suffix = "";
                    } else {
                        suffixKey = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127;
                        suffix = "";
                    }
                    ErrorLogger.logInfo(tag, builder.append(decodeString(suffix, suffixKey).intern()).toString());
                    // Dispatch follows the log call and comes before the callback is posted, so
                    // the callback always runs after dispatch has been started.
                    resolver.dispatch();
                    Runnable pendingCallback = this.callback;
                    if (pendingCallback != null) {
                        int callbackStep = sequenceStep + 1;
                        sequence = callbackStep % 128;
                        HandlerUtils.postToBackground(pendingCallback);
                    }
                    // When the registry is not ready, registration happens here. The status is set
                    // to DISPATCHED and an AdRegistrationTask is queued, both through
                    // runOrPostMain and in that order.
                    if (!ListenerRegistry.getInstance().isReady()) {
                        AdCacheManager manager = this.analyticsProvider;
                        AdRequest registered = adRequest;
                        String taskLabel = this.label;
                        int registerStep = AdCacheManager.sequence + 29;
                        AdCacheManager.sequenceStep = registerStep % 128;
                        String key = registered.getKey();
                        StateMap trackerMap = manager.stateMap;
                        AdState.Phase phase = AdState.Phase.DISPATCHED;
                        HandlerUtils.runOrPostMain(new StateMap.StatusTask(trackerMap, key, phase));
                        HandlerUtils.runOrPostMain(new AdRegistrationTask(manager, registered, key, taskLabel));
                        int base = AdCacheManager.sequence;
                        int guard = base + 61;
                        AdCacheManager.sequenceStep = guard % 128;
                        if (guard % 2 == 0) {
                            int trap = 58 / 0;
                        }
                        base += 11;
                        AdCacheManager.sequenceStep = base % 128;
                        if (base % 2 == 0) {
                            throw null;
                        }
                        // After the registration task is queued, the key is looked up again. If it
                        // is not registered yet, the source is recorded as pending, so a later
                        // execute with the same source stops at the pending check.
                        AdCacheManager cacheManager = this.analyticsProvider;
                        String requestKey = adRequest.getKey();
                        int lookupStep = AdCacheManager.sequenceStep + 69;
                        AdCacheManager.sequence = lookupStep % 128;
                        boolean isRegistered = cacheManager.isRegistered(requestKey);
                        int resultStep = AdCacheManager.sequenceStep + 23;
                        AdCacheManager.sequence = resultStep % 128;
                        if (!isRegistered) {
                            AdCacheManager.getPending(this.analyticsProvider).add(source);
                            return;
                        }
                    }
                } else {
                    // Unsupported requests are not dropped: this same task is handed to a
                    // RetryRunnable on the main thread.
                    HandlerUtils.runOrPostMain(new RetryRunnable(this));
                }
            }
        }
    }

    /**
     * Stores every argument as given, without checks; a null adRequest makes execute a no-op.
     */
    public AdRequestTask(AdCacheManager adCacheManager, ResolverBase resolverBase, AdRequest adRequest, StringSource stringSource, Runnable runnable, String stateKey, String label, boolean fromCache) {
        this.analyticsProvider = adCacheManager;
        this.adRequest = adRequest;
        this.source = stringSource;
        this.stateKey = stateKey;
        this.fromCache = fromCache;
        this.label = label;
        this.resolver = resolverBase;
        this.callback = runnable;
    }

    // Decodes an encoded string by looking its bytes up, back to front, in the alphabet table.
    public static String decodeString(String encryptedString, int key) {
        try {
            byte[] bytes = encryptedString.getBytes("");
            String result;
            synchronized (ByteDecodeState.lock) {
                char[] table = AdRequestTask.alphabet;
                char[] chars = new char[ByteDecodeState.length = bytes.length];
                ByteDecodeState.position = 0;
                while (ByteDecodeState.position < ByteDecodeState.length) {
                    chars[ByteDecodeState.position] = (char) (table[bytes[ByteDecodeState.length - 1 - ByteDecodeState.position] + key] - 235);
                    ByteDecodeState.position++;
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

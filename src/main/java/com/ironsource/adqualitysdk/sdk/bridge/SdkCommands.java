/*
 * Static command handlers that the bridge calls with a positional argument list or a Scope, each
 * returning one piece of SDK state: configuration from ConfigHolder, the current session from
 * Registry, request fields from the Scope, the current Activity, or a new empty data holder.
 * Arguments are read by position and expected type through BaseCommand.getArg. Every method first
 * adds a fixed constant to one of the two static counters and stores that sum modulo 128 in the
 * other, so both counters change on every call. registerCallback links a CachedValue to a Scope
 * through ProxyCallback, and forwardToListener passes a placement and listener arguments to the
 * AdCacheManager.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.List;

import org.json.JSONObject;

public final class SdkCommands extends BaseCommand {

    /**
     * Logs the first argument, read as a String, through EventLogger.logInfo under a tag built in
     * the locked block below, and always returns null.
     */
    public static Object dispatchEvent(List<Object> origin) {
        int a = callCounter + 83;
        stateCounter = a % 128;
        int c = a % 2;
        int length = 1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        char[] encoded = ""
                .toCharArray();
        String decodedText;
        // Decode the obfuscated string constant
        synchronized (StringDecoder.lock) {
            char[] decoded = StringDecoder.decode(8565556185268650697L, encoded, length);
            StringDecoder.index = 4;
            while (StringDecoder.index < decoded.length) {
                StringDecoder.offset = StringDecoder.index - 4;
                int pos = StringDecoder.index;
                // Each character from position 4 onward is XORed with one of the first four
                // characters, chosen by pos % 4, and with offset times the constant; for example,
                // position 6 uses key character 2 and offset 2.
                decoded[pos] = (char) (decoded[pos] ^ decoded[pos % 4] ^ StringDecoder.offset * 8565556185268650697L);
                StringDecoder.index++;
            }
            // The first four characters serve only as the key, so they are dropped from the
            // resulting text.
            decodedText = new String(decoded, 4, decoded.length - 4);
        }
        String json = BaseCommand.getArg(origin, 0, String.class);
        // intern() makes the tag the canonical pooled instance of that string.
        EventLogger.logInfo(decodedText.intern(), json);
        int b = callCounter + 105;
        stateCounter = b % 128;
        int d = b % 2;
        return null;
    }

    public static double getSampleRate() {
        int d = stateCounter + 79;
        callCounter = d % 128;
        int e = d % 2;
        // Reads the rate from the ConfigHolder singleton on every call; no value is cached here.
        double sampleRate = ConfigHolder.get().getSampleRate();
        int f = stateCounter + 61;
        callCounter = f % 128;
        if (f % 2 != 0) {
            int k = 98 / 0;
        }
        return sampleRate;
    }

    // Rolling counters used by the branch checks below
    public static int callCounter;
    public static int stateCounter = 1;

    /**
     * Returns the Registry's current session, which getTimestamp and getRequestParams read from.
     */
    public static SessionInfo getSessionInfo() {
        int g = callCounter + 25;
        stateCounter = g % 128;
        SessionInfo current;
        if (g % 2 == 0) {
            current = Registry.getInstance().current();
            int k = 1 / 0;
        } else {
            current = Registry.getInstance().current();
        }
        return current;
    }

    public static ClientInfo createBuilder() {
        ClientInfo builder = new ClientInfo();
        int g = callCounter + 115;
        stateCounter = g % 128;
        int h = g % 2;
        return builder;
    }

    public static String getAction(Scope context) {
        int i = callCounter + 59;
        stateCounter = i % 128;
        int i2;
        if (i % 2 == 0) {
            i2 = 64;
        } else {
            i2 = 83;
        }
        // The action string is the id of the Scope's current request.
        StateReader request = context.getRequest();
        if (i2 == 83) {
            return request.getId();
        }
        request.getId();
        throw null;
    }

    /**
     * Maps the first argument, read as an Integer, through ISAdQualityAdType.fromInt and returns
     * that constant's name in lower case, so a constant named FOO_BAR would give "foo_bar"; a null
     * argument fails at intValue() with a NullPointerException.
     */
    public static String getAdTypeName(List<Object> origin) {
        int k = stateCounter + 103;
        callCounter = k % 128;
        String lowerCase = ISAdQualityAdType.fromInt(BaseCommand.getArg(origin, 0, Integer.class).intValue()).name().toLowerCase();
        int l = callCounter + 123;
        stateCounter = l % 128;
        if (l % 2 != 0) {
            return lowerCase;
        }
        throw null;
    }

    public static AdParamsCollector createResult() {
        AdParamsCollector collector = new AdParamsCollector();
        int m = stateCounter + 115;
        callCounter = m % 128;
        int n = m % 2;
        return collector;
    }

    /**
     * Reports the enabled flag from the current configuration.
     */
    public static boolean isEnabled() {
        int a;
        a = stateCounter + 43;
        callCounter = a % 128;
        int b = a % 2;
        boolean isEnabled = ConfigHolder.get().isEnabled();
        a = stateCounter + 63;
        callCounter = a % 128;
        if (a % 2 == 0) {
            return isEnabled;
        }
        throw null;
    }

    public static boolean isReady() {
        int a;
        a = callCounter + 87;
        stateCounter = a % 128;
        if (a % 2 == 0) {
            ConfigHolder.get().isReady();
            throw null;
        } else {
            // Reports the ready flag from the current configuration.
            boolean isReady = ConfigHolder.get().isReady();
            a = stateCounter + 105;
            callCounter = a % 128;
            int b = a % 2;
            return isReady;
        }
    }

    public static long getTimestamp() {
        int i;
        i = callCounter + 49;
        stateCounter = i % 128;
        int m = i % 2;
        // getSessionInfo also advances the counters, so both counters move again between the two
        // updates in this method.
        long timestamp = getSessionInfo().getTimestamp();
        i = stateCounter + 57;
        callCounter = i % 128;
        int n = i % 2;
        return timestamp;
    }

    public static long getElapsedTime() {
        int n = callCounter + 119;
        stateCounter = n % 128;
        int m = n % 2;
        // Returns DeviceInfo's current time in milliseconds as is, not a difference between two
        // times.
        long currentTimeMillis = DeviceInfo.currentTimeMillis();
        int i = stateCounter + 37;
        callCounter = i % 128;
        if (i % 2 != 0) {
            int k = 67 / 0;
        }
        return currentTimeMillis;
    }

    public static JSONObject getDeviceInfo() {
        int a;
        a = callCounter + 29;
        stateCounter = a % 128;
        int n = a % 2;
        // The JSON returned is the configuration object held by ConfigHolder, not data gathered
        // from the device.
        JSONObject configJson = ConfigHolder.get().getConfigJson();
        a = callCounter + 17;
        stateCounter = a % 128;
        int m = a % 2;
        return configJson;
    }

    public static JSONObject getRequestParams() {
        int o = stateCounter + 31;
        callCounter = o % 128;
        int i;
        if (o % 2 != 0) {
            i = 55;
        } else {
            i = 41;
        }
        if (i != 55) {
            SessionInfo sessionInfo = getSessionInfo();
            // Builds the parameter JSON from the session's width, height, timestamp and elapsed
            // value, passed to JsonUtils.createDeviceInfo in that order.
            return JsonUtils.createDeviceInfo(sessionInfo.getWidth(), sessionInfo.getHeight(), sessionInfo.getTimestamp(), sessionInfo.getElapsed());
        }
        SessionInfo sessionInfo2 = getSessionInfo();
        JsonUtils.createDeviceInfo(sessionInfo2.getWidth(), sessionInfo2.getHeight(), sessionInfo2.getTimestamp(), sessionInfo2.getElapsed());
        throw null;
    }

    public static String getSdkVersion()

    {
        int i;
        i = stateCounter + 15;
        callCounter = i % 128;
        int m = i % 2;
        // The version string comes directly from IronSourceAdQuality.getSDKVersion.
        String sdkVersion = IronSourceAdQuality.getSDKVersion();
        i = stateCounter + 99;
        callCounter = i % 128;
        if (i % 2 == 0) {
            return sdkVersion;
        } else {
            throw null;
        }
    }

    public static Activity getCurrentActivity() {
        int i;
        i = callCounter + 15;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            // The Activity comes from the ActivityTracker singleton.
            return ActivityTracker.getInstance().getCurrentActivity();
        }
        ActivityTracker.getInstance().getCurrentActivity();
        throw null;
    }

    /**
     * Wraps the first argument, if it is a CachedValue, together with targetObject and the Scope
     * in a ProxyCallback and registers it on that Scope; a null first argument registers nothing,
     * and the method returns null either way.
     */
    public final Object registerCallback(Scope context, List<Object> origin, ChainedMap targetObject) {
        int i = callCounter + 53;
        stateCounter = i % 128;
        CachedValue compared = BaseCommand.getArg(origin, 0, CachedValue.class);
        if (compared != null) {
            context.addCallback(new ProxyCallback(compared, targetObject, context));
        }
        i = stateCounter + 71;
        callCounter = i % 128;
        if (i % 2 != 0) {
            int k = 29 / 0;
        }
        return null;
    }

    public static Object dispatchCallback(Scope context, List<Object> origin) {
        int a = callCounter + 79;
        stateCounter = a % 128;
        int i = a % 2;
        // Argument 0 is taken as the result's String key and argument 1 as its JSONObject payload,
        // both handed to Scope.setResult.
        context.setResult(BaseCommand.getArg(origin, 0, String.class), BaseCommand.getArg(origin, 1, JSONObject.class));
        a = stateCounter + 77;
        callCounter = a % 128;
        if (a % 2 == 0) {
            return null;
        } else {
            throw null;
        }
    }

    public static Object getSessionState(Scope context) {
        int k = stateCounter + 61;
        callCounter = k % 128;
        int a = k % 2;
        // Returns the request reader object itself, so the caller gets the whole request rather
        // than one field.
        StateReader request = context.getRequest();
        int k2 = callCounter + 85;
        stateCounter = k2 % 128;
        int b = k2 % 2;
        return request;
    }

    public static AdEventData createRequestData() {
        // Each call creates a new, separate AdEventData; no instance is shared between callers.
        AdEventData data = new AdEventData();
        int i = stateCounter + 85;
        callCounter = i % 128;
        int j = i % 2;
        return data;
    }

    public static String getAdTypeName(Scope context) {
        int sl1;
        sl1 = stateCounter + 125;
        callCounter = sl1 % 128;
        int b = sl1 % 2;
        // This overload reads the ad type string from the Scope's request rather than converting
        // an integer as the List overload does.
        String adType = context.getRequest().getAdType();
        sl1 = callCounter + 35;
        stateCounter = sl1 % 128;
        int c = sl1 % 2;
        return adType;
    }

    public static Object getArgument(Scope request) {
        int i;
        i = stateCounter + 19;
        callCounter = i % 128;
        if (i % 2 == 0) {
            // Returns whatever value the Scope currently holds.
            return request.getValue();
        }
        request.getValue();
        throw null;
    }

    public static ReportEntry createResponseData() {
        // Each call creates a new, separate ReportEntry.
        ReportEntry entry = new ReportEntry();
        int b = callCounter + 13;
        stateCounter = b % 128;
        if (b % 2 != 0) {
            return entry;
        }
        throw null;
    }

    public static String getNetworkName(Scope context) {
        int i;
        i = callCounter + 31;
        stateCounter = i % 128;
        boolean z = i % 2 == 0;
        // The network name is the request's source field.
        String source = context.getRequest().getSource();
        if (z) {
            int k = 72 / 0;
        }
        return source;
    }

    public static String getMessage(Scope context) {
        int i;
        i = stateCounter + 41;
        callCounter = i % 128;
        boolean z = i % 2 != 0;
        StateReader request = context.getRequest();
        if (!z) {
            // The message is the request's name field.
            return request.getName();
        }
        request.getName();
        throw null;
    }

    public static String getPlacement(Scope context) {
        int i;
        i = stateCounter + 59;
        callCounter = i % 128;
        int e = i % 2;
        // The placement comes from the Scope's meta object, not from its request.
        String name = context.getMeta().getValue();
        i = stateCounter + 41;
        callCounter = i % 128;
        if (i % 2 == 0) {
            return name;
        } else {
            throw null;
        }
    }

    public static JSONObject getResponseData(Scope context) {
        int e = stateCounter + 113;
        callCounter = e % 128;
        int f;
        if (e % 2 != 0) {
            f = 54;
        } else {
            f = 69;
        }
        // Returns the Scope's parameter JSON object itself, with no copy made here.
        JSONObject params = context.getParams();
        if (f != 69) {
            int k = 21 / 0;
        }
        return params;
    }

    /**
     * Reads a placement string and the argument list at index 1, then passes both to the
     * AdCacheManager's dispatch; it always returns null.
     */
    public final Object forwardToListener(List<Object> context) {
        int f = callCounter + 55;
        stateCounter = f % 128;
        String placement;
        List<Object> listener;
        AdCacheManager adapter;
        if (f % 2 == 0) {
            placement = BaseCommand.getArg(context, 1, String.class);
            listener = BaseCommand.getArgList(context, 1);
            adapter = InitManager.getInstance().getAdCacheManager();
            // Before InitManager has an AdCacheManager, the call is dropped and nothing is
            // dispatched.
            if (adapter == null) {
                return null;
            }
        } else {
            placement = BaseCommand.getArg(context, 0, String.class);
            listener = BaseCommand.getArgList(context, 1);
            adapter = InitManager.getInstance().getAdCacheManager();
            // Same guard as above: with no AdCacheManager yet, the call is dropped.
            if (adapter == null) {
                return null;
            }
        }
        // Runs only once a cache manager exists, so listeners reach it only after initialization
        // has created one.
        adapter.dispatch(placement, listener);
        f = stateCounter + 107;
        callCounter = f % 128;
        int g = f % 2;
        return null;
    }
}

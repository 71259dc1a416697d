/*
 * Watches the lifecycle of one configured Activity class, forwards each callback for matching
 * activities to a listener, and reports a matching activity when it resumes. TrackerConfig is
 * built from JSON. loadConfig resolves its class name and registers the tracker with the
 * ActivityTracker singleton, which then calls the lifecycle methods here. Each callback wraps its
 * work in a Task2 and hands it to dispatch, which runs it directly or posts it to the main thread.
 * Inside the task, shouldHandle filters by class, the listener is called, and the shared flags
 * restored, foreground, saveState and reported are updated. The restored flag survives activity
 * recreation through the saved-instance bundle under stateKey.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActivityTracker2 extends BaseTracker implements ActivityLifecycleListener {

    /**
     * Static counters shared by every instance. Most methods add a constant to one counter, store
     * the sum modulo 128 in the other, and use the sum's parity to choose which branch runs.
     */
    public static int rotationA = 1;
    /**
     * Character table read by decode at position offset plus index, combined with index times
     * cipherKey and the caller's mask.
     */
    public static char[] cipherData = {};
    public static long cipherKey = -7853376231444850594L;
    /**
     * Bundle key under which onActivitySaveInstanceState stores the restored flag and
     * onActivityCreated reads it back; it is decoded once when the class loads.
     */
    public static String stateKey;
    public static int rotationB;

    /**
     * Receives every forwarded lifecycle callback for matching activities; setListener assigns it
     * and unregister clears it to null.
     */
    public ActivityLifecycleListener listener;
    /**
     * Resolved from config.className by loadConfig; when the lookup fails it stays null and
     * isTrackedActivity rejects every activity.
     */
    public Class targetClass;
    public TrackerConfig config;
    /**
     * True once a matching activity has been reported in this session. It is carried across
     * recreation through the bundle and cleared after a flush on finish.
     */
    public boolean restored = false;
    /**
     * Set to true on resume and to false on create, unless the bundle restored a true restored
     * flag; destroy and stop flush only while it is true.
     */
    public boolean foreground = false;
    /**
     * True between onActivitySaveInstanceState and the next resume; onActivityStopped skips its
     * flush while it is set, because the saved activity may be recreated.
     */
    public boolean saveState = false;
    /**
     * Set to true when onActivityCreated restores from a bundle and to false at the end of every
     * handled resume; a restored session with this false skips reporting.
     */
    public boolean reported = false;

    static {
        int length = 39 - TextUtils.indexOf("", "", 0, 0);
        int offset = (android.os.Process.myTid() >> 22) + 80;
        float maxVolume = AudioTrack.getMaxVolume();
        // The decoded key is interned and cached, so save and restore always use the same key
        // text.
        stateKey = decode((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1), length, offset).intern();
        int next = rotationA + 93;
        rotationB = next % 128;
        if ((next % 2 != 0 ? 20 : 67) != 67) {
            try {
                throw null;
            } catch (Throwable error) {
                throw error;
            }
        }
    }

    /**
     * Static accessor the Task2 bodies use to reach the current listener at execution time rather
     * than at dispatch time.
     */
    public static ActivityLifecycleListener getListener(ActivityTracker2 tracker) {
        int next = rotationA + 17;
        rotationB = next % 128;
        int parity = next % 2;
        int rotation = rotationB;
        next = rotation + 79;
        rotationA = next % 128;
        if ((next % 2 == 0 ? 0 : 1) == 1) {
            ActivityLifecycleListener current = tracker.listener;
            next = rotation + 57;
            rotationA = next % 128;
            parity = next % 2;
            rotation += 93;
            rotationA = rotation % 128;
            parity = rotation % 2;
            return current;
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    @Override
    public final View findContentView(Object target) {
        int rotation = rotationB;
        int next = rotation + 93;
        rotationA = next % 128;
        int parity = next % 2;
        Activity activity = (Activity) target;
        next = rotation + 83;
        rotationA = next % 128;
        parity = next % 2;
        int marker = 53;
        if ((parity == 0 ? 79 : 53) != 79) {
            View view = activity.findViewById(android.R.id.content);
            next = rotationA + 25;
            int low = next % 128;
            rotationB = low;
            if ((next % 2 != 0 ? 32 : marker) != 32) {
                low += 57;
                rotationA = low % 128;
                if ((low % 2 == 0 ? 87 : 67) == 67) {
                    return view;
                }
                try {
                    throw null;
                } catch (Throwable error) {
                    throw error;
                }
            }
            try {
                throw null;
            } catch (Throwable error) {
                throw error;
            }
        }
        activity.findViewById(android.R.id.content);
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Matches by class. If cacheable is true, the activity's class must equal targetClass.
     * Otherwise any subclass also matches. For example, with a target class of BaseActivity and an
     * activity of class MainActivity extends BaseActivity, the result is false when cacheable is
     * true and true when cacheable is false.
     */
    public final boolean isTrackedActivity(Activity activity) {
        // unregister() dispatches a pre-destroy with no activity; none is tracked
        if (activity == null) {
            return false;
        }
        Class activityClass = activity.getClass();
        Class target = this.targetClass;
        int zero = 0;
        if ((target != null ? 33 : 81) != 81) {
            int next = rotationB + 27;
            int low = next % 128;
            rotationA = low;
            int parity = next % 2;
            TrackerConfig current = this.config;
            next = TrackerConfig.rotationB + 117;
            TrackerConfig.rotationA = next % 128;
            int flag = next % 2 != 0 ? 0 : 1;
            // The cacheable flag is read from the current config, so a later loadConfig changes
            // how classes are matched.
            boolean cacheable = current.cacheable;
            if (flag == 0) {
                try {
                    int trap = 59 / 0;
                } catch (Throwable error) {
                    throw error;
                }
            }
            // Exact class match when the flag is set, otherwise subclasses match too
            if ((!cacheable ? 1 : zero) != 1) {
                low += 113;
                rotationB = low % 128;
                parity = low % 2;
                return target.equals(activityClass);
            }
            return target.isAssignableFrom(activityClass);
        }
        return false;
    }

    /**
     * Builds the config and resolves its class name. It then registers this tracker so that
     * lifecycle callbacks start arriving. Both baseConfig and config are assigned before the class
     * lookup, because the failure branch reads this.config.className to build its log message.
     */
    public final void loadConfig(JSONObject object) {
        TrackerConfig parsed = new TrackerConfig(object);
        baseConfig = parsed;
        this.config = parsed;
        int rotation;
        try {
            int configRotation = TrackerConfig.rotationB;
            int next = configRotation + 79;
            TrackerConfig.rotationA = next % 128;
            int parity = next % 2;
            String name = parsed.className;
            next = configRotation + 121;
            TrackerConfig.rotationA = next % 128;
            parity = next % 2;
            // Throws ClassNotFoundException for an unknown name. The catch below then logs the
            // error and returns before registering, so the tracker never receives callbacks.
            targetClass = Class.forName(name);
            next = rotationA + 31;
            rotationB = next % 128;
            if ((next % 2 != 0 ? 10 : 54) != 54) {
                ActivityTracker.getInstance().register(this);
                try {
                    throw null;
                } catch (Throwable error) {
                    throw error;
                }
            }
            // Registration with the singleton is what causes the onActivity methods below to be
            // called for app activities.
            ActivityTracker.getInstance().register(this);
            rotation = rotationA;
            next = rotation + 7;
            rotationB = next % 128;
            parity = next % 2;
        } catch (ClassNotFoundException e) {
            int tagLength = 17 - View.getDefaultSize(0, 0);
            float complexToFloat = TypedValue.complexToFloat(0);
            int tagOffset = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
            float maxVolume = AudioTrack.getMaxVolume();
            // The log tag, a prefix, the configured class name, a suffix and the exception message
            // are joined into one error line.
            String tag = decode((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1), tagLength, tagOffset).intern();
            StringBuilder builder = new StringBuilder();
            int prefixLength = TextUtils.lastIndexOf("", '0') + 30;
            int prefixOffset = Color.green(0) + 17;
            long uptimeMillis = SystemClock.uptimeMillis();
            StringBuilder withPrefix = builder.append(decode((char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                    prefixLength, prefixOffset).intern());
            TrackerConfig current = this.config;
            int configRotation = TrackerConfig.rotationB;
            int next = configRotation + 79;
            TrackerConfig.rotationA = next % 128;
            int parity = next % 2;
            String name = current.className;
            next = configRotation + 121;
            TrackerConfig.rotationA = next % 128;
            parity = next % 2;
            StringBuilder withName = withPrefix.append(name);
            int suffixLength = Color.green(0) + 2;
            int suffixOffset = TextUtils.lastIndexOf("", '0', 0) + 47;
            // The failure is only logged, not rethrown. A constructor that calls loadConfig still
            // completes, with targetClass left null.
            AdQualityLogger.logError(tag,
                    withName.append(decode((char) (60136 - View.MeasureSpec.getSize(0)), suffixLength, suffixOffset).intern())
                    .append(e.getLocalizedMessage()).toString());
            return;
        }
        int next = rotation + 121;
        rotationB = next % 128;
        if ((next % 2 != 0 ? 68 : 40) != 68) {
            return;
        }
        try {
            int trap = 68 / 0;
            return;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Reads timeout and url from the current config and passes them, with WebView.class, the
     * deepScan setting and the caller's list, to ActivityLauncher for the given activity.
     */
    public final void openTarget(Activity activity, ArrayList list) {
        int next = rotationB + 35;
        rotationA = next % 128;
        int parity = next % 2;
        TrackerConfig current = this.config;
        int configRotation = TrackerConfig.rotationB;
        next = configRotation + 103;
        TrackerConfig.rotationA = next % 128;
        int marker = next % 2 != 0 ? 58 : 6;
        int timeout = current.timeout;
        if (marker == 6) {
            configRotation += 67;
            int low = configRotation % 128;
            TrackerConfig.rotationA = low;
            parity = configRotation % 2;
            int one = 1;
            if ((parity != 0 ? 1 : 0) == 0) {
                low += 71;
                int high = TrackerConfig.rotationB = low % 128;
                parity = low % 2;
                String url = current.url;
                next = high + 61;
                TrackerConfig.rotationA = next % 128;
                if ((next % 2 != 0 ? 1 : 0) == 0) {
                    // The two false values and the null are passed as constants; only the
                    // activity, timeout, url, deepScan and list vary between calls.
                    ActivityLauncher.launch(activity, WebView.class, timeout, url, false, false, null, current.deepScan, list);
                    next = rotationB + 3;
                    rotationA = next % 128;
                    if ((next % 2 != 0 ? 0 : one) == 0) {
                        return;
                    }
                    try {
                        throw null;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
                try {
                    throw null;
                } catch (Throwable error) {
                    throw error;
                }
            }
            try {
                throw null;
            } catch (Throwable error) {
                throw error;
            }
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Registration happens inside the constructor through loadConfig, so the tracker is known to
     * ActivityTracker as soon as construction succeeds.
     */
    public ActivityTracker2(JSONObject jSONObject, WebViewFinder webViewFinder) {
        super(webViewFinder);
        loadConfig(jSONObject);
    }

    /**
     * Static filter used by every Task2 body; it delegates to isTrackedActivity, so null
     * activities and non-matching classes are skipped.
     */
    public static boolean shouldHandle(ActivityTracker2 tracker, Activity activity) {
        int next = rotationB + 71;
        rotationA = next % 128;
        if ((next % 2 == 0 ? 0 : 1) == 1) {
            return tracker.isTrackedActivity(activity);
        }
        tracker.isTrackedActivity(activity);
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    // Decodes an obfuscated string from the static character table
    public static String decode(char mask, int length, int offset) {
        // XorCipher.index is a static loop counter shared by all callers, so the whole decode runs
        // under XorCipher.lock to keep concurrent decodes from interleaving.
        synchronized (XorCipher.lock) {
            char[] chars = new char[length];
            XorCipher.index = 0;
            while (true) {
                int index = XorCipher.index;
                if (index >= length) {
                    return new String(chars);
                }
                // Each output char is the table entry XOR index times cipherKey XOR mask,
                // truncated to 16 bits. At index 0 the product is 0, so the first char is just the
                // table entry XOR mask; later positions depend on their index.
                chars[index] = (char) (int) (cipherData[offset + index] ^ index * cipherKey ^ mask);
                index++;
                XorCipher.index = index;
            }
        }
    }

    /**
     * Static accessor for the cached bundle key, used by the create and save-state tasks.
     */
    public static String getStateKey() {
        int rotation = rotationA;
        int next = rotation + 101;
        rotationB = next % 128;
        int parity = next % 2;
        String key = stateKey;
        next = rotation + 31;
        rotationB = next % 128;
        if ((next % 2 != 0 ? 91 : 23) != 91) {
            return key;
        }
        try {
            int trap = 13 / 0;
            return key;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Static setter the Task2 bodies use to change the foreground flag of the captured tracker.
     */
    public static void setForeground(ActivityTracker2 tracker, boolean foreground) {
        int rotation = rotationA;
        int next = rotation + 49;
        rotationB = next % 128;
        int marker = next % 2 != 0 ? 47 : 58;
        tracker.foreground = foreground;
        if (marker == 58) {
            rotation += 67;
            rotationB = rotation % 128;
            int parity = rotation % 2;
            return;
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Static getter for the foreground flag; stop and destroy read it to decide whether to flush.
     */
    public static boolean isForeground(ActivityTracker2 tracker) {
        int rotation = rotationB;
        int next = rotation + 63;
        rotationA = next % 128;
        int parity = next % 2;
        boolean foreground = tracker.foreground;
        next = rotation + 47;
        rotationA = next % 128;
        if ((next % 2 == 0 ? 1 : 0) == 0) {
            return foreground;
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Static setter for the reported flag; the create task sets it to true after a bundle restore,
     * and the resume task sets it to false.
     */
    public static void setReported(ActivityTracker2 tracker, boolean reported) {
        int next = rotationB + 25;
        int low = next % 128;
        rotationA = low;
        int marker = next % 2 == 0 ? 1 : 0;
        tracker.reported = reported;
        if (marker == 0) {
            low += 113;
            rotationB = low % 128;
            if ((low % 2 != 0 ? 53 : 36) != 53) {
                return;
            }
            try {
                throw null;
            } catch (Throwable error) {
                throw error;
            }
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Static getter for the restored flag, read by the create, resume, save-state and destroy
     * tasks.
     */
    public static boolean isRestored(ActivityTracker2 tracker) {
        int next = rotationA + 7;
        int low = rotationB = next % 128;
        int parity = next % 2;
        boolean restored = tracker.restored;
        next = low + 27;
        rotationA = next % 128;
        parity = next % 2;
        return restored;
    }

    @Override
    public final AdEventListener<WebView, Activity> getNavigator() {
        int next = rotationB + 33;
        int low = rotationA = next % 128;
        int parity = next % 2;
        next = low + 51;
        rotationB = next % 128;
        parity = next % 2;
        return this;
    }

    @Override
    public final void collectTargets(Object target, ArrayList list) {
        int next = rotationB + 73;
        rotationA = next % 128;
        int marker = next % 2 == 0 ? 13 : 59;
        openTarget((Activity) target, list);
        if (marker != 59) {
            try {
                int trap = 41 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        next = rotationA + 29;
        rotationB = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            try {
                int trap = 48 / 0;
                return;
            } catch (Throwable error) {
                throw error;
            }
        }
    }

    @Override
    public final ViewInfoProvider createViewInfoProvider() {
        ViewInfoProviders.WebViewInfoProvider provider = new ViewInfoProviders.WebViewInfoProvider();
        int next = rotationA + 9;
        rotationB = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            return provider;
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedState) {
        ActivityTracker2 tracker = this;
        dispatch(new Task2() {
            @Override
            public final void execute() {
                if (ActivityTracker2.shouldHandle(tracker, activity)) {
                    ActivityTracker2.getListener(tracker).onActivityCreated(activity, savedState);
                    int next = ActivityTracker2.rotationB + 53;
                    int low = ActivityTracker2.rotationA = next % 128;
                    int parity = next % 2;
                    next = low + 43;
                    ActivityTracker2.rotationB = next % 128;
                    parity = next % 2;
                    // A newly created activity starts in the background state; the bundle branch
                    // below may flip this back to true.
                    ActivityTracker2.setForeground(tracker, false);
                    BaseBundle bundle = savedState;
                    int marker = 23;
                    if (bundle != null) {
                        ActivityTracker2 target = tracker;
                        // Bundle.getBoolean returns false when the key is absent, so a bundle
                        // saved without the key restores as not restored.
                        boolean wasRestored = bundle.getBoolean(ActivityTracker2.getStateKey());
                        next = ActivityTracker2.rotationB + 9;
                        ActivityTracker2.rotationA = next % 128;
                        int branch = next % 2 == 0 ? 63 : marker;
                        target.restored = wasRestored;
                        if (branch != 63) {
                            // A recreated activity that had already been reported is treated as in
                            // the foreground. Setting reported to true makes the next resume
                            // report it again with the tracked marker instead of skipping it.
                            if (ActivityTracker2.isRestored(tracker)) {
                                ActivityTracker2.setForeground(tracker, true);
                            }
                            ActivityTracker2.setReported(tracker, true);
                            return;
                        }
                        try {
                            throw null;
                        } catch (Throwable error) {
                            throw error;
                        }
                    }
                    ActivityTracker2 target = tracker;
                    next = ActivityTracker2.rotationB + 9;
                    ActivityTracker2.rotationA = next % 128;
                    int branch = next % 2 == 0 ? 63 : marker;
                    // With no saved state this is a fresh start, so the next resume takes the
                    // first-report path.
                    target.restored = false;
                    if (branch == 63) {
                        try {
                            throw null;
                        } catch (Throwable error) {
                            throw error;
                        }
                    }
                }
            }
        });
        int next = rotationB + 85;
        rotationA = next % 128;
        int parity = next % 2;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        ActivityTracker2 tracker = this;
        dispatch(new Task2() {
            @Override
            public final void execute() {
                if (ActivityTracker2.shouldHandle(tracker, activity)) {
                    ActivityTracker2.getListener(tracker).onActivityDestroyed(activity);
                    if (ActivityTracker2.isForeground(tracker) && ActivityTracker2.isRestored(tracker) && activity.isFinishing()) {
                        ActivityTracker2 target = tracker;
                        Activity finishing = activity;
                        int next = ActivityTracker2.rotationB + 87;
                        ActivityTracker2.rotationA = next % 128;
                        int parity = next % 2;
                        // flush runs for the finishing activity before restored is cleared, so a
                        // later instance of the class is reported as new.
                        target.flush(finishing);
                        target.restored = false;
                        next = ActivityTracker2.rotationA + 69;
                        ActivityTracker2.rotationB = next % 128;
                        parity = next % 2;
                    }
                }
            }
        });
        int next = rotationA + 89;
        rotationB = next % 128;
        int parity = next % 2;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        ActivityTracker2 tracker = this;
        dispatch(new Task2() {
            @Override
            public final void execute() {
                if (ActivityTracker2.shouldHandle(tracker, activity)) {
                    ActivityTracker2.getListener(tracker).onActivityPaused(activity);
                }
            }
        });
        int next = rotationA + 57;
        rotationB = next % 128;
        int parity = next % 2;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        ActivityTracker2 tracker = this;
        dispatch(new Task2() {
            @Override
            public final void execute() {
                if (ActivityTracker2.shouldHandle(tracker, activity)) {
                    ActivityTracker2.getListener(tracker).onActivityResumed(activity);
                    ActivityTracker2 target = tracker;
                    int next = ActivityTracker2.rotationA + 61;
                    ActivityTracker2.rotationB = next % 128;
                    int marker = next % 2 != 0 ? 0 : 1;
                    // A resumed activity is no longer saving state, so a later stop may flush it.
                    target.saveState = false;
                    if (marker != 1) {
                        try {
                            throw null;
                        } catch (Throwable error) {
                            throw error;
                        }
                    }
                    ActivityTracker2.setForeground(target, true);
                    report: {
                        if (ActivityTracker2.isRestored(tracker)) {
                            ActivityTracker2 current = tracker;
                            int rotation = ActivityTracker2.rotationB;
                            next = rotation + 47;
                            ActivityTracker2.rotationA = next % 128;
                            int parity = next % 2;
                            boolean wasReported = current.reported;
                            next = rotation + 69;
                            ActivityTracker2.rotationA = next % 128;
                            parity = next % 2;
                            // Restored but not marked reported means this session's report already
                            // happened, so the whole report step is skipped.
                            if (!wasReported) {
                                break report;
                            }
                        }
                        // A finishing activity is not reported, even on a first resume.
                        if (!activity.isFinishing()) {
                            ActivityTracker2 current = tracker;
                            Activity resumed = activity;
                            int rotation = ActivityTracker2.rotationB;
                            next = rotation + 61;
                            ActivityTracker2.rotationA = next % 128;
                            int parity = next % 2;
                            next = rotation + 83;
                            ActivityTracker2.rotationA = next % 128;
                            int flag = next % 2 == 0 ? 0 : 1;
                            // The instance id is the activity's identity hash in hex; for example,
                            // a hashCode of 255 gives "ff". Two instances of the same class
                            // therefore report different ids.
                            String instanceId = Integer.toHexString(resumed.hashCode());
                            if (flag != 1) {
                                try {
                                    int trap = 66 / 0;
                                } catch (Throwable error) {
                                    throw error;
                                }
                            }
                            next = ActivityTracker2.rotationA + 99;
                            ActivityTracker2.rotationB = next % 128;
                            parity = next % 2;
                            next = ActivityTracker2.rotationA + 15;
                            ActivityTracker2.rotationB = next % 128;
                            firstReport: {
                                if ((next % 2 != 0 ? 53 : 31) != 31) {
                                    boolean alreadyRestored = current.restored;
                                    int branch;
                                    try {
                                        int trap = 70 / 0;
                                        branch = !alreadyRestored ? 78 : 46;
                                    } catch (Throwable error) {
                                        throw error;
                                    }
                                    if (branch != 78) {
                                        break firstReport;
                                    }
                                } else if (current.restored) {
                                    break firstReport;
                                }
                                // restored is set before report is called, so a resume dispatched
                                // while this report runs sees the session as already reported.
                                current.restored = true;
                                current.report(new JSONObject(), instanceId, resumed);
                                break report;
                            }
                            // This path is for an already restored session, so the report carries
                            // the TRACKED marker to set it apart from a first report.
                            JSONObject object = new JSONObject();
                            tracked: {
                                try {
                                    // A JSONException here is logged and the object is still
                                    // reported, just without the marker.
                                    object.put(EventKeys.TRACKED, true);
                                } catch (JSONException e) {
                                    int tagLength = TextUtils.indexOf("", "", 0) + 17;
                                    int tagOffset = ViewConfiguration.getScrollDefaultDelay() >> 16;
                                    String tag = ActivityTracker2.decode((char) Gravity.getAbsoluteGravity(0, 0), tagLength, tagOffset).intern();
                                    StringBuilder builder = new StringBuilder();
                                    int messageLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 32;
                                    int messageOffset = View.resolveSizeAndState(0, 0, 0) + 48;
                                    AdQualityLogger.logError(tag,
                                            builder.append(ActivityTracker2.decode((char) View.resolveSizeAndState(0, 0, 0), messageLength, messageOffset)
                                            .intern()).append(e.getLocalizedMessage()).toString());
                                    break tracked;
                                }
                                next = ActivityTracker2.rotationA + 19;
                                ActivityTracker2.rotationB = next % 128;
                                parity = next % 2;
                            }
                            current.report(object, instanceId, resumed);
                            next = ActivityTracker2.rotationA + 97;
                            ActivityTracker2.rotationB = next % 128;
                            parity = next % 2;
                        }
                    }
                    // Runs after every handled resume, reported or not, so only the first resume
                    // after a bundle restore re-reports.
                    ActivityTracker2.setReported(tracker, false);
                }
            }
        });
        int next = rotationB + 73;
        rotationA = next % 128;
        int parity = next % 2;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        ActivityTracker2 tracker = this;
        dispatch(new Task2() {
            @Override
            public final void execute() {
                if (ActivityTracker2.shouldHandle(tracker, activity)) {
                    ActivityTracker2.getListener(tracker).onActivitySaveInstanceState(activity, outState);
                    BaseBundle bundle = outState;
                    if (bundle != null) {
                        // A null outState is tolerated; only the saveState flag is updated then.
                        bundle.putBoolean(ActivityTracker2.getStateKey(), ActivityTracker2.isRestored(tracker));
                    }
                    ActivityTracker2 target = tracker;
                    int next = ActivityTracker2.rotationA + 61;
                    ActivityTracker2.rotationB = next % 128;
                    int marker = next % 2 != 0 ? 0 : 1;
                    target.saveState = true;
                    if (marker != 1) {
                        try {
                            throw null;
                        } catch (Throwable error) {
                            throw error;
                        }
                    }
                }
            }
        });
        int next = rotationB + 5;
        rotationA = next % 128;
        if ((next % 2 == 0 ? 23 : 22) != 23) {
            return;
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        ActivityTracker2 tracker = this;
        dispatch(new Task2() {
            @Override
            public final void execute() {
                if (ActivityTracker2.shouldHandle(tracker, activity)) {
                    ActivityTracker2.getListener(tracker).onActivityStarted(activity);
                }
            }
        });
        int next = rotationB + 31;
        rotationA = next % 128;
        int parity = next % 2;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        ActivityTracker2 tracker = this;
        dispatch(new Task2() {
            @Override
            public final void execute() {
                if (ActivityTracker2.shouldHandle(tracker, activity)) {
                    ActivityTracker2.getListener(tracker).onActivityStopped(activity);
                    if (ActivityTracker2.isForeground(tracker)) {
                        ActivityTracker2 target = tracker;
                        int next = ActivityTracker2.rotationA + 27;
                        int low = ActivityTracker2.rotationB = next % 128;
                        int parity = next % 2;
                        boolean savingState = target.saveState;
                        next = low + 91;
                        ActivityTracker2.rotationA = next % 128;
                        if ((next % 2 == 0 ? 0 : 1) == 0) {
                            try {
                                throw null;
                            } catch (Throwable error) {
                                throw error;
                            }
                        }
                        if (!savingState && activity.isFinishing()) {
                            ActivityTracker2 finishingTracker = tracker;
                            Activity finishing = activity;
                            next = ActivityTracker2.rotationB + 87;
                            ActivityTracker2.rotationA = next % 128;
                            parity = next % 2;
                            // Same flush-then-clear order as the destroy path, so restored is
                            // false before any later instance resumes.
                            finishingTracker.flush(finishing);
                            finishingTracker.restored = false;
                            next = ActivityTracker2.rotationA + 69;
                            ActivityTracker2.rotationB = next % 128;
                            parity = next % 2;
                        }
                    }
                }
            }
        });
        int next = rotationB + 49;
        rotationA = next % 128;
        int parity = next % 2;
    }

    // Runs the task directly when the config allows it, otherwise posts it to the main thread
    public final void dispatch(Task2 task2) {
        int next = rotationA + 85;
        rotationB = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            // Runs through runOrPostMain only when the config's enabled flag is true. Otherwise
            // the task is always posted, so its flag reads happen when the main thread gets to it.
            if (TrackerConfig.isEnabled(config)) {
                next = rotationB + 123;
                rotationA = next % 128;
                int parity = next % 2;
                MainThreadRunner.runOrPostMain(task2);
                return;
            }
            MainThreadRunner.postToMain(task2);
            next = rotationA + 111;
            rotationB = next % 128;
            int parity = next % 2;
            return;
        }
        TrackerConfig.isEnabled(config);
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Replaces the listener used by later tasks; tasks already queued read the field when they
     * run, not when they were dispatched.
     */
    public final void setListener(ActivityLifecycleListener activityLifecycleListener) {
        int next = rotationB + 85;
        rotationA = next % 128;
        int flag = next % 2 == 0 ? 0 : 1;
        listener = activityLifecycleListener;
        if (flag != 1) {
            try {
                int trap = 35 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
    }

    @Override
    public final void onActivityStopping(Activity activity) {
        ActivityTracker2 tracker = this;
        dispatch(new Task2() {
            @Override
            public final void execute() {
                if (ActivityTracker2.shouldHandle(tracker, activity)) {
                    ActivityTracker2.getListener(tracker).onActivityStopping(activity);
                }
            }
        });
        int next = rotationB + 71;
        rotationA = next % 128;
        int parity = next % 2;
    }

    /**
     * Order matters. The pre-destroy dispatch carries a null activity, which shouldHandle rejects,
     * so the listener is never called even though setListener(null) runs before a posted task
     * would. The singleton then stops delivering callbacks.
     */
    public final void unregister() {
        int next = rotationA + 77;
        rotationB = next % 128;
        int parity = next % 2;
        onActivityPreDestroy(null);
        setListener(null);
        ActivityTracker.getInstance().unregister(this);
        next = rotationB + 57;
        rotationA = next % 128;
        parity = next % 2;
    }

    @Override
    public final void onActivityPreDestroy(Activity activity) {
        ActivityTracker2 tracker = this;
        dispatch(new Task2() {
            @Override
            public final void execute() {
                if (ActivityTracker2.shouldHandle(tracker, activity)) {
                    ActivityTracker2.getListener(tracker).onActivityPreDestroy(activity);
                }
            }
        });
        int next = rotationA + 85;
        rotationB = next % 128;
        if ((next % 2 == 0 ? 27 : 85) != 27) {
            try {
                int trap = 42 / 0;
                return;
            } catch (Throwable error) {
                throw error;
            }
        }
    }

    /**
     * Configuration read from JSON. It holds the target class name, url, timeout, cacheable and
     * enabled flags, and passes the remaining capture and tracking settings to the base config
     * through its setters. Every JSON key is decoded at runtime by decodeTea or decodeBlocks
     * before the lookup.
     */
    public final class TrackerConfig extends BaseTracker.BaseConfig {
        public static int rotationA;
        public static int rotationB = 1;
        /**
         * Round-key table for decodeBlocks. It is cloned on each call so the static copy is not
         * changed by swapKeys, and it must hold at least 18 entries because keys 16 and 17 are
         * read.
         */
        public static int[] keySchedule = {};
        /**
         * Read through isEnabled by dispatch to choose between running the task directly and
         * always posting it.
         */
        public boolean enabled = false;
        public String className;
        public String url;
        /**
         * Set to -1 when the key is missing, because optInt is given -1 as its default.
         */
        public int timeout;
        /**
         * Chooses exact class matching in isTrackedActivity when true and subclass matching when
         * false.
         */
        public boolean cacheable;

        public TrackerConfig(JSONObject object) {
            // optString returns an empty string for a missing key, so className is never null
            // here.
            String name = object.optString(decodeTea(ExpandableListView.getPackedPositionType(0L) + 14,
                    "").intern());
            int rotation = TrackerConfig.rotationA;
            int next = rotation + 55;
            TrackerConfig.rotationB = next % 128;
            int parity = next % 2;
            className = name;
            next = rotation + 7;
            TrackerConfig.rotationB = next % 128;
            parity = next % 2;
            String address = object.optString(decodeBlocks(new int[]{},
                    22 - Color.alpha(0)).intern());
            rotation = TrackerConfig.rotationB;
            next = rotation + 23;
            TrackerConfig.rotationA = next % 128;
            parity = next % 2;
            url = address;
            next = rotation + 53;
            TrackerConfig.rotationA = next % 128;
            parity = next % 2;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // The -1 default marks a timeout that was not configured; openTarget passes the value
            // through unchanged.
            int optTimeout = object.optInt(decodeTea(10 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                    "").intern(), -1);
            next = TrackerConfig.rotationB + 9;
            int low = TrackerConfig.rotationA = next % 128;
            parity = next % 2;
            timeout = optTimeout;
            next = low + 17;
            TrackerConfig.rotationB = next % 128;
            parity = next % 2;
            // optBoolean defaults to false, so a config without this key matches subclasses.
            boolean exactMatch = object.optBoolean(decodeBlocks(new int[]{},
                    16 - ImageFormat.getBitsPerPixel(0)).intern());
            rotation = TrackerConfig.rotationB;
            next = rotation + 1;
            TrackerConfig.rotationA = next % 128;
            parity = next % 2;
            cacheable = exactMatch;
            next = rotation + 81;
            TrackerConfig.rotationA = next % 128;
            parity = next % 2;
            boolean enabledValue = object.optBoolean(decodeTea(19 - (ViewConfiguration.getPressedStateDuration() >> 16),
                    "")
                    .intern());
            next = TrackerConfig.rotationB + 97;
            TrackerConfig.rotationA = next % 128;
            int marker = next % 2 != 0 ? 74 : 27;
            enabled = enabledValue;
            List list = null;
            if (marker != 74) {
                setIdentifier(object.optString(decodeBlocks(new int[]{},
                        TextUtils.indexOf("", '0', 0, 0) + 11).intern()));
                // A non-empty string is split on a decoded separator into a fixed-size list; an
                // empty or missing value sets the identifiers to null. String.split treats the
                // separator as a regular expression.
                setIdentifiers(!TextUtils.isEmpty(object.optString(decodeBlocks(new int[]{}, 8 - MotionEvent.axisFromString("")).intern()))
                        ? Arrays.asList(object.optString(decodeBlocks(new int[]{}, (ViewConfiguration.getJumpTapTimeout() >> 16) + 9).intern())
                        .split(decodeTea(TextUtils.indexOf("", "", 0, 0) + 1, "").intern())) : list);
                setExactMatch(object.optBoolean(decodeBlocks(new int[]{}, 14 - (ViewConfiguration.getEdgeSlop() >> 16)).intern()));
                // This is the only flag here given an explicit default: auto capture stays on
                // unless the key is present and false.
                setAutoCapture(object.optBoolean(decodeTea((ViewConfiguration.getEdgeSlop() >> 16) + 13,
                        "").intern(),
                        true));
                setCaptureHidden(object.optBoolean(decodeBlocks(new int[]{}, Color.blue(0) + 27).intern()));
                // Identification is enabled if the identifier string is non-empty or either of two
                // boolean keys is true.
                setIdentificationEnabled(!TextUtils.isEmpty(object.optString(decodeBlocks(new int[]{}, Gravity.getAbsoluteGravity(0, 0) + 10).intern()))
                        || object.optBoolean(decodeTea(TextUtils.getOffsetBefore("", 0) + 16,
                        "")
                        .intern()) || object.optBoolean(decodeBlocks(new int[]{},
                        18 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern()));
                long uptimeMillis = SystemClock.uptimeMillis();
                setTrackClicks(object.optBoolean(decodeTea(17 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        "")
                        .intern()));
                setTrackTouches(object.optBoolean(decodeTea(10 - Color.argb(0, 0, 0, 0),
                        "").intern()));
                setTrackScrolls(object.optBoolean(decodeBlocks(new int[]{},
                        18 - TextUtils.indexOf("", '0', 0)).intern()));
                setTrackVisibility(object.optBoolean(decodeBlocks(new int[]{}, Color.rgb(0, 0, 0) + 16777233).intern()));
                setTrackLayout(object.optBoolean(decodeTea(9 - View.combineMeasuredStates(0, 0),
                        "").intern()));
                // The rules come from a JSON array turned into a list by JsonUtils.
                setRules(JsonUtils.toList(object.optJSONArray(decodeBlocks(new int[]{}, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 13)
                        .intern())));
                return;
            }
            try {
                throw null;
            } catch (Throwable error) {
                throw error;
            }
        }

        /**
         * Static getter for the enabled flag, called by dispatch on the outer tracker's config.
         */
        public static boolean isEnabled(TrackerConfig trackerConfig) {
            int next = rotationA + 77;
            rotationB = next % 128;
            int marker = next % 2 == 0 ? 37 : 73;
            boolean value = trackerConfig.enabled;
            if (marker == 37) {
                try {
                    int trap = 72 / 0;
                } catch (Throwable error) {
                    throw error;
                }
            }
            return value;
        }

        // Decodes an obfuscated string encrypted with a 16-round block cipher
        public static String decodeBlocks(int[] data, int length) {
            // BlockCipher keeps position, left and right as shared statics, so the whole decode
            // holds BlockCipher.lock.
            synchronized (BlockCipher.lock) {
                char[] block = new char[4];
                // Each int in data yields two 16-bit chars, so the buffer is twice data.length;
                // the result is then cut to the requested length.
                char[] out = new char[data.length << 1];
                int[] keys = (int[]) keySchedule.clone();
                BlockCipher.position = 0;
                while (true) {
                    int index = BlockCipher.position;
                    if (index >= data.length) {
                        return new String(out, 0, length);
                    }
                    // Two ints are consumed per block, so data must have an even length. Each int
                    // is split into high and low halves and recombined into the left and right
                    // words.
                    int first = data[index];
                    char firstHigh = block[0] = (char) (first >> 16);
                    char firstLow = block[1] = (char) first;
                    index++;
                    int second = data[index];
                    char secondHigh = block[2] = (char) (second >> 16);
                    char secondLow = block[3] = (char) second;
                    BlockCipher.left = (firstHigh << 16) + firstLow;
                    BlockCipher.right = (secondHigh << 16) + secondLow;
                    // swapKeys runs on the local key copy before and after each block, so every
                    // block starts from the same key arrangement.
                    BlockCipher.swapKeys(keys);
                    // Sixteen rounds: left is XORed with that round's key, right is XORed with mix
                    // of the new left, and the halves are swapped.
                    for (int round = 0; round < 16; round++) {
                        BlockCipher.right = BlockCipher.mix(BlockCipher.left ^= keys[round]) ^ BlockCipher.right;
                        int temp = BlockCipher.left;
                        BlockCipher.left = BlockCipher.right;
                        BlockCipher.right = temp;
                    }
                    // Undoes the last round's swap, then whitens right with key 16 and left with
                    // key 17 to produce the output words.
                    int swapped = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = swapped;
                    BlockCipher.right = swapped ^ keys[16];
                    BlockCipher.left ^= keys[17];
                    int leftOut = BlockCipher.left;
                    // The unsigned shift keeps the high half correct when a word is negative; the
                    // char casts keep the low 16 bits.
                    block[0] = (char) (leftOut >>> 16);
                    block[1] = (char) leftOut;
                    int rightOut = BlockCipher.right;
                    block[2] = (char) (rightOut >>> 16);
                    block[3] = (char) rightOut;
                    BlockCipher.swapKeys(keys);
                    int position = BlockCipher.position;
                    int outIndex = position << 1;
                    out[outIndex] = block[0];
                    out[outIndex + 1] = block[1];
                    out[outIndex + 2] = block[2];
                    out[outIndex + 3] = block[3];
                    // Position counts ints, so it advances by 2 per block while the output index
                    // is position times 2. For example, position 2 writes out[4] through out[7].
                    BlockCipher.position = position + 2;
                }
            }
        }

        // Decodes an obfuscated string encrypted with a TEA-like cipher
        public static String decodeTea(int length, String data) {
            // The input is consumed two chars at a time, so it must have an even length; the
            // result is then cut to length chars.
            char[] chars = data.toCharArray();
            // TeaCipher.position is a shared static cursor, so the loop runs under TeaCipher.lock.
            synchronized (TeaCipher.lock) {
                char[] out = new char[chars.length];
                TeaCipher.position = 0;
                char[] pair = new char[2];
                while (true) {
                    int index = TeaCipher.position;
                    if (index >= chars.length) {
                        return new String(out, 0, length);
                    }
                    pair[0] = chars[index];
                    index++;
                    pair[1] = chars[index];
                    // sum starts at 58224 and drops by 40503 each round, ending at -589824 after
                    // 16 rounds. Only its low 16 bits matter, because every result is cast to
                    // char.
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        char right = pair[1];
                        char left = pair[0];
                        // Java evaluates + before ^. Right is reduced by (left + sum) XOR ((left
                        // << 4) + 23672) XOR ((left >>> 5) + 42807), then left is reduced using
                        // the new right, undoing additive rounds in reverse order.
                        char newRight = (char) (right - (left + sum ^ (left << 4) + 23672 ^ (left >>> 5) + 42807));
                        pair[1] = newRight;
                        pair[0] = (char) (left - ((newRight >>> 5) + 23101 ^ (newRight + sum ^ (newRight << 4) + 33247)));
                        sum -= 40503;
                    }
                    int position = TeaCipher.position;
                    out[position] = pair[0];
                    out[position + 1] = pair[1];
                    // Each pair fills two output slots, so the cursor advances by 2 until the
                    // whole input has been processed.
                    TeaCipher.position = position + 2;
                }
            }
        }
    }
}

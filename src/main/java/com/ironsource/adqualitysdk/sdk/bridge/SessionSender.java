/*
 * Owns one reporting session. The constructor opens an AsyncStore, increments a stored session
 * count, loads or creates a persistent user id, builds the EventGenerator and EventDispatcher,
 * starts a HandlerThread, and registers storage, activity and config listeners plus a default
 * uncaught-exception handler. Events enter through sendEvent and dispatchEvent, are checked
 * against the config's blocked list, and go to EventGenerator, whose EventGenerationListener
 * stores them. setActive asks the dispatcher for a count, ScheduleCallback posts a StartTask, and
 * StartTask calls flushIfReady, which sends a batch only when enabled, identified and not paused.
 * The enabled, paused and listener state is guarded by the instance monitor.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionSender {
    /**
     * Together with step, a static counter shared by all instances. Every update has the form
     * (value + constant) % 128, so both stay in 0..127, and they are written without
     * synchronization.
     */
    public static int sequence;
    public static int step = 1;
    /**
     * Byte table that decodeWithKey reads backwards from a computed start index.
     */
    public static byte[] encodedData = {};
    /**
     * True while a batch is being sent. flushIfReady sets it before sendBatch, and resume clears
     * it; StartTask calls resume when a flush throws.
     */
    public boolean paused;
    /**
     * Appended by addEventListener and copied under the monitor by EventGenerationListener before
     * it notifies.
     */
    public ArrayList<EventListener2> listeners = new ArrayList<EventListener2>();
    public ArrayList<AsyncStore.Listener> dataListeners = new ArrayList<AsyncStore.Listener>();
    /**
     * Field initializers run before the constructor body, so this captures the handler that was
     * installed before this session replaces it; the crash handler forwards to it.
     */
    public Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    public LabelBuilder provider;
    public Context context;
    public EventDispatcher dispatcher;
    public EventGenerator eventSender;
    public StorageHelper storage;
    /**
     * Stays false until enable; while false, flushIfReady sends nothing. reset sets it back to
     * false.
     */
    public boolean enabled;
    /**
     * Bound to the looper of the HandlerThread created in the constructor; ScheduleCallback posts
     * StartTask here.
     */
    public Handler handler;
    public SessionCallbacks.TimingReporter eventConfig;
    /**
     * Set to the inverse of the constructor's disable argument, and to true by shutdown.
     */
    public boolean disabled;
    public String sessionId;
    public SessionCallbacks.ManagerDisableListener storageListener;
    public ActivityResumeDetector timer;

    public SessionSender(Context context, SessionInfo sessionInfo, LabelBuilder labelBuilder, boolean disable, String sessionId) {
        SessionSender sessionSender = this;
        // Reports the crash, shuts the session down and hands over to the previous handler.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            public static int sequence;
            public static int step = 1;
            public static char[] table = {};

            @Override
            public final void uncaughtException(Thread thread, Throwable ex) {
                int entryStep = step + 61;
                sequence = entryStep % 128;
                int entryParity = entryStep % 2;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                String tag = decryptString("",
                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 126).intern();
                String message = decryptString("",
                        126 - TextUtils.lastIndexOf("", '0')).intern();
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ErrorReporter.reportCrash(tag, message,
                        decryptString("",
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 127).intern(), ex);
                // The session is shut down first, which sends its final event and clears its
                // handler, and only then is the previous handler given the same thread and
                // throwable.
                sessionSender.shutdown();
                SessionSender owner = sessionSender;
                int handlerStep = SessionSender.step + 75;
                int handlerSequence = SessionSender.sequence = handlerStep % 128;
                int handlerParity = handlerStep % 2;
                Thread.UncaughtExceptionHandler previous = owner.defaultHandler;
                int forwardStep = handlerSequence + 81;
                SessionSender.step = forwardStep % 128;
                int forwardParity = forwardStep % 2;
                previous.uncaughtException(thread, ex);
                int exitStep = sequence + 121;
                step = exitStep % 128;
                int exitParity = exitStep % 2;
            }

            // Decodes a string constant through the character table.
            public static String decryptString(String str, int offset) {
                byte[] bytes;
                try {
                    bytes = str.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
                String result;
                // ByteDecodeState's position and length are shared static fields, so the lock
                // keeps concurrent decodes from overwriting each other's progress.
                synchronized (ByteDecodeState.lock) {
                    char[] chars = table;
                    char[] decoded = new char[ByteDecodeState.length = bytes.length];
                    ByteDecodeState.position = 0;
                    while (ByteDecodeState.position < ByteDecodeState.length) {
                        int index = ByteDecodeState.position;
                        int last = ByteDecodeState.length - 1;
                        int position = ByteDecodeState.position;
                        // Output is filled front to back from the bytes back to front: output
                        // index i uses byte length-1-i, shifted by offset as a table index, and
                        // the table value minus 284 is the character.
                        decoded[index] = (char) (chars[bytes[last - position] + offset] - 284);
                        ByteDecodeState.position = position + 1;
                    }
                    result = new String(decoded);
                }
                return result;
            }
        });
        this.provider = labelBuilder;
        this.context = context;
        new DeviceInfo(context);
        float maxVolume = AudioTrack.getMaxVolume();
        String storeName = decodeString(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1,
                "")
                .intern();
        int zero = 0;
        int storeKeyLength = -46 - TextUtils.indexOf("", '0', 0, 0);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        byte storeKeyByte = (byte) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
        short storeKeyShift = (short) View.resolveSize(0, 0);
        String storeKey = decodeWithKey(storeKeyLength, (ViewConfiguration.getDoubleTapTimeout() >> 16) - 963344625, storeKeyShift, storeKeyByte,
                -1888043669 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern();
        // This store also holds the session count and the user id read below.
        AsyncStore asyncStore = new AsyncStore(context, storeName, storeKey);
        int prefixLength = -61 - View.resolveSize(0, 0);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        byte prefixKeyByte = (byte) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        short prefixShift = (short) (-1 - TextUtils.lastIndexOf("", '0', 0));
        String prefixKey = decodeWithKey(prefixLength, -963344668 - TextUtils.getOffsetBefore("", 0), prefixShift, prefixKeyByte,
                -1888043647 - TextUtils.indexOf("", '0')).intern();
        int suffixLength = View.MeasureSpec.getSize(0) - 63;
        byte suffixKeyByte = (byte) (AndroidCharacter.getMirror('0') - 48);
        short suffixShift = (short) TextUtils.getOffsetBefore("", 0);
        String suffixKey = decodeWithKey(suffixLength, Color.red(0) - 963344639, suffixShift, suffixKeyByte, KeyEvent.getDeadChar(0, 0) - 1888043639).intern();
        dispatcher = new EventDispatcher(prefixKey, suffixKey, asyncStore);
        int storeStep = sequence + 17;
        SessionSender.step = storeStep % 128;
        int storeParity = storeStep % 2;
        // The stored count is parsed and incremented, while an empty or missing value starts at 1;
        // for example, a stored 4 becomes 5. The result is written back and passed to
        // EventGenerator and TimingReporter. Integer.parseInt throws NumberFormatException on
        // non-numeric text, and that exception leaves the constructor.
        String storedCount = asyncStore.get(decodeString(1 - KeyEvent.getDeadChar(0, 0),
                "").intern());
        int sessionCount;
        if ((!TextUtils.isEmpty(storedCount) ? 53 : 5) != 5) {
            int countStep = sequence + 51;
            SessionSender.step = countStep % 128;
            int countParity = countStep % 2;
            sessionCount = Integer.parseInt(storedCount) + 1;
            int parsedStep = sequence + 101;
            SessionSender.step = parsedStep % 128;
            int parsedParity = parsedStep % 2;
        } else {
            sessionCount = 1;
        }
        asyncStore.put(decodeString(1 - View.MeasureSpec.makeMeasureSpec(0, 0),
                "").intern(),
                String.valueOf(sessionCount));
        String userId = getOrCreateId(asyncStore);
        this.eventSender = new EventGenerator(context, sessionInfo, sessionCount, userId);
        storage = new StorageHelper(context);
        enabled = false;
        String threadName = decodeString((ViewConfiguration.getScrollBarSize() >> 8) + 1,
                "")
                .intern();
        // The thread must be started before getLooper, which waits until the thread's looper
        // exists.
        HandlerThread thread = new HandlerThread(threadName);
        thread.start();
        Looper looper = thread.getLooper();
        handler = new Handler(looper);
        eventConfig = new SessionCallbacks.TimingReporter(sessionCount);
        disabled = !disable;
        this.sessionId = sessionId;
        // This call needs dispatcher and handler already set, because setActive uses the
        // dispatcher and ScheduleCallback posts to the handler; that is why it comes after the
        // HandlerThread setup.
        setActive(true);
        storageListener = new SessionCallbacks.ManagerDisableListener(this);
        // The same listener object is removed again in stop.
        storage.getManager().addListener(storageListener);
        SessionCallbacks.ActivityEventReporter activityEventReporter = new SessionCallbacks.ActivityEventReporter(this);
        timer = new ActivityResumeDetector(activityEventReporter);
        ActivityTracker.getInstance().addListener(new SessionCallbacks.ActivityLifecycleListener(this));
        ConfigHolder.getInstance().addListener(new SessionCallbacks.ManagerResumeListener(this));
        ActivityTracker.getInstance().addStateListener(new SessionCallbacks.ActivityStateListener(this));
        int exitStep = SessionSender.step + 109;
        sequence = exitStep % 128;
        if ((exitStep % 2 == 0 ? 1 : zero) == 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Sends the pending events when the session is enabled, has an id and is not already sending.
    public static void flushIfReady(SessionSender sessionSender) {
        int entryStep = sequence + 57;
        SessionSender.step = entryStep % 128;
        int entryParity = entryStep % 2;
        int exitStep;
        // The inner synchronized blocks lock the same object again, which Java allows reentrantly.
        // Reading paused and calling setPaused(true) therefore happen under one hold of the lock,
        // so two concurrent flushes cannot both start a batch.
        synchronized (sessionSender) {
            int one;
            int current;
            boolean isEnabled;
            synchronized (sessionSender) {
                int stepValue = SessionSender.step;
                one = 1;
                int checkStep = stepValue + 1;
                current = checkStep % 128;
                sequence = current;
                if ((checkStep % 2 != 0 ? 1 : 0) != 0) {
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                isEnabled = sessionSender.enabled;
            }
            if (isEnabled) {
                current += 19;
                SessionSender.step = current % 128;
                if (current % 2 == 0) {
                    TextUtils.isEmpty(sessionSender.eventSender.getInfo().getId());
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // Sending also waits until EventGenerator's info has a non-empty id.
                if ((!TextUtils.isEmpty(sessionSender.eventSender.getInfo().getId()) ? 68 : 2) != 2) {
                    boolean isPaused;
                    synchronized (sessionSender) {
                        int pausedStep = SessionSender.step + 83;
                        int pausedSequence = sequence = pausedStep % 128;
                        int pausedParity = pausedStep % 2;
                        isPaused = sessionSender.paused;
                        int afterStep = pausedSequence + 115;
                        SessionSender.step = afterStep % 128;
                        if ((afterStep % 2 == 0 ? 95 : 10) != 10) {
                            try {
                                throw null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                    }
                    if (!isPaused) {
                        // paused is set before sendBatch so that a StartTask firing during the
                        // send finds it set and returns.
                        sessionSender.setPaused(true);
                        String tag = decodeString((ViewConfiguration.getScrollBarSize() >> 8) + 1,
                                "")
                                .intern();
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        EventLogger.logDebugSourcedPlain(tag,
                                decodeString(1 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                "")
                                .intern());
                        // The current config threshold is passed to sendBatch, and the
                        // PendingSendCallback receives this session.
                        sessionSender.dispatcher.sendBatch(sessionSender.getProvider().getThreshold(), new PendingSendCallback(sessionSender));
                    }
                }
            }
            int finalStep = sequence + 21;
            exitStep = finalStep % 128;
            SessionSender.step = exitStep;
            if ((finalStep % 2 == 0 ? 0 : one) == 0) {
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        exitStep += 23;
        sequence = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    /**
     * Delegates to ConfigHolder.isAllowed with the record's name and this session's id.
     */
    public static boolean isEventAllowed(SessionSender sessionSender, CachedRecord record) {
        int entryStep = SessionSender.step + 39;
        sequence = entryStep % 128;
        int entryParity = entryStep % 2;
        int checkStep = SessionSender.step + 29;
        sequence = checkStep % 128;
        if ((checkStep % 2 != 0 ? 18 : 16) == 16) {
            boolean allowed = ConfigHolder.getInstance().isAllowed(record.getName(), sessionSender.sessionId);
            int stepValue = SessionSender.step;
            int nextStep = stepValue + 117;
            sequence = nextStep % 128;
            int nextParity = nextStep % 2;
            int zero = 0;
            if ((nextParity != 0 ? 1 : 0) != 1) {
                stepValue += 19;
                sequence = stepValue % 128;
                if ((stepValue % 2 != 0 ? 1 : zero) != 1) {
                    return allowed;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        ConfigHolder.getInstance().isAllowed(record.getName(), sessionSender.sessionId);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static EventDispatcher getDispatcher(SessionSender sessionSender) {
        int entryStep = step + 115;
        sequence = entryStep % 128;
        int marker = entryStep % 2 != 0 ? 41 : 61;
        EventDispatcher dispatcher = sessionSender.dispatcher;
        if (marker == 41) {
            try {
                int trap = 75 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return dispatcher;
    }

    /**
     * Clears paused through the synchronized setPaused, so a later flushIfReady can start a new
     * batch.
     */
    public static void resume(SessionSender sessionSender) {
        int entryStep = sequence + 79;
        step = entryStep % 128;
        int entryParity = entryStep % 2;
        sessionSender.setPaused(false);
        int exitStep = step + 37;
        sequence = exitStep % 128;
        if ((exitStep % 2 != 0 ? 12 : 22) != 22) {
            try {
                int trap = 62 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns the stored id. If the stored value is missing or empty, a random UUID is stored and
     * returned instead, so the first call creates the id and later calls on the same store read it
     * back.
     */
    public static String getOrCreateId(AsyncStore asyncStore) {
        int entryStep = sequence + 81;
        SessionSender.step = entryStep % 128;
        int entryParity = entryStep % 2;
        String id = asyncStore.get(decodeString(1 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                "")
                .intern());
        if ((TextUtils.isEmpty(id) ? 75 : 31) != 31) {
            id = UUID.randomUUID().toString();
            asyncStore.put(decodeString(1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                    "")
                    .intern(), id);
            int exitStep = sequence + 63;
            SessionSender.step = exitStep % 128;
            int exitParity = exitStep % 2;
        }
        return id;
    }

    // Decodes a string constant by unshuffling it with the fixed key.
    public static String decodeString(int offset, String str) {
        char[] chars = str.toCharArray();
        synchronized (ShuffleUtils.sLock) {
            char[] shuffled = ShuffleUtils.shuffleChars(-8936377668552320661L, chars, offset);
            // The first four characters of the unshuffled array act as XOR keys for the rest
            // (index % 4) and are left out of the result; for example, 10 unshuffled characters
            // give a 6-character string.
            ShuffleUtils.sShuffleLength = 4;
            while (true) {
                int position = ShuffleUtils.sShuffleLength;
                if (position >= shuffled.length) {
                    return new String(shuffled, 4, shuffled.length - 4);
                }
                position -= 4;
                ShuffleUtils.sShuffleIndex = position;
                int current = ShuffleUtils.sShuffleLength;
                // Each character from index 4 onward is XORed with its header character and with
                // (index - 4) times the key, then narrowed back to char.
                shuffled[current] = (char) (int) (shuffled[current] ^ shuffled[current % 4] ^ ShuffleUtils.sShuffleIndex * -8936377668552320661L);
                ShuffleUtils.sShuffleLength++;
            }
        }
    }

    /**
     * Reruns setActive with false, so ScheduleCallback uses the configured delay unless the
     * threshold is already reached.
     */
    public static void deactivate(SessionSender sessionSender) {
        int entryStep = step + 33;
        sequence = entryStep % 128;
        int entryParity = entryStep % 2;
        sessionSender.setActive(false);
        int exitStep = step + 115;
        sequence = exitStep % 128;
        if ((exitStep % 2 != 0 ? 78 : 26) == 26) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes a string constant from the shared byte table.
    public static String decodeWithKey(int length, int start, short shift, byte key, int offset) {
        String result;
        synchronized (SharedState3.lock) {
            StringBuilder builder = new StringBuilder();
            // A length of -70 makes count -1, and the count is then read from the table entry at
            // offset + 1888043669 plus 69. A count of zero or less yields an empty string.
            int count = length + 69;
            int zero = 0;
            int usesTable;
            if (count == -1) {
                usesTable = 1;
            } else {
                usesTable = 0;
            }
            if (usesTable != 0) {
                count = (byte) (encodedData[offset + 1888043669] + 69);
            }
            if (count > 0) {
                SharedState3.bitsB = offset + count - 2 + 1888043669 + (usesTable != 0 ? 1 : zero);
                SharedState3.flagByte = key;
                // The first character is start + 963344740. Each later character adds
                // ((byte)(table byte + shift) ^ key) to the previous character, reading the table
                // from bitsB downwards.
                builder.append(SharedState3.flagChar = (char) (start + 963344740));
                SharedState3.keyChar = SharedState3.flagChar;
                SharedState3.bitsA = 1;
                while (SharedState3.bitsA < count) {
                    byte value = encodedData[SharedState3.bitsB--];
                    builder.append(SharedState3.flagChar = (char) (SharedState3.keyChar + ((byte) (value + shift) ^ SharedState3.flagByte)));
                    SharedState3.keyChar = SharedState3.flagChar;
                    SharedState3.bitsA++;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    /**
     * Static accessor for the session's TimingReporter, which EventGenerationListener calls for
     * every generated event.
     */
    public static SessionCallbacks.TimingReporter getEventConfig(SessionSender sessionSender) {
        int entryStep = step + 63;
        int current = sequence = entryStep % 128;
        int entryParity = entryStep % 2;
        SessionCallbacks.TimingReporter eventConfig = sessionSender.eventConfig;
        int exitStep = current + 123;
        step = exitStep % 128;
        if ((exitStep % 2 == 0 ? 64 : 34) != 64) {
            return eventConfig;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Builds an event object from name, type and value, adds details only when it is non-empty,
     * and merges extra in last. A JSONException is logged, and the partly filled object is still
     * returned.
     */
    public static JSONObject buildEventJson(String name, String type, String value, String details, JSONObject extra) {
        JSONObject json = new JSONObject();
        done: {
            JSONException error;
            failed: {
                int detailsEmpty;
                try {
                    json.put(decodeString(1 - (ViewConfiguration.getLongPressTimeout() >> 16),
                            "").intern(), name);
                    int typeLength = -64 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    byte typeKey = (byte) (-1 - TextUtils.indexOf("", '0', 0, 0));
                    short typeShift = (short) ExpandableListView.getPackedPositionType(0L);
                    json.put(decodeWithKey(typeLength, (ViewConfiguration.getJumpTapTimeout() >> 16) - 963344639, typeShift, typeKey,
                            (ViewConfiguration.getLongPressTimeout() >> 16) - 1888043587).intern(), type);
                    json.put(decodeString(KeyEvent.getDeadChar(0, 0) + 1,
                            "").intern(), value);
                    // details is skipped when it is null or empty (TextUtils.isEmpty), so no key
                    // is written for it.
                    detailsEmpty = !TextUtils.isEmpty(details) ? 0 : 1;
                } catch (JSONException e) {
                    error = e;
                    break failed;
                }
                if (detailsEmpty == 0) {
                    int detailsStep = SessionSender.step + 7;
                    sequence = detailsStep % 128;
                    int detailsParity = detailsStep % 2;
                    try {
                        int detailsLength = (KeyEvent.getMaxKeyCode() >> 16) - 64;
                        byte detailsKey = (byte) Color.blue(0);
                        short detailsShift = (short) View.MeasureSpec.getMode(0);
                        json.put(decodeWithKey(detailsLength, android.os.Process.getGidForName("") - 963344638, detailsShift, detailsKey,
                                ExpandableListView.getPackedPositionType(0L) - 1888043583).intern(), details);
                    } catch (JSONException e) {
                        error = e;
                        break failed;
                    }
                    int putStep = sequence + 27;
                    SessionSender.step = putStep % 128;
                    int putParity = putStep % 2;
                }
                // A null extra skips the merge and goes straight to the return.
                if ((extra != null ? 75 : 39) != 75) {
                    break done;
                }
                try {
                    if (false) {
                        throw (JSONException) null;
                    }
                    JsonUtils.mergeOverwrite(json, extra);
                    break done;
                } catch (JSONException e) {
                    error = e;
                }
            }
            // This logging path is reached only from a JSONException caught above.
            String tag = decodeString(TextUtils.indexOf("", "", 0) + 1,
                    "").intern();
            int errorLength = -43 - (ViewConfiguration.getScrollBarSize() >> 8);
            byte errorKey = (byte) Color.argb(0, 0, 0, 0);
            short errorShift = (short) TextUtils.getTrimmedLength("");
            EventLogger.logErrorDefault(tag,
                    decodeWithKey(errorLength, TextUtils.indexOf("", '0', 0, 0) - 963344670, errorShift, errorKey, -1888043579 - View.resolveSize(0, 0))
                    .intern(), error);
        }
        int exitStep = sequence + 83;
        SessionSender.step = exitStep % 128;
        if (exitStep % 2 != 0) {
            return json;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads the config from the ConfigHolder singleton on each call rather than caching it, so
     * callers always see the current config.
     */
    public final synchronized SessionConfig getProvider() {
        int entryStep = step + 19;
        sequence = entryStep % 128;
        int entryParity = entryStep % 2;
        SessionConfig config = ConfigHolder.getInstance().getConfig();
        int exitStep = step + 7;
        sequence = exitStep % 128;
        int exitParity = exitStep % 2;
        return config;
    }

    /**
     * Unregisters the storage listener when one was registered, then stops the activity timer and
     * clears the timer field.
     */
    public final void stop() {
        int entryStep = step + 125;
        int current = entryStep % 128;
        sequence = current;
        int entryParity = entryStep % 2;
        if ((storageListener != null ? 0 : 1) == 0) {
            current += 53;
            step = current % 128;
            if ((current % 2 == 0 ? 32 : 20) != 20) {
                storage.getManager().removeListener(storageListener);
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            storage.getManager().removeListener(storageListener);
        }
        timer.stop();
        timer = null;
    }

    public final synchronized void setPaused(boolean paused) {
        int stepValue = SessionSender.step;
        int entryStep = stepValue + 109;
        sequence = entryStep % 128;
        if ((entryStep % 2 != 0 ? 15 : 59) != 15) {
            this.paused = paused;
        } else {
            this.paused = paused;
            try {
                int trap = 39 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        stepValue += 23;
        sequence = stepValue % 128;
        if ((stepValue % 2 != 0 ? 90 : 51) != 90) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The active flag rides on the ScheduleCallback that receives the dispatcher's event count.
     * True asks for an immediate StartTask; false uses the threshold and delay rule.
     */
    public final synchronized void setActive(boolean active) {
        dispatcher.countEvents(new ScheduleCallback(this, active));
        int exitStep = sequence + 41;
        step = exitStep % 128;
        if ((exitStep % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final synchronized void enable() {
        int entryStep = sequence + 41;
        step = entryStep % 128;
        int entryParity = entryStep % 2;
        // enabled is set before setActive(true), so the StartTask that is posted with no delay
        // finds the enabled check in flushIfReady already passing.
        enabled = true;
        setActive(true);
        int exitStep = sequence + 63;
        step = exitStep % 128;
        if ((exitStep % 2 == 0 ? 57 : 42) == 42) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Sends a fixed-named event with empty data through sendEvent.
     */
    public final void sendEmptyEvent() {
        int length = -56 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        byte key = (byte) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
        short shift = (short) (ViewConfiguration.getLongPressTimeout() >> 16);
        sendEvent(decodeWithKey(length, (KeyEvent.getMaxKeyCode() >> 16) - 963344624, shift, key,
                -1888043624 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(), new JSONObject());
        int exitStep = SessionSender.step + 17;
        sequence = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    /**
     * Entry point for events without extra fields; extra is passed as null.
     */
    public final void sendEvent(String name, JSONObject data) {
        int entryStep = SessionSender.step + 25;
        sequence = entryStep % 128;
        int entryParity = entryStep % 2;
        dispatchEvent(name, data, null);
        int exitStep = sequence + 71;
        SessionSender.step = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    /**
     * Sends a fixed-named event with empty data; shutdown also uses it.
     */
    public final void sendStartEvent() {
        int length = -58 - (ViewConfiguration.getTouchSlop() >> 8);
        byte key = (byte) View.MeasureSpec.getSize(0);
        short shift = (short) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        float complexToFloat = TypedValue.complexToFloat(0);
        sendEvent(decodeWithKey(length, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 963344624, shift, key,
                -1888043635 - TextUtils.lastIndexOf("", '0')).intern(), new JSONObject());
        int exitStep = SessionSender.step + 9;
        sequence = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    /**
     * Opens a separate AsyncStore with its own decoded name and key, so getOrCreateId can create
     * and store a new id there if it has none yet.
     */
    public final String getUserId() {
        Context context = this.context;
        String storeName = decodeString(TextUtils.indexOf("", "", 0) + 1,
                "")
                .intern();
        int length = -45 - Color.green(0);
        byte key = (byte) TextUtils.getTrimmedLength("");
        short shift = (short) (ViewConfiguration.getScrollBarSize() >> 8);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        float pointLength = PointF.length(0.0F, 0.0F);
        String storeKey = decodeWithKey(length, -963344624 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), shift, key,
                -1888043669 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)).intern();
        String userId = getOrCreateId(new AsyncStore(context, storeName, storeKey));
        int exitStep = sequence + 21;
        SessionSender.step = exitStep % 128;
        if ((exitStep % 2 == 0 ? 79 : 73) == 73) {
            return userId;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Appends under the instance monitor, the same lock the other listener code uses.
     */
    public final synchronized void addDataListener(AsyncStore.Listener listener) {
        int entryStep = step + 97;
        sequence = entryStep % 128;
        int entryParity = entryStep % 2;
        dataListeners.add(listener);
        int exitStep = step + 1;
        sequence = exitStep % 128;
        if ((exitStep % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int trap = 83 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Logs the event, drops it when its name is on the config's blocked list, and otherwise hands
     * it to EventGenerator with a new EventGenerationListener. Any Exception along the way is
     * reported and not rethrown.
     */
    public final void dispatchEvent(String name, JSONObject data, JSONObject extra) {
        String tag = decodeString((ViewConfiguration.getTapTimeout() >> 16) + 1,
                "").intern();
        StringBuilder builder = new StringBuilder();
        int prefixLength = TextUtils.getTrimmedLength("") - 47;
        byte prefixKey = (byte) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        short prefixShift = (short) (-1 - TextUtils.indexOf("", '0', 0, 0));
        StringBuilder message = builder.append(decodeWithKey(prefixLength, -963344656 - (android.os.Process.myTid() >> 22), prefixShift, prefixKey,
                ExpandableListView.getPackedPositionType(0L) - 1888043554).intern()).append(name);
        int suffixLength = (byte) KeyEvent.getModifierMetaStateMask() - 51;
        byte suffixKey = (byte) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
        short suffixShift = (short) (ViewConfiguration.getJumpTapTimeout() >> 16);
        EventLogger.logDebugSourced(tag,
                message.append(decodeWithKey(suffixLength, -963344708 - (ViewConfiguration.getFadingEdgeLength() >> 16), suffixShift, suffixKey,
                TextUtils.indexOf("", "", 0) - 1888043533).intern()).toString(), data);
        try {
            // A blocked name is logged and the method returns before EventGenerator sees it, so no
            // record, listener notification or rescheduling follows.
            if (getProvider().getBlockedEvents().contains(name)) {
                String blockedTag = decodeString((KeyEvent.getMaxKeyCode() >> 16) + 1,
                        "").intern();
                StringBuilder blockedMessage = new StringBuilder();
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int blockedLength = -41 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                byte blockedKey = (byte) TextUtils.getCapsMode("", 0, 0);
                short blockedShift = (short) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                int blockedStart = -963344662 - View.getDefaultSize(0, 0);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                EventLogger.logDebugSourcedPlain(blockedTag,
                        blockedMessage.append(decodeWithKey(blockedLength, blockedStart, blockedShift, blockedKey,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1888043518).intern())
                        .append(name)
                        .append(decodeString(KeyEvent.keyCodeFromString("") + 1,
                        "")
                        .intern()).toString());
                return;
            }
            EventLogger.logDebugSourcedPlain(decodeString(1 - ExpandableListView.getPackedPositionGroup(0L),
                    "").intern(),
                    new StringBuilder()
                    .append(decodeString((ViewConfiguration.getScrollDefaultDelay() >> 16) + 1,
                    "")
                    .intern()).append(name).toString());
            // The storage manager's ready state is read at the moment of posting and passed with
            // the event.
            this.eventSender.postEvent(name, data, extra, storage.getManager().isReady(), new EventGenerationListener(this));
        } catch (Exception e) {
            String errorTag = decodeString(ExpandableListView.getPackedPositionGroup(0L) + 1,
                    "").intern();
            int errorLength = Drawable.resolveOpacity(0, 0) - 51;
            byte errorKey = (byte) ExpandableListView.getPackedPositionGroup(0L);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            short errorShift = (short) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
            ErrorReporter.reportError(errorTag,
                    decodeWithKey(errorLength, (ViewConfiguration.getWindowTouchSlop() >> 8) - 963344671, errorShift, errorKey,
                    TextUtils.getOffsetAfter("", 0) - 1888043489).intern(), e, false, false, true);
            return;
        }
        int exitStep = SessionSender.step + 33;
        sequence = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    /**
     * Marks the session disabled, sends a final event, drops all pending work on the handler and
     * reschedules with active true. An exception is reported through ErrorReporter and not
     * rethrown.
     */
    public final void shutdown() {
        try {
            disabled = true;
            sendStartEvent();
            synchronized (this) {
                Handler handler = this.handler;
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                // Because the handler was just cleared, the ScheduleCallback from this call leaves
                // a single zero-delay StartTask.
                setActive(true);
            }
            return;
        } catch (Exception e) {
            String tag = decodeString(1 - TextUtils.indexOf("", ""),
                    "").intern();
            int length = Drawable.resolveOpacity(0, 0) - 43;
            byte key = (byte) (ViewConfiguration.getLongPressTimeout() >> 16);
            short shift = (short) View.MeasureSpec.makeMeasureSpec(0, 0);
            int start = -963344671 - TextUtils.getCapsMode("", 0, 0);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            ErrorReporter.report(tag,
                    decodeWithKey(length, start, shift, key, -1888043611 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))
                    .intern(), e, false);
            return;
        }
    }

    /**
     * Stops sending and clears pending handler work, then releases storage and runs stop. Both
     * parity branches do the same work.
     */
    public final synchronized void reset() {
        int entryStep = step + 125;
        sequence = entryStep % 128;
        int entryParity = entryStep % 2;
        int zero = 0;
        if (entryParity != 0) {
            enabled = false;
            if ((handler != null ? 93 : 62) != 62) {
                handler.removeCallbacksAndMessages(null);
            }
        } else {
            enabled = false;
            if ((handler == null ? 1 : zero) != 1) {
                handler.removeCallbacksAndMessages(null);
            }
        }
        storage.release();
        stop();
        int exitStep = step + 47;
        sequence = exitStep % 128;
        if (exitStep % 2 == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Listeners added here are copied by EventGenerationListener for each stored event.
     */
    public final synchronized void addEventListener(EventListener2 eventListener) {
        int entryStep = step + 85;
        sequence = entryStep % 128;
        int entryParity = entryStep % 2;
        listeners.add(eventListener);
        int exitStep = step + 43;
        sequence = exitStep % 128;
        int exitParity = exitStep % 2;
    }
}

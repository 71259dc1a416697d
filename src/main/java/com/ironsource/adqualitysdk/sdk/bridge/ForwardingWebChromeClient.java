/*
 * Routes WebView chrome callbacks to two wrapped WebChromeClient instances and keeps failures in
 * the first from reaching the WebView. Each override first calls primaryClient inside a try block
 * that catches any Throwable and hands it to ErrorReporter.report. It then reads fallbackClient
 * once and returns that client's result, or runs the inherited WebChromeClient behaviour when the
 * field is null, so the value the WebView acts on never comes from the primary. The report tag and
 * message are built by decodeString from a static character table and key that the static
 * initializer fills before any method can run. invokeCommand hands either client back by command
 * name, and the AdStateMap.StateCallback methods are left abstract for subclasses.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Message;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.nio.ByteBuffer;
import java.util.List;

import org.json.JSONObject;

/**
 * Passes every callback to the primary client first, reporting its failures, and then to the
 * fallback client, or to the default behaviour when there is none.
 */
public abstract class ForwardingWebChromeClient extends WebChromeClient implements AdStateMap.StateCallback, CommandHandler {
    /**
     * Shared static counters that the methods below update by adding a constant and reducing
     * modulo 128, so both always stay between 0 and 127; several methods branch on the parity of
     * the new value.
     */
    public static int callCounter;
    public static int stateIndex = 1;
    /**
     * Character table that decodeString reads; it holds 1051 characters, so any offset plus length
     * passed to decodeString must stay within that size.
     */
    public static char[] DecodeState_decodeTable;
    /**
     * Fixed key that decodeString mixes into each output character together with that character's
     * index.
     */
    public static long DecodeState_decodeKey;
    /**
     * Client whose answer is returned to the WebView; when null, the inherited WebChromeClient
     * default is used instead. Each callback reads it after the primary call, so a reassignment
     * takes effect on the next callback.
     */
    public WebChromeClient fallbackClient;
    /**
     * Client told first about each callback; its return values are dropped and anything it throws
     * is caught and reported, so it can observe events without deciding them. A null value here
     * makes each callback raise and report a NullPointerException before continuing to the
     * fallback.
     */
    public WebChromeClient primaryClient;

    static {
        // Runs once during class initialisation, before decodeString can be called. The bytes are
        // viewed as two-byte chars in ByteBuffer's default big-endian order, and 1051 of them are
        // copied into the table.
        try {
            char[] table = new char[1051];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1051);
            DecodeState_decodeTable = table;
            DecodeState_decodeKey = 2022637345030606618L;
        } catch (Throwable thrown) {
            // The failure is rethrown unchanged, so it surfaces as a class-initialisation error
            // and later uses of the class fail as well.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Resolves a command name to one of the two wrapped clients, so code working through
     * CommandHandler can reach them without touching the fields. The name is first filtered by
     * hashCode and then compared with equals against a name built by decodeString, the same
     * two-step check a switch on strings performs; equals is what rejects a different name that
     * shares the hash. The list and listener arguments are not read.
     */
    @Override
    public final Object invokeCommand(String commandName, List<Object> list, EventListener eventListener) {
        // -1 means no match, 0 selects the fallback client and 1 selects the primary client.
        int command = -1;
        int hashCode = commandName.hashCode();
        if (hashCode != 1395849045) {
            if (hashCode == 1442029578) {
                int offset = TextUtils.getOffsetAfter("", 0) + 1006;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (commandName.equals(decodeString((char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                        offset, TextUtils.indexOf("", "", 0) + 25).intern())) {
                    command = 0;
                }
            }
        } else {
            int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 1032;
            if (commandName.equals(decodeString((char) (22570 - (android.os.Process.myPid() >> 22)), offset, Drawable.resolveOpacity(0, 0) + 20)
                    .intern())) {
                int counter = callCounter;
                int step = counter + 113;
                stateIndex = step % 128;
                if (step % 2 != 0) {
                    command = 1;
                } else {
                    command = 0;
                }
                counter += 21;
                stateIndex = counter % 128;
            }
        }
        // Any value other than 0 or 1, including the unmatched -1, returns null.
        if (command != 0) {
            if (command != 1) {
                return null;
            }
            int step = callCounter + 47;
            stateIndex = step % 128;
            // Command 1 returns the primary client field as it stands at this moment, which may be
            // null.
            WebChromeClient primary = this.primaryClient;
            int nextStep = stateIndex + 39;
            callCounter = nextStep % 128;
            if (nextStep % 2 != 0) {
                int crash = 18 / 0;
            }
            return primary;
        }
        // Command 0 returns the fallback client, which is null when no fallback was supplied.
        int counter = callCounter;
        int step = counter + 11;
        stateIndex = step % 128;
        WebChromeClient fallback;
        if (step % 2 != 0) {
            fallback = this.fallbackClient;
        } else {
            fallback = this.fallbackClient;
            int crash = 36 / 0;
        }
        counter += 119;
        stateIndex = counter % 128;
        if (counter % 2 != 0) {
            return fallback;
        }
        throw null;
    }

    /**
     * Either argument may be null: a null fallback selects the inherited defaults, and a null
     * primary turns each callback into a reported NullPointerException followed by normal fallback
     * handling.
     */
    public ForwardingWebChromeClient(WebChromeClient fallbackClient, WebChromeClient primaryClient) {
        this.fallbackClient = fallbackClient;
        this.primaryClient = primaryClient;
    }

    /** Decodes an obfuscated string from the shared character table. */
    public static String decodeString(char key, int offset, int length) {
        // The lock serialises callers, which matters because the loop index lives in the shared
        // DecodeState.position field rather than in a local; without it, two threads decoding at
        // once would overwrite each other's position.
        synchronized (DecodeState.lock) {
            // A length of zero skips the loop and yields a string with no characters.
            char[] result = new char[length];
            DecodeState.position = 0;
            while (true) {
                int index = DecodeState.position;
                if (index >= length) {
                    return new String(result);
                }
                // Each output char is table[offset + index] XOR (index * decodeKey) XOR key. The
                // multiplication binds tighter than XOR, and the final char cast keeps only the
                // low 16 bits of the long. At index 0 the product is 0, so the first char is just
                // the table entry XOR key. An offset plus length past the table end throws
                // ArrayIndexOutOfBoundsException.
                result[index] = (char) (int) (DecodeState_decodeTable[offset + index] ^ index * DecodeState_decodeKey ^ key);
                index++;
                DecodeState.position = index;
            }
        }
    }

    /**
     * The primary's poster is requested only so that client runs; the bitmap returned comes from
     * the fallback, or from the inherited method, which returns null, when no fallback is set.
     */
    @Override
    public Bitmap getDefaultVideoPoster() {
        callCounter = (stateIndex + 51) % 128;
        // Any failure here, including a NullPointerException when primaryClient is null, is
        // caught, so control always continues to the fallback step below.
        try {
            this.primaryClient.getDefaultVideoPoster();
        } catch (Throwable th) {
            // The report tag and message are both produced by decodeString, with key, offset and
            // length computed from platform calls combined with constants. Each report in this
            // class passes false as its last argument.
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int tagOffset = 1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            String tag = decodeString((char) (View.resolveSizeAndState(0, 0, 0) + 17477), tagOffset,
                    23 - android.os.Process.getGidForName("")).intern();
            int messageOffset = AndroidCharacter.getMirror('0') + 792;
            ErrorReporter.report(tag,
                    decodeString((char) (Color.rgb(0, 0, 0) + 16837653), messageOffset,
                    42 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(), th, false);
        }
        // Reading the field into a local makes the null check and the call use the same reference
        // even if the field is reassigned between them.
        WebChromeClient fallback = this.fallbackClient;
        if (fallback == null) {
            Bitmap defaultVideoPoster = super.getDefaultVideoPoster();
            stateIndex = (callCounter + 89) % 128;
            return defaultVideoPoster;
        }
        int step = stateIndex + 99;
        callCounter = step % 128;
        if (step % 2 == 0) {
            return fallback.getDefaultVideoPoster();
        }
        fallback.getDefaultVideoPoster();
        throw null;
    }

    /**
     * Returns the fallback's progress view, or the inherited default, which is null, when
     * fallbackClient is null. A view the primary returns is dropped and never shown.
     */
    @Override
    public View getVideoLoadingProgressView() {
        int step = stateIndex + 55;
        callCounter = step % 128;
        // Only the primary's call sits inside the try. Exceptions from the fallback or from super
        // are not caught here and propagate to the WebView caller.
        try {
            if (step % 2 == 0) {
                this.primaryClient.getVideoLoadingProgressView();
            } else {
                this.primaryClient.getVideoLoadingProgressView();
                int crash = 4 / 0;
            }
        } catch (Throwable th) {
            int indexOf = TextUtils.indexOf("", "", 0, 0);
            String tag = decodeString((char) (TextUtils.indexOf("", "", 0) + 17477), indexOf,
                    (ViewConfiguration.getEdgeSlop() >> 16) + 24).intern();
            int messageOffset = ExpandableListView.getPackedPositionChild(0L) + 883;
            char key = (char) Color.green(0);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            ErrorReporter.report(tag,
                    decodeString(key, messageOffset, (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 47)
                    .intern(), th, false);
        }
        // The fallback is read after the primary has run, so a primary that reassigns
        // fallbackClient changes where this call goes.
        WebChromeClient fallback = this.fallbackClient;
        if (fallback != null) {
            int nextStep = callCounter + 65;
            stateIndex = nextStep % 128;
            if (nextStep % 2 != 0) {
                return fallback.getVideoLoadingProgressView();
            }
            fallback.getVideoLoadingProgressView();
            throw null;
        }
        return super.getVideoLoadingProgressView();
    }

    /**
     * Both clients receive the same callback object, so each may deliver a history array to it;
     * with no fallback, the inherited method supplies nothing.
     */
    @Override
    public void getVisitedHistory(ValueCallback<String[]> callback) {
        try {
            // A null callback is passed through as is; whether that is accepted is up to each
            // client.
            this.primaryClient.getVisitedHistory(callback);
            callCounter = (stateIndex + 97) % 128;
        } catch (Throwable th) {
            int tagOffset = ViewConfiguration.getJumpTapTimeout() >> 16;
            String tag = decodeString((char) (17477 - Drawable.resolveOpacity(0, 0)), tagOffset, Color.alpha(0) + 24).intern();
            int messageOffset = (byte) KeyEvent.getModifierMetaStateMask() + 931;
            ErrorReporter.report(tag,
                    decodeString((char) (ViewConfiguration.getPressedStateDuration() >> 16), messageOffset,
                    38 - ExpandableListView.getPackedPositionType(0L)).intern(), th, false);
        }
        WebChromeClient fallback = this.fallbackClient;
        if (fallback == null) {
            super.getVisitedHistory(callback);
            return;
        }
        fallback.getVisitedHistory(callback);
        callCounter = (stateIndex + 21) % 128;
    }

    /**
     * The primary is told first, so it sees the window closing before the fallback or the
     * inherited default handles it, the same order the other void callbacks keep.
     */
    @Override
    public void onCloseWindow(WebView webView) {
        int step = stateIndex + 119;
        callCounter = step % 128;
        try {
            if (step % 2 != 0) {
                this.primaryClient.onCloseWindow(webView);
                throw null;
            }
            this.primaryClient.onCloseWindow(webView);
        } catch (Throwable th) {
            int tagOffset = android.os.Process.myPid() >> 22;
            String tag = decodeString((char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 17477), tagOffset,
                    TextUtils.lastIndexOf("", '0', 0) + 25).intern();
            int messageOffset = Gravity.getAbsoluteGravity(0, 0) + 320;
            ErrorReporter.report(tag,
                    decodeString((char) (26615 - (ViewConfiguration.getTouchSlop() >> 8)), messageOffset,
                    TextUtils.indexOf("", "", 0, 0) + 34).intern(), th, false);
        }
        WebChromeClient fallback = this.fallbackClient;
        if (fallback == null) {
            super.onCloseWindow(webView);
            stateIndex = (callCounter + 75) % 128;
            return;
        }
        fallback.onCloseWindow(webView);
    }

    /**
     * Legacy three-argument console callback. The same message, line number and source reach both
     * clients, and neither result affects the other.
     */
    @Override
    @Deprecated
    public void onConsoleMessage(String message, int lineNumber, String sourceID) {
        int step = callCounter + 103;
        stateIndex = step % 128;
        try {
            if (step % 2 == 0) {
                this.primaryClient.onConsoleMessage(message, lineNumber, sourceID);
                throw null;
            }
            this.primaryClient.onConsoleMessage(message, lineNumber, sourceID);
            callCounter = (stateIndex + 67) % 128;
        } catch (Throwable th) {
            int resolveOpacity = Drawable.resolveOpacity(0, 0);
            String tag = decodeString((char) (17477 - ExpandableListView.getPackedPositionType(0L)), resolveOpacity,
                    24 - View.resolveSizeAndState(0, 0, 0)).intern();
            int messageOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 803;
            ErrorReporter.report(tag,
                    decodeString((char) (31136 - Color.alpha(0)), messageOffset,
                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 37).intern(), th, false);
        }
        WebChromeClient fallback = this.fallbackClient;
        if (fallback != null) {
            stateIndex = (callCounter + 69) % 128;
            fallback.onConsoleMessage(message, lineNumber, sourceID);
            return;
        }
        super.onConsoleMessage(message, lineNumber, sourceID);
    }

    /**
     * The boolean reported to WebView comes only from the fallback or the inherited default;
     * whatever the primary returns is ignored, so the primary cannot mark a console message as
     * handled.
     */
    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        try {
            this.primaryClient.onConsoleMessage(consoleMessage);
        } catch (Throwable th) {
            int tagOffset = ViewConfiguration.getKeyRepeatTimeout() >> 16;
            String tag = decodeString((char) (Color.argb(0, 0, 0, 0) + 17477), tagOffset, 23 - TextUtils.lastIndexOf("", '0', 0)).intern();
            int messageOffset = 803 - (ViewConfiguration.getLongPressTimeout() >> 16);
            ErrorReporter.report(tag, decodeString((char) ((ViewConfiguration.getScrollBarSize() >> 8) + 31136), messageOffset, 37 - Color.green(0)).intern(),
                    th, false);
        }
        // The local keeps the fallback's answer so it can be returned after the bookkeeping that
        // follows.
        WebChromeClient fallback = this.fallbackClient;
        if (fallback != null) {
            callCounter = (stateIndex + 55) % 128;
            boolean onConsoleMessage = fallback.onConsoleMessage(consoleMessage);
            stateIndex = (callCounter + 55) % 128;
            return onConsoleMessage;
        }
        return super.onConsoleMessage(consoleMessage);
    }

    /**
     * Only the fallback's answer decides whether the WebView treats the window request as handled;
     * the inherited default returns false. Both clients see the same resultMsg, but the boolean
     * returned here never comes from the primary.
     */
    @Override
    public boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        try {
            this.primaryClient.onCreateWindow(webView, isDialog, isUserGesture, resultMsg);
            stateIndex = (callCounter + 95) % 128;
        } catch (Throwable th) {
            int offsetAfter = TextUtils.getOffsetAfter("", 0);
            String tag = decodeString((char) (17477 - KeyEvent.normalizeMetaState(0)), offsetAfter,
                    24 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int messageOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 249;
            ErrorReporter.report(tag,
                    decodeString((char) (ExpandableListView.getPackedPositionChild(0L) + 1), messageOffset, 35 - Color.alpha(0)).intern(),
                    th, false);
        }
        WebChromeClient fallback = this.fallbackClient;
        if (fallback != null) {
            stateIndex = (callCounter + 15) % 128;
            return fallback.onCreateWindow(webView, isDialog, isUserGesture, resultMsg);
        }
        return super.onCreateWindow(webView, isDialog, isUserGesture, resultMsg);
    }

    /**
     * Deprecated storage-quota callback. Both clients receive the same QuotaUpdater and size
     * values, and the fallback or default handles them only after the primary has returned or
     * failed.
     */
    @Override
    @Deprecated
    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
        callCounter = (stateIndex + 97) % 128;
        try {
            this.primaryClient.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
        } catch (Throwable th) {
            int tagOffset = ViewConfiguration.getScrollBarSize() >> 8;
            String tag = decodeString((char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 17477), tagOffset,
                    24 - ExpandableListView.getPackedPositionGroup(0L)).intern();
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int messageOffset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 485;
            float maxVolume = AudioTrack.getMaxVolume();
            ErrorReporter.report(tag,
                    decodeString((char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), messageOffset,
                    44 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), th, false);
        }
        WebChromeClient fallback = this.fallbackClient;
        if (fallback != null) {
            fallback.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
            callCounter = (stateIndex + 107) % 128;
            return;
        }
        super.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
    }

    /**
     * No arguments are involved; the primary and then the fallback or default are told that the
     * geolocation prompt should be hidden.
     */
    @Override
    public void onGeolocationPermissionsHidePrompt() {
        int step = stateIndex + 75;
        callCounter = step % 128;
        try {
            if (step % 2 != 0) {
                this.primaryClient.onGeolocationPermissionsHidePrompt();
                throw null;
            }
            this.primaryClient.onGeolocationPermissionsHidePrompt();
        } catch (Throwable th) {
            int tagOffset = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
            String tag = decodeString((char) (17477 - View.MeasureSpec.getSize(0)), tagOffset, View.resolveSizeAndState(0, 0, 0) + 24)
                    .intern();
            int messageOffset = 628 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            ErrorReporter.report(tag,
                    decodeString((char) (android.os.Process.getThreadPriority(0) + 20 >> 6), messageOffset,
                    View.resolveSizeAndState(0, 0, 0) + 55).intern(), th, false);
        }
        WebChromeClient fallback = this.fallbackClient;
        if (fallback != null) {
            stateIndex = (callCounter + 53) % 128;
            fallback.onGeolocationPermissionsHidePrompt();
            return;
        }
        super.onGeolocationPermissionsHidePrompt();
    }

    /**
     * The same GeolocationPermissions.Callback reaches both clients, so a grant or denial made
     * through it by either one is delivered to the WebView. With no fallback, the inherited method
     * runs.
     */
    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        try {
            this.primaryClient.onGeolocationPermissionsShowPrompt(origin, callback);
            stateIndex = (callCounter + 39) % 128;
        } catch (Throwable th) {
            int tagOffset = ViewConfiguration.getDoubleTapTimeout() >> 16;
            String tag = decodeString((char) (TextUtils.getOffsetBefore("", 0) + 17477), tagOffset,
                    View.combineMeasuredStates(0, 0) + 24).intern();
            int messageOffset = Color.rgb(0, 0, 0) + 16777789;
            ErrorReporter.report(tag,
                    decodeString((char) TextUtils.getOffsetAfter("", 0), messageOffset, (byte) KeyEvent.getModifierMetaStateMask() + 56)
                    .intern(), th, false);
        }
        WebChromeClient fallback = this.fallbackClient;
        if (fallback == null) {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
            return;
        }
        int step = stateIndex + 11;
        callCounter = step % 128;
        boolean evenStep = step % 2 == 0;
        fallback.onGeolocationPermissionsShowPrompt(origin, callback);
        if (evenStep) {
            return;
        }
        throw null;
    }

    /**
     * Both clients are asked to hide the custom view in turn. A primary that throws is reported,
     * and the fallback still runs.
     */
    @Override
    public void onHideCustomView() {
        int step = callCounter + 39;
        stateIndex = step % 128;
        try {
            this.primaryClient.onHideCustomView();
            callCounter = (stateIndex + 3) % 128;
        } catch (Throwable th) {
            int tagOffset = ViewConfiguration.getKeyRepeatDelay() >> 16;
            String tag = decodeString((char) (17477 - View.resolveSize(0, 0)), tagOffset, Color.green(0) + 24).intern();
            int messageOffset = 212 - TextUtils.lastIndexOf("", '0', 0);
            ErrorReporter.report(tag, decodeString((char) (android.os.Process.myTid() >> 22), messageOffset, TextUtils.indexOf("", '0', 0) + 38).intern(),
                    th, false);
        }
        WebChromeClient fallback = this.fallbackClient;
        if (fallback == null) {
            super.onHideCustomView();
            return;
        }
        callCounter = (stateIndex + 113) % 128;
        fallback.onHideCustomView();
    }

    /**
     * WebView uses the returned boolean to decide whether to show its own alert; that value comes
     * from the fallback or from the inherited default (false), never from the primary. The
     * JsResult is shared, so a primary that confirms or cancels it still completes the dialog even
     * though its boolean is dropped.
     */
    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        int step = stateIndex + 9;
        callCounter = step % 128;
        try {
            if (step % 2 != 0) {
                this.primaryClient.onJsAlert(view, url, message, result);
                throw null;
            }
            this.primaryClient.onJsAlert(view, url, message, result);
        } catch (Throwable th) {
            int alpha = Color.alpha(0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            String tag = decodeString((char) (17477 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                    alpha, 24 - Gravity.getAbsoluteGravity(0, 0)).intern();
            int messageOffset = 354 - TextUtils.getCapsMode("", 0, 0);
            char key = (char) (58502 - View.MeasureSpec.getSize(0));
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            ErrorReporter.report(tag,
                    decodeString(key, messageOffset, (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 29)
                    .intern(), th, false);
        }
        WebChromeClient fallback = this.fallbackClient;
        if (fallback != null) {
            stateIndex = (callCounter + 59) % 128;
            return fallback.onJsAlert(view, url, message, result);
        }
        // With no fallback, the inherited default result is kept in a local so the counter update
        // can run before it is returned.
        boolean onJsAlert = super.onJsAlert(view, url, message, result);
        callCounter = (stateIndex + 71) % 128;
        return onJsAlert;
    }

    /**
     * Same contract as the alert callback. The fallback or the default decides whether the page's
     * unload prompt is handled, and both clients share one JsResult.
     */
    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        try {
            this.primaryClient.onJsBeforeUnload(view, url, message, result);
            callCounter = (stateIndex + 83) % 128;
        } catch (Throwable th) {
            int resolveSize = View.resolveSize(0, 0);
            String tag = decodeString((char) (Color.alpha(0) + 17477), resolveSize, Color.green(0) + 24).intern();
            int messageOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 447;
            ErrorReporter.report(tag, decodeString((char) Gravity.getAbsoluteGravity(0, 0), messageOffset, 36 - TextUtils.indexOf("", '0')).intern(), th,
                    false);
        }
        WebChromeClient fallback = this.fallbackClient;
        if (fallback != null) {
            stateIndex = (callCounter + 105) % 128;
            return fallback.onJsBeforeUnload(view, url, message, result);
        }
        return super.onJsBeforeUnload(view, url, message, result);
    }

    /**
     * The confirm dialog's outcome reaches the page through the shared JsResult. The boolean
     * returned here, from the fallback or the default, only tells WebView whether the dialog is
     * being handled.
     */
    @Override
    public boolean onJsConfirm(WebView webView, String url, String message, JsResult result) {
        stateIndex = (callCounter + 121) % 128;
        try {
            this.primaryClient.onJsConfirm(webView, url, message, result);
        } catch (Throwable th) {
            int defaultSize = View.getDefaultSize(0, 0);
            long uptimeMillis = SystemClock.uptimeMillis();
            float minVolume = AudioTrack.getMinVolume();
            String tag = decodeString((char) (17478 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), defaultSize,
                    24 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern();
            int messageOffset = TextUtils.indexOf("", "", 0) + 384;
            ErrorReporter.report(tag,
                    decodeString((char) (AndroidCharacter.getMirror('0') + 4637), messageOffset,
                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 32).intern(), th, false);
        }
        WebChromeClient fallback = this.fallbackClient;
        if (fallback != null) {
            callCounter = (stateIndex + 89) % 128;
            return fallback.onJsConfirm(webView, url, message, result);
        }
        boolean onJsConfirm = super.onJsConfirm(webView, url, message, result);
        int step = callCounter + 65;
        stateIndex = step % 128;
        if (step % 2 != 0) {
            return onJsConfirm;
        }
        int crash = 53 / 0;
        return onJsConfirm;
    }

    /**
     * Both clients receive the same JsPromptResult and default text. The returned boolean comes
     * from the fallback, or from the inherited default when fallbackClient is null.
     */
    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        stateIndex = (callCounter + 115) % 128;
        try {
            this.primaryClient.onJsPrompt(view, url, message, defaultValue, result);
        } catch (Throwable th) {
            int tagOffset = android.os.Process.getGidForName("") + 1;
            float length = PointF.length(0.0F, 0.0F);
            String tag = decodeString((char) (17477 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)), tagOffset,
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 24).intern();
            int messageOffset = (ViewConfiguration.getTouchSlop() >> 8) + 416;
            ErrorReporter.report(tag,
                    decodeString((char) (ViewConfiguration.getWindowTouchSlop() >> 8), messageOffset,
                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 31).intern(), th, false);
        }
        WebChromeClient fallback = this.fallbackClient;
        if (fallback == null) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
        callCounter = (stateIndex + 59) % 128;
        return fallback.onJsPrompt(view, url, message, defaultValue, result);
    }

    /**
     * Deprecated script-timeout query. The primary's opinion is ignored, and the answer comes from
     * the fallback or from the inherited default, which returns true.
     */
    @Override
    @Deprecated
    public boolean onJsTimeout() {
        callCounter = (stateIndex + 121) % 128;
        try {
            this.primaryClient.onJsTimeout();
        } catch (Throwable th) {
            int indexOf = TextUtils.indexOf("", "", 0);
            String tag = decodeString((char) (Color.argb(0, 0, 0, 0) + 17477), indexOf,
                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 24).intern();
            int messageOffset = 770 - ImageFormat.getBitsPerPixel(0);
            char key = (char) Color.alpha(0);
            float length = PointF.length(0.0F, 0.0F);
            ErrorReporter.report(tag, decodeString(key, messageOffset, 32 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern(), th, false);
        }
        WebChromeClient fallback = this.fallbackClient;
        if (fallback != null) {
            stateIndex = (callCounter + 33) % 128;
            return fallback.onJsTimeout();
        }
        boolean onJsTimeout = super.onJsTimeout();
        int step = callCounter + 101;
        stateIndex = step % 128;
        if (step % 2 != 0) {
            return onJsTimeout;
        }
        throw null;
    }

    /**
     * Both clients receive the same PermissionRequest, so a grant or denial by the primary is
     * followed by the fallback's handling. Without a fallback, the inherited default denies the
     * request.
     */
    @Override
    public void onPermissionRequest(PermissionRequest request) {
        int step = callCounter + 13;
        stateIndex = step % 128;
        try {
            this.primaryClient.onPermissionRequest(request);
            stateIndex = (callCounter + 107) % 128;
        } catch (Throwable th) {
            int red = Color.red(0);
            String tag = decodeString((char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 17477), red,
                    24 - Gravity.getAbsoluteGravity(0, 0)).intern();
            int messageOffset = 683 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            char key = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 61265);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            ErrorReporter.report(tag, decodeString(key, messageOffset, 41 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern(),
                    th, false);
        }
        WebChromeClient fallback = this.fallbackClient;
        if (fallback != null) {
            fallback.onPermissionRequest(request);
            int nextStep = callCounter + 79;
            stateIndex = nextStep % 128;
            if (nextStep % 2 != 0) {
                return;
            }
            int crash = 96 / 0;
            return;
        }
        super.onPermissionRequest(request);
    }

    /**
     * Cancellation is passed on with the same PermissionRequest object that the earlier request
     * carried to both clients.
     */
    @Override
    public void onPermissionRequestCanceled(PermissionRequest request) {
        try {
            this.primaryClient.onPermissionRequestCanceled(request);
        } catch (Throwable th) {
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int tagOffset = packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            String tag = decodeString((char) (17478 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), tagOffset,
                    24 - Drawable.resolveOpacity(0, 0)).intern();
            int messageOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 723;
            ErrorReporter.report(tag,
                    decodeString((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), messageOffset,
                    48 - TextUtils.getOffsetBefore("", 0)).intern(), th, false);
        }
        WebChromeClient fallback = this.fallbackClient;
        if (fallback != null) {
            stateIndex = (callCounter + 55) % 128;
            fallback.onPermissionRequestCanceled(request);
            callCounter = (stateIndex + 89) % 128;
            return;
        }
        super.onPermissionRequestCanceled(request);
    }

    /**
     * newProgress is passed unchanged to both clients; nothing here checks its range.
     */
    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        stateIndex = (callCounter + 27) % 128;
        try {
            this.primaryClient.onProgressChanged(webView, newProgress);
        } catch (Throwable th) {
            int tagOffset = AndroidCharacter.getMirror('0') - 48;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            float complexToFloat = TypedValue.complexToFloat(0);
            String tag = decodeString((char) (17478 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), tagOffset,
                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 24).intern();
            int messageOffset = 24 - View.resolveSize(0, 0);
            ErrorReporter.report(tag,
                    decodeString((char) (4364 - View.MeasureSpec.getMode(0)), messageOffset, TextUtils.indexOf("", '0', 0, 0) + 39).intern(),
                    th, false);
        }
        WebChromeClient fallback = this.fallbackClient;
        if (fallback != null) {
            fallback.onProgressChanged(webView, newProgress);
            stateIndex = (callCounter + 91) % 128;
            return;
        }
        super.onProgressChanged(webView, newProgress);
    }

    /**
     * Deprecated app-cache callback. Both clients share one QuotaUpdater, and fallback failures
     * are not caught.
     */
    @Override
    @Deprecated
    public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
        callCounter = (stateIndex + 109) % 128;
        try {
            this.primaryClient.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
            stateIndex = (callCounter + 67) % 128;
        } catch (Throwable th) {
            int tagOffset = ViewConfiguration.getTapTimeout() >> 16;
            String tag = decodeString((char) (17477 - KeyEvent.normalizeMetaState(0)), tagOffset,
                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 24).intern();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int messageOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 527;
            ErrorReporter.report(tag,
                    decodeString((char) ((android.os.Process.myPid() >> 22) + 52340), messageOffset,
                    44 - TextUtils.indexOf("", '0', 0, 0)).intern(), th, false);
        }
        WebChromeClient fallback = this.fallbackClient;
        if (fallback != null) {
            fallback.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
            return;
        }
        super.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
    }

    /**
     * The same Bitmap instance reaches both clients; neither copy is made here.
     */
    @Override
    public void onReceivedIcon(WebView webView, Bitmap bitmap) {
        int step = stateIndex + 29;
        callCounter = step % 128;
        try {
            if (step % 2 != 0) {
                this.primaryClient.onReceivedIcon(webView, bitmap);
                throw null;
            }
            this.primaryClient.onReceivedIcon(webView, bitmap);
        } catch (Throwable th) {
            int tagOffset = ViewConfiguration.getDoubleTapTimeout() >> 16;
            String tag = decodeString((char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 17477), tagOffset,
                    23 - TextUtils.lastIndexOf("", '0', 0, 0)).intern();
            int messageOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 98;
            ErrorReporter.report(tag,
                    decodeString((char) View.resolveSize(0, 0), messageOffset, 35 - (ViewConfiguration.getScrollDefaultDelay() >> 16))
                    .intern(), th, false);
        }
        WebChromeClient fallback = this.fallbackClient;
        if (fallback == null) {
            super.onReceivedIcon(webView, bitmap);
            return;
        }
        callCounter = (stateIndex + 5) % 128;
        fallback.onReceivedIcon(webView, bitmap);
    }

    /**
     * The title string reaches both clients unchanged, primary first.
     */
    @Override
    public void onReceivedTitle(WebView webView, String title) {
        callCounter = (stateIndex + 73) % 128;
        try {
            this.primaryClient.onReceivedTitle(webView, title);
        } catch (Throwable th) {
            int red = Color.red(0);
            String tag = decodeString((char) (Color.argb(0, 0, 0, 0) + 17477), red, 23 - TextUtils.lastIndexOf("", '0', 0)).intern();
            int messageOffset = 62 - TextUtils.getTrimmedLength("");
            ErrorReporter.report(tag,
                    decodeString((char) View.MeasureSpec.getSize(0), messageOffset, 36 - (ViewConfiguration.getLongPressTimeout() >> 16))
                    .intern(), th, false);
        }
        WebChromeClient fallback = this.fallbackClient;
        if (fallback != null) {
            stateIndex = (callCounter + 123) % 128;
            fallback.onReceivedTitle(webView, title);
            return;
        }
        super.onReceivedTitle(webView, title);
        int step = stateIndex + 5;
        callCounter = step % 128;
        if (step % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * The URL and precomposed flag are passed to both clients unchanged. With no fallback, the
     * inherited method runs.
     */
    @Override
    public void onReceivedTouchIconUrl(WebView webView, String url, boolean precomposed) {
        int step = callCounter + 55;
        stateIndex = step % 128;
        try {
            if (step % 2 == 0) {
                this.primaryClient.onReceivedTouchIconUrl(webView, url, precomposed);
                throw null;
            }
            this.primaryClient.onReceivedTouchIconUrl(webView, url, precomposed);
        } catch (Throwable th) {
            int defaultSize = View.getDefaultSize(0, 0);
            char key = (char) (TextUtils.lastIndexOf("", '0', 0) + 17478);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            String tag = decodeString(key, defaultSize,
                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 24).intern();
            float minVolume = AudioTrack.getMinVolume();
            int messageOffset = 133 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            ErrorReporter.report(tag,
                    decodeString((char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 58141), messageOffset,
                    43 - TextUtils.getTrimmedLength("")).intern(), th, false);
        }
        WebChromeClient fallback = this.fallbackClient;
        if (fallback != null) {
            fallback.onReceivedTouchIconUrl(webView, url, precomposed);
            return;
        }
        super.onReceivedTouchIconUrl(webView, url, precomposed);
        stateIndex = (callCounter + 45) % 128;
    }

    /**
     * Focus requests reach the primary first, then the fallback or the inherited default.
     */
    @Override
    public void onRequestFocus(WebView webView) {
        int step = stateIndex + 121;
        callCounter = step % 128;
        try {
            if (step % 2 != 0) {
                this.primaryClient.onRequestFocus(webView);
                throw null;
            }
            this.primaryClient.onRequestFocus(webView);
        } catch (Throwable th) {
            int deadChar = KeyEvent.getDeadChar(0, 0);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            String tag = decodeString((char) (17478 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                    deadChar, KeyEvent.getDeadChar(0, 0) + 24).intern();
            float minVolume = AudioTrack.getMinVolume();
            int messageOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 285;
            float maxVolume = AudioTrack.getMaxVolume();
            ErrorReporter.report(tag,
                    decodeString((char) (60460 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), messageOffset,
                    35 - (android.os.Process.myTid() >> 22)).intern(), th, false);
        }
        WebChromeClient fallback = this.fallbackClient;
        if (fallback != null) {
            stateIndex = (callCounter + 67) % 128;
            fallback.onRequestFocus(webView);
            return;
        }
        super.onRequestFocus(webView);
        callCounter = (stateIndex + 125) % 128;
    }

    /**
     * Deprecated overload that also carries the requested orientation. Both clients receive the
     * same view and CustomViewCallback.
     */
    @Override
    @Deprecated
    public void onShowCustomView(View view, int requestedOrientation, WebChromeClient.CustomViewCallback callback) {
        int step = stateIndex + 43;
        callCounter = step % 128;
        try {
            if (step % 2 != 0) {
                this.primaryClient.onShowCustomView(view, requestedOrientation, callback);
                int crash = 63 / 0;
            } else {
                this.primaryClient.onShowCustomView(view, requestedOrientation, callback);
            }
        } catch (Throwable th) {
            int indexOf = TextUtils.indexOf("", "");
            String tag = decodeString((char) (TextUtils.indexOf("", '0', 0) + 17478), indexOf,
                    24 - ExpandableListView.getPackedPositionGroup(0L)).intern();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int messageOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 175;
            ErrorReporter.report(tag, decodeString((char) TextUtils.indexOf("", "", 0, 0), messageOffset, Color.blue(0) + 37).intern(), th, false);
        }
        WebChromeClient fallback = this.fallbackClient;
        if (fallback == null) {
            super.onShowCustomView(view, requestedOrientation, callback);
            callCounter = (stateIndex + 7) % 128;
            return;
        }
        fallback.onShowCustomView(view, requestedOrientation, callback);
    }

    /**
     * Both clients receive the same view and CustomViewCallback, so when either one dismisses the
     * view through the callback, the WebView sees it as dismissed.
     */
    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        try {
            this.primaryClient.onShowCustomView(view, callback);
            callCounter = (stateIndex + 49) % 128;
        } catch (Throwable th) {
            int tagOffset = android.os.Process.myPid() >> 22;
            String tag = decodeString((char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 17477), tagOffset,
                    24 - TextUtils.getOffsetAfter("", 0)).intern();
            int messageOffset = 176 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            ErrorReporter.report(tag, decodeString((char) TextUtils.getTrimmedLength(""), messageOffset, TextUtils.getCapsMode("", 0, 0) + 37).intern(),
                    th, false);
        }
        WebChromeClient fallback = this.fallbackClient;
        if (fallback == null) {
            super.onShowCustomView(view, callback);
            return;
        }
        int step = callCounter + 115;
        stateIndex = step % 128;
        boolean evenStep = step % 2 == 0;
        fallback.onShowCustomView(view, callback);
        if (!evenStep) {
            return;
        }
        throw null;
    }

    /**
     * Returning true commits the caller to invoking filePathCallback later. That answer comes only
     * from the fallback or from the inherited default (false), while both clients hold the same
     * callback.
     */
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
            WebChromeClient.FileChooserParams fileChooserParams) {
        int step = callCounter + 103;
        stateIndex = step % 128;
        try {
            this.primaryClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        } catch (Throwable th) {
            float complexToFloat = TypedValue.complexToFloat(0);
            int tagOffset = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
            String tag = decodeString((char) (ImageFormat.getBitsPerPixel(0) + 17478), tagOffset,
                    24 - (ViewConfiguration.getTapTimeout() >> 16)).intern();
            int messageOffset = View.resolveSize(0, 0) + 968;
            ErrorReporter.report(tag,
                    decodeString((char) (45093 - (ViewConfiguration.getFadingEdgeLength() >> 16)), messageOffset, 38 - Color.alpha(0))
                    .intern(), th, false);
        }
        // The primary has already seen the chooser request at this point, whether or not it
        // succeeded.
        WebChromeClient fallback = this.fallbackClient;
        if (fallback == null) {
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
        int nextStep = stateIndex + 39;
        callCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            boolean onShowFileChooser = fallback.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            stateIndex = (callCounter + 11) % 128;
            return onShowFileChooser;
        }
        fallback.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        throw null;
    }

    /**
     * State callbacks from AdStateMap.StateCallback are left abstract, so a concrete subclass must
     * supply them; this class never calls them itself.
     */
    @Override
    public abstract void onPause(JSONObject json, Object first, Object second);

    @Override
    public abstract void onResume(JSONObject json, Object first, Object second);

    @Override
    public abstract void onError(JSONObject json, Object first, Object second);

    @Override
    public abstract void onErrorExtra(JSONObject json, Object first, Object second, Object third);

    @Override
    public abstract void onLoad(JSONObject json, Object first, Object second);

    @Override
    public abstract void onLoadExtra(JSONObject json, Object first, Object second, Object third);

    @Override
    public abstract void onSuccess(JSONObject json, Object first, Object second);

    @Override
    public abstract void onSuccessExtra(JSONObject json, Object first, Object second, Object third);

    /** Throws a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Generic erasure makes the cast unchecked, so the original throwable propagates unchanged
        // even when it is a checked exception. The declared return type only lets callers write
        // throw before the call; the method itself never returns.
        throw (T) thrown;
    }
}

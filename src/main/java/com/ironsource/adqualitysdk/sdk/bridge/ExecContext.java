/*
 * Keeps named values in a chain of scopes and builds one parentless scope that exposes Java,
 * Android, JSON and same-package classes together with integer and constant values. Each
 * ExecContext owns a HashMap and links to a parent and a root. get walks outward until some map
 * contains the name. put writes to the nearest scope already holding the name, or else to the
 * current one. declareKeys claims names locally with null values. Names stored by buildRegistry
 * are produced at run time by decodeString from a static char table and xorKey, or by the
 * EncodedKeys and EncodedNames decoders.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A scope is its values map plus the parent and root links, and nothing limits what may be stored,
 * so entries range from Class objects to boxed integers and ContextConstants values. Child scopes
 * come from the constructors that take a parent. Lookups and assignments follow parent links
 * outward and never look into children, so a name created in a child stays invisible to its
 * parent.
 */
public final class ExecContext {
    /**
     * Shared by every instance and written by most methods as a sum taken modulo 128, for example
     * (phase + 19) % 128 at the end of buildRegistry. With nonnegative inputs it stays within 0 to
     * 127. Its parity decides branches in declareKeys and put.
     */
    public static int rotation;
    /**
     * Starts at 1 and is rewritten the same way as rotation. Its parity decides which branch
     * getRoot, getParent and get take. With phase 1, get computes 1 + 103 = 104, an even sum, and
     * goes on to the lookup.
     */
    public static int phase = 1;
    /**
     * Holds 2766 chars once the static block has run. decodeString reads a run starting at a given
     * offset, so every offset plus length passed to it must stay at or below 2766, or the read
     * throws ArrayIndexOutOfBoundsException.
     */
    public static char[] encodedChars;
    /**
     * Mixed into each decoded char as position times xorKey. The long product is narrowed to a
     * char, so only its low 16 bits affect the output, and at position 0 it contributes nothing.
     */
    public static long xorKey;
    /**
     * Holds the names bound in this scope only. A key mapped to null still counts as present,
     * because get and put both test containsKey rather than the stored value.
     */
    public HashMap values;
    /**
     * The next outer scope searched by get and put. Null ends the search, which makes get throw
     * and makes put store locally.
     */
    public ExecContext parent;
    /**
     * The outermost scope of this chain as fixed at construction. The isRoot constructor either
     * copies the parent's root or points at itself, while the no-argument constructor leaves it
     * null. It is not recomputed if parent links change later.
     */
    public ExecContext root;

    static {
        // Loads the char table before any decodeString call can run. Both buildRegistry and the
        // error path of get decode their strings through it.
        try {
            // 2766 is the table size. The runs that buildRegistry asks decodeString for all end
            // inside it; the last, at offset 2692 with length 24, ends at 2715.
            char[] chars = new char[2766];
            // The bytes are taken as ISO-8859-1 and reinterpreted by asCharBuffer as big-endian
            // UTF-16, two bytes per char.
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 2766);
            encodedChars = chars;
            xorKey = 3140921428399959479L;
        } catch (Throwable error) {
            // Any failure is passed on unchanged through rethrow, so class initialization fails
            // with it as the cause, and later uses of ExecContext fail as well.
            throw rethrow(error);
        }
    }

    /** Builds a context that maps decoded names to the classes and values it exposes. */
    public static ExecContext buildRegistry() {
        // The no-argument constructor gives the registry no parent, so every put below lands in
        // its own map. When two puts produce the same name, the later value replaces the earlier
        // one.
        ExecContext execContext = new ExecContext();
        // Each entry decodes a name as (key char, offset, length) and interns it. The argument
        // expressions call Android static helpers with fixed inputs that fold to constants on a
        // device: x >> 16 is 0 for any nonnegative value below 65536, and Long.signum of a
        // positive clock reading is 1. Here makeMeasureSpec(0, 0) is 0, so the key is 9331. Thread
        // priority lies in -20 to 19, so (priority + 20) >> 6 is 0 and the offset is 19. The
        // modifier mask's low byte casts to -1, so the length is 5 + 1 = 6.
        execContext.put(decodeString((char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 9331), (Process.getThreadPriority(0) + 20 >> 6) + 19, 5 - (byte) KeyEvent.getModifierMetaStateMask()).intern(), System.class);
        // This run starts at 25, right after the previous run covering 19 to 24. Its length is 7 -
        // 1 = 6, because the thread clock compared with -1 gives 1.
        execContext.put(decodeString((char) (View.resolveSize(0, 0) + 42422), TextUtils.indexOf("", "", 0, 0) + 25, 7 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L)).intern(), Object.class);
        // lastIndexOf on an empty string is -1, so the offset is 32 - 1 = 31. Thread ids below
        // 4194304 make (myTid >> 22) zero, so the length is 5 and the run covers 31 to 35.
        execContext.put(decodeString((char) (26896 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), TextUtils.lastIndexOf("", '0') + 32, (Process.myTid() >> 22) + 5).intern(), Class.class);
        execContext.put(decodeString((char) ((ViewConfiguration.getScrollFriction() > 0.0F ? 1 : ViewConfiguration.getScrollFriction() == 0.0F ? 0 : -1) + 41456), KeyEvent.keyCodeFromString("") + 36, TextUtils.getTrimmedLength("") + 5).intern(), Field.class);
        // The pressed-state duration shifted right by 16 is 0, so the offset is 41. A positive CPU
        // time gives length 5 + 1 = 6, ending at 46.
        execContext.put(decodeString((char) (View.MeasureSpec.getSize(0) + 28347), 41 - (ViewConfiguration.getPressedStateDuration() >> 16), Long.signum(Process.getElapsedCpuTime()) + 5).intern(), String.class);
        // The byte of the modifier mask is -1 again, so the offset is 48 - 1 = 47, directly after
        // the run ending at 46. lastIndexOf(\"\", '0', 0) is -1, so the length is 13 - (-1)... is
        // 13 + (-1) = 12.
        execContext.put(decodeString((char) (20352 - TextUtils.indexOf("", "", 0)), (byte) KeyEvent.getModifierMetaStateMask() + 48, TextUtils.lastIndexOf("", '0', 0) + 13).intern(), CharSequence.class);
        // The offset is 59, which is 47 + 12, and the length is 19 - (-1) = 20. Runs keep
        // following one another without gaps.
        execContext.put(decodeString((char) (ViewConfiguration.getWindowTouchSlop() >> 8), (ViewConfiguration.getJumpTapTimeout() >> 16) + 59, 19 - TextUtils.lastIndexOf("", '0')).intern(), ByteArrayInputStream.class);
        execContext.put(decodeString((char) ((ViewConfiguration.getEdgeSlop() >> 16) + 50046), View.resolveSizeAndState(0, 0, 0) + 79, 15 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), GZIPInputStream.class);
        // The previous run starts at 79 with length 15, so this one begins at 94 because
        // (touchSlop >> 8) is 0 for slops under 256. The thread clock compared with -1 is 1, so
        // its length is 11 + 1 = 12.
        execContext.put(decodeString((char) (-1 - TextUtils.indexOf("", '0', 0)), (ViewConfiguration.getTouchSlop() >> 8) + 94, Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 11).intern(), StringWriter.class);
        // The offset is 107 - 1 = 106, which is 94 + 12. The length is 18 - 1 = 17, so the next
        // run begins at 123.
        execContext.put(decodeString((char) (TextUtils.indexOf("", '0', 0) + 1), 107 - Long.signum(SystemClock.uptimeMillis()), 18 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L)).intern(), InputStreamReader.class);
        // indexOf on an empty string is -1, so the offset is 124 - 1 = 123, matching the end of
        // the previous run.
        execContext.put(decodeString((char) (1 - Long.signum(ViewConfiguration.getZoomControlsTimeout())), TextUtils.indexOf("", '0', 0) + 124, View.MeasureSpec.getMode(0) + 10).intern(), JSONObject.class);
        execContext.put(decodeString((char) (4134 - (ViewConfiguration.getScrollBarSize() >> 8)), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 133, TextUtils.getOffsetAfter("", 0) + 9).intern(), JSONArray.class);
        execContext.put(decodeString((char) (51746 - TextUtils.indexOf("", "")), Drawable.resolveOpacity(0, 0) + 142, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 9).intern(), TextUtils.class);
        execContext.put(decodeString((char) (View.MeasureSpec.getSize(0) + 46255), 151 - (ViewConfiguration.getScrollDefaultDelay() >> 16), Long.signum(Process.getElapsedCpuTime()) + 6).intern(), Matcher.class);
        execContext.put(decodeString((char) (TextUtils.indexOf("", '0', 0, 0) + 50676), 158 - Color.argb(0, 0, 0, 0), 7 - (PointF.length(0.0F, 0.0F) > 0.0F ? 1 : PointF.length(0.0F, 0.0F) == 0.0F ? 0 : -1)).intern(), Pattern.class);
        // Wrapper classes are registered here; the matching primitive class tokens come later
        // under their own names, so boxed and primitive types never share an entry.
        execContext.put(decodeString((char) (45340 - Long.signum(Process.getElapsedCpuTime())), (ViewConfiguration.getPressedStateDuration() >> 16) + 165, 8 - Long.signum(SystemClock.elapsedRealtime())).intern(), Boolean.class);
        execContext.put(decodeString((char) (24392 - TextUtils.getOffsetAfter("", 0)), (Process.myPid() >> 22) + 172, 9 - Color.green(0)).intern(), Character.class);
        execContext.put(decodeString((char) Gravity.getAbsoluteGravity(0, 0), 181 - Color.red(0), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 4).intern(), Byte.class);
        execContext.put(decodeString((char) (39372 - TextUtils.indexOf("", "", 0)), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 185, TextUtils.getTrimmedLength("") + 5).intern(), Short.class);
        execContext.put(decodeString((char) (-1 - TextUtils.indexOf("", '0', 0)), 190 - KeyEvent.keyCodeFromString(""), 7 - View.MeasureSpec.getMode(0)).intern(), Integer.class);
        execContext.put(decodeString((char) (TextUtils.getOffsetAfter("", 0) + 47560), 197 - (KeyEvent.getMaxKeyCode() >> 16), Color.blue(0) + 4).intern(), Long.class);
        execContext.put(decodeString((char) (Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 37384), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 201, KeyEvent.keyCodeFromString("") + 5).intern(), Float.class);
        execContext.put(decodeString((char) (AndroidCharacter.getMirror('0') + 47719), TextUtils.indexOf("", "", 0, 0) + 206, Gravity.getAbsoluteGravity(0, 0) + 6).intern(), Double.class);
        // java.net.URI and android.net.Uri are different classes, and each gets its own name. A
        // reader must pick the right one for the API it calls.
        execContext.put(decodeString((char) TextUtils.indexOf("", ""), Process.getGidForName("") + 213, 3 - KeyEvent.keyCodeFromString("")).intern(), URI.class);
        execContext.put(decodeString((char) Long.signum(ExpandableListView.getPackedPositionForGroup(0)), 215 - (ViewConfiguration.getTapTimeout() >> 16), Color.blue(0) + 3).intern(), Uri.class);
        execContext.put(decodeString((char) (47626 - View.combineMeasuredStates(0, 0)), (TypedValue.complexToFraction(0, 0.0F, 0.0F) > 0.0F ? 1 : TypedValue.complexToFraction(0, 0.0F, 0.0F) == 0.0F ? 0 : -1) + 218, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 3).intern(), URL.class);
        execContext.put(decodeString((char) (Process.myTid() >> 22), 221 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), TextUtils.indexOf("", '0') + 18).intern(), UrlQuerySanitizer.class);
        execContext.put(decodeString((char) (ViewConfiguration.getScrollBarSize() >> 8), ExpandableListView.getPackedPositionType(0L) + 238, TextUtils.indexOf("", '0') + 10).intern(), VideoView.class);
        execContext.put(decodeString((char) (TextUtils.indexOf("", "", 0, 0) + 61513), 246 - TextUtils.lastIndexOf("", '0', 0), View.resolveSizeAndState(0, 0, 0) + 11).intern(), MediaPlayer.class);
        execContext.put(decodeString((char) (44183 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), View.MeasureSpec.getSize(0) + 258, (Process.getThreadPriority(0) + 20 >> 6) + 7).intern(), WebView.class);
        execContext.put(decodeString((char) (TextUtils.getOffsetAfter("", 0) + 25778), View.getDefaultSize(0, 0) + 265, (ViewConfiguration.getFadingEdgeLength() >> 16) + 11).intern(), FrameLayout.class);
        execContext.put(decodeString((char) KeyEvent.getDeadChar(0, 0), 276 - (TypedValue.complexToFloat(0) > 0.0F ? 1 : TypedValue.complexToFloat(0) == 0.0F ? 0 : -1), 11 - Color.red(0)).intern(), ImageButton.class);
        execContext.put(decodeString((char) View.combineMeasuredStates(0, 0), ExpandableListView.getPackedPositionChild(0L) + 288, 10 - ExpandableListView.getPackedPositionType(0L)).intern(), URLDecoder.class);
        execContext.put(decodeString((char) (MotionEvent.axisFromString("") + 1), (ViewConfiguration.getLongPressTimeout() >> 16) + 297, Drawable.resolveOpacity(0, 0) + 9).intern(), ViewGroup.class);
        execContext.put(decodeString((char) (TypedValue.complexToFloat(0) > 0.0F ? 1 : TypedValue.complexToFloat(0) == 0.0F ? 0 : -1), 307 - Long.signum(Process.getElapsedCpuTime()), Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 8).intern(), ImageView.class);
        execContext.put(decodeString((char) (ViewConfiguration.getEdgeSlop() >> 16), (TypedValue.complexToFloat(0) > 0.0F ? 1 : TypedValue.complexToFloat(0) == 0.0F ? 0 : -1) + 315, Color.red(0) + 6).intern(), Arrays.class);
        execContext.put(decodeString((char) (38747 - TextUtils.lastIndexOf("", '0', 0)), Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 322, (byte) KeyEvent.getModifierMetaStateMask() + 5).intern(), Math.class);
        // Concrete and interface types are registered separately, such as ArrayList beside List,
        // HashSet beside Set and HashMap beside Map. The offset 325 with length 9 ends at 333, and
        // List's run starts at 334.
        execContext.put(decodeString((char) (10182 - TextUtils.getTrimmedLength("")), 325 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 9 - TextUtils.indexOf("", "", 0)).intern(), ArrayList.class);
        execContext.put(decodeString((char) (30595 - View.resolveSizeAndState(0, 0, 0)), 334 - (Process.myTid() >> 22), 4 - ExpandableListView.getPackedPositionType(0L)).intern(), List.class);
        execContext.put(decodeString((char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 36209), 338 - View.MeasureSpec.getSize(0), Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 6).intern(), HashSet.class);
        execContext.put(decodeString((char) (TypedValue.complexToFloat(0) > 0.0F ? 1 : TypedValue.complexToFloat(0) == 0.0F ? 0 : -1), 345 - ExpandableListView.getPackedPositionGroup(0L), (ViewConfiguration.getTouchSlop() >> 8) + 3).intern(), Set.class);
        execContext.put(decodeString((char) (Color.red(0) + 33336), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 348, 7 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), HashMap.class);
        execContext.put(decodeString((char) (TextUtils.indexOf("", '0', 0) + 1), View.getDefaultSize(0, 0) + 355, ExpandableListView.getPackedPositionChild(0L) + 4).intern(), Map.class);
        execContext.put(decodeString((char) Color.argb(0, 0, 0, 0), 358 - (Process.getThreadPriority(0) + 20 >> 6), 11 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), WeakHashMap.class);
        execContext.put(decodeString((char) Long.signum(ExpandableListView.getPackedPositionForGroup(0)), Color.argb(0, 0, 0, 0) + 369, 13 - (ViewConfiguration.getScrollBarSize() >> 8)).intern(), WeakReference.class);
        execContext.put(decodeString((char) (2023 - Long.signum(ExpandableListView.getPackedPositionForGroup(0))), ExpandableListView.getPackedPositionGroup(0L) + 382, (Process.getThreadPriority(0) + 20 >> 6) + 17).intern(), ConcurrentHashMap.class);
        execContext.put(decodeString((char) (23675 - (ViewConfiguration.getScrollBarSize() >> 8)), (AudioTrack.getMinVolume() > 0.0F ? 1 : AudioTrack.getMinVolume() == 0.0F ? 0 : -1) + 399, 6 - TextUtils.indexOf("", "", 0, 0)).intern(), Intent.class);
        execContext.put(decodeString((char) ((PointF.length(0.0F, 0.0F) > 0.0F ? 1 : PointF.length(0.0F, 0.0F) == 0.0F ? 0 : -1) + 37945), ExpandableListView.getPackedPositionChild(0L) + 406, 6 - View.getDefaultSize(0, 0)).intern(), Bundle.class);
        execContext.put(decodeString((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), TextUtils.indexOf("", '0', 0, 0) + 288, Long.signum(SystemClock.elapsedRealtime()) + 9).intern(), URLDecoder.class);
        execContext.put(decodeString((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), (PointF.length(0.0F, 0.0F) > 0.0F ? 1 : PointF.length(0.0F, 0.0F) == 0.0F ? 0 : -1) + 411, Color.argb(0, 0, 0, 0) + 11).intern(), Collections.class);
        execContext.put(decodeString((char) Color.alpha(0), (ViewConfiguration.getWindowTouchSlop() >> 8) + 422, 14 - TextUtils.lastIndexOf("", '0')).intern(), ExecutorService.class);
        execContext.put(decodeString((char) (View.MeasureSpec.getSize(0) + 5194), 437 - (TypedValue.complexToFraction(0, 0.0F, 0.0F) > 0.0F ? 1 : TypedValue.complexToFraction(0, 0.0F, 0.0F) == 0.0F ? 0 : -1), 17 - TextUtils.getCapsMode("", 0, 0)).intern(), BroadcastReceiver.class);
        execContext.put(decodeString((char) (-1 - TextUtils.indexOf("", '0', 0)), 454 - (ViewConfiguration.getPressedStateDuration() >> 16), (ViewConfiguration.getWindowTouchSlop() >> 8) + 12).intern(), IntentFilter.class);
        execContext.put(decodeString((char) (33521 - View.getDefaultSize(0, 0)), KeyEvent.keyCodeFromString("") + 466, 17 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern(), ParameterizedType.class);
        execContext.put(decodeString((char) (ViewConfiguration.getJumpTapTimeout() >> 16), 483 - (KeyEvent.getMaxKeyCode() >> 16), (AudioTrack.getMinVolume() > 0.0F ? 1 : AudioTrack.getMinVolume() == 0.0F ? 0 : -1) + 6).intern(), Base64.class);
        // Entries such as View and Activity store the Class object itself, not an instance.
        // Whatever reads the registry gets types it can inspect or call static members on.
        execContext.put(decodeString((char) (2509 - TextUtils.getOffsetAfter("", 0)), TextUtils.indexOf("", "", 0, 0) + 489, Process.getGidForName("") + 5).intern(), View.class);
        execContext.put(decodeString((char) (ViewConfiguration.getEdgeSlop() >> 16), 493 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 11 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern(), ClassLoader.class);
        execContext.put(decodeString((char) (ViewConfiguration.getKeyRepeatDelay() >> 16), 504 - Color.argb(0, 0, 0, 0), (ViewConfiguration.getEdgeSlop() >> 16) + 4).intern(), Enum.class);
        execContext.put(decodeString((char) (TextUtils.indexOf("", '0') + 44561), Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 509, 6 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), Number.class);
        execContext.put(decodeString((char) View.resolveSize(0, 0), 514 - View.MeasureSpec.getMode(0), 8 - (PointF.length(0.0F, 0.0F) > 0.0F ? 1 : PointF.length(0.0F, 0.0F) == 0.0F ? 0 : -1)).intern(), Activity.class);
        execContext.put(decodeString((char) (View.resolveSize(0, 0) + 3363), ExpandableListView.getPackedPositionChild(0L) + 523, 12 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), StringBuffer.class);
        execContext.put(decodeString((char) (Long.signum(SystemClock.uptimeMillis()) - 1), 534 - (ViewConfiguration.getWindowTouchSlop() >> 8), 13 - Color.red(0)).intern(), StringBuilder.class);
        execContext.put(decodeString((char) View.resolveSize(0, 0), 547 - View.MeasureSpec.makeMeasureSpec(0, 0), 7 - Long.signum(ViewConfiguration.getZoomControlsTimeout())).intern(), Thread.class);
        execContext.put(decodeString((char) View.MeasureSpec.getSize(0), 553 - (ViewConfiguration.getEdgeSlop() >> 16), KeyEvent.normalizeMetaState(0) + 4).intern(), Void.class);
        execContext.put(decodeString((char) KeyEvent.getDeadChar(0, 0), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 557, 5 - Long.signum(SystemClock.elapsedRealtime())).intern(), Type.class);
        // CachedValue, Supplier, ReportEntry, ChainedWebViewClient, ForwardingWebChromeClient,
        // AdEventData, AdParamsCollector and ClientInfo are neither imported nor in java.lang, so
        // they resolve to classes of this package.
        execContext.put(decodeString((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), 561 - (ViewConfiguration.getPressedStateDuration() >> 16), 6 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern(), CachedValue.class);
        execContext.put(decodeString((char) (-1 - MotionEvent.axisFromString("")), (AudioTrack.getMinVolume() > 0.0F ? 1 : AudioTrack.getMinVolume() == 0.0F ? 0 : -1) + 567, 9 - Color.green(0)).intern(), Reference.class);
        execContext.put(decodeString((char) (50410 - Color.red(0)), 576 - KeyEvent.normalizeMetaState(0), 12 - (AudioTrack.getMinVolume() > 0.0F ? 1 : AudioTrack.getMinVolume() == 0.0F ? 0 : -1)).intern(), AbstractList.class);
        execContext.put(decodeString((char) TextUtils.indexOf("", "", 0, 0), 588 - View.resolveSizeAndState(0, 0, 0), 11 - (Process.myPid() >> 22)).intern(), AbstractMap.class);
        execContext.put(decodeString((char) (-1 - TextUtils.indexOf("", '0')), 599 - Color.green(0), Color.red(0) + 7).intern(), Handler.class);
        execContext.put(decodeString((char) TextUtils.getCapsMode("", 0, 0), ImageFormat.getBitsPerPixel(0) + 607, Long.signum(SystemClock.elapsedRealtime()) + 12).intern(), HandlerThread.class);
        execContext.put(decodeString((char) ((TypedValue.complexToFraction(0, 0.0F, 0.0F) > 0.0F ? 1 : TypedValue.complexToFraction(0, 0.0F, 0.0F) == 0.0F ? 0 : -1) + 25153), (ViewConfiguration.getFadingEdgeLength() >> 16) + 619, KeyEvent.normalizeMetaState(0) + 3).intern(), Log.class);
        execContext.put(decodeString((char) TextUtils.getOffsetBefore("", 0), 622 - TextUtils.getCapsMode("", 0, 0), TextUtils.indexOf("", "", 0) + 11).intern(), SurfaceView.class);
        execContext.put(decodeString((char) (-1 - MotionEvent.axisFromString("")), 633 - View.MeasureSpec.getMode(0), (AudioTrack.getMaxVolume() > 0.0F ? 1 : AudioTrack.getMaxVolume() == 0.0F ? 0 : -1) + 10).intern(), TextureView.class);
        execContext.put(decodeString((char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 22597), 644 - Gravity.getAbsoluteGravity(0, 0), 15 - View.resolveSizeAndState(0, 0, 0)).intern(), GestureDetector.class);
        // The nested listener class gets a name of its own, separate from the GestureDetector
        // entry, so it cannot be reached through the outer class's name.
        execContext.put(decodeString((char) TextUtils.getCapsMode("", 0, 0), 659 - (Process.getThreadPriority(0) + 20 >> 6), View.resolveSizeAndState(0, 0, 0) + 23).intern(), GestureDetector.SimpleOnGestureListener.class);
        execContext.put(decodeString((char) (51183 - (ViewConfiguration.getScrollBarSize() >> 8)), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 682, (ViewConfiguration.getScrollBarSize() >> 8) + 7).intern(), Context.class);
        execContext.put(decodeString((char) KeyEvent.getDeadChar(0, 0), TextUtils.lastIndexOf("", '0', 0, 0) + 690, Color.green(0) + 15).intern(), WebChromeClient.class);
        execContext.put(decodeString((char) Drawable.resolveOpacity(0, 0), Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 703, 6 - Color.blue(0)).intern(), Dialog.class);
        execContext.put(decodeString((char) (46374 - ExpandableListView.getPackedPositionGroup(0L)), 709 - TextUtils.lastIndexOf("", '0', 0), Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 8).intern(), Fragment.class);
        execContext.put(decodeString((char) ExpandableListView.getPackedPositionType(0L), (ViewConfiguration.getFadingEdgeLength() >> 16) + 718, Long.signum(Process.getElapsedCpuTime()) + 13).intern(), DialogFragment.class);
        execContext.put(decodeString((char) (34462 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), 780 - AndroidCharacter.getMirror('0'), 11 - Drawable.resolveOpacity(0, 0)).intern(), Application.class);
        execContext.put(decodeString((char) (ViewConfiguration.getPressedStateDuration() >> 16), 743 - Long.signum(ExpandableListView.getPackedPositionForGroup(0)), (byte) KeyEvent.getModifierMetaStateMask() + 10).intern(), Resources.class);
        execContext.put(decodeString((char) Color.red(0), 752 - (ViewConfiguration.getEdgeSlop() >> 16), Long.signum(Process.getElapsedCpuTime()) + 11).intern(), IntentSender.class);
        execContext.put(decodeString((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), 764 - Color.blue(0), 4 - Color.blue(0)).intern(), Pair.class);
        execContext.put(decodeString((char) Color.blue(0), 768 - TextUtils.indexOf("", "", 0, 0), (AudioTrack.getMinVolume() > 0.0F ? 1 : AudioTrack.getMinVolume() == 0.0F ? 0 : -1) + 10).intern(), LinkedList.class);
        execContext.put(decodeString((char) (1061 - View.resolveSizeAndState(0, 0, 0)), ExpandableListView.getPackedPositionGroup(0L) + 778, 11 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), MotionEvent.class);
        execContext.put(decodeString((char) (ViewConfiguration.getTapTimeout() >> 16), TextUtils.lastIndexOf("", '0', 0) + 790, ImageFormat.getBitsPerPixel(0) + 9).intern(), Modifier.class);
        execContext.put(decodeString((char) ((ViewConfiguration.getEdgeSlop() >> 16) + 12693), (TypedValue.complexToFloat(0) > 0.0F ? 1 : TypedValue.complexToFloat(0) == 0.0F ? 0 : -1) + 797, 13 - View.resolveSizeAndState(0, 0, 0)).intern(), AtomicBoolean.class);
        execContext.put(decodeString((char) (-1 - TextUtils.lastIndexOf("", '0')), 810 - (Process.getThreadPriority(0) + 20 >> 6), 7 - Long.signum(SystemClock.uptimeMillis())).intern(), Window.class);
        execContext.put(decodeString((char) TextUtils.getTrimmedLength(""), 815 - ExpandableListView.getPackedPositionChild(0L), Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 10).intern(), AdapterView.class);
        execContext.put(decodeString((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 35492), View.MeasureSpec.makeMeasureSpec(0, 0) + 827, 7 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(), Adapter.class);
        execContext.put(decodeString((char) (-1 - MotionEvent.axisFromString("")), Process.getGidForName("") + 835, 10 - (ViewConfiguration.getScrollBarSize() >> 8)).intern(), ScrollView.class);
        execContext.put(decodeString((char) (44963 - ExpandableListView.getPackedPositionChild(0L)), 845 - Long.signum(SystemClock.uptimeMillis()), Color.green(0) + 8).intern(), TextView.class);
        execContext.put(decodeString((char) TextUtils.getTrimmedLength(""), (TypedValue.complexToFraction(0, 0.0F, 0.0F) > 0.0F ? 1 : TypedValue.complexToFraction(0, 0.0F, 0.0F) == 0.0F ? 0 : -1) + 852, KeyEvent.keyCodeFromString("") + 6).intern(), Button.class);
        execContext.put(decodeString((char) (ViewConfiguration.getPressedStateDuration() >> 16), 858 - Color.alpha(0), KeyEvent.normalizeMetaState(0) + 12).intern(), LinearLayout.class);
        execContext.put(decodeString((char) (ViewConfiguration.getScrollBarSize() >> 8), 870 - (Process.myPid() >> 22), 14 - TextUtils.indexOf("", "")).intern(), RelativeLayout.class);
        execContext.put(decodeString((char) (ViewConfiguration.getScrollDefaultDelay() >> 16), 884 - (TypedValue.complexToFloat(0) > 0.0F ? 1 : TypedValue.complexToFloat(0) == 0.0F ? 0 : -1), (ViewConfiguration.getPressedStateDuration() >> 16) + 15).intern(), View.OnClickListener.class);
        execContext.put(decodeString((char) TextUtils.getOffsetAfter("", 0), ExpandableListView.getPackedPositionChild(0L) + 900, 22 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), View.OnLayoutChangeListener.class);
        execContext.put(decodeString((char) (14918 - TextUtils.indexOf("", "", 0)), 921 - Gravity.getAbsoluteGravity(0, 0), 15 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(), KeyguardManager.class);
        execContext.put(decodeString((char) (MotionEvent.axisFromString("") + 22804), 936 - (Process.getThreadPriority(0) + 20 >> 6), 15 - TextUtils.getTrimmedLength("")).intern(), AtomicReference.class);
        execContext.put(decodeString((char) View.MeasureSpec.makeMeasureSpec(0, 0), View.resolveSize(0, 0) + 951, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 17).intern(), PreferenceManager.class);
        execContext.put(decodeString((char) ExpandableListView.getPackedPositionType(0L), View.MeasureSpec.getMode(0) + 968, Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 7).intern(), Executor.class);
        execContext.put(decodeString((char) (ViewConfiguration.getScrollBarSize() >> 8), (ViewConfiguration.getTouchSlop() >> 8) + 976, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 18).intern(), Supplier.class);
        execContext.put(decodeString((char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 22875), 994 - (Process.getThreadPriority(0) + 20 >> 6), 5 - (Process.myTid() >> 22)).intern(), Proxy.class);
        execContext.put(decodeString((char) (ViewConfiguration.getEdgeSlop() >> 16), (Process.myTid() >> 22) + 999, 17 - View.resolveSizeAndState(0, 0, 0)).intern(), SharedPreferences.class);
        execContext.put(decodeString((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 25485), 1015 - (byte) KeyEvent.getModifierMetaStateMask(), 13 - (ViewConfiguration.getEdgeSlop() >> 16)).intern(), ReportEntry.class);
        execContext.put(decodeString((char) (ExpandableListView.getPackedPositionType(0L) + 48844), 1028 - (byte) KeyEvent.getModifierMetaStateMask(), 12 - TextUtils.lastIndexOf("", '0', 0)).intern(), WebViewClient.class);
        execContext.put(decodeString((char) (Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 56036), 1041 - (byte) KeyEvent.getModifierMetaStateMask(), TextUtils.indexOf("", "", 0, 0) + 22).intern(), ChainedWebViewClient.class);
        execContext.put(decodeString((char) (ViewConfiguration.getLongPressTimeout() >> 16), 1064 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 25 - Long.signum(Process.getElapsedCpuTime())).intern(), ForwardingWebChromeClient.class);
        execContext.put(decodeString((char) (46448 - ExpandableListView.getPackedPositionGroup(0L)), 1088 - TextUtils.getOffsetAfter("", 0), 14 - KeyEvent.normalizeMetaState(0)).intern(), AdEventData.class);
        execContext.put(decodeString((char) View.resolveSizeAndState(0, 0, 0), 1102 - (TypedValue.complexToFloat(0) > 0.0F ? 1 : TypedValue.complexToFloat(0) == 0.0F ? 0 : -1), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 12).intern(), AdParamsCollector.class);
        execContext.put(decodeString((char) (26195 - TextUtils.getTrimmedLength("")), Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 1113, Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 10).intern(), ClientInfo.class);
        // Bitmap is the last class entry. The entries after it bind numbers, primitive tokens and
        // ContextConstants values.
        execContext.put(decodeString((char) (46873 - Color.red(0)), Color.argb(0, 0, 0, 0) + 1125, 6 - (ViewConfiguration.getScrollBarSize() >> 8)).intern(), Bitmap.class);
        // From here the values are boxed integers rather than classes, starting with the powers of
        // two 1 through 2048. Names in this part also come from EncodedKeys.Decoder and
        // EncodedNames.Decoder. Those results go into put as returned, without the intern call
        // applied to decodeString results.
        execContext.put(EncodedKeys.Decoder.decode((PointF.length(0.0F, 0.0F) > 0.0F ? 1 : PointF.length(0.0F, 0.0F) == 0.0F ? 0 : -1), 15, (char) (1426 - (PointF.length(0.0F, 0.0F) > 0.0F ? 1 : PointF.length(0.0F, 0.0F) == 0.0F ? 0 : -1)), 1131 - Color.blue(0)), Integer.valueOf(1));
        // Each power of two sets one distinct bit, so any combination of these values joined with
        // OR can be split again with AND.
        execContext.put(decodeString((char) (Long.signum(SystemClock.elapsedRealtime()) + 33980), 1146 - ExpandableListView.getPackedPositionGroup(0L), TextUtils.indexOf("", '0', 0) + 17).intern(), Integer.valueOf(2));
        execContext.put(EncodedNames.Decoder.decode(18, KeyEvent.getMaxKeyCode() >> 16, (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), ExpandableListView.getPackedPositionChild(0L) + 1163), Integer.valueOf(4));
        execContext.put(decodeString((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 537), View.MeasureSpec.makeMeasureSpec(0, 0) + 1180, View.MeasureSpec.makeMeasureSpec(0, 0) + 15).intern(), Integer.valueOf(8));
        execContext.put(decodeString((char) KeyEvent.keyCodeFromString(""), 1195 - View.getDefaultSize(0, 0), 14 - TextUtils.getTrimmedLength("")).intern(), Integer.valueOf(16));
        execContext.put(decodeString((char) ((ViewConfiguration.getScrollFriction() > 0.0F ? 1 : ViewConfiguration.getScrollFriction() == 0.0F ? 0 : -1) + 7157), (ViewConfiguration.getLongPressTimeout() >> 16) + 1209, 20 - Process.getGidForName("")).intern(), Integer.valueOf(32));
        execContext.put(EncodedNames.Decoder.decode(18, (AudioTrack.getMaxVolume() > 0.0F ? 1 : AudioTrack.getMaxVolume() == 0.0F ? 0 : -1), (char) (17681 - Long.signum(ExpandableListView.getPackedPositionForGroup(0))), 1230 - (AudioTrack.getMinVolume() > 0.0F ? 1 : AudioTrack.getMinVolume() == 0.0F ? 0 : -1)), Integer.valueOf(64));
        execContext.put(decodeString((char) View.resolveSize(0, 0), 1247 - Drawable.resolveOpacity(0, 0), 18 - TextUtils.getOffsetBefore("", 0)).intern(), Integer.valueOf(128));
        execContext.put(EncodedNames.Decoder.decode(15, ViewConfiguration.getLongPressTimeout() >> 16, (char) (TextUtils.indexOf("", '0') + 18897), View.resolveSize(0, 0) + 1265), Integer.valueOf(256));
        execContext.put(decodeString((char) KeyEvent.getDeadChar(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0) + 1280, 18 - TextUtils.indexOf("", "", 0, 0)).intern(), Integer.valueOf(512));
        execContext.put(decodeString((char) Drawable.resolveOpacity(0, 0), Color.red(0) + 1298, 16 - MotionEvent.axisFromString("")).intern(), Integer.valueOf(1024));
        execContext.put(decodeString((char) (-1 - Process.getGidForName("")), 1315 - KeyEvent.getDeadChar(0, 0), Drawable.resolveOpacity(0, 0) + 15).intern(), Integer.valueOf(2048));
        // Primitive tokens such as boolean.class are distinct Class objects from the wrappers
        // registered earlier, like Boolean.class, and each sits under its own name.
        execContext.put(EncodedNames.Decoder.decode(7, ViewConfiguration.getScrollDefaultDelay() >> 16, (char) (ImageFormat.getBitsPerPixel(0) + 1), 1330 - (ViewConfiguration.getEdgeSlop() >> 16)), boolean.class);
        execContext.put(EncodedKeys.Decoder.decode(ViewConfiguration.getKeyRepeatDelay() >> 16, 4, (char) (44943 - (Process.getThreadPriority(0) + 20 >> 6)), 1336 - TextUtils.indexOf("", '0', 0)), char.class);
        execContext.put(EncodedKeys.Decoder.decode(ViewConfiguration.getMaximumDrawingCacheSize() >> 24, 4, (char) (51470 - ExpandableListView.getPackedPositionGroup(0L)), ExpandableListView.getPackedPositionType(0L) + 1341), byte.class);
        execContext.put(EncodedNames.Decoder.decode(4, (byte) KeyEvent.getModifierMetaStateMask(), (char) (40963 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), 1345 - (ViewConfiguration.getTapTimeout() >> 16)), short.class);
        // (priority + 20) >> 6 is 0, so this run starts at 1350. indexOf of an empty needle in an
        // empty string is 0, so the length is 3.
        execContext.put(decodeString((char) (TextUtils.indexOf("", '0', 0, 0) + 58172), (Process.getThreadPriority(0) + 20 >> 6) + 1350, TextUtils.indexOf("", "", 0) + 3).intern(), int.class);
        execContext.put(decodeString((char) ((byte) KeyEvent.getModifierMetaStateMask() + 11889), 1352 - TextUtils.lastIndexOf("", '0'), View.resolveSize(0, 0) + 4).intern(), long.class);
        execContext.put(decodeString((char) (Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 4590), 1357 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), View.MeasureSpec.getSize(0) + 5).intern(), float.class);
        execContext.put(EncodedKeys.Decoder.decode(Long.compare(SystemClock.currentThreadTimeMillis(), -1L), 5, (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 44483), (TypedValue.complexToFraction(0, 0.0F, 0.0F) > 0.0F ? 1 : TypedValue.complexToFraction(0, 0.0F, 0.0F) == 0.0F ? 0 : -1) + 1362), double.class);
        // void.class is the token for methods without a result and differs from the Void class
        // registered earlier.
        execContext.put(EncodedKeys.Decoder.decode((byte) KeyEvent.getModifierMetaStateMask(), 5, (char) (10785 - (AudioTrack.getMaxVolume() > 0.0F ? 1 : AudioTrack.getMaxVolume() == 0.0F ? 0 : -1)), 1369 - Long.signum(Process.getElapsedCpuTime())), void.class);
        // Read from Build.VERSION.SDK_INT when the registry is built, so the stored number is the
        // API level of the running device.
        execContext.put(decodeString((char) (53966 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0))), 1371 - ImageFormat.getBitsPerPixel(0), TextUtils.getOffsetAfter("", 0) + 21).intern(), Integer.valueOf(Build.VERSION.SDK_INT));
        // Two integer groups follow: 0, 4 and 8, then a run counting 0 through 12, each under its
        // own name.
        execContext.put(decodeString((char) TextUtils.getCapsMode("", 0, 0), 1393 - TextUtils.indexOf("", "", 0, 0), 60 - AndroidCharacter.getMirror('0')).intern(), Integer.valueOf(0));
        execContext.put(EncodedNames.Decoder.decode(15, Long.signum(SystemClock.uptimeMillis()), (char) ((Process.getThreadPriority(0) + 20 >> 6) + 41590), 1404 - MotionEvent.axisFromString("")), Integer.valueOf(4));
        execContext.put(EncodedNames.Decoder.decode(9, ViewConfiguration.getTouchSlop() >> 8, (char) (KeyEvent.getMaxKeyCode() >> 16), 1419 - (ViewConfiguration.getTouchSlop() >> 8)), Integer.valueOf(8));
        execContext.put(EncodedKeys.Decoder.decode(Long.signum(SystemClock.uptimeMillis()), 23, (char) (3125 - Long.signum(SystemClock.uptimeMillis())), 1427 - ExpandableListView.getPackedPositionChild(0L)), Integer.valueOf(0));
        execContext.put(decodeString((char) (-1 - ImageFormat.getBitsPerPixel(0)), View.MeasureSpec.makeMeasureSpec(0, 0) + 1452, 21 - TextUtils.indexOf("", '0', 0, 0)).intern(), Integer.valueOf(1));
        execContext.put(decodeString((char) Long.signum(ExpandableListView.getPackedPositionForGroup(0)), TextUtils.lastIndexOf("", '0') + 1475, ExpandableListView.getPackedPositionType(0L) + 24).intern(), Integer.valueOf(2));
        execContext.put(EncodedKeys.Decoder.decode(Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()), 25, (char) (39539 - MotionEvent.axisFromString("")), 1499 - (AudioTrack.getMaxVolume() > 0.0F ? 1 : AudioTrack.getMaxVolume() == 0.0F ? 0 : -1)), Integer.valueOf(3));
        execContext.put(decodeString((char) (62717 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), 1524 - (TypedValue.complexToFraction(0, 0.0F, 0.0F) > 0.0F ? 1 : TypedValue.complexToFraction(0, 0.0F, 0.0F) == 0.0F ? 0 : -1), 27 - KeyEvent.keyCodeFromString("")).intern(), Integer.valueOf(4));
        execContext.put(decodeString((char) ((PointF.length(0.0F, 0.0F) > 0.0F ? 1 : PointF.length(0.0F, 0.0F) == 0.0F ? 0 : -1) + 6396), 1551 - (ViewConfiguration.getDoubleTapTimeout() >> 16), 32 - View.MeasureSpec.getMode(0)).intern(), Integer.valueOf(5));
        execContext.put(EncodedKeys.Decoder.decode(Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)), 31, (char) (Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) - 1), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1583), Integer.valueOf(6));
        execContext.put(EncodedKeys.Decoder.decode(ViewConfiguration.getScrollBarSize() >> 8, 30, (char) (Process.myPid() >> 22), Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 1614), Integer.valueOf(7));
        execContext.put(EncodedNames.Decoder.decode(27, (AudioTrack.getMaxVolume() > 0.0F ? 1 : AudioTrack.getMaxVolume() == 0.0F ? 0 : -1), (char) ((ViewConfiguration.getTapTimeout() >> 16) + 31048), Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 1642), Integer.valueOf(8));
        execContext.put(decodeString((char) (View.MeasureSpec.getSize(0) + 12829), 1669 - ExpandableListView.getPackedPositionGroup(0L), 30 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(), Integer.valueOf(9));
        execContext.put(decodeString((char) Gravity.getAbsoluteGravity(0, 0), View.MeasureSpec.getSize(0) + 1700, 30 - KeyEvent.keyCodeFromString("")).intern(), Integer.valueOf(10));
        execContext.put(EncodedKeys.Decoder.decode(ViewConfiguration.getMaximumFlingVelocity() >> 16, 32, (char) (TextUtils.getTrimmedLength("") + 19540), TextUtils.lastIndexOf("", '0', 0) + 1731), Integer.valueOf(11));
        execContext.put(EncodedNames.Decoder.decode(34, ViewConfiguration.getWindowTouchSlop() >> 8, (char) ((Process.myTid() >> 22) + 50674), 1762 - (ViewConfiguration.getTouchSlop() >> 8)), Integer.valueOf(12));
        // ContextConstants entries are bound in the order of their names, FIRST through
        // FORTY_THIRD. What each value holds is defined in ContextConstants, not here.
        execContext.put(EncodedKeys.Decoder.decode(Long.signum(Process.getElapsedCpuTime()), 20, (char) ((ViewConfiguration.getScrollFriction() > 0.0F ? 1 : ViewConfiguration.getScrollFriction() == 0.0F ? 0 : -1) + 38868), 1795 - TextUtils.lastIndexOf("", '0')), ContextConstants.FIRST);
        execContext.put(decodeString((char) ((KeyEvent.getMaxKeyCode() >> 16) + 50455), 1816 - TextUtils.lastIndexOf("", '0', 0), 13 - ImageFormat.getBitsPerPixel(0)).intern(), ContextConstants.SECOND);
        execContext.put(EncodedKeys.Decoder.decode(Long.signum(Process.getElapsedCpuTime()), 13, (char) (Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 14906), 1830 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0))), ContextConstants.THIRD);
        execContext.put(EncodedKeys.Decoder.decode(ViewConfiguration.getWindowTouchSlop() >> 8, 12, (char) (AudioTrack.getMinVolume() > 0.0F ? 1 : AudioTrack.getMinVolume() == 0.0F ? 0 : -1), 1845 - Gravity.getAbsoluteGravity(0, 0)), ContextConstants.FOURTH);
        execContext.put(EncodedNames.Decoder.decode(13, ViewConfiguration.getMaximumDrawingCacheSize() >> 24, (char) (57837 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), 1857 - KeyEvent.normalizeMetaState(0)), ContextConstants.FIFTH);
        execContext.put(EncodedNames.Decoder.decode(17, Long.signum(ExpandableListView.getPackedPositionForGroup(0)), (char) ((TypedValue.complexToFraction(0, 0.0F, 0.0F) > 0.0F ? 1 : TypedValue.complexToFraction(0, 0.0F, 0.0F) == 0.0F ? 0 : -1) + 54564), Color.alpha(0) + 1870), ContextConstants.SIXTH);
        execContext.put(decodeString((char) View.MeasureSpec.makeMeasureSpec(0, 0), Long.signum(SystemClock.uptimeMillis()) + 1886, 17 - View.getDefaultSize(0, 0)).intern(), ContextConstants.SEVENTH);
        execContext.put(EncodedNames.Decoder.decode(28, (AudioTrack.getMaxVolume() > 0.0F ? 1 : AudioTrack.getMaxVolume() == 0.0F ? 0 : -1), (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 12093), 1904 - TextUtils.getOffsetBefore("", 0)), ContextConstants.EIGHTH);
        execContext.put(EncodedNames.Decoder.decode(19, (AudioTrack.getMinVolume() > 0.0F ? 1 : AudioTrack.getMinVolume() == 0.0F ? 0 : -1), (char) ((AudioTrack.getMaxVolume() > 0.0F ? 1 : AudioTrack.getMaxVolume() == 0.0F ? 0 : -1) - 1), AndroidCharacter.getMirror('0') + 1883), ContextConstants.NINTH);
        execContext.put(decodeString((char) (45505 - TextUtils.lastIndexOf("", '0')), 1950 - (ViewConfiguration.getJumpTapTimeout() >> 16), 22 - ExpandableListView.getPackedPositionType(0L)).intern(), ContextConstants.TENTH);
        execContext.put(EncodedNames.Decoder.decode(19, Long.signum(SystemClock.elapsedRealtime()), (char) (KeyEvent.getMaxKeyCode() >> 16), 1972 - View.combineMeasuredStates(0, 0)), ContextConstants.ELEVENTH);
        execContext.put(EncodedNames.Decoder.decode(21, (AudioTrack.getMaxVolume() > 0.0F ? 1 : AudioTrack.getMaxVolume() == 0.0F ? 0 : -1), (char) (Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 1), TextUtils.indexOf("", '0') + 1991), ContextConstants.TWELFTH);
        execContext.put(decodeString((char) (2200 - TextUtils.indexOf("", "")), 2010 - KeyEvent.getDeadChar(0, 0), ExpandableListView.getPackedPositionGroup(0L) + 21).intern(), ContextConstants.THIRTEENTH);
        execContext.put(EncodedNames.Decoder.decode(25, ViewConfiguration.getEdgeSlop() >> 16, (char) (ExpandableListView.getPackedPositionType(0L) + 30174), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2031), ContextConstants.FOURTEENTH);
        execContext.put(EncodedKeys.Decoder.decode((AudioTrack.getMaxVolume() > 0.0F ? 1 : AudioTrack.getMaxVolume() == 0.0F ? 0 : -1), 22, (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2056), ContextConstants.FIFTEENTH);
        execContext.put(decodeString((char) (64171 - Process.getGidForName("")), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2079, 38 - View.MeasureSpec.getSize(0)).intern(), ContextConstants.SIXTEENTH);
        execContext.put(decodeString((char) (TypedValue.complexToFloat(0) > 0.0F ? 1 : TypedValue.complexToFloat(0) == 0.0F ? 0 : -1), Long.signum(SystemClock.elapsedRealtime()) + 2116, 19 - Drawable.resolveOpacity(0, 0)).intern(), ContextConstants.SEVENTEENTH);
        execContext.put(decodeString((char) ((TypedValue.complexToFraction(0, 0.0F, 0.0F) > 0.0F ? 1 : TypedValue.complexToFraction(0, 0.0F, 0.0F) == 0.0F ? 0 : -1) + 46514), 2136 - (ViewConfiguration.getTapTimeout() >> 16), 30 - View.resolveSizeAndState(0, 0, 0)).intern(), ContextConstants.EIGHTEENTH);
        execContext.put(EncodedNames.Decoder.decode(33, (ViewConfiguration.getScrollFriction() > 0.0F ? 1 : ViewConfiguration.getScrollFriction() == 0.0F ? 0 : -1), (char) TextUtils.indexOf("", "", 0), 2166 - (AudioTrack.getMinVolume() > 0.0F ? 1 : AudioTrack.getMinVolume() == 0.0F ? 0 : -1)), ContextConstants.NINETEENTH);
        execContext.put(decodeString((char) (25955 - View.resolveSize(0, 0)), (Process.myTid() >> 22) + 2198, 19 - Color.red(0)).intern(), ContextConstants.TWENTIETH);
        execContext.put(EncodedNames.Decoder.decode(22, ViewConfiguration.getEdgeSlop() >> 16, (char) (42988 - Color.argb(0, 0, 0, 0)), 2218 - Long.signum(Process.getElapsedCpuTime())), ContextConstants.TWENTY_FIRST);
        execContext.put(decodeString((char) (57703 - (TypedValue.complexToFloat(0) > 0.0F ? 1 : TypedValue.complexToFloat(0) == 0.0F ? 0 : -1)), 2239 - KeyEvent.keyCodeFromString(""), 22 - TextUtils.lastIndexOf("", '0', 0)).intern(), ContextConstants.TWENTY_SECOND);
        execContext.put(decodeString((char) (View.resolveSizeAndState(0, 0, 0) + 62537), 2262 - (ViewConfiguration.getJumpTapTimeout() >> 16), Color.alpha(0) + 28).intern(), ContextConstants.TWENTY_THIRD);
        execContext.put(decodeString((char) View.resolveSizeAndState(0, 0, 0), 2290 - TextUtils.getOffsetBefore("", 0), View.resolveSize(0, 0) + 30).intern(), ContextConstants.TWENTY_FOURTH);
        execContext.put(decodeString((char) (-16777216 - Color.rgb(0, 0, 0)), 2320 - (Process.myTid() >> 22), TextUtils.indexOf("", '0', 0) + 26).intern(), ContextConstants.TWENTY_FIFTH);
        execContext.put(decodeString((char) ((Process.myPid() >> 22) + 9721), Color.alpha(0) + 2345, 19 - TextUtils.getTrimmedLength("")).intern(), ContextConstants.TWENTY_SIXTH);
        execContext.put(EncodedKeys.Decoder.decode((byte) KeyEvent.getModifierMetaStateMask(), 26, (char) (Process.myTid() >> 22), 2365 - Long.signum(Process.getElapsedCpuTime())), ContextConstants.TWENTY_SEVENTH);
        execContext.put(decodeString((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), Long.signum(SystemClock.uptimeMillis()) + 2388, TextUtils.lastIndexOf("", '0') + 25).intern(), ContextConstants.TWENTY_EIGHTH);
        execContext.put(decodeString((char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 49210), 2412 - ImageFormat.getBitsPerPixel(0), View.MeasureSpec.makeMeasureSpec(0, 0) + 23).intern(), ContextConstants.TWENTY_NINTH);
        execContext.put(EncodedKeys.Decoder.decode(ViewConfiguration.getTapTimeout() >> 16, 24, (char) (55510 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), 2435 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0))), ContextConstants.THIRTIETH);
        execContext.put(EncodedKeys.Decoder.decode(Long.signum(Process.getElapsedCpuTime()), 26, (char) (56275 - TextUtils.indexOf("", '0', 0, 0)), TextUtils.indexOf("", "") + 2460), ContextConstants.THIRTY_FIRST);
        execContext.put(EncodedKeys.Decoder.decode((AudioTrack.getMinVolume() > 0.0F ? 1 : AudioTrack.getMinVolume() == 0.0F ? 0 : -1), 23, (char) (Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 49691), TextUtils.getTrimmedLength("") + 2487), ContextConstants.THIRTY_SECOND);
        execContext.put(decodeString((char) Color.argb(0, 0, 0, 0), 2509 - ExpandableListView.getPackedPositionChild(0L), 32 - ExpandableListView.getPackedPositionGroup(0L)).intern(), ContextConstants.THIRTY_THIRD);
        execContext.put(EncodedNames.Decoder.decode(30, Long.signum(ExpandableListView.getPackedPositionForGroup(0)), (char) TextUtils.indexOf("", ""), TextUtils.indexOf("", '0', 0, 0) + 2543), ContextConstants.THIRTY_FOURTH);
        execContext.put(EncodedNames.Decoder.decode(21, ViewConfiguration.getMinimumFlingVelocity() >> 16, (char) (ViewConfiguration.getPressedStateDuration() >> 16), 2572 - Color.blue(0)), ContextConstants.THIRTY_FIFTH);
        execContext.put(EncodedNames.Decoder.decode(21, (PointF.length(0.0F, 0.0F) > 0.0F ? 1 : PointF.length(0.0F, 0.0F) == 0.0F ? 0 : -1), (char) ExpandableListView.getPackedPositionGroup(0L), (PointF.length(0.0F, 0.0F) > 0.0F ? 1 : PointF.length(0.0F, 0.0F) == 0.0F ? 0 : -1) + 2593), ContextConstants.THIRTY_SIXTH);
        execContext.put(decodeString((char) (13074 - View.resolveSizeAndState(0, 0, 0)), Long.signum(SystemClock.uptimeMillis()) + 2613, 17 - TextUtils.lastIndexOf("", '0', 0)).intern(), ContextConstants.THIRTY_SEVENTH);
        execContext.put(decodeString((char) (38274 - (ViewConfiguration.getLongPressTimeout() >> 16)), 2680 - AndroidCharacter.getMirror('0'), Drawable.resolveOpacity(0, 0) + 20).intern(), ContextConstants.THIRTY_EIGHTH);
        execContext.put(EncodedKeys.Decoder.decode(Long.signum(SystemClock.uptimeMillis()), 23, (char) (2087 - TextUtils.lastIndexOf("", '0', 0, 0)), 2652 - (AudioTrack.getMinVolume() > 0.0F ? 1 : AudioTrack.getMinVolume() == 0.0F ? 0 : -1)), ContextConstants.THIRTY_NINTH);
        execContext.put(EncodedNames.Decoder.decode(16, Process.getThreadPriority(0) + 20 >> 6, (char) (MotionEvent.axisFromString("") + 53964), TextUtils.lastIndexOf("", '0', 0) + 2677), ContextConstants.FORTIETH);
        // getBitsPerPixel for format 0 reports -1, so the offset is 2691 + 1 = 2692.
        // getDeadChar(0, 0) is 0, so the length is 24 and the run ends at 2715, inside the
        // 2766-char table.
        execContext.put(decodeString((char) (54880 - Long.signum(Process.getElapsedCpuTime())), 2691 - ImageFormat.getBitsPerPixel(0), KeyEvent.getDeadChar(0, 0) + 24).intern(), ContextConstants.FORTY_FIRST);
        execContext.put(EncodedKeys.Decoder.decode(ViewConfiguration.getFadingEdgeLength() >> 16, 25, (char) (Process.getThreadPriority(0) + 20 >> 6), 2716 - View.resolveSize(0, 0)), ContextConstants.FORTY_SECOND);
        execContext.put(EncodedNames.Decoder.decode(25, (TypedValue.complexToFloat(0) > 0.0F ? 1 : TypedValue.complexToFloat(0) == 0.0F ? 0 : -1), (char) (TextUtils.indexOf("", '0', 0, 0) + 33931), 2789 - AndroidCharacter.getMirror('0')), ContextConstants.FORTY_THIRD);
        // rotation becomes (phase + 19) % 128 after all entries, for example 20 when phase is 1.
        // phase itself is left as the last put set it.
        int i = phase + 19;
        rotation = i % 128;
        int i2 = i % 2;
        // The returned context has no parent, and because the no-argument constructor was used,
        // its root field is null.
        return execContext;
    }

    /**
     * Creates an empty scope with no parent and a null root. The isRoot constructor differs: it
     * makes a parentless scope its own root.
     */
    public ExecContext() {
        values = new HashMap<>();
        parent = null;
        root = null;
    }

    /**
     * Creates an empty child. isRoot comes out false whenever parent is non-null, so the child
     * shares the parent's root.
     */
    public ExecContext(ExecContext parent) {
        this((Map<String, Object>) null, parent);
    }

    /**
     * isRoot is derived as parent == null. Passing null gives a scope that is its own root, and a
     * non-null parent gives one that inherits parent.root.
     */
    public ExecContext(Map<String, Object> values, ExecContext parent) {
        this(values, parent, parent == null);
    }

    /**
     * With isRoot true, a scope becomes the root of its own chain even when it has a parent. get
     * and put still climb into the parent, but the root link stops here.
     */
    public ExecContext(Map<String, Object> values, ExecContext parent, boolean isRoot) {
        if (values != null) {
            // The incoming map is copied into a new HashMap. Later changes to the caller's map do
            // not reach this scope, and puts here do not reach the caller's map. The stored
            // objects themselves are shared.
            this.values = new HashMap(values);
        } else {
            // A null map gives an empty scope, which is what the one-argument constructor relies
            // on.
            this.values = new HashMap();
        }
        this.parent = parent;
        if (!isRoot && parent != null) {
            // If the parent's own root is null, as for a context from the no-argument constructor
            // such as the registry, the child's root is null too.
            root = parent.root;
        } else {
            root = this;
        }
    }

    /** Decodes a run of the encoded character table. */
    public static String decodeString(char c, int i, int i2) {
        // c is XORed into every char, i is the first index read from encodedChars, and i2 is the
        // number of chars produced. An i2 of 0 gives an empty string without reading the table.
        char[] cArr;
        // The loop index is the static DecodeState.position, not a local, so the lock is held for
        // the whole decode. Otherwise two threads decoding at once would reset and advance the
        // same index and read the wrong table entries.
        synchronized (DecodeState.lock) {
            cArr = new char[i2];
            DecodeState.position = 0;
            while (true) {
                int i3 = DecodeState.position;
                // The loop stops when position reaches i2, so exactly i2 chars are written and
                // every slot of cArr is filled.
                if (i3 >= i2) {
                    break;
                }
                // Position j yields encodedChars[i + j] ^ (j * xorKey) ^ c, computed in long and
                // narrowed through int to char. At j = 0 the middle term is 0, so the first char
                // is just table[i] ^ c. At j = 1 the middle term is the low 16 bits of xorKey.
                cArr[i3] = (char) (int) (encodedChars[i + i3] ^ i3 * xorKey ^ c);
                DecodeState.position++;
            }
        }
        // The array is filled under the lock, and the String is built after the lock is released.
        // Callers in this file intern the result.
        return new String(cArr);
    }

    public final ExecContext getRoot() {
        // rotation is set to (phase + 87) % 128, and root is returned when that sum is even. With
        // phase 1 the sum is 88, so rotation becomes 88 and root is returned.
        int i = phase + 87;
        rotation = i % 128;
        if ((i % 2 == 0 ? 'D' : 0) != 0) {
            return root;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final ExecContext getParent() {
        // rotation becomes (phase + 89) % 128. With phase 1 that is 90, an even value, so the
        // parent is read on the plain path.
        int i = phase + 89;
        int i1 = i % 128;
        rotation = i1;
        ExecContext execContext;
        if (i % 2 != 0) {
            execContext = this.parent;
            try {
                int i2 = 57 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            execContext = this.parent;
        }
        // After the read, phase becomes (rotation + 51) % 128, for example (90 + 51) % 128 = 13,
        // so the next call sees a different parity.
        i1 += 51;
        phase = i1 % 128;
        int i2 = i1 % 2;
        // The stored link is returned as is, which is null for a parentless scope.
        return execContext;
    }

    /** Looks the name up in this context and then in its parents. */
    public final Object get(String str) {
        // get first advances rotation twice from phase. With phase 1 it computes 104, which is
        // even and passes, then 108, leaving rotation at 108.
        int base = phase;
        int i = base + 103;
        rotation = i % 128;
        if (i % 2 != 0) {
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        base += 107;
        rotation = base % 128;
        int i1 = base % 2;
        // The search starts at this scope, so a name bound here hides the same name in any parent.
        ExecContext execContext = this;
        while (true) {
            // Moving past the outermost scope means no map in the chain contains the name. The
            // message joins two decoded runs, at offsets 0 and 9 with lengths 9 and 10, around the
            // requested name. Those runs fill the table just before offset 19, where
            // buildRegistry's first run begins.
            if (execContext == null) {
                StringBuilder sb = new StringBuilder();
                sb.append(decodeString((char) (1 - Long.signum(Process.getElapsedCpuTime())), ExpandableListView.getPackedPositionGroup(0L), (AudioTrack.getMaxVolume() > 0.0F ? 1 : AudioTrack.getMaxVolume() == 0.0F ? 0 : -1) + 8).intern());
                sb.append(str);
                sb.append(decodeString((char) (TextUtils.getOffsetAfter("", 0) + 1718), TextUtils.indexOf("", '0') + 10, (Process.myPid() >> 22) + 10).intern());
                // This is an unchecked RuntimeException, so callers need no throws clause. A name
                // bound to null never reaches this point, because containsKey finds it.
                throw new RuntimeException(sb.toString());
            }
            // Each step of the walk also moves phase to (rotation + 21) % 128. With rotation 108
            // that is 1, an odd value, so the lookup takes the else branch.
            int i4 = rotation + 21;
            phase = i4 % 128;
            if (i4 % 2 == 0) {
                boolean z = execContext.values.containsKey(StringPool.intern(str));
                try {
                    int i5 = 73 / 0;
                } catch (Throwable th) {
                    throw th;
                }
                if (!z) {
                    execContext = execContext.parent;
                    continue;
                }
            } else if (!execContext.values.containsKey(StringPool.intern(str))) {
                execContext = execContext.parent;
                continue;
            }
            // The value is read from the scope where containsKey succeeded, using the same
            // StringPool.intern form of the name that put uses when storing.
            Object obj = execContext.values.get(StringPool.intern(str));
            // rotation becomes (phase + 67) % 128. With phase 1 that is 68, which is even, so the
            // 'S' branch returns the value.
            int i6 = phase + 67;
            rotation = i6 % 128;
            if ((i6 % 2 != 0 ? 'O' : 'S') == 'S') {
                return obj;
            }
            try {
                throw null;
            } catch (Throwable th2) {
                throw th2;
            }
        }
    }

    public final void declareKeys(List<String> list) {
        // phase becomes (rotation + 47) % 128. An odd sum, such as 67 when rotation is 20, goes
        // straight on to the list.
        int i = rotation + 47;
        phase = i % 128;
        if (i % 2 == 0) {
            try {
                int i2 = 58 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        // A null list leaves the scope unchanged. The two chars compared here only express that
        // null check.
        if ((list != null ? '\b' : 19) != 19) {
            // Each name is stored in this scope with a null value, replacing anything this scope
            // already held under it. A duplicate in the list just writes null twice. Parents are
            // not touched, so afterwards get returns null for these names and put stores them here
            // instead of in an outer scope.
            for (String str : list) {
                int i3 = phase + 61;
                rotation = i3 % 128;
                int i5 = i3 % 2;
                this.values.put(str, null);
            }
        }
        int i4 = phase + 107;
        rotation = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 74 / 0;
        }
    }

    /** Stores the value in the nearest context that already holds the name, or else in this one. */
    public final void put(String str, Object obj) {
        ExecContext execContext;
        // phase becomes (rotation + 111) % 128. An odd sum, such as 111 when rotation is 0, gives
        // '$' and skips the first branch.
        int i = rotation + 111;
        phase = i % 128;
        if ((i % 2 == 0 ? '3' : '$') != '$') {
            try {
                int i2 = 88 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        // The walk starts here and goes outward, and the first scope whose map contains the name
        // receives the value. Assigning to a name declared in a parent therefore updates the
        // parent instead of creating a local copy. Example: if only the parent holds x, a child's
        // put of x with 5 sets x to 5 in the parent and leaves the child's map without x.
        ExecContext execContext2 = this;
        while (true) {
            // No scope holds the name, so it is created in this scope, not in the root, and a
            // later get from a parent will not see it.
            if (execContext2 == null) {
                execContext = this;
                break;
            }
            // Each step resets phase to (rotation + 65) % 128. rotation does not change inside
            // this loop, so every step of one walk sees the same parity.
            int i3 = rotation + 65;
            phase = i3 % 128;
            if (i3 % 2 == 0) {
                execContext2.values.containsKey(StringPool.intern(str));
                try {
                    throw null;
                } catch (Throwable th2) {
                    throw th2;
                }
            }
            // This also matches names bound to null by declareKeys, which is how a declared name
            // stops the walk at its own scope.
            if (execContext2.values.containsKey(StringPool.intern(str))) {
                execContext = execContext2;
                break;
            }
            execContext2 = execContext2.parent;
        }
        // HashMap.put replaces any existing value, so this one call both creates and updates. null
        // is allowed as a value and still marks the name as present.
        execContext.values.put(StringPool.intern(str), obj);
    }

    /**
     * The cast to the type parameter T is unchecked and erased, so a checked throwable passes
     * through without a throws clause. The RuntimeException return type lets the static block
     * write throw rethrow(error), even though this method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}

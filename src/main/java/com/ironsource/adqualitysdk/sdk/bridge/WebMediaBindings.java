/*
 * Script-facing commands that build handler objects around script callbacks and attach them to
 * views, media players, web views and proxies. The create methods read a CachedValue at index 0
 * plus trailing extras and package them with the caller's Scope and ChainedMap; most of them log a
 * warning and return null when reading the arguments fails. The bind methods take a target and
 * such a handler and install it through EventBinder. When the flag read by readBooleanArg is false
 * they first wrap the handler in the matching MainThread listener. mergeArguments is the helper
 * every handler uses to put event values ahead of the stored extras.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class WebMediaBindings extends BaseCommand {
    // State of the opaque predicates that guard the branches below.
    public static int branchKey;
    public static int branchState = 1;
    // Lookup tables of the string decoders.
    public static char[] reverseTable = {};
    public static char[] gridTable = {};

    /**
     * Builds a fresh ArrayList with values first, in order, then every element of list; a null
     * list yields only values. For example, values {handler, view} and list [a, b] give [handler,
     * view, a, b]. Callers may change the result without touching either input.
     */
    public static ArrayList mergeArguments(List list, Object[] values) {
        int entryStep = branchKey + 53;
        branchState = entryStep % 128;
        int entryParity = entryStep % 2;
        ArrayList merged = new ArrayList<>(Arrays.asList(values));
        if ((list != null ? 89 : 78) != 78) {
            int innerStep = branchKey + 77;
            branchState = innerStep % 128;
            int innerParity = innerStep % 2;
            merged.addAll(list);
            int afterStep = branchState + 105;
            branchKey = afterStep % 128;
            int afterParity = afterStep % 2;
        }
        int exitStep = branchState + 107;
        branchKey = exitStep % 128;
        int exitParity = exitStep % 2;
        return merged;
    }

    /**
     * Decodes s into exactly length chars, reading s two chars at a time; s must hold at least
     * length chars. An odd length first fills the last slot with that char minus shift. Each pair
     * of equal chars is reduced by shift; any other pair is read as cells of a six-column grid
     * (row c / 6, column c % 6), and the output comes from gridTable. For example, length 5
     * handles index 4 alone, then pairs (0,1) and (2,3). All loop state lives in GridCipherState
     * under its lock.
     */
    public static String decodeGrid(int length, byte shift, String s) {
        char[] input = s.toCharArray();
        String result;
        synchronized (GridCipherState.lock) {
            char[] table = gridTable;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                GridCipherState.index = 0;
                while (true) {
                    int index = GridCipherState.index;
                    if (index >= length) {
                        break;
                    }
                    GridCipherState.first = input[index];
                    GridCipherState.second = input[GridCipherState.index + 1];
                    if (GridCipherState.first == GridCipherState.second) {
                        output[GridCipherState.index] = (char) (GridCipherState.first - shift);
                        output[GridCipherState.index + 1] = (char) (GridCipherState.second - shift);
                    } else {
                        GridCipherState.firstRow = GridCipherState.first / 6;
                        GridCipherState.firstCol = GridCipherState.first % 6;
                        GridCipherState.secondRow = GridCipherState.second / 6;
                        GridCipherState.secondCol = GridCipherState.second % 6;
                        // Same column: both rows go through CipherMath.Cyclic.shift, and the
                        // columns are kept.
                        if (GridCipherState.firstCol == GridCipherState.secondCol) {
                            GridCipherState.firstRow = CipherMath.Cyclic.shift(GridCipherState.firstRow, 6, 1, 6);
                            GridCipherState.secondRow = CipherMath.Cyclic.shift(GridCipherState.secondRow, 6, 1, 6);
                            int firstIndex = GridCipherState.firstRow * 6 + GridCipherState.firstCol;
                            int secondIndex = GridCipherState.secondRow * 6 + GridCipherState.secondCol;
                            int position = GridCipherState.index;
                            output[position] = table[firstIndex];
                            output[position + 1] = table[secondIndex];
                        } else if (GridCipherState.firstRow == GridCipherState.secondRow) {
                            GridCipherState.firstCol = CipherMath.Cyclic.shift(GridCipherState.firstCol, 6, 1, 6);
                            GridCipherState.secondCol = CipherMath.Cyclic.shift(GridCipherState.secondCol, 6, 1, 6);
                            int firstIndex = GridCipherState.firstRow * 6 + GridCipherState.firstCol;
                            int secondIndex = GridCipherState.secondRow * 6 + GridCipherState.secondCol;
                            int position = GridCipherState.index;
                            output[position] = table[firstIndex];
                            output[position + 1] = table[secondIndex];
                        } else {
                            int firstIndex = GridCipherState.firstRow * 6 + GridCipherState.secondCol;
                            int secondIndex = GridCipherState.secondRow * 6 + GridCipherState.firstCol;
                            int position = GridCipherState.index;
                            output[position] = table[firstIndex];
                            output[position + 1] = table[secondIndex];
                        }
                    }
                    GridCipherState.index += 2;
                }
            }
            result = new String(output);
        }
        return result;
    }

    /**
     * Produces one char per byte of s, in reverse byte order: output[i] is reverseTable[bytes[n -
     * 1 - i] + offset] minus 200, so with three bytes output[0] comes from bytes[2]. offset must
     * keep every table index in range. Any Throwable, including the checked exception from
     * getBytes, is rethrown unchanged through sneakyThrow.
     */
    public static String decodeTable(String s, int offset) {
        try {
            byte[] bytes = s.getBytes("");
            String result;
            synchronized (TableCipherState.lock) {
                char[] table = reverseTable;
                char[] output = new char[TableCipherState.length = bytes.length];
                TableCipherState.index = 0;
                while (TableCipherState.index < TableCipherState.length) {
                    int target = TableCipherState.index;
                    int last = TableCipherState.length - 1;
                    int current = TableCipherState.index;
                    output[target] = (char) (table[bytes[last - current] + offset] - 200);
                    TableCipherState.index = current + 1;
                }
                result = new String(output);
            }
            return result;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Returns false when index is past the end of list, so the flag is optional; otherwise the
     * Boolean read there through getArg decides the result. The bind methods and several create
     * methods use it to choose between running a callback inline and posting it.
     */
    public static boolean readBooleanArg(List<Object> list, int index) {
        int entryStep = branchState + 57;
        branchKey = entryStep % 128;
        int entryParity = entryStep % 2;
        int present = list.size() > index ? 92 : 68;
        int zero = 0;
        if (present != 68) {
            int innerStep = branchKey + 19;
            branchState = innerStep % 128;
            int innerParity = innerStep % 2;
            if ((getArg(list, index, Boolean.class).booleanValue() ? 27 : 97) == 27) {
                int trueStep = branchKey + 37;
                branchState = trueStep % 128;
                if ((trueStep % 2 == 0 ? 1 : zero) != 1) {
                    return true;
                }
                try {
                    throw null;
                } catch (Throwable error) {
                    throw error;
                }
            }
        }
        return false;
    }

    /**
     * Hands a WebView argument to WebViewClientFactory.createWebViewClient; whether index 0 or 1
     * is read depends on the parity of branchState + 69.
     */
    public static WebViewClient createWebViewClient(List<Object> list) {
        int step = branchState + 69;
        branchKey = step % 128;
        return WebViewClientFactory.createWebViewClient((WebView) ((step % 2 != 0 ? 1 : 0) != 1 ? getArg(list, 0, WebView.class)
                : getArg(list, 1, WebView.class)));
    }

    /**
     * Hands a WebView argument to WebViewClientFactory.createWebChromeClient; whether index 0 or 1
     * is read depends on the parity of branchKey + 85.
     */
    public static WebChromeClient createWebChromeClient(List<Object> list) {
        int step = branchKey + 85;
        branchState = step % 128;
        return WebViewClientFactory.createWebChromeClient((WebView) ((step % 2 == 0 ? 1 : 0) != 1 ? getArg(list, 0, WebView.class)
                : getArg(list, 1, WebView.class)));
    }

    /**
     * Calls reattachChromeClient on a WebViewTracker2 argument and gives the script null.
     */
    public static Object releaseWebView(List<Object> list) {
        int entryStep = branchKey + 73;
        branchState = entryStep % 128;
        ((WebViewTracker2) ((entryStep % 2 == 0 ? 1 : 0) != 0 ? getArg(list, 1, WebViewTracker2.class)
                : getArg(list, 0, WebViewTracker2.class))).reattachChromeClient();
        int exitStep = branchKey + 93;
        branchState = exitStep % 128;
        if ((exitStep % 2 == 0 ? 36 : 31) != 36) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Calls reattachViewClient on the WebViewTracker2 at index 0 and gives the script null.
     */
    public static Object pauseWebView(List<Object> list) {
        int entryStep = branchKey + 47;
        branchState = entryStep % 128;
        int entryParity = entryStep % 2;
        getArg(list, 0, WebViewTracker2.class).reattachViewClient();
        int exitStep = branchKey + 77;
        branchState = exitStep % 128;
        if ((exitStep % 2 != 0 ? 1 : 0) != 0) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Reports whether the object at index 0 is a proxy, as decided by ProxyFactory.isProxy; the
     * counter updates do not affect the result.
     */
    public static boolean isProxyObject(List<Object> list) {
        int entryStep = branchState + 101;
        branchKey = entryStep % 128;
        if (entryStep % 2 != 0) {}
        boolean proxy = ProxyFactory.isProxy(getArg(list, 0, Object.class));
        int exitStep = branchState + 59;
        branchKey = exitStep % 128;
        int exitParity = exitStep % 2;
        return proxy;
    }

    /**
     * Looks up the WebViewTracker2 for a WebView through WebViewTracker2.getInstance, passing a
     * string from decodeTable and a flag. The WebView index, the decode offset and the flag differ
     * between the two parity branches.
     */
    public static WebViewTracker2 createWebViewBridge(List<Object> list) {
        int entryStep = branchState + 25;
        branchKey = entryStep % 128;
        WebViewTracker2 tracker = (entryStep % 2 != 0 ? 0 : 1) != 0
                ? WebViewTracker2.getInstance(getArg(list, 0, WebView.class),
                decodeTable("", 127 - View.MeasureSpec.getSize(0)).intern(),
                false)
                : WebViewTracker2.getInstance(getArg(list, 1, WebView.class),
                decodeTable("", View.MeasureSpec.getSize(0) + 54).intern(),
                true);
        int exitStep = branchState + 87;
        branchKey = exitStep % 128;
        int exitParity = exitStep % 2;
        return tracker;
    }

    /**
     * Returns null when the Supplier at index 0 is null; otherwise the script receives the value
     * of its get().
     */
    public static Object callProxyTarget(List<Object> list) {
        int entryStep = branchState + 53;
        branchKey = entryStep % 128;
        int entryParity = entryStep % 2;
        int zero = 0;
        Supplier supplier = getArg(list, 0, Supplier.class);
        if ((supplier != null ? 0 : 1) != 0) {
            return null;
        }
        int innerStep = branchKey + 39;
        branchState = innerStep % 128;
        if ((innerStep % 2 != 0 ? 1 : zero) == 1) {
            return supplier.get();
        }
        supplier.get();
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Asks EventBinder for a touch listener tied to a View argument; whether index 0 or 1 is read
     * depends on parity.
     */
    public static View.OnTouchListener createTouchListener(List<Object> list) {
        int entryStep = branchState + 89;
        branchKey = entryStep % 128;
        View.OnTouchListener listener = EventBinder.createTouchListener(getArg(list, (entryStep % 2 != 0 ? 80 : 90) != 80 ? 0 : 1, View.class));
        int exitStep = branchState + 93;
        branchKey = exitStep % 128;
        if ((exitStep % 2 != 0 ? 57 : 70) == 70) {
            return listener;
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Registers the CompletionCallback at index 0 with the FrameScheduler singleton;
     * removeLifecycleCallback passes its argument to removeTask on the same singleton.
     */
    public static Object addLifecycleCallback(List<Object> list) {
        int entryStep = branchKey + 21;
        branchState = entryStep % 128;
        int entryParity = entryStep % 2;
        CompletionCallback callback = getArg(list, 0, CompletionCallback.class);
        FrameScheduler.getInstance().addTask(callback);
        int exitStep = branchKey + 75;
        branchState = exitStep % 128;
        if ((exitStep % 2 == 0 ? 29 : 32) == 32) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Asks EventBinder for a click listener tied to the View at index 0; the script receives it
     * unchanged.
     */
    public static View.OnClickListener createClickListener(List<Object> list) {
        int entryStep = branchState + 19;
        branchKey = entryStep % 128;
        int entryParity = entryStep % 2;
        View.OnClickListener listener = EventBinder.createClickListener(getArg(list, 0, View.class));
        int exitStep = branchKey + 83;
        branchState = exitStep % 128;
        int exitParity = exitStep % 2;
        return listener;
    }

    /**
     * Counterpart of addLifecycleCallback: hands the CompletionCallback at index 0 to
     * FrameScheduler's removeTask.
     */
    public static Object removeLifecycleCallback(List<Object> list) {
        int entryStep = branchKey + 97;
        branchState = entryStep % 128;
        int entryParity = entryStep % 2;
        CompletionCallback callback = getArg(list, 0, CompletionCallback.class);
        FrameScheduler.getInstance().removeTask(callback);
        int exitStep = branchState + 111;
        branchKey = exitStep % 128;
        if ((exitStep % 2 != 0 ? 96 : 78) != 96) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Expects the attach callback at index 0, the detach callback at index 1, extras taken by
     * sliceArgs from index 2, and the postToMain flag at index 3. Any Exception while reading them
     * is logged under the scope's tag, and null is returned. The ChainedMap and Scope passed in
     * become the scope and context of every callback call.
     */
    public final Object createAttachListener(Scope scope, List<Object> list, ChainedMap chainedMap) {
        int one;
        AttachStateListener listener;
        try {
            CachedValue attachCallback = getArg(list, 0, CachedValue.class);
            one = 1;
            CachedValue detachCallback = getArg(list, 1, CachedValue.class);
            List<Object> sliceArgs = sliceArgs(list, 2);
            boolean postToMain = readBooleanArg(list, 3);
            listener = new AttachStateListener(attachCallback, detachCallback, sliceArgs, postToMain, chainedMap, scope);
        } catch (Exception ex) {
            ErrorLogger.logWarning(scope.getTag(),
                    decodeGrid(42 - (android.os.Process.myPid() >> 22), (byte) (6 - ImageFormat.getBitsPerPixel(0)),
                    "")
                    .intern(), ex);
            return null;
        }
        int exitStep = branchKey + 21;
        branchState = exitStep % 128;
        if ((exitStep % 2 == 0 ? 0 : one) != 0) {
            return listener;
        }
        try {
            int zeroDivide = 7 / 0;
            return listener;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Expects [MediaPlayer, CompletionHandler, optional flag]. A missing or false flag wraps the
     * handler in MainThreadCompletionListener before EventBinder installs it; a true flag installs
     * it as given.
     */
    public final Object bindCompletionListener(List<Object> list) {
        MediaPlayer mediaPlayer = getArg(list, 0, MediaPlayer.class);
        CompletionListener.CompletionHandler callback = getArg(list, 1, CompletionListener.CompletionHandler.class);
        if ((readBooleanArg(list, 2) ? 1 : 0) != 1) {
            EventBinder.setCompletionHandler(mediaPlayer, new MainThreadCompletionListener(callback));
            int step = branchState + 117;
            branchKey = step % 128;
            int parity = step % 2;
        } else {
            int step = branchState + 21;
            branchKey = step % 128;
            int marker = step % 2 != 0 ? 46 : 31;
            EventBinder.setCompletionHandler(mediaPlayer, callback);
            if (marker == 46) {
                try {
                    throw null;
                } catch (Throwable error) {
                    throw error;
                }
            }
        }
        return null;
    }

    /**
     * Expects the callback at index 0, extras taken by sliceArgs from index 1, and the postToMain
     * flag at index 2. A read failure is logged, and null is returned.
     */
    public final Object createReceiver(Scope scope, List<Object> list, ChainedMap chainedMap) {
        ScriptReceiver receiver;
        try {
            CachedValue callback = getArg(list, 0, CachedValue.class);
            List<Object> sliceArgs = sliceArgs(list, 1);
            boolean postToMain = readBooleanArg(list, 2);
            receiver = new ScriptReceiver(scope, callback, chainedMap, sliceArgs, postToMain);
        } catch (Exception ex) {
            ErrorLogger.logWarning(scope.getTag(),
                    decodeGrid((android.os.Process.getThreadPriority(0) + 20 >> 6) + 32,
                    (byte) (116 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                    "")
                    .intern(), ex);
            return null;
        }
        int exitStep = branchKey + 79;
        branchState = exitStep % 128;
        if ((exitStep % 2 == 0 ? 97 : 13) != 97) {
            return receiver;
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Expects [MediaPlayer, SeekHandler, optional flag]. A true flag installs the handler
     * directly; a false or missing one wraps it in MainThreadInfoListener first.
     */
    public final Object bindInfoListener(List<Object> list) {
        MediaPlayer mediaPlayer = getArg(list, 0, MediaPlayer.class);
        SeekCompleteListener.SeekHandler callback = getArg(list, 1, SeekCompleteListener.SeekHandler.class);
        if ((readBooleanArg(list, 2) ? 28 : 2) != 2) {
            int step = branchState + 73;
            branchKey = step % 128;
            int parity = step % 2;
            EventBinder.setSeekHandler(mediaPlayer, callback);
            int afterStep = branchState + 17;
            branchKey = afterStep % 128;
            int afterParity = afterStep % 2;
        } else {
            EventBinder.setSeekHandler(mediaPlayer, new MainThreadInfoListener(callback));
        }
        return null;
    }

    /**
     * Expects the callback at index 0 and extras from index 1; it reads no threading flag, since
     * bindCompletionListener decides whether calls are posted.
     */
    public final Object createCompletionHandler(Scope scope, List<Object> list, ChainedMap chainedMap) {
        CompletionHandler handler;
        try {
            CachedValue callback = getArg(list, 0, CachedValue.class);
            List<Object> sliceArgs = sliceArgs(list, 1);
            handler = new CompletionHandler(callback, chainedMap, scope, sliceArgs);
        } catch (Exception ex) {
            ErrorLogger.logWarning(scope.getTag(),
                    decodeGrid(TextUtils.getOffsetAfter("", 0) + 46, (byte) (Color.rgb(0, 0, 0) + 16777221),
                    "")
                    .intern(), ex);
            return null;
        }
        int exitStep = branchState + 5;
        branchKey = exitStep % 128;
        if ((exitStep % 2 == 0 ? 63 : 2) == 63) {
            return handler;
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Expects [MediaPlayer, PreparedCallback, optional flag]. A false or missing flag wraps the
     * callback in MainThreadPrepareListener; a true flag installs it as given.
     */
    public final Object bindPrepareListener(List<Object> list) {
        int entryStep = branchState + 123;
        branchKey = entryStep % 128;
        int entryParity = entryStep % 2;
        MediaPlayer mediaPlayer = getArg(list, 0, MediaPlayer.class);
        MediaPlayerPreparedWrapper.PreparedCallback callback = getArg(list, 1, MediaPlayerPreparedWrapper.PreparedCallback.class);
        if ((!readBooleanArg(list, 2) ? 1 : 0) != 0) {
            EventBinder.setPreparedCallback(mediaPlayer, new MainThreadPrepareListener(callback));
        } else {
            EventBinder.setPreparedCallback(mediaPlayer, callback);
        }
        int exitStep = branchState + 23;
        branchKey = exitStep % 128;
        int exitParity = exitStep % 2;
        return null;
    }

    /**
     * InfoHandler implements SeekHandler, so the result is meant for bindInfoListener. A read
     * failure is logged with a decodeTable message, and null is returned.
     */
    public final Object createInfoHandler(Scope scope, List<Object> list, ChainedMap chainedMap) {
        InfoHandler handler;
        try {
            CachedValue callback = getArg(list, 0, CachedValue.class);
            List<Object> sliceArgs = sliceArgs(list, 1);
            handler = new InfoHandler(callback, chainedMap, scope, sliceArgs);
        } catch (Exception ex) {
            ErrorLogger.logWarning(scope.getTag(),
                    decodeTable("",
                    126 - (byte) KeyEvent.getModifierMetaStateMask()).intern(), ex);
            return null;
        }
        int exitStep = branchKey + 11;
        branchState = exitStep % 128;
        if ((exitStep % 2 == 0 ? 80 : 74) == 74) {
            return handler;
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Expects the callback at index 0, extras from index 1, and the postToMain flag at index 2. A
     * read failure is logged, and null is returned.
     */
    public final Object createLayoutChangeListener(Scope scope, List<Object> list, ChainedMap chainedMap) {
        LayoutChangeListener listener;
        try {
            CachedValue callback = getArg(list, 0, CachedValue.class);
            List<Object> sliceArgs = sliceArgs(list, 1);
            boolean postToMain = readBooleanArg(list, 2);
            listener = new LayoutChangeListener(scope, callback, chainedMap, sliceArgs, postToMain);
        } catch (Exception ex) {
            ErrorLogger.logWarning(scope.getTag(),
                    decodeTable("",
                    View.MeasureSpec.getMode(0) + 127).intern(), ex);
            return null;
        }
        int exitStep = branchKey + 25;
        branchState = exitStep % 128;
        int exitParity = exitStep % 2;
        return listener;
    }

    /**
     * The positions of the player and the callback swap with the parity of branchKey + 31, as does
     * the flag index (3 or 2). A false or missing flag wraps the callback in
     * MainThreadErrorListener, whose constant false replaces the callback's own result.
     */
    public final Object bindErrorListener(List<Object> list) {
        int entryStep = branchKey + 31;
        branchState = entryStep % 128;
        int entryParity = entryStep % 2;
        int one = 1;
        MediaPlayer mediaPlayer;
        MediaPlayerInfoWrapper.InfoCallback infoCallback;
        if (entryParity == 0) {
            mediaPlayer = getArg(list, 1, MediaPlayer.class);
            infoCallback = getArg(list, 0, MediaPlayerInfoWrapper.InfoCallback.class);
            if ((readBooleanArg(list, 3) ? 0 : one) == 0) {
                EventBinder.setInfoCallback(mediaPlayer, infoCallback);
                return null;
            }
        } else {
            mediaPlayer = getArg(list, 0, MediaPlayer.class);
            infoCallback = getArg(list, 1, MediaPlayerInfoWrapper.InfoCallback.class);
            if ((readBooleanArg(list, 2) ? 84 : 25) == 84) {
                EventBinder.setInfoCallback(mediaPlayer, infoCallback);
                return null;
            }
        }
        EventBinder.setInfoCallback(mediaPlayer, new MainThreadErrorListener(infoCallback));
        int exitStep = branchState + 103;
        branchKey = exitStep % 128;
        int exitParity = exitStep % 2;
        return null;
    }

    /**
     * Expects [class, target, optional wrapArgs Boolean, optional event name]; the Boolean is read
     * from index 2 or 4 depending on parity. For example, [Runnable.class, target] gives wrapArgs
     * false and the event name "Runnable" from getSimpleName; a fourth element supplies the name
     * instead.
     */
    public final Object createProxy(Scope scope, List<Object> list) {
        int entryStep = branchState + 23;
        branchKey = entryStep % 128;
        int entryParity = entryStep % 2;
        int zero = 0;
        Class clazz = getArg(list, 0, Class.class);
        Object arg = getArg(list, 1, Object.class);
        boolean booleanValue;
        if (list.size() > 2) {
            int innerStep = branchKey + 3;
            branchState = innerStep % 128;
            booleanValue = (Boolean) ((innerStep % 2 == 0 ? 5 : 29) != 5 ? getArg(list, 2, Boolean.class)
                    : getArg(list, 4, Boolean.class));
            int afterStep = branchKey + 69;
            branchState = afterStep % 128;
            int afterParity = afterStep % 2;
        } else {
            int innerStep = branchKey + 75;
            branchState = innerStep % 128;
            int innerParity = innerStep % 2;
            booleanValue = false;
        }
        String s;
        if ((list.size() <= 3 ? 1 : zero) != 1) {
            s = getArg(list, 3, String.class);
        } else {
            s = clazz.getSimpleName();
            int nameStep = branchKey + 11;
            branchState = nameStep % 128;
            int nameParity = nameStep % 2;
        }
        return ProxyFactory.createProxy(clazz, arg, new ProxyInvocationHandler(s, booleanValue, scope));
    }

    /**
     * Expects the callback at index 0 and extras from index 1. A read failure is logged, and null
     * is returned. bindPrepareListener decides later whether calls are posted.
     */
    public final Object createPrepareHandler(Scope scope, List<Object> list, ChainedMap chainedMap) {
        int one;
        PrepareHandler handler;
        try {
            CachedValue callback = getArg(list, 0, CachedValue.class);
            one = 1;
            List<Object> sliceArgs = sliceArgs(list, 1);
            handler = new PrepareHandler(callback, chainedMap, scope, sliceArgs);
        } catch (Exception ex) {
            ErrorLogger.logWarning(scope.getTag(),
                    decodeGrid(Color.argb(0, 0, 0, 0) + 44, (byte) (116 - Color.alpha(0)),
                    "")
                    .intern(), ex);
            return null;
        }
        int exitStep = branchState + 45;
        branchKey = exitStep % 128;
        if ((exitStep % 2 == 0 ? 0 : one) != 0) {
            try {
                int zeroDivide = 79 / 0;
                return handler;
            } catch (Throwable error) {
                throw error;
            }
        }
        return handler;
    }

    /**
     * Copies the list at index 1 into a new ArrayList, so LifecycleCallback's insert and remove at
     * index 0 never touch the script's list. Returns null when the callback is null. Nothing is
     * caught here, so a bad argument throws to the caller.
     */
    public final CompletionCallback createLifecycleCallback(Scope scope, List<Object> list, ChainedMap chainedMap) {
        CachedValue callback = getArg(list, 0, CachedValue.class);
        ArrayList list2 = new ArrayList<>();
        if ((list.size() > 1 ? 25 : 3) != 3) {
            int step = branchState + 71;
            branchKey = step % 128;
            int parity = step % 2;
            list2.addAll(getArg(list, 1, List.class));
            int afterStep = branchState + 65;
            branchKey = afterStep % 128;
            int afterParity = afterStep % 2;
        }
        if (callback != null) {
            return new LifecycleCallback(list2, callback, chainedMap, scope);
        }
        return null;
    }

    /**
     * Expects the callback at index 0 and extras from index 1. The TouchHandler it returns fits
     * bindTouchListener; a read failure is logged, and null is returned.
     */
    public final Object createTouchHandler(Scope scope, List<Object> list, ChainedMap chainedMap) {
        TouchHandler handler;
        try {
            CachedValue callback = getArg(list, 0, CachedValue.class);
            List<Object> sliceArgs = sliceArgs(list, 1);
            handler = new TouchHandler(callback, chainedMap, scope, sliceArgs);
        } catch (Exception ex) {
            ErrorLogger.logWarning(scope.getTag(),
                    decodeGrid(View.MeasureSpec.makeMeasureSpec(0, 0) + 34, (byte) (Color.blue(0) + 65),
                    "")
                    .intern(), ex);
            return null;
        }
        int exitStep = branchState + 43;
        branchKey = exitStep % 128;
        int exitParity = exitStep % 2;
        return handler;
    }

    /**
     * Expects [View, TouchCallback, optional flag]. A false or missing flag wraps the callback in
     * MainThreadTouchListener, which always returns false; a true flag installs it directly.
     */
    public final Object bindTouchListener(List<Object> list) {
        View view = getArg(list, 0, View.class);
        TouchListenerWrapper.TouchCallback callback = getArg(list, 1, TouchListenerWrapper.TouchCallback.class);
        if ((readBooleanArg(list, 2) ? 40 : 21) != 40) {
            EventBinder.setTouchCallback(view, new MainThreadTouchListener(callback));
            int step = branchState + 87;
            branchKey = step % 128;
            int parity = step % 2;
        } else {
            int step = branchState + 3;
            branchKey = step % 128;
            int parity = step % 2;
            EventBinder.setTouchCallback(view, callback);
        }
        return null;
    }

    /**
     * Expects the callback at index 0 and extras from index 1. ErrorHandler implements
     * InfoCallback, so the result fits bindErrorListener; a read failure is logged, and null is
     * returned.
     */
    public final Object createErrorHandler(Scope scope, List<Object> list, ChainedMap chainedMap) {
        ErrorHandler handler;
        try {
            CachedValue callback = getArg(list, 0, CachedValue.class);
            List<Object> sliceArgs = sliceArgs(list, 1);
            handler = new ErrorHandler(callback, chainedMap, scope, sliceArgs);
        } catch (Exception ex) {
            ErrorLogger.logWarning(scope.getTag(),
                    decodeTable("",
                    TextUtils.getOffsetBefore("", 0) + 127).intern(), ex);
            return null;
        }
        int exitStep = branchState + 5;
        branchKey = exitStep % 128;
        int exitParity = exitStep % 2;
        return handler;
    }

    /**
     * Expects [View, ClickHandler, optional flag]. A true flag installs the handler directly; a
     * false or missing one wraps it in MainThreadViewListener.
     */
    public final Object bindViewListener(List<Object> list) {
        int zero = 0;
        View view = getArg(list, 0, View.class);
        ClickListener.ClickHandler clickHandler = getArg(list, 1, ClickListener.ClickHandler.class);
        if ((readBooleanArg(list, 2) ? 1 : 0) != 0) {
            int step = branchState + 47;
            branchKey = step % 128;
            int even = step % 2 == 0 ? 1 : zero;
            EventBinder.setClickHandler(view, clickHandler);
            if (even == 0) {
                try {
                    throw null;
                } catch (Throwable error) {
                    throw error;
                }
            }
            int afterStep = branchKey + 15;
            branchState = afterStep % 128;
            int afterParity = afterStep % 2;
        } else {
            EventBinder.setClickHandler(view, new MainThreadViewListener(clickHandler));
        }
        return null;
    }

    /**
     * Expects the callback at index 0 and extras from index 1. The ViewHandler it returns fits
     * bindViewListener; a read failure is logged, and null is returned.
     */
    public final Object createViewHandler(Scope scope, List<Object> list, ChainedMap chainedMap) {
        int zero = 0;
        ViewHandler handler;
        try {
            CachedValue callback = getArg(list, 0, CachedValue.class);
            List<Object> sliceArgs = sliceArgs(list, 1);
            handler = new ViewHandler(callback, chainedMap, scope, sliceArgs);
        } catch (Exception ex) {
            ErrorLogger.logWarning(scope.getTag(),
                    decodeTable("",
                    127 - TextUtils.getCapsMode("", 0, 0)).intern(), ex);
            return null;
        }
        int exitStep = branchKey + 7;
        branchState = exitStep % 128;
        if ((exitStep % 2 == 0 ? 1 : zero) != 1) {
            return handler;
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast has no effect at run time and thrown leaves unchanged. The
        // method never returns; the RuntimeException return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}

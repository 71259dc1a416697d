/*
 * Wraps two WebViewClient instances so that one WebView can report navigation, resource, error and
 * input events to both. Each WebViewClient callback first gives the event to fallbackClient inside
 * a try block. Render-process loss reaches the fallback through RenderProcessHelper instead of a
 * direct call. Anything thrown there is reported through ErrorReporter.report, using tag and
 * message strings built by decodeChained or decodeShifted, and then primaryClient answers, or the
 * base class does when there is no primary. URL-loading decisions work differently: a true answer
 * from the fallback is returned at once and passed down any nested ChainedWebViewClient with force
 * set. The two decoders keep their loop state in static fields of ShiftDecoderState and
 * ChainDecoderState and lock them while they run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.http.SslError;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import java.util.List;

/**
 * Forwards every callback to the fallback client first, then to the primary client
 * or, when there is none, to the default implementation.
 */
public class ChainedWebViewClient extends WebViewClient implements CommandHandler, WebViewClientProvider {
    /**
     * Static and shared by every instance and thread. Methods read one of branchCounter or
     * branchState, add a constant, and write the sum mod 128 into the other, without any lock.
     */
    public static int branchCounter;
    /**
     * Partner of branchCounter, starting at 1 and updated in the same mod-128 way.
     */
    public static int branchState = 1;
    /**
     * Source pool for decodeChained. Each call copies the slice named by the first two entries of
     * its int array before transforming it.
     */
    public static char[] encodedChars = {};
    /**
     * Client whose answers are returned to the WebView, also exposed through getWebViewClient. It
     * may be null, and then most callbacks fall back to the WebViewClient base implementation.
     */
    public WebViewClient primaryClient;
    /**
     * Client notified first on each callback. Its return values are used only in the two
     * URL-loading paths, and anything it throws is caught and reported instead of propagated.
     */
    public WebViewClient fallbackClient;

    /**
     * Decides overriding for the String-based URL callback. If the fallback claims the URL, or an
     * enclosing chain passed force, the answer is true. Otherwise the primary decides, unless it
     * is null or exactly a WebViewClient, in which case the base class answers.
     */
    public final boolean handleUrlLoading(WebView view, String url, boolean force) {
        try {
            // A Throwable here, including one from a null fallbackClient, skips the short-circuit
            // below. It is reported in the catch, and control falls through to the primary path.
            boolean handled = this.fallbackClient.shouldOverrideUrlLoading(view, url);
            if (!handled) {
                int i = branchCounter + 81;
                branchState = i % 128;
                if (i % 2 == 0) {
                    throw null;
                }
            }
            // Example: the fallback returns false but an outer chain passed force=true, so this
            // chain still returns true. Its primary is consulted only if that primary is itself a
            // ChainedWebViewClient, and then again with force=true.
            if (handled || force) {
                WebViewClient webViewClient = this.primaryClient;
                // Recursing with force=true lets each fallback further down the chain see the
                // claimed URL. The nested result is ignored because the answer is already true.
                if (webViewClient instanceof ChainedWebViewClient) {
                    ((ChainedWebViewClient) webViewClient).handleUrlLoading(view, url, true);
                }
                return true;
            }
        } catch (Throwable th) {
            ErrorReporter.report(decodeChained("", false, new int[]{}).intern(), decodeShifted(266 - TextUtils.getCapsMode("", 0, 0), "", true, TextUtils.getCapsMode("", 0, 0) + 33, Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L) + 49).intern(), th, false);
        }
        WebViewClient webViewClient2 = this.primaryClient;
        boolean delegate = false;
        if (webViewClient2 != null) {
            int i = branchCounter + 25;
            branchState = i % 128;
            // Exact class comparison. A subclass of WebViewClient gets the call, while a plain
            // WebViewClient instance is skipped, since super below already gives the base answer.
            boolean isBaseClient = webViewClient2.getClass().equals(WebViewClient.class);
            if (i % 2 == 0) {
                int i4 = 34 / 0;
            }
            if (!isBaseClient) {
                int i3 = branchCounter + 125;
                branchState = i3 % 128;
                delegate = true;
            }
        }
        if (!delegate) {
            int i = branchCounter + 111;
            branchState = i % 128;
        }
        if (delegate) {
            int i = branchCounter + 31;
            branchState = i % 128;
            // An exception from the primary is reported and swallowed, so the base-class answer at
            // the end is returned instead.
            try {
                if (i % 2 == 0) {
                    this.primaryClient.shouldOverrideUrlLoading(view, url);
                    throw null;
                }
                return this.primaryClient.shouldOverrideUrlLoading(view, url);
            } catch (Throwable th) {
                ErrorReporter.report(decodeChained("", false, new int[]{}).intern(), decodeShifted((ViewConfiguration.getScrollDefaultDelay() >> 16) + 266, "", false, 34 - TextUtils.lastIndexOf("", '0', 0), KeyEvent.normalizeMetaState(0) + 52).intern(), th, false);
            }
        }
        // Reached when the primary is null, is a plain WebViewClient, or threw.
        boolean shouldOverride = super.shouldOverrideUrlLoading(view, url);
        int i1 = branchState + 35;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
        return shouldOverride;
    }

    /**
     * The order matters: the first argument becomes the primary that answers, and the second
     * becomes the fallback that is only notified. A null primary sends callbacks to the base class
     * and makes onRenderProcessGone return true.
     */
    public ChainedWebViewClient(WebViewClient webViewClient, WebViewClient webViewClient2) {
        this.primaryClient = webViewClient;
        this.fallbackClient = webViewClient2;
    }

    // Decodes a string by offsetting each character, rotating the result and optionally reversing it.
    public static String decodeShifted(int i, String str, boolean z, int i3, int i4) {
        // str must hold at least i4 characters, and only the first i4 are used. i4 is also the
        // output length.
        char[] charArray = str.toCharArray();
        // ShiftDecoderState keeps index, current and shift as static fields, so the lock stops
        // concurrent callers from sharing one loop counter mid-decode.
        synchronized (ShiftDecoderState.lock) {
            char[] cArr = new char[i4];
            ShiftDecoderState.index = 0;
            while (ShiftDecoderState.index < i4) {
                ShiftDecoderState.current = charArray[ShiftDecoderState.index];
                // Adds i, then subtracts 169, both in char arithmetic, so the results wrap modulo
                // 65536 instead of going negative.
                cArr[ShiftDecoderState.index] = (char) (ShiftDecoderState.current + i);
                cArr[ShiftDecoderState.index] -= 169;
                ShiftDecoderState.index++;
            }
            // Rotates left by i3: with i4 = 4 and i3 = 1, "wxyz" becomes "xyzw". The copies need
            // i3 to be at most i4, or arraycopy throws.
            if (i3 > 0) {
                ShiftDecoderState.shift = i3;
                char[] cArr2 = new char[i4];
                System.arraycopy(cArr, 0, cArr2, 0, i4);
                System.arraycopy(cArr2, 0, cArr, i4 - ShiftDecoderState.shift, ShiftDecoderState.shift);
                System.arraycopy(cArr2, ShiftDecoderState.shift, cArr, 0, i4 - ShiftDecoderState.shift);
            }
            // Reversal runs after the rotation, so with z set the example above ends as "wzyx".
            if (z) {
                char[] cArr3 = new char[i4];
                ShiftDecoderState.index = 0;
                while (true) {
                    int i10 = ShiftDecoderState.index;
                    if (i10 >= i4) {
                        break;
                    }
                    cArr3[i10] = cArr[(i4 - i10) - 1];
                    ShiftDecoderState.index = i10 + 1;
                }
                cArr = cArr3;
            }
            return new String(cArr);
        }
    }

    // Decodes a slice of encodedChars, chaining each character with the previous one.
    public static String decodeChained(String str, boolean z, int[] iArr) {
        try {
            // The bytes act as one flag per output character, and a value of 1 adds one to that
            // character's doubled code. The checked UnsupportedEncodingException that getBytes can
            // throw leaves through rethrow below.
            byte[] bytes = str.getBytes("");
            String result;
            // ChainDecoderState.index is shared by all callers, hence the lock, and encodedChars
            // is also read inside it.
            synchronized (ChainDecoderState.lock) {
                // The int array is read as start offset, length, subtrahend and rotation. It needs
                // at least four entries, and start plus length must fit inside encodedChars.
                int i = iArr[0];
                int i3 = iArr[1];
                int i2 = iArr[2];
                int i5 = iArr[3];
                char[] cArr2 = encodedChars;
                char[] cArr = new char[i3];
                System.arraycopy(cArr2, i, cArr, 0, i3);
                // getBytes never returns null, so this chaining pass always runs, and bytes must
                // be at least i3 long.
                if (bytes != null) {
                    char[] cArr3 = new char[i3];
                    ChainDecoderState.index = 0;
                    char c = '\0';
                    while (true) {
                        int i4 = ChainDecoderState.index;
                        if (i4 >= i3) {
                            break;
                        }
                        // Each character is doubled, optionally incremented, and then reduced by
                        // the previous decoded character. For slice [3, 5] with flags [1, 0], the
                        // first becomes 3*2+1-0 = 7 and the second 5*2-7 = 3.
                        if (bytes[i4] == 1) {
                            cArr3[i4] = (char) ((cArr[i4] << 1) + 1 - c);
                        } else {
                            cArr3[i4] = (char) ((cArr[i4] << 1) - c);
                        }
                        // Carrying the previous result forward means each character depends on all
                        // those before it, so the loop must run in order from index 0.
                        c = cArr3[i4];
                        ChainDecoderState.index = i4 + 1;
                    }
                    cArr = cArr3;
                }
                // Same left rotation as in decodeShifted, by iArr[3] positions, which must not
                // exceed the length.
                if (i5 > 0) {
                    char[] cArr4 = new char[i3];
                    System.arraycopy(cArr, 0, cArr4, 0, i3);
                    System.arraycopy(cArr4, 0, cArr, i3 - i5, i5);
                    System.arraycopy(cArr4, i5, cArr, 0, i3 - i5);
                }
                // Reversal comes after the rotation and before the subtraction step, so the order
                // of these blocks changes the output.
                if (z) {
                    char[] cArr5 = new char[i3];
                    ChainDecoderState.index = 0;
                    while (true) {
                        int i6 = ChainDecoderState.index;
                        if (i6 >= i3) {
                            break;
                        }
                        cArr5[i6] = cArr[(i3 - i6) - 1];
                        ChainDecoderState.index = i6 + 1;
                    }
                    cArr = cArr5;
                }
                // Subtracts iArr[2] from every character in char arithmetic, wrapping below zero.
                if (i2 > 0) {
                    ChainDecoderState.index = 0;
                    while (true) {
                        int i9 = ChainDecoderState.index;
                        if (i9 >= i3) {
                            break;
                        }
                        cArr[i9] -= iArr[2];
                        ChainDecoderState.index = i9 + 1;
                    }
                }
                result = new String(cArr);
            }
            return result;
        } catch (Throwable th) {
            // Any failure, such as a bad index or charset, leaves as its original Throwable type
            // even when that type is checked.
            throw rethrow(th);
        }
    }

    /**
     * Request-based counterpart of handleUrlLoading, with the same fallback short-circuit and
     * force propagation. Unlike it, any non-null primary is consulted, including a plain
     * WebViewClient.
     */
    public final boolean handleRequestUrl(WebView view, WebResourceRequest request, boolean force) {
        int i = branchState + 49;
        branchCounter = i % 128;
        try {
            boolean handled;
            if (i % 2 != 0) {
                handled = this.fallbackClient.shouldOverrideUrlLoading(view, request);
                int i2 = 28 / 0;
            } else {
                handled = this.fallbackClient.shouldOverrideUrlLoading(view, request);
            }
            // Returning true here means this chain's primary decision and the base class are never
            // consulted for this request.
            if (handled || force) {
                WebViewClient webViewClient = this.primaryClient;
                if (webViewClient instanceof ChainedWebViewClient) {
                    ((ChainedWebViewClient) webViewClient).handleRequestUrl(view, request, true);
                }
                return true;
            }
        } catch (Throwable th) {
            ErrorReporter.report(decodeChained("", false, new int[]{}).intern(), decodeChained("", true, new int[]{}).intern(), th, false);
        }
        // Reached when the fallback declined or threw, and force is false.
        WebViewClient webViewClient2 = this.primaryClient;
        if (webViewClient2 != null) {
            int i2 = branchState + 19;
            branchCounter = i2 % 128;
            int i3 = i2 % 2;
            try {
                // If the primary throws, the exception is reported and the base-class result below
                // is returned.
                return webViewClient2.shouldOverrideUrlLoading(view, request);
            } catch (Throwable th) {
                ErrorReporter.report(decodeChained("", false, new int[]{}).intern(), decodeShifted(ExpandableListView.getPackedPositionChild(0L) + 268, "", true, KeyEvent.keyCodeFromString("") + 36, 56 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), th, false);
            }
        }
        return super.shouldOverrideUrlLoading(view, request);
    }

    /**
     * Looks up a client by command name and returns either the primary (through getWebViewClient)
     * or the fallback client. Any other name returns null, and the list and listener are never
     * read.
     */
    @Override
    public final Object invokeCommand(String command, List<Object> list, EventListener2 eventListener) {
        int i = branchCounter + 75;
        branchState = i % 128;
        if (i % 2 == 0) {
            command.hashCode();
            throw null;
        }
        // Comparing hash codes first means a decoded name is built only when the hash matches.
        // equals is still needed because different strings can share a hash.
        int iHashCode = command.hashCode();
        int target = -1;
        if (iHashCode != 368095040) {
            if (iHashCode == 381550901 && command.equals(decodeChained("", false, new int[]{}).intern())) {
                int i3 = branchCounter + 81;
                branchState = i3 % 128;
                target = i3 % 2 != 0 ? 0 : 1;
            }
        } else if (command.equals(decodeShifted(269 - TextUtils.getOffsetAfter("", 0), "", true, (android.os.Process.myTid() >> 22) + 14, Color.alpha(0) + 18).intern())) {
            target = 1;
        }
        if (target == 0) {
            return getWebViewClient();
        }
        // A command matching neither name leaves target at -1 and ends here.
        if (target != 1) {
            return null;
        }
        int counter = branchCounter;
        int i4 = counter + 23;
        branchState = i4 % 128;
        int i5 = i4 % 2;
        // Returns the fallback as held, with no copy or wrapping.
        WebViewClient webViewClient = this.fallbackClient;
        int i6 = counter + 63;
        branchState = i6 % 128;
        if (i6 % 2 != 0) {
            return webViewClient;
        }
        throw null;
    }

    /**
     * Unlike the fallback, the primary is called outside any try block here and in the other
     * notification callbacks below, so its exceptions reach the WebView caller.
     */
    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        int i = branchState + 77;
        branchCounter = i % 128;
        try {
            if (i % 2 != 0) {
                this.fallbackClient.doUpdateVisitedHistory(view, url, isReload);
                throw null;
            }
            this.fallbackClient.doUpdateVisitedHistory(view, url, isReload);
        } catch (Throwable th) {
            ErrorReporter.report(decodeChained("", false, new int[]{}).intern(), decodeChained("", true, new int[]{}).intern(), th, false);
        }
        WebViewClient webViewClient = this.primaryClient;
        if (webViewClient != null) {
            int i3 = branchCounter + 87;
            branchState = i3 % 128;
            boolean even = i3 % 2 == 0;
            webViewClient.doUpdateVisitedHistory(view, url, isReload);
            if (!even) {
                return;
            }
            throw null;
        }
        super.doUpdateVisitedHistory(view, url, isReload);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Both clients receive the same dontResend and resend messages, and the base-class handling is
     * used only when there is no primary.
     */
    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        int i = branchCounter + 89;
        branchState = i % 128;
        try {
            if (i % 2 == 0) {
                this.fallbackClient.onFormResubmission(view, dontResend, resend);
                throw null;
            }
            this.fallbackClient.onFormResubmission(view, dontResend, resend);
        } catch (Throwable th) {
            ErrorReporter.report(decodeChained("", false, new int[]{}).intern(), decodeChained("", false, new int[]{}).intern(), th, false);
        }
        WebViewClient webViewClient = this.primaryClient;
        if (webViewClient != null) {
            webViewClient.onFormResubmission(view, dontResend, resend);
            return;
        }
        super.onFormResubmission(view, dontResend, resend);
        int i4 = branchCounter + 65;
        branchState = i4 % 128;
        if (i4 % 2 != 0) {
            return;
        }
        throw null;
    }

    /**
     * Runs once per loaded resource. A fallback that keeps throwing therefore produces one report
     * per resource.
     */
    @Override
    public void onLoadResource(WebView view, String url) {
        int i = branchState + 47;
        branchCounter = i % 128;
        try {
            if (i % 2 != 0) {
                this.fallbackClient.onLoadResource(view, url);
                throw null;
            }
            this.fallbackClient.onLoadResource(view, url);
        } catch (Throwable th) {
            ErrorReporter.report(decodeChained("", false, new int[]{}).intern(), decodeShifted(Color.red(0) + 266, "", true, 23 - (android.os.Process.myTid() >> 22), Long.compare(SystemClock.elapsedRealtime(), 0L) + 34).intern(), th, false);
        }
        // When a primary exists the base class is skipped entirely.
        WebViewClient webViewClient = this.primaryClient;
        if (webViewClient != null) {
            int i4 = branchCounter + 47;
            branchState = i4 % 128;
            boolean even = i4 % 2 == 0;
            webViewClient.onLoadResource(view, url);
            if (even) {
                int i9 = 5 / 0;
            }
            return;
        }
        super.onLoadResource(view, url);
    }

    /**
     * Forwards the commit notification with the same URL to both clients, fallback first.
     */
    @Override
    public void onPageCommitVisible(WebView view, String url) {
        int i = branchState + 3;
        branchCounter = i % 128;
        int i3 = i % 2;
        try {
            this.fallbackClient.onPageCommitVisible(view, url);
        } catch (Throwable th) {
            ErrorReporter.report(decodeChained("", false, new int[]{}).intern(), decodeChained("", true, new int[]{}).intern(), th, false);
        }
        WebViewClient webViewClient = this.primaryClient;
        if (webViewClient == null) {
            super.onPageCommitVisible(view, url);
            int i4 = branchState + 75;
            branchCounter = i4 % 128;
            int i9 = i4 % 2;
            return;
        }
        webViewClient.onPageCommitVisible(view, url);
    }

    /**
     * By the time the primary sees the finished page, the fallback has already handled it or had
     * its failure reported.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        int i = branchCounter + 79;
        branchState = i % 128;
        try {
            if (i % 2 != 0) {
                this.fallbackClient.onPageFinished(view, url);
            } else {
                this.fallbackClient.onPageFinished(view, url);
                int i3 = 77 / 0;
            }
        } catch (Throwable th) {
            ErrorReporter.report(decodeChained("", false, new int[]{}).intern(), decodeChained("", true, new int[]{}).intern(), th, false);
        }
        WebViewClient webViewClient = this.primaryClient;
        if (webViewClient == null) {
            super.onPageFinished(view, url);
            int i4 = branchCounter + 117;
            branchState = i4 % 128;
            if (i4 % 2 != 0) {
                return;
            }
            throw null;
        }
        webViewClient.onPageFinished(view, url);
    }

    /**
     * The favicon bitmap is forwarded as received to both clients.
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        int i = branchCounter + 59;
        branchState = i % 128;
        try {
            if (i % 2 == 0) {
                this.fallbackClient.onPageStarted(view, url, favicon);
                throw null;
            }
            this.fallbackClient.onPageStarted(view, url, favicon);
            int i2 = branchCounter + 15;
            branchState = i2 % 128;
            int i3 = i2 % 2;
        } catch (Throwable th) {
            ErrorReporter.report(decodeChained("", false, new int[]{}).intern(), decodeChained("", true, new int[]{}).intern(), th, false);
        }
        WebViewClient webViewClient = this.primaryClient;
        if (webViewClient == null) {
            super.onPageStarted(view, url, favicon);
            return;
        }
        webViewClient.onPageStarted(view, url, favicon);
    }

    /**
     * Both clients share one ClientCertRequest, and the base class handles it only when there is
     * no primary.
     */
    @Override
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        int i = branchCounter + 59;
        branchState = i % 128;
        try {
            if (i % 2 == 0) {
                this.fallbackClient.onReceivedClientCertRequest(view, request);
                int i3 = 12 / 0;
            } else {
                this.fallbackClient.onReceivedClientCertRequest(view, request);
            }
        } catch (Throwable th) {
            ErrorReporter.report(decodeChained("", false, new int[]{}).intern(), decodeChained("", false, new int[]{}).intern(), th, false);
        }
        WebViewClient webViewClient = this.primaryClient;
        if (webViewClient == null) {
            super.onReceivedClientCertRequest(view, request);
            return;
        }
        int i4 = branchState + 39;
        branchCounter = i4 % 128;
        int i9 = i4 % 2;
        webViewClient.onReceivedClientCertRequest(view, request);
        if (i9 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Legacy error callback taking a numeric code and a failing URL, forwarded unchanged in the
     * same fallback-then-primary order.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        int i = branchCounter + 115;
        branchState = i % 128;
        int i3 = i % 2;
        try {
            this.fallbackClient.onReceivedError(view, errorCode, description, failingUrl);
        } catch (Throwable th) {
            ErrorReporter.report(decodeChained("", false, new int[]{}).intern(), decodeChained("", true, new int[]{}).intern(), th, false);
        }
        WebViewClient webViewClient = this.primaryClient;
        if (webViewClient == null) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            int i4 = branchCounter + 123;
            branchState = i4 % 128;
            int i9 = i4 % 2;
            return;
        }
        webViewClient.onReceivedError(view, errorCode, description, failingUrl);
    }

    /**
     * Request-based error overload. The request and error objects go to both clients unchanged.
     */
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        int i = branchCounter + 73;
        branchState = i % 128;
        int i3 = i % 2;
        try {
            this.fallbackClient.onReceivedError(view, request, error);
        } catch (Throwable th) {
            ErrorReporter.report(decodeChained("", false, new int[]{}).intern(), decodeChained("", true, new int[]{}).intern(), th, false);
        }
        WebViewClient webViewClient = this.primaryClient;
        if (webViewClient == null) {
            super.onReceivedError(view, request, error);
            return;
        }
        int i4 = branchCounter + 115;
        branchState = i4 % 128;
        int i9 = i4 % 2;
        webViewClient.onReceivedError(view, request, error);
        int i10 = branchCounter + 125;
        branchState = i10 % 128;
        int i11 = i10 % 2;
    }

    /**
     * The single HttpAuthHandler is shared by both clients, and the base class's handling applies
     * only when no primary exists.
     */
    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        int i = branchCounter + 25;
        branchState = i % 128;
        int i3 = i % 2;
        try {
            this.fallbackClient.onReceivedHttpAuthRequest(view, handler, host, realm);
            int i2 = branchCounter + 69;
            branchState = i2 % 128;
            int i4 = i2 % 2;
        } catch (Throwable th) {
            ErrorReporter.report(decodeChained("", false, new int[]{}).intern(), decodeChained("", false, new int[]{}).intern(), th, false);
        }
        WebViewClient webViewClient = this.primaryClient;
        if (webViewClient == null) {
            super.onReceivedHttpAuthRequest(view, handler, host, realm);
            int i4 = branchCounter + 79;
            branchState = i4 % 128;
            int i9 = i4 % 2;
            return;
        }
        webViewClient.onReceivedHttpAuthRequest(view, handler, host, realm);
        int i10 = branchState + 113;
        branchCounter = i10 % 128;
        int i11 = i10 % 2;
    }

    /**
     * The same error response object is given to both clients. The base class sees it only without
     * a primary.
     */
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        try {
            this.fallbackClient.onReceivedHttpError(view, request, errorResponse);
        } catch (Throwable th) {
            ErrorReporter.report(decodeChained("", false, new int[]{}).intern(), decodeChained("", false, new int[]{}).intern(), th, false);
        }
        WebViewClient webViewClient = this.primaryClient;
        if (webViewClient != null) {
            webViewClient.onReceivedHttpError(view, request, errorResponse);
            int i3 = branchCounter + 51;
            branchState = i3 % 128;
            int i4 = i3 % 2;
            return;
        }
        super.onReceivedHttpError(view, request, errorResponse);
        int i10 = branchState + 73;
        branchCounter = i10 % 128;
        if (i10 % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Realm, account and args are passed through untouched to both clients.
     */
    @Override
    public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        int i = branchCounter + 49;
        branchState = i % 128;
        int i3 = i % 2;
        try {
            this.fallbackClient.onReceivedLoginRequest(view, realm, account, args);
        } catch (Throwable th) {
            ErrorReporter.report(decodeChained("", false, new int[]{}).intern(), decodeShifted((byte) KeyEvent.getModifierMetaStateMask() + 268, "", true, KeyEvent.keyCodeFromString("") + 34, 43 - Drawable.resolveOpacity(0, 0)).intern(), th, false);
        }
        WebViewClient webViewClient = this.primaryClient;
        if (webViewClient != null) {
            int i4 = branchCounter + 41;
            branchState = i4 % 128;
            boolean odd = i4 % 2 != 0;
            webViewClient.onReceivedLoginRequest(view, realm, account, args);
            if (odd) {
                return;
            }
            throw null;
        }
        super.onReceivedLoginRequest(view, realm, account, args);
    }

    /**
     * Both clients receive the same SslErrorHandler, and the base-class handling is reached only
     * when primary is null.
     */
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        int i = branchCounter + 59;
        branchState = i % 128;
        try {
            if (i % 2 == 0) {
                this.fallbackClient.onReceivedSslError(view, handler, error);
                throw null;
            }
            this.fallbackClient.onReceivedSslError(view, handler, error);
        } catch (Throwable th) {
            ErrorReporter.report(decodeChained("", false, new int[]{}).intern(), decodeShifted(Color.red(0) + 266, "", true, 22 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L), 38 - TextUtils.indexOf("", '0', 0, 0)).intern(), th, false);
        }
        WebViewClient webViewClient = this.primaryClient;
        if (webViewClient != null) {
            int i4 = branchCounter + 63;
            branchState = i4 % 128;
            boolean odd = i4 % 2 != 0;
            webViewClient.onReceivedSslError(view, handler, error);
            if (odd) {
                return;
            }
            throw null;
        }
        super.onReceivedSslError(view, handler, error);
    }

    /**
     * Returns the primary's answer when one exists. With no primary it returns true instead of
     * calling the base class.
     */
    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        try {
            // The fallback is notified through RenderProcessHelper instead of directly, and no
            // result from it is used.
            RenderProcessHelper.RenderGoneHandler.handleGone(this.fallbackClient, view, detail);
        } catch (Throwable th) {
            ErrorReporter.report(decodeChained("", false, new int[]{}).intern(), decodeShifted(265 - ImageFormat.getBitsPerPixel(0), "", true, TextUtils.getOffsetAfter("", 0) + 24, MotionEvent.axisFromString("") + 41).intern(), th, false);
        }
        WebViewClient webViewClient = this.primaryClient;
        if (webViewClient != null) {
            int i = branchCounter + 81;
            branchState = i % 128;
            if (i % 2 != 0) {
                return webViewClient.onRenderProcessGone(view, detail);
            }
            RenderProcessHelper.RenderGoneHandler.handleGone(webViewClient, view, detail);
            throw null;
        }
        int i4 = branchCounter + 71;
        branchState = i4 % 128;
        if (i4 % 2 == 0) {
            int i9 = 55 / 0;
        }
        return true;
    }

    /**
     * Both scale values are forwarded as received, old first, then new.
     */
    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        int i = branchCounter + 15;
        branchState = i % 128;
        int i3 = i % 2;
        try {
            this.fallbackClient.onScaleChanged(view, oldScale, newScale);
        } catch (Throwable th) {
            String tag = decodeChained("", false, new int[]{}).intern();
            int offset = TextUtils.getOffsetBefore("", 0) + 264;
            float complexToFloat = TypedValue.complexToFloat(0);
            ErrorReporter.report(tag, decodeShifted(offset, "", false, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 11, 35 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern(), th, false);
        }
        WebViewClient webViewClient = this.primaryClient;
        if (webViewClient == null) {
            super.onScaleChanged(view, oldScale, newScale);
            int i4 = branchState + 87;
            branchCounter = i4 % 128;
            int i9 = i4 % 2;
            return;
        }
        int i10 = branchState + 55;
        branchCounter = i10 % 128;
        boolean odd = i10 % 2 != 0;
        webViewClient.onScaleChanged(view, oldScale, newScale);
        if (!odd) {
            return;
        }
        throw null;
    }

    /**
     * Both clients receive the same cancel and continue messages, and the base class acts only
     * without a primary.
     */
    @Override
    public void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        try {
            this.fallbackClient.onTooManyRedirects(view, cancelMsg, continueMsg);
            int i = branchState + 43;
            branchCounter = i % 128;
            int i3 = i % 2;
        } catch (Throwable th) {
            ErrorReporter.report(decodeChained("", false, new int[]{}).intern(), decodeShifted(267 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), "", false, 13 - View.MeasureSpec.makeMeasureSpec(0, 0), 39 - View.getDefaultSize(0, 0)).intern(), th, false);
        }
        WebViewClient webViewClient = this.primaryClient;
        if (webViewClient != null) {
            int i4 = branchState + 15;
            branchCounter = i4 % 128;
            int i9 = i4 % 2;
            webViewClient.onTooManyRedirects(view, cancelMsg, continueMsg);
            if (i9 == 0) {
                return;
            }
            throw null;
        }
        super.onTooManyRedirects(view, cancelMsg, continueMsg);
    }

    /**
     * The key event goes to both clients. No value comes back from either, since this callback
     * returns nothing.
     */
    @Override
    public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        int i = branchState + 93;
        branchCounter = i % 128;
        int i3 = i % 2;
        try {
            this.fallbackClient.onUnhandledKeyEvent(view, event);
        } catch (Throwable th) {
            ErrorReporter.report(decodeChained("", false, new int[]{}).intern(), decodeChained("", true, new int[]{}).intern(), th, false);
        }
        WebViewClient webViewClient = this.primaryClient;
        if (webViewClient == null) {
            super.onUnhandledKeyEvent(view, event);
            return;
        }
        webViewClient.onUnhandledKeyEvent(view, event);
        int i4 = branchCounter + 89;
        branchState = i4 % 128;
        if (i4 % 2 != 0) {
            return;
        }
        int i9 = 97 / 0;
    }

    /**
     * The fallback's WebResourceResponse is discarded, so it can observe requests but never supply
     * content. Only the primary's or the base class's response reaches the WebView.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        try {
            this.fallbackClient.shouldInterceptRequest(view, request);
            int i = branchState + 69;
            branchCounter = i % 128;
            int i3 = i % 2;
        } catch (Throwable th) {
            ErrorReporter.report(decodeChained("", false, new int[]{}).intern(), decodeShifted(Long.compare(android.os.Process.getElapsedCpuTime(), 0L) + 268, "", true, 29 - ExpandableListView.getPackedPositionGroup(0L), MotionEvent.axisFromString("") + 44).intern(), th, false);
        }
        WebViewClient webViewClient = this.primaryClient;
        if (webViewClient != null) {
            return webViewClient.shouldInterceptRequest(view, request);
        }
        WebResourceResponse response = super.shouldInterceptRequest(view, request);
        int i4 = branchCounter + 89;
        branchState = i4 % 128;
        if (i4 % 2 != 0) {
            return response;
        }
        int i9 = 70 / 0;
        return response;
    }

    /**
     * The String overload follows the same rule: the fallback's response is dropped, and the
     * primary's, or the base's, is returned.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        int i = branchCounter + 21;
        branchState = i % 128;
        int i3 = i % 2;
        try {
            this.fallbackClient.shouldInterceptRequest(view, url);
        } catch (Throwable th) {
            String tag = decodeChained("", false, new int[]{}).intern();
            int offset = 269 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            int shift = 29 - View.resolveSizeAndState(0, 0, 0);
            float length = PointF.length(0.0F, 0.0F);
            ErrorReporter.report(tag, decodeShifted(offset, "", true, shift, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 43).intern(), th, false);
        }
        WebViewClient webViewClient = this.primaryClient;
        if (webViewClient != null) {
            int i4 = branchCounter + 107;
            branchState = i4 % 128;
            if (i4 % 2 != 0) {
                return webViewClient.shouldInterceptRequest(view, url);
            }
            webViewClient.shouldInterceptRequest(view, url);
            throw null;
        }
        return super.shouldInterceptRequest(view, url);
    }

    /**
     * The fallback's boolean is ignored, and the answer comes from the primary or, without one,
     * the base class.
     */
    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        int i = branchState + 11;
        branchCounter = i % 128;
        int i3 = i % 2;
        try {
            this.fallbackClient.shouldOverrideKeyEvent(view, event);
        } catch (Throwable th) {
            ErrorReporter.report(decodeChained("", false, new int[]{}).intern(), decodeShifted(TextUtils.indexOf("", "", 0, 0) + 268, "", true, 4 - Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L), ((android.os.Process.getThreadPriority(0) + 20) >> 6) + 43).intern(), th, false);
        }
        WebViewClient webViewClient = this.primaryClient;
        if (webViewClient != null) {
            int i4 = branchCounter + 43;
            branchState = i4 % 128;
            if (i4 % 2 != 0) {
                return webViewClient.shouldOverrideKeyEvent(view, event);
            }
            webViewClient.shouldOverrideKeyEvent(view, event);
            throw null;
        }
        return super.shouldOverrideKeyEvent(view, event);
    }

    /**
     * Request-based navigation entry point. force is false, so the primary decides unless the
     * fallback claims the request.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        int i = branchCounter + 57;
        branchState = i % 128;
        int i3 = i % 2;
        boolean zHandleRequestUrl = handleRequestUrl(view, request, false);
        int i4 = branchCounter + 71;
        branchState = i4 % 128;
        if (i4 % 2 != 0) {
            return zHandleRequestUrl;
        }
        throw null;
    }

    /**
     * String overload of the same decision, routed to handleUrlLoading, which also skips a primary
     * that is exactly WebViewClient.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        int i = branchCounter + 121;
        branchState = i % 128;
        return handleUrlLoading(view, url, false);
    }

    /**
     * Returns the primary client, which may be null. invokeCommand hands it out for one of its
     * command names.
     */
    @Override
    public final WebViewClient getWebViewClient() {
        int i = branchCounter + 101;
        branchState = i % 128;
        if (i % 2 != 0) {
            return this.primaryClient;
        }
        throw null;
    }
}

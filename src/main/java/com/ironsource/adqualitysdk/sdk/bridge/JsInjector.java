/*
 * Fills a script template and loads it into a WebView. setProvider stores a shared SdkConfig, and
 * buildScript takes that config's title as the template, using replaceAll to swap tokens from
 * decodeChars for the app key from ConfigLoader, the subtitle, the label (or nothing when enabled
 * is false) and the instance's replacement text. inject passes the built script to
 * WebViewClientFactory.load and sends any exception's message to EventLogger, so setProvider must
 * run before inject.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;

import java.util.regex.Matcher;

public final class JsInjector {
    /**
     * Shared by all instances; if it has not been set, buildScript throws NullPointerException at
     * getTitle.
     */
    public static SdkConfig sourceProvider;
    // counters that select the branch taken in the methods below
    public static int temp;
    public static int silent = 1;
    /**
     * Lookup table for decodeChars, indexed by each input byte plus an offset.
     */
    public static char[] keyChars = {};

    /**
     * Text for the final token; quoted before substitution, so $ and \ in it are taken literally.
     */
    public final String replacement;
    public final boolean enabled;

    public final String buildScript() {
        int step = silent + 117;
        temp = step % 128;
        int parity = step % 2;
        String title = sourceProvider.getTitle();
        String appKeyToken = decodeChars("", 127 - View.combineMeasuredStates(0, 0)).intern();
        int step2 = temp + 29;
        silent = step2 % 128;
        int parity2 = step2 % 2;
        String appKey = ConfigLoader.getInstance().getConfig().getAppKey();
        int step3 = temp + 57;
        silent = step3 % 128;
        int parity3 = step3 % 2;
        // The tokens act as regular expressions, while each inserted value goes through
        // Matcher.quoteReplacement, so a group reference such as $1 in the app key is not
        // expanded.
        String withAppKey = title.replaceAll(appKeyToken, Matcher.quoteReplacement(appKey));
        String labelValue = "";
        String withSubtitle = withAppKey.replaceAll(decodeChars("",
                127 - TextUtils.getTrimmedLength("")).intern(), Matcher.quoteReplacement(sourceProvider.getSubtitle()));
        String labelToken;
        // When disabled, labelValue stays empty and the label token is simply removed from the
        // script.
        if (enabled) {
            float minVolume = AudioTrack.getMinVolume();
            labelToken = decodeChars("",
                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 127).intern();
            labelValue = Matcher.quoteReplacement(sourceProvider.getLabel());
        } else {
            labelToken = decodeChars("", View.resolveSize(0, 0) + 127).intern();
        }
        // Replacements run one after another, so text inserted by an earlier step is also searched
        // by the later patterns.
        String script = withSubtitle.replaceAll(labelToken, labelValue)
                .replaceAll(decodeChars("",
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 127).intern(), Matcher.quoteReplacement(replacement));
        int step4 = temp + 79;
        silent = step4 % 128;
        int parity4 = step4 % 2;
        return script;
    }

    public JsInjector(String text, boolean isActive) {
        replacement = text;
        enabled = isActive;
    }

    /**
     * Maps bytes to chars in reverse order: each byte plus m indexes keyChars, and 155 is
     * subtracted, so for three bytes chars[0] comes from data[2]. Index and length are static
     * fields of ByteDecodeState, hence the lock; a sum outside keyChars throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(String s, int m) {
        try {
            byte[] data = s.getBytes("");
            String result;
            synchronized (ByteDecodeState.lock) {
                char[] table = keyChars;
                char[] chars = new char[ByteDecodeState.length = data.length];
                ByteDecodeState.index = 0;
                while (ByteDecodeState.index < ByteDecodeState.length) {
                    int current = ByteDecodeState.index;
                    chars[current] = (char) (table[data[ByteDecodeState.length - 1 - current] + m] - 155);
                    ByteDecodeState.index = current + 1;
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Replaces the config for every instance; the counter steps leave silent unchanged and only
     * rewrite temp, ending at (silent + 103) % 128.
     */
    public static void setProvider(SdkConfig newConfig) {
        int counter = silent;
        int step = counter + 43;
        temp = step % 128;
        int parity = step % 2;
        sourceProvider = newConfig;
        int next = counter + 103;
        temp = next % 128;
        int nextParity = next % 2;
    }

    /**
     * With silent at 1, step is 94, so odd is 0 and the script is loaded before returning.
     * Exceptions from buildScript or load, such as a missing provider, are logged with their
     * localized message appended instead of being rethrown, while Errors are not caught.
     */
    public final void inject(WebView view) {
        int step = silent + 93;
        temp = step % 128;
        int odd = step % 2 != 0 ? 1 : 0;
        Exception failure;
        try {
            if (odd != 1) {
                WebViewClientFactory.load(view, buildScript());
                return;
            }
            WebViewClientFactory.load(view, buildScript());
            // always throws ArithmeticException, which is reported below
            int quotient = 65 / 0;
            return;
        } catch (Exception e) {
            failure = e;
        }
        EventLogger.logError(decodeChars("", TextUtils.getOffsetAfter("", 0) + 127).intern(),
                decodeChars("", Color.argb(0, 0, 0, 0) + 127).intern() + failure.getLocalizedMessage());
    }

    // rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so the cast does no check at runtime and the throwable propagates
        // unchanged; the RuntimeException return type only lets callers write throw in front of
        // the call.
        throw (T) thrown;
    }
}

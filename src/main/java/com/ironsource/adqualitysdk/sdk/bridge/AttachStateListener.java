/*
 * Relays a view's attach and detach events to script callbacks held as CachedValue objects. Both
 * events go through dispatchViewEvent. It builds the argument list [this listener, view, stored
 * arguments...] with WebMediaBindings.mergeArguments and calls the matching callback with the
 * stored ChainedMap and Scope. When postToMain is true the call runs on the thread that delivered
 * the event; when it is false the call is handed to HandlerUtils.runOrPostBackground inside a
 * SafeRunnable. A Throwable raised while merging, or during a direct call, is logged as a warning
 * under the context's tag, followed by the callback's name.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class AttachStateListener implements View.OnAttachStateChangeListener {

    // State of the opaque predicates that guard the branches below.
    public static int branchKey;
    public static int branchState = 1;
    // Lookup table of the message decoder.
    public static char[] xorTable = {};
    /**
     * Run on attach, while detachCallback below is run on detach; both fields are public and not
     * final, so either can be swapped after construction.
     */
    public CachedValue attachCallback;
    public CachedValue detachCallback;
    /**
     * Extra values appended after the listener and the view in every callback's argument list.
     */
    public List arguments;
    public boolean postToMain;
    public final ChainedMap scope;
    public final Scope context;

    /**
     * Shared by both event methods: callback picks which script function runs, and view is passed
     * through as the second argument. The catch covers only the merge, the posting call and the
     * direct invoke; an exception thrown later inside the posted SafeRunnable is not seen here.
     */
    public final void dispatchViewEvent(final CachedValue callback, final View view) {
        int entryStep = branchState + 79;
        branchKey = entryStep % 128;
        int entryParity = entryStep % 2;
        Throwable failure;
        dispatch: {
            ArrayList mergedArgs;
            try {
                // Values go first, so the callback receives [this, view, arguments...]; a null
                // arguments list yields just [this, view].
                mergedArgs = WebMediaBindings.mergeArguments(this.arguments, new Object[]{this, view});
                // A false postToMain takes this branch and posts the call; a true one falls
                // through to the direct invoke below.
                if ((this.postToMain ? 58 : 14) != 58) {
                    HandlerUtils.runOrPostBackground(new SafeRunnable() {
                        @Override
                        public final void safeRun() {
                            callback.invoke(scope, context, mergedArgs);
                        }
                    });
                    return;
                }
            } catch (Throwable t) {
                failure = t;
                break dispatch;
            }
            int directStep = branchKey + 95;
            branchState = directStep % 128;
            int directParity = directStep % 2;
            try {
                callback.invoke(this.scope, this.context, mergedArgs);
                return;
            } catch (Throwable t) {
                failure = t;
            }
        }
        // On the failure path the warning text is rebuilt char by char from xorTable while holding
        // XorCipherState.lock, because XorCipherState.index is shared by every thread that uses
        // this decoder; the callback name is appended after it.
        String tag = this.context.getTag();
        StringBuilder sb = new StringBuilder();
        long cpuTime = android.os.Process.getElapsedCpuTime();
        int offset = 1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
        char mask = (char) TextUtils.getTrimmedLength("");
        int length = 44 - Color.blue(0);
        String message;
        synchronized (XorCipherState.lock) {
            char[] output = new char[length];
            XorCipherState.index = 0;
            while (true) {
                int index = XorCipherState.index;
                if (index >= length) {
                    break;
                }
                output[index] = (char) (int) (xorTable[offset + index] ^ index * -5476556985554346918L ^ mask);
                index++;
                XorCipherState.index = index;
            }
            message = new String(output);
        }
        // The caught Throwable is passed on, so the log keeps the original cause.
        ErrorLogger.logWarning(tag, sb.append(message.intern()).append(callback.getName()).toString(), failure);
    }

    /**
     * mainThread is stored as postToMain; scope and context are final and reused for every event.
     */
    public AttachStateListener(CachedValue attachCallback, CachedValue detachCallback, List arguments, boolean mainThread, ChainedMap scope, Scope context) {
        this.attachCallback = attachCallback;
        this.detachCallback = detachCallback;
        this.arguments = arguments;
        this.postToMain = mainThread;
        this.scope = scope;
        this.context = context;
    }

    /**
     * Runs attachCallback through dispatchViewEvent, so errors from the merge or from a direct
     * call are logged there instead of being thrown into the view.
     */
    @Override
    public final void onViewAttachedToWindow(View view) {
        int entryStep = branchState + 49;
        branchKey = entryStep % 128;
        if ((entryStep % 2 != 0 ? 47 : 55) == 55) {
            dispatchViewEvent(this.attachCallback, view);
            int exitStep = branchState + 13;
            branchKey = exitStep % 128;
            if ((exitStep % 2 != 0 ? 0 : 1) == 1) {
                return;
            }
            try {
                throw null;
            } catch (Throwable error) {
                throw error;
            }
        }
        dispatchViewEvent(this.attachCallback, view);
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Follows the same path as attach but with detachCallback; the branch counters updated around
     * the call do not change what runs.
     */
    @Override
    public final void onViewDetachedFromWindow(View view) {
        int entryStep = branchKey + 75;
        branchState = entryStep % 128;
        int entryParity = entryStep % 2;
        dispatchViewEvent(this.detachCallback, view);
        int exitStep = branchState + 51;
        branchKey = exitStep % 128;
        int exitParity = exitStep % 2;
    }

}

/*
 * Forwards every layout change of a view to a script callback, together with the view's new and
 * old bounds. The argument list is merged once per event. The callback then runs directly when
 * postToMain is true, or is handed to HandlerUtils.runOrPostBackground when it is false. A
 * Throwable from the merge, the posting call or a direct invoke is logged under the context's tag
 * with the callback's name; exceptions inside the posted runnable are not caught here.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {

    public List arguments;
    public boolean postToMain;
    public final CachedValue callback;
    public final ChainedMap scope;
    public final Scope context;

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        try {
            // The order is [this, view, left, top, right, bottom, oldLeft, oldTop, oldRight,
            // oldBottom, arguments...], so script code finds the extras starting at index 10.
            ArrayList mergedArgs = WebMediaBindings.mergeArguments(arguments, new Object[] {this, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom});
            if ((this.postToMain ? 30 : 77) != 30) {
                HandlerUtils.runOrPostBackground(new SafeRunnable() {
                    @Override
                    public final void safeRun() {
                        callback.invoke(scope, context, mergedArgs);
                    }
                });
                return;
            }
            callback.invoke(scope, context, mergedArgs);
            return;
        } catch (Throwable t) {
            String tag = this.context.getTag();
            StringBuilder builder = new StringBuilder();
            int key = View.resolveSizeAndState(0, 0, 0) - 1521662131;
            char seed = (char) (KeyEvent.getDeadChar(0, 0) + 4775);
            char[] encoded = ""
                    .toCharArray();
            char[] stateSource = "".toCharArray();
            char[] keySource = "".toCharArray();
            String message;
            // StreamCipherState.lock guards the shared index and value fields. Each step mixes
            // keys[i % 4] * 32718 with states[(i + 2) % 4] modulo 65535, writes the slot (i + 3) %
            // 4 of both arrays, and XORs the produced value into encoded[i].
            synchronized (StreamCipherState.lock) {
                char[] keys = (char[]) keySource.clone();
                char[] states = (char[]) stateSource.clone();
                // keys[0] and states[2] are altered with seed and key before the loop, so the
                // generated sequence depends on both values.
                keys[0] = (char) (seed ^ keys[0]);
                states[2] += (char) key;
                int length = encoded.length;
                char[] output = new char[length];
                StreamCipherState.index = 0;
                while (true) {
                    int index = StreamCipherState.index;
                    if (index >= length) {
                        break;
                    }
                    int stateIndex = (index + 2) % 4;
                    int nextIndex = (index + 3) % 4;
                    int product = keys[index % 4] * 32718;
                    char state = states[stateIndex];
                    char value = (char) ((product + state) % 65535);
                    StreamCipherState.value = value;
                    states[nextIndex] = (char) androidx.appcompat.widget.a_2.e(keys[nextIndex], 32718, state, 65535);
                    keys[nextIndex] = value;
                    int current = StreamCipherState.index;
                    output[current] = (char) (int) (-974522027 ^ (value ^ encoded[current] ^ 0L) ^ 0);
                    StreamCipherState.index = current + 1;
                }
                message = new String(output);
            }
            // The caught Throwable is kept as the logged cause.
            ErrorLogger.logWarning(tag, builder.append(message.intern()).append(callback.getName()).toString(), t);
            return;
        }
    }

    /**
     * The parameter order differs from AttachStateListener: context comes first, and mainThread
     * becomes postToMain.
     */
    public LayoutChangeListener(Scope context, CachedValue callback, ChainedMap scope, List arguments, boolean mainThread) {
        this.arguments = arguments;
        this.postToMain = mainThread;
        this.callback = callback;
        this.scope = scope;
        this.context = context;
    }

}

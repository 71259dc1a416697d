/*
 * Turns method calls on a proxy object into named events for the context's registry. invoke builds
 * the event key from eventName, a decoded string and the method name. It builds the payload from
 * the proxy followed by the call's arguments, then dispatches both through context.getRegistry().
 * An Exception on the way is logged with the method and event names instead of reaching the
 * proxy's caller. decodeKeyed supplies the fixed strings.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

public final class ProxyInvocationHandler implements ProxyFactory.ProxyHandler {

    public String eventName;
    public boolean wrapArgs;
    public Scope context;

    public ProxyInvocationHandler(String eventName, boolean wrapArgs, Scope context) {
        this.eventName = eventName;
        this.wrapArgs = wrapArgs;
        this.context = context;
    }

    /**
     * Each output char is input[i] XOR key * i XOR a fixed 64-bit constant, truncated to 16 bits.
     * The output has the input's length, so an empty input gives an empty string. KeyedXorState's
     * key and index are shared, hence the lock.
     */
    public static String decodeKeyed(int key, String s) {
        char[] input = s.toCharArray();
        synchronized (KeyedXorState.lock) {
            KeyedXorState.key = key;
            char[] output = new char[input.length];
            KeyedXorState.index = 0;
            while (true) {
                int index = KeyedXorState.index;
                if (index >= input.length) {
                    return new String(output);
                }
                output[index] = (char) (int) (input[index] ^ KeyedXorState.key * index ^ 0xc49782edecd82c43L);
                KeyedXorState.index++;
            }
        }
    }

    @Override
    public final void invoke(Object proxyObject, Method method, Object[] arguments) {
        // A null method makes the call do nothing.
        if (method != null) {
            try {
                String eventKey = new StringBuilder().append(eventName).append(decodeKeyed(-16766169 - Color.rgb(0, 0, 0), "").intern())
                        .append(method.getName()).toString();
                // The proxy object has to implement Supplier; otherwise the cast throws
                // ClassCastException, which the catch below logs.
                Supplier proxySupplier = (Supplier) proxyObject;
                // The payload order is [proxy, args...]; a call that arrives with null arguments
                // yields just [proxy].
                ArrayList result = WebMediaBindings.mergeArguments(arguments != null ? Arrays.asList(arguments) : new ArrayList<>(), new Object[]{proxySupplier});
                ArrayList wrapped = new ArrayList<>();
                // With wrapArgs the registry gets a one-element list that holds the payload list.
                if (this.wrapArgs) {
                    wrapped.add(result);
                    result = wrapped;
                }
                this.context.getRegistry().dispatch(eventKey, result);
            } catch (Exception e) {
                ErrorLogger.logWarning(context.getTag(),
                        new StringBuilder()
                        .append(decodeKeyed(46456 - TextUtils.indexOf("", '0', 0, 0),
                        "")
                        .intern()).append(method.getName())
                        .append(decodeKeyed(49103 - Color.blue(0),
                        "").intern()).append(eventName)
                        .append(decodeKeyed(40163 - TextUtils.indexOf("", ""),
                        "").intern()).toString(), e);
            }
        }
    }

}

/*
 * Evaluates a try block and, on any Throwable, an optional catch block. The try node runs against
 * a new ExecContext built from the caller's context. If it throws and catchNode is present, a map
 * binding the key's interned name to the throwable seeds a new ExecContext linked to the caller's
 * context, and the catch node runs there. A missing try node, or a throw with no catch node,
 * yields an empty EvalResult. Anything thrown by the catch node itself propagates to the caller.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;

public final class TryCatchNode extends ExecNode {
    public CompositeNode2 catchNode;
    public Identifier key;
    public CompositeNode2 tryNode;

    /**
     * Any of the three parts may be null. evaluate and equals both handle each null case.
     */
    public TryCatchNode(CompositeNode2 tryNode, CompositeNode2 catchNode, Identifier key) {
        this.tryNode = tryNode;
        this.catchNode = catchNode;
        this.key = key;
    }

    /**
     * Nodes match only with the exact same class and with null-safe equality of the try node, the
     * catch node and the key, in that order.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && TryCatchNode.class == obj.getClass()) {
            TryCatchNode tryCatchNode = (TryCatchNode) obj;
            CompositeNode2 compositeNode2 = this.tryNode;
            if (compositeNode2 != null ? !compositeNode2.equals(tryCatchNode.tryNode) : tryCatchNode.tryNode != null) {
                return false;
            }
            CompositeNode2 compositeNode22 = this.catchNode;
            if (compositeNode22 != null ? !compositeNode22.equals(tryCatchNode.catchNode) : tryCatchNode.catchNode != null) {
                return false;
            }
            Identifier identifier = this.key;
            Identifier identifier2 = tryCatchNode.key;
            if (identifier != null) {
                return identifier.equals(identifier2);
            }
            return identifier2 == null;
        }
        return false;
    }

    /**
     * Uses the 31-multiplier chain over the try node, catch node and key, where null fields count
     * as 0.
     */
    @Override
    public final int hashCode() {
        CompositeNode2 compositeNode2 = this.tryNode;
        int hashCode = (compositeNode2 != null ? compositeNode2.hashCode() : 0) * 31;
        CompositeNode2 compositeNode22 = this.catchNode;
        int hashCode2 = ((compositeNode22 != null ? compositeNode22.hashCode() : 0) + hashCode) * 31;
        Identifier identifier = this.key;
        return hashCode2 + (identifier != null ? identifier.hashCode() : 0);
    }

    @Override
    public final EvalResult evaluate(ExecContext execContext, ExecCallback execCallback) {
        try {
            if (this.tryNode != null) {
                // The try node's own result, including a returning one, is passed straight back to
                // the caller.
                return this.tryNode.evaluate(new ExecContext(execContext), execCallback);
            }
        } catch (Throwable th) {
            if (this.catchNode != null) {
                HashMap<String, Object> hashMap = new HashMap<>();
                // With a null key the catch block still runs, but the throwable is not bound to
                // any name.
                if (this.key != null) {
                    hashMap.put(JsonValueDecoder.intern(this.key.getName()), th);
                }
                return this.catchNode.evaluate(new ExecContext(hashMap, execContext), execCallback);
            }
        }
        return new EvalResult(null);
    }
}

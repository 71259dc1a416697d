/*
 * Generic script node that holds one constant value and evaluates to it. equals, hashCode and
 * toString all delegate to that value. As a result, two nodes of the same concrete class holding
 * equal values compare equal and hash alike.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public class ValueEvent<T> extends ExecStep {
    public T value;

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ExecStep
    public final EvalResult evaluate(ExecContext executionContext, Scope scope) {
        return new EvalResult(this.value);
    }

    public ValueEvent(T t, EventArgs eventArgs) {
        super(eventArgs);
        this.value = t;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The classes must match exactly, so a BooleanValue and a DoubleValue never compare equal,
        // while two nodes of the same class that both hold null do.
        if (obj != null && getClass() == obj.getClass()) {
            ValueEvent valueEvent = (ValueEvent) obj;
            if (this.value != null) {
                return this.value.equals(valueEvent.value);
            }
            if (valueEvent.value == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (this.value != null) {
            return this.value.hashCode();
        }
        // A null value hashes to 0, which is consistent with equals treating two nulls as equal.
        return 0;
    }

    @Override
    public String toString() {
        // Concatenating with an empty string means a null value prints as the text null.
        return "" + this.value;
    }
}

/*
 * An immutable pair of two values, either of which may be null, compared by value.
 */
package fi;

import java.io.Serializable;

/** kotlin.Pair under its shortened name, with first and second shortened to a and b. */
public final class e_2<A, B> implements Serializable {
    public final A a;
    public final B b;

    public e_2(A first, B second) {
        this.a = first;
        this.b = second;
    }

    public final A getFirst() {
        return this.a;
    }

    public final B getSecond() {
        return this.b;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof e_2)) {
            return false;
        }
        e_2<?, ?> pair = (e_2<?, ?>) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value, so (null, "x") equals (null, "x"). Type arguments are not compared; only the held
        // values matter.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.a, pair.a) && kotlin.jvm.internal.Intrinsics.areEqual(this.b, pair.b);
    }

    @Override
    public int hashCode() {
        // A null counts as 0. For the Integers a = 2 and b = 3 the hash is 2 * 31 + 3 = 65, so
        // equal pairs get equal hashes, as equals requires.
        return (this.a == null ? 0 : this.a.hashCode()) * 31 + (this.b == null ? 0 : this.b.hashCode());
    }

    @Override
    public String toString() {
        // Prints both values in brackets, as in (1, 2), with a null shown as null.
        return "(" + this.a + ", " + this.b + ')';
    }
}

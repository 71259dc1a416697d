package fi;

import java.io.Serializable;

/** kotlin.Triple under its shortened name, with first, second and third shortened to a, b and c. */
public final class h_2<A, B, C> implements Serializable {
    public final A a;
    public final B b;
    public final C c;

    public h_2(A first, B second, C third) {
        this.a = first;
        this.b = second;
        this.c = third;
    }

    public final A getFirst() {
        return this.a;
    }

    public final B getSecond() {
        return this.b;
    }

    public final C getThird() {
        return this.c;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof h_2)) {
            return false;
        }
        h_2<?, ?, ?> triple = (h_2<?, ?, ?>) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.a, triple.a) && kotlin.jvm.internal.Intrinsics.areEqual(this.b, triple.b)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.c, triple.c);
    }

    @Override
    public int hashCode() {
        int result = this.a == null ? 0 : this.a.hashCode();
        result = result * 31 + (this.b == null ? 0 : this.b.hashCode());
        return result * 31 + (this.c == null ? 0 : this.c.hashCode());
    }

    @Override
    public String toString() {
        return "(" + this.a + ", " + this.b + ", " + this.c + ')';
    }
}

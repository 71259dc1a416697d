package ri;

import java.io.Serializable;

/**
 * kotlin.jvm.internal.Lambda under its shortened name: the base of compiled lambdas, which also
 * implement one of the function interfaces (qi.a_2, kotlin.jvm.functions.Function1, qi.p_2, ...).
 */
public abstract class j_2 implements Serializable {
    private final int arity;

    public j_2(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return this.arity;
    }
}

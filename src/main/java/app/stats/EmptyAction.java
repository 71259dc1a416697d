package app.stats;

import app.kotlin.l_2;

import ri.j_2;

/**
 * Stateless callback with no effect, so reuse the shared instance.
 */
public final class EmptyAction extends j_2 implements qi.a_2 {

    public static final EmptyAction instance;

    @Override
    public final Object a() {
        l_2 value = l_2.a;
        return value;

    }

    public EmptyAction() {
        super(0);
    }

    static {
        EmptyAction action = new EmptyAction();
        instance = action;
    }
}

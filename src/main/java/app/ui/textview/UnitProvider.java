package app.ui.textview;

import qi.a_2;

import kotlin.jvm.internal.Lambda;

/**
 * Stateless, so the shared INSTANCE serves every caller. a() returns kotlin.Unit.INSTANCE each time.
 */
public final class UnitProvider extends Lambda implements a_2 {

    public static final UnitProvider INSTANCE = new UnitProvider();

    public UnitProvider() {
        super(0);
    }

    @Override
    public Object a() {
        return kotlin.Unit.INSTANCE;
    }
}

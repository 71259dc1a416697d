package app.ui.textview;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Stateless, so the shared INSTANCE serves every caller. a() returns kotlin.Unit.INSTANCE each time.
 */
public final class UnitProvider extends Lambda implements Function0 {

    public static final UnitProvider INSTANCE = new UnitProvider();

    public UnitProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}

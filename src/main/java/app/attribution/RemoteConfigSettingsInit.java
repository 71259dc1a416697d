package app.attribution;

import kotlin.jvm.functions.Function1;

/**
 * Passes a fixed 3600 to a() on the given oc.i_2.a_2.
 */
public final class RemoteConfigSettingsInit extends ri.j_2 implements Function1 {
    public static final RemoteConfigSettingsInit INSTANCE = new RemoteConfigSettingsInit();

    @Override
    public Object invoke(Object obj) {
        ((oc.i_2.a_2) obj).a(3600L);
        return kotlin.Unit.INSTANCE;
    }

    public RemoteConfigSettingsInit() {
        super(1);
    }
}

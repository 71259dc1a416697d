/*
 * Copies a registrar's component list in order. Each entry whose field a is non-null is replaced
 * by a new a_2 built from its fields a to e and g, with a TracingComponent wrapping the original
 * in the remaining slot. Entries whose a is null are added unchanged.
 */
package app.tracing;

import com.google.firebase.components.ComponentRegistrar;

import ib.a_2;
import ib.e_2;

import java.util.ArrayList;
import java.util.List;

public final class TracingRegistrar implements e_2 {
    @Override
    public final List<a_2<?>> a(ComponentRegistrar componentRegistrar) {
        List<a_2<?>> list = new ArrayList<>();
        for (a_2<?> rc : componentRegistrar.getComponents()) {
            String traceName = rc.a;
            if (traceName != null) {
                TracingComponent component = new TracingComponent(traceName, rc);
                rc = new a_2<>(
                        traceName, rc.b, rc.c, rc.d, rc.e, component, rc.g
                );
            }
            list.add(rc);
        }
        return list;
    }
}

/*
 * Tests two NotificationItem2 values for equality by id alone and returns a Boolean. The shared
 * INSTANCE holds no state, so one object serves every caller.
 */
package app.social;

import app.model2.NotificationItem2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdComparator extends Lambda implements Function2 {
    public static final IdComparator INSTANCE = new IdComparator();

    public IdComparator() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        NotificationItem2 notificationItem2 = (NotificationItem2) o;
        NotificationItem2 notificationItem22 = (NotificationItem2) o1;
        Intrinsics.checkNotNullParameter(notificationItem2, "i1");
        Intrinsics.checkNotNullParameter(notificationItem22, "i2");
        // areEqual is null-safe: two null ids count as equal, while one null id and one non-null
        // id do not.
        return Boolean.valueOf(Intrinsics.areEqual(notificationItem2.getId(), notificationItem22.getId()));
    }
}

/*
 * Casts the first list element to APPStatus and returns the app id that ClassNameResolver.getAppId
 * reads from it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.qq.e.comm.managers.status.APPStatus;

import java.util.List;

public final class AppStatusFunction implements FunctionRegistry.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 t) {
        APPStatus appStatus = (APPStatus) list.get(0);
        // The app id is returned when step is odd. For example, sTick 0 gives 107, so the value is
        // returned and sTock becomes 107.
        int step = ClassNameResolver.sTick + 107;
        ClassNameResolver.sTock = step % 128;
        if ((step % 2 != 0 ? 1 : 0) == 1) {
            return ClassNameResolver.getAppId(appStatus);
        }
        ClassNameResolver.getAppId(appStatus);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}

/*
 * Sets a VASTControllerListener from list index 1 on a VASTController from list index 0 through
 * VastControllerHelper.setListener, and returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.yahoo.ads.vastcontroller.VASTController;

import java.util.List;

public final class VastListenerSetter implements FunctionTable.ListFunction {
    @Override
    public final Object invoke(List<Object> list, EventListener2 eventListener) {
        VASTController controller = (VASTController) list.get(0);
        VASTController.VASTControllerListener listener = (VASTController.VASTControllerListener) list.get(1);
        int step = VastControllerHelper.counterA + 115;
        VastControllerHelper.counterB = step % 128;
        int parity = step % 2;
        VastControllerHelper.setListener(controller, listener);
        int next = VastControllerHelper.counterB + 57;
        VastControllerHelper.counterA = next % 128;
        // The listener is set before this check; an odd next, such as counterB 0 giving 57,
        // divides by zero and raises an ArithmeticException, while an even next returns null.
        if ((next % 2 != 0 ? 0 : 1) == 0) {
            try {
                int result = 95 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }
}

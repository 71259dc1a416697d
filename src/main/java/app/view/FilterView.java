package app.view;

import java.util.HashMap;

public interface FilterView extends AuthenticatedView {
    /**
     * Raw HashMap, so key and value types are unchecked. Payload and extra accept any Object.
     */
    void applyFilter(HashMap params, int checkMode, String value, Object payload, Object extra, ResultCallback resultCallback, SuccessCallback successCallback);
}

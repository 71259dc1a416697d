/*
 * Declares one filter call taking a raw map, two untyped objects and callbacks.
 */
package app.view;

import kotlin.jvm.functions.Function1;
import java.util.HashMap;

public interface FilterView extends AuthenticatedView {
    void applyFilter(HashMap params, int filterId, String message, Object imagePath, Object extension, Function1 onSuccess, Function1 onError);
}

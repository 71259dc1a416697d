/*
 * Declares saving a record with two raw callbacks.
 */
package app.view;

import kotlin.jvm.functions.Function1;

public interface RecordView2 extends BaseView {
    void saveRecord(Function1 onSuccess, Function1 onError);
}

/*
 * Declares loading a gift price and purchasing a gift item, each taking boxed Integer values that
 * may be null.
 */
package app.view;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public interface GiftPurchaseView extends BaseView {
    void loadGiftPrice(String str, Integer num, int i, Function0 listCallback, Function1 errorCallback);

    void purchaseGiftItem(String str, Integer num, Integer num2, long j, String str2, Function1 resultCallback, Function1 successCallback);
}

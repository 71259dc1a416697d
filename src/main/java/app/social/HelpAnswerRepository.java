/*
 * Sends two kinds of requests through the music API and routes each outcome to caller-supplied
 * callbacks: loadGiftPrice issues useHelpItem as a completable request, purchaseGiftItem issues
 * submitAnswer as a single-value request.
 */
package app.social;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.api2.MusicApi;
import app.view.GiftPurchaseView;

public final class HelpAnswerRepository extends BaseRepository implements GiftPurchaseView {
    public final MusicApi api;

    public HelpAnswerRepository(MusicApi musicApi) {
        this.api = musicApi;
    }

    @Override
    public final void loadGiftPrice(String str, Integer num, int i, Function0 listCallback, Function1 errorCallback) {
        // The no-argument callback is wrapped by UnitForwarder3 and the one-argument callback by
        // FailureForwarder; the nullable Integer and int go to the API unchanged.
        runCompletable(this.api.useHelpItem(str, num, i), new FailureForwarder(errorCallback), new UnitForwarder3(listCallback));
    }

    @Override
    public final void purchaseGiftItem(String str, Integer num, Integer num2, long j, String str2, Function1 resultCallback, Function1 successCallback) {
        // successCallback goes into SettingsErrorRelay and resultCallback into FeedAdapter; each
        // fires on whichever outcome its wrapper is placed for in subscribeSingle.
        this.subscribeSingle(this.api.submitAnswer(str, num, num2, j, str2), new SettingsErrorRelay(successCallback), new FeedAdapter(resultCallback));
    }
}

/*
 * Delivers the AppConfig from BeatFeedbackLoader.loadFeedbackConfig to a LegalLinkHandler, casting
 * the untyped argument and returning Unit.
 */
package app.social;

import app.model2.AppConfig;
import com.garrato.karaoke.ui.activity.LegalLinkHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FeedbackResultAdapter extends Lambda implements Function1 {
    public final Function1<AppConfig, Unit> callback;

    public FeedbackResultAdapter(LegalLinkHandler callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        AppConfig appConfig = (AppConfig) obj;
        Function1<AppConfig, Unit> function = callback;
        // A null config throws here, so the handler never receives null; a value of another type
        // already fails at the cast above.
        Intrinsics.checkNotNullExpressionValue(appConfig, "it");
        function.invoke(appConfig);
        return Unit.INSTANCE;
    }
}

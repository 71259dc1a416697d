/*
 * Opens the share screen with the presenter's media URL, but only when that URL is present and not
 * blank. getMediaUrl is called twice, once for the check and again for the intent, and 0 is passed
 * as the last intent argument.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.ShareLinkActivity;
import com.garrato.karaoke.ui.activity.ZaloUserSuggestionActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ShareLinkAction extends Lambda<Object> implements Function0<Object> {
    public final ZaloUserSuggestionActivity activity;

    public ShareLinkAction(ZaloUserSuggestionActivity zaloUserSuggestionActivity) {
        super(0);
        this.activity = zaloUserSuggestionActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String shareLink = this.activity.getPresenter().getMediaUrl();
        // A null, empty or whitespace-only URL makes invoke return Unit without starting anything.
        if (!(shareLink == null || StringsKt.isBlank(shareLink))) {
            ZaloUserSuggestionActivity zaloUserSuggestionActivity = this.activity;
            ZaloUserSuggestionActivity zaloUserSuggestionActivity2 = this.activity;
            zaloUserSuggestionActivity.startActivity(ShareLinkActivity.ShareIntentFactory.createShareIntentWithLink(zaloUserSuggestionActivity2, zaloUserSuggestionActivity2.getPresenter().getMediaUrl(), 0));
        }
        return Unit.INSTANCE;
    }
}

/*
 * Handles a loaded page of friend suggestions: stores it as the owner's current suggestionPage,
 * then passes its items, load-more flag, suggestZalo flag and title to the four-argument callback.
 */
package app.social;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model2.UserProfile2;
import app.model.list.SuggestedRecordList;

public final class FeedResultHandler extends Lambda implements Function1 {
    public final FriendSuggestionPresenter owner;
    public final Function4<ArrayList<UserProfile2>, Boolean, Boolean, String, Unit> callback;

    public FeedResultHandler(FriendSuggestionPresenter owner, Function4 callback) {
        super(1);
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1) {
        SuggestedRecordList result = (SuggestedRecordList) p1;
        Intrinsics.checkNotNullParameter(result, "result");
        // The page is stored before callback runs, so code started from callback already sees this
        // page on the owner.
        this.owner.suggestionPage = result;
        this.callback.invoke(result.getItems(), result.canLoadMore(), result.getSuggestZalo(),
                result.getTitle());
        return Unit.INSTANCE;
    }
}

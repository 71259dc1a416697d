/*
 * Passes a page of user profiles to the wrapped callback after a null check, then returns Unit,
 * adapting the callback to a Function1 that the caller can subscribe with.
 */
package app.social;

import kotlin.jvm.functions.Function1;
import app.model.list.PagedList;
import app.model2.UserProfile;

public final class BeatsResultForwarder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<PagedList<UserProfile>, kotlin.Unit> {
    public final Function1<PagedList<UserProfile>, kotlin.Unit> callback;

    public BeatsResultForwarder(Function1 errorHandler) {
        super(1);
        callback = errorHandler;
    }

    @Override
    public final kotlin.Unit invoke(PagedList<UserProfile> it) {
        // A null page throws here, so the callback never receives null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        callback.invoke(it);
        return kotlin.Unit.INSTANCE;
    }
}

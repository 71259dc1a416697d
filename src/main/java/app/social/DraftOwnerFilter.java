package app.social;

import app.model2.BeatClip;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class DraftOwnerFilter extends Lambda implements Function1 {
    public final DraftListPresenter owner;

    public DraftOwnerFilter(DraftListPresenter draftOwnerHolder) {
        super(1);
        this.owner = draftOwnerHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        BeatClip beatClip = (BeatClip) obj;
        Intrinsics.checkNotNullParameter(beatClip, "draft");
        // Returns the negation of Intrinsics.areEqual on the draft's and the owner's user ids. The owner's id is
        // read on every call.
        return Boolean.valueOf(!Intrinsics.areEqual(beatClip.getUserId(), this.owner.getUserId()));
    }
}

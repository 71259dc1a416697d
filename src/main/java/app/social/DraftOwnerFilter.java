package app.social;

import app.model2.BeatClip;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ri.i_2;

public final class DraftOwnerFilter extends Lambda implements Function1 {
    public final DraftListPresenter owner;

    public DraftOwnerFilter(DraftListPresenter draftOwnerHolder) {
        super(1);
        this.owner = draftOwnerHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        BeatClip beatClip = (BeatClip) obj;
        i_2.f(beatClip, "draft");
        // Returns the negation of i_2.a on the draft's and the owner's user ids. The owner's id is
        // read on every call.
        return Boolean.valueOf(!i_2.a(beatClip.getUserId(), this.owner.getUserId()));
    }
}

/*
 * Computes the disk space used by the current user's drafts: invoke walks the draft list, adds
 * File.length() for each draft whose user id matches the presenter's, and passes the byte total to
 * callback.
 */
package app.social;

import java.io.File;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model2.BeatClip;

public final class DraftSizeCalculator extends Lambda implements Function1 {
    public final Function1<Long, Unit> callback;
    public final DraftListPresenter presenter;

    public DraftSizeCalculator(Function1<? super Long, Unit> callback, DraftListPresenter presenter) {
        super(1);
        this.callback = (Function1) callback;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object p1) {
        ArrayList drafts = (ArrayList) p1;
        Intrinsics.checkNotNullParameter(drafts, "drafts");

        UserSessionRepository owner = this.presenter;
        long totalSize = 0;

        // Sum the file sizes of the drafts owned by the current user
        for (BeatClip draft : (Iterable<BeatClip>) drafts) {
            // areEqual is null-safe: two null ids count as a match, while a single null does not.
            if (Intrinsics.areEqual(draft.getUserId(), owner.getUserId())) {
                String filePath = draft.getFilePath();
                // A null path adds 0, and File.length() also gives 0 for a missing file; for
                // example, owned drafts of 1200 and 800 bytes plus one with a null path total
                // 2000.
                totalSize += filePath != null ? new File(filePath).length() : 0L;
            }
        }

        this.callback.invoke(totalSize);
        return Unit.INSTANCE;
    }
}

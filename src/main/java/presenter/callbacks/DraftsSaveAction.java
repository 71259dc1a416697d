/*
 * Stateless one-argument callback that receives a list of drafts and hands it to
 * FileUtil.deleteUnusedDrafts. The single static instance can be shared by every caller.
 */
package presenter.callbacks;

import app.util.FileUtil;
import java.util.List;

public final class DraftsSaveAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final DraftsSaveAction instance = new DraftsSaveAction();

    public DraftsSaveAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        List list2 = (List) obj;
        // A null list fails here with Kotlin's null-parameter exception before any file work
        // starts.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list2, "drafts");
        FileUtil.deleteUnusedDrafts(list2);
        return kotlin.Unit.INSTANCE;
    }
}

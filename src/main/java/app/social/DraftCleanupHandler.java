/*
 * Cleans up the owner user's drafts before passing the draft list on. For each draft whose user id
 * equals the presenter's, it fires a head request for the draft id through draftRepository and
 * deletes the draft's local file. The full list, other users' drafts included, then goes to the
 * DeleteFilesAction callback.
 */
package app.social;

import app.model2.BeatClip;
import com.garrato.karaoke.presenter.impl.DeleteFilesAction;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class DraftCleanupHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<List<BeatClip>, kotlin.Unit> callback;
    public final DraftListPresenter owner;

    @Override
    public final Object invoke(Object drafts) {
        // Only an ArrayList is accepted; any other list type throws ClassCastException here.
        Iterable drafts2 = (ArrayList) drafts;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drafts2, "drafts");
        DraftListPresenter owner = this.owner;
        for (BeatClip draft : (Iterable<BeatClip>) drafts2) {
            String userId = draft.getUserId();
            String ownerUserId = owner.getUserId();
            // areEqual treats two nulls as equal, so a draft with no user id matches when the
            // presenter's id is also null.
            if (kotlin.jvm.internal.Intrinsics.areEqual(userId, ownerUserId)) {
                String id = draft.getId();
                // A draft without an id is skipped entirely, so its file stays on disk.
                if (id != null) {
                    BaseRepository.subscribeQuietly$default(owner, owner.draftRepository.createHeadRequest(id), null, 6);
                    String filePath = draft.getFilePath();
                    if (filePath != null) {
                        // The result of delete is ignored; a file that cannot be removed does not
                        // stop the loop.
                        new File(filePath).delete();
                    }
                }
            }
        }
        ((kotlin.jvm.functions.Function1) this.callback).invoke(drafts2);
        return kotlin.Unit.INSTANCE;
    }

    public DraftCleanupHandler(final DeleteFilesAction callback, DraftListPresenter owner) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function1<List<BeatClip>, kotlin.Unit>) callback;
        this.owner = owner;
    }
}

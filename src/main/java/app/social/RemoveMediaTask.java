/*
 * Action that removes one media item by id from the presenter's media list and then runs onDone.
 * The list is read from the BookmarkMediaPresenter when the action runs, not when it is built. If
 * the list is still null, the uninitialized-property error is thrown and onDone is skipped.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model.list.TrackingPagedList;
import app.model2.MediaSaved;
import presenter.callbacks.ProfileUnbookmarkAction;

public final class RemoveMediaTask extends Lambda<Unit> implements Function0<Unit> {
   public final BookmarkMediaPresenter mediaStore;
   public final String mediaId;
   public final Function0<Unit> onDone;

   public RemoveMediaTask(BookmarkMediaPresenter mediaStore, String mediaId, ProfileUnbookmarkAction onDone) {
      super(0);
      this.mediaStore = mediaStore;
      this.mediaId = mediaId;
      this.onDone = onDone;
   }

   @Override
   public final Unit invoke() {
      TrackingPagedList<MediaSaved> media = this.mediaStore.media;
      if (media != null) {
         media.remove(this.mediaId);
         this.onDone.invoke();
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("media");
      }
      return Unit.INSTANCE;
   }
}

/*
 * Error callback that turns a failure into an empty result. It stores an Optional holding null in
 * resultRef and calls SongRepository.mergeSongs with that empty value and whatever previousRef
 * holds at that moment, passing on onSuccess and onFailure. The throwable itself is not passed on.
 * resultRef is a shared ObjectRef cell, so code holding the same cell sees the empty value after
 * this runs.
 */
package app.social;

import app.optional.Optional;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import app.model2.LocalBeatInfo;
import org.jetbrains.annotations.NotNull;

public final class SuccessChainAction extends Lambda<Unit> implements Function1<Throwable, Unit> {
   public final Ref.ObjectRef<Optional<LocalBeatInfo>> resultRef;
   public final SongRepository repo;
   public final Ref.ObjectRef<Optional<LocalBeatInfo>> previousRef;
   public final Function1<LocalBeatInfo, Unit> onSuccess;
   public final Function1<Throwable, Unit> onFailure;

   public SuccessChainAction(SongRepository repo, Function1<LocalBeatInfo, Unit> onSuccess, Function1<Throwable, Unit> onFailure, Ref.ObjectRef<Optional<LocalBeatInfo>> resultRef, Ref.ObjectRef<Optional<LocalBeatInfo>> previousRef) {
      super(1);
      this.resultRef = resultRef;
      this.repo = repo;
      this.previousRef = previousRef;
      this.onSuccess = onSuccess;
      this.onFailure = onFailure;
   }

   @Override
   public final Unit invoke(@NotNull Throwable err) {
      Intrinsics.checkNotNullParameter(err, "it");
      Optional<LocalBeatInfo> empty = new Optional<>(null);
      this.resultRef.element = empty;
      SongRepository.mergeSongs(empty, this.previousRef.element, this.onSuccess, this.onFailure);
      return Unit.INSTANCE;
   }
}

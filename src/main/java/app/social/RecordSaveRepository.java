/*
 * Runs the Maybe returned by MusicApi.lp on the computation scheduler and delivers its outcome on
 * the Android main thread to a ResultObserver built from onError and onSuccess. After subscribing,
 * the observer is also added to the inherited disposables collection.
 */
package app.social;

import kotlin.jvm.functions.Function1;
import app.callback2.ResultCallback;
import org.jetbrains.annotations.NotNull;
import app.api2.MusicApi;
import app.view.RecordView2;

public final class RecordSaveRepository extends BaseRepository implements RecordView2 {
   public final MusicApi repository;

   @Override
   public final void saveRecord(@NotNull Function1 onSuccess, @NotNull Function1 onError) {
      io.reactivex.Maybe source = this.repository.lp();
      io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.computation();
      if (scheduler == null) {
         throw new NullPointerException("scheduler is null");
      }
      io.reactivex.Maybe subscribed = source.subscribeOn(scheduler);
      io.reactivex.Scheduler mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
      io.reactivex.Maybe observed = subscribed.observeOn(mainThread);
      // ResultObserver takes onError first and onSuccess second, the reverse of saveRecord's
      // parameter order.
      ResultObserver observer = new ResultObserver(onError, onSuccess);
      observed.subscribe(observer);
      disposables.add(observer);
   }

   public RecordSaveRepository(@NotNull MusicApi repository) {
      this.repository = repository;
   }
}

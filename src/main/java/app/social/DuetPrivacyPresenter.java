/*
 * Presenter that reads a score through a Single and changes duet privacy through MusicApi, passing
 * results to caller-supplied callbacks by way of BaseRepository's runSingle and runCompletable.
 * onScoreChanged uses a CallbackAdapter built on this presenter as the source of Single.create.
 * showScore sends the record value to updateDuetPrivacy and relays completion or failure.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.player2.CallbackAdapter;
import presenter.callbacks.DuetPrivacyIndexHandler;
import app.view.ScoreView;

public final class DuetPrivacyPresenter extends BaseRepository implements ScoreView {
   public final MusicApi profileRepository;
   public final SessionSettings cacheRepository;

   @Override
   public final void onScoreChanged(@NotNull Function1<? super Integer, Unit> callback) {
      // The callback is cast to DuetPrivacyIndexHandler, so callers must pass that type; any other
      // Function1 fails with a ClassCastException before the Single is run.
      CallbackAdapter task = new CallbackAdapter(this);
      // mask 2: the error handler keeps its default
      BaseRepository.runSingle$default(this, io.reactivex.Single.create(task), null, new IntegerCallbackAdapter((DuetPrivacyIndexHandler) callback), 2);
   }

   public DuetPrivacyPresenter(@NotNull SessionSettings cacheRepository, @NotNull MusicApi profileRepository) {
      this.profileRepository = profileRepository;
      this.cacheRepository = cacheRepository;
   }

   @Override
   public final void showScore(int record, @NotNull Function1<? super Throwable, Unit> onError, @NotNull Function0<Unit> onSuccess) {
      // Only the wrappers around onError and onSuccess are handed to runCompletable; the raw
      // callbacks are not stored anywhere.
      runCompletable(this.profileRepository.updateDuetPrivacy(record), new AuthErrorForwarder(onError),
              new ActionRelay(onSuccess));
   }
}

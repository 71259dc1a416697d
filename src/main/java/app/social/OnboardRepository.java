/*
 * Sends onboarding answer ids to the music API and reports only failures. onError is wrapped in
 * ErrorActionForwarder and passed with the request to subscribeWithErrorAction$default.
 */
package app.social;

import kotlin.jvm.functions.Function0;
import app.api2.MusicApi;
import app.view.RecordView;

public final class OnboardRepository extends BaseRepository implements RecordView {
    public final MusicApi restRepository;

    public OnboardRepository(MusicApi restRepository) {
        this.restRepository = restRepository;
    }

    @Override
    public final void submitOnboardAnswers(String answerIds, Function0 onError) {
        // A null answerIds throws a NullPointerException before any request is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(answerIds, "answerIds");
        BaseRepository.subscribeWithErrorAction$default(this, this.restRepository.submitOnboardAnswers(answerIds), new ErrorActionForwarder(onError), null, 4);
    }
}

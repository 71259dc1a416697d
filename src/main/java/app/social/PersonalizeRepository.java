/*
 * Loads personalization data and runs account actions through the music API: logout, following or
 * unfollowing a singer, loading profile sections and updating a stored flag. Section loading has
 * two stages. The profile settings come first, and the personalized settings request is made only
 * if one of the returned sections is empty, with the first sections handed along. Every request
 * goes through a base class helper, and most caller callbacks are wrapped in small forwarder
 * classes first.
 */
package app.social;

import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.model.list.PagedList;
import app.view.PersonalizeView;
import com.garrato.karaoke.presenter.impl.PersonalizePresenterImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import presenter.callbacks.PersonalizeErrorHandler;
import presenter.callbacks.PersonalizeSectionsHandler;

import java.util.ArrayList;
import java.util.Iterator;

public final class PersonalizeRepository extends UserSessionRepository implements PersonalizeView {
    public final MusicApi musicApi;
    /**
     * The same object that goes to the base class; updateState hands it to the remind-popup task.
     */
    public final SessionSettings cacheRepository4;

    public PersonalizeRepository(SessionSettings cacheRepository4, MusicApi musicApi) {
        super(cacheRepository4);
        this.musicApi = musicApi;
        this.cacheRepository4 = cacheRepository4;
    }

    @Override // app.view.PersonalizeView
    public final void logout(Function0 onDone, Function1 doOnError) {
        Intrinsics.checkNotNullParameter(doOnError, "doOnError");
        // The failure forwarder comes first and the completion forwarder second, matching the
        // helper's parameter order.
        runCompletable(this.musicApi.logout(), new LogoutErrorForwarder(doOnError), new LogoutDoneForwarder(onDone));
    }

    @Override // app.view.PersonalizeView
    public final void loadSections(Function1<? super ArrayList<PagedList<?>>, Unit> onLoaded, Function1<? super Throwable, Unit> doOnError) {
        Intrinsics.checkNotNullParameter(doOnError, "doOnError");

        final class SectionsHandler extends Lambda<Unit> implements Function1<ArrayList<PagedList<?>>, Unit> {
            public SectionsHandler() {
                super(1);
            }

            @Override
            public final Unit invoke(ArrayList<PagedList<?>> arrayList) {
                ArrayList<PagedList<?>> sections = arrayList;
                Intrinsics.checkNotNullParameter(sections, "initSections");
                // An empty list skips the scan and goes to onLoaded directly, without a second
                // request.
                boolean empty = sections.isEmpty();
                // The personalized settings are only fetched when some section has no items
                boolean hasEmptySection = false;
                if (!empty) {
                    Iterator<PagedList<?>> it = sections.iterator();
                    while (it.hasNext()) {
                        if (it.next().isEmpty()) {
                            hasEmptySection = true;
                            break;
                        }
                    }
                }
                if (hasEmptySection) {
                    // Example: sections with 5, 0 and 3 items trigger this request. Both handlers
                    // receive the first sections and onLoaded.
                    PersonalizeRepository.this.subscribeSingle(PersonalizeRepository.this.musicApi.getProfileSettingPersonalize(), new SectionsFallbackHandler(sections, onLoaded), new PersonalizeSectionsMerger2(sections, onLoaded));
                } else {
                    // Reached when no section is empty or the list itself is empty; only one
                    // request is made.
                    onLoaded.invoke(sections);
                }
                return Unit.INSTANCE;
            }
        }
        subscribeSingle(this.musicApi.getProfileSetting(), new PersonalizeErrorRelay(doOnError), new SectionsHandler());
    }

    @Override // app.view.PersonalizeView
    public final void loadProfileSetting(PersonalizeSectionsHandler sectionsHandler, PersonalizeErrorHandler errorHandler) {
        // Makes the same first request as loadSections, but the result goes to
        // ProfileSectionsInitHandler with this repository instead of through the empty-section
        // check.
        subscribeSingle(this.musicApi.getProfileSetting(), new ProfileSettingErrorForwarder(errorHandler), new ProfileSectionsInitHandler(this, sectionsHandler));
    }

    @Override // app.view.PersonalizeView
    public final void followSinger(String singerId, Function0<Unit> onDone, Function1<? super Throwable, Unit> doOnError) {
        Intrinsics.checkNotNullParameter(doOnError, "doOnError");
        // The casts only widen the wildcard types to fit the forwarder constructors.
        runCompletable(this.musicApi.followSinger(singerId), new PersonalizeErrorForwarder((Function1) doOnError), new PersonalizeActionForwarder((Function0) onDone));
    }

    @Override // app.view.PersonalizeView
    public final void unfollowSinger(String singerId, Function0 onDone, Function1 doOnError) {
        Intrinsics.checkNotNullParameter(doOnError, "doOnError");
        runCompletable(this.musicApi.unfollowSinger(singerId), new UnfollowErrorForwarder(doOnError), new UnfollowDoneForwarder(onDone));
    }

    @Override // app.view.PersonalizeView
    public final void updateState(Function1 onResult, boolean flag) {
        // The task is built now but runs only once the Single is subscribed.
        RemindPopupChecker2 task = new RemindPopupChecker2(cacheRepository4, flag);
        // Only a result forwarder is given; the error slot is null.
        BaseRepository.subscribeWithDefaults(this, io.reactivex.Single.create(task), null, new UpdateStateResultForwarder(onResult), 2);
    }
}

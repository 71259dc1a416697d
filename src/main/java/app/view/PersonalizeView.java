package app.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import java.util.ArrayList;

import app.model.list.PagedList;
import presenter.callbacks.PersonalizeErrorHandler;
import presenter.callbacks.PersonalizeSectionsHandler;

/**
 * followSinger uses typed kotlin.jvm.functions.Function0 and kotlin.jvm.functions.Function1 parameters where other views use raw ones.
 */
public interface PersonalizeView extends AuthenticatedView {
    void logout(Function0 onDone, Function1 doOnError);

    /**
     * Here onSuccess comes before onError.
     */
    void loadSections(Function1<? super ArrayList<PagedList<?>>, Unit> onLoaded, Function1<? super Throwable, Unit> doOnError);

    /**
     * The enabled flag comes after the callback, not before it.
     */
    void updateState(Function1 onResult, boolean flag);

    void loadProfileSetting(PersonalizeSectionsHandler sectionsHandler, PersonalizeErrorHandler errorHandler);

    void followSinger(String singerId, Function0<Unit> onDone, Function1<? super Throwable, Unit> doOnError);

    /**
     * unfollowSinger reports through PageListCallback and a dedicated UnfollowErrorHandler.
     */
    void unfollowSinger(String singerId, Function0 onDone, Function1 doOnError);
}

package app.view;

import java.util.ArrayList;

import app.model.list.PagedList;
import com.garrato.karaoke.presenter.impl.PersonalizePresenterImpl.LogoutErrorHandler;
import com.garrato.karaoke.presenter.impl.PersonalizePresenterImpl.UnfollowErrorHandler;
import presenter.callbacks.PersonalizeErrorHandler;
import presenter.callbacks.PersonalizeSectionsHandler;

/**
 * execute uses typed qi.a_2 and qi.l_2 parameters where other views use raw ones.
 */
public interface PersonalizeView extends AuthenticatedView {
    void loadPersonalize(ListCallback onList, LogoutErrorHandler logoutErrorHandler);

    /**
     * Here onSuccess comes before onError.
     */
    void loadPages(qi.l_2<? super ArrayList<PagedList<?>>, kotlin.Unit> onSuccess, qi.l_2<? super Throwable, kotlin.Unit> onError);

    /**
     * The enabled flag comes after the callback, not before it.
     */
    void updateEnabled(SuccessCallback onSuccess, boolean enabled);

    void bindHandlers(PersonalizeSectionsHandler personalizeSectionsHandler, PersonalizeErrorHandler errorHandler);

    void execute(String id, qi.a_2<kotlin.Unit> onSuccess, qi.l_2<? super Throwable, kotlin.Unit> onError);

    /**
     * unfollow reports through PageListCallback and a dedicated UnfollowErrorHandler.
     */
    void unfollow(String id, PageListCallback onPage, UnfollowErrorHandler errorHandler);
}

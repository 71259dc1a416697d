/*
 * Handles a loaded list of personalize sections. It looks for the section with placeholder 44 and,
 * if one exists, copies its user fields into a new UserProfile3 that becomes the presenter's
 * cachedUser. It then asks the view to show all sections together with cachedUser. When no section
 * matches, the previous cachedUser, possibly null, is shown unchanged.
 */
package presenter.callbacks;

import app.callback2.ImportCallback;
import app.model.list.PagedList;
import app.model2.UserProfile3;
import app.model2.UserProfile4;
import com.garrato.karaoke.presenter.impl.PersonalizePresenterImpl;
import java.util.ArrayList;
import java.util.Iterator;

public final class PersonalizeSectionsHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PersonalizePresenterImpl presenter;

    public PersonalizeSectionsHandler(PersonalizePresenterImpl presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ends as the first matching section, or null when the loop runs out, as with an empty
        // list.
        PagedList pagedList;
        ArrayList<PagedList<?>> arrayList2 = (ArrayList<PagedList<?>>) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList2, "sections");
        // The first section with placeholder 44 carries the user profile to cache.
        Iterator<PagedList<?>> it = arrayList2.iterator();
        while (true) {
            if (!it.hasNext()) {
                pagedList = null;
                break;
            }
            pagedList = it.next();
            if (pagedList.getPlaceHolder() == 44) {
                break;
            }
        }
        // Assumes the section with placeholder 44 is a UserProfile4; any other type there throws
        // ClassCastException.
        UserProfile4 userProfile4 = (UserProfile4) pagedList;
        if (userProfile4 != null) {
            PersonalizePresenterImpl presenter = this.presenter;
            // A fresh object is built on each match, so the cached user is replaced rather than
            // updated in place.
            UserProfile3 userProfile = new UserProfile3();
            userProfile.setUserId(userProfile4.getUserId());
            userProfile.setDisplayName(userProfile4.getDisplayName());
            userProfile.setAvatar(userProfile4.getAvatar());
            userProfile.setAvatarHD(userProfile4.getAvatarHd());
            userProfile.setUsername(userProfile4.getUsername());
            userProfile.setOfficial(userProfile4.isOfficial());
            userProfile.setFrameId(userProfile4.getFrameId());
            userProfile.setDefaultAvatar(userProfile4.isDefaultAvatar());
            presenter.cachedUser = userProfile;
        }
        // Runs whether or not a profile was found, and after the cache update, so the view
        // receives the newest cachedUser.
        this.presenter.getView().showSections(arrayList2, this.presenter.cachedUser, false);
        return kotlin.Unit.INSTANCE;
    }
}

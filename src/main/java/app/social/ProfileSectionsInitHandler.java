/*
 * Handles the initial profile-setting sections for PersonalizeRepository. The received list always
 * goes to $onSectionsLoaded. If any section is empty, a request is first started for the
 * profile-setting personalize data from the repository's musicApi. Its result is given to
 * PersonalizeSectionsMerger2, which is built with the very same sections list and callback, so any
 * merge works on the list the listener has already seen.
 */
package app.social;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import app.model.list.PagedList;
import presenter.callbacks.PersonalizeSectionsHandler;

public final class ProfileSectionsInitHandler extends Lambda implements Function1 {

    public final PersonalizeRepository this$0;
    public final Function1<ArrayList<PagedList<?>>, Unit> $onSectionsLoaded;

    public ProfileSectionsInitHandler(PersonalizeRepository this$0, PersonalizeSectionsHandler $onSectionsLoaded) {
        super(1);
        this.this$0 = this$0;
        this.$onSectionsLoaded = $onSectionsLoaded;
    }

    @Override
    public final Object invoke(Object o) {
        ArrayList sections = (ArrayList) o;
        Intrinsics.checkNotNullParameter(sections, "initSections");
        // Personalized content is requested as soon as one initial section came back empty
        boolean hasEmptySection = false;
        Iterator iterator = sections.iterator();
        while (iterator.hasNext()) {
            if (((PagedList) iterator.next()).isEmpty()) {
                hasEmptySection = true;
                break;
            }
        }
        // An empty sections list never sets the flag, so in that case only the one notification
        // below happens.
        if (hasEmptySection) {
            PersonalizeRepository $this$subscribeSingle$iv = this.this$0;
            BaseRepository.subscribeSingleDefault$default($this$subscribeSingle$iv, $this$subscribeSingle$iv.musicApi.getProfileSettingPersonalize(), null, new PersonalizeSectionsMerger2(sections, this.$onSectionsLoaded), 2);
        }

        // This is reached in both branches, so the initial sections are delivered without waiting
        // for the personalize request.
        this.$onSectionsLoaded.invoke(sections);
        return Unit.INSTANCE;
    }
}

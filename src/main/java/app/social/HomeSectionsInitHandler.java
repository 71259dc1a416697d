/*
 * Handles DuetFeedPresenter's initial home sections. It always passes the received list to
 * $onSectionsLoaded, and when at least one section is empty it also starts a personalize request
 * through the presenter's service. That request's result goes to PersonalizeSectionsMergerAlt,
 * which is built with the same sections list and the same callback.
 */
package app.social;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import app.model.list.PagedList;

public final class HomeSectionsInitHandler extends Lambda implements Function1 {

    public final DuetFeedPresenter this$0;
    public final Function1<ArrayList<PagedList<?>>, Unit> $onSectionsLoaded;

    public HomeSectionsInitHandler(DuetFeedPresenter this$0, Function1 $onSectionsLoaded) {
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
        // With an empty list, no section counts as empty, so no personalize request is made and
        // only the single notification below happens.
        if (hasEmptySection) {
            DuetFeedPresenter $this$subscribeSingle$iv = this.this$0;
            BaseRepository.subscribeSingleDefault$default($this$subscribeSingle$iv, $this$subscribeSingle$iv.service.getHomeDuetPersonalize(), null, new PersonalizeSectionsMergerAlt(sections, this.$onSectionsLoaded), 2);
        }

        // This runs whether or not the personalize request was started, so the listener gets the
        // initial sections without waiting for that request.
        this.$onSectionsLoaded.invoke(sections);
        return Unit.INSTANCE;
    }
}

/*
 * Receives the initial feed sections for DuetFeedPresenter and always passes them to the callback.
 * When at least one section is empty, it also requests personalized sections and hands the list
 * and callback to PersonalizeSections.
 */
package app.social;

import app.model.list.PagedList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;

public final class InitSectionsCallback extends Lambda implements Function1 {
    public final DuetFeedPresenter presenter;
    public final Function1<ArrayList<PagedList<?>>, Unit> callback;

    public InitSectionsCallback(DuetFeedPresenter duetFeedPresenter, Function1 function1) {
        super(1);
        this.presenter = duetFeedPresenter;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        Intrinsics.checkNotNullParameter(arrayList, "initSections");
        // personalized sections are only requested when some section is still empty
        boolean hasEmptySection = false;
        // An empty list counts as having no empty section, so no personalized request is made.
        if (!arrayList.isEmpty()) {
            Iterator iterator = arrayList.iterator();
            while (iterator.hasNext()) {
                if (((PagedList) iterator.next()).isEmpty()) {
                    hasEmptySection = true;
                    break;
                }
            }
        }
        if (hasEmptySection) {
            DuetFeedPresenter duetFeedPresenter = this.presenter;
            // The list goes by reference, so PersonalizeSections gets the same object that the
            // callback receives below.
            BaseRepository.subscribeSingle$default(duetFeedPresenter, duetFeedPresenter.service.getForUPersonalize(), null, new PersonalizeSections(arrayList, this.callback), 2);
        }
        // Runs in both cases, without waiting for the personalized request.
        this.callback.invoke(arrayList);
        return Unit.INSTANCE;
    }
}

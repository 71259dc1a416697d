/*
 * Receives the initial explore sections and always hands them to the callback at once. If any
 * section is empty, it also requests personalized sections, and SectionMergeCallback fills the
 * empty slots and calls the same callback again.
 */
package app.social;

import app.model.list.PagedList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;

public final class ExploreSectionsCallback extends Lambda implements Function1 {
    public final ExploreRepository presenter;
    public final Function1<ArrayList<PagedList<?>>, Unit> callback;

    public ExploreSectionsCallback(ExploreRepository exploreRepository, Function1 function1) {
        super(1);
        this.presenter = exploreRepository;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        Intrinsics.checkNotNullParameter(arrayList, "initSections");
        // personalized sections are only requested when some section is still empty
        boolean hasEmptySection = false;
        // An empty list has no empty section, so no personalized request is made.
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
            ExploreRepository exploreRepository = this.presenter;
            // The same list object and callback go to SectionMergeCallback, which edits the list
            // in place, so the callback can run twice with one list.
            BaseRepository.subscribeSingle$default(exploreRepository, exploreRepository.api.getExplorePersonalize(), null, new SectionMergeCallback(arrayList, this.callback), 2);
        }
        // Runs whether or not the personalized request was started.
        this.callback.invoke(arrayList);
        return Unit.INSTANCE;
    }
}

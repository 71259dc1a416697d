/*
 * Fills empty sections with personalized ones. For each empty slot in the stored list, it takes
 * the first non-empty personalized section with the same placeholder and puts it in that slot. It
 * removes that section from the personalized list so it is used only once. Finally it calls the
 * callback with the stored list.
 */
package app.social;

import app.model.list.PagedList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;

public final class SectionMergeCallback extends Lambda implements Function1 {
    public final ArrayList<PagedList<?>> sections;
    public final Function1<ArrayList<PagedList<?>>, Unit> callback;

    public SectionMergeCallback(ArrayList<PagedList<?>> arrayList, Function1<? super ArrayList<PagedList<?>>, Unit> function1) {
        super(1);
        this.sections = arrayList;
        this.callback = (Function1<ArrayList<PagedList<?>>, Unit>) (Function1) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        ArrayList list = (ArrayList) obj;
        Intrinsics.checkNotNullParameter(list, "personalizeSections");
        // The size is taken once; set only replaces elements, so it never changes during the loop.
        int size = this.sections.size();
        for (int i = 0; i < size; i++) {
            if (this.sections.get(i).isEmpty()) {
                ArrayList arrayList = this.sections;
                Iterator iterator = list.iterator();
                Object next;
                PagedList pagedList;
                // first non-empty personalized section with the same placeholder
                do {
                    // When no personalized section matches, next ends as null and the slot stays
                    // empty.
                    if (!iterator.hasNext()) {
                        next = null;
                        break;
                    }
                    next = iterator.next();
                    pagedList = (PagedList) next;
                } while (!(!pagedList.isEmpty() && pagedList.getPlaceHolder() == ((PagedList) arrayList.get(i)).getPlaceHolder()));
                PagedList pagedList2 = (PagedList) next;
                if (pagedList2 != null) {
                    ArrayList arrayList2 = this.sections;
                    // Removing the match gives repeated placeholders different sections: slots 1
                    // and 3 with placeholder P take the first and second non-empty P sections.
                    list.remove(pagedList2);
                    arrayList2.set(i, pagedList2);
                }
            }
        }
        // Runs even if nothing was replaced, with the same list object that was edited in place.
        this.callback.invoke(this.sections);
        return Unit.INSTANCE;
    }
}

/*
 * Fills empty slots of a fixed list of paged sections with personalized sections that arrive
 * later, then hands the list on. For each empty slot it takes the first non-empty personalized
 * section with the same placeholder, removes it from the incoming list and stores it in the slot;
 * slots with no match stay empty. Both lists are changed in place, and the callback receives the
 * same sections object.
 */
package app.social;

import app.model.list.PagedList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;

public final class PersonalizeSectionsMerger3 extends Lambda implements Function1 {
    public final ArrayList<PagedList<?>> sections;
    public final Function1<ArrayList<PagedList<?>>, Unit> callback;

    public PersonalizeSectionsMerger3(ArrayList<PagedList<?>> sections, Function1<? super ArrayList<PagedList<?>>, Unit> callback) {
        super(1);
        this.sections = sections;
        this.callback = (Function1<ArrayList<PagedList<?>>, Unit>) (Function1) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        ArrayList<PagedList<?>> personalizeSections = (ArrayList) obj;
        Intrinsics.checkNotNullParameter(personalizeSections, "personalizeSections");
        int size = sections.size();
        for (int i = 0; i < size; i++) {
            if (sections.get(i).isEmpty()) {
                // Fill the empty slot with the first non-empty personalized section for the same placeholder
                ArrayList<PagedList<?>> arrayList = sections;
                Iterator<PagedList<?>> it = personalizeSections.iterator();
                PagedList<?> match = null;
                while (it.hasNext()) {
                    PagedList<?> next = it.next();
                    // Example: slot 1 empty with placeholder p2 and incoming [X empty p2, Y full
                    // p2] picks Y, skipping X because it is empty.
                    if (!next.isEmpty() && next.getPlaceHolder() == arrayList.get(i).getPlaceHolder()) {
                        match = next;
                        break;
                    }
                }
                if (match != null) {
                    // Removal stops one section from filling two slots.
                    personalizeSections.remove(match);
                    sections.set(i, match);
                }
            }
        }
        callback.invoke(sections);
        return Unit.INSTANCE;
    }
}

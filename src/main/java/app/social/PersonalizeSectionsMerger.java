/*
 * Fills empty entries of a section list with personalized sections, then passes the same list
 * object to the callback; both lists are modified in place.
 */
package app.social;

import app.model.list.PagedList;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PersonalizeSectionsMerger extends Lambda implements Function1 {
    public final Function1 callback;
    public final ArrayList<PagedList<?>> sections;

    public PersonalizeSectionsMerger(ArrayList<PagedList<?>> list, Function1<? super ArrayList<PagedList<?>>, Unit> onMerged) {
        super(1);
        sections = list;
        this.callback = (Function1)onMerged;
    }

    @Override
    public final Object invoke(Object o) {
        ArrayList personalizeSections = (ArrayList)o;
        Intrinsics.checkNotNullParameter(personalizeSections, "personalizeSections");
        int count = sections.size();
        // Each empty section takes the first non-empty personalized section whose getPlaceHolder()
        // compares == to its own, and that section leaves the personalized list so it is used
        // once; with no match the empty section stays. Example: [A, empty with placeholder 2] and
        // [P with placeholder 2] become [A, P], leaving the personalized list empty.
        for (int index = 0; index < count; index++) {
            // Iterate until find an empty section.
            if (sections.get(index).isEmpty()) {
                // Found an empty section, replace it with a personalized one whose placeholder matches.
                ArrayList destinations = sections;
                Iterator iterator = personalizeSections.iterator();

                while (true) {
                    if (iterator.hasNext()) {
                        Object element = iterator.next();
                        PagedList section = (PagedList)element;
                        if (!section.isEmpty() && section.getPlaceHolder() == ((PagedList)destinations.get(index)).getPlaceHolder()) {
                            // Removing through the list during iteration only works because the
                            // loop breaks right after, before the iterator is touched again.
                            personalizeSections.remove(section);
                            sections.set(index, section);
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
        }
        callback.invoke(this.sections);
        return Unit.INSTANCE;
    }
}

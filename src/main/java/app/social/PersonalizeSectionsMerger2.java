/*
 * Fills empty sections in a held list with matching sections from a newly loaded list, then passes
 * the held list to onMerged. Each incoming section that is used is removed from the incoming list,
 * so it fills at most one slot, and sections that already hold items are never replaced. Both
 * lists are changed in place.
 */
package app.social;

import app.model.list.PagedList;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PersonalizeSectionsMerger2 extends Lambda implements Function1 {
    public final ArrayList<PagedList<?>> $personalizeSections;
    public final Function1<ArrayList<PagedList<?>>, Unit> $onMerged;

    public PersonalizeSectionsMerger2(ArrayList<PagedList<?>> arrayList, Function1<? super ArrayList<PagedList<?>>, Unit> function1) {
        super(1);
        this.$personalizeSections = arrayList;
        this.$onMerged = (Function1<ArrayList<PagedList<?>>, Unit>) (Function1) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        ArrayList<PagedList<?>> arrayList = (ArrayList) obj;
        Intrinsics.checkNotNullParameter(arrayList, "personalizeSections");
        // Example: held [A empty p1, B full, C empty p1] and incoming [X p1, Y p1] give held [X,
        // B, Y] and an empty incoming list.
        int size = this.$personalizeSections.size();
        for (int i = 0; i < size; i++) {
            if (this.$personalizeSections.get(i).isEmpty()) {
                // Fill an empty section with the first non-empty incoming section that has the same placeholder.
                Iterator<PagedList<?>> iterator = arrayList.iterator();
                PagedList<?> match;
                while (true) {
                    if (iterator.hasNext()) {
                        PagedList<?> pagedList = iterator.next();
                        if (!pagedList.isEmpty() && pagedList.getPlaceHolder() == this.$personalizeSections.get(i).getPlaceHolder()) {
                            match = pagedList;
                            break;
                        }
                    } else {
                        match = null;
                        break;
                    }
                }
                if (match != null) {
                    // remove(Object) drops the first element equal to match, which keeps later
                    // empty slots from reusing it.
                    arrayList.remove(match);
                    this.$personalizeSections.set(i, match);
                }
            }
        }
        this.$onMerged.invoke(this.$personalizeSections);
        return Unit.INSTANCE;
    }
}

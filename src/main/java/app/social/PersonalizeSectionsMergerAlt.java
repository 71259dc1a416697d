/*
 * Fills empty sections in a held list with matching sections from a newly loaded list, then passes
 * the same held list to onMerged. A used incoming section is removed from the incoming list, so it
 * fills one slot at most, and non-empty held sections stay as they are. Both lists are changed in
 * place.
 */
package app.social;

import app.model.list.PagedList;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PersonalizeSectionsMergerAlt extends Lambda implements Function1 {
    public final ArrayList<PagedList<?>> $personalizeSections;
    public final Function1<ArrayList<PagedList<?>>, Unit> $onMerged;

    public PersonalizeSectionsMergerAlt(ArrayList<PagedList<?>> arrayList, Function1<? super ArrayList<PagedList<?>>, Unit> function1) {
        super(1);
        this.$personalizeSections = arrayList;
        this.$onMerged = (Function1<ArrayList<PagedList<?>>, Unit>) (Function1) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        ArrayList<PagedList<?>> arrayList = (ArrayList) obj;
        Intrinsics.checkNotNullParameter(arrayList, "personalizeSections");
        // Slots are visited in index order, so when two empty slots share a placeholder the
        // earlier slot takes the first non-empty incoming match.
        int size = this.$personalizeSections.size();
        for (int i = 0; i < size; i++) {
            if (this.$personalizeSections.get(i).isEmpty()) {
                // Fill an empty section with the first non-empty incoming section that has the same placeholder.
                Iterator<PagedList<?>> it = arrayList.iterator();
                PagedList<?> match;
                while (true) {
                    if (!it.hasNext()) {
                        match = null;
                        break;
                    }
                    // match holds each checked element only while the loop runs; running out of
                    // elements resets it to null, so a non-matching last element is never used.
                    match = it.next();
                    if (!match.isEmpty() && match.getPlaceHolder() == this.$personalizeSections.get(i).getPlaceHolder()) {
                        break;
                    }
                }
                if (match != null) {
                    arrayList.remove(match);
                    this.$personalizeSections.set(i, match);
                }
            }
        }
        this.$onMerged.invoke(this.$personalizeSections);
        return Unit.INSTANCE;
    }
}

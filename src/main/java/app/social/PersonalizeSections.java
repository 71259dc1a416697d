/*
 * Fills empty slots of a fixed section list with matching sections from a later result, then hands
 * that list to the callback. Each empty slot takes the first non-empty incoming section with the
 * same placeholder, which is then removed from the incoming list so it fills one slot only; the
 * caller's list is therefore changed.
 */
package app.social;

import java.util.ArrayList;
import java.util.Iterator;
import app.model.list.PagedList;

public final class PersonalizeSections extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<ArrayList<PagedList<?>>, kotlin.Unit> {
    public final kotlin.jvm.functions.Function1<ArrayList<PagedList<?>>, kotlin.Unit> callback;
    public final ArrayList<PagedList<?>> sections;

    public PersonalizeSections(ArrayList<PagedList<?>> arrayList, kotlin.jvm.functions.Function1<? super ArrayList<PagedList<?>>, kotlin.Unit> function1) {
        super(1);
        this.sections = arrayList;
        this.callback = (kotlin.jvm.functions.Function1<ArrayList<PagedList<?>>, kotlin.Unit>) (kotlin.jvm.functions.Function1) function1;
    }

    @Override
    public final kotlin.Unit invoke(ArrayList<PagedList<?>> arrayList) {
        ArrayList<PagedList<?>> arrayList2 = arrayList;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList2, "personalizeSections");
        int size = this.sections.size();
        for (int i = 0; i < size; i++) {
            // Non-empty slots are kept as they are; for example, slots [A empty with placeholder
            // 1, B full, C empty with placeholder 2] and incoming [X placeholder 2, Y placeholder
            // 1] end as [Y, B, X].
            if (this.sections.get(i).isEmpty()) {
                ArrayList<PagedList<?>> arrayList3 = this.sections;
                Iterator<PagedList<?>> it = arrayList2.iterator();
                PagedList<?> pagedList;
                // Fill the empty slot with the first non-empty incoming section that has the same placeholder
                do {
                    if (!it.hasNext()) {
                        pagedList = null;
                        break;
                    }
                    pagedList = it.next();
                } while (pagedList.getPlaceHolder() != arrayList3.get(i).getPlaceHolder() || pagedList.isEmpty());
                // When no candidate matches, the slot stays empty.
                if (pagedList != null) {
                    arrayList2.remove(pagedList);
                    arrayList3.set(i, pagedList);
                }
            }
        }
        this.callback.invoke(this.sections);
        return kotlin.Unit.INSTANCE;
    }
}

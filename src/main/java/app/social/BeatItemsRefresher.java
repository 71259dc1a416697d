/*
 * Handles an incoming suggestion index list: it stores the list on the feed repository, finds the
 * first paged section in the held list whose placeholder is 45, merges suggestions into it and, if
 * the repository's feed section then has items, replaces that section's items with them. The whole
 * list, changed or not, then goes to the result callback.
 */
package app.social;

import app.model.list.ItemSection;
import app.model.list.PagedList;
import app.model2.ItemIndexList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BeatItemsRefresher extends Lambda<Unit> implements Function1<ItemIndexList, Unit> {
    public final ExploreFeedRepository feed;
    public final ArrayList<PagedList<?>> items;
    public final Function1<ArrayList<PagedList<?>>, Unit> onResult;

    @SuppressWarnings("unchecked")
    public BeatItemsRefresher(ExploreFeedRepository feed, ArrayList<PagedList<?>> items, Function1<? super ArrayList<PagedList<?>>, Unit> onResult) {
        super(1);
        this.feed = feed;
        this.items = items;
        this.onResult = (Function1<ArrayList<PagedList<?>>, Unit>) (Function1) onResult;
    }

    @Override
    public Unit invoke(ItemIndexList itemIndexList) {
        // Stored first, so the field is already set when mergeSuggestions is called with the
        // repository.
        this.feed.suggestions = itemIndexList;
        // Find the section with placeholder 45 and refill it from the feed section.
        Iterator<PagedList<?>> iterator = this.items.iterator();
        PagedList<?> found = null;
        // Only the first match is used; any later section with the same placeholder stays
        // untouched.
        while (iterator.hasNext()) {
            PagedList<?> element = iterator.next();
            if (element.getPlaceHolder() == 45) {
                found = element;
                break;
            }
        }
        PagedList section = found;
        if (section != null) {
            ExploreFeedRepository repository = this.feed;
            ExploreFeedRepository.mergeSuggestions(repository, section);
            ItemSection feedSection = repository.feed;
            Collection feedItems = feedSection != null ? feedSection.getItems() : null;
            // An absent or empty feed section leaves the section's current items in place instead
            // of clearing them.
            if (feedItems != null && !feedItems.isEmpty()) {
                section.getItems().clear();
                ArrayList sectionItems = section.getItems();
                ItemSection itemSection = repository.feed;
                sectionItems.addAll(itemSection != null ? itemSection.getItems() : null);
            }
        }
        // Runs even when no section matched, so the caller always receives the list.
        this.onResult.invoke(this.items);
        return Unit.INSTANCE;
    }
}

/*
 * Drives the search screen through its link and its text field against the test backend, and reads
 * the results from the shown texts and from the result adapter's lists. Each test waits on a
 * condition over what the screen shows and then asserts the same condition, so a wait that returns
 * without it still fails. allPage and rowOf find the all page's list and a row of one view class
 * in it, and return null rather than throw while the screen is still filling.
 */
package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.garrato.karaoke.ui.adapter.item.BriefBeatItem;
import com.garrato.karaoke.ui.adapter.item.BriefMediaItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Search: trending words, then suggestions as the user types, and the songs that match a keyword from the link. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest extends BackendScreenTest {
    @Test
    public void findsTheSongsOfAKeyword() throws Exception {
        // The kw parameter carries the keyword Dem; the checks look for one song that matches it
        // and one that does not.
        Activity search = CatalogueScreens.openLink("karaoke://search?kw=Dem");
        // The page shows the trending words (every song) until the keyword's songs replace them.
        ScreenTestSupport.waitFor(() -> CatalogueScreens.texts(search).contains("Dem Trang") && !CatalogueScreens.texts(search).contains("Mua He Xanh"));
        assertTrue(CatalogueScreens.texts(search).contains("Dem Trang"));
        assertTrue(!CatalogueScreens.texts(search).contains("Mua He Xanh"));
    }

    /** On the all page a song's row shows the song's beats below it; a beat opens its page. */
    @Test
    public void aSongOnTheAllPageShowsItsBeatsAndABeatOpensItsPage() throws Exception {
        SearchActivity search = (SearchActivity) CatalogueScreens.openLink("karaoke://search?kw=a");
        // rowOf returns null for a null list, so this wait can run before the all page's list
        // exists.
        ScreenTestSupport.waitFor(() -> rowOf(allPage(search), BriefMediaItem.class) != null);
        assertNotNull(rowOf(allPage(search), BriefMediaItem.class));
        // Tapping the song row is what brings its beat rows in; before the tap only song rows are
        // looked for.
        ScreenTestSupport.tap(rowOf(allPage(search), BriefMediaItem.class));
        ScreenTestSupport.waitFor(() -> rowOf(allPage(search), BriefBeatItem.class) != null);
        assertNotNull(rowOf(allPage(search), BriefBeatItem.class));
        assertTrue(CatalogueScreens.texts(search).contains("Original key"));
        ScreenTestSupport.tap(rowOf(allPage(search), BriefBeatItem.class));
        // Robolectric records the activity the beat's tap starts instead of launching it; the
        // recorded intent's component names the screen.
        assertEquals(BeatDetailActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
    }

    private static RecyclerView allPage(SearchActivity search) {
        // Picks the list whose adapter is the same object as allAdapter, not a list at a fixed
        // position among the result lists; null when no list holds it.
        for (RecyclerView list : search.getResultAdapter().recyclerViews) {
            if (list.getAdapter() == search.getResultAdapter().allAdapter) return list;
        }
        return null;
    }

    private static View rowOf(RecyclerView list, Class<? extends View> type) {
        // Only the laid-out children are searched, so a row scrolled out of view is not found; the
        // first child of the class wins.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (type.isInstance(list.getChildAt(i))) return list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void suggestsTheSongsOfTheTypedText() throws Exception {
        // Started with an empty intent, so with no keyword: the screen begins on the trending
        // words, of which Mua He Xanh is one.
        Activity search = ScreenTestSupport.start(SearchActivity.class.getName(), new Intent());
        CatalogueScreens.waitForText(search, "Mua He Xanh");
        ((android.widget.EditText) search.findViewById(com.garrato.karaoke.R.id.edtSearch)).setText("Dem");
        // Typing Dem into the field, with no link, must bring suggestions that keep Dem Trang and
        // drop Mua He Xanh.
        ScreenTestSupport.waitFor(() -> CatalogueScreens.texts(search).contains("Dem Trang") && !CatalogueScreens.texts(search).contains("Mua He Xanh"));
        assertTrue(CatalogueScreens.texts(search).contains("Dem Trang"));
        assertTrue(!CatalogueScreens.texts(search).contains("Mua He Xanh"));
    }

    /** The ✕ clears the searched word and brings back the suggestions; "Cancel" leaves the search. */
    @Test
    public void clearEmptiesTheFieldAndCancelLeaves() throws Exception {
        Activity search = CatalogueScreens.openLink("karaoke://search?kw=Dem");
        // "Dem Trang" may show before the search's results, which hide the suggestions when they come.
        ScreenTestSupport.waitFor(() -> search.findViewById(com.garrato.karaoke.R.id.lytResult).isShown());
        CatalogueScreens.waitForText(search, "Dem Trang");
        ScreenTestSupport.tap(search.findViewById(com.garrato.karaoke.R.id.btnClear));
        // Mua He Xanh is a trending word, so its return shows the suggestions came back after the
        // clear.
        CatalogueScreens.waitForText(search, "Mua He Xanh");
        assertEquals("", ((android.widget.EditText) search.findViewById(com.garrato.karaoke.R.id.edtSearch)).getText().toString());
        // The clear must not finish the screen; only Cancel does, as the last check shows.
        assertTrue(search.findViewById(com.garrato.karaoke.R.id.lytSuggestion).isShown() && !search.isFinishing());
        ScreenTestSupport.tap(search.findViewById(com.garrato.karaoke.R.id.btnCancel));
        assertTrue(search.isFinishing());
    }
}

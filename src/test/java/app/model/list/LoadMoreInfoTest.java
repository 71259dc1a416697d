/*
 * Checks that update() adds the cursor of the last page into an existing query map. The last id,
 * last index and count go in as strings, and keys already in the map stay. A null last id adds no
 * key.
 */
package app.model.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.HashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A list page asks for the next one with the cursor of the last, put into the request's query. */
@RunWith(RobolectricTestRunner.class)
public class LoadMoreInfoTest {
    @Test
    public void cursorGoesIntoTheNextPageQuery() {
        HashMap<String, String> query = new HashMap<>();
        query.put("userId", "u1");
        // The arguments map onto the query as "r20" to lastId, 19 to lastIndex and 20 to count.
        new LoadMoreInfo("v1/record/more", "r20", 19, 20).update(query);
        assertEquals("u1", query.get("userId"));
        assertEquals("r20", query.get("lastId"));
        assertEquals("19", query.get("lastIndex"));
        assertEquals("20", query.get("count"));
    }

    @Test
    public void missingLastIdIsLeftOut() {
        HashMap<String, String> query = new HashMap<>();
        new LoadMoreInfo("v1/record/more", null, 0, 10).update(query);
        // A null last id leaves the key out entirely instead of writing a "null" string.
        assertFalse(query.containsKey("lastId"));
        assertEquals("0", query.get("lastIndex"));
    }
}

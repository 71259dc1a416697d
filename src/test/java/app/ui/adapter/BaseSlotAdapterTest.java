/*
 * A minimal adapter with a threshold of 5 counts its onNearEnd calls. The tests call
 * onBindViewHolder directly with chosen positions, without any RecyclerView. They check that a
 * request fires once the bound row comes within the threshold of the end, and only once for each
 * item count.
 */
package app.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Lists ask for their next page while the rows a few before the end are bound, once per page. */
@RunWith(RobolectricTestRunner.class)
public class BaseSlotAdapterTest {
    static final class Adapter extends BaseSlotAdapter<RecyclerView.ViewHolder> {
        int count;
        int nextPageRequests;

        Adapter(int count) {
            // 5 is the number of rows before the end at which the next page is asked for.
            super(5);
            this.count = count;
        }

        @Override
        public void onNearEnd() {
            nextPageRequests++;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new View(RuntimeEnvironment.getApplication())) {};
        }

        @Override
        public int getItemCount() {
            return count;
        }

        void bind(int position) {
            // A new holder is created for every bind, since only the position matters to the
            // near-end rule.
            onBindViewHolder(onCreateViewHolder(null, 0), position);
        }
    }

    @Test
    public void asksOncePerPageFiveRowsBeforeTheEnd() {
        Adapter adapter = new Adapter(20);
        // With 20 rows, position 14 is still six rows from the end, so no request is made.
        // Position 15, which is 20 minus 5, is the first that asks.
        adapter.bind(14);
        assertEquals(0, adapter.nextPageRequests);
        adapter.bind(15);
        adapter.bind(16);
        adapter.bind(19);
        // Binding 16, 19 and 15 again on the same page adds no request beyond the first.
        adapter.bind(15);
        assertEquals(1, adapter.nextPageRequests);
        // The count grows to 30 as if the next page had arrived, so position 25, which is 30 minus
        // 5, asks again.
        adapter.count = 30;
        adapter.bind(25);
        assertEquals(2, adapter.nextPageRequests);
    }

    @Test
    public void shortListAsksAtItsLastRow() {
        // With 3 rows, fewer than the threshold, position 1 does not ask. The last row, 2, asks
        // once, even when it is bound twice.
        Adapter adapter = new Adapter(3);
        adapter.bind(1);
        assertEquals(0, adapter.nextPageRequests);
        adapter.bind(2);
        adapter.bind(2);
        assertEquals(1, adapter.nextPageRequests);
    }
}

/*
 * Writes an ItemSection into a Parcel, rewinds and reads it back through its CREATOR. The checks
 * show that both the items and the fields written after them come back. If the reader consumed the
 * list differently from the writer, those later fields would be misread. An empty section checks
 * the null log source.
 */
package app.model.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;
import app.model2.Banner2;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sections cross screens as parcels: the items go through ParcelUtils' list helpers in the order the reader expects. */
@RunWith(RobolectricTestRunner.class)
public class ItemSectionParcelTest {
    private static ItemSection<Parcelable> roundTrip(ItemSection<?> section) {
        Parcel parcel = Parcel.obtain();
        section.writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data, so the parcel is rewound before the
        // CREATOR reads from the start.
        parcel.setDataPosition(0);
        ItemSection<Parcelable> read = ItemSection.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return read;
    }

    @Test
    public void itemsAndFieldsAfterThemSurvive() {
        ArrayList<Banner2> banners = new ArrayList<>();
        banners.add(new Banner2("b1", "img1", null, "link1", true, null));
        banners.add(new Banner2("b2", "img2", null, null, false, null));
        // The 42 log source and the true random flag follow the list in the parcel. Reading them
        // back correctly shows that the list read used exactly the bytes the write produced.
        ItemSection<Parcelable> read = roundTrip(new ItemSection<>(3, 15, "dot", "Events", banners, 42, true));
        assertEquals(2, read.size());
        assertEquals("b2", ((Banner2) read.get(1)).getBannerId());
        assertTrue(((Banner2) read.get(0)).isHighlight());
        assertEquals(Integer.valueOf(42), read.getLogSrcId());
        assertTrue(read.isRandom());
    }

    @Test
    public void emptySectionKeepsNullLogSource() {
        ItemSection<Parcelable> read = roundTrip(new ItemSection<>());
        assertTrue(read.isEmpty());
        // A null log source has to come back as null, not as a number.
        assertNull(read.getLogSrcId());
    }
}

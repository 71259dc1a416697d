package com.garrato.karaoke.player.audiofx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.widget.SeekBar;
import android.widget.TextView;
import com.garrato.karaoke.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The reverb test screen shows its controls, and moving the room level control relabels it. */
@RunWith(RobolectricTestRunner.class)
public class ReverbDebugActivityTest {
    @Test
    public void movingAControlUpdatesItsLabel() {
        ReverbDebugActivity screen = Robolectric.buildActivity(ReverbDebugActivity.class).setup().get();
        SeekBar roomLevel = screen.findViewById(R.id.roomLevelControl);
        assertSame(screen.binding.roomLevelControl, roomLevel);
        roomLevel.setProgress(roomLevel.getMax() / 2);
        assertEquals("RoomLevel: " + (roomLevel.getMax() / 2 - roomLevel.getMax()),
                ((TextView) screen.findViewById(R.id.roomLevelLabel)).getText().toString());
    }

    /** Moving a control tunes the reverb, not only its label: the reflections delay control at 50 sets a delay of 50 ms. */
    @Test
    public void movingAControlTunesTheReverb() {
        ReverbDebugActivity screen = Robolectric.buildActivity(ReverbDebugActivity.class).setup().get();
        ((SeekBar) screen.findViewById(R.id.reflectionsDelayControl)).setProgress(50);
        assertEquals(50, screen.reverb.getReflectionsDelay());
    }
}

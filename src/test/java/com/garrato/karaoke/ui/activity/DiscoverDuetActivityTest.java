package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Discovering duets: the screen deals the half duets waiting for a partner as cards, with their singer and beat. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverDuetActivityTest extends BackendScreenTest {
    @Before
    public void device() {
        RecordDevice.setUp();
    }

    @Test
    public void dealsTheWaitingHalfDuets() throws Exception {
        Activity discover = ScreenTestSupport.start(DiscoverDuetActivity.class.getName(), new Intent());
        List<String> texts = new ArrayList<>();
        ScreenTestSupport.waitFor(() -> { texts.clear(); return texts(discover.getWindow().getDecorView(), texts).contains("Dem Trang (beat)"); });
        assertTrue(texts.toString(), texts.contains("@Thu Ha"));
    }

    private static List<String> texts(View view, List<String> into) {
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) into.add(((TextView) view).getText().toString());
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }
}

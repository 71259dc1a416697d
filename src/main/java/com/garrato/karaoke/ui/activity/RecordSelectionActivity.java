/*
 * Hosts RecordSelectionFragment under a fixed toolbar title and forwards the "xType" intent extra
 * to the fragment's arguments.
 */
package com.garrato.karaoke.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.feed.RecordSelectionFragment;

public final class RecordSelectionActivity extends SimpleActivity {
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final String getToolbarTitle() {
        return "Chọn bản thu công khai";
    }

    @Override
    public final Fragment createFragment() {
        int defaultValue = RecordSelectionFragment.defaultValue;
        // A missing extra yields 0.
        int xType = this.getIntent().getIntExtra("xType", 0);

        Fragment newFragment;
        {
            // Each call builds a new fragment with its own argument bundle, so the xType value
            // survives when the fragment is recreated from its arguments.
            newFragment = new RecordSelectionFragment();
            Bundle bundle = new Bundle();

            bundle.putInt("xType", xType);
            newFragment.setArguments(bundle);

            return newFragment;

        }
    }

    public static final int defaultIndex;

    static {
        defaultIndex = 0;
        new Companion2();
    }

    public static final class Companion2 {
        public Companion2() {
        }
    }
}

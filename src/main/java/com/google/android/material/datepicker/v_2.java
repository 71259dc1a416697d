package com.google.android.material.datepicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** An outline the build made of a layout inflation, under a shortened name. */
public final class v_2 {
    private v_2() {
    }

    /** The layout inflated from the parent's context into root. */
    public static View a(ViewGroup parent, int layoutRes, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attachToRoot);
    }
}

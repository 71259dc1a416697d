/*
 * Keeps the bookmark tabs' fonts in step with the selection. Each time a tab becomes selected, the
 * typefaces of the whole tab row are reapplied from the two stored faces.
 */
package app.ui.callbacks;

import android.graphics.Typeface;

import app.binding.BookmarkedRecordsBinding;
import app.misc.CommonUtils;
import com.google.android.material.tabs.TabLayout;
import com.garrato.karaoke.ui.activity.BookmarkedRecordsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class BookmarkTabSelectListener implements TabLayout.OnTabSelectedListener {
    public final BookmarkedRecordsActivity activity;

    /**
     * Both faces are passed unchanged to CommonUtils.applyTabTypefaces, one for the selected tab
     * and one for the rest.
     */
    public final Typeface selectedTypeface;
    public final Typeface normalTypeface;

    public BookmarkTabSelectListener(BookmarkedRecordsActivity activity, Typeface selectedTypeface, Typeface normalTypeface) {
        this.activity = activity;
        this.selectedTypeface = selectedTypeface;
        this.normalTypeface = normalTypeface;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        TabLayout tabLayout = ((BookmarkedRecordsBinding) activity.getBinding3()).tabLayout;
        Intrinsics.checkNotNullExpressionValue(tabLayout, "binding.tabLayout");
        CommonUtils.applyTabTypefaces(tabLayout, selectedTypeface, normalTypeface);
    }

    /**
     * Nothing is needed here, because the newly selected tab's onTabSelected restyles the whole
     * row, including the tab just left.
     */
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {}

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {}
}

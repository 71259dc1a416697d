package app.ui.callbacks;

import android.graphics.Typeface;

import app.binding.BookmarkedRecordsBinding;
import app.misc.CommonUtils;
import com.google.android.material.tabs.TabLayout;
import com.garrato.karaoke.ui.activity.BookmarkedRecordsActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Restyles every tab of the bookmarks tab layout with the selected and normal typefaces.
 */
public final class BookmarkTabSelectListener implements TabLayout.d_2 {
    public final BookmarkedRecordsActivity activity;

    public final Typeface selectedTypeface;
    public final Typeface normalTypeface;

    public BookmarkTabSelectListener(BookmarkedRecordsActivity activity, Typeface selectedTypeface, Typeface normalTypeface) {
        this.activity = activity;
        this.selectedTypeface = selectedTypeface;
        this.normalTypeface = normalTypeface;
    }

    @Override
    public final void a(TabLayout.g_2 tab) {
        TabLayout tabLayout = ((BookmarkedRecordsBinding) activity.getBinding3()).tabLayout;
        Intrinsics.checkNotNullExpressionValue(tabLayout, "binding.tabLayout");
        CommonUtils.applyTabTypefaces(tabLayout, selectedTypeface, normalTypeface);
    }

    /**
     * These two callbacks do nothing. Only a restyles the tabs.
     */
    @Override
    public final void b(TabLayout.g_2 tab) {}

    @Override
    public final void c(TabLayout.g_2 tab) {}
}

/*
 * Restyles every tab label of the gift tab bar whenever a tab is selected. The listener walks all
 * tabs and their child views, and finds the TextViews among them. It gives the selected tab's text
 * the theme's medium font and active colour, and all other tabs the regular font and inactive
 * colour. The unselected and reselected callbacks are left empty because this pass already resets
 * the styling of every tab.
 */
package app.ui.callbacks;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import app.binding.GiftBinding;
import app.util.FileUtil;
import app.ui.view.ViewUtils;
import com.google.android.material.tabs.TabLayout;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.BaseActivity;
import com.garrato.karaoke.ui.activity.GiftActivity;

public final class GiftTabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final GiftActivity activity;

    public GiftTabSelectionListener(GiftActivity giftActivity) {
        this.activity = giftActivity;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // For example, with 3 tabs and tab 1 selected, tab 1 gets the medium font and active
        // colour, while tabs 0 and 2 get the regular font and inactive colour.
        int tabCount = this.activity.getBinding().tabLayout.getTabCount();
        if (tabCount >= 0) {
            int i = 0;
            // The loop runs i from 0 through tabCount inclusive; getTabAt returns null for an
            // index past the last tab, so that final pass is skipped by the null check.
            while (true) {
                TabLayout.Tab tabAt = this.activity.getBinding().tabLayout.getTabAt(i);
                if (tabAt != null) {
                    BaseActivity baseActivity = this.activity;
                    int childCount = tabAt.view.getChildCount();
                    // Each child of the tab's view is inspected, and only children that
                    // getTabViewAt returns as a TextView are styled, so icon children are left
                    // unchanged.
                    for (int i2 = 0; i2 < childCount; i2++) {
                        TabLayout.TabView view = tabAt.view;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "tabView.view");
                        if (FileUtil.getTabViewAt(view, i2) instanceof TextView) {
                            TabLayout.TabView view2 = tabAt.view;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view2, "tabView.view");
                            TextView textView = (TextView) FileUtil.getTabViewAt(view2, i2);
                            Typeface typeface = null;
                            // The selected position is read from the binding on every pass, so it
                            // reflects the tab that was just selected.
                            if (i == ((GiftBinding) baseActivity.getBinding()).tabLayout.getSelectedTabPosition()) {
                                Context context = textView.getContext();
                                if (context != null) {
                                    TypedValue value = new TypedValue();
                                    // The font attribute is resolved through the current theme,
                                    // and its resource id is passed to ResourcesCompat to load the
                                    // font.
                                    context.getTheme().resolveAttribute(R.attr.fontMedium, value, true);
                                    typeface = androidx.core.content.res.ResourcesCompat.getFont(context, value.resourceId);
                                }
                                // The typeface stays null when the context is null or no font was
                                // loaded; in that case only the text colour is changed.
                                if (typeface != null) {
                                    textView.setTypeface(typeface);
                                }
                                textView.setTextColor(ViewUtils.getThemeColor(textView, R.attr.colorFilterBarTextActive));
                            } else {
                                Context context = textView.getContext();
                                if (context != null) {
                                    TypedValue value = new TypedValue();
                                    // Same resolution as above, using the regular-weight font
                                    // attribute for tabs that are not selected.
                                    context.getTheme().resolveAttribute(R.attr.fontRegular, value, true);
                                    typeface = androidx.core.content.res.ResourcesCompat.getFont(context, value.resourceId);
                                }
                                if (typeface != null) {
                                    textView.setTypeface(typeface);
                                }
                                textView.setTextColor(ViewUtils.getThemeColor(textView, R.attr.colorFilterBarTextInactive));
                            }
                        }
                    }
                }
                if (i != tabCount) {
                    i++;
                } else {
                    return;
                }
            }
        }
    }
}

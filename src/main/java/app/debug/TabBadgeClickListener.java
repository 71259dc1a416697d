package app.debug;

import android.view.View;

import app.binding.MainLayoutBinding;

import com.garrato.karaoke.ui.widget.tablayout.MainTabBar;

/** A click on the home tab of the main tab bar, passed to the bar with the home index 2. */
public final class TabBadgeClickListener implements View.OnClickListener {
    public final int type;
    public final MainTabBar tabBar;
    public final MainLayoutBinding binding;

    public TabBadgeClickListener(int type, MainTabBar tabBar, MainLayoutBinding binding) {
        this.type = type;
        this.tabBar = tabBar;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        MainTabBar.onTabClick(tabBar, binding.homeTab, 2);
    }
}

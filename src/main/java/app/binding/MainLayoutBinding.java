/*
 * Binds the main screen. Given the root view, it finds the connection bar, the tab pager, the tab
 * bar and five tab views by id, and returns a binding whose root is that same view cast to
 * MainLayout. The lookups are nested and run in a fixed order, so the first missing child ends the
 * search with an exception that names it. The fields are set once and never change.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.NonSwipeableViewPager;
import com.garrato.karaoke.ui.widget.layout.MainLayout;
import com.garrato.karaoke.ui.widget.tablayout.MainTabBar;
import com.garrato.karaoke.ui.widget.tablayout.TabImageView;
import com.garrato.karaoke.ui.widget.tablayout.TabTextView;

import androidx.annotation.IdRes;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainLayoutBinding implements ViewBinding {
   public final MainLayout root;
   public final TextView barConnection;
   /**
    * This is the same object as root, exposed under a second name.
    */
   public final MainLayout mainLayout;
   public final NonSwipeableViewPager tabPager;
   public final MainTabBar tabBar;
   public final TabTextView exploreTab;
   public final TabTextView feedTab;
   public final TabImageView homeTab;
   public final TabTextView notiTab;
   public final TabTextView profileTab;

   public MainLayoutBinding(MainLayout root, TextView connectionBar, MainLayout mainLayout,
                            NonSwipeableViewPager tabPager, MainTabBar tabBar, TabTextView exploreTab,
                            TabTextView feedTab, TabImageView homeTab, TabTextView notiTab, TabTextView profileTab) {
      this.root = root;
      this.barConnection = connectionBar;
      this.mainLayout = mainLayout;
      this.tabPager = tabPager;
      this.tabBar = tabBar;
      this.exploreTab = exploreTab;
      this.feedTab = feedTab;
      this.homeTab = homeTab;
      this.notiTab = notiTab;
      this.profileTab = profileTab;
   }

   @Override
   public MainLayout getRoot() {
      return this.root;
   }

   /**
    * The search order is barConnection, lytTabs, tabBar, tabExplore, tabFeed, tabHome, tabNoti,
    * tabProfile.
    */
   public static MainLayoutBinding bind(View rootView) {
      @IdRes int id = R.id.barConnection;
      TextView connectionBar = ViewBindings.findChildViewById(rootView, id);
      if (connectionBar != null) {
         // The cast runs only after the connection bar is found, so a root that is not a
         // MainLayout fails with ClassCastException only when that first child exists.
         MainLayout mainLayout = (MainLayout) rootView;
         id = R.id.lytTabs;
         // The tabPager field is looked up by R.id.lytTabs, not by an id matching its name.
         NonSwipeableViewPager tabPager = ViewBindings.<NonSwipeableViewPager>findChildViewById(rootView, id);
         if (tabPager != null) {
            id = R.id.tabBar;
            MainTabBar tabBar = ViewBindings.<MainTabBar>findChildViewById(rootView, id);
            if (tabBar != null) {
               id = R.id.tabExplore;
               TabTextView exploreTab = ViewBindings.<TabTextView>findChildViewById(rootView, id);
               if (exploreTab != null) {
                  id = R.id.tabFeed;
                  TabTextView feedTab = ViewBindings.<TabTextView>findChildViewById(rootView, id);
                  if (feedTab != null) {
                     id = R.id.tabHome;
                     // Home is the only tab bound as a TabImageView; the other four tabs are
                     // TabTextView.
                     TabImageView homeTab = ViewBindings.<TabImageView>findChildViewById(rootView, id);
                     if (homeTab != null) {
                        id = R.id.tabNoti;
                        TabTextView notiTab = ViewBindings.<TabTextView>findChildViewById(rootView, id);
                        if (notiTab != null) {
                           id = R.id.tabProfile;
                           TabTextView profileTab = ViewBindings.<TabTextView>findChildViewById(rootView, id);
                           if (profileTab != null) {
                              // mainLayout is passed twice: once as root and once as the
                              // mainLayout field.
                              return new MainLayoutBinding(mainLayout, connectionBar, mainLayout, tabPager, tabBar,
                                 exploreTab, feedTab, homeTab, notiTab, profileTab);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // id holds the id of the lookup that returned null; for example, with every view present
      // except tabNoti, the message names R.id.tabNoti.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}

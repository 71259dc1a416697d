package com.garrato.karaoke.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import app.media.DeepLinks;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.fragment.HomeForUFragment;
import org.robolectric.RuntimeEnvironment;

/** The catalogue screens' tests: open a screen by a deep link as the app routes it, read its texts, tap a row. */
final class CatalogueScreens {
    private CatalogueScreens() {}

    /** The screen a link opens, through the app's DeepLinks router. */
    static Activity openLink(String link) throws Exception {
        Intent intent = DeepLinks.Router.resolveIntent(RuntimeEnvironment.getApplication(), Uri.parse(link), false);
        return ScreenTestSupport.start(intent.getComponent().getClassName(), intent);
    }

    /** The main screen with the tab tapped in its tab bar. */
    static Activity mainOn(int tab) throws Exception {
        Activity main = ScreenTestSupport.start(MainActivity.class.getName(), new Intent());
        ScreenTestSupport.tap(main.findViewById(tab));
        return main;
    }

    /** The main screen's explore tab on its page of records (the page bar's "Explore" tapped). */
    static Activity exploreRecords() throws Exception {
        Activity main = mainOn(R.id.tabExplore);
        ScreenTestSupport.waitFor(() -> main.findViewById(R.id.lytExplorePageBar) != null);
        // A page's title in the bar has the page's index for its id.
        ScreenTestSupport.tap(main.findViewById(R.id.lytExplorePageBar).findViewById(1));
        // The pager slides to the page over the next frames, each of which draws it (computeScroll) on the test clock, until it shows the page whole.
        androidx.viewpager.widget.ViewPager pager = main.findViewById(R.id.pagerExplore);
        java.util.function.BooleanSupplier shown = () -> pager.getCurrentItem() == 1 && pager.getScrollX() == pager.getWidth() + pager.getPageMargin();
        for (int frame = 0; frame < 60 && !shown.getAsBoolean(); frame++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            pager.computeScroll();
        }
        org.junit.Assert.assertTrue("the explore pager stands at " + pager.getScrollX(), shown.getAsBoolean());
        return main;
    }

    /** The main screen on its home tab, once the home list has shown its first page and then its personalized sections. */
    static Activity home() throws Exception {
        // The home lists its first page, then fills its empty sections with the personalized ones (the stand-in's first page
        // has one) and binds its rows anew, when a view found before may come to show another row: the home list is watched
        // from the screen's start until it has been filled twice.
        int[] filled = {0};
        Application.ActivityLifecycleCallbacks watch = new HomeListWatch(filled);
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(watch);
        Activity main = mainOn(R.id.tabHome);
        RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(watch);
        ScreenTestSupport.waitFor(() -> filled[0] >= 2);
        return main;
    }

    /** Taps "see more" of the home tab's section with the title, scrolled to as a user would; returns the screen it opened. */
    static Intent seeMoreOnHome(String section) throws Exception {
        Activity main = home();
        View[] more = new View[1];
        ScreenTestSupport.waitFor(() -> (more[0] = inRowOf(main, section, R.id.txtMore)) != null);
        scrollTo(more[0]);
        ScreenTestSupport.tap(more[0]);
        return shadowOf(main).getNextStartedActivity();
    }

    /** Counts the times the home list (HomeForUFragment's) is filled anew, from the creation of the screen that holds it. */
    private static final class HomeListWatch implements Application.ActivityLifecycleCallbacks {
        private final int[] filled;

        HomeListWatch(int[] filled) {
            this.filled = filled;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle state) {
            ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentViewCreated(FragmentManager manager, Fragment fragment, View view, Bundle saved) {
                    if (!(fragment instanceof HomeForUFragment)) return;
                    ((HomeForUFragment) fragment).adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                        @Override
                        public void onChanged() {
                            filled[0]++;
                        }
                    });
                }
            }, true);
        }

        @Override public void onActivityStarted(Activity activity) {}
        @Override public void onActivityResumed(Activity activity) {}
        @Override public void onActivityPaused(Activity activity) {}
        @Override public void onActivityStopped(Activity activity) {}
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
        @Override public void onActivityDestroyed(Activity activity) {}
    }

    /** The view with the id in the row of the text, the screen's lists scrolled a row at a time until it shows, else null. */
    static View inRowOf(Activity activity, String text, int id) {
        View screen = activity.getWindow().getDecorView();
        for (int row = 0; scrollToRow(screen, row); row++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            View view = SocialTestSupport.find(screen, text);
            while (view != null && view.findViewById(id) == null) {
                view = view.getParent() instanceof View ? (View) view.getParent() : null;
            }
            if (view != null) return view.findViewById(id);
        }
        return null;
    }

    /** Scrolls each list under the view to the row, as a user's swipe would; whether any list has that row. */
    private static boolean scrollToRow(View view, int row) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            if (list.getAdapter() == null || row >= list.getAdapter().getItemCount()) return false;
            list.scrollToPosition(row);
            return true;
        }
        boolean any = false;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) any |= scrollToRow(((ViewGroup) view).getChildAt(i), row);
        }
        return any;
    }

    /** Every visible text on the screen, joined by " | ". */
    static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.append(((TextView) view).getText()).append(" | ");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Waits until the screen shows the text. */
    static void waitForText(Activity activity, String text) throws InterruptedException {
        ScreenTestSupport.waitFor(() -> texts(activity).contains(text));
    }

    /** Waits until a list on the screen has rows and returns the first such list. */
    static RecyclerView waitForList(Activity activity) throws InterruptedException {
        RecyclerView[] found = new RecyclerView[1];
        ScreenTestSupport.waitFor(() -> (found[0] = filledList(activity.getWindow().getDecorView())) != null);
        return found[0];
    }

    private static RecyclerView filledList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null && ((RecyclerView) view).getAdapter().getItemCount() > 0) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView list = filledList(((ViewGroup) view).getChildAt(i));
                if (list != null) return list;
            }
        }
        return null;
    }

    /** Whether the row's highlight (vieHighlight) shows a colour over the whole row, drawn under its other views. */
    static boolean highlighted(View row) {
        View mark = row.findViewById(R.id.vieHighlight);
        return mark.isShown() && mark.getBackground() != null && mark.getWidth() == row.getWidth() && mark.getHeight() == row.getHeight()
                && ((ViewGroup) row).indexOfChild(mark) == 0;
    }

    /** Taps the list's row at the position and returns the screen that the tap opened, if any. */
    static Intent tapRow(Activity activity, RecyclerView list, int position) {
        return tapRow(activity, list, position, View.NO_ID);
    }

    /** Scrolls the view's scrolling parents until the view shows, as a user's swipe would. */
    static void scrollTo(View view) {
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        ScreenTestSupport.uncover(view);
    }

    /** Scrolls the list to the row and taps the view of that id in it (the row itself for NO_ID); returns the screen it opened, if any. */
    static Intent tapRow(Activity activity, RecyclerView list, int position, int viewId) {
        list.scrollToPosition(position);
        try {
            // A list that loads again rebinds its rows: the row is taken once shown.
            ScreenTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null && list.findViewHolderForAdapterPosition(position).itemView.isShown());
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        org.junit.Assert.assertNotNull("row " + position + " is not shown", holder);
        View view = viewId == View.NO_ID ? holder.itemView : holder.itemView.findViewById(viewId);
        ScreenTestSupport.uncover(view);
        ScreenTestSupport.tap(view);
        return shadowOf(activity).getNextStartedActivity();
    }
}

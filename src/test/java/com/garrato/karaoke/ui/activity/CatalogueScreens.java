package com.garrato.karaoke.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.media.DeepLinks;
import org.robolectric.RuntimeEnvironment;

/** The catalogue screens' tests: open a screen by a deep link as the app routes it, read its texts, tap a row. */
final class CatalogueScreens {
    private CatalogueScreens() {}

    /** The screen a link opens, through the app's DeepLinks router. */
    static Activity openLink(String link) throws Exception {
        Intent intent = DeepLinks.Router.resolveIntent(RuntimeEnvironment.getApplication(), Uri.parse(link), false);
        return ScreenTestSupport.start(intent.getComponent().getClassName(), intent);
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

    /** Taps the list's row at the position and returns the screen that the tap opened, if any. */
    static Intent tapRow(Activity activity, RecyclerView list, int position) {
        return tapRow(activity, list, position, View.NO_ID);
    }

    /** Scrolls the view's scrolling parents until the view shows, as a user's swipe would. */
    static void scrollTo(View view) {
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Scrolls the list to the row and taps the view of that id in it (the row itself for NO_ID); returns the screen it opened, if any. */
    static Intent tapRow(Activity activity, RecyclerView list, int position, int viewId) {
        list.scrollToPosition(position);
        try {
            ScreenTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        org.junit.Assert.assertNotNull("row " + position + " is not shown", holder);
        ScreenTestSupport.tap(viewId == View.NO_ID ? holder.itemView : holder.itemView.findViewById(viewId));
        return shadowOf(activity).getNextStartedActivity();
    }
}

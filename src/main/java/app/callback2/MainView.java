/*
 * Receives category lists, a Quest banner, alerts with a link and its enabled flag, and an Intent
 * to open. It also gets splash, home, empty, refresh and loading states. isEnabled and isActive
 * are the only methods returning values, letting the caller read the implementer's state.
 */
package app.callback2;

import android.content.Intent;

import app.model2.UserProfile2;
import quest.Quest;

import java.util.ArrayList;

public interface MainView extends ContextHolder {
    void showCategories(ArrayList<UserProfile2> categories);

    void showBanner(Quest banner);

    void showHome();

    void openIntent(Intent loginIntent);

    boolean isEnabled();

    void showEmpty();

    void setLoading(boolean loading);

    void showAlert(String title, String text, String link, boolean linkEnabled);

    void showSplash();

    /**
     * primary and secondary are plain Objects, so the signature does not fix their types and
     * implementers cast them themselves.
     */
    void showResult(boolean load, Object primary, Object secondary, String type);

    void hideKeyboard();

    void showRefresh();

    void markExploreNew();

    boolean isActive();
}

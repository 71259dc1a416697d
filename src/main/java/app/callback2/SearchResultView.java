/*
 * Receives a query string, an int count, a cover Bitmap and a position index, plus refresh,
 * loading, empty and completion signals.
 */
package app.callback2;

import android.graphics.Bitmap;

public interface SearchResultView extends ContextHolder {
    void onEmpty();

    void setRefreshing(boolean b);

    void showQuery(String query);

    void showCount(int count);

    void showCover(Bitmap cover);

    void showLoading();

    void onComplete();

    void setPosition(int index);
}

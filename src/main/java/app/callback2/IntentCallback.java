package app.callback2;

import android.content.Intent;

/**
 * IntentCallback - Intent Handling Interface
 * 
 * FEATURES:
 * - Intent reception
 * - Link handling
 * - Back button handling
 */
public interface IntentCallback extends ContextHolder {
    
    /**
     * An Activity implementing this satisfies it with its own public onBackPressed.
     */
    void showLoading();
    void onDone(String link, boolean replace);
    void launch(Intent intent);
}

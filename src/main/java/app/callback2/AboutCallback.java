/*
 * Declares the about screen's view callbacks. Load events deliver the version name, a banner and a
 * selected record, while display calls set progress, show a message or a record, and mark the
 * screen finished. Context access comes from ContextHolder.
 */
package app.callback2;

import app.model2.Banner2;
import app.model2.KaraokeRecord;

/**
 * AboutCallback - About Screen
 * 
 * RESPONSIBILITIES:
 * - Display version info
 * - Show banner
 * - Record selection
 * - Scaling
 */
public interface AboutCallback extends ContextHolder {

    void onVersionLoaded(String versionName);
    void onLicenseClicked();
    void onScaleChanged(float scale);
    void onBannerLoaded(Banner2 banner2);
    void onRecordSelected(KaraokeRecord song);

    /**
     * percent is a float, and this interface enforces no range on it.
     */
    void setProgress(float percent);

    void showFinished();

    void showMessage(String id);

    void showRecord(KaraokeRecord karaokeRecord);

    void showBanner(Banner2 banner2);
}

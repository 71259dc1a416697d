package app.callback2;

import app.model2.AppConfig;
import app.model2.PlayerSettings;

/**
 * EqualizerCallback - Settings Interface
 * 
 * FEATURES:
 * - App configuration loading
 * - Player settings loading
 * - Context access
 */
public interface EqualizerCallback extends ContextHolder {

    /**
     * Same signature as ErrorCallback.onConfigLoaded, so one method can serve both.
     */
    void applyConfig(AppConfig config);
    void applySettings(PlayerSettings playerSettings);
}

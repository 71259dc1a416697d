package app.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.model2.AppConfig;
import app.model2.AppOpenInfo;
import app.model2.PlayerSettings;

/**
 * loadDuetPrivacy delivers a boxed Integer, so the callback may receive null.
 */
public interface RatingView extends AuthenticatedView {
    void loadPlayerSettings(Function1 callback);

    void loadDuetPrivacy(Function1<? super Integer, Unit> callback);

    void loadAppOpenInfo(Function1<? super AppOpenInfo, Unit> callback);

    /**
     * savePlayerSettings and saveAppOpenInfo return nothing and report no result.
     */
    void savePlayerSettings(PlayerSettings settings);

    void saveAppOpenInfo(AppOpenInfo tracker);

    void loadAppConfig(Function1<? super AppConfig, Unit> callback);
}

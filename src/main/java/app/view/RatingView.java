package app.view;

import app.model2.AppConfig;
import app.model2.AppOpenInfo;
import app.model2.PlayerSettings;

/**
 * observeCount delivers a boxed Integer, so the callback may receive null.
 */
public interface RatingView extends AuthenticatedView {
    void loadRatings(ListCallback onList);

    void observeCount(qi.l_2<? super Integer, kotlin.Unit> onCount);

    void observeOpen(qi.l_2<? super AppOpenInfo, kotlin.Unit> onOpen);

    /**
     * saveSettings and showOpenInfo return nothing and report no result.
     */
    void saveSettings(PlayerSettings settings);

    void showOpenInfo(AppOpenInfo info);

    void observeConfig(qi.l_2<? super AppConfig, kotlin.Unit> onConfig);
}

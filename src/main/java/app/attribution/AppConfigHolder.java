/*
 * Exposes app configuration as static fields, filled from the app's settings when the class is
 * first used. The nested AppLinks and Settings classes copy their link strings when each is first
 * used, and then keep those copies. MasterFlags instead reads appConfig on every call.
 */
package app.attribution;

import android.content.Context;

import com.garrato.karaoke.ZkApp;

import app.model2.AppConfig;
import app.model2.AppSettings;

public final class AppConfigHolder {
    public static AppConfig appConfig;
    public static AppSettings settings;

    static {
        Context appContext = ZkApp.appContext;
        appConfig = ZkApp.Companion.getSettings().getAppConfig();
        settings = ZkApp.Companion.getSettings().getAppSettings();
    }

    public static final class AppLinks {
        /**
         * Each link is read when AppLinks is first used, which also loads AppConfigHolder. csLink
         * comes from the billing config, not from the CMS extras.
         */
        public static String appSocialLink = AppConfigHolder.appConfig.getCms().getExtra().getAppSocialLink();
        public static String appTncLink = AppConfigHolder.appConfig.getCms().getExtra().getAppTncLink();
        public static String insightLink = AppConfigHolder.appConfig.getCms().getExtra().getInsightLink();
        public static String coinIntroLink = AppConfigHolder.appConfig.getCms().getExtra().getCoinIntroLink();
        public static String pointEventLink = AppConfigHolder.appConfig.getCms().getExtra().getPointEventLink();
        public static String csLink = AppConfigHolder.appConfig.getBillingCfg().getCsLink();
        public static String groupFaqLink = AppConfigHolder.appConfig.getCms().getExtra().getGroupFaqLink();
    }

    /**
     * The half-duet policy link, copied on first use of Settings like AppLinks.
     */
    public static final class Settings {
        public static String policyUrl = AppConfigHolder.appConfig.getCms().getExtra().getLegalLink();
    }

    public static final class MasterFlags {
        public static boolean allowInvitation() {
            // The flag is read live from appConfig on every call, so a reassigned appConfig takes
            // effect immediately.
            return AppConfigHolder.appConfig.getCms().getMaster().getAllowInvitation();
        }

        public static boolean enablePreloadSource() {
            return AppConfigHolder.appConfig.getCms().getMaster().getEnablePreloadSource();
        }
    }
}

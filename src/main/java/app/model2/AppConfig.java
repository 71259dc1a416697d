/*
 * Holds the remote app configuration as a tree of plain mutable objects that Gson fills from JSON,
 * with each @SerializedName tying a field to its JSON key. The root AppConfig owns one CmsConfig
 * under the key "config", plus campaign, billing, onboarding and timestamp sections, and CmsConfig
 * in turn owns one object per feature area. Most object fields start as fresh instances and most
 * scalars carry defaults. Because Gson builds these classes through their implicit no-argument
 * constructors, a key missing from the JSON leaves its default in place. Every accessor only reads
 * or replaces one field: nothing validates, copies or synchronizes, so ranges, null handling and
 * cross-thread visibility are left to callers.
 */
package app.model2;

import app.model2.AppConfig.CmsConfig.CmsMasterConfig.CmsPopupConfig;
import app.model2.AppConfig.CmsConfig.CmsProfileConfig.CmsProfileBannerConfig;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Root of the parsed document. configVersion, countryCode, map and recordCaptions have no
 * initializer and stay null when their keys are absent. Every other object field begins non-null,
 * so getCms(), getEvent() and the like return usable objects unless a setter or an explicit JSON
 * null has replaced them.
 */
public final class AppConfig {

    /**
     * Null unless the JSON supplies "configVersion"; nothing in this class compares or parses it.
     */
    @SerializedName("configVersion")
    private String configVersion;

    /**
     * Null until supplied; kept as a plain string with no lookup or normalization here.
     */
    @SerializedName("countryCode")
    private String countryCode;

    /**
     * The JSON key is "config" although the field and accessors say cms. Renaming the field is
     * harmless, but changing the annotation value would make Gson skip the incoming section, so
     * cms would keep only the defaults of a new CmsConfig.
     */
    @SerializedName("config")
    private CmsConfig cms = new CmsConfig();

    /**
     * frame, gift and level are three distinct types with the same single latestTimestamp field,
     * so one cannot be assigned where another is expected even though their JSON shapes match.
     */
    @SerializedName("frame")
    private FrameTimestamp frame = new FrameTimestamp();

    @SerializedName("gift")
    private GiftTimestamp gift = new GiftTimestamp();

    /**
     * No default: getMap() returns null until the JSON has a "map" entry or setMap is called.
     */
    @SerializedName("map")
    private MapConfig map;

    @SerializedName("level")
    private LevelTimestamp level = new LevelTimestamp();

    /**
     * Defaults to 1 when "startTab" is missing. Because the field is a primitive int, Gson skips
     * an explicit JSON null for it, so the 1 stays rather than being cleared.
     */
    @SerializedName("startTab")
    private int startTab = 1;

    /**
     * Starts true, so a freshly built AppConfig answers true from isDefault(), and a parsed one
     * answers false only if the JSON carries "isDefault": false. The setter for this field is
     * named setDefault.
     */
    @SerializedName("isDefault")
    private boolean isDefault = true;

    /**
     * Like map, stays null unless the JSON supplies it or the setter is called.
     */
    @SerializedName("recordCaptions")
    private DuetSongs recordCaptions;

    /**
     * The JSON key "campaign" fills the field named event and the accessors getEvent/setEvent.
     */
    @SerializedName("campaign")
    private CampaignConfig event = new CampaignConfig();

    /**
     * Starts as an OnboardConfig whose enable is false, so getOnboard().getEnable() is false
     * unless the JSON sets it.
     */
    @SerializedName("onboard")
    private OnboardConfig onboard = new OnboardConfig();

    /**
     * This top-level "iap" key maps to BillingConfig, while the "iap" key nested inside "config"
     * maps to CmsIapConfig. The two keys sit at different levels of the JSON and do not collide.
     */
    @SerializedName("iap")
    private BillingConfig billingCfg = new BillingConfig();

    /**
     * Getters hand back the stored object itself, not a copy, so changes made through it are seen
     * by every holder of this AppConfig.
     */
    public final BillingConfig getBillingCfg() {
        return billingCfg;
    }

    public final CmsConfig getCms() {
        return cms;
    }

    public final String getConfigVersion() {
        return configVersion;
    }

    public final String getCountryCode() {
        return countryCode;
    }

    public final CampaignConfig getEvent() {
        return event;
    }

    public final FrameTimestamp getFrame() {
        return frame;
    }

    public final GiftTimestamp getGift() {
        return gift;
    }

    public final LevelTimestamp getLevel() {
        return level;
    }

    public final MapConfig getMap() {
        return map;
    }

    public final OnboardConfig getOnboard() {
        return onboard;
    }

    public final DuetSongs getRecordCaptions() {
        return recordCaptions;
    }

    public final int getStartTab() {
        return startTab;
    }

    public final boolean isDefault() {
        return isDefault;
    }

    /**
     * Setters store the argument without a null check. Passing null makes the matching getter
     * return null and discards the non-null default.
     */
    public final void setBillingCfg(BillingConfig billingConfig) {
        this.billingCfg = billingConfig;
    }

    public final void setCms(CmsConfig cmsConfig) {
        this.cms = cmsConfig;
    }

    public final void setConfigVersion(String configVersion) {
        this.configVersion = configVersion;
    }

    public final void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public final void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public final void setEvent(CampaignConfig campaignConfig) {
        this.event = campaignConfig;
    }

    public final void setFrame(FrameTimestamp frameTimestamp) {
        this.frame = frameTimestamp;
    }

    public final void setGift(GiftTimestamp giftTimestamp) {
        this.gift = giftTimestamp;
    }

    public final void setLevel(LevelTimestamp levelTimestamp) {
        this.level = levelTimestamp;
    }

    public final void setMap(MapConfig mapConfig) {
        this.map = mapConfig;
    }

    public final void setOnboard(OnboardConfig onboardConfig) {
        this.onboard = onboardConfig;
    }

    public final void setRecordCaptions(DuetSongs duetSongs) {
        this.recordCaptions = duetSongs;
    }

    public final void setStartTab(int startTab) {
        this.startTab = startTab;
    }

    /**
     * JSON keys "btmLink" and "btmTitle" fill csLink and csTip. Both start as empty strings, so an
     * absent key yields "" rather than null, though an explicit JSON null or a null setter
     * argument still yields null.
     */
    public static final class BillingConfig {
        @SerializedName("btmLink")
        private String csLink = "";
        @SerializedName("btmTitle")
        private String csTip = "";

        public final String getCsLink() {
            return this.csLink;
        }

        public final String getCsTip() {
            return this.csTip;
        }

        public final void setCsLink(String csLink) {
            this.csLink = csLink;
        }

        public final void setCsTip(String csTip) {
            this.csTip = csTip;
        }
    }

    /**
     * Reuses CmsProfileBannerConfig and CmsPopupConfig, the same classes that CmsProfileConfig and
     * CmsMasterConfig use, under the keys "profBanner" and "popup". Any change to those classes'
     * fields or key names therefore changes how this section parses too.
     */
    public static final class CampaignConfig {
        @SerializedName("profBanner")
        private CmsProfileBannerConfig banner = new CmsProfileBannerConfig();
        @SerializedName("popup")
        private CmsPopupConfig popup = new CmsPopupConfig();

        public final CmsProfileBannerConfig getBanner() {
            return this.banner;
        }

        public final CmsPopupConfig getPopup() {
            return this.popup;
        }

        public final void setBanner(CmsProfileBannerConfig cmsProfileBannerConfig) {
            this.banner = cmsProfileBannerConfig;
        }

        public final void setPopup(CmsPopupConfig cmsPopupConfig) {
            this.popup = cmsPopupConfig;
        }
    }

    /**
     * Groups one settings object per feature area under the "config" key. All fourteen fields are
     * created eagerly, so after construction each getter returns a non-null section holding that
     * section's defaults. A JSON section that is present but partial is built through its own
     * constructor first, so it keeps defaults for the keys it omits.
     */
    public static final class CmsConfig {
        /**
         * The "ads" key uses PlacementConfig, which is declared directly inside AppConfig rather
         * than inside CmsConfig.
         */
        @SerializedName("ads")
        private PlacementConfig ads = new PlacementConfig();
        @SerializedName("autoLogin")
        private CmsAutoLoginConfig autoLogin = new CmsAutoLoginConfig();
        @SerializedName("beat")
        private CmsBeatConfig beat = new CmsBeatConfig();
        @SerializedName("dataManagement")
        private CmsDataManagementConfig dataManagement = new CmsDataManagementConfig();
        @SerializedName("extra")
        private CmsExtraConfig extra = new CmsExtraConfig();
        @SerializedName("feed")
        private CmsFeedConfig feed = new CmsFeedConfig();
        @SerializedName("group")
        private CmsGroupConfig group = new CmsGroupConfig();
        @SerializedName("iap")
        private CmsIapConfig iap = new CmsIapConfig();
        @SerializedName("master")
        private CmsMasterConfig master = new CmsMasterConfig();
        @SerializedName("notification")
        private CmsNotificationConfig notification = new CmsNotificationConfig();
        @SerializedName("profile")
        private CmsProfileConfig profile = new CmsProfileConfig();
        @SerializedName("record")
        private CmsRecordConfig record = new CmsRecordConfig();
        @SerializedName("shortcut")
        private CmsShortcutConfig shortcut = new CmsShortcutConfig();
        @SerializedName("userSuggestion")
        private CmsUserSuggestionConfig userSuggestion = new CmsUserSuggestionConfig();

        /**
         * All six values start at 0 or false, so with no "autoLogin" section every flag is off and
         * both interval counts are zero. Nothing here fixes a unit for the intervals or relates
         * them to each other.
         */
        public static final class CmsAutoLoginConfig {
            @SerializedName("autoLoginInterval")
            private int autoLoginInterval;
            @SerializedName("autoLoginOpenApp")
            private int autoLoginOpenApp;
            @SerializedName("autoLoginZalo")
            private boolean autoLoginZalo;
            @SerializedName("forceALZFromAction")
            private boolean forceALZFromAction;
            @SerializedName("forceALZFromLoginBtn")
            private boolean forceALZFromLoginBtn;
            @SerializedName("userLogoutALZInterval")
            private int userLogoutALZInterval;

            public final int getAutoLoginInterval() {
                return this.autoLoginInterval;
            }

            public final int getAutoLoginOpenApp() {
                return this.autoLoginOpenApp;
            }

            public final boolean getAutoLoginZalo() {
                return this.autoLoginZalo;
            }

            public final boolean getForceALZFromAction() {
                return this.forceALZFromAction;
            }

            public final boolean getForceALZFromLoginBtn() {
                return this.forceALZFromLoginBtn;
            }

            public final int getUserLogoutALZInterval() {
                return this.userLogoutALZInterval;
            }

            /**
             * Setters take any int, negatives included; no range is enforced in this class.
             */
            public final void setAutoLoginInterval(int autoLoginInterval) {
                this.autoLoginInterval = autoLoginInterval;
            }

            public final void setAutoLoginOpenApp(int autoLoginOpenApp) {
                this.autoLoginOpenApp = autoLoginOpenApp;
            }

            public final void setAutoLoginZalo(boolean autoLoginZalo) {
                this.autoLoginZalo = autoLoginZalo;
            }

            public final void setForceALZFromAction(boolean forceALZFromAction) {
                this.forceALZFromAction = forceALZFromAction;
            }

            public final void setForceALZFromLoginBtn(boolean forceALZFromLoginBtn) {
                this.forceALZFromLoginBtn = forceALZFromLoginBtn;
            }

            public final void setUserLogoutALZInterval(int userLogoutALZInterval) {
                this.userLogoutALZInterval = userLogoutALZInterval;
            }
        }

        /**
         * Keys with the beatSuggest prefix map to fields named for recommendation: "beatSuggest"
         * to isEnableRecommend, "beatSuggestSkipInterval" to recommendSkipInterval and
         * "beatSuggestSkipCount" to recommendSkipLimit. All three default to false or 0.
         */
        public static final class CmsBeatConfig {
            @SerializedName("beatSuggest")
            private boolean isEnableRecommend;
            @SerializedName("beatSuggestSkipInterval")
            private long recommendSkipInterval;
            @SerializedName("beatSuggestSkipCount")
            private int recommendSkipLimit;

            public final long getRecommendSkipInterval() {
                return this.recommendSkipInterval;
            }

            public final int getRecommendSkipLimit() {
                return this.recommendSkipLimit;
            }

            public final boolean isEnableRecommend() {
                return this.isEnableRecommend;
            }

            /**
             * The getter keeps the is prefix, as isEnableRecommend(), while the setter drops it,
             * as setEnableRecommend.
             */
            public final void setEnableRecommend(boolean isEnableRecommend) {
                this.isEnableRecommend = isEnableRecommend;
            }

            public final void setRecommendSkipInterval(long recommendSkipInterval) {
                this.recommendSkipInterval = recommendSkipInterval;
            }

            public final void setRecommendSkipLimit(int recommendSkipLimit) {
                this.recommendSkipLimit = recommendSkipLimit;
            }
        }

        /**
         * limitOrphanLyric defaults to 100 when the section or the key is absent. Being an int, an
         * explicit JSON null also leaves 100 in place.
         */
        public static final class CmsDataManagementConfig {
            @SerializedName("limitOrphanLyric")
            private int limitOrphanLyric = 100;

            public final int getLimitOrphanLyric() {
                return this.limitOrphanLyric;
            }

            public final void setLimitOrphanLyric(int limitOrphanLyric) {
                this.limitOrphanLyric = limitOrphanLyric;
            }
        }

        /**
         * Fourteen link strings split into two groups. achievementLink, appShareLink,
         * appSocialLink, appTncLink, coinIntroLink, insightLink and pointEventLink start as empty
         * strings. downloadMgrLink, groupFaqLink, legalLink, requestBeatLink, site, uploadBeatLink
         * and uploadTncLink start null. A caller treating missing links alike has to check for
         * both null and empty.
         */
        public static final class CmsExtraConfig {
            @SerializedName("achievementLink")
            private String achievementLink = "";
            @SerializedName("appShareLink")
            private String appShareLink = "";
            @SerializedName("appSocialLink")
            private String appSocialLink = "";
            @SerializedName("appTncLink")
            private String appTncLink = "";
            @SerializedName("coinIntroLink")
            private String coinIntroLink = "";
            @SerializedName("downloadMgrLink")
            private String downloadMgrLink;
            /**
             * Starts as an empty array, not null. getGiftMsgPool returns this same array, so
             * writing into it alters the stored pool.
             */
            @SerializedName("giftMsgPool")
            private String[] giftMsgPool = new String[0];
            @SerializedName("groupFaqLink")
            private String groupFaqLink;
            @SerializedName("insightLink")
            private String insightLink = "";
            @SerializedName("legalLink")
            private String legalLink;
            @SerializedName("pointEventLink")
            private String pointEventLink = "";
            @SerializedName("requestBeatLink")
            private String requestBeatLink;
            @SerializedName("site")
            private String site;
            @SerializedName("uploadBeatLink")
            private String uploadBeatLink;
            @SerializedName("uploadTncLink")
            private String uploadTncLink;

            public final String getAchievementLink() {
                return this.achievementLink;
            }

            public final String getAppShareLink() {
                return this.appShareLink;
            }

            public final String getAppSocialLink() {
                return this.appSocialLink;
            }

            public final String getAppTncLink() {
                return this.appTncLink;
            }

            public final String getCoinIntroLink() {
                return this.coinIntroLink;
            }

            public final String getDownloadMgrLink() {
                return this.downloadMgrLink;
            }

            public final String[] getGiftMsgPool() {
                return this.giftMsgPool;
            }

            public final String getGroupFaqLink() {
                return this.groupFaqLink;
            }

            public final String getInsightLink() {
                return this.insightLink;
            }

            public final String getLegalLink() {
                return this.legalLink;
            }

            public final String getPointEventLink() {
                return this.pointEventLink;
            }

            public final String getRequestBeatLink() {
                return this.requestBeatLink;
            }

            public final String getSite() {
                return this.site;
            }

            public final String getUploadBeatLink() {
                return this.uploadBeatLink;
            }

            public final String getUploadTncLink() {
                return this.uploadTncLink;
            }

            public final void setAchievementLink(String achievementLink) {
                this.achievementLink = achievementLink;
            }

            public final void setAppShareLink(String appShareLink) {
                this.appShareLink = appShareLink;
            }

            public final void setAppSocialLink(String appSocialLink) {
                this.appSocialLink = appSocialLink;
            }

            public final void setAppTncLink(String appTncLink) {
                this.appTncLink = appTncLink;
            }

            public final void setCoinIntroLink(String coinIntroLink) {
                this.coinIntroLink = coinIntroLink;
            }

            public final void setDownloadMgrLink(String downloadMgrLink) {
                this.downloadMgrLink = downloadMgrLink;
            }

            /**
             * Stores the given array itself, so a later change to that array shows through
             * getGiftMsgPool; null is accepted.
             */
            public final void setGiftMsgPool(String[] giftMsgPool) {
                this.giftMsgPool = giftMsgPool;
            }

            public final void setGroupFaqLink(String groupFaqLink) {
                this.groupFaqLink = groupFaqLink;
            }

            public final void setInsightLink(String insightLink) {
                this.insightLink = insightLink;
            }

            public final void setLegalLink(String legalLink) {
                this.legalLink = legalLink;
            }

            public final void setPointEventLink(String pointEventLink) {
                this.pointEventLink = pointEventLink;
            }

            public final void setRequestBeatLink(String requestBeatLink) {
                this.requestBeatLink = requestBeatLink;
            }

            public final void setSite(String site) {
                this.site = site;
            }

            public final void setUploadBeatLink(String uploadBeatLink) {
                this.uploadBeatLink = uploadBeatLink;
            }

            public final void setUploadTncLink(String uploadTncLink) {
                this.uploadTncLink = uploadTncLink;
            }
        }

        /**
         * Mute and repeat modes are plain ints whose meanings are named by the MODE_ constants.
         * Nothing restricts a parsed value to them, so a JSON muteMode of 2 is stored as is.
         */
        public static final class CmsFeedConfig {
            /**
             * Companion is an empty holder created once when the class initializes; it carries no
             * state or methods of its own.
             */
            public static final CmsFeedConfigCompanion Companion = new CmsFeedConfigCompanion((DefaultConstructorMarker) null);
            /**
             * MODE_MUTE_ALWAYS and MODE_MUTE_CUSTOM name values for muteMode, and MODE_REPEAT_ONE
             * and MODE_REPEAT_NONE name values for repeatMode. Both pairs use 0 and 1, so a
             * constant from one pair compared against the other field would match by number alone.
             */
            public static final int MODE_MUTE_ALWAYS = 1;
            public static final int MODE_MUTE_CUSTOM = 0;
            public static final int MODE_REPEAT_NONE = 0;
            public static final int MODE_REPEAT_ONE = 1;
            /**
             * loadSimilarRepeat defaults to 3 and loadSimilarDelay to 30000. No unit is fixed in
             * this class, so whatever reads these values decides how the delay is measured.
             */
            @SerializedName("fInstSimRep")
            private int loadSimilarRepeat = 3;
            @SerializedName("fInstSimWtime")
            private long loadSimilarDelay = 30000;
            /**
             * Default 0, which equals MODE_MUTE_CUSTOM.
             */
            @SerializedName("muteMode")
            private int muteMode;
            /**
             * Default 1, which equals MODE_REPEAT_ONE; a JSON "repeatMode": 0 selects
             * MODE_REPEAT_NONE.
             */
            @SerializedName("repeatMode")
            private int repeatMode = 1;
            /**
             * suggestPopupDelay defaults to 15000 and suggestPopupDismissDelay to 0, so a parse
             * without "fSuggestPopupDismissWtime" gives a zero dismiss delay.
             */
            @SerializedName("fSuggestPopupWtime")
            private long suggestPopupDelay = 15000;
            @SerializedName("fSuggestPopupDismissWtime")
            private long suggestPopupDismissDelay;
            /**
             * userGuideDelay defaults to 3000 when the key is absent.
             */
            @SerializedName("userGuideDelay")
            private long userGuideDelay = 3000;

            public static final class CmsFeedConfigCompanion {
                private CmsFeedConfigCompanion() {
                }

                /**
                 * Accepts a kotlin DefaultConstructorMarker, ignores it and forwards to the
                 * private constructor. The static Companion field calls it with null.
                 */
                public CmsFeedConfigCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                    this();
                }
            }

            public final long getLoadSimilarDelay() {
                return this.loadSimilarDelay;
            }

            public final int getLoadSimilarRepeat() {
                return this.loadSimilarRepeat;
            }

            public final int getMuteMode() {
                return this.muteMode;
            }

            public final int getRepeatMode() {
                return this.repeatMode;
            }

            public final long getSuggestPopupDelay() {
                return this.suggestPopupDelay;
            }

            public final long getSuggestPopupDismissDelay() {
                return this.suggestPopupDismissDelay;
            }

            public final long getUserGuideDelay() {
                return this.userGuideDelay;
            }

            public final void setLoadSimilarDelay(long loadSimilarDelay) {
                this.loadSimilarDelay = loadSimilarDelay;
            }

            public final void setLoadSimilarRepeat(int loadSimilarRepeat) {
                this.loadSimilarRepeat = loadSimilarRepeat;
            }

            public final void setMuteMode(int muteMode) {
                this.muteMode = muteMode;
            }

            public final void setRepeatMode(int repeatMode) {
                this.repeatMode = repeatMode;
            }

            public final void setSuggestPopupDelay(long suggestPopupDelay) {
                this.suggestPopupDelay = suggestPopupDelay;
            }

            public final void setSuggestPopupDismissDelay(long suggestPopupDismissDelay) {
                this.suggestPopupDismissDelay = suggestPopupDismissDelay;
            }

            public final void setUserGuideDelay(long userGuideDelay) {
                this.userGuideDelay = userGuideDelay;
            }
        }

        /**
         * A single flag read from "isEnableChat", false unless the JSON sets it true.
         */
        public static final class CmsGroupConfig {
            @SerializedName("isEnableChat")
            private boolean isEnableChat;

            public final boolean isEnableChat() {
                return this.isEnableChat;
            }

            public final void setEnableChat(boolean isEnableChat) {
                this.isEnableChat = isEnableChat;
            }
        }

        /**
         * Five independent booleans read from "coinEnable", "diamondEnable", "donateEnable",
         * "enable" and "topupEnable", all false by default. The key "topupEnable" has a lowercase
         * u while the field is topUpEnable. No method here combines the overall enable with the
         * other flags.
         */
        public static final class CmsIapConfig {
            @SerializedName("coinEnable")
            private boolean coinEnable;
            @SerializedName("diamondEnable")
            private boolean diamondEnable;
            @SerializedName("donateEnable")
            private boolean donateEnable;
            @SerializedName("enable")
            private boolean enable;
            @SerializedName("topupEnable")
            private boolean topUpEnable;

            public final boolean getCoinEnable() {
                return this.coinEnable;
            }

            public final boolean getDiamondEnable() {
                return this.diamondEnable;
            }

            public final boolean getDonateEnable() {
                return this.donateEnable;
            }

            public final boolean getEnable() {
                return this.enable;
            }

            public final boolean getTopUpEnable() {
                return this.topUpEnable;
            }

            public final void setCoinEnable(boolean coinEnable) {
                this.coinEnable = coinEnable;
            }

            public final void setDiamondEnable(boolean diamondEnable) {
                this.diamondEnable = diamondEnable;
            }

            public final void setDonateEnable(boolean donateEnable) {
                this.donateEnable = donateEnable;
            }

            public final void setEnable(boolean enable) {
                this.enable = enable;
            }

            public final void setTopUpEnable(boolean topUpEnable) {
                this.topUpEnable = topUpEnable;
            }
        }

        /**
         * Mixes switches, timing values and four nested objects: aca, popup, targetVersion and
         * whiteList, each created eagerly. Of the eight booleans only allowInvitation and
         * isPublishing start true; the rest start false.
         */
        public static final class CmsMasterConfig {
            @SerializedName("aca")
            private CmsAcaConfig aca = new CmsAcaConfig();
            @SerializedName("allowInvitation")
            private boolean allowInvitation = true;
            @SerializedName("allowOneTapLogin")
            private boolean allowOneTapLogin;
            @SerializedName("enablePreloadSource")
            private boolean enablePreloadSource;
            /**
             * Defaults to 1500. The accessors repeat the field's get prefix, giving
             * getGetShortLinkTimeOut and setGetShortLinkTimeOut.
             */
            @SerializedName("getShortLinkTimeOut")
            private long getShortLinkTimeOut = 1500;
            @SerializedName("isLiteMode")
            private boolean isLiteMode;
            @SerializedName("isPublishing")
            private boolean isPublishing = true;
            /**
             * Defaults to 300000 when "logStatInterval" is absent; the unit is not fixed here.
             */
            @SerializedName("logStatInterval")
            private long logStatInterval = 300000;
            @SerializedName("mapEnabled")
            private boolean mapEnabled;
            @SerializedName("popup")
            private CmsPopupConfig popup = new CmsPopupConfig();
            @SerializedName("showFriendInvitation")
            private boolean showFriendInvitation;
            @SerializedName("targetVer")
            private CmsVersionConfig targetVersion = new CmsVersionConfig();
            /**
             * theme is a bare int defaulting to 0, and this class defines no constants for its
             * values.
             */
            @SerializedName("theme")
            private int theme;
            @SerializedName("useAnimatedFrame")
            private boolean useAnimatedFrame;
            @SerializedName("whiteList")
            private CmsWhiteListConfig whiteList = new CmsWhiteListConfig();

            /**
             * Holds the values under "aca" as given: two strings that start null and a long sepa
             * that starts at 0. This class does not interpret or check them.
             */
            public static final class CmsAcaConfig {
                @SerializedName("cId")
                private String cId;
                @SerializedName("chain")
                private String chain;
                @SerializedName("sepa")
                private long sepa;

                public final String getCId() {
                    return this.cId;
                }

                public final String getChain() {
                    return this.chain;
                }

                public final long getSepa() {
                    return this.sepa;
                }

                public final void setCId(String cId) {
                    this.cId = cId;
                }

                public final void setChain(String chain) {
                    this.chain = chain;
                }

                public final void setSepa(long sepa) {
                    this.sepa = sepa;
                }
            }

            /**
             * Key and field names cross over here. JSON "id" fills campaignId, while JSON
             * "bannerId" fills the field id and getId(). The link is read from "deeplink" or its
             * alternate "deepLink", and serialization writes it back under "deeplink".
             */
            public static final class CmsPopupConfig {
                @SerializedName("id")
                private String campaignId;
                @SerializedName(alternate = {"deepLink"}, value = "deeplink")
                private String deeplink;
                /**
                 * firstTimeAfterMs and nextTimeAfterMs both default to 0. By contrast, the remind
                 * banner and user suggestion classes give their same-named fields 86400000 and
                 * 172800000.
                 */
                @SerializedName("firstTimeAfterMs")
                private long firstTimeAfterMs;
                @SerializedName("bannerId")
                private String id;
                @SerializedName("img")
                private String img;
                /**
                 * loginRequired defaults to false, as do all primitives here without an
                 * initializer.
                 */
                @SerializedName("loginRequired")
                private boolean loginRequired;
                @SerializedName("nextTimeAfterMs")
                private long nextTimeAfterMs;

                /**
                 * Returns the value read from the JSON key "id", not from "bannerId".
                 */
                public final String getCampaignId() {
                    return this.campaignId;
                }

                public final String getDeeplink() {
                    return this.deeplink;
                }

                public final long getFirstTimeAfterMs() {
                    return this.firstTimeAfterMs;
                }

                public final String getId() {
                    return this.id;
                }

                public final String getImg() {
                    return this.img;
                }

                public final boolean getLoginRequired() {
                    return this.loginRequired;
                }

                public final long getNextTimeAfterMs() {
                    return this.nextTimeAfterMs;
                }

                public final void setCampaignId(String campaignId) {
                    this.campaignId = campaignId;
                }

                public final void setDeeplink(String deeplink) {
                    this.deeplink = deeplink;
                }

                public final void setFirstTimeAfterMs(long firstTimeAfterMs) {
                    this.firstTimeAfterMs = firstTimeAfterMs;
                }

                public final void setId(String id) {
                    this.id = id;
                }

                public final void setImg(String img) {
                    this.img = img;
                }

                public final void setLoginRequired(boolean loginRequired) {
                    this.loginRequired = loginRequired;
                }

                public final void setNextTimeAfterMs(long nextTimeAfterMs) {
                    this.nextTimeAfterMs = nextTimeAfterMs;
                }
            }

            /**
             * action holds ACTION_NOTHING (0), ACTION_SHOULD_UPDATE (1) or ACTION_FORCE_UPDATE
             * (2). It defaults to 0, so a missing "targetVer" section or "action" key asks for
             * nothing. Values outside 0 to 2 are stored unchecked.
             */
            public static final class CmsVersionConfig {
                public static final int ACTION_FORCE_UPDATE = 2;
                public static final int ACTION_NOTHING = 0;
                public static final int ACTION_SHOULD_UPDATE = 1;
                public static final CmsVersionConfigCompanion Companion = new CmsVersionConfigCompanion((DefaultConstructorMarker) null);
                @SerializedName("action")
                private int action;
                /**
                 * JSON "messageUpdate", "titleUpdate" and "linkUpdate" fill alertMsg, alertTitle
                 * and link, each starting as an empty string.
                 */
                @SerializedName("messageUpdate")
                private String alertMsg = "";
                @SerializedName("titleUpdate")
                private String alertTitle = "";
                @SerializedName("linkUpdate")
                private String link = "";
                /**
                 * The key is spelled "lastestBuild" and fills versionCode, which defaults to 0.
                 * Changing that spelling would leave versionCode at 0 for documents that use it.
                 */
                @SerializedName("lastestBuild")
                private int versionCode;

                public static final class CmsVersionConfigCompanion {
                    private CmsVersionConfigCompanion() {
                    }

                    public CmsVersionConfigCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                        this();
                    }
                }

                /**
                 * Returns the raw int; compare it with the ACTION_ constants rather than assuming
                 * only those three values can appear.
                 */
                public final int getAction() {
                    return this.action;
                }

                public final String getAlertMsg() {
                    return this.alertMsg;
                }

                public final String getAlertTitle() {
                    return this.alertTitle;
                }

                public final String getLink() {
                    return this.link;
                }

                public final int getVersionCode() {
                    return this.versionCode;
                }

                public final void setAction(int action) {
                    this.action = action;
                }

                public final void setAlertMsg(String alertMsg) {
                    this.alertMsg = alertMsg;
                }

                public final void setAlertTitle(String alertTitle) {
                    this.alertTitle = alertTitle;
                }

                public final void setLink(String link) {
                    this.link = link;
                }

                public final void setVersionCode(int versionCode) {
                    this.versionCode = versionCode;
                }
            }

            /**
             * countries is kept as one string, null by default; no splitting or matching happens
             * in this class.
             */
            public static final class CmsWhiteListConfig {
                @SerializedName("countries")
                private String countries;

                public final String getCountries() {
                    return this.countries;
                }

                public final void setCountries(String countries) {
                    this.countries = countries;
                }
            }

            public final CmsAcaConfig getAca() {
                return this.aca;
            }

            public final boolean getAllowInvitation() {
                return this.allowInvitation;
            }

            public final boolean getAllowOneTapLogin() {
                return this.allowOneTapLogin;
            }

            public final boolean getEnablePreloadSource() {
                return this.enablePreloadSource;
            }

            public final long getGetShortLinkTimeOut() {
                return this.getShortLinkTimeOut;
            }

            public final long getLogStatInterval() {
                return this.logStatInterval;
            }

            public final boolean getMapEnabled() {
                return this.mapEnabled;
            }

            public final CmsPopupConfig getPopup() {
                return this.popup;
            }

            public final boolean getShowFriendInvitation() {
                return this.showFriendInvitation;
            }

            public final CmsVersionConfig getTargetVersion() {
                return this.targetVersion;
            }

            public final int getTheme() {
                return this.theme;
            }

            public final boolean getUseAnimatedFrame() {
                return this.useAnimatedFrame;
            }

            public final CmsWhiteListConfig getWhiteList() {
                return this.whiteList;
            }

            public final boolean isLiteMode() {
                return this.isLiteMode;
            }

            public final boolean isPublishing() {
                return this.isPublishing;
            }

            public final void setAca(CmsAcaConfig cmsAcaConfig) {
                this.aca = cmsAcaConfig;
            }

            public final void setAllowInvitation(boolean allowInvitation) {
                this.allowInvitation = allowInvitation;
            }

            public final void setAllowOneTapLogin(boolean allowOneTapLogin) {
                this.allowOneTapLogin = allowOneTapLogin;
            }

            public final void setEnablePreloadSource(boolean enablePreloadSource) {
                this.enablePreloadSource = enablePreloadSource;
            }

            public final void setGetShortLinkTimeOut(long getShortLinkTimeOut) {
                this.getShortLinkTimeOut = getShortLinkTimeOut;
            }

            public final void setLiteMode(boolean isLiteMode) {
                this.isLiteMode = isLiteMode;
            }

            public final void setLogStatInterval(long logStatInterval) {
                this.logStatInterval = logStatInterval;
            }

            public final void setMapEnabled(boolean mapEnabled) {
                this.mapEnabled = mapEnabled;
            }

            public final void setPopup(CmsPopupConfig cmsPopupConfig) {
                this.popup = cmsPopupConfig;
            }

            public final void setPublishing(boolean isPublishing) {
                this.isPublishing = isPublishing;
            }

            public final void setShowFriendInvitation(boolean showFriendInvitation) {
                this.showFriendInvitation = showFriendInvitation;
            }

            public final void setTargetVersion(CmsVersionConfig cmsVersionConfig) {
                this.targetVersion = cmsVersionConfig;
            }

            public final void setTheme(int theme) {
                this.theme = theme;
            }

            public final void setUseAnimatedFrame(boolean useAnimatedFrame) {
                this.useAnimatedFrame = useAnimatedFrame;
            }

            public final void setWhiteList(CmsWhiteListConfig cmsWhiteListConfig) {
                this.whiteList = cmsWhiteListConfig;
            }
        }

        /**
         * Two eagerly created sub-objects, read from the keys "remindBanner" and "remindPopup".
         */
        public static final class CmsNotificationConfig {
            @SerializedName("remindBanner")
            private CmsRemindBannerConfig remindBanner = new CmsRemindBannerConfig();
            @SerializedName("remindPopup")
            private CmsRemindPopupConfig remindPopup = new CmsRemindPopupConfig();

            /**
             * Disabled by default. firstTimeAfterMs defaults to 86400000 ms, which is 24 × 60 × 60
             * × 1000, or one day. nextTimeAfterMs defaults to 172800000 ms, or two days.
             */
            public static final class CmsRemindBannerConfig {
                @SerializedName("enable")
                private boolean enable;
                @SerializedName("firstTimeAfterMs")
                private long firstTimeAfterMs = 86400000;
                @SerializedName("nextTimeAfterMs")
                private long nextTimeAfterMs = 172800000;

                public final boolean getEnable() {
                    return this.enable;
                }

                public final long getFirstTimeAfterMs() {
                    return this.firstTimeAfterMs;
                }

                public final long getNextTimeAfterMs() {
                    return this.nextTimeAfterMs;
                }

                public final void setEnable(boolean enable) {
                    this.enable = enable;
                }

                public final void setFirstTimeAfterMs(long firstTimeAfterMs) {
                    this.firstTimeAfterMs = firstTimeAfterMs;
                }

                public final void setNextTimeAfterMs(long nextTimeAfterMs) {
                    this.nextTimeAfterMs = nextTimeAfterMs;
                }
            }

            /**
             * showCount defaults to 0 and stepMs to 86400000 ms, one day. The class keeps only
             * these two numbers and computes no schedule from them.
             */
            public static final class CmsRemindPopupConfig {
                @SerializedName("showCount")
                private int showCount;
                @SerializedName("stepMs")
                private long stepMs = 86400000;

                public final int getShowCount() {
                    return this.showCount;
                }

                public final long getStepMs() {
                    return this.stepMs;
                }

                public final void setShowCount(int showCount) {
                    this.showCount = showCount;
                }

                public final void setStepMs(long stepMs) {
                    this.stepMs = stepMs;
                }
            }

            public final CmsRemindBannerConfig getRemindBanner() {
                return this.remindBanner;
            }

            public final CmsRemindPopupConfig getRemindPopup() {
                return this.remindPopup;
            }

            public final void setRemindBanner(CmsRemindBannerConfig cmsRemindBannerConfig) {
                this.remindBanner = cmsRemindBannerConfig;
            }

            public final void setRemindPopup(CmsRemindPopupConfig cmsRemindPopupConfig) {
                this.remindPopup = cmsRemindPopupConfig;
            }
        }

        /**
         * banner and lookback are separate types even though both hold an image string and a link
         * string. Only the banner type accepts alternate keys.
         */
        public static final class CmsProfileConfig {
            @SerializedName("banner")
            private CmsProfileBannerConfig banner = new CmsProfileBannerConfig();
            @SerializedName("lookBack")
            private CmsProfileLookbackConfig lookback = new CmsProfileLookbackConfig();

            /**
             * Reads "image" or its alternate "img", and "link" or its alternate "deepLink". This
             * lets both the profile banner and the campaign's "profBanner" use either spelling,
             * while serialization writes "image" and "link". Both strings start null.
             */
            public static final class CmsProfileBannerConfig {
                @SerializedName(alternate = {"img"}, value = "image")
                private String image;
                @SerializedName(alternate = {"deepLink"}, value = "link")
                private String link;

                public final String getImage() {
                    return this.image;
                }

                public final String getLink() {
                    return this.link;
                }

                public final void setImage(String image) {
                    this.image = image;
                }

                public final void setLink(String link) {
                    this.link = link;
                }
            }

            /**
             * Unlike the banner, only the exact keys "image" and "link" are read here, so "img" or
             * "deepLink" would be ignored. The section itself comes from the key "lookBack" with a
             * capital B.
             */
            public static final class CmsProfileLookbackConfig {
                @SerializedName("image")
                private String image;
                @SerializedName("link")
                private String link;

                public final String getImage() {
                    return this.image;
                }

                public final String getLink() {
                    return this.link;
                }

                public final void setImage(String image) {
                    this.image = image;
                }

                public final void setLink(String link) {
                    this.link = link;
                }
            }

            public final CmsProfileBannerConfig getBanner() {
                return this.banner;
            }

            public final CmsProfileLookbackConfig getLookback() {
                return this.lookback;
            }

            public final void setBanner(CmsProfileBannerConfig cmsProfileBannerConfig) {
                this.banner = cmsProfileBannerConfig;
            }

            public final void setLookback(CmsProfileLookbackConfig cmsProfileLookbackConfig) {
                this.lookback = cmsProfileLookbackConfig;
            }
        }

        /**
         * MODE_MANUAL (0), MODE_VIDEO (1) and MODE_AUDIO (2) name the values of preferRecordMode,
         * whose default of 1 is MODE_VIDEO; other ints are stored unchecked.
         */
        public static final class CmsRecordConfig {
            public static final CmsRecordConfigCompanion Companion = new CmsRecordConfigCompanion((DefaultConstructorMarker) null);
            public static final int MODE_AUDIO = 2;
            public static final int MODE_MANUAL = 0;
            public static final int MODE_VIDEO = 1;
            /**
             * allowDownload, allowDuetVolumeScale and allowFilter default to false, while
             * allowSubmitOnOffComment and showBeatCreator default to true.
             */
            @SerializedName("allowDownload")
            private boolean allowDownload;
            @SerializedName("allowDuetVolumeScale")
            private boolean allowDuetVolumeScale;
            @SerializedName("allowFilter")
            private boolean allowFilter;
            @SerializedName("allowSubmitOnOffComment")
            private boolean allowSubmitOnOffComment = true;
            /**
             * defaultFilter defaults to 1 and filterConfig to null; filterConfig is kept as an
             * unparsed string.
             */
            @SerializedName("defaultFilter")
            private int defaultFilter = 1;
            @SerializedName("filterConfig")
            private String filterConfig;
            /**
             * An int defaulting to 600000; this class fixes no unit for it.
             */
            @SerializedName("limitVideoDuration")
            private int limitVideoDuration = 600000;
            /**
             * Defaults to 209715200, which is 200 × 1024 × 1024, and the minimum below defaults to
             * 5242880, which is 5 × 1024 × 1024. Nothing checks that the minimum stays below the
             * maximum after parsing or set calls.
             */
            @SerializedName("maxVideoUploadSize")
            private long maxVideoUploadSize = 209715200;
            @SerializedName("minVideoUploadSize")
            private long minVideoUploadSize = 5242880;
            @SerializedName("preferRecordMode")
            private int preferRecordMode = 1;
            /**
             * The quota and its reset interval are both longs defaulting to 0 when the keys are
             * absent.
             */
            @SerializedName("shareZaloQuota")
            private long shareZaloQuota;
            @SerializedName("shareZaloResetInterval")
            private long shareZaloResetInterval;
            @SerializedName("showBeatCreator")
            private boolean showBeatCreator = true;

            public static final class CmsRecordConfigCompanion {
                private CmsRecordConfigCompanion() {
                }

                public CmsRecordConfigCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                    this();
                }
            }

            public final boolean getAllowDownload() {
                return this.allowDownload;
            }

            public final boolean getAllowDuetVolumeScale() {
                return this.allowDuetVolumeScale;
            }

            public final boolean getAllowFilter() {
                return this.allowFilter;
            }

            public final boolean getAllowSubmitOnOffComment() {
                return this.allowSubmitOnOffComment;
            }

            public final int getDefaultFilter() {
                return this.defaultFilter;
            }

            public final String getFilterConfig() {
                return this.filterConfig;
            }

            public final int getLimitVideoDuration() {
                return this.limitVideoDuration;
            }

            public final long getMaxVideoUploadSize() {
                return this.maxVideoUploadSize;
            }

            public final long getMinVideoUploadSize() {
                return this.minVideoUploadSize;
            }

            public final int getPreferRecordMode() {
                return this.preferRecordMode;
            }

            public final long getShareZaloQuota() {
                return this.shareZaloQuota;
            }

            public final long getShareZaloResetInterval() {
                return this.shareZaloResetInterval;
            }

            public final boolean getShowBeatCreator() {
                return this.showBeatCreator;
            }

            public final void setAllowDownload(boolean allowDownload) {
                this.allowDownload = allowDownload;
            }

            public final void setAllowDuetVolumeScale(boolean allowDuetVolumeScale) {
                this.allowDuetVolumeScale = allowDuetVolumeScale;
            }

            public final void setAllowFilter(boolean allowFilter) {
                this.allowFilter = allowFilter;
            }

            public final void setAllowSubmitOnOffComment(boolean allowSubmitOnOffComment) {
                this.allowSubmitOnOffComment = allowSubmitOnOffComment;
            }

            public final void setDefaultFilter(int defaultFilter) {
                this.defaultFilter = defaultFilter;
            }

            public final void setFilterConfig(String filterConfig) {
                this.filterConfig = filterConfig;
            }

            public final void setLimitVideoDuration(int limitVideoDuration) {
                this.limitVideoDuration = limitVideoDuration;
            }

            public final void setMaxVideoUploadSize(long maxVideoUploadSize) {
                this.maxVideoUploadSize = maxVideoUploadSize;
            }

            public final void setMinVideoUploadSize(long minVideoUploadSize) {
                this.minVideoUploadSize = minVideoUploadSize;
            }

            public final void setPreferRecordMode(int preferRecordMode) {
                this.preferRecordMode = preferRecordMode;
            }

            public final void setShareZaloQuota(long shareZaloQuota) {
                this.shareZaloQuota = shareZaloQuota;
            }

            public final void setShareZaloResetInterval(long shareZaloResetInterval) {
                this.shareZaloResetInterval = shareZaloResetInterval;
            }

            public final void setShowBeatCreator(boolean showBeatCreator) {
                this.showBeatCreator = showBeatCreator;
            }
        }

        /**
         * limitShortcutRequest defaults to 3 and resetWhenUpdate to true. requestShortcutInterval
         * defaults to 172800000, the same number used for the two-day nextTimeAfterMs defaults.
         */
        public static final class CmsShortcutConfig {
            @SerializedName("limitShortcutRequest")
            private int limitShortcutRequest = 3;
            @SerializedName("requestShortcutInterval")
            private long requestShortcutInterval = 172800000;
            @SerializedName("resetWhenUpdate")
            private boolean resetWhenUpdate = true;

            public final int getLimitShortcutRequest() {
                return this.limitShortcutRequest;
            }

            public final long getRequestShortcutInterval() {
                return this.requestShortcutInterval;
            }

            public final boolean getResetWhenUpdate() {
                return this.resetWhenUpdate;
            }

            public final void setLimitShortcutRequest(int limitShortcutRequest) {
                this.limitShortcutRequest = limitShortcutRequest;
            }

            public final void setRequestShortcutInterval(long requestShortcutInterval) {
                this.requestShortcutInterval = requestShortcutInterval;
            }

            public final void setResetWhenUpdate(boolean resetWhenUpdate) {
                this.resetWhenUpdate = resetWhenUpdate;
            }
        }

        /**
         * Same shape and defaults as CmsRemindBannerConfig: disabled, with a one-day first time
         * and a two-day next time in milliseconds. It is a separate type, though, so changing one
         * class does not affect the other.
         */
        public static final class CmsUserSuggestionConfig {
            @SerializedName("enable")
            private boolean enable;
            @SerializedName("firstTimeAfterMs")
            private long firstTimeAfterMs = 86400000;
            @SerializedName("nextTimeAfterMs")
            private long nextTimeAfterMs = 172800000;

            public final boolean getEnable() {
                return this.enable;
            }

            public final long getFirstTimeAfterMs() {
                return this.firstTimeAfterMs;
            }

            public final long getNextTimeAfterMs() {
                return this.nextTimeAfterMs;
            }

            public final void setEnable(boolean enable) {
                this.enable = enable;
            }

            public final void setFirstTimeAfterMs(long firstTimeAfterMs) {
                this.firstTimeAfterMs = firstTimeAfterMs;
            }

            public final void setNextTimeAfterMs(long nextTimeAfterMs) {
                this.nextTimeAfterMs = nextTimeAfterMs;
            }
        }

        /**
         * Each getter returns the live section object, so a caller can change one value, for
         * example through getFeed().setMuteMode(...), without replacing the whole section.
         */
        public final PlacementConfig getAds() {
            return this.ads;
        }

        public final CmsAutoLoginConfig getAutoLogin() {
            return this.autoLogin;
        }

        public final CmsBeatConfig getBeat() {
            return this.beat;
        }

        public final CmsDataManagementConfig getDataManagement() {
            return this.dataManagement;
        }

        public final CmsExtraConfig getExtra() {
            return this.extra;
        }

        public final CmsFeedConfig getFeed() {
            return this.feed;
        }

        public final CmsGroupConfig getGroup() {
            return this.group;
        }

        public final CmsIapConfig getIap() {
            return this.iap;
        }

        public final CmsMasterConfig getMaster() {
            return this.master;
        }

        public final CmsNotificationConfig getNotification() {
            return this.notification;
        }

        public final CmsProfileConfig getProfile() {
            return this.profile;
        }

        public final CmsRecordConfig getRecord() {
            return this.record;
        }

        public final CmsShortcutConfig getShortcut() {
            return this.shortcut;
        }

        public final CmsUserSuggestionConfig getUserSuggestion() {
            return this.userSuggestion;
        }

        /**
         * Setters replace a whole section and drop every default of the old object. Passing new
         * PlacementConfig() restores the defaults, while passing null leaves getAds() returning
         * null.
         */
        public final void setAds(PlacementConfig placementConfig) {
            this.ads = placementConfig;
        }

        public final void setAutoLogin(CmsAutoLoginConfig cmsAutoLoginConfig) {
            this.autoLogin = cmsAutoLoginConfig;
        }

        public final void setBeat(CmsBeatConfig cmsBeatConfig) {
            this.beat = cmsBeatConfig;
        }

        public final void setDataManagement(CmsDataManagementConfig cmsDataManagementConfig) {
            this.dataManagement = cmsDataManagementConfig;
        }

        public final void setExtra(CmsExtraConfig cmsExtraConfig) {
            this.extra = cmsExtraConfig;
        }

        public final void setFeed(CmsFeedConfig cmsFeedConfig) {
            this.feed = cmsFeedConfig;
        }

        public final void setGroup(CmsGroupConfig cmsGroupConfig) {
            this.group = cmsGroupConfig;
        }

        public final void setIap(CmsIapConfig cmsIapConfig) {
            this.iap = cmsIapConfig;
        }

        public final void setMaster(CmsMasterConfig cmsMasterConfig) {
            this.master = cmsMasterConfig;
        }

        public final void setNotification(CmsNotificationConfig cmsNotificationConfig) {
            this.notification = cmsNotificationConfig;
        }

        public final void setProfile(CmsProfileConfig cmsProfileConfig) {
            this.profile = cmsProfileConfig;
        }

        public final void setRecord(CmsRecordConfig cmsRecordConfig) {
            this.record = cmsRecordConfig;
        }

        public final void setShortcut(CmsShortcutConfig cmsShortcutConfig) {
            this.shortcut = cmsShortcutConfig;
        }

        public final void setUserSuggestion(CmsUserSuggestionConfig cmsUserSuggestionConfig) {
            this.userSuggestion = cmsUserSuggestionConfig;
        }
    }

    /**
     * latestTimestamp starts at 0 when "frame" or its key is absent; the class neither compares
     * nor advances it.
     */
    public static final class FrameTimestamp {
        @SerializedName("latestTimestamp")
        private long latestTimestamp;

        public final long getLatestTimestamp() {
            return this.latestTimestamp;
        }

        public final void setLatestTimestamp(long latestTimestamp) {
            this.latestTimestamp = latestTimestamp;
        }
    }

    /**
     * Same single field and zero default as FrameTimestamp, read from the "gift" section.
     */
    public static final class GiftTimestamp {
        @SerializedName("latestTimestamp")
        private long latestTimestamp;

        public final long getLatestTimestamp() {
            return this.latestTimestamp;
        }

        public final void setLatestTimestamp(long latestTimestamp) {
            this.latestTimestamp = latestTimestamp;
        }
    }

    /**
     * Same single field and zero default as FrameTimestamp, read from the "level" section.
     */
    public static final class LevelTimestamp {
        @SerializedName("latestTimestamp")
        private long latestTimestamp;

        public final long getLatestTimestamp() {
            return this.latestTimestamp;
        }

        public final void setLatestTimestamp(long latestTimestamp) {
            this.latestTimestamp = latestTimestamp;
        }
    }

    /**
     * JSON "skipDuration" fills openAfterSeconds, which defaults to 604800 seconds (7 × 24 × 3600,
     * one week). enable defaults to false.
     */
    public static final class OnboardConfig {
        @SerializedName("enable")
        private boolean enable;
        @SerializedName("skipDuration")
        private long openAfterSeconds = 604800;

        public final boolean getEnable() {
            return this.enable;
        }

        public final long getOpenAfterSeconds() {
            return this.openAfterSeconds;
        }

        public final void setEnable(boolean enable) {
            this.enable = enable;
        }

        public final void setOpenAfterSeconds(long openAfterSeconds) {
            this.openAfterSeconds = openAfterSeconds;
        }
    }

    /**
     * placements starts as an empty array, preferCfgPlacement as true and allowBlankPlacement as
     * false. The array is returned and stored by reference, never copied.
     */
    public static final class PlacementConfig {
        @SerializedName("allowBlankPlacement")
        private boolean allowBlankPlacement;
        @SerializedName("placements")
        private String[] placements = new String[0];
        @SerializedName("preferCfgPlacement")
        private boolean preferCfgPlacement = true;

        public final boolean getAllowBlankPlacement() {
            return this.allowBlankPlacement;
        }

        public final String[] getPlacements() {
            return this.placements;
        }

        public final boolean getPreferCfgPlacement() {
            return this.preferCfgPlacement;
        }

        public final void setAllowBlankPlacement(boolean allowBlankPlacement) {
            this.allowBlankPlacement = allowBlankPlacement;
        }

        /**
         * Keeps the passed array reference; null is accepted and is then what getPlacements
         * returns.
         */
        public final void setPlacements(String[] placements) {
            this.placements = placements;
        }

        public final void setPreferCfgPlacement(boolean preferCfgPlacement) {
            this.preferCfgPlacement = preferCfgPlacement;
        }
    }
}

/*
 * Keeps one AppSettings object loaded lazily from a SessionSettings cache and exposes it through
 * NotificationSettingsView. getNotificationSettings fills config from the cache on first use. Each
 * setter then changes one boolean on that same object and writes the whole object back with
 * setAppSettings, so every toggle is stored at once. The setters never load config themselves, so
 * getNotificationSettings, or an outside assignment to the public field, must run first, otherwise
 * they throw the Kotlin uninitialized-property error. clearNotifications works on the cache alone
 * and resets three stored timestamps.
 */
package app.social;

import kotlin.jvm.internal.Intrinsics;
import app.model2.AppSettings;
import org.jetbrains.annotations.NotNull;
import app.api2.SessionSettings;
import app.view.NotificationSettingsView;

public final class AppConfigPresenter extends UserSessionRepository implements NotificationSettingsView {
   /**
    * Null until getNotificationSettings loads it or a caller assigns it; each setter reads it
    * twice, once to change a flag and once to save it.
    */
   public AppSettings config;
   /**
    * The same cache object that is handed to the superclass; kept here for the loads, saves and
    * timestamp resets below.
    */
   public final SessionSettings cacheRepository6;

   public AppConfigPresenter(@NotNull SessionSettings cacheRepository) {
      super(cacheRepository);
      // Java requires super() to run first, so a null argument reaches the parent constructor
      // before this check can throw.
      Intrinsics.checkNotNullParameter(cacheRepository, "cacheRepository");
      this.cacheRepository6 = cacheRepository;
   }

   @Override
   public final void setNotifyNewSong(boolean status) {
      AppSettings settings = this.config;
      if (settings == null) {
         // Reached when a setter runs before config is loaded; the throw happens before anything
         // is written to the cache.
         Intrinsics.throwUninitializedPropertyAccessException("config");
      }

      // setNotifyNewSong writes the forceLightTheme flag of the shared settings object.
      settings.setForceLightTheme(status);
      SessionSettings cache = this.cacheRepository6;
      AppSettings savedSettings = this.config;
      if (savedSettings == null) {
         Intrinsics.throwUninitializedPropertyAccessException("config");
      }

      // The whole object is saved, not only the changed flag, so any other edits already made to
      // config are stored too.
      cache.setAppSettings(savedSettings);
   }

   @Override
   public final void setNotifyUpdates(boolean status) {
      AppSettings settings = this.config;
      if (settings == null) {
         Intrinsics.throwUninitializedPropertyAccessException("config");
      }

      // setNotifyUpdates writes the showTrackingToast flag.
      settings.setShowTrackingToast(status);
      SessionSettings cache = this.cacheRepository6;
      AppSettings savedSettings = this.config;
      if (savedSettings == null) {
         Intrinsics.throwUninitializedPropertyAccessException("config");
      }

      cache.setAppSettings(savedSettings);
   }

   @Override
   public final void setNotifyPromotions(boolean status) {
      AppSettings settings = this.config;
      if (settings == null) {
         Intrinsics.throwUninitializedPropertyAccessException("config");
      }

      // setNotifyPromotions writes the showExperimentalFeatures flag.
      settings.setShowExperimentalFeatures(status);
      SessionSettings cache = this.cacheRepository6;
      AppSettings savedSettings = this.config;
      if (savedSettings == null) {
         Intrinsics.throwUninitializedPropertyAccessException("config");
      }

      cache.setAppSettings(savedSettings);
   }

   @Override
   @NotNull
   public final AppSettings getNotificationSettings() {
      if (this.config == null) {
         // If getAppSettings returns null, config stays null and the throw below happens. The next call
         // tries the cache again.
         this.config = this.cacheRepository6.getAppSettings();
      }

      AppSettings settings = this.config;
      if (settings == null) {
         Intrinsics.throwUninitializedPropertyAccessException("config");
      }

      // The returned instance is the one the setters change, so a caller holding it sees later
      // toggles without reloading.
      return settings;
   }

   @Override
   public final void setNotifyFriends(boolean status) {
      AppSettings settings = this.config;
      if (settings == null) {
         Intrinsics.throwUninitializedPropertyAccessException("config");
      }

      // setNotifyFriends writes the useDevServer flag.
      settings.setUseDevServer(status);
      SessionSettings cache = this.cacheRepository6;
      AppSettings savedSettings = this.config;
      if (savedSettings == null) {
         Intrinsics.throwUninitializedPropertyAccessException("config");
      }

      cache.setAppSettings(savedSettings);
   }

   @Override
   public final void setNotifyEvents(boolean status) {
      AppSettings settings = this.config;
      if (settings == null) {
         Intrinsics.throwUninitializedPropertyAccessException("config");
      }

      // setNotifyEvents writes the showRecordRating flag.
      settings.setShowRecordRating(status);
      SessionSettings cache = this.cacheRepository6;
      AppSettings savedSettings = this.config;
      if (savedSettings == null) {
         Intrinsics.throwUninitializedPropertyAccessException("config");
      }

      cache.setAppSettings(savedSettings);
   }

   @Override
   public final void setNotifyTrending(boolean status) {
      AppSettings settings = this.config;
      if (settings == null) {
         Intrinsics.throwUninitializedPropertyAccessException("config");
      }

      // setNotifyTrending writes the showDownloadAssets flag.
      settings.setShowDownloadAssets(status);
      SessionSettings cache = this.cacheRepository6;
      AppSettings savedSettings = this.config;
      if (savedSettings == null) {
         Intrinsics.throwUninitializedPropertyAccessException("config");
      }

      cache.setAppSettings(savedSettings);
   }

   @Override
   public final void setNotifyReplies(boolean status) {
      AppSettings settings = this.config;
      if (settings == null) {
         Intrinsics.throwUninitializedPropertyAccessException("config");
      }

      // setNotifyReplies writes the showErrorDetail flag.
      settings.setShowErrorDetail(status);
      SessionSettings cache = this.cacheRepository6;
      AppSettings savedSettings = this.config;
      if (savedSettings == null) {
         Intrinsics.throwUninitializedPropertyAccessException("config");
      }

      cache.setAppSettings(savedSettings);
   }

   @Override
   public final void setNotifySound(boolean status) {
      AppSettings settings = this.config;
      if (settings == null) {
         Intrinsics.throwUninitializedPropertyAccessException("config");
      }

      // setNotifySound writes the showLaunchingToast flag.
      settings.setShowLaunchingToast(status);
      SessionSettings cache = this.cacheRepository6;
      AppSettings savedSettings = this.config;
      if (savedSettings == null) {
         Intrinsics.throwUninitializedPropertyAccessException("config");
      }

      cache.setAppSettings(savedSettings);
   }

   @Override
   public final void clearNotifications() {
      // Each of the three timestamps is set to 0L; config and the stored settings object are left
      // as they are.
      this.cacheRepository6.setLastGiftTimestamp(0L);
      this.cacheRepository6.setLastFrameTimestamp(0L);
      this.cacheRepository6.setLastLevelTimestamp(0L);
   }
}

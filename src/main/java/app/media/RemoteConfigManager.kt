/*
 * Keeps a lazily created singleton that tries to set up Firebase Remote Config with local defaults
 * and answers string and long lookups. Each lookup first retries setup, so a failed start can
 * succeed on a later call. While no config instance exists, values come straight from
 * defaultValues. Setup sets a three-hour minimum fetch interval, installs the defaults, activates
 * values already fetched, and starts a fetch whose result is only logged.
 */
package app.media

import android.util.Log
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import java.util.HashMap
import java.util.concurrent.TimeUnit

class RemoteConfigManager {

    // -----------------------------
    //  Default Parameters
    // -----------------------------
    lateinit var defaultValues: HashMap<String, Any>

    // -----------------------------
    //  Internal State
    // -----------------------------
    var remoteConfig: FirebaseRemoteConfig? = null

    /**
     * Becomes true once FirebaseApp.initializeApp returns without throwing. It stays false
     * otherwise, so the next call tries again.
     */
    private var initialized = false

    init {
        // Keys missing from this map have no local fallback. If Remote Config is unavailable,
        // getString and getLong throw on their cast for such keys.
        defaultValues = hashMapOf(
            "tia_bg_waiting_period" to 3000,
            "logA52_bg_waiting_period" to 15000,
            "animation_share_delay_millis" to 30000,
            "loading_delay_millis" to 1000,
            "latest_chat_interval" to 5000,
            "min_comment_length" to 1,
            "max_comment_length" to 500,
            "debug_whitelist" to "",
            "max_user_score" to 4,
            "domain_whitelist" to "app.example",
            "rating_whitelist" to "",
            "map_overlap_area_threshold" to 1.0,
            "ellipsize_comment_line_threshold" to 10,
            "visible_comment_time_limit_millis" to Long.MAX_VALUE,
            "ip_restricted_media_alert" to ZkApp.context.getString(R.string.ip_restricted_media_alert),
            "ip_restricted_all_media_alert" to ZkApp.context.getString(R.string.ip_restricted_all_media_alert),
            "ip_restricted_some_media_alert" to ZkApp.context.getString(R.string.ip_restricted_some_media_alert),
            "beat_activity_animation_delay_millis" to 1500,
            "min_free_storage" to 600,
            "max_image_size" to 4 * 1024 * 1024,
        )
        // Must run after defaultValues is assigned, because setup passes that map to setDefaults.
        ensureInitialized()
    }

    fun ensureInitialized() {
        if (!initialized) {
            initialized = try {
                FirebaseApp.initializeApp(ZkApp.context)
                true
            } catch (e: Exception) {
                false
            }
        }
        // Setup runs only after Firebase initialized, and only until a config has been stored.
        // After that, every call skips both blocks.
        if (initialized && remoteConfig == null) {
            try {
                // 3 hours is 10,800 seconds. This value is both the minimum fetch interval and the
                // cache expiration passed to fetch.
                val cacheExpiration: Long = TimeUnit.HOURS.toSeconds(3L)
                val config = FirebaseRemoteConfig.getInstance()
                config.setConfigSettingsAsync(
                    FirebaseRemoteConfigSettings.Builder()
                        .setMinimumFetchIntervalInSeconds(cacheExpiration)
                        .build()
                )
                config.setDefaults(defaultValues)
                // activate applies values from an earlier fetch. Values from the fetch below take
                // effect only after a later activation.
                config.activate()
                config.fetch(cacheExpiration)
                    .addOnSuccessListener { Log.d("RemoteConfigManager", "onSuccess") }
                    .addOnFailureListener { }
                remoteConfig = config
            } catch (e: Exception) {
                // Leaving the field null makes lookups use defaultValues, and the next call
                // retries setup.
                remoteConfig = null
            }
        }
    }

    fun getString(key: String): String {
        ensureInitialized()
        // With no config, a key that is missing or holds a non-String value throws on the cast.
        val config = remoteConfig ?: return defaultValues[key] as String
        return config.getString(key)
    }

    fun getLong(key: String): Long {
        ensureInitialized()
        // Most defaults are stored as Int, so convert through Number
        val config = remoteConfig ?: return (defaultValues[key] as Number).toLong()
        return config.getLong(key)
    }

    companion object {
        @JvmField
        @Volatile
        var instance: RemoteConfigManager? = null

        /**
         * Uses double-checked locking on the class. The Volatile field makes a newly assigned
         * instance visible to other threads without locking.
         */
        fun getInstance(): RemoteConfigManager {
            if (instance == null) {
                synchronized(RemoteConfigManager::class) {
                    if (instance == null) {
                        instance = RemoteConfigManager()
                    }
                }
            }
            return instance!!
        }
    }
}

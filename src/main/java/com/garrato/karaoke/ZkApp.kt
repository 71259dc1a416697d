package com.garrato.karaoke

import androidx.emoji2.text.EmojiCompatInitializer
import androidx.startup.AppInitializer
import androidx.work.WorkManagerInitializer
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import app.api.ApiClient
import app.api2.SessionSettings
import app.attribution.ActivityLifecycleTracker
import app.attribution.AttributionListener
import app.attribution.DeviceIdListener
import app.device.DeviceCapabilities
import app.di.component.AppComponent
import app.di.component.AppComponentImpl
import app.image.AppHolder
import app.media.DelayedTaskState
import app.model2.UserInfo
import com.appsflyer.AppsFlyerLib
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util
import com.ralravel.zalo.devicetrackingsdk.DeviceTracking
import tls.TlsHeaders
import java.io.File

/**
 * The application. onCreate builds the DI component, the media cache and the launch-time
 * services, and registers the lifecycle tracker and attribution listeners, which keep their
 * state in the fields below.
 */
class ZkApp : Application() {

    @JvmField
    val delayedTaskState = DelayedTaskState(Handler(Looper.getMainLooper()))

    /** Set once MainActivity has been created; a deep link arriving later starts at once. */
    @JvmField
    var mainActivityCreated = false

    /** A deep link that arrived while no activity was started; MainActivity starts it. */
    @JvmField
    var pendingIntent: Intent? = null

    /** Started activities; 0 means the app is in the background. */
    @JvmField
    var activeActivityCount = 0

    lateinit var dataModule: ApiClient

    override fun onCreate() {
        super.onCreate()
        instance = this
        appContext = applicationContext
        context = applicationContext
        dataModule = ApiClient()
        appComponent = AppComponentImpl(AppHolder(this), dataModule)
        isLightTheme = settings.appSettings.forceLightTheme
        DeviceCapabilities.loadDeviceInfo(this)
        // What the emoji2 and work libraries' manifest entries would start: the emoji views need EmojiCompat
        // set up, the start and the screens enqueue work.
        AppInitializer.getInstance(this).initializeComponent(EmojiCompatInitializer::class.java)
        AppInitializer.getInstance(this).initializeComponent(WorkManagerInitializer::class.java)

        val cache = SimpleCache(File(cacheDir, "media"), LeastRecentlyUsedCacheEvictor(MEDIA_CACHE_SIZE), ExoDatabaseProvider(this))
        mediaCache = cache
        dataSourceFactory = CacheDataSourceFactory(cache, DefaultDataSourceFactory(this, Util.getUserAgent(this, packageName)))

        registerActivityLifecycleCallbacks(ActivityLifecycleTracker(this))
        val appsFlyer = AppsFlyerLib.getInstance()
        appsFlyer.init(getString(R.string.appsflyer_key), AttributionListener(this), this)
        appsFlyer.start(this)
        DeviceTracking.getInstance().getDeviceId(this, DeviceIdListener(this))
    }

    /** The headers every API request carries, rebuilt once the device id is known. */
    fun buildHeaders(): TlsHeaders = TlsHeaders().apply { putAll(appComponent.getSessionStore().getBasicHeaders()) }

    companion object {
        private const val MEDIA_CACHE_SIZE = 256L * 1024 * 1024

        @JvmStatic
        lateinit var instance: ZkApp

        lateinit var appContext: Context

        lateinit var context: Context

        lateinit var appComponent: AppComponent

        @JvmField
        var mediaCache: SimpleCache? = null

        @JvmField
        var dataSourceFactory: CacheDataSourceFactory? = null

        @JvmField
        var isLightTheme = false

        @JvmField
        var hasSearchBar = false

        val component: AppComponent
            get() = appComponent

        val settings: SessionSettings
            get() = appComponent.getAccountStore()

        /** The signed-in user, or null. */
        val userInfo: UserInfo?
            get() = settings.userInfo

        fun instance(): ZkApp = instance

        @JvmStatic
        fun appContext(): Context = appContext

        @JvmStatic
        fun appComponent(): AppComponent = appComponent

        fun component(): AppComponent = appComponent

        fun sessionSettings(): SessionSettings = settings

        fun prefs(): SessionSettings = settings
    }

    /** Static accessors for Java callers. */
    object AppComponentHolder {
        @JvmStatic fun getAppComponent(): AppComponent = appComponent
        @JvmStatic fun getComponent(): AppComponent = appComponent
        @JvmStatic fun get(): AppComponent = appComponent
        @JvmStatic fun component(): AppComponent = appComponent
        @JvmStatic fun appComponent(): AppComponent = appComponent
        @JvmStatic fun getInstance(): AppComponent = appComponent
        @JvmStatic fun getAppContext(): Context = appContext
        @JvmStatic fun getContext(): Context = context
        @JvmStatic fun prefs(): SessionSettings = settings
        @JvmStatic fun sessionSettings(): SessionSettings = settings
        @JvmStatic fun getSessionSettings(): SessionSettings = settings
    }
}

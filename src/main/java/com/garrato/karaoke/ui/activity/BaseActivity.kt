/*
 * Base for the app's screens: it builds a view binding lazily, picks a themed style, and handles
 * launches from a notification. onCreate reads a saved-state marker before calling handleIntent,
 * so a recreated activity skips the notification logging that a fresh launch or onNewIntent
 * performs. requireLogin2 and onActivityResult share pendingCallback across the trip to the login
 * screen. Group chat screens own a FrameLevelReceiver from onCreate until onDestroy. Subclasses
 * call the helpers for full-screen layout, window flags, the keyboard and permissions.
 */
package com.garrato.karaoke.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.ArrayMap
import android.view.View
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewbinding.ViewBinding
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import app.model2.Banner
import app.model2.LevelInfo2
import app.attribution.AppConfigHolder
import app.callback2.ContextHolder
import app.debug.OptionDialogFragment
import app.ui.callbacks.WindowInsetsApplier
import app.broadcast.FrameLevelReceiver
import app.stats.StatLogger
import app.util.ToastUtil

abstract class BaseActivity<T : ViewBinding> : AppCompatActivity(), ContextHolder {

    /**
     * createBinding runs only on the first read of binding, and its result is kept for the
     * activity's life, so subclasses can pass binding.root to setContentView and reuse the same
     * views afterwards.
     */
    private val bindingLazy = lazy { createBinding() }

    val binding: T
        get() = bindingLazy.value

    /** The same binding, under the names some screens call it by. */
    fun getBinding3(): T = binding

    /**
     * Erasure makes the cast unchecked, so asking for the wrong binding class fails only where the
     * caller uses the result as B, not here.
     */
    @Suppress("UNCHECKED_CAST")
    fun <B : ViewBinding> binding(): B = binding as B

    abstract fun createBinding(): T

    /**
     * onCreate sets this from the flag that onSaveInstanceState writes; while it is true,
     * handleIntent does nothing and returns false.
     */
    private var restoredFromSavedInstance = false

    private var presenter: FrameLevelReceiver? = null

    /**
     * Holds the action waiting for a successful login; requireLogin2 replaces any earlier one, and
     * onActivityResult runs it and clears it.
     */
    private var pendingCallback: (() -> Unit)? = null

    open fun onBannersUpdated(frames: List<Banner>) {}

    open fun onLevelsUpdated(levels: List<LevelInfo2>) {}

    open fun onDialogAttached(dialog: OptionDialogFragment) {}

    /**
     * The screens listed below keep the resource they are given; every other screen gets a style
     * chosen from the remote config theme value and the app's light flag.
     */
    override fun setTheme(resid: Int) {
        // These screens keep the theme they were given
        val keepTheme = when {
            this is LoginActivity -> true
            this is SplashActivity -> true
            this is RecordActivity -> true
            this is RecordDuetActivity -> true
            this is RecaptureActivity -> true
            this is RecaptureDuetActivity -> true
            this is FilterDuetActivity -> true
            this is CreateHalfDuetActivity -> true
            this is DiscoverDuetActivity -> true
            this is EnvelopeActivity -> true
            this is WebViewActivity -> true
            this is MapActivity -> true
            this is ShareLinkActivity -> true
            else -> false
        }

        if (keepTheme) {
            return super.setTheme(resid)
        }

        val theme = ZkApp.appComponent().accountStore.appConfig.cms.master.theme
        // The checks run in order, so a config value of 1 gives ChristmasTheme even when the light
        // theme is on; only a value other than 1 or 2 reaches the light or default choice.
        val newResid = when {
            theme == 1 -> R.style.ChristmasTheme
            theme == 2 -> R.style.TetTheme
            ZkApp.isLightTheme -> R.style.LightTheme
            else -> R.style.AppTheme
        }
        super.setTheme(newResid)
    }

    fun setupFullScreen() {
        // ORs two bits into the decor view's current system UI flags, so flags that are already
        // set stay set.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or 0x100 or 0x400

        // From API 30, a root that fits system windows stops doing so and gets its insets from
        // WindowInsetsApplier; below API 30, or when the root does not fit system windows, nothing
        // changes.
        if (binding.root.fitsSystemWindows && Build.VERSION.SDK_INT >= 30) {
            binding.root.fitsSystemWindows = false
            binding.root.setOnApplyWindowInsetsListener(WindowInsetsApplier())
        }
    }

    fun setNotTouchModal(updateTouch: Boolean) {
        // true clears window flag 16 and false sets it; the window's other flags are left as they
        // are.
        if (updateTouch) {
            window.clearFlags(16)
        } else {
            window.setFlags(16, 16)
        }
    }

    open fun isGroupChatScreen(): Boolean = this is GroupChatActivity

    fun setAdjustResize(isAdjustResize: Boolean) {
        // Toggles only bit 0x4 of the current soft input mode and keeps its other bits, rather
        // than replacing the whole mode.
        window.setSoftInputMode(
            if (isAdjustResize) {
                window.attributes.softInputMode or 0x4
            } else {
                window.attributes.softInputMode and 0x4.inv()
            }
        )
    }

    fun clearLightStatusBar() {
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and 0x2000.inv()
    }

    final override fun getContext(): Context = this

    /**
     * Returns true only for an intent whose open_from_notif extra is true, and only when the
     * activity was not restored from saved state; the stat tag and the quiz-stop broadcast happen
     * only in that case.
     */
    fun handleIntent(intent: Intent?, isFromSplashActivity: Boolean): Boolean {
        if (restoredFromSavedInstance) return false

        val isFromNotif = intent != null && intent.getBooleanExtra("open_from_notif", false)
        if (isFromNotif) {
            val notifId = intent?.getStringExtra("notifId")
            val deeplink = intent?.getStringExtra("deeplink")

            // The opening source is recorded only when the caller marks the launch as coming from
            // the splash screen; a missing deeplink is stored as an empty string.
            if (isFromSplashActivity) {
                val appComponent = ZkApp.appComponent()
                val accountStore = appComponent.accountStore()
                val appOpenInfo = accountStore.appOpenInfo
                appOpenInfo.updateOpenSource("push", deeplink ?: "")

                if (AppConfigHolder.settings.showLaunchingToast) {
                    ToastUtil.showText("open_type: push\nopen_meta: ${deeplink ?: ""}")
                }

                accountStore.appOpenInfo = appOpenInfo
            }

            // id and deeplink go into the tag map only when present, so a notification without
            // them logs only the action.
            val params = ArrayMap<String, String>()
            params["action"] = "51"

            if (notifId != null) {
                params["id"] = notifId
            }

            if (deeplink != null) {
                params["deeplink"] = deeplink
            }

            StatLogger.api.setTagCache(params)

            if (StatLogger.config.trackingEvents.notificationOpened) {
                StatLogger.showDebugToast(params)
            }

            // Sent on every accepted notification open, including one delivered through
            // onNewIntent.
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("ACTION_STOP_QUIZ"))
            return true
        }
        return false
    }

    /**
     * Returns true only when every permission is already granted, and an empty array also gives
     * true. At the first permission not granted it requests the whole array at once and returns
     * false; the answer arrives later through the activity's permission result callback under
     * requestCode.
     */
    fun requestPermissionsIfNeeded(permissions: Array<String>, requestCode: Int): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != 0) {
                ActivityCompat.requestPermissions(this, permissions, requestCode)
                return false
            }
        }
        return true
    }


    companion object {
        @JvmStatic
        fun hideSoftKeyboard(activity: Activity) {
            val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (inputMethodManager.isAcceptingText) {
                val view = activity.currentFocus ?: return
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }

        @JvmStatic
        fun applySystemBarInsets(view: View, windowInsets: WindowInsets) {
            val insets = windowInsets.getInsets(WindowInsets.Type.systemBars())
            view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
        }
    }

    /**
     * Runs callback at once when a user is signed in. Otherwise it stores callback and opens
     * LoginActivity for result 574, so that onActivityResult can run it after a successful login;
     * a login that does not return RESULT_OK never runs it.
     */
    fun requireLogin2(callback: () -> Unit) {
        val accountStore = ZkApp.appComponent().accountStore()
        if (accountStore.userInfo != null) {
            callback()
        } else {
            pendingCallback = callback
            val intent = Intent(this, LoginActivity::class.java).apply {
                putExtra("flag", 1)
                putExtra("enableLoginGoogle", true)
            }
            startActivityForResult(intent, 574)
        }
    }

    open fun finishToMain() {
        // When this activity is the root of its task, the main screen is started before finishing,
        // so finishing leaves the main screen in its place.
        if (isTaskRoot) {
            val intent = MainActivity.Launcher.newIntentDefault(this)
            startActivity(Intent(intent))
        }
        finish()
    }

    fun enhancedFinish() = finishToMain()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the login request code together with RESULT_OK runs the pending action; clearing it
        // afterwards stops it from running twice.
        if (requestCode == 574 && resultCode == RESULT_OK) {
            pendingCallback?.invoke()
            pendingCallback = null
        }
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)

        // Subclasses learn about option dialogs through onDialogAttached.
        if (fragment is OptionDialogFragment) {
            onDialogAttached(fragment)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Marks the bundle so that the recreated activity does not handle its launch intent a
        // second time.
        outState.putBoolean("isRestoredFromSavedInstance", true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            restoredFromSavedInstance = savedInstanceState.getBoolean("isRestoredFromSavedInstance", false)
        }

        // isTaskRoot is passed as the splash flag, so the open source is recorded only when this
        // activity starts as the root of its task.
        handleIntent(intent, isTaskRoot)

        // Only group chat screens register a FrameLevelReceiver, and its two callbacks are
        // forwarded to onBannersUpdated and onLevelsUpdated.
        if (isGroupChatScreen()) {
            val frameLevelReceiver = FrameLevelReceiver(
                ::onBannersUpdated,
                ::onLevelsUpdated
            )
            frameLevelReceiver.register(this)
            presenter = frameLevelReceiver
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new intent is never treated as coming from the splash screen, so it logs the stat tag
        // but leaves the open source unchanged.
        handleIntent(intent, false)
    }

    override fun onDestroy() {
        // The receiver is unregistered before super.onDestroy, so its callbacks stop reaching a
        // destroyed screen.
        if (presenter != null) {
            presenter!!.unregister()
        }
        super.onDestroy()
    }
}

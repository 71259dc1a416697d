/*
 * Holds screen metrics read once from the application context, plus helpers for checking a
 * package, resolving intents, writing the clipboard, matching SIM operators and opening store
 * links. Several public methods are one-line aliases that forward to these helpers, so changing a
 * helper changes every alias that calls it.
 */
package app.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.garrato.karaoke.ZkApp

object Dimens {
    /**
     * Uses the platform dimension resource when it exists, and 0 otherwise.
     */
    @JvmField val statusBarHeight: Int = run {
        val resources = ZkApp.appContext().resources
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    }
    /**
     * Captured once when the object initializes, so later rotations or size changes are not
     * reflected.
     */
    @JvmField val screenWidth: Int = ZkApp.appContext().resources.displayMetrics.widthPixels
    @JvmField val screenHeight: Int = ZkApp.appContext().resources.displayMetrics.heightPixels

    @JvmStatic
    fun isZaloInstalled(context: Context): Boolean {
        val packageName = "com.ralravel.zalo"
        return if (TextUtils.isEmpty(packageName)) false
        else try {
            // Picks the certificate flag that matches the SDK level. A missing package throws,
            // which the catch turns into false.
            val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                context.packageManager.getPackageInfo(
                    packageName,
                    PackageManager.GET_SIGNING_CERTIFICATES
                )
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            }
            packageInfo != null
        } catch (ignored: Exception) {
            false
        }
    }

    @JvmStatic
    fun isIntentResolvable(ctx: Context?, intent: Intent): Boolean {
        return ctx != null && intent.resolveActivity(ctx.packageManager) != null
    }

    @JvmStatic
    fun copyToClipboard(text: CharSequence) {
        try {
            // Any failure, including a missing service, is swallowed, so callers get no signal
            // that the copy failed.
            val clipboard =
                ZkApp.appContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("username", text)
            clipboard.setPrimaryClip(clip)
        } catch (t: Throwable) {
        }
    }

    @JvmStatic
    fun hasSupportedSimOperator(ctx: Context): Boolean {
        // Matches the SIM operator code exactly against this fixed list.
        val supportedSimOperators = arrayOf("45201", "45202", "45203", "45204", "45205", "45206", "45207")
        // A null or unexpected service type yields false instead of throwing.
        val tm = ctx.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        return tm?.run { supportedSimOperators.contains(simOperator) } ?: false
    }

    @JvmStatic
    fun openMarketPage(context: Context?, pkgName: String) {
        val intent =
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$pkgName"))
        // Starting only resolvable intents avoids ActivityNotFoundException. A null context
        // resolves to false, so nothing happens.
        if (isIntentResolvable(context, intent)) {
            context?.startActivity(intent)
        }
    }

    /**
     * Forwards to the package check.
     */
    @JvmStatic
    fun isActive(activity: Activity): Boolean = isZaloInstalled(activity)

    /**
     * Several aliases below forward to the same SIM operator check, so they always agree.
     */
    @JvmStatic
    fun isAvailable(ctx: Context): Boolean = hasSupportedSimOperator(ctx)

    @JvmStatic
    fun isZaloLoginAllowed(ctx: Context): Boolean = hasSupportedSimOperator(ctx)

    @JvmStatic
    fun isSmsAvailable(ctx: Context): Boolean = hasSupportedSimOperator(ctx)

    @JvmStatic
    fun isRestricted(ctx: Context): Boolean = hasSupportedSimOperator(ctx)

    @JvmStatic
    fun canHandle(ctx: Context?, intent: Intent): Boolean = isIntentResolvable(ctx, intent)

    @JvmStatic
    fun copyText(text: String) = copyToClipboard(text)

    @JvmStatic
    fun openStorePage(context: Context?, pkgName: String) = openMarketPage(context, pkgName)
}

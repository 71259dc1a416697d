/*
 * Shows a full-screen popup with a remote banner image and a close button. When a deep link is
 * given, tapping the banner logs the click, reports the banner if an id was given, and opens the
 * link before dismissing. newInstance packs the arguments into a Bundle, onCreate reads them into
 * fields and sets up Glide, and onCreateView binds the views from those fields, so onCreate must
 * run first. If login is required and no user info is stored, the link action waits in
 * pendingLoginAction and runs from onActivityResult only on a RESULT_OK login. Dismissal is passed
 * to the host activity, if it listens, and then to onDismissAction.
 */
package app.debug

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import app.media.DeepLinks
import app.stats.EventTracker
import app.stats.StatLogger
import app.ui.view.ViewUtils
import format.NumberFormatter
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.ui.activity.LoginActivity

class CampaignDialog(): DialogFragment() {
    
    companion object CampaignDialogFactory {
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun newInstance(imageSrc: String, deepLink: String?, loginRequired: Boolean, allowTracking: Boolean, bannerId: String?): CampaignDialog {
            val dialog = CampaignDialog()
            val args = Bundle()
            args.putString("image", imageSrc)
            args.putString("deep_link", deepLink)
            args.putString("banner_id", bannerId)
            args.putBoolean("login_required", loginRequired)
            args.putBoolean("allow_tracking", allowTracking)
            dialog.setArguments(args)
            return dialog
        }
    }
    
    /**
     * Runs after each dismissal, following the host activity's own listener. It starts as a no-op,
     * so callers only replace it when they need a hook.
     */
    var onDismissAction: () -> Unit
    private lateinit var requestManager: RequestManager
    private var imageUrl: String? = null
    private var bannerId: String? = null
    private var deepLink: String? = null
    private var loginRequired: Boolean = false
    /**
     * Holds the open-link action while the login screen is up; onActivityResult clears it once it
     * has run.
     */
    private var pendingLoginAction: (() -> Unit)? = null
    
    init {
        this.onDismissAction = { -> Unit }
    }
    
    /**
     * Builds a full-screen, transparent-backed window that ignores outside touches. Its content is
     * the view returned by onCreateView, which DialogFragment sets into this dialog.
     */
    @Override override fun onCreateDialog(bundle: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.FullScreenDialogTheme)
        dialog.setCanceledOnTouchOutside(false)
        dialog.getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.getWindow()?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Draws the system bar backgrounds so the status bar color can be set
        dialog.getWindow()?.addFlags(Integer.MIN_VALUE)
        dialog.getWindow()?.setStatusBarColor(ContextCompat.getColor(dialog.getContext(), R.color.dim_background))
        return dialog
    }
    
    @Override override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_campaign, container, false)
        val banner: ImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.banner)
            ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.banner))
        val btnClose: ImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.btnClose)
            ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.btnClose))
        val root = view as RelativeLayout
        // Copying the field to a local gives the click lambda below a smart-cast, non-null String
        // to capture.
        val link = this.deepLink
        if (link != null) {
            // An ads link, which DeepLinks leaves to a BaseAdsActivity, only closes the popup over the main screen.
            ViewUtils.setOnClick(banner, dialog@{
                EventTracker.logEvent("popup_click")
                if (this.bannerId != null) {
                    // Runs only when the arguments supplied a banner id.
                    StatLogger.reportBanner(251, bannerId!!)
                }
                if (this.loginRequired) {
                    // Passes null instead of the parsed Uri when the link's host is "ads"; any
                    // other host passes the Uri, and the dialog is then dismissed. Keeping these
                    // steps in a lambda lets the same code run now or after login.
                    val action: () -> Unit = { DeepLinks.Router.open(this.getActivity(), Uri.parse(link).takeIf { it.host != "ads" }, false, false); this.dismissAllowingStateLoss() }
                    // Present user info lets the action run at once; otherwise the login flow
                    // below takes over.
                    if (ZkApp.AppComponentHolder.component().getAccountStore().getUserInfo() != null) {
                        action()
                    } else {
                        // Runs the action once login returns with a result
                        this.pendingLoginAction = action
                        // Request code 574 is the value onActivityResult matches to resume the
                        // waiting action.
                        startActivityForResult(LoginActivity.Launcher.makeIntent(this.getContext(), 1), 574);
                    }
                } else {
                    // Same steps as the login path, without the account check.
                    DeepLinks.Router.open(this.getActivity(), Uri.parse(link).takeIf { it.host != "ads" }, false, false)
                    this.dismissAllowingStateLoss()
                }
                return@dialog Unit;
            });
        }
        ViewUtils.setOnClick(btnClose, dialog@{
            this.dismissAllowingStateLoss()
            return@dialog Unit
        });
        // Loads the image URL from the arguments with a centre crop, followed by s3.x_2 given 8dp
        // converted to pixels. requestManager must already be set by onCreate, because reading an
        // unset lateinit throws.
        requestManager.load(imageUrl).transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), s3.x_2(NumberFormatter.dpToPx(8))).into(banner)
        return root;
    }
    
    @Override override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 574) {
            // -1 is Activity.RESULT_OK. A cancelled login leaves pendingLoginAction set until the
            // next banner tap replaces it.
            if (resultCode == -1) {
                this.pendingLoginAction?.invoke()
                // Cleared after running so a repeated result cannot open the link twice.
                this.pendingLoginAction = null
            }
        }
    }
    
    @Override override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle);
        // Ties Glide requests to this fragment's lifecycle.
        requestManager = Glide.with(this)
        imageUrl = (getArguments()?.getString("image"))
        bannerId = (getArguments()?.getString("banner_id"))
        deepLink = getArguments()?.getString("deep_link");
        // Missing arguments fall back to false, so login is only enforced when newInstance asked
        // for it.
        loginRequired = getArguments()?.getBoolean("login_required", false) ?: false
        // The show event is logged on each onCreate call, and only when tracking was allowed.
        if (getArguments()?.getBoolean("allow_tracking", false) ?: false) {
            EventTracker.logEvent("popup_show")
        }
    }
    
    @Override override fun onDestroy() {
        // Dismissing before super closes the dialog and runs the onDismiss chain even when state
        // has already been saved, without the state-loss exception.
        dismissAllowingStateLoss();
        super.onDestroy();
    }
    
    @Override override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog);
        // The host activity is notified only if it implements the listener; the as? cast repeats
        // the same check.
        if (getActivity() is DialogInterface.OnDismissListener) {
            (getActivity() as? DialogInterface.OnDismissListener)?.onDismiss(dialog)
        }
        onDismissAction?.invoke();
    }

}

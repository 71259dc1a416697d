/*
 * Builds a debug dialog that shows device and account identifiers, version strings and asset
 * sizes, and lets the user flip settings switches through a presenter. onCreateDialog inflates the
 * layout, looks up each required child view, packs the views into a DebugBinding, and then creates
 * and attaches the presenter before anything reads state from it. Each switch starts from a field
 * of presenter.getPlayerState() and then gets a listener that passes the new value to a presenter
 * setter. Most switches also sit in a row whose tap flips them. Asset size lookups and asset
 * clears run on the IO scheduler, report on the main thread, and share one CompositeDisposable
 * that onDestroyView disposes.
 */
package app.debug

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.asset.AssetSizeFetcher
import app.attribution.DeviceIdHolder
import app.binding.DebugBinding
import app.callback2.ContextHolder
import app.storage.AssetClearTask
import app.ui.view.onClick
import app.ui.view.visible
import com.google.firebase.messaging.FirebaseMessaging
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.DebugPresenterImpl
import com.garrato.karaoke.ui.activity.BaseAdsActivity
import com.garrato.karaoke.ui.widget.SwitchView
import com.ralravel.zalo.zalosdk.oauth.ZaloSDK
import io.reactivex.rxkotlin.subscribeBy
import ryu.takeshi.dsp.DspPlayer

/**
 * Implements ContextHolder so it can pass itself to attachPresenter and to the asset tasks; the
 * dialog's whole UI is built in onCreateDialog rather than onCreateView.
 */
class DebugDialogFragment : DialogFragment(), ContextHolder {
  /**
   * Assigned only in onCreateDialog; reading it earlier throws
   * UninitializedPropertyAccessException, as does reading binding.
   */
  lateinit var presenter: DebugPresenterImpl
  lateinit var binding: DebugBinding
  /**
   * Runs just before dismiss() when the log tracking row is tapped; a host must assign it before
   * that tap, or the tap only closes the dialog.
   */
  var dismissAction: () -> Unit = {}
  /**
   * Shared by clearAssets and bindAssetSize so every pending background task can be cancelled
   * together when the view goes away.
   */
  val subscriptions = io.reactivex.disposables.CompositeDisposable()

  // Clears the assets of the given kind off the main thread and shows the result in the view.
  fun clearAssets(kind: String, view: TextView) {
    // AssetClearTask does the work inside Completable.create; subscribeOn moves that
    // subscribe-time work onto the IO pool, so no clearing runs on the UI thread.
    val single = io.reactivex.Completable.create(AssetClearTask(this, kind)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
    // Switches delivery back to the main thread, because ZeroTextUpdater touches a TextView and
    // views may only be changed on that thread.
    val observed = single.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    // Only completion is handled, so a failed clear never reaches ZeroTextUpdater and the view
    // keeps its old text.
    val subscription = observed.subscribeBy(onComplete = ZeroTextUpdater(view) as () -> Unit)
    // Keeping the subscription lets onDestroyView cancel a clear still running after the view is
    // gone, so the callback does not write to a detached TextView.
    subscriptions.add(subscription)
  }

  /**
   * Each lookup below throws a NullPointerException carrying the resource name when the ID is not
   * a child of the inflated layout. Every listed ID must therefore exist in dialog_debug, or
   * opening the dialog crashes here before any UI is shown.
   */
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = Dialog(requireContext(), R.style.DebugDialogTheme)
    // Inflated with a null parent, so the root's own layout params are not applied until
    // setContentView attaches it.
    val view = dialog.layoutInflater.inflate(R.layout.dialog_debug, null, false)
    val assetsFrame = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.assetsFrame) as LinearLayout? ?: run {
      throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
          R.id.assetsFrame))
    }
    val assetsFrameSize = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.assetsFrameSize) as TextView? ?: run {
      throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
          R.id.assetsFrameSize))
    }
    val assetsGift = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.assetsGift) as LinearLayout? ?: run {
      throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
          R.id.assetsGift))
    }
    val assetsGiftSize = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.assetsGiftSize) as TextView? ?: run {
      throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
          R.id.assetsGiftSize))
    }
    val assetsLevel = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.assetsLevel) as LinearLayout? ?: run {
      throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
          R.id.assetsLevel))
    }
    val assetsLevelSize = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.assetsLevelSize) as TextView? ?: run {
      throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
          R.id.assetsLevelSize))
    }
    val buildNumber = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.buildNumber) as TextView? ?: run {
      throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
          R.id.buildNumber))
    }
    val clearAssets = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.clearAssets) as TextView? ?: run {
      throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
          R.id.clearAssets))
    }
    val coreVersion = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.coreVersion) as TextView? ?: run {
      throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
          R.id.coreVersion))
    }
    val dId = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.dId) as LinearLayout? ?: run {
      throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
          R.id.dId))
    }
    val devServer = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.devServer) as LinearLayout? ?: run {
      throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
          R.id.devServer))
    }
    val devSwitch = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.devSwitch) as SwitchView? ?: run {
      throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
          R.id.devSwitch))
    }
    val deviceId = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.deviceId) as TextView? ?: run {
      throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
          R.id.deviceId))
    }
    // Looked up as a plain View, so any widget type with this ID passes; the other lookups also
    // check the type and throw ClassCastException on a mismatch.
    val divider = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.divider) ?: run {
      throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
          R.id.divider))
    }
    val errorDetail = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.errorDetail) as LinearLayout? ?: run {
      throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
          R.id.errorDetail))
    }
    val errorDetailSwitch = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.errorDetailSwitch) as SwitchView? ?: run {
      throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
          R.id.errorDetailSwitch))
    }
    val experimentalFeatures = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.experimentalFeatures) as LinearLayout? ?: run {
      throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
          R.id.experimentalFeatures))
    }
    val experimentalFeaturesSwitch =
      androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.experimentalFeaturesSwitch) as SwitchView? ?: run {
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
            R.id.experimentalFeaturesSwitch))
      }
    val fcm = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.fcm) as LinearLayout? ?: run {
      throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
          R.id.fcm))
    }
    val fcmToken = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.fcmToken) as TextView? ?: run {
      throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
          R.id.fcmToken))
    }
    val forceCrash = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.forceCrash) as TextView? ?: run {
      throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
          R.id.forceCrash))
    }
    val launchingSwitch = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.launchingSwitch) as SwitchView? ?: run {
      throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
          R.id.launchingSwitch))
    }
    val launchingToast = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.launchingToast) as LinearLayout? ?: run {
      throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
          R.id.launchingToast))
    }
    val lightSwitch = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lightSwitch) as SwitchView? ?: run {
      throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
          R.id.lightSwitch))
    }
    val lightTheme = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lightTheme) as LinearLayout? ?: run {
      throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
          R.id.lightTheme))
    }
    val logTrackingToast = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.logTrackingToast) as TextView? ?: run {
      throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
          R.id.logTrackingToast))
    }
    val pnId = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.pnId) as LinearLayout? ?: run {
      throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
          R.id.pnId))
    }
    val pnIdValue = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.pnIdValue) as TextView? ?: run {
      throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
          R.id.pnIdValue))
    }
    val recordRating = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.recordRating) as LinearLayout? ?: run {
      throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
          R.id.recordRating))
    }
    val recordRatingSwitch = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.recordRatingSwitch) as SwitchView? ?: run {
      throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
          R.id.recordRatingSwitch))
    }
    val rewardAds = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rewardAds) as TextView? ?: run {
      throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
          R.id.rewardAds))
    }
    val showAssetsSwitch = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.showAssetsSwitch) as SwitchView? ?: run {
      throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
          R.id.showAssetsSwitch))
    }
    val showDownloadAssets = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.showDownloadAssets) as LinearLayout? ?: run {
      throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
          R.id.showDownloadAssets))
    }
    val trackingSwitch = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.trackingSwitch) as SwitchView? ?: run {
      throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
          R.id.trackingSwitch))
    }
    val trackingToast = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.trackingToast) as LinearLayout? ?: run {
      throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
          R.id.trackingToast))
    }
    val uId = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.uId) as TextView? ?: run {
      throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
          R.id.uId))
    }
    val userId = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.userId) as LinearLayout? ?: run {
      throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
          R.id.userId))
    }
    val versionCode = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.versionCode) as TextView? ?: run {
      throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
          R.id.versionCode))
    }
    val zDId = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.zDId) as LinearLayout? ?: run {
      throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
          R.id.zDId))
    }
    val zDeviceId = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.zDeviceId) as TextView? ?: run {
      throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
          R.id.zDeviceId))
    }

    // The root must be a RelativeLayout or this cast throws. The arguments are positional, so
    // their order must match the DebugBinding constructor exactly, and a swap between two views of
    // the same type would still compile. Some views looked up above are not passed in; they only
    // have to exist.
    binding = DebugBinding(view as RelativeLayout,
        assetsFrameSize,
        assetsGiftSize,
        assetsLevelSize,
        buildNumber,
        clearAssets,
        coreVersion,
        dId,
        devServer,
        devSwitch,
        deviceId,
        divider,
        errorDetail,
        errorDetailSwitch,
        experimentalFeatures,
        experimentalFeaturesSwitch,
        fcm,
        fcmToken,
        forceCrash,
        launchingSwitch,
        launchingToast,
        lightSwitch,
        lightTheme,
        logTrackingToast,
        pnIdValue,
        recordRating,
        recordRatingSwitch,
        rewardAds,
        showAssetsSwitch,
        trackingSwitch,
        trackingToast,
        uId,
        userId,
        versionCode,
        zDId,
        zDeviceId)

    dialog.setContentView(view)
    // A transparent window background lets the layout draw its own background instead of the
    // theme's default dialog frame.
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    // The presenter is built here, not in a constructor, because the component comes from the
    // application object and is only read once the dialog is created.
    val appComponent = ZkApp.appComponent
    val settings = appComponent.notificationSettings()
    // Null check on the dependency provided by the component
    dagger.internal.Preconditions.checkNotNull(settings)
    presenter = DebugPresenterImpl(settings)
    // Must happen before the getSettings, getPlayerState and isMuted calls below, which all read
    // through this presenter.
    presenter.attachPresenter(this)

    val user = presenter.getSettings()
    // The user ID row stays as the layout defines it unless settings are present; only then is the
    // ID filled in and the row made visible.
    user?.let { it ->
      binding.uId.text = it.userId
      binding.userId.visible()
    }
    // Long-press handlers get both the binding and the dialog, so they can read the shown values
    // and act on the dialog.
    binding.fcm.setOnLongClickListener(FirstInfoCopyListener(binding, dialog))
    // The push token arrives asynchronously. On success the text is replaced and aligned to the
    // start; on failure no listener runs and the layout's placeholder text stays.
    FirebaseMessaging.getInstance()
        .token
        .addOnSuccessListener { token ->
          binding.fcmToken.text = token
          binding.fcmToken.gravity = Gravity.START
        }
    val pushId = ZkApp.appComponent.accountStore().getPnToken()
    // A null, empty or whitespace-only token leaves the layout's default text in place rather than
    // showing a blank value.
    if (!pushId.isNullOrBlank()) {
      binding.pnIdValue.text = pushId
    }
    binding.dId.setOnLongClickListener(SecondInfoCopyListener(binding, dialog))
    binding.deviceId.text = DeviceIdHolder.androidId
    binding.zDId.setOnLongClickListener(ThirdInfoCopyListener(binding, dialog))
    binding.zDeviceId.text = ZaloSDK.Instance.deviceId
    // Shown as a fixed string, so it does not follow the real build configuration.
    binding.versionCode.text = "2303011"
    binding.buildNumber.text = getString(R.string.build_number)
    binding.coreVersion.text = DspPlayer.getBuildNumber()
    // The action runs before dismiss(), so it still sees the fragment while the dialog is showing.
    binding.logTrackingToast.onClick {
      dismissAction()
      dismiss()
    }
    binding.devServer.onClick {
      // Row taps pass true as the second argument, while the initial setup below passes false;
      // SwitchView decides what that flag changes.
      binding.devSwitch.setChecked(!binding.devSwitch.checked, true)
    }
    // The switch is seeded before its listener is attached, so setting the stored value cannot
    // trigger the setter and write the same value back. Every switch below follows this same
    // order.
    binding.devSwitch.setChecked(presenter.getPlayerState().useDevServer, false)
    binding.devSwitch.setOnSwitchedListener(object : SwitchView.OnSwitchedListener {
      // The parameter z is the new checked state reported by SwitchView.
      override fun onSwitched(switchView: SwitchView, z: Boolean) {
        this@DebugDialogFragment.presenter.setCompactMode(z)
      }
    })
    binding.trackingToast.onClick {

      // Uses the local trackingSwitch rather than binding.trackingSwitch; both refer to the same
      // view passed into the binding.
      trackingSwitch.setChecked(!trackingSwitch.checked, true)
    }
    trackingSwitch.setChecked(presenter.getPlayerState().showTrackingToast, false)
    trackingSwitch.setOnSwitchedListener(object : SwitchView.OnSwitchedListener {
      override fun onSwitched(switchView: SwitchView, z: Boolean) {
        this@DebugDialogFragment.presenter.setRepeat(z)
      }
    })
    binding.launchingToast.onClick {

      launchingSwitch.setChecked(!launchingSwitch.checked, true)
    }
    launchingSwitch.setChecked(presenter.getPlayerState().showLaunchingToast, false)
    launchingSwitch.setOnSwitchedListener(object : SwitchView.OnSwitchedListener {
      override fun onSwitched(switchView: SwitchView, z: Boolean) {
        this@DebugDialogFragment.presenter.setAutoPlay(z)
      }
    })
    binding.lightTheme.onClick {
      lightSwitch.setChecked(!lightSwitch.checked, true)
    }
    // The light theme row is always shown, whatever visibility the layout gives it.
    binding.lightTheme.visibility = View.VISIBLE
    lightSwitch.setChecked(presenter.getPlayerState().forceLightTheme, false)
    lightSwitch.setOnSwitchedListener(object : SwitchView.OnSwitchedListener {
      override fun onSwitched(switchView: SwitchView, z: Boolean) {
        this@DebugDialogFragment.presenter.setShuffle(z)
      }
    })
    binding.recordRating.onClick {

      recordRatingSwitch.setChecked(!recordRatingSwitch.checked, true)
    }
    // The record rating row is shown only while presenter.isMuted() returns true and is otherwise
    // GONE, so it takes no space. Its switch is still seeded and wired either way.
    binding.recordRating.visibility = if (presenter.isMuted()) View.VISIBLE else View.GONE
    recordRatingSwitch.setChecked(presenter.getPlayerState().showRecordRating, false)
    recordRatingSwitch.setOnSwitchedListener(object : SwitchView.OnSwitchedListener {
      override fun onSwitched(switchView: SwitchView, z: Boolean) {
        this@DebugDialogFragment.presenter.setHapticFeedback(z)
      }
    })
    binding.errorDetail.onClick {
      errorDetailSwitch.setChecked(!errorDetailSwitch.checked, true)
    }
    errorDetailSwitch.setChecked(presenter.getPlayerState().showErrorDetail, false)
    errorDetailSwitch.setOnSwitchedListener(object : SwitchView.OnSwitchedListener {
      override fun onSwitched(switchView: SwitchView, z: Boolean) {
        this@DebugDialogFragment.presenter.setDarkMode(z)
      }
    })
    binding.experimentalFeatures.onClick {
      experimentalFeaturesSwitch.setChecked(!experimentalFeaturesSwitch.checked, true)
    }
    experimentalFeaturesSwitch.setChecked(presenter.getPlayerState().showExperimentalFeatures, false)
    experimentalFeaturesSwitch.setOnSwitchedListener(object : SwitchView.OnSwitchedListener {
      override fun onSwitched(switchView: SwitchView, z: Boolean) {
        this@DebugDialogFragment.presenter.setSoundEnabled(z)
      }
    })
    // This switch has no row tap handler, so only a tap on the switch itself changes it.
    showAssetsSwitch.setChecked(presenter.getPlayerState().showDownloadAssets, false)
    showAssetsSwitch.setOnSwitchedListener(object : SwitchView.OnSwitchedListener {
      override fun onSwitched(switchView: SwitchView, z: Boolean) {
        this@DebugDialogFragment.presenter.setVibrationEnabled(z)
      }
    })

    // A confirmation popup stands between the tap and the clear. ClearAssetsAction receives this
    // fragment and is set as the popup's onHide callback, so it runs when the popup hides. The
    // local dialog here shadows the outer Dialog.
    binding.clearAssets.onClick {
      val dialog = PopupDialogFragment.newInstance(message = "This will clear assets.",
          positive = "Yes! yes! yes!", negative = "Nooooooo!")
      // The cast is checked at runtime; if ClearAssetsAction does not implement () -> Unit, the
      // tap throws ClassCastException.
      dialog.onHide = ClearAssetsAction(this) as () -> Unit
      dialog.show(requireFragmentManager(), null)
    }

    binding.rewardAds.onClick {
      // Works only when the host activity is a BaseAdsActivity; under any other host, or when
      // detached and activity is null, the tap does nothing.
      if (activity is BaseAdsActivity<*>) {
        (activity as BaseAdsActivity<*>).showRewardedVideo(null)
      }
    }
    // Same confirmation pattern as the clear button, with ForceCrashAction used as the popup's
    // hide callback.
    binding.forceCrash.onClick {
      val dialog = PopupDialogFragment.newInstance(message = "This will crash your app.",
          positive = "Yes! yes! yes!", negative = "Nooooooo!")
      dialog.onHide = ForceCrashAction
      dialog.show(requireFragmentManager(), null)
    }
    // The three size lookups start together, each with its own subscription, so their results can
    // arrive in any order.
    bindAssetSize(binding.assetsGiftSize, "gift")
    bindAssetSize(binding.assetsFrameSize, "frame")
    bindAssetSize(binding.assetsLevelSize, "level")
    return dialog
  }

  /**
   * Fetches one kind's asset size as a Long on the IO pool and hands it to AssetSizeUpdater on the
   * main thread. Only success is handled, so on failure the view keeps its layout text. The
   * subscription joins the shared composite so onDestroyView can cancel it.
   */
  fun bindAssetSize(view: TextView, kind: String) {
    val subscription = io.reactivex.Single.create<Long>(AssetSizeFetcher(this, kind)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeBy(
        onSuccess = AssetSizeUpdater(view, this) as (Long) -> Unit)
    subscriptions.add(subscription)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Every subscription added by clearAssets and bindAssetSize while this view existed is handed
    // to dispose() here, after the superclass has torn the view down.
    subscriptions.dispose()
  }
}

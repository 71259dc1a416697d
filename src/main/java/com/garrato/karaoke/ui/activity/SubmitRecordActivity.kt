/*
 * Lets the user finish posting a recorded draft: it shows the draft's thumbnail, title and a
 * generated caption, collects privacy, location and comment choices, and hands the submit to the
 * LocationView2 presenter, which reports back through the SongView callbacks. Several actions
 * first check presenter.isLoading(); when it is false they open LoginActivity and keep the action
 * in pendingAction, which runs once when RC_LOGIN returns RESULT_OK. Location work is spread over
 * steps: a one-shot GPS listener feeds presenter.onLocationChanged, showSongs fills the suggestion
 * row, and the place picker, permission dialogs and the Play services settings check route back
 * through onRequestPermissionsResult and onActivityResult by request code. Upload progress runs
 * through showEmpty, setPosition and hideProgress, and showSong picks the screen that follows a
 * finished post.
 */
package com.garrato.karaoke.ui.activity

import app.ui.callbacks.SubmitRecordLocationAction
import app.ui.callbacks.SubmitRecordPrivacyClick
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.attribution.AppConfigHolder
import app.click.AudioEffectConfig
import app.binding.SubmitRecordBinding
import app.debug.OptionDialogFragment
import app.debug.PopupDialogFragment
import app.debug.ProgressDialog
import app.error2.DuetDeletedError
import app.error2.DuetNotFoundError
import nearby.NearbyFragment
import app.media.DeepLinks
import app.media.TypefaceSpan2
import app.model2.BeatClip
import app.model2.KaraokeRecord
import app.model2.Place
import app.model2.UserProfile2
import app.presenter.LocationView2
import app.social.DraftListPresenter
import app.social.DraftSaver
import app.social.MediaUploadPresenter
import app.social.RecommendationBeatManager
import app.stats.EventTracker
import app.ui.KeyboardReceiver
import app.ui.adapter.LocationSuggestionAdapter
import app.ui.callbacks.SubmitBubbleAction
import app.util.dpToPx as dp
import app.ui.view.setTopPadding
import app.ui.view.hide
import app.ui.view.hideKeyboard
import app.ui.view.setOnClick
import app.ui.view.show
import app.util.Dimens
import app.util.ToastUtil
import app.callback2.SongView
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.SubmitRecordPresenterImpl

class SubmitRecordActivity : BaseActivity<SubmitRecordBinding>(), SongView, View.OnClickListener {

    /**
     * Built in onCreate as a SubmitRecordPresenterImpl and also registered as a lifecycle
     * observer, so it must be set before any other member touches it.
     */
    lateinit var presenter: LocationView2
    lateinit var keyboardReceiver: KeyboardReceiver
    /**
     * Null until showEmpty creates it; setPosition and hideProgress do nothing while it is null.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Holds the action to repeat after a login round trip; onActivityResult invokes it on RC_LOGIN
     * with RESULT_OK and then clears it, so it runs at most once per login.
     */
    private var pendingAction: (() -> Unit)? = null
    /**
     * Created lazily by setupLocationSettings and reused for later settings checks; onDestroy
     * disconnects it.
     */
    private var googleApiClient: GoogleApiClient? = null
    var locationManager: LocationManager? = null
    /**
     * Only created in onCreate when permission is held and GPS is on; otherwise it stays null and
     * onStart never requests updates.
     */
    private var locationListener: MapActivity.SimpleLocationListener? = null
    private var placePickerDialog: NearbyFragment? = null
    private var suggestionAdapter: LocationSuggestionAdapter? = null
    /**
     * Becomes true once showSongs receives a non-empty list, after which onStart stops asking for
     * GPS updates.
     */
    private var hasSuggestions = false
    /**
     * Set when the half-duet dialog is shown so the end of showSong does not finish the activity;
     * the dialog's callbacks handle leaving instead.
     */
    private var showingHalfDuetDialog = false
    /**
     * hasLocationPermission and the permission request both iterate this array, so adding a
     * permission here changes both checks.
     */
    private val locationPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * When presenter.isLoading() is true the draft goes to presenter.showPlaceDetails; otherwise
     * the login screen opens and this same call is stored to run again after a successful login.
     * onBackPressed reaches this method through btnClose.
     */
    fun submitOrLogin(draft: BeatClip) {
        if (presenter.isLoading()) {
            presenter.showPlaceDetails(draft)
        } else {
            val intent = Intent(this, LoginActivity::class.java)
            intent.putExtra("flag", 1)
            intent.putExtra("enableLoginGoogle", true)
            startActivityForResult(intent, RC_LOGIN)
            pendingAction = { submitOrLogin(draft) }
        }
    }

    /**
     * Runs after a successful post. It completes and hides the progress dialog, sends two local
     * broadcasts, sets RESULT_OK, then picks the next screen: a forceLink deep link wins; privacy
     * 1 goes to recommended beats; duetType 1 opens the duet invite; duetType 2 with
     * allowCreateHalfDuet shows the half-duet dialog; other duetType 2 records get recommended
     * beats; any other duetType opens viral sharing. Unless the dialog was shown, it finishes.
     */
    override fun showSong(record: KaraokeRecord) {
        AppsFlyerLib.getInstance().logEvent(ZkApp.appContext, "post_finish_tap", emptyMap())
        setPosition(100)
        hideProgress()

        // Two broadcasts with the same action go out: this one with no extras, then one carrying
        // the value from presenter.getRadius() under RECORD_TYPE, so a receiver for this action
        // gets both.
        val intent = Intent()
        intent.action = ACTION_POTENTIAL_NEW_DATA
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)

        val typeIntent = Intent(ACTION_POTENTIAL_NEW_DATA).apply {
            putExtra("RECORD_TYPE", presenter.getRadius())
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(typeIntent)
        setResult(Activity.RESULT_OK)
        if (record.forceLink != null) {
            DeepLinks.Router.open(this, Uri.parse(record.forceLink), false, false)
        } else if (record.privacy != 1) {
            if (record.duetType != 2) {
                if (record.duetType == 1) {
                    val inviteIntent = Intent(this, InviteDuetActivity::class.java)
                    inviteIntent.putExtra("record", record)
                    startActivity(inviteIntent)
                } else {
                    val sharingIntent = Intent(this, RecordViralSharingActivity::class.java)
                    sharingIntent.putExtra("xRecord", record)
                    startActivity(sharingIntent)
                }
            } else if (record.allowCreateHalfDuet) {
                showingHalfDuetDialog = true
                val dialog = PopupDialogFragment.newInstance(
                    icon = R.drawable.ic_upload_completed,
                    message = R.string.create_half_duet_from_cduet_message,
                    positive = R.string.agree,
                    negative = R.string.another_time
                )
                // The onShow callback leads to recommended beats and closes this screen right
                // away.
                dialog.onShow = {
                    openRecommendedBeats(record)
                    finish()
                }
                // The onHide callback starts the half-duet screen only when record.isValid(); its
                // result comes back as RC_CREATE_HALF_DUET, and onActivityResult finishes this
                // activity on RESULT_OK.
                dialog.onHide = {
                    if (record.isValid()) {
                        startActivityForResult(
                            CreateHalfDuetActivity.createIntent(
                                this,
                                record,
                                presenter.getCityName()
                            ), RC_CREATE_HALF_DUET
                        )
                        // Passing 0 for both animations switches to the half-duet screen with no
                        // transition.
                        overridePendingTransition(0, 0)
                        EventTracker.logEvent("profile_create_wduet")
                    }
                }
                dialog.show(supportFragmentManager, null)
            } else {
                openRecommendedBeats(record)
            }
        } else {
            openRecommendedBeats(record)
        }
        // With a non-blank value from getSearchQuery, presenter.hideSpinner is called before
        // finishing; a null or blank value skips it.
        if (!showingHalfDuetDialog) {
            val keyword = presenter.getSearchQuery()
            if (!(keyword == null || keyword.isBlank())) {
                presenter.hideSpinner()
            }
            finish()
        }
    }

    /**
     * Hides progress first, then splits by error type: DuetNotFoundError and DuetDeletedError get
     * a blocking dialog that finishes the activity when its onHide callback fires, while every
     * other Throwable is only toasted and the user stays on the screen.
     */
    override fun showError(t: Throwable) {
        hideProgress()
        if (t !is DuetNotFoundError && t !is DuetDeletedError) {
            ToastUtil.showError(t)
        } else {
            // The message is built from the selected place's displayName followed by fixed text; a
            // null place or name leaves only the fixed text.
            val message = SpannableString(
                StringBuilder()
                    .append(presenter.getSelectedPlace()?.displayName ?: "")
                    .append(" đã xóa bản chờ song ca nên bạn không thể đăng bài. Vui lòng chọn bài khác")
                    .toString()
            )
            val value = TypedValue()
            // Resolves the theme's fontBold attribute to a font resource id, so the bold span
            // follows the current theme.
            theme.resolveAttribute(R.attr.fontBold, value, true)
            val typeface = ResourcesCompat.getFont(this, value.resourceId)
            // The partner's name at the start of the message is shown in bold
            message.setSpan(
                TypefaceSpan2(typeface),
                0,
                presenter.getSelectedPlace()?.displayName?.length ?: 0,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val dialog = PopupDialogFragment.newInstance(
                message = message,
                positive = "Đã hiểu"
            )
            dialog.onHide = ::finish
            // This tag is also matched in onDialogAttached, which sets onHide to finish and onShow
            // to openProfileActivity for any dialog carrying it.
            dialog.show(supportFragmentManager, "draft_saved")
        }
    }

    override fun createBinding(): SubmitRecordBinding = SubmitRecordBinding.inflate(layoutInflater)

    /**
     * Sets each dialog's callbacks by its tag when the dialog is attached; dialogs shown with
     * other tags, or with a null tag, get nothing here.
     */
    override fun onDialogAttached(dialog: OptionDialogFragment) {
        when (dialog.tag) {
            "request_permission" -> {
                // The onHide callback of the rationale dialog opens the app's system settings
                // page.
                dialog.onHide = ::startSettingActivity
            }
            "ask_permission" -> {
                // onHide requests location permission again, which returns through
                // onRequestPermissionsResult; onShow only logs an event.
                dialog.onHide = {
                    EventTracker.logEvent("post_allow_location_tap")
                    ActivityCompat.requestPermissions(
                        this,
                        locationPermissions, RC_LOCATION_PERMISSION
                    )
                }
                dialog.onShow = { EventTracker.logEvent("post_no_location_tap") }
            }
            "draft_saved" -> {
                dialog.onHide = ::finish
                dialog.onShow = ::openProfileActivity
            }
        }
    }

    /**
     * Opens DraftActivity and finishes, so this screen is not left in the back stack.
     */
    private fun openProfileActivity() {
        startActivity(Intent(this, DraftActivity::class.java))
        finish()
    }

    /**
     * Opens this app's details page in system settings; the result comes back as
     * RC_LOCATION_PERMISSION, where the permission is checked again.
     */
    private fun startSettingActivity() {
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        intent.data = Uri.parse("package:$packageName")
        startActivityForResult(intent, RC_LOCATION_PERMISSION)
    }

    /**
     * Tapping the main container hides the keyboard and drops caption focus. btnSubmit needs the
     * terms checkbox ticked, then either passes the caption to presenter.setCityName or, when
     * presenter.isLoading() is false, opens login and stores a replay of this same click.
     */
    override fun onClick(view: View?) {
        view ?: return
        when (view.id) {
            R.id.main -> {
                binding.caption.hideKeyboard()
                binding.caption.clearFocus()
            }
            R.id.btnSubmit -> {
                if (!binding.cBox.isChecked) {
                    ToastUtil.showText("Bạn phải đồng ý với điều khoản sử dụng để tiếp tục")
                    return
                }
                if (presenter.isLoading()) {
                    val text: CharSequence = binding.caption.text
                    // An empty caption is sent as an empty string, so the presenter always gets a
                    // non-null value.
                    presenter.setCityName((if (text.isNotEmpty()) binding.caption.text else "").toString())
                    EventTracker.logEvent("post_finish_tap")
                } else {
                    val intent = Intent(this, LoginActivity::class.java)
                    intent.putExtra("flag", 1)
                    intent.putExtra("enableLoginGoogle", true)
                    startActivityForResult(intent, RC_LOGIN)
                    pendingAction = { onClick(binding.btnSubmit) }
                }
            }
        }
    }

    /**
     * Sets the content view, builds the presenter from the app component and attaches it, then
     * restores saved state before the views are filled, so later reads of getRadius and
     * getSelectedPlace already see the restored values. After that it binds the draft, wires the
     * listeners and sets up the one-shot GPS listener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupFullScreen()
        val component = ZkApp.appComponent()
        presenter = SubmitRecordPresenterImpl(
            MediaUploadPresenter(component.remoteConfig(), component.sessionStore()),
            DraftSaver(component.preferences(), component.remoteConfig()),
            DraftListPresenter(component.preferences(), component.remoteConfig()),
            RecommendationBeatManager(component.remoteConfig(), component.sessionStore())
        )
        lifecycle.addObserver(presenter)
        presenter.attachPresenter(this)
        // The presenter receives all the extras from createIntent, not only the draft.
        presenter.setExtras(intent.extras)
        if (savedInstanceState != null) {
            // Restores the values written by onSaveInstanceState: the boolean through
            // setAutoRefresh, the int through updatePrivacy (which also calls setRadius), and the
            // Place through setSelectedPlace, which puts it back on txtLocation's tag for the next
            // save.
            presenter.setAutoRefresh(savedInstanceState.getBoolean(KEY_BLOCK_COMMENT))
            updatePrivacy(savedInstanceState.getInt(KEY_PRIVACY))
            savedInstanceState.getParcelable<Place>(KEY_PLACE)?.also { place ->
                setSelectedPlace(place)
            }
        }

        // The draft extra is required; createIntent always puts it under XDRAFT, and the !! throws
        // if the activity is started without it.
        val draft = intent.getParcelableExtra<BeatClip>(XDRAFT)!!
        binding.apply {
            toolbar.setTopPadding(Dimens.statusBarHeight)
            beatTitle.text = draft.beat?.title
            singer.text = presenter.getSearchHint()
            // A local thumbPath, when present, is loaded as a Uri in preference to the beat's
            // remote thumbnail; both get an 8dp rounded, center-cropped treatment.
            Glide.with(this@SubmitRecordActivity).load(if (draft.thumbPath != null) {
                Uri.parse(
                    draft.thumbPath
                )
            } else {
                draft.beat?.imgThumbnail
            })
                .placeholder(R.drawable.placeholder_rectangle)
                .transform(CenterCrop(), RoundedCorners(8.dp()))
                .into(thumb)
            val shortTitle: String? = draft.beat?.shortTitle ?: draft.beat?.title
            // 1 shows only the duet tag; 2 shows the duet tag plus the partner tag when a selected
            // place exists; every other value hides both.
            when (presenter.getRadius()) {
                1 -> {
                    duetTag.show()
                    duetWithTag.hide()
                }
                2 -> {
                    presenter.getSelectedPlace()?.also {
                        tvDuetWith.text = it.displayName
                        tvDuetWith.setOfficialAccount(it.isOfficial)
                        duetWithTag.show()
                    } ?: duetWithTag.hide()
                    duetTag.show()
                }
                else -> {
                    duetTag.hide()
                    duetWithTag.hide()
                }
            }
            // Picks caption templates by getRadius(): 0 single, 1 duetA, 2 duetAB, anything else
            // none, in which case the caption is left untouched.
            val duetTitles = ZkApp.appComponent().remoteConfig().getDuetSongs()
            val duetStringTemplates = when (presenter.getRadius()) {
                0 -> duetTitles.single
                1 -> duetTitles.duetA
                2 -> duetTitles.duetAB
                else -> arrayOf()
            }
            if (duetStringTemplates.isNotEmpty()) {
                // Templates without "%s" are the only ones usable when there is no title to
                // insert.
                val filterTemplates = duetStringTemplates.filter { !it.contains("%s") }.toList()
                // With templates ["A %s", "B"] and a short title "X", the random pick gives "A X"
                // or "B"; with a blank title only "B" can be chosen, and if every template
                // contains "%s" the caption is set to an empty string.
                val result = if (shortTitle.isNullOrBlank()) {
                    if (filterTemplates.isEmpty()) "" else filterTemplates.random()
                } else {
                    duetStringTemplates.random().let {
                        if (it.contains("%s")) {
                            String.format(it, shortTitle)
                        } else {
                            it
                        }
                    }
                }
                with(caption) {
                    setText(result)
                    // Puts the cursor after the generated text so the user can keep typing at the
                    // end.
                    setSelection(result.length)
                }
            }
            presenter.bindAdapter(SubmitBubbleAction(this@SubmitRecordActivity))
            btnClose.setOnClick {
                submitOrLogin(draft)
            }
            vAddLocation.setOnClick {
                setupLocationSettings()
            }
            ivArrowAddLocation.setOnClick {
                showPlacePicker()
            }
            txtPrivacy.setOnClick {
                SubmitRecordPrivacyClick(this@SubmitRecordActivity).invoke(it)
            }
            // The comment switch and its label appear only when the remote config allows it;
            // otherwise they keep their layout visibility and no listener is set.
            if (ZkApp.settings.appConfig.cms.record.allowSubmitOnOffComment) {
                swvBlockComment.setOnSwitchedListener { _, isOn ->
                    presenter.setAutoRefresh(!isOn)
                }
                swvBlockComment.setChecked(!presenter.isLocationEnabled(), false, true)
                swvBlockComment.show()
                commentLabel.show()
                ivComment.show()
            }
            btnSubmit.setOnClickListener(this@SubmitRecordActivity)
            // Moves the submit bar up by the keyboard height, so a 300 px keyboard gives
            // translationY -300; a height of 0 or less puts it back at 0.
            keyboardReceiver = KeyboardReceiver(this@SubmitRecordActivity) { height, _ ->
                if (height > 0) {
                    lytSubmit.translationY = -height.toFloat()
                } else {
                    lytSubmit.translationY = 0f
                }
            }
            caption.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    caption.hideKeyboard()
                }
            }
            val term = SpannableString("Tôi đồng ý với các điều khoản sử dụng")
            // Ignores a null or blank terms link. A link on the app's own host opens inside
            // WebViewActivity; any other host goes to the system through ACTION_VIEW.
            val myClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val context = this@SubmitRecordActivity
                    val url: String? = AppConfigHolder.AppLinks.appTncLink
                    if (url == null || url.isBlank()) {
                        return
                    }
                    val uri = Uri.parse(url)
                    val intent =
                        if (uri.host == "karaoke.example") {
                            WebViewActivity.IntentFactory.createIntent(context, url, false)
                        } else {
                            Intent(Intent.ACTION_VIEW, uri)
                        }
                    context.startActivity(intent)
                }
            }
            // Only the trailing "điều khoản sử dụng" part is clickable
            term.setSpan(myClickableSpan, term.length - 18, term.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvTerm.text = term
            // LinkMovementMethod is required for the ClickableSpan to receive taps.
            binding.tvTerm.movementMethod = LinkMovementMethod.getInstance()
        }
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The listener removes its own updates on the first fix, so it delivers at most one
        // location per onStart registration.
        if (hasLocationPermission() && locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true) {
            locationListener = object : MapActivity.SimpleLocationListener() {
                override fun onLocationChanged(location: Location) {
                    locationManager?.removeUpdates(locationListener!!)
                    presenter.onLocationChanged(location)
                }
            }
        }
    }

    /**
     * On a grant, the place picker opens when GPS is on and the location settings check runs when
     * it is off. On a denial it looks for the first refused permission for which
     * shouldShowRequestPermissionRationale returns false and shows the dialog that leads to
     * settings; when that call returns true, nothing is shown.
     */
    override fun onRequestPermissionsResult(requestCode: Int,
        permissions: Array<String>, results: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, results)
        if (requestCode == RC_LOCATION_PERMISSION) {
            // An empty result, from an interrupted request, is not a grant. With GPS on, the picker
            // opens; otherwise the location settings prompt is shown.
            if (results.isNotEmpty() && results.all { it == PackageManager.PERMISSION_GRANTED }) {
                if (requestCode == RC_LOCATION_PERMISSION) {
                    if (locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true) {
                        showPlacePicker()
                    } else {
                        setupLocationSettings()
                    }
                }
                return
            }
            results.forEachIndexed { i, result ->
                if (result != PackageManager.PERMISSION_GRANTED) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            this, permissions[i])) {
                        if (requestCode == RC_LOCATION_PERMISSION) {
                            showPermissionRationale()
                        }
                        return
                    }
                }
            }
        }
    }

    /**
     * KEY_BLOCK_COMMENT stores isLocationEnabled() and KEY_PRIVACY stores getZoomLevel(); onCreate
     * feeds them back through setAutoRefresh and updatePrivacy. The place is read from
     * txtLocation's tag, so it is saved only after setSelectedPlace has run.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_BLOCK_COMMENT, presenter.isLocationEnabled())
        outState.putInt(KEY_PRIVACY, presenter.getZoomLevel())
        outState.putParcelable(KEY_PLACE, binding.txtLocation.tag as? Place)
    }

    /**
     * Shows the progress dialog and keeps the screen on during the upload; hideProgress undoes
     * both.
     */
    override fun showEmpty() {
        progressDialog = ProgressDialog().apply {
            show(supportFragmentManager, null)
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Values 1, 2 and 3 set the private, public and unlisted labels; any other value leaves the
     * label unchanged but is still passed to presenter.setRadius.
     */
    fun updatePrivacy(privacy: Int) {
        when (privacy) {
            1 -> {
                binding.txtPrivacy.text = getString(R.string.private_mode)
            }
            2 -> {
                binding.txtPrivacy.text = getString(R.string.public_mode)
            }
            3 -> {
                binding.txtPrivacy.text = getString(R.string.unlisted_mode)
            }
        }
        presenter.setRadius(privacy)
    }

    /**
     * An empty list changes nothing. Otherwise at most the first five places are shown (7 places
     * give indices 0 to 4) in a horizontal row with an 8dp gap after each item, and hasSuggestions
     * blocks later GPS requests in onStart.
     */
    override fun showSongs(places: ArrayList<Place>) {
        if (places.isNotEmpty()) {
            hasSuggestions = true
            suggestionAdapter =
                LocationSuggestionAdapter(if (places.size > 5) places.subList(0, 5) else places, SubmitRecordLocationAction(this))
            with(binding.rcvLocationSuggestion) {
                layoutManager = LinearLayoutManager(this@SubmitRecordActivity,
                    LinearLayoutManager.HORIZONTAL, false)
                adapter = suggestionAdapter
                setHasFixedSize(true)
                // Each call adds one more decoration to the same RecyclerView, so the gap grows if
                // this runs more than once.
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View,
                        parent: RecyclerView, state: RecyclerView.State) {
                        outRect.right = 8.dp()
                    }
                })
                show()
            }
        }
    }

    override fun setPosition(pos: Int) {
        progressDialog?.apply {
            setProgress(pos)
        }
    }

    /**
     * Shown after a draft is saved; its tag routes the buttons through onDialogAttached to finish
     * or to the draft list.
     */
    override fun hideLoading() {
        val dialog = PopupDialogFragment.newInstance(
            icon = R.drawable.ic_success,
            message = "Đã lưu bản nháp thành công",
            positive = "Hát bài mới",
            negative = "Xem bản nháp"
        )
        dialog.show(supportFragmentManager, "draft_saved")
    }

    /**
     * Safe to call when no dialog exists; onStop also calls it, so the dialog never outlives a
     * stopped activity.
     */
    fun hideProgress() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        progressDialog?.dismiss()
    }

    /**
     * Returns false at the first permission not granted and true only when every entry in
     * locationPermissions is granted.
     */
    fun hasLocationPermission(): Boolean {
        locationPermissions.forEach {
            if (ContextCompat.checkSelfPermission(this, it)
                != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Tagged so onDialogAttached sets its onHide callback to open the app settings page.
     */
    fun showPermissionRationale() {
        PopupDialogFragment.newInstance(
            icon = R.drawable.ic_permission,
            message = R.string.permission_location,
            positive = R.string.permission_setting,
            negative = R.string.permission_reject
        ).apply {
            show(supportFragmentManager, "request_permission")
        }
    }

    /**
     * The picker fragment is built once and reused on later calls. An unavailable location sends
     * the user to the settings check, and a chosen place goes to setSelectedPlace.
     */
    fun showPlacePicker() {
        if (placePickerDialog == null) {
            NearbyFragment().apply {
                listener = object : NearbyFragment.NearbyListener {
                    override fun onLocationUnavailable() {
                        setupLocationSettings()
                    }

                    override fun onPlaceSelected(place: Place) {
                        setSelectedPlace(place)
                    }
                }
                setLoading(true)
            }.also {
                placePickerDialog = it
            }
        }
        placePickerDialog?.show(supportFragmentManager, null)
    }

    /**
     * Keeps the Place on txtLocation's tag so onSaveInstanceState can save it, switches the arrow
     * to a close icon and passes the place to presenter.setPlaceFilter.
     */
    fun setSelectedPlace(place: Place) {
        with(binding.txtLocation) {
            tag = place
            text = place.name
        }
        binding.ivArrowAddLocation.setImageResource(R.drawable.ic_close_grey)
        presenter.setPlaceFilter(place)
    }

    /**
     * Returns without opening anything when the record has no beat or the presenter has no
     * results, so callers that finish afterwards simply close.
     */
    fun openRecommendedBeats(record: KaraokeRecord) {
        val beat = record.beat ?: return
        val response = presenter.getPlaceResults() ?: return
        val intent =
            Intent(this, RecommendationBeatsActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("xBeat", beat)
        bundle.putParcelable("xRecommend", response)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only a RESULT_OK with a KEY_PRIVACY extra changes privacy; the default of 2 is never
            // used because the extra is checked first.
            RC_PRIVACY -> if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra(KEY_PRIVACY)) {
                updatePrivacy(data.getIntExtra(KEY_PRIVACY, 2))
            }
            // Comes back from the app settings page: permission now granted opens the picker,
            // otherwise the rationale dialog is shown again.
            RC_LOCATION_PERMISSION -> if (hasLocationPermission()) {
                showPlacePicker()
            } else {
                showPermissionRationale()
            }
            RC_CREATE_HALF_DUET -> {
                if (resultCode == Activity.RESULT_OK) {
                    finish()
                }
            }
            // After the user accepts the location settings prompt, the picker opens only if
            // permission is also held.
            RC_LOCATION_SETTINGS -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (hasLocationPermission()) {
                        showPlacePicker()
                    }
                }
            }
            RC_LOGIN -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Refreshes the singer label from the presenter before replaying the stored
                    // action.
                    binding.singer.text = presenter.getSearchHint()
                    pendingAction?.apply {
                        invoke()
                        pendingAction = null
                    }
                }
            }
        }
    }

    /**
     * Back runs the same path as btnClose, submitOrLogin with the draft, instead of closing
     * straight away.
     */
    override fun onBackPressed() {
        binding.btnClose.callOnClick()
    }

    /**
     * Permission is checked inside, which is why the lint warning is suppressed. Updates are
     * requested with 0 ms and 0 m minimums, and only while no suggestions are shown and the
     * listener exists.
     */
    @SuppressLint("MissingPermission")
    override fun onStart() {
        super.onStart()
        keyboardReceiver.start()
        if (!hasSuggestions) {
            locationListener?.apply {
                if (hasLocationPermission() && locationManager?.isProviderEnabled(
                        LocationManager.GPS_PROVIDER) == true) {
                    locationManager?.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                        0,
                        0F,
                        this)
                }
            }
        }
    }

    /**
     * Stops the keyboard receiver, dismisses progress and removes GPS updates, so onStart can
     * register them again cleanly.
     */
    override fun onStop() {
        keyboardReceiver.stop()
        hideProgress()
        val loggerListener = locationListener
        if (loggerListener != null) {
            locationManager?.removeUpdates(loggerListener)
        }
        super.onStop()
    }

    override fun onDestroy() {
        googleApiClient?.disconnect()
        super.onDestroy()
    }

    /**
     * Builds and connects the Play services client once, then asks whether settings meet a
     * high-accuracy request with a 60 s interval and 10 s fastest interval. setAlwaysShow(true)
     * makes the prompt always appear. Only RESOLUTION_REQUIRED gets the system prompt, answered as
     * RC_LOCATION_SETTINGS; other status codes do nothing, and a failure to start the prompt is
     * swallowed.
     */
    fun setupLocationSettings() {
        if (googleApiClient == null) {
            LocationServices.getFusedLocationProviderClient(this)
            val builder = GoogleApiClient.Builder(this)
            builder.addApi(LocationServices.API)
            builder.addConnectionCallbacks(object : GoogleApiClient.ConnectionCallbacks {
                override fun onConnected(bundle: Bundle?) {
                }

                override fun onConnectionSuspended(i: Int) {
                    // Reconnects on suspension so later settings checks still have a connected
                    // client.
                    googleApiClient?.connect()
                }
            })
            builder.addOnConnectionFailedListener { }
            googleApiClient = builder.build().also {
                it.connect()
            }
        }
        val locationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = 60000L
            fastestInterval = 10000L
        }
        val settingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)
            .build()
        LocationServices.SettingsApi.checkLocationSettings(googleApiClient!!, settingsRequest)
            .setResultCallback(ResultCallback<LocationSettingsResult> { result ->
                val status = result.status
                if (status.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                    try {
                        status.startResolutionForResult(
                            this@SubmitRecordActivity,
                            RC_LOCATION_SETTINGS
                        )
                    } catch (ignored: IntentSender.SendIntentException) {
                    }
                }
            })
    }

    companion object IntentBuilder {
        const val DEFAULT_FLAG = 0

        private const val ACTION_POTENTIAL_NEW_DATA = "com.garrato.karaoke.action.POTENTIAL_NEW_DATA"
        private const val XDRAFT = "xDraft"
        private const val KEY_BLOCK_COMMENT = "xBlockComment"
        private const val KEY_PRIVACY = "xPrivacy"
        private const val KEY_PLACE = "xPlace"
        /**
         * Each request code is distinct so onActivityResult and onRequestPermissionsResult can
         * route results with a single when.
         */
        private const val RC_LOCATION_PERMISSION = 11
        private const val RC_LOCATION_SETTINGS = 33
        private const val RC_CREATE_HALF_DUET = 44
        private const val RC_LOGIN = 75
        private const val RC_PRIVACY = 102

        /**
         * Bundles the draft under XDRAFT, which onCreate requires, plus the optional effect, duet
         * and partner values that reach the presenter through setExtras.
         */
        fun createIntent(context: Context?, draft: BeatClip, fx: AudioEffectConfig?, duet: String?, duetWith: UserProfile2?): Intent {
            val intent = Intent(context, SubmitRecordActivity::class.java)
            intent.putExtras(
                bundleOf(XDRAFT to draft,
                    "xFx" to fx,
                    "xDuet" to duet,
                    "xDuetWith" to duetWith))
            return intent
        }
    }
}

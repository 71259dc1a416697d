/*
 * Shows a map of karaoke record clusters as composite thumbnail markers over a heatmap, with one
 * bottom sheet for the records of a tapped cluster and another for users in the visible area.
 * onCreate wires the presenter, views, sheets and listeners and requests the map; onMapReady
 * applies zoom limits, places the camera and asks for heat points. After that, each camera idle
 * asks the presenter for clusters in the visible region. Results arrive through showAlbums or
 * showArtists, which merge markers in updateClusterMarkers; for each new cluster,
 * loadClusterMarker fetches covers and showCovers composes the icon. All drawing methods share
 * scratchCanvas and paint, and the companion's lastLocation is shared by every instance of the
 * screen. The mAwaitingUserRecords flag suppresses sheet hiding on camera moves, and skips the
 * next cluster reload, while a user-record lookup from the intent is pending.
 */
package com.garrato.karaoke.ui.activity

import android.Manifest
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.ArrayMap
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.TileOverlay
import com.google.android.gms.maps.model.TileOverlayOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.heatmaps.Gradient
import com.google.maps.android.heatmaps.HeatmapTileProvider
import com.google.maps.android.heatmaps.WeightedLatLng
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.MapPresenterImpl
import app.ui.adapter.RecordClusterAdapter
import app.ui.adapter.RecordKeyComparator
import app.ui.adapter.UserAreaAdapter
import app.ui.adapter.UserIdComparator
import app.stats.EventTracker
import app.stats.StatLogger
import format.NumberFormatter
import app.callback2.AlbumView
import databinding.ActivityMapBinding
import databinding.BottomSheetRecordClusterBinding
import databinding.BottomSheetUserAreaBinding
import app.binding.ErrorLayoutBinding as LayoutErrorBinding
import app.binding.LoadingBinding as LayoutLoadingBinding
import app.debug.OptionDialogFragment
import app.debug.PopupDialogFragment
import app.ui.view.gone
import app.ui.view.setOnSafeClickListener
import app.ui.view.visible
import app.util.Dimens
import app.util.ToastUtil
import imageloader.ImageLoader
import app.util2.LoadingManager
import app.ui.callbacks.MapRefreshClickHandler
import app.ui.callbacks.MapBottomSheetToggle
import app.ui.callbacks.MapCustomizeAction
import app.ui.callbacks.MapFriendTapHandler
import app.ui.callbacks.MapBottomSheetCollapseAction
import app.ui.callbacks.MapHideLoadingAction
import app.ui.callbacks.MapLocationListener
import app.ui.callbacks.AnimatorUpdateHandler
import app.ui.callbacks.MapLocationAction
import app.ui.callbacks.NearbyRecordItemDecoration as RecordClusterItemDecoration
import app.ui.callbacks.MapPlaylistCallback
import app.ui.callbacks.MapBottomSheetCallback
import app.ui.callbacks.MapBottomSheetCallback as RecordSheetSlideCallback
import app.ui.callbacks.MapSettingsClickLambda
import app.ui.callbacks.MapUserLoadingState
import app.ui.callbacks.MapItemSpacingDecoration
import app.ui.callbacks.MapCallbacks2
import app.model2.HeatModel
import app.model2.KaraokeRecord
import app.model2.RecordClusterSection
import app.model2.UserBase
import app.model2.UserInfo
import app.model2.UserProfile2
import app.model2.Banner
import app.model.list.PagedList
import app.presenter.ClusterView
import app.broadcast.ActionReceiver
import app.social.MapPresenter

class MapActivity : BaseActivity<ActivityMapBinding>(), AlbumView, OnMapReadyCallback,
        GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener, GoogleMap.OnMarkerClickListener {

    /**
     * Null until onMapReady; every map operation below either uses a safe call or returns early,
     * so calls made before then draw nothing.
     */
    var googleMap: GoogleMap? = null
    /**
     * A "lat,lng" string from the intent extra, parsed with parseLatLng; null or malformed means
     * no requested position.
     */
    var initialLocation: String? = null
    /**
     * Zero means no zoom was requested; onMapReady falls back to defaultZoom unless this is above
     * 0, while showArtists passes it to moveCamera as it is.
     */
    var initialZoom = 0f
    /**
     * These three defaults are replaced in onMapReady by any values the presenter's map config
     * provides.
     */
    var defaultZoom = 12f
    var minZoomLevel = 6f
    var maxZoomLevel = 12f
    /**
     * Replaced on every updateMyLocation call, which removes the previous marker first.
     */
    var myLocationMarker: Marker? = null
    /**
     * Halo drawn beneath the selected cluster's marker and tagged with the same section, so
     * updateClusterMarkers can find and drop it when that cluster's marker goes away.
     */
    var selectedMarker: Marker? = null
    /**
     * Geohash of the cluster most recently opened in the record sheet by selectCluster.
     */
    var geoHash: String? = null
    /**
     * Markers currently on the map for clusters, each tagged with its RecordClusterSection;
     * updateClusterMarkers matches incoming clusters against these tags.
     */
    val mClusterMarkers by lazy { ArrayList<Marker>() }
    /**
     * Stays null until showPlaylists adds an overlay, and setRefreshing uses that null to decide
     * whether to request heat points again.
     */
    var heatmapOverlay: TileOverlay? = null
    var heatmapProvider: HeatmapTileProvider? = null
    /**
     * Camera target used by onMapReady, at minZoomLevel, when there is neither an intent location
     * nor a lastLocation.
     */
    val defaultCenter by lazy { LatLng(16.03, 107.93) }

    var locationManager: LocationManager? = null
    @JvmField var dialogHelper: GoogleApiClient? = null
    /**
     * Created once in onCreate, registered by startLocationUpdates and unregistered in onStop.
     */
    var mLocationListener: MapLocationListener? = null
    /**
     * Set by extractDataFromIntent when a user id is given. While set, onCameraMove does not hide
     * the sheets; the next onCameraIdle skips the cluster reload and clears it.
     */
    var mAwaitingUserRecords: Boolean = false
    /**
     * Registered in onStart and finishes this screen when another instance broadcasts its opening;
     * onCreate broadcasts before this instance registers, so only earlier instances react.
     */
    var mEventReceiver: ActionReceiver? = null

    /**
     * Total border thickness added around each thumbnail; the image is inset by half of it on each
     * side.
     */
    val mBorderSize by lazy {
        resources.getDimensionPixelSize(R.dimen.map_border_image_size)
    }
    val countTextMarginTop by lazy {
        resources.getDimensionPixelSize(R.dimen.map_text_count_margin_top)
    }
    val countPaddingVertical by lazy {
        resources.getDimensionPixelSize(R.dimen.map_text_count_padding_vertical)
    }
    val countPaddingHorizontal by lazy {
        resources.getDimensionPixelSize(R.dimen.map_text_count_padding_horizontal)
    }
    val countBackgroundColor by lazy {
        ContextCompat.getColor(this, R.color.item_cluster_count_background)
    }
    /**
     * Scratch rect filled by getTextBounds in createClusterIcon and read later in the same call to
     * size and place the count label.
     */
    val countTextBounds by lazy {
        Rect()
    }
    /**
     * Gradient end colours for hot and new singers; applyBorderShader picks the pair, and
     * defaultBorderColor is used for both ends otherwise.
     */
    val hotColorStart by lazy {
        ContextCompat.getColor(this, R.color.item_cluster_border_hot_start)
    }
    val hotColorEnd by lazy {
        ContextCompat.getColor(this, R.color.item_cluster_border_hot_end)
    }
    val newColorStart by lazy {
        ContextCompat.getColor(this, R.color.item_cluster_border_new_start)
    }
    val newColorEnd by lazy {
        ContextCompat.getColor(this, R.color.item_cluster_border_new_end)
    }
    val defaultBorderColor by lazy {
        ContextCompat.getColor(this, R.color.white)
    }
    val mapImageRadius by lazy {
        resources.getDimensionPixelSize(R.dimen.map_image_radius)
    }
    val cardImageRadius by lazy {
        resources.getDimensionPixelSize(R.dimen.map_card_image_radius)
    }
    val highlightNormalSize by lazy {
        resources.getDimensionPixelSize(R.dimen.map_icon_highlight_normal_size)
    }
    val highlightLargeSize by lazy {
        resources.getDimensionPixelSize(R.dimen.map_icon_highlight_large_size)
    }
    /**
     * Paint for the cluster count label; keeps the default typeface if the bold font cannot be
     * loaded.
     */
    val countTextPaint by lazy {
        val typeface = ResourcesCompat.getFont(this, R.font.roboto_bold)
        val textPaint = TextPaint()
        textPaint.isAntiAlias = true
        if (typeface != null) {
            textPaint.typeface = typeface
        }
        textPaint.textSize = resources.getDimensionPixelSize(R.dimen.map_count_records_text_size) * 1f
        textPaint.color = ContextCompat.getColor(this, R.color.item_cluster_count_text)
        textPaint
    }
    /**
     * Shared paint whose shader applyBorderShader replaces before each border is drawn; the border
     * methods also draw the thumbnail with it.
     */
    val paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    }
    /**
     * Shader-free paint for placing finished thumbnails into the combined cluster icon.
     */
    val bitmapPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
    }

    val requestManager by lazy {
        ImageLoader.with(this)
    }
    /**
     * Image size and rounded-corner transform passed to the presenter, together with
     * centerCardOptions, when a cluster has two or more records.
     */
    val normalCardOptions by lazy {
        val options = RequestOptions()
        options.override(resources.getDimensionPixelSize(R.dimen.map_card_normal_image_width),
                resources.getDimensionPixelSize(R.dimen.map_card_normal_image_height))
        options.transform(CenterCrop(), RoundedCorners(mapImageRadius))
        options
    }
    /**
     * Passed for every cluster load; it is the only option set used when the cluster has fewer
     * than two records.
     */
    val centerCardOptions by lazy {
        val options = RequestOptions()
        options.override(resources.getDimensionPixelSize(R.dimen.map_card_center_image_width),
                resources.getDimensionPixelSize(R.dimen.map_card_center_image_height))
        options.transform(CenterCrop(), RoundedCorners(mapImageRadius))
        options
    }
    /**
     * One canvas reused by every drawing method; each retargets it with setBitmap, so one drawing
     * must finish before another method calls setBitmap.
     */
    val scratchCanvas by lazy {
        Canvas()
    }
    /**
     * Promoted cluster from showArtists that waits until showCovers has built its marker;
     * showCovers then selects it and clears this.
     */
    var awaitingUserRecords2: RecordClusterSection? = null
    /**
     * Only fine location is requested; hasLocationPermission requires every entry to be granted.
     */
    val locationPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * These lateinit fields are all assigned in onCreate; touching them earlier throws, which is
     * why onBannersUpdated checks isInitialized.
     */
    lateinit var bottomSheetRecordClusterBehavior: BottomSheetBehavior<LinearLayout>
    lateinit var recordClusterAdapter: RecordClusterAdapter
    lateinit var bottomSheetUserAreaBehavior: BottomSheetBehavior<LinearLayout>
    lateinit var userAreaAdapter: UserAreaAdapter

    lateinit var loadingManager: LoadingManager

    lateinit var presenter: ClusterView

    /**
     * Highlights the selected cluster with a halo marker and opens its records in the bottom sheet.
     */
    fun selectCluster(cluster: RecordClusterSection) {
        // A cluster whose location does not parse gets neither a halo nor the sheet.
        val pos = parseLatLng(cluster.location) ?: return
        val size = cluster.records?.size ?: 0
        // Halo artwork is chosen by the number of records: three or more, two, or one.
        val idSign = if (size >= 3) R.drawable.bg_halo_marker_3
        else if (size >= 2) R.drawable.bg_halo_marker_2
        else if (size >= 1) R.drawable.bg_halo_marker_1
        else 0

        // Only one halo exists at a time; the previous one is removed before a new one is added.
        selectedMarker?.remove()
        val map = googleMap
        val marker = if (map != null) {
            val options = MarkerOptions()
            options.position(pos)
            options.anchor(0.5f, 0.5f)
            // Width and height were stored on the cluster by createClusterIcon. The halo is scaled
            // to twice that so it surrounds the icon, e.g. a 120×90 icon gets a 240×180 halo.
            val w = cluster.width
            val h = cluster.height
            val d = ResourcesCompat.getDrawable(resources, idSign, null) as BitmapDrawable
            val original = Bitmap.createScaledBitmap(d.bitmap, w * 2, h * 2, false)
            options.icon(BitmapDescriptorFactory.fromBitmap(original))
            // zIndex 0 keeps the halo under cluster markers, which showCovers adds at zIndex 1.
            options.zIndex(0f)
            map.addMarker(options)
        } else {
            null
        }
        selectedMarker = marker
        // The shared tag lets updateClusterMarkers remove this halo together with its cluster
        // marker, and lets a tap on the halo reselect the cluster.
        marker?.tag = cluster

        // Without records the halo stays but the sheet's content and state are left as they were.
        val records = cluster.records ?: return
        geoHash = cluster.geoHash
        recordClusterAdapter.records = records
        // The list is scrolled to its first row before the new records are shown, so a previous
        // cluster's scroll position is not kept.
        val manager = binding.btsRecord.rcvRecordCluster.layoutManager as LinearLayoutManager
        manager.scrollToPositionWithOffset(0, 0)
        recordClusterAdapter.notifyDataSetChanged()
        recordClusterAdapter.refresh()

        // The user-area sheet is hidden so that only one sheet shows at a time.
        bottomSheetUserAreaBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        // On the first opening the peek height is still unset, so it becomes half the screen
        // height. Later, a sheet that is already collapsed or expanded keeps its state and only
        // its content changes.
        if (bottomSheetRecordClusterBehavior.peekHeight <= 0) {
            bottomSheetRecordClusterBehavior.setPeekHeight(Dimens.screenHeight / 2, true)
        } else if (bottomSheetRecordClusterBehavior.state != BottomSheetBehavior.STATE_HIDDEN) {
            return
        }
        bottomSheetRecordClusterBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Cover bitmaps are loaded by the presenter and come back through showCovers, which builds and
     * adds the marker.
     */
    fun loadClusterMarker(cluster: RecordClusterSection) {
        // A cluster with no record list counts as empty and goes down the single-cover path.
        val items = cluster.records?.items ?: ArrayList()
        if (items.size >= 2) {
            presenter.loadClusterBitmaps(cluster, requestManager, centerCardOptions, normalCardOptions, mapImageRadius)
        } else {
            presenter.loadSingleClusterBitmap(cluster, requestManager, centerCardOptions, mapImageRadius)
        }
    }

    /**
     * Moves the camera at once, without animation; a null zoom keeps the current zoom level.
     */
    fun moveCamera(pos: LatLng, zoom: Float?) {
        if (zoom != null) {
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(pos, zoom))
        } else {
            googleMap?.moveCamera(CameraUpdateFactory.newLatLng(pos))
        }
    }

    /**
     * Hot is checked before new, so a singer flagged as both gets the hot gradient.
     */
    fun applyBorderShader(paint: Paint, singer: UserBase?, fh: Int) {
        // Each gradient runs vertically from 0 to fh and mirrors beyond that; the default case
        // uses the same colour at both ends, giving a solid border through the same code path.
        val shader = when {
            singer?.isHot == true -> LinearGradient(0f, 0f, 0f, fh * 1f, hotColorStart, hotColorEnd, Shader.TileMode.MIRROR)
            singer?.isNew == true -> LinearGradient(0f, 0f, 0f, fh * 1f, newColorStart, newColorEnd, Shader.TileMode.MIRROR)
            else -> LinearGradient(0f, 0f, 0f, fh * 1f, defaultBorderColor, defaultBorderColor, Shader.TileMode.MIRROR)
        }
        paint.shader = shader
    }

    /**
     * Appends a page of records, e.g. 10 rows before and 18 after: row 9, the old load-more cell,
     * is refreshed and 8 rows are inserted from position 10.
     */
    override fun showUserList(records: PagedList<KaraokeRecord>) {
        val settleCount = recordClusterAdapter.itemCount
        recordClusterAdapter.records.update(records, RecordKeyComparator.INSTANCE)
        val currentCount = recordClusterAdapter.itemCount
        recordClusterAdapter.notifyItemChanged(settleCount - 1) // change loadMore cell
        recordClusterAdapter.notifyItemRangeInserted(settleCount, currentCount - settleCount)
    }

    override fun createBinding(): ActivityMapBinding {
        // Inflated with no parent, and the binding is built by hand. Each required view is looked
        // up, and a missing one throws a NullPointerException naming its resource.
        val view = layoutInflater.inflate(R.layout.activity_map, null, false)
        val btnClose = ViewBindings.findChildViewById(view, R.id.btnClose) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btnClose))
        val btnCustomize = ViewBindings.findChildViewById(view, R.id.btnCustomize) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btnCustomize))
        val btnFriend = ViewBindings.findChildViewById(view, R.id.btnFriend) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btnFriend))
        val btnMyLocation = ViewBindings.findChildViewById(view, R.id.btnMyLocation) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btnMyLocation))
        val btnSettings = ViewBindings.findChildViewById(view, R.id.btnSettings) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btnSettings))

        // Views of each bottom sheet are searched under that sheet's root rather than the activity
        // root.
        val btsRecord = ViewBindings.findChildViewById<View>(view, R.id.btsRecord)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btsRecord))
        val bottomSheetRecordCluster = btsRecord as LinearLayout
        val btnCloseBtsRecord = ViewBindings.findChildViewById(btsRecord, R.id.btnCloseBtsRecord) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + btsRecord.resources.getResourceName(R.id.btnCloseBtsRecord))
        val rcvRecordCluster = ViewBindings.findChildViewById(btsRecord, R.id.rcvRecordCluster) as RecyclerView?
                ?: throw NullPointerException("Missing required view with ID: " + btsRecord.resources.getResourceName(R.id.rcvRecordCluster))
        val recordClusterBinding = BottomSheetRecordClusterBinding(bottomSheetRecordCluster, bottomSheetRecordCluster,
                btnCloseBtsRecord, rcvRecordCluster)

        val btsUser = ViewBindings.findChildViewById<View>(view, R.id.btsUser)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btsUser))
        val bottomSheetUserArea = btsUser as LinearLayout
        val btnHideUserArea = ViewBindings.findChildViewById(btsUser, R.id.btnHideUserArea) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + btsUser.resources.getResourceName(R.id.btnHideUserArea))
        val error = ViewBindings.findChildViewById<View>(btsUser, R.id.error)
                ?: throw NullPointerException("Missing required view with ID: " + btsUser.resources.getResourceName(R.id.error))
        val errorBinding = LayoutErrorBinding.bind(error)
        val loading = ViewBindings.findChildViewById<View>(btsUser, R.id.loading)
                ?: throw NullPointerException("Missing required view with ID: " + btsUser.resources.getResourceName(R.id.loading))
        val loadingBinding = LayoutLoadingBinding.bind(loading)
        val rcvUserArea = ViewBindings.findChildViewById(btsUser, R.id.rcvUserArea) as RecyclerView?
                ?: throw NullPointerException("Missing required view with ID: " + btsUser.resources.getResourceName(R.id.rcvUserArea))
        val userAreaBinding = BottomSheetUserAreaBinding(bottomSheetUserArea, bottomSheetUserArea, btnHideUserArea,
                errorBinding, loadingBinding, rcvUserArea)

        val vOverlayShowDialog = ViewBindings.findChildViewById<View>(view, R.id.vOverlayShowDialog)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.vOverlayShowDialog))
        val viewNoInternet = ViewBindings.findChildViewById(view, R.id.viewNoInternet) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.viewNoInternet))
        // The root view must be a CoordinatorLayout, because the sheets' BottomSheetBehavior and
        // the top-margin changes in onCreate depend on it.
        return ActivityMapBinding(view as CoordinatorLayout, btnClose, btnCustomize, btnFriend, btnMyLocation,
                btnSettings, recordClusterBinding, userAreaBinding, vOverlayShowDialog, viewNoInternet)
    }

    override fun onDialogAttached(dialog: OptionDialogFragment) {
        // Installs the callbacks for dialogs by their tag; a dialog without a tag, or with an
        // unknown one, keeps its own callbacks.
        val tag = dialog.tag ?: return
        when (tag) {
            "ask_permission" -> {
                // Requests permission with code 11, whose answer is handled in
                // onRequestPermissionsResult.
                dialog.onHide = {
                    ActivityCompat.requestPermissions(this, locationPermissions, 11)
                    EventTracker.logEvent("map_allow_location_tap")
                }
                // In the "ask_permission" dialog both the onShow callback and a dismissal leave
                // the map screen.
                dialog.onShow = {
                    EventTracker.logEvent("map_no_location_tap")
                    finishToMain()
                }
                dialog.onDismissed = {
                    finishToMain()
                }
            }
            "request_permission" -> {
                // Opens this app's system settings page with code 11; onActivityResult shows the
                // settings dialog again if permission is still missing on return.
                dialog.onHide = {
                    val myAppSettings = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    myAppSettings.data = Uri.parse("package:$packageName")
                    startActivityForResult(myAppSettings, 11)
                }
                dialog.onShow = {
                    finishToMain()
                }
                dialog.onDismissed = {
                    finishToMain()
                }
            }
        }
    }

    /**
     * Adds a marker that shows only a centered text label.
     */
    fun addTextMarker(latLng: LatLng, title: String, countTextSize: Int, countTextColor: Int) {
        // Nothing is drawn before the map is ready.
        val map = googleMap ?: return
        val options = MarkerOptions()
        options.position(latLng)
        val textPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)
        textPaint.textSize = countTextSize.toFloat()
        textPaint.color = countTextColor
        // The layout width is the measured width of the whole title, so lines break only at
        // explicit newlines, and each line is centred within that width.
        val width = textPaint.measureText(title, 0, title.length).toInt()
        val myLocationText = StaticLayout.Builder.obtain(title, 0, title.length, textPaint, width)
                .setIncludePad(false)
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .build()
        // The bitmap is exactly the size of the laid-out text, and no anchor is set, so the marker
        // keeps its default anchor point.
        val bm = Bitmap.createBitmap(myLocationText.width, myLocationText.height, Bitmap.Config.ARGB_8888)
        myLocationText.draw(Canvas(bm))
        options.icon(BitmapDescriptorFactory.fromBitmap(bm))
        map.addMarker(options)
    }

    fun updateMyLocation(pos: LatLng) {
        // The icon is built first so that it reflects the presenter's busy state at this moment.
        val icon = createMyLocationIcon()
        myLocationMarker?.remove()
        myLocationMarker = googleMap?.let {
            val options = MarkerOptions().apply {
                position(pos)
                icon(icon)
                anchor(0.5f, 0.5f)
                zIndex(0f)
            }
            it.addMarker(options)
        }

        // The camera follows only the first fix, and only when the intent gave no usable location.
        // Since lastLocation lives in the companion, a reopened screen that already has one does
        // not recentre.
        if (parseLatLng(initialLocation) == null && lastLocation == null) {
            moveCamera(pos, defaultZoom)
        }
        lastLocation = pos
        // Stored as floats; onMapReady reads them back and treats a zero latitude or longitude as
        // no stored location.
        val session = ZkApp.appComponent().localStorage()
        session.setLastLatitude(pos.latitude.toFloat())
        session.setLastLongitude(pos.longitude.toFloat())
        // Uses the same "lat,lng" format that parseLatLng reads.
        val myLocation = "${pos.latitude},${pos.longitude}"
        presenter.updateLocation(myLocation)
        // Stat parameters are cached only while the presenter reports itself active; the debug
        // toast also requires the location tracking flag in the stat config.
        if (presenter.isActive()) {
            val params = ArrayMap<String, String>()
            params["action"] = "74"
            params["location"] = myLocation
            StatLogger.api.setTagCache(params)
            if (StatLogger.config.trackingEvents.permissionLocation) {
                StatLogger.showDebugToast(params)
            }
        }
    }

    fun createMyLocationIcon(): BitmapDescriptor {
        // A busy presenter gets the inactive artwork; if the drawable cannot be loaded, the
        // default map pin is returned instead.
        val resId = if (presenter.isBusy()) R.drawable.marker_my_location_inactive else R.drawable.marker_my_location_active
        val vdc = ResourcesCompat.getDrawable(resources, resId, null)
                ?: return BitmapDescriptorFactory.defaultMarker()
        // The bitmap takes the drawable's intrinsic size, and the bounds come from the canvas,
        // which now has that same size after setBitmap.
        val bitmap = Bitmap.createBitmap(vdc.intrinsicWidth, vdc.intrinsicHeight, Bitmap.Config.ARGB_8888)
        scratchCanvas.setBitmap(bitmap)
        vdc.setBounds(0, 0, scratchCanvas.width, scratchCanvas.height)
        vdc.draw(scratchCanvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * The width and height arguments act as the x and y offsets of the thumbnail on the canvas.
     */
    fun drawGiftIcon(singer: UserBase?, signCanvas: Canvas, width: Int, height: Int, bitmap: Bitmap) {
        // Hot takes precedence over new; a singer with neither flag, or a drawable that cannot be
        // loaded, gets no overlay.
        val drawable = when {
            singer?.isHot == true -> {
                ResourcesCompat.getDrawable(resources, R.drawable.overlay_hot_user_map, null) ?: return
            }
            singer?.isNew == true -> {
                ResourcesCompat.getDrawable(resources, R.drawable.overlay_new_user_map, null) ?: return
            }
            else -> return
        }
        // The overlay covers the lower half of the thumbnail. For a 101 px tall image it spans y
        // 51 to 101, shifted by the offset; its width matches the image.
        val top = bitmap.height - bitmap.height / 2 + height
        drawable.setBounds(width, top, bitmap.width + width, bitmap.height / 2 + top)
        drawable.draw(signCanvas)
    }

    fun drawGiftIcon2(singer: UserBase?, signCanvas: Canvas, width: Int, height: Int, bitmap: Bitmap, size: Int) {
        // The badge is chosen the same way as in drawGiftIcon, with the same precedence and
        // fallbacks.
        val drawable = when {
            singer?.isHot == true -> {
                ResourcesCompat.getDrawable(resources, R.drawable.ic_hot_amber, null) ?: return
            }
            singer?.isNew == true -> {
                ResourcesCompat.getDrawable(resources, R.drawable.ic_new_cyan, null) ?: return
            }
            else -> return
        }
        // The square badge is centred horizontally and aligned to the thumbnail's bottom edge. For
        // a 100×100 image, size 24 and offsets (5,5) it covers x 43–67 and y 81–105.
        val left = (bitmap.width - size) / 2 + width
        val top = bitmap.height - size + height
        drawable.setBounds(left, top, left + size, size + top)
        drawable.draw(signCanvas)
    }

    /**
     * Lays up to three bordered thumbnails side by side and adds a record count label
     * below them when the cluster has more than three records.
     */
    fun createClusterIcon(bitmaps: Array<Bitmap>, myCluster: RecordClusterSection): BitmapDescriptor {
        // Thumbnails overlap to make the composite. With two, only 60% of the second adds width,
        // e.g. 130 + 72 = 202 for widths 130 and 120; with three, the third adds 16%.
        val markerImageWidth = when (bitmaps.size) {
            1 -> bitmaps[0].width
            2 -> bitmaps[0].width + (bitmaps[1].width * 0.6).toInt()
            3 -> bitmaps[0].width + bitmaps[1].width + (bitmaps[2].width * 0.16).toInt()
            else -> 0
        }

        // The label uses the cluster's total record count, formatted by
        // NumberFormatter.formatRange with 99 as its limit.
        val nearby = myCluster.records?.total ?: 0L
        val t: String = NumberFormatter.formatRange(nearby, 99L)
        // The height is that of the tallest thumbnail, plus a strip for the count label when more
        // than three records exist.
        var markerImageHeight = 0
        for (currBitmap in bitmaps) {
            markerImageHeight = Math.max(markerImageHeight, currBitmap.height)
        }
        if (nearby > 3L) {
            countTextPaint.getTextBounds(t, 0, t.length, countTextBounds)
            markerImageHeight += countTextMarginTop + (countPaddingVertical * 2 + countTextBounds.height())
        }
        // The size is saved on the cluster so that selectCluster can scale its halo to match.
        myCluster.width = markerImageWidth
        myCluster.height = markerImageHeight
        val bitmap = Bitmap.createBitmap(markerImageWidth, markerImageHeight, Bitmap.Config.ARGB_8888)
        scratchCanvas.setBitmap(bitmap)
        // showCovers orders the array as left, right, then front: the first image sits at the left
        // edge and the second at the right edge.
        when (bitmaps.size) {
            1 -> scratchCanvas.drawBitmap(bitmaps[0], 0f, 0f, bitmapPaint)
            2 -> {
                scratchCanvas.drawBitmap(bitmaps[0], 0f, 0f, bitmapPaint)
                scratchCanvas.drawBitmap(bitmaps[1], (markerImageWidth - bitmaps[1].width) * 1f, 0f, bitmapPaint)
            }
            3 -> {
                scratchCanvas.drawBitmap(bitmaps[0], 0f, 0f, bitmapPaint)
                scratchCanvas.drawBitmap(bitmaps[1], markerImageWidth - bitmaps[1].width * 1f, 0f, bitmapPaint)
                // The third image is drawn last, so it sits on top, centred and nudged 1.5 px to
                // the right.
                scratchCanvas.drawBitmap(bitmaps[2], ((markerImageWidth - bitmaps[2].width) / 2).toFloat() + 1.5f, 0f, bitmapPaint)
            }
        }

        // Draws a rounded pill centred at the bottom of the icon. For width 202, 20×14 text
        // bounds, 8 px horizontal and 4 px vertical padding, it spans x 83–119 and starts 22 px
        // above the bottom.
        if (nearby > 3L) {
            val countTextXLocation = (markerImageWidth - countTextBounds.width()) / 2 - countPaddingHorizontal
            val countTextYLocation = markerImageHeight - countTextBounds.height() - countPaddingVertical * 2
            val textRight = (countTextBounds.width() + markerImageWidth) / 2 + countPaddingHorizontal
            val r = Rect(countTextXLocation, countTextYLocation, textRight, markerImageHeight)
            val fillPaint = Paint()
            fillPaint.isAntiAlias = true
            fillPaint.color = countBackgroundColor
            val radius = cardImageRadius * 1f
            scratchCanvas.drawRoundRect(RectF(r), radius, radius, fillPaint)
            // The text baseline sits one vertical padding above the bottom edge of the icon.
            scratchCanvas.drawText(t, (markerImageWidth - countTextBounds.width()) / 2f,
                    (markerImageHeight - countPaddingVertical) * 1f, countTextPaint)
        }
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    override fun onBackPressed() {
        // Each press closes one layer: an expanded record sheet collapses, a collapsed one hides,
        // an open user sheet hides, and only then does the screen close. Dragging or settling
        // record-sheet states fall through to the last branch.
        when (bottomSheetRecordClusterBehavior.state) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                bottomSheetRecordClusterBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
            BottomSheetBehavior.STATE_COLLAPSED -> {
                bottomSheetRecordClusterBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
            else -> {
                if (bottomSheetUserAreaBehavior.state != BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetUserAreaBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                } else {
                    finishToMain()
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupFullScreen()
        // The presenter is built from app-component services and observes the lifecycle;
        // attachPresenter gives it this screen as its view.
        val zkModule = ZkApp.appComponent()
        val apiService = zkModule.apiService()
        val storage = dagger.internal.Preconditions.checkNotNullFromComponent(zkModule.accountStore())
        val repository = MapPresenter(storage, apiService)
        val localStorage = zkModule.localStorage()
        checkNotNull(localStorage)
        presenter = MapPresenterImpl(repository, localStorage)
        lifecycle.addObserver(presenter)
        presenter.attachPresenter(this)
        // Setup below still runs after finishToMain is called.
        if (!presenter.isMapEnabled()) {
            finishToMain()
        }

        // Sent before this instance registers its own receiver in onStart, so only map screens
        // that were already open finish.
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("ACTION_NEW_SCREEN_MAP_OPENED"))
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // The top buttons are pushed below the status bar by the configured margin.
        val buttonHeightSpaceCustom = resources.getDimensionPixelSize(R.dimen.map_button_margin_top) + Dimens.statusBarHeight
        val paramsEditText = binding.btnClose.layoutParams as CoordinatorLayout.LayoutParams
        paramsEditText.topMargin = buttonHeightSpaceCustom
        binding.btnClose.layoutParams = paramsEditText

        val paramsEditText2 = binding.btnSettings.layoutParams as CoordinatorLayout.LayoutParams
        paramsEditText2.topMargin = buttonHeightSpaceCustom
        binding.btnSettings.layoutParams = paramsEditText2

        val paramsEditText3 = binding.btnCustomize.layoutParams as CoordinatorLayout.LayoutParams
        paramsEditText3.topMargin = buttonHeightSpaceCustom
        binding.btnCustomize.layoutParams = paramsEditText3

        // The no-internet banner sits below the button row plus the dialog margin.
        val paramsEditText4 = binding.viewNoInternet.layoutParams as CoordinatorLayout.LayoutParams
        paramsEditText4.topMargin = resources.getDimensionPixelSize(R.dimen.map_dialog_margin_top) +
                (resources.getDimensionPixelSize(R.dimen.map_button_size) + buttonHeightSpaceCustom)
        binding.viewNoInternet.layoutParams = paramsEditText4

        // The visibility and margins of the settings button depend on whether the presenter is
        // active.
        updateTopButtons()

        // The customize button is dimmed when no locations are configured, but its click listener
        // is still set.
        binding.btnCustomize.alpha = if (presenter.getMapConfig().locations.isNullOrEmpty()) 0.5f else 1f

        // onMapReady runs later, once the map is available; until then googleMap stays null.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        mapFragment?.getMapAsync(this)
        // hide the watermark
        try {
            val wml: View? = mapFragment?.view?.findViewWithTag("GoogleWatermark")
            wml?.visibility = View.GONE
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // The record sheet starts hidden; selectCluster sets its peek height and opens it the
        // first time.
        bottomSheetRecordClusterBehavior = BottomSheetBehavior.from(binding.btsRecord.bottomSheetRecordCluster)
        bottomSheetRecordClusterBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetRecordClusterBehavior.addBottomSheetCallback(MapBottomSheetCallback(this))
        // The records show in a two-column grid.
        val clusterAdapter = RecordClusterAdapter(0)
        clusterAdapter.callback = MapPlaylistCallback(this)
        recordClusterAdapter = clusterAdapter
        binding.btsRecord.rcvRecordCluster.layoutManager = GridLayoutManager(this@MapActivity, 2)
        binding.btsRecord.rcvRecordCluster.addItemDecoration(RecordClusterItemDecoration(this))
        binding.btsRecord.rcvRecordCluster.adapter = recordClusterAdapter
        recordClusterAdapter.notifyDataSetChanged()

        bottomSheetUserAreaBehavior = BottomSheetBehavior.from(binding.btsUser.bottomSheetUserArea)
        bottomSheetUserAreaBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        // LoadingManager shows and hides the user-area loading state through the two callback
        // objects.
        loadingManager = LoadingManager(MapUserLoadingState(this), MapHideLoadingAction(this))

        val areaAdapter = UserAreaAdapter(0)
        areaAdapter.listener = MapCallbacks2(this)
        userAreaAdapter = areaAdapter

        // The user list scrolls horizontally inside its sheet.
        binding.btsUser.rcvUserArea.run {
            layoutManager = LinearLayoutManager(this@MapActivity, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(MapItemSpacingDecoration(this@MapActivity))
            isNestedScrollingEnabled = false
            adapter = userAreaAdapter
            userAreaAdapter.refreshDisplayUsers()
            userAreaAdapter.notifyDataSetChanged()
        }
        // Retry on the error layout reruns the user query for the region currently visible.
        binding.btsUser.error.lytError.setRetryListener { loadUsersInArea() }
        binding.btnClose.setOnSafeClickListener(MapRefreshClickHandler(this))
        binding.btnCustomize.setOnSafeClickListener(MapCustomizeAction(this))
        binding.btnSettings.setOnSafeClickListener(MapSettingsClickLambda(this))
        binding.btnFriend.setOnSafeClickListener(MapFriendTapHandler(this))
        binding.btnMyLocation.setOnSafeClickListener(MapLocationAction(this))
        binding.btsRecord.btnCloseBtsRecord.setOnSafeClickListener(MapBottomSheetToggle(this))
        binding.btsUser.btnHideUserArea.setOnSafeClickListener(MapBottomSheetCollapseAction(this))
        // RecordSheetSlideCallback is an import alias of MapBottomSheetCallback, so this adds a
        // second instance of that class to the record sheet.
        bottomSheetRecordClusterBehavior.addBottomSheetCallback(RecordSheetSlideCallback(this))

        // Created once here; startLocationUpdates and onStop only register and unregister it.
        mLocationListener = MapLocationListener(this)

        // Without permission, the "ask_permission" dialog opens and onDialogAttached supplies its
        // callbacks; with permission, updates start in onStart.
        if (!hasLocationPermission()) {
            PopupDialogFragment.newInstance(icon = R.drawable.ic_location_fill,
                    title = getString(R.string.location_permission_title),
                    message = getString(R.string.location_permission_message),
                    positive = R.string.agree, negative = R.string.another_time, cancelable = true)
                    .showDialog(supportFragmentManager, "ask_permission")
            EventTracker.logEvent("map_ask_location")
        } else {
            EventTracker.logEvent("map_open")
        }
    }

    @SuppressLint("MissingPermission")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, results: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, results)
        // Code 11 comes from the request made by the "ask_permission" dialog.
        if (requestCode == 11) {
            // An empty results array, as from an interrupted request, is not a grant and starts no
            // updates.
            if (results.isNotEmpty() && results.all { it == PackageManager.PERMISSION_GRANTED }) {
                startLocationUpdates()
                EventTracker.logEvent("map_open")
                return
            }
            // A denied permission for which no rationale should be shown leads to the settings
            // dialog. Otherwise a denial closes the screen.
            results.forEachIndexed { index: Int, flag: Int ->
                if (flag != PackageManager.PERMISSION_GRANTED) {
                    val permission = permissions[index]
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        showPermissionSettingsDialog()
                        return
                    }
                }
            }
            finishToMain()
        }
    }

    fun loadUsersInArea() {
        // Nothing happens before the map is ready or when the projection gives no visible region.
        val map = googleMap ?: return
        val region = map.projection.visibleRegion ?: return
        // Users are cleared first so that earlier results do not stay on screen while the new
        // query loads.
        userAreaAdapter.displayUsers.clear()
        userAreaAdapter.notifyDataSetChanged()
        // farLeft and nearRight work as top-left and bottom-right corners because onMapReady turns
        // off rotation gestures.
        val topLeft = "${region.farLeft.latitude},${region.farLeft.longitude}"
        val bottomRight = "${region.nearRight.latitude},${region.nearRight.longitude}"
        presenter.loadUsersInArea(topLeft, bottomRight)
        // The loading state stays until showRelated or showFailure hides it.
        loadingManager.show()
    }

    override fun showTracks(data: PagedList<UserProfile2>) {
        userAreaAdapter.run {
            // Appends a page of users using the same notify pattern as showUserList. loadMoreInfo
            // is cleared when the page says nothing more can be loaded, and the same items are
            // appended to displayUsers.
            val settleCount = itemCount
            val userInfo = users
            loadMoreInfo = if (data.canLoadMore()) data.loadMoreInfo else null
            userInfo.update(data, UserIdComparator.INSTANCE)
            for (i in 0 until data.size) {
                displayUsers.add(data[i])
            }
            val currentCount = itemCount
            notifyItemChanged(settleCount - 1) // change loadMore cell
            notifyItemRangeInserted(settleCount, currentCount - settleCount)
        }
    }

    override fun showCovers(bitmaps: List<Bitmap>, recordClusterSection: RecordClusterSection) {
        // bitmaps[i] is the cover of items[i]; a cluster without records or a parseable location
        // gets no marker.
        val items = recordClusterSection.records?.items ?: return
        val pos = parseLatLng(recordClusterSection.location) ?: return
        // With two covers, item 1 is tilted at the back and item 0 is upright in front. With
        // three, item 1 tilts left, item 2 tilts right and item 0 stays upright on top; other
        // counts build no icon.
        val icon: BitmapDescriptor? = when (bitmaps.size) {
            1 -> createClusterIcon(arrayOf(createBorderBitmap(bitmaps[0], items[0].singer)), recordClusterSection)
            2 -> createClusterIcon(arrayOf(createRotatedBorderBitmap(bitmaps[1], items[1].singer),
                    createBorderBitmap(bitmaps[0], items[0].singer)), recordClusterSection)
            3 -> {
                val leftBitmap = createRotatedBorderBitmap(bitmaps[1], items[1].singer)
                // the right thumbnail is tilted the other way, inline
                val bitmap = bitmaps[2]
                val singer = items[2].singer
                // This is createRotatedBorderBitmap with the angle mirrored to +15°. A 100×100
                // image needs a box about 122 px wide, and the border is added to the height.
                val borderWidth = rotatedWidth(bitmap, 15f).toInt()
                val borderHeight = mBorderSize + rotatedHeight(bitmap, 15f).toInt()
                val borderBitmap = Bitmap.createBitmap(borderWidth, borderHeight, Bitmap.Config.ARGB_8888)
                // The border rect is anchored to the right edge and starts half a border above the
                // top, because this rotation is the reverse of the left-tilted one.
                val borderBounds = Rect(borderWidth - bitmap.width - mBorderSize, -mBorderSize / 2,
                        borderWidth, mBorderSize / 2 + bitmap.height)
                val rectF = RectF(borderBounds)
                val radius = cardImageRadius * 1f
                applyBorderShader(paint, singer, borderHeight)
                scratchCanvas.setBitmap(borderBitmap)
                scratchCanvas.drawARGB(0, 0, 0, 0)
                // save and restore keep the rotation from staying on the shared canvas for the
                // next drawing.
                scratchCanvas.save()
                scratchCanvas.rotate(15f)
                scratchCanvas.drawRoundRect(rectF, radius, radius, paint)
                val xOffsetBorder = borderWidth - bitmap.width - mBorderSize / 2
                scratchCanvas.drawBitmap(bitmap, xOffsetBorder * 1f, 0 * 1f, paint)
                drawGiftIcon(singer, scratchCanvas, xOffsetBorder, 0, bitmap)
                drawGiftIcon2(singer, scratchCanvas, xOffsetBorder, 0, bitmap, highlightNormalSize)
                scratchCanvas.restore()
                createClusterIcon(arrayOf(leftBitmap, borderBitmap, createBorderBitmap(bitmaps[0], items[0].singer)),
                        recordClusterSection)
            }
            else -> null
        }
        // Cluster markers sit at zIndex 1 above halos; the tag is what onMarkerClick and
        // updateClusterMarkers read.
        if (icon != null) {
            val marker = googleMap?.addMarker(MarkerOptions().apply {
                position(pos)
                anchor(0.5f, 0.5f)
                icon(icon)
                zIndex(1f)
            })
            marker?.tag = recordClusterSection
            if (marker != null) {
                mClusterMarkers.add(marker)
                // AnimatorUpdateHandler is driven with values from 0 to 1 over 300 ms.
                val animator = ValueAnimator.ofFloat(0f, 1f)
                animator.duration = 300L
                animator.addUpdateListener(AnimatorUpdateHandler(0, marker))
                animator.start()
            }
        }
        // This check runs even when no icon was built, so a queued cluster is still selected once
        // its covers arrive.
        if (recordClusterSection == awaitingUserRecords2) {
            selectCluster(recordClusterSection)
            awaitingUserRecords2 = null
        }
    }

    override fun onCameraIdle() {
        // Every camera idle reloads clusters for the visible region, except one idle right after a
        // user lookup was started from the intent.
        if (!mAwaitingUserRecords) {
            loadRecordClusters(false)
        } else {
            mAwaitingUserRecords = false
        }
    }

    override fun showPlaylists(heats: List<HeatModel>) {
        // An empty list adds no overlay, so heatmapOverlay stays null and setRefreshing will
        // request heat points again.
        if (heats.isEmpty()) return
        // Five colours, placed at the intensities in startPoints, make up the heatmap gradient.
        val color = intArrayOf(
                Color.rgb(99, 140, 192),
                Color.rgb(171, 217, 233),
                Color.rgb(255, 255, 191),
                Color.rgb(253, 174, 97),
                Color.rgb(236, 91, 84))
        val startPoints = floatArrayOf(0.5f, 0.625f, 0.75f, 0.875f, 1f)

        val heatmapBuilder = HeatmapTileProvider.Builder()
        // The maximum is taken over all entries, including ones whose location fails to parse.
        var maxCount = heats[0].count.toDouble()
        val locations = ArrayList<WeightedLatLng>()
        for (i in 1 until heats.size) {
            val count = heats[i].count.toDouble()
            if (maxCount < count) {
                maxCount = count
            }
        }
        // Weights are capped at 6 (or at maxCount, if lower); counts at or above the cap get the
        // cap as their weight.
        val cappedCount = Math.min(maxCount, 6.0)
        for (heat in heats) {
            val latLng = parseLatLng(heat.loc)
            if (latLng != null) {
                val count = heat.count.toDouble()
                // Below the cap, weight = count³ / (maxCount × cappedCount), raised to at least 1.
                // With max 10: a count of 3 gives 0.45, raised to 1.0; 5 gives about 2.08; 6 or
                // more gives 6.
                val proportionRatio = 1 * count / cappedCount
                var weight: Double
                if (proportionRatio >= 1.0) {
                    weight = cappedCount
                } else {
                    // dampen sparse points relative to the densest one, but keep them visible
                    weight = count * 1.0 / maxCount * (proportionRatio * count)
                    if (weight < 1.0) {
                        weight = 1.0
                    }
                }
                locations.add(WeightedLatLng(latLng, weight))
            }
        }
        heatmapBuilder.weightedData(locations)
        // Each point spreads over a radius of 40 px in the heatmap tiles.
        heatmapBuilder.radius(40)
        val provider = heatmapBuilder.build()
        heatmapProvider = provider
        provider.setGradient(Gradient(color, startPoints))
        // The provider is kept, but the overlay is only added when the map is ready.
        heatmapOverlay = googleMap?.addTileOverlay(TileOverlayOptions().tileProvider(provider))
    }

    fun loadRecordClusters(refresh: Boolean) {
        // The zoom level is truncated to an integer, e.g. 11.7 becomes 11; the refresh flag is
        // forwarded to the presenter.
        val map = googleMap ?: return
        val region = map.projection.visibleRegion ?: return
        presenter.loadRecordClusters(region, map.cameraPosition.zoom.toInt(), refresh)
    }

    /**
     * Draws the thumbnail tilted to the left inside a gradient border.
     */
    fun createRotatedBorderBitmap(bitmap: Bitmap, singer: UserBase?): Bitmap {
        // Tilts 15° the other way from the inline version in showCovers; the box grows to the
        // rotated bounds, plus the border on the height.
        val borderWidth = rotatedWidth(bitmap, -15f).toInt()
        val borderHeight = mBorderSize + rotatedHeight(bitmap, -15f).toInt()
        val borderBitmap = Bitmap.createBitmap(borderWidth, borderHeight, Bitmap.Config.ARGB_8888)
        // The border rect is anchored to the bottom-left and reaches a full border past the bottom
        // of the box.
        val borderBounds = Rect(0, borderHeight - bitmap.height, mBorderSize + bitmap.width, mBorderSize + borderHeight)
        val rectF = RectF(borderBounds)
        val radius = cardImageRadius * 1f
        applyBorderShader(paint, singer, borderHeight)
        scratchCanvas.setBitmap(borderBitmap)
        scratchCanvas.drawARGB(0, 0, 0, 0)
        // The rotation is limited to this drawing by save and restore, since the canvas is shared.
        scratchCanvas.save()
        scratchCanvas.rotate(-15f)
        scratchCanvas.drawRoundRect(rectF, radius, radius, paint)
        val xOffsetBorder = mBorderSize / 2
        // The image is inset by half a border from the left and placed at the bottom of the box,
        // with the gift overlays drawn at the same offset.
        val yOffsetBorder = mBorderSize / 2 + borderHeight - bitmap.height
        scratchCanvas.drawBitmap(bitmap, xOffsetBorder * 1f, yOffsetBorder * 1f, paint)
        drawGiftIcon(singer, scratchCanvas, xOffsetBorder, yOffsetBorder, bitmap)
        drawGiftIcon2(singer, scratchCanvas, xOffsetBorder, yOffsetBorder, bitmap, highlightNormalSize)
        scratchCanvas.restore()
        return borderBitmap
    }

    @SuppressLint("PotentialBehaviorOverride")
    override fun onMapReady(map: GoogleMap) {
        // Rotation gestures are off, which keeps the visible region aligned with the screen for
        // the corner strings in loadUsersInArea.
        this.googleMap = map
        map.uiSettings.isMapToolbarEnabled = false
        map.uiSettings.isRotateGesturesEnabled = false

        val config = presenter.getMapConfig()
        // Values from the map config replace the defaults only when they are present.
        config.defaultZoom?.let { defaultZoom = it.toFloat() }
        config.minZoom?.let { minZoomLevel = it.toFloat() }
        config.maxZoom?.let { maxZoomLevel = it.toFloat() }

        googleMap?.setMinZoomPreference(minZoomLevel)
        googleMap?.setMaxZoomPreference(maxZoomLevel)

        // Camera and marker events from here on drive cluster loading, sheet hiding and selection.
        map.setOnCameraIdleListener(this)
        map.setOnCameraMoveListener(this)
        map.setOnMarkerClickListener(this)
        val mapStyleOptions = MapStyleOptions.loadRawResourceStyle(this, R.raw.style_map)
        map.setMapStyle(mapStyleOptions)
        // A stored last location is restored first. This can centre the camera and sets
        // lastLocation, which the camera choice below then sees.
        val session = ZkApp.appComponent().localStorage()
        val selectedLatitude = session.getLastLatitude()
        val selectedLongitude = session.getLastLongitude()
        if (selectedLatitude != 0f && selectedLongitude != 0f) {
            updateMyLocation(LatLng(selectedLatitude.toDouble(), selectedLongitude.toDouble()))
        }

        // Two fixed white text labels, at 12 converted to pixels by NumberFormatter.toPx.
        val txtSize = NumberFormatter.toPx(12)
        val txtColor = Color.parseColor("#ffffff")
        addTextMarker(LatLng(16.757237, 112.515443), "🇻🇳\nHoàng Sa", txtSize, txtColor)
        addTextMarker(LatLng(11.030116, 115.654018), "🇻🇳\nTrường Sa", txtSize, txtColor)

        // Intent extras are read only here and in onNewIntent, before the camera choice below so
        // it sees this intent's initialLocation and initialZoom.
        extractDataFromIntent(intent)
        // The camera goes to the intent location, or else lastLocation, using the intent zoom when
        // above 0 and defaultZoom otherwise; with neither, it goes to defaultCenter at
        // minZoomLevel.
        val pos2 = parseLatLng(initialLocation) ?: lastLocation
        if (pos2 != null) {
            moveCamera(pos2, if (initialZoom > 0f) initialZoom else defaultZoom)
        } else {
            moveCamera(defaultCenter, minZoomLevel)
        }
        // Heat points are requested once the map exists, so showPlaylists can add its overlay.
        presenter.loadHeatPoints()
    }

    /**
     * Draws the thumbnail upright inside a gradient border.
     */
    fun createBorderBitmap(bitmap: Bitmap, singer: UserBase?): Bitmap {
        // The canvas is the thumbnail plus the border, e.g. 100×100 with an 8 px border gives
        // 108×108 with the image at (4,4).
        val borderWidth = mBorderSize + bitmap.width
        val borderHeight = mBorderSize + bitmap.height
        val borderBitmap = Bitmap.createBitmap(borderWidth, borderHeight, Bitmap.Config.ARGB_8888)
        val borderBounds = Rect(0, 0, mBorderSize + bitmap.width, mBorderSize + bitmap.height)
        val rectF = RectF(borderBounds)
        val cornerSize = cardImageRadius * 1f
        val xOffsetBorder = mBorderSize / 2
        val yOffsetBorder = mBorderSize / 2
        // The gradient covers the whole rounded rect; the image drawn over it leaves only the
        // border ring visible.
        applyBorderShader(paint, singer, borderHeight)
        scratchCanvas.setBitmap(borderBitmap)
        scratchCanvas.drawARGB(0, 0, 0, 0)
        scratchCanvas.drawRoundRect(rectF, cornerSize, cornerSize, paint)
        scratchCanvas.drawBitmap(bitmap, xOffsetBorder * 1f, yOffsetBorder * 1f, paint)
        drawGiftIcon(singer, scratchCanvas, xOffsetBorder, yOffsetBorder, bitmap)
        // Upright thumbnails get the large badge size, while tilted ones use highlightNormalSize.
        drawGiftIcon2(singer, scratchCanvas, xOffsetBorder, yOffsetBorder, bitmap, highlightLargeSize)
        return borderBitmap
    }

    fun extractDataFromIntent(intent: Intent?) {
        // A null intent gives no location and defaultZoom; a missing zoom extra gives 0, which
        // onMapReady replaces with defaultZoom.
        initialLocation = intent?.getStringExtra("xLocation")
        initialZoom = if (intent != null) intent.getFloatExtra("xZooomLevel", 0f) else defaultZoom
        val userId = intent?.getStringExtra("xUserId")
        // The flag is set before the request, so camera moves that follow do not hide the sheets
        // or trigger an extra cluster load.
        if (!userId.isNullOrEmpty()) {
            mAwaitingUserRecords = true
            presenter.getRecordClusterByUser(userId)
        }
    }

    fun hideBottomSheets() {
        // Hides both sheets and removes the halo; selectedMarker keeps pointing at the removed
        // marker.
        bottomSheetRecordClusterBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetUserAreaBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        selectedMarker?.remove()
    }

    override fun showFailure(throwable: Throwable) {
        // The error is shown in the user-area sheet and its loading state is hidden.
        binding.btsUser.error.lytError.showLoadError()
        loadingManager.hide()
    }

    fun hasLocationPermission(): Boolean {
        // Returns false at the first missing grant; for an empty array it would return true.
        for (permission in locationPermissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    @SuppressLint("MissingPermission")
    fun startLocationUpdates() {
        // Removing the listener first means repeated starts (from onStart, a granted permission or
        // result 33) never register it twice. Updates come from the network provider every 500 ms
        // with no minimum distance.
        mLocationListener?.let { listener ->
            locationManager?.removeUpdates(listener)
            locationManager?.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 500L, 0f, listener)
        }
        // The button stays disabled until showEmptyState or a failed result 33 enables it again.
        setMyLocationButtonEnabled(false)
        presenter.onLocationUpdatesRequested()
    }

    override fun showEmptyState() {
        // The toast appears only while no location has been obtained yet.
        if (lastLocation == null) {
            val message = getString(R.string.unidentified_your_location)
            ToastUtil.showText(message)
        }
        setMyLocationButtonEnabled(true)
    }

    fun showPermissionSettingsDialog() {
        // The "request_permission" tag routes this dialog's buttons to the callbacks set in
        // onDialogAttached.
        PopupDialogFragment.newInstance(icon = R.drawable.ic_permission, message = getString(R.string.permission_location),
                positive = R.string.permission_setting, negative = R.string.permission_reject)
                .showDialog(supportFragmentManager, "request_permission")
    }

    fun updateTopButtons() {
        // When active, settings sits at the right edge and customize moves left by one button plus
        // the gap; when inactive, settings is removed and customize takes the right edge.
        val defaultMargin = resources.getDimensionPixelSize(R.dimen.main_content_padding)
        if (presenter.isActive()) {
            val spaceBetween = resources.getDimensionPixelSize(R.dimen.map_space_between_button)
            val buttonSpaceCustom = resources.getDimensionPixelSize(R.dimen.map_button_size) + spaceBetween + defaultMargin
            binding.btnSettings.visible()
            val paramsEditText2 = binding.btnSettings.layoutParams as CoordinatorLayout.LayoutParams
            paramsEditText2.rightMargin = defaultMargin
            binding.btnSettings.layoutParams = paramsEditText2
            val paramsEditText = binding.btnCustomize.layoutParams as CoordinatorLayout.LayoutParams
            paramsEditText.rightMargin = buttonSpaceCustom
            binding.btnCustomize.layoutParams = paramsEditText
        } else {
            binding.btnSettings.gone()
            val paramsEditText3 = binding.btnCustomize.layoutParams as CoordinatorLayout.LayoutParams
            paramsEditText3.rightMargin = defaultMargin
            binding.btnCustomize.layoutParams = paramsEditText3
        }
    }

    /**
     * Keeps markers whose cluster is unchanged, removes the rest and loads markers for new clusters.
     */
    fun updateClusterMarkers(nearLocations: List<RecordClusterSection>?) {
        // A marker is kept only when its tagged section has the same non-null geoHash and the same
        // version as an incoming cluster.
        val updateClusters = ArrayList<RecordClusterSection>()
        val updateMarkers = ArrayList<Marker>()
        nearLocations?.forEach { cluster ->
            mClusterMarkers.firstOrNull {
                val section = it.tag as? RecordClusterSection
                val hash = section?.geoHash
                section != null && hash != null && hash == cluster.geoHash && section.version == cluster.version
            }?.let { marker ->
                updateMarkers.add(marker)
                updateClusters.add(cluster)
            }
        }

        // Markers that matched no incoming cluster are dropped. For A v1 and B v1 on the map and
        // incoming A v1, B v2 and C, marker A stays, marker B goes, and B v2 and C are loaded.
        val deleteMarkers = mClusterMarkers - updateMarkers
        // The halo goes too when its cluster marker is being removed, found by comparing tags.
        if (deleteMarkers.firstOrNull { it.tag == selectedMarker?.tag } != null) {
            selectedMarker?.remove()
        }

        deleteMarkers.forEach { marker ->
            marker.remove()
        }

        // The list then holds only the kept markers; markers for new clusters are added later by
        // showCovers.
        mClusterMarkers.clear()
        mClusterMarkers.addAll(updateMarkers)
        // A null list removes every cluster marker and loads nothing.
        val newClusters = nearLocations?.minus(updateClusters)
        newClusters?.forEach { loadClusterMarker(it) }
    }

    fun isTranslucentStatusBar(): Boolean {
        return true
    }

    override fun onBannersUpdated(frames: List<Banner>) {
        // Banner updates that arrive before onCreate has built the adapter are skipped.
        if (::recordClusterAdapter.isInitialized) {
            recordClusterAdapter.refreshFrameMatches(frames)
        }
    }

    override fun showArtists(items: List<RecordClusterSection>?) {
        // A promoted cluster is preferred over the first item; the camera moves to it at
        // initialZoom, and it becomes lastLocation.
        if (items.isNullOrEmpty()) return
        val firstVisibleCluster = items.firstOrNull { it.promote }

        if (firstVisibleCluster != null) {
            parseLatLng(firstVisibleCluster.location)?.also {
                lastLocation = it
                moveCamera(it, initialZoom)
            }
            // Only a promoted cluster is queued for automatic selection, which showCovers performs
            // once its marker exists.
            awaitingUserRecords2 = firstVisibleCluster
        } else {
            parseLatLng(items[0].location)?.also {
                lastLocation = it
                moveCamera(it, initialZoom)
            }
        }

        updateClusterMarkers(items)
    }

    override fun setRefreshing(connected: Boolean) {
        // The banner shows while disconnected.
        binding.viewNoInternet.visibility = if (connected) View.GONE else View.VISIBLE
        // load heat points if the overlay was never added
        if (heatmapOverlay == null) {
            presenter.loadHeatPoints()
        }
    }

    fun setMyLocationButtonEnabled(isResume: Boolean) {
        if (isResume) {
            binding.btnMyLocation.isEnabled = true
            binding.btnMyLocation.alpha = 1f
        } else {
            // A disabled button is shown at half opacity.
            binding.btnMyLocation.isEnabled = false
            binding.btnMyLocation.alpha = 0.5f
        }
    }

    override fun showError(error: Throwable) {
        // nothing to do
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 11 is the return from app settings. Codes 22 and 33 act only on RESULT_OK; a failed
        // 33 just re-enables the location button.
        when (requestCode) {
            11 -> {
                if (!hasLocationPermission()) {
                    showPermissionSettingsDialog()
                }
            }
            22 -> {
                if (resultCode == RESULT_OK) {
                    // On code 22 the buttons are refreshed, the user sheet is expanded, and both
                    // users and clusters are reloaded with a full marker redraw.
                    updateTopButtons()
                    bottomSheetUserAreaBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    loadUsersInArea()
                    loadRecordClusters(true)
                }
            }
            33 -> {
                // On code 33 the camera recentres on the last known location before updates
                // restart.
                if (hasLocationPermission() && resultCode == RESULT_OK) {
                    lastLocation?.also {
                        moveCamera(it, defaultZoom)
                    }
                    startLocationUpdates()
                } else {
                    setMyLocationButtonEnabled(true)
                }
            }
        }
    }

    override fun onDestroy() {
        // The receiver is unregistered before the base class tears down.
        mEventReceiver?.unregister()
        mEventReceiver = null
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only the extras are re-read here; the camera moves from these values only in onMapReady,
        // although a user id still starts its lookup.
        extractDataFromIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        updateTopButtons()
    }

    override fun onStart() {
        super.onStart()
        // Updates restart on every start, because onStop removes them.
        if (hasLocationPermission()) {
            startLocationUpdates()
        }
        // The receiver is registered at most once per instance and kept until onDestroy.
        if (mEventReceiver == null) {
            val receiver = ActionReceiver("ACTION_NEW_SCREEN_MAP_OPENED") { finish() }
            receiver.register(this)
            mEventReceiver = receiver
        }
    }

    override fun onStop() {
        // Going into the background hides the loading state and stops location updates.
        loadingManager.hide()
        mLocationListener?.let { listener ->
            locationManager?.removeUpdates(listener)
        }
        super.onStop()
    }

    /**
     * Redraws all cluster markers when refreshing, otherwise merges with the existing ones.
     */
    override fun showAlbums(items: List<RecordClusterSection>?, refreshing: Boolean) {
        if (refreshing) {
            // A refresh removes every cluster marker and reloads each item; the halo is not
            // removed here.
            mClusterMarkers.forEach { it.remove() }
            mClusterMarkers.clear()
            items?.forEach { loadClusterMarker(it) }
        } else {
            updateClusterMarkers(items)
        }
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // Text markers have no tag, so they are ignored; halos share their cluster's tag, so
        // tapping one reselects that cluster.
        if (marker.tag is RecordClusterSection) {
            selectCluster(marker.tag as RecordClusterSection)
            EventTracker.logEvent("map_view_group_tap")
        }
        // Returning true consumes every marker tap, which stops the map's default behaviour of
        // centring on the marker and opening its info window.
        return true
    }

    override fun onCameraMove() {
        // Panning hides the sheets, except while an intent-driven user lookup is still pending.
        if (!mAwaitingUserRecords) {
            hideBottomSheets()
        }
    }

    override fun showRelated(data: PagedList<UserProfile2>) {
        // Replaces the user list; an empty result shows a "no friend found" message in the error
        // layout instead.
        userAreaAdapter.users = data
        userAreaAdapter.refreshDisplayUsers()
        userAreaAdapter.notifyDataSetChanged()
        if (userAreaAdapter.users.isEmpty()) {
            binding.btsUser.error.lytError.apply { setContent(null, null, null, getString(R.string.no_friend_found), null) }.visible()
        } else {
            binding.btsUser.error.lytError.gone()
        }
        loadingManager.hide()
    }

    /**
     * Gives empty bodies for the older provider and status callbacks, so a subclass only needs to
     * implement onLocationChanged.
     */
    abstract class SimpleLocationListener : LocationListener {
        override fun onProviderDisabled(provider: String) {}
        override fun onProviderEnabled(provider: String) {}
        override fun onStatusChanged(s: String?, i: Int, bundle: Bundle?) {}
    }

    companion object {
        /**
         * Kept in the companion, so it outlives the activity and is shared by every instance of
         * this screen.
         */
        var lastLocation: LatLng? = null

        /**
         * Width of the bitmap's bounding box after rotating by [angle] degrees.
         */
        fun rotatedWidth(bitmap: Bitmap, angle: Float): Float {
            val width = bitmap.width.toFloat()
            val rad = Math.toRadians(angle.toDouble())
            // |w·cos| + |h·sin|, e.g. 100×80 at 15° gives 96.6 + 20.7 ≈ 117.3.
            val abs = Math.abs(width * Math.cos(rad).toFloat())
            return Math.abs(bitmap.height.toFloat() * Math.sin(rad).toFloat()) + abs
        }

        /**
         * Height of the bitmap's bounding box after rotating by [angle] degrees.
         */
        fun rotatedHeight(bitmap: Bitmap, angle: Float): Float {
            // The angle's absolute value is used, so ±15° give the same result: |w·sin| + |h·cos|,
            // e.g. 100×80 gives 25.9 + 77.3 ≈ 103.2.
            val abs = Math.abs(bitmap.width.toFloat() * Math.sin(Math.toRadians(Math.abs(angle).toDouble())).toFloat())
            return Math.abs(bitmap.height.toFloat() * Math.cos(Math.toRadians(Math.abs(angle).toDouble())).toFloat()) + abs
        }

        fun parseLatLng(location: String?): LatLng? {
            if (location != null) {
                try {
                    // Splits on commas: "10.5,20.25" gives (10.5, 20.25), and extra parts such as
                    // a third value are ignored.
                    val parts = location.split(',')
                    if (parts.size >= 2) {
                        return LatLng(parts[0].toDouble(), parts[1].toDouble())
                    }
                } catch (e: Exception) {
                    // malformed location, treated as missing
                }
            }
            // Null, fewer than two parts or non-numeric text all come back as null.
            return null
        }
    }
}

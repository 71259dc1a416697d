/*
 * Shows a bottom sheet listing nearby places: network location fixes come into the listener built
 * in createContentView, and only fixes that moved far enough are sent to the presenter. The
 * presenter answers through showComments or showError. LoadingManager switches between the loading
 * animation, the empty text and the error layout. onCreate attaches the presenter.
 * createContentView must run before loadingManager or locationCallback are used. onStart and
 * setLoading ask for location updates, and onStop and each received fix remove them again.
 */
package nearby

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import app.binding.ErrorLayoutBinding
import app.binding.NearbyBinding
import app.callback2.CommentView
import app.model2.Place
import app.presenter.MapView
import app.sheet.BaseBottomSheet
import app.social.SuggestPlacesPresenter
import app.ui.view.gone
import app.ui.view.visible
import app.util.Dimens
import app.util2.LoadingManager

import com.airbnb.lottie.LottieAnimationView
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.NearbyPresenterImpl
import com.garrato.karaoke.ui.activity.MapActivity
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView

import java.net.UnknownHostException

import kotlin.math.abs

class NearbyFragment : BaseBottomSheet(), CommentView {

    /**
     * Told by setLoading when the network location provider is disabled, just before the sheet
     * hides itself.
     */
    var listener: NearbyListener? = null
    lateinit var presenter: MapView
    private lateinit var loadingManager: LoadingManager

    private var locationManager: LocationManager? = null
    private var locationCallback: LocationListener? = null
    /**
     * Last position that caused a reload and the baseline for the movement check; it stays null
     * until the first fix arrives, and then the check compares against 0.0, 0.0.
     */
    private var lastLocation : Location? = null

    private var _binding : NearbyBinding? = null
    private var _errorBinding: ErrorLayoutBinding? = null

    /**
     * Created on first access and shared by the RecyclerView, the presenter callbacks and the
     * item-count checks throughout the fragment.
     */
    val adapter by lazy { NearbyAdapter(NearbyAdapterListener(this)) }

    interface NearbyListener {
        fun onLocationUnavailable()
        fun onPlaceSelected(place: Place)
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each required child is looked up by hand, and a missing one throws with its resource
        // name instead of failing later.
        val view = inflater.inflate(R.layout.bottom_sheet_nearby, container, false)
        val loading = view.findViewById<LottieAnimationView>(R.id.lavLoading)
        if (loading == null) {
            val missingId = view.resources.getResourceName(R.id.lavLoading)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        val errorLayout = view.findViewById<View>(R.id.layoutError)
        if (errorLayout == null) {
            val missingId = view.resources.getResourceName(R.id.layoutError)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        val errorLayoutBinding = ErrorLayoutBinding.bind(errorLayout)
        // The same root FrameLayout fills two slots of NearbyBinding.
        val bottomSheetNearbyRoot = view as FrameLayout
        val rcvNearby = view.findViewById<OverScrollableRecyclerView>(R.id.rcvNearby)
        if (rcvNearby == null) {
            val missingId = view.resources.getResourceName(R.id.rcvNearby)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        val tvEmptyNearby = view.findViewById<TextView>(R.id.tvEmptyNearby)
        if (tvEmptyNearby == null) {
            val missingId = view.resources.getResourceName(R.id.tvEmptyNearby)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        val tvSuggest = view.findViewById<TextView>(R.id.tvSuggest)
        if (tvSuggest == null) {
            val missingId = view.resources.getResourceName(R.id.tvSuggest)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        val binding = NearbyBinding(
            bottomSheetNearbyRoot,
            loading,
            errorLayoutBinding,
            bottomSheetNearbyRoot,
            rcvNearby,
            tvEmptyNearby
        )
        _binding = binding
        // A second binding over the same error layout views, kept so the other callbacks can reach
        // lytError without the main binding.
        _errorBinding = ErrorLayoutBinding.bind(errorLayoutBinding.root)
        val frameLayout = binding.root as FrameLayout
        // The sheet takes 60% of the screen height, so a 2000 px screen gives a 1200 px sheet.
        frameLayout.layoutParams =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (Dimens.screenHeight * 0.6).toInt())
        with(rcvNearby) {
            layoutManager = OverScrollableRecyclerView.LinearLayoutManager(context)
            adapter = this@NearbyFragment.adapter
        }
        // The first block shows the animation and hides the empty text and the error layout; the
        // second block only hides the animation.
        loadingManager = LoadingManager({
            binding.lavLoading.visible()
            binding.tvEmptyNearby.gone()
            binding.layoutError.lytError.gone()
        }, {
            binding.lavLoading.gone()
        })

        locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        locationCallback = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                // Unregisters after the first fix, so each request from onStart or setLoading
                // yields one update.
                locationManager?.removeUpdates(locationCallback!!)
                // With no earlier position the baseline is 0.0, so a first fix at latitude 45.07
                // differs by 45.07, passes the threshold and triggers a load.
                val latEdit = lastLocation?.latitude ?: 0.0
                val lngEdit = lastLocation?.longitude ?: 0.0
                // Reload places only when the position moved noticeably
                if (abs(location.latitude - latEdit) >= 0.01 || abs(location.longitude - lngEdit) >= 0.01) {
                    lastLocation = location
                    // The animation starts only for an empty list, so places already shown stay
                    // visible while new ones load.
                    if (adapter.itemCount <= 0) {
                        loadingManager.start()
                    }
                    presenter.onLocationUpdate(location)
                } else {
                    loadingManager.stop()
                }
                // Stored as floats on every fix, whether or not the list was reloaded.
                val preferences = ZkApp.appComponent.localStorage()
                preferences.setLastLatitude(location.latitude.toFloat())
                preferences.setLastLongitude(location.longitude.toFloat())
            }
        }
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter gets the API through SuggestPlacesPresenter, observes this fragment's
        // lifecycle and delivers results back through the CommentView methods.
        presenter = NearbyPresenterImpl(SuggestPlacesPresenter(ZkApp.appComponent.api()))
        lifecycle.addObserver(presenter)
        presenter.attachPresenter(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Retry resends the last saved position; before any fix it does nothing.
        _errorBinding?.lytError?.setRetryListener {
            lastLocation?.let {
                presenter.onLocationUpdate(it)
                loadingManager.start()
            }
        }
        context?.let {
            // Only for an empty list: Android P and newer require a Wi-Fi or cellular transport,
            // so a network with neither counts as offline, and older versions rely on
            // activeNetworkInfo.
            if (adapter.items.isNullOrEmpty()) {
                val manager: ConnectivityManager =
                    it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                if (SDK_INT >= Build.VERSION_CODES.P) {
                    val networkCapabilities =
                        manager.getNetworkCapabilities(manager.activeNetwork)
                    if (networkCapabilities != null && (networkCapabilities.hasTransport(TRANSPORT_WIFI)
                                || networkCapabilities.hasTransport(TRANSPORT_CELLULAR))
                    ) {
                        loadingManager.start()
                    } else {
                        loadingManager.stop()
                        _errorBinding?.lytError?.showNoConnection()
                    }
                } else {
                    if (manager.activeNetworkInfo?.isConnected == true) {
                        loadingManager.start()
                    } else {
                        loadingManager.stop()
                        _errorBinding?.lytError?.showNoConnection()
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Returning to the sheet with an empty list asks for places again at the saved position,
        // without waiting for a new fix.
        if (adapter.itemCount <= 0 && lastLocation != null) {
            presenter.onLocationUpdate(lastLocation!!)
        }
        context?.let {
            val manager: ConnectivityManager =
                it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val isConnected = if (SDK_INT >= Build.VERSION_CODES.P) {
                val networkCapabilities =
                    manager.getNetworkCapabilities(manager.activeNetwork)
                networkCapabilities != null && (networkCapabilities.hasTransport(TRANSPORT_WIFI)
                        || networkCapabilities.hasTransport(TRANSPORT_CELLULAR))
            } else {
                manager.activeNetworkInfo?.isConnected == true
            }
            // Updates are requested only when online, with zero minimum time and distance; when
            // offline no listener is registered.
            if (isConnected) locationCallback?.let { callback ->
                locationManager?.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER, 0L,
                    0F, callback
                )
            }
        }
    }

    override fun onStop() {
        // Stops the animation and unregisters the listener so no fix arrives while the sheet is
        // stopped.
        loadingManager.stop()
        locationCallback?.let { locationManager?.removeUpdates(it) }
        super.onStop()
    }

    override fun showComments(places: ArrayList<*>) {
        // Replaces the whole list and redraws every row, then shows the empty text if no places
        // came back.
        adapter.items = places as ArrayList<Place>
        adapter.notifyDataSetChanged()
        loadingManager.stop()
        if (adapter.itemCount <= 0) {
            _binding?.tvEmptyNearby?.visible()
        } else {
            _binding?.tvEmptyNearby?.gone()
        }
    }

    /**
     * Only true has any effect; false leaves the loading state unchanged.
     */
    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            // Loading continues only while the network provider, which updates are requested
            // from, is enabled; otherwise the listener is told and the sheet
            // closes.
            if (locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) == true) {
                // As in the location callback, the animation starts only when nothing is listed
                // yet.
                if (adapter.itemCount <= 0) {
                    loadingManager.start()
                }
                locationCallback?.let {
                    locationManager?.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0L,
                            0F, it)
                }
            } else {
                listener?.onLocationUnavailable()
                hideSheet()
            }
        }
    }

    /**
     * Errors show only when the list is empty, so earlier results are kept; an
     * UnknownHostException shows the no-connection view, and any other error shows the load-error
     * view.
     */
    override fun showError(throwable: Throwable) {
        loadingManager.stop()
        if (adapter.itemCount <= 0) {
            if (throwable is UnknownHostException) {
                _errorBinding?.lytError?.showNoConnection()
            } else {
                _errorBinding?.lytError?.showLoadError()
            }
        }
    }

    companion object {
        const val NONE = 0
    }
}

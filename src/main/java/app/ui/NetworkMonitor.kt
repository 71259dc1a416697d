/*
 * Tracks whether the device has a network connection and reports each change by posting
 * onConnected or onDisconnected to the main thread. On API 24 and later it listens through a
 * default-network callback, and below that it receives the connectivity-change broadcast itself.
 * register installs the listener, then reads the current network once and dispatches that state
 * straight away; after that the connected flag only flips, and each flip posts one callback.
 * unregister removes whichever listener register installed and must run only after register,
 * because the fields it uses are assigned there.
 */
package app.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Handler
import android.os.Looper

internal class NetworkMonitor(
    private val onConnected: () -> Unit,
    private val onDisconnected: () -> Unit,

    ) : BroadcastReceiver() {

    private lateinit var context: Context

    private lateinit var networkCallback: ConnectivityManager.NetworkCallback

    private lateinit var connectivityManager: ConnectivityManager

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Last dispatched state; it starts false and is overwritten by the initial read in register.
     */
    private var connected: Boolean = false

    @Suppress("DEPRECATION")
    fun register(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            networkCallback = object : ConnectivityManager.NetworkCallback() {
                // Runs on a system thread, so it locks the monitor to keep this flip and the
                // initial read in register from interleaving; acting only when disconnected means
                // a second available network posts nothing.
                override fun onAvailable(network: Network) = synchronized(this@NetworkMonitor) {
                    if (!connected) {
                        connected = !connected
                        dispatchState()
                    }
                }

                // Losing a network while already disconnected posts nothing.
                override fun onLost(network: Network) = synchronized(this@NetworkMonitor) {
                    if (connected) {
                        connected = !connected
                        dispatchState()
                    }
                }
            }
            connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } else {
            context.registerReceiver(this,
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            )
        }
        synchronized(this) {
        context.apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val connectivityManager =
                    getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val capabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                // Counts as connected only when the active network has a cellular or Wi-Fi
                // transport; no active network, or any other transport alone, gives false.
                connected = capabilities?.run {
                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                } ?: false
                // Dispatched unconditionally so listeners learn the starting state, even when it
                // is disconnected.
                dispatchState()
            } else {
                val connectivityManager =
                    getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                connected = activeNetworkInfo?.isConnected ?: false
                dispatchState()
            }
        }
        }
        // Kept for unregister, which needs it to remove the broadcast receiver below API 24.
        this.context = context
    }

    fun unregister() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } else {
            context.unregisterReceiver(this)
        }
    }

    @Suppress("DEPRECATION")
    override fun onReceive(context: Context, intent: Intent) {
        val currentConnected = connected
        var nowConnected = false
        context.apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val connectivityManager =
                    getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val capabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                nowConnected = capabilities?.run {
                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                } ?: false
            } else {
                val connectivityManager =
                    getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                nowConnected = activeNetworkInfo?.isConnected ?: false
            }
        }
        // Compares the snapshot taken before the check with the fresh reading, so repeated
        // broadcasts that report an unchanged state post nothing.
        if (currentConnected != nowConnected) {
            connected = !connected
            dispatchState()
        }
    }

    private fun dispatchState() {
        // The callback is chosen from connected at posting time and then runs on the main looper,
        // whatever thread called this.
        handler.post(if (connected) onConnected else onDisconnected)
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}

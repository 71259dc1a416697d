/*
 * Wraps AudioManager calls that request and release media audio focus, check which outputs are
 * attached and describe the current audio route. requestFocus returns an opaque handle that must
 * be passed unchanged to abandonFocus. On API 26 and above that handle is the AudioFocusRequest,
 * and on older versions it is the listener; abandonFocus casts it back using the same version
 * check. getDeviceList relies on hasWiredHeadset and hasBluetoothOutput to choose the wired, then
 * Bluetooth, then built-in pair of devices. The object keeps no state, and the audio methods fetch
 * AudioManager from the given Context on each call.
 */
package app.util

import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.media.AudioDeviceInfo
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper

@Suppress("DEPRECATION")
object AudioFocusHelper {
    
    /**
     * Returns the focus handle paired with whether focus was granted at once. Because delayed gain
     * is accepted on API 26 and above, a false flag there can still be followed by a later gain
     * delivered to the listener.
     */
    fun requestFocus(context: Context, doOnFocusGain: () -> Unit, doOnFocusLoss: () -> Unit): Pair<Any, Boolean> {
        val listener = AudioFocusListener(doOnFocusGain, doOnFocusLoss)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val request = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).apply {
                setAudioAttributes(
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .build()
                )
                // The listener is invoked on the main looper, whichever thread called
                // requestFocus.
                setOnAudioFocusChangeListener(listener, Handler(Looper.getMainLooper()))
                setAcceptsDelayedFocusGain(true)
            }.build()
            
            val granted = (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
                .requestAudioFocus(request) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
            return request to granted
        } else {
            // No handler is given on this path, and the listener itself becomes the handle because
            // abandonAudioFocus identifies the request by its listener.
            @Suppress("DEPRECATION")
            val granted = (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
                .requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
            return listener to granted
        }
    }
    
    /**
     * focusObject must be the first element of the pair from requestFocus on this device, or the
     * cast throws ClassCastException.
     */
    fun abandonFocus(context: Context, focusObject: Any) {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioManager.abandonAudioFocusRequest(focusObject as AudioFocusRequest)
        } else {
            audioManager.abandonAudioFocus(focusObject as android.media.AudioManager.OnAudioFocusChangeListener)
        }
    }
    
    fun hasWiredHeadset(context: Context): Boolean {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
        // A USB headset counts as wired here, alongside wired headsets and headphones.
        return devices.any { device ->
            device.type == AudioDeviceInfo.TYPE_USB_HEADSET ||
            device.type == AudioDeviceInfo.TYPE_WIRED_HEADSET ||
            device.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
        }
    }
    
    fun hasBluetoothOutput(context: Context): Boolean {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
        return devices.any { device ->
            device.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO ||
            device.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP
        }
    }
    
    /**
     * Below API 27 this reports false without asking the package manager.
     */
    fun hasLowLatencyFeature(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_AUDIO_LOW_LATENCY)
        } else {
            false
        }
    }
    
    /**
     * Returns four values: input category, input name, output category and output name. The
     * categories are 1 for wired, 2 for Bluetooth and 3 for built-in, and a name becomes "Unknown"
     * when no matching device is found. Example: wired headphones with no headset mic gives [3,
     * built-in mic name, 1, headphones name].
     */
    fun getDeviceList(context: Context): List<Any> {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val inputDevices = audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS)
        val outputDevices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
        
        // Priority: 1. Wired headset, 2. Bluetooth, 3. Built-in Speaker (Lowest)
        val hasWired = hasWiredHeadset(context)
        
        // The input type is reported as 3 whenever the built-in microphone had to be used
        return if (hasWired) {
            // A headset microphone is preferred, then the built-in mic. If neither exists,
            // inputDevice is null, null?.type is not TYPE_BUILTIN_MIC, and the result starts [1,
            // "Unknown", ...].
            val inputDevice = inputDevices.find { device ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    device.type == AudioDeviceInfo.TYPE_USB_HEADSET || device.type == AudioDeviceInfo.TYPE_WIRED_HEADSET
                } else device.type == AudioDeviceInfo.TYPE_WIRED_HEADSET
            } ?: inputDevices.find { device ->
                device.type == AudioDeviceInfo.TYPE_BUILTIN_MIC
            }
            val outputDevice = outputDevices.find { device ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    device.type == AudioDeviceInfo.TYPE_USB_HEADSET || device.type == AudioDeviceInfo.TYPE_WIRED_HEADSET ||
                        device.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                } else device.type == AudioDeviceInfo.TYPE_WIRED_HEADSET || device.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
            }
            listOf(if (inputDevice?.type == AudioDeviceInfo.TYPE_BUILTIN_MIC) 3 else 1, inputDevice?.productName?.toString() ?: "Unknown", 1, outputDevice?.productName?.toString() ?: "Unknown")
        } else if (hasBluetoothOutput(context)) {
            // Both Bluetooth SCO and A2DP types are accepted as the input here, with the built-in
            // mic as fallback.
            val inputDevice = inputDevices.find { device ->
                device.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO || device.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP
            } ?: inputDevices.find { device ->
                device.type == AudioDeviceInfo.TYPE_BUILTIN_MIC
            }
            val outputDevice = outputDevices.find { device ->
                device.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO || device.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP
            }
            listOf(if (inputDevice?.type == AudioDeviceInfo.TYPE_BUILTIN_MIC) 3 else 2, inputDevice?.productName?.toString() ?: "Unknown", 2, outputDevice?.productName?.toString() ?: "Unknown")
        } else {
            val internalMic = inputDevices.find { device ->
                device.type == AudioDeviceInfo.TYPE_BUILTIN_MIC
            }
            val outputDevice = outputDevices.find { device ->
                device.type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER
            }
            // The categories are fixed at 3 here even when either lookup finds nothing and its
            // name falls back to "Unknown".
            listOf(3, internalMic?.productName?.toString() ?: "Unknown", 3, outputDevice?.productName?.toString() ?: "Unknown")
        }
    }
}

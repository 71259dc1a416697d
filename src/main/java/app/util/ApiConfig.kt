package app.util

import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Bundle
import android.os.Trace
import android.telephony.TelephonyManager
import android.view.View
import j5.l_2
import j5.m_2
import app.parcel.p_2
import app.parcel.s_2
import app.parcel.t_2
import app.parcel.u_2
import app.parcel.w_2
import org.json.JSONException
import app.graph.g0_2
import app.graph.j0
import app.graph.z
import w7.c0_2
import java.util.ArrayList
import java.util.Collections
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class ApiConfig() : ei.a_2, n9.l1_2 {

    override fun zza_6(): Any {
        return d9.ia_2.b.zza().zzg().toInt()
    }

    constructor(i: Int) : this()

    companion object {
        @JvmField
        val UNDEFINED_MARKER = t8.i82("UNDEFINED", 1)

        @JvmField
        val REUSABLE_CLAIMED_MARKER = t8.i82("REUSABLE_CLAIMED", 1)


        @JvmField
        val HEX_DIGITS_LOWER = charArrayOf(
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
        )

        fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
            // OR-ing offset and byteCount is negative when either one is, because the sign bit
            // survives. Testing size - offset rather than offset + byteCount avoids Long overflow.
            // Example: size=10, offset=4, byteCount=7 throws because 6 < 7.
            if ((offset or byteCount) < 0L || offset > size || size - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
            }
        }

        // Indexes are not range-checked here. Indexes past either array throw, and byteCount 0
        // returns true.
        fun arrayRangeEquals(a: ByteArray, aOffset: Int, bOffset: Int, b: ByteArray, byteCount: Int): Boolean {
            for (i in 0 until byteCount) {
                if (a[i + aOffset] != b[i + bOffset]) {
                    return false
                }
            }
            return true
        }

        fun hexStringToBytes(hexString: String): ByteArray {
            if (hexString.length % 2 != 0) {
                throw IllegalArgumentException("Hex string has odd number of characters")
            }
            val byteArray = ByteArray(hexString.length / 2)
            for (i in hexString.indices step 2) {
                // Each pair is parsed as 0..255 and narrowed to a signed byte, so "ff" becomes -1.
                // A non-hex pair throws NumberFormatException. An empty string gives an empty
                // array.
                byteArray[i / 2] = hexString.substring(i, i + 2).toInt(16).toByte()
            }
            return byteArray
        }

        fun bytesToHexLower(bytes: ByteArray): String {
            val chars = CharArray(bytes.size * 2)
            var i = 0
            for (b in bytes) {
                // Masking undoes sign extension. Without it -1 would shift to a huge index instead
                // of 15, giving "ff".
                val v = b.toInt() and 0xFF
                chars[i++] = HEX_DIGITS_LOWER[v ushr 4]
                chars[i++] = HEX_DIGITS_LOWER[v and 0x0F]
            }
            return String(chars)
        }

        // Shifts the 16-byte block left by one bit and reduces with 0x87 when the top bit was set.
        fun multiplyByXInGf128(bytes: ByteArray): ByteArray {
            require(bytes.size == 16) { "value must be a block." }
            val result = ByteArray(16)
            for (i in 0 until 16) {
                val ret = (bytes[i].toInt() shl 1).toByte()
                result[i] = ret
                if (i < 15) {
                    // Byte 0 is the most significant, so each byte takes the top bit of the byte
                    // after it as its new low bit. Byte 15 has no successor and gets 0 there.
                    val nextBit = ((bytes[i + 1].toInt() shr 7) and 0x01).toByte()
                    result[i] = (result[i].toInt() or nextBit.toInt()).toByte()
                }
            }
            // bytes[0] shr 7 sign-extends, giving -1 (all ones) when the top bit is set and 0
            // otherwise, so masking with 0x87 yields 0x87 or 0 without a branch. Example: a block
            // of 0x80 followed by fifteen zeros becomes fifteen zeros then 0x87.
            val correction = ((bytes[0].toInt() shr 7) and 0x87).toByte()
            result[15] = (result[15].toInt() xor correction.toInt()).toByte()
            return result
        }

        @JvmField
        val INSTANCE = ApiConfig()

        @JvmField
        val HEX_DIGITS_UPPER = charArrayOf(
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
        )

        @JvmStatic
        fun bytesToHexUpper(bytes: ByteArray): String {
            val result = StringBuilder(bytes.size * 2)
            bytes.forEach { byte ->
                val value = byte.toUByte().toInt()
                result.append(HEX_DIGITS_UPPER[value ushr 4])
                result.append(HEX_DIGITS_UPPER[value and 0x0F])
            }
            return result.toString()
        }

        @JvmField
        var instance: ApiConfig? = null

        fun createShareBundle(callId: UUID, shareContent: k5.d_2, dataFailuresFatal: Boolean): Bundle? {
            j0.g(shareContent, "shareContent")
            j0.g(callId, "callId")
            if (shareContent is k5.f_2) {
                val bundle = createBaseBundle(shareContent, dataFailuresFatal)
                g0_2.M("TITLE", bundle, shareContent.h)
                g0_2.M("DESCRIPTION", bundle, shareContent.g)
                g0_2.N(bundle, "IMAGE", shareContent.i)
                g0_2.M("QUOTE", bundle, shareContent.j)
                g0_2.N(bundle, "MESSENGER_LINK", shareContent.a)
                g0_2.N(bundle, "TARGET_DISPLAY", shareContent.a)
                return bundle
            }
            if (shareContent is t_2) {
                val photoUrls = m_2.d(shareContent, callId)
                val bundle = createBaseBundle(shareContent, dataFailuresFatal)
                bundle.putStringArrayList("PHOTOS", ArrayList(photoUrls))
                return bundle
            }
            if (shareContent is w_2) {
                var videoUrl: String? = null
                // When this check returns true, or the block throws, videoUrl stays null and VIDEO
                // is written with null.
                if (!b5.a_2.b(m_2::class.java)) {
                    try {
                        val video = shareContent.j
                        if (video != null) {
                            val attachment = z.a_2(null, video.b, callId)
                            val attachments = ArrayList<z.a_2>(1)
                            attachments.add(attachment)
                            z.a(attachments)
                            videoUrl = attachment.a
                        }
                    } catch (e: Throwable) {
                        b5.a_2.a(m_2::class.java, e)
                    }
                }
                val bundle = createBaseBundle(shareContent, dataFailuresFatal)
                g0_2.M("TITLE", bundle, shareContent.h)
                g0_2.M("DESCRIPTION", bundle, shareContent.g)
                g0_2.M("VIDEO", bundle, videoUrl)
                return bundle
            }
            if (shareContent is p_2) {
                try {
                    // Only JSONException is rewrapped with its message. Other exceptions propagate
                    // unchanged.
                    val action = m_2.i(m_2.j(callId, shareContent), false)
                    val bundle = createBaseBundle(shareContent, dataFailuresFatal)
                    g0_2.M("PREVIEW_PROPERTY_NAME", bundle, m_2.c(shareContent.h).second as String?)
                    g0_2.M("ACTION_TYPE", bundle, shareContent.g.a.getString("og:type"))
                    g0_2.M("ACTION", bundle, action.toString())
                    return bundle
                } catch (e: JSONException) {
                    throw h4.g_2("Unable to create a JSON Object from the provided ShareOpenGraphContent: ${e.message}")
                }
            }
            if (shareContent is k5.h_2) {
                var mediaInfos: ArrayList<Bundle>? = null
                if (!b5.a_2.b(m_2::class.java)) {
                    try {
                        val media = shareContent.g
                        if (media != null) {
                            val attachments = ArrayList<z.a_2>()
                            val mediaBundles = g0_2.H(media, l_2(callId, attachments))
                            z.a(attachments)
                            mediaInfos = mediaBundles
                        }
                    } catch (e: Throwable) {
                        b5.a_2.a(m_2::class.java, e)
                    }
                }
                val bundle = createBaseBundle(shareContent, dataFailuresFatal)
                bundle.putParcelableArrayList("MEDIA", ArrayList(mediaInfos!!))
                return bundle
            }
            if (shareContent is k5.c_2) {
                var textures: Bundle? = null
                if (!b5.a_2.b(m_2::class.java)) {
                    try {
                        val effectTextures = shareContent.i
                        if (effectTextures != null) {
                            val texturesBundle = Bundle()
                            val attachments = ArrayList<z.a_2>()
                            for (key in effectTextures.a.keySet()) {
                                val uri = effectTextures.a.get(key) as? Uri
                                val bitmap = effectTextures.a.get(key) as? Bitmap
                                val attachment = m_2.b(bitmap, uri, callId)
                                attachments.add(attachment)
                                texturesBundle.putString(key, attachment.a)
                            }
                            z.a(attachments)
                            textures = texturesBundle
                        }
                    } catch (e: Throwable) {
                        b5.a_2.a(m_2::class.java, e)
                    }
                }
                val bundle = createBaseBundle(shareContent, dataFailuresFatal)
                g0_2.M("effect_id", bundle, shareContent.g)
                if (textures != null) {
                    bundle.putBundle("effect_textures", textures)
                }
                try {
                    val arguments = j5.b_2.a(shareContent.h)
                    if (arguments != null) {
                        g0_2.M("effect_arguments", bundle, arguments.toString())
                    }
                } catch (e: JSONException) {
                    throw h4.g_2("Unable to create a JSON Object from the provided CameraEffectArguments: ${e.message}")
                }
                return bundle
            }
            if (shareContent is k5.j_2) {
                val bundle = createBaseBundle(shareContent, dataFailuresFatal)
                try {
                    // When this check returns true, the base bundle is returned without messenger
                    // content.
                    if (b5.a_2.b(j5.e_2::class.java)) {
                        return bundle
                    }
                    try {
                        j5.e_2.b(bundle, shareContent.i)
                        g0_2.L(bundle, "MESSENGER_PLATFORM_CONTENT", j5.e_2.h(shareContent))
                    } catch (e: Throwable) {
                        b5.a_2.a(j5.e_2::class.java, e)
                    }
                    return bundle
                } catch (e: JSONException) {
                    throw h4.g_2("Unable to create a JSON Object from the provided ShareMessengerGenericTemplateContent: ${e.message}")
                }
            }
            if (shareContent is k5.m_2) {
                val bundle = createBaseBundle(shareContent, dataFailuresFatal)
                try {
                    j5.e_2.d(bundle, shareContent)
                    return bundle
                } catch (e: JSONException) {
                    throw h4.g_2("Unable to create a JSON Object from the provided ShareMessengerOpenGraphMusicTemplateContent: ${e.message}")
                }
            }
            if (shareContent is k5.l_2) {
                val bundle = createBaseBundle(shareContent, dataFailuresFatal)
                try {
                    if (b5.a_2.b(j5.e_2::class.java)) {
                        return bundle
                    }
                    try {
                        j5.e_2.c(bundle, shareContent)
                        g0_2.L(bundle, "MESSENGER_PLATFORM_CONTENT", j5.e_2.j(shareContent))
                    } catch (e: Throwable) {
                        b5.a_2.a(j5.e_2::class.java, e)
                    }
                    return bundle
                } catch (e: JSONException) {
                    throw h4.g_2("Unable to create a JSON Object from the provided ShareMessengerMediaTemplateContent: ${e.message}")
                }
            }
            if (shareContent is u_2) {
                var backgroundAsset: Bundle? = null
                if (!b5.a_2.b(m_2::class.java)) {
                    try {
                        if (shareContent.g != null) {
                            val media = ArrayList<Any?>()
                            media.add(shareContent.g)
                            val attachments = ArrayList<z.a_2>()
                            val assets = g0_2.H(media, j5.k_2(callId, attachments))
                            z.a(attachments)
                            backgroundAsset = assets!![0] as Bundle
                        }
                    } catch (e: Throwable) {
                        b5.a_2.a(m_2::class.java, e)
                    }
                }
                var stickerAsset: Bundle? = null
                if (!b5.a_2.b(m_2::class.java)) {
                    try {
                        if (shareContent.h != null) {
                            val photos = ArrayList<Any?>()
                            photos.add(shareContent.h)
                            val attachments = ArrayList<z.a_2>()
                            for (photo in photos) {
                                val attachment = m_2.a(callId, photo as s_2)
                                if (attachment != null) {
                                    attachments.add(attachment)
                                }
                            }
                            // An empty list is replaced by null before both g0_2.H and z.a receive
                            // it.
                            val nonEmptyAttachments = if (attachments.size == 0) null else attachments
                            val assets = g0_2.H(nonEmptyAttachments, j5.j_2())
                            z.a(nonEmptyAttachments)
                            // The first element returned by g0_2.H is used as the asset bundle.
                            stickerAsset = assets!![0] as Bundle
                        }
                    } catch (e: Throwable) {
                        b5.a_2.a(m_2::class.java, e)
                    }
                }
                val bundle = createBaseBundle(shareContent, dataFailuresFatal)
                if (backgroundAsset != null) {
                    bundle.putParcelable("bg_asset", backgroundAsset)
                }
                if (stickerAsset != null) {
                    bundle.putParcelable("interactive_asset_uri", stickerAsset)
                }
                var backgroundColors: List<String>? = null
                val colors = shareContent.i
                if (colors != null) {
                    // Wrapped read-only here, then copied into an ArrayList because
                    // putStringArrayList needs one.
                    backgroundColors = Collections.unmodifiableList(colors)
                }
                if (!g0_2.D(backgroundColors)) {
                    bundle.putStringArrayList("top_background_color_list", ArrayList(backgroundColors!!))
                }
                g0_2.M("content_url", bundle, shareContent.j)
                return bundle
            }
            // Content of any type not listed above yields null.
            return null
        }

        fun createBaseBundle(shareContent: k5.d_2, dataFailuresFatal: Boolean): Bundle {
            val bundle = Bundle()
            g0_2.N(bundle, "LINK", shareContent.a)
            g0_2.M("PLACE", bundle, shareContent.c)
            g0_2.M("PAGE", bundle, shareContent.d)
            g0_2.M("REF", bundle, shareContent.e)
            // DATA_FAILURES_FATAL is always written. FRIENDS and HASHTAG are added only
            // conditionally.
            bundle.putBoolean("DATA_FAILURES_FATAL", dataFailuresFatal)
            val peopleIds = shareContent.b
            if (!g0_2.D(peopleIds)) {
                bundle.putStringArrayList("FRIENDS", ArrayList(peopleIds))
            }
            val hashtag = shareContent.f
            if (hashtag != null) {
                g0_2.M("HASHTAG", bundle, hashtag.a)
            }
            return bundle
        }

        // Propagates the summed elevation of all parent views when the elevation overlay is enabled.
        fun applyParentScrollOffset(view: View, card: na.f_2) {
            val overlayProvider = card.a.b
            if (overlayProvider != null && overlayProvider.a) {
                var offsetY = 0f
                var parent = view.parent
                // Sums the value for every View ancestor and stops at the first parent that is not
                // a View.
                while (parent is View) {
                    offsetY += p0.f0_2.i_2.i(parent)
                    parent = parent.parent
                }

                val state = card.a
                // card.m() runs only when the total changed, so repeated calls with the same
                // layout do nothing.
                if (state.m != offsetY) {
                    state.m = offsetY
                    card.m()
                }
            }
        }

        fun createStrategy(i: Int): cj.g_2 {
            return when (i) {
                // Any value other than 1 falls back to na.h_2.
                0 -> na.h_2()
                1 -> na.d_2()
                else -> na.h_2()
            }
        }

        fun getNetworkType(context: Context?): String {
            var networkInfo: NetworkInfo? = null
            try {
                // A null context makes this cast fail. That failure, like a SecurityException from
                // the service, is caught and leaves networkInfo null, so the result is "0".
                val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                networkInfo = connectivityManager.activeNetworkInfo
            } catch (e: Exception) {
            }

            // Results: "0" when not connected, "wifi", a generation label for mobile, "xG" for
            // unlisted mobile subtypes, and "?" for any other transport.
            return if (networkInfo == null || !networkInfo.isConnected) "0"
            else if (networkInfo.type == ConnectivityManager.TYPE_WIFI) "wifi"
            else if (networkInfo.type == ConnectivityManager.TYPE_MOBILE) {
                when (networkInfo.subtype) {
                    TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA,
                    TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN -> "2G"

                    TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_EVDO_0,
                    TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_HSDPA,
                    TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP -> "3G"

                    TelephonyManager.NETWORK_TYPE_LTE -> "4G"
                    TelephonyManager.NETWORK_TYPE_NR -> "5G"
                    else -> "xG"
                }
            } else "?"
        }

        fun getCarrierName(context: Context): String {
            // The nullable cast gives "?" when no telephony service is returned.
            val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            if (manager != null) {
                return manager.networkOperatorName
            }
            return "?"
        }

        fun createFromItems(vararg items: b7.f0_2): b7.g_2 = b7.g_2(0, items)

        fun beginTrace(sectionName: String) {
            // beginTrace and endTrace test the same condition, so sections stay balanced when both
            // are called in pairs.
            if (c0_2.a >= 18) {
                Trace.beginSection(sectionName)
            }
        }

        fun endTrace() {
            if (c0_2.a >= 18) {
                Trace.endSection()
            }
        }

        fun rangeUntil(i: Int, i2: Int): IntRange {
            // Only Int.MIN_VALUE satisfies this. There, i2 - 1 would wrap to Int.MAX_VALUE and
            // rangeUntil(0, Int.MIN_VALUE) would become 0..2147483647 instead of empty.
            return if (i2 <= Int.MIN_VALUE) IntRange.EMPTY else i..i2 - 1
        }

        fun withStep(a: IntProgression, i: Int): IntProgression {
            require(i > 0) { "Step must be positive, was: $i." }
            val first = a.first
            val last = a.last
            // The new step keeps the direction of the original progression, so a downward
            // progression stays downward.
            val step = if (a.step <= 0) -i else i
            // fromClosedRange moves last onto the step grid. Example: (1..10) with step 4 gives 1,
            // 5, 9 and last = 9.
            return IntProgression.fromClosedRange(first, last, step)
        }

        fun clampToUnit(value: Float): Float {
            // NaN fails both comparisons and is returned as NaN.
            return if (value < 0) 0f else if (value > 1) 1f else value
        }

        fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
            try {
                val handler = context[zi.w_2.a_2.a]
                if (handler != null) {
                    handler.Y(context, exception)
                    return
                }
            } catch (t: Throwable) {
                // Keep the original exception as suppressed to retain its stacktrace
                zi.x_2.a(
                    context,
                    if (exception === t) exception
                    else RuntimeException("Exception while trying to handle coroutine exception", t).apply { addSuppressed(exception) }
                )
                return
            }
            // Reached only when the context has no handler.
            zi.x_2.a(context, exception)
        }

        fun compareNullable(comparable: Comparable<*>?, comparable1: Comparable<*>?): Int {
            // Identical references, including two nulls, compare equal. Otherwise null sorts
            // first.
            if (comparable === comparable1) return 0
            if (comparable == null) return -1
            if (comparable1 == null) return 1
            @Suppress("UNCHECKED_CAST")
            return (comparable as Comparable<Any>).compareTo(comparable1)
        }

        // Resumes the continuation, running a dispatched one directly on the current event loop
        // when its dispatcher does not need a dispatch.
        fun <T> resumeCancellable(
            consumer: Continuation<T>,
            result: Result<T>,
            function1: ((Throwable) -> Unit)?
        ) {
            // Continuations of any other type are resumed directly, so function1 is ignored for
            // them.
            if (consumer !is cj.d_2<*>) {
                consumer.resumeWith(result)
                return
            }
            @Suppress("UNCHECKED_CAST")
            val isCancellable = consumer as cj.d_2<T>
            val exception = result.exceptionOrNull()
            // On success the value is wrapped with function1 when one is given. A failure is
            // wrapped with zi.p_2 whether or not function1 is present.
            val newState: Any? = if (exception == null) {
                if (function1 != null) zi.q(function1, result.getOrNull()) else result.getOrNull()
            } else {
                zi.p_2(exception, false)
            }
            val dispatcher = isCancellable.d
            isCancellable.context
            // When the dispatcher asks for dispatch, the state and mode are stored on the
            // continuation first, so the dispatched run sees them.
            if (dispatcher.q0()) {
                isCancellable.f = newState
                isCancellable.c = 1
                isCancellable.d.p0(isCancellable.context, isCancellable)
                return
            }
            val eventLoop = zi.m1_2.a()
            // Only below this value does the loop get entered here. Otherwise the continuation is
            // queued with its state already set, and it runs when the outer loop drains.
            if (eventLoop.c >= 4294967296L) { // an unconfined loop is already running: queue it there
                isCancellable.f = newState
                isCancellable.c = 1
                eventLoop.s0(isCancellable)
                return
            }

            // Every exit after this call reaches eventLoop.r0(): at the end, or in the nested
            // catch just before rethrowing.
            eventLoop.t0(true)
            try {
                val job = isCancellable.context[zi.x0_2.b_2.a]
                // When the job check fails, the continuation receives the job's cause as a failure
                // instead of result.
                if (job != null && !job.a()) {
                    val cause = job.g()
                    isCancellable.a(newState, cause)
                    isCancellable.resumeWith(Result.failure(cause))
                } else {
                    val originalException = isCancellable.e
                    val context = originalException.context
                    val oldValue = cj.r_2.b(context, isCancellable.g)
                    val undispatchedCompletion =
                        if (oldValue !== cj.r_2.a_5) zi.t_2.b(
                            originalException,
                            context,
                            oldValue
                        ) else null
                    try {
                        isCancellable.e.resumeWith(result)
                    } finally {
                        // The saved context is restored unless an undispatched completion exists
                        // and V() reports false.
                        if (undispatchedCompletion == null || undispatchedCompletion.V())
                            cj.r_2.a(context, oldValue)
                    }
                }

                // Process queued unconfined events until the loop is empty
                while (eventLoop.u0()) {}

            } catch (e: Throwable) {
                // A failure while resuming or draining goes to isCancellable.g instead of
                // propagating. If that also throws, the loop is still released before rethrowing.
                try {
                    isCancellable.g(e, null)
                } catch (e2: Throwable) {
                    eventLoop.r0()
                    throw e2
                }
            }
            eventLoop.r0()
        }
    }

}

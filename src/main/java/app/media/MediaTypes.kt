/*
 * Gates media pickers behind the storage permissions, launches them under fixed request codes, and
 * passes each picked URI to a per-type consumer after checking its extension. Each picker launch
 * first checks both storage permissions. If either is missing, it requests them under the picker's
 * own request code, so onRequestPermissionsResult can relaunch the matching picker once they are
 * granted. When a picker returns, handleActivityResult maps the request code to an extension list
 * and a consumer, and checks the URI with hasExtension. The extension arrays both build the
 * pickers' MIME filters and validate what comes back.
 */
package app.media

import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.debug.PopupDialogFragment
import app.util.ToastUtil
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp

object MediaTypes {

    /**
     * Used both as MIME subtypes for the image picker filter, such as "image/png", and as the
     * extensions accepted in its result.
     */
    val imageExtensions: Array<String> = arrayOf("png", "jpg", "jpeg")
    val lyricExtensions: Array<String> = arrayOf("lrc")
    /**
     * These are the MIME subtypes for the audio picker filter. Results are checked against
     * audioExtensions instead, because hasExtension turns the returned MIME type into an
     * extension.
     */
    val audioSubtypes: Array<String> = arrayOf("mpeg", "x-m4a")
    val audioExtensions: Array<String> = arrayOf("mp3", "m4a")
    val videoExtensions: Array<String> = arrayOf("mp4")

    /**
     * Order matters: onRequestPermissionsResult matches each grantResults index to the permission
     * at the same index here.
     */
    val storagePermissions: Array<String> = arrayOf(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )

    // ----------------------------------------------------------------------
    // Public API

    object MediaPicker {

        // Decides whether uri names a file whose extension is in exts, using an exact,
        // case-sensitive comparison. For content URIs, the extension comes from the display name
        // when checkFileName is true, or from the MIME type the resolver reports. For other
        // schemes it comes from the URI path. Returns false when no name can be found.
        fun hasExtension(uri: Uri, exts: Array<String>, checkFileName: Boolean): Boolean {
            var name: String? = null
            var idx: Int
            if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                if (checkFileName) {
                    val context = ZkApp.context
                    if (uri.scheme == ContentResolver.SCHEME_FILE) {
                        name = uri.lastPathSegment
                    } else {
                        // Queries the provider and takes the display name from the first row, for
                        // example "song.lrc".
                        context.contentResolver?.query(uri, null, null, null, null)?.use { c ->
                            c.moveToFirst()
                            idx = c.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                            name = c.getString(idx)
                        }
                    }
                }
                else {
                    // The MIME type maps to a bare extension, so "image/png" gives "png". An
                    // unmapped type yields null, and the method then returns false.
                    name = MimeTypeMap.getSingleton().getExtensionFromMimeType(
                        ZkApp.context.contentResolver.getType(uri)
                    )
                }
            }
            else {
                name = uri.path
            }
            name?.apply {
                // With no dot, idx is -1 and substring(0) keeps the whole string, which is how a
                // bare extension from the MIME branch is compared. A name like "a.b.lrc" gives
                // "lrc".
                idx = this.lastIndexOf(".")
                val ext: String = this.substring(idx + 1)
                for (e in exts) {
                    if (e == ext) {
                        return true
                    }
                }
            }
            return false
        }

        // Returns true only when a consumer received the URI. A cancelled result, a missing URI or
        // an unknown request code returns false with no message. A known code whose file fails the
        // extension check shows an error toast and returns false. Lyrics are checked by file name,
        // the other types by MIME type.
        @JvmStatic
        @JvmOverloads
        fun handleActivityResult(
            requestCode: Int,
            resultCode: Int,
            data: Intent?,
            imageConsumer: (Uri) -> Unit = {},
            lyricConsumer: (Uri) -> Unit = {},
            audioConsumer: (Uri) -> Unit = {},
            videoConsumer: (Uri) -> Unit = {}
        ): Boolean {
            if (resultCode == AppCompatActivity.RESULT_OK) {
                var uri: Uri? = null
                when (requestCode) {
                    294 -> {
                        uri = data?.data
                        if (uri == null) {
                            return false
                        }
                        if (MediaPicker.hasExtension(uri, imageExtensions, false)) {
                            imageConsumer(uri)
                            return  true
                        }
                    }
                    295 -> {
                        uri = data?.data
                        if (uri == null) {
                            return false
                        }
                        if (MediaPicker.hasExtension(uri, lyricExtensions, true)) {
                            lyricConsumer(uri)
                            return  true
                        }
                    }
                    296 -> {
                        uri = data?.data
                        if (uri == null) {
                            return false
                        }
                        if (MediaPicker.hasExtension(uri, audioExtensions, false)) {
                            audioConsumer(uri)
                            return  true
                        }
                    }
                    603 -> {
                        uri = data?.data
                        if (uri == null) {
                            return false
                        }
                        if (MediaPicker.hasExtension(uri, videoExtensions, false)) {
                            videoConsumer(uri)
                            return true
                        }
                    } else -> {
                              return  false
                    }
                }

                // Reached only when a known request code's URI failed its extension check.
                ToastUtil.showResource(R.string.error_unknown_format)
            }
            return false
        }

        // When every result is granted, relaunches the picker that matches requestCode and returns
        // true. Otherwise it looks for a denied permission whose rationale should not be shown,
        // offers a dialog leading to the app's settings and returns true. False means nothing was
        // handled.
        @JvmStatic
        fun onRequestPermissionsResult(activity: Activity, requestCode: Int, grantResults: IntArray): Boolean {
            if (grantResults.isNotEmpty()
                && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                when (requestCode) {
                    294 -> MediaPicker.pickImage(activity)
                    // Lyric files get no type filter here, so any file is offered and its name is
                    // checked when it returns.
                    295 -> MediaPicker.openDocumentPicker(activity, arrayOf("*/*"), 295)
                    296 -> MediaPicker.pickAudio(activity)
                    603 -> MediaPicker.pickVideo(activity)

                    else -> {
                        return  false
                    }
                }
                return  true
            }
            val n = grantResults.size
            var i = 0
            while (i < n) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    // Relies on grantResults following the order of storagePermissions, which is
                    // the array the pickers request.
                    val permission = storagePermissions[i]
                    // Permanently denied: point the user to the app settings
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                        if (activity is AppCompatActivity) {
                            val dialog = PopupDialogFragment.factory.newInstance(
                                icon = R.drawable.ic_permission,
                                message = activity.getString(R.string.permission_storage_setting),
                                positive = R.string.permission_setting,
                                negative = R.string.permission_reject
                            )
                            // Opens this app's details page in the system settings when the dialog
                            // hides.
                            dialog.onHide = { activity.startActivity(android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, android.net.Uri.parse("package:" + activity.packageName))) }
                            dialog.show((activity as AppCompatActivity).supportFragmentManager, PopupDialogFragment::class.java.simpleName)
                        }
                        // Returns true even when no dialog was shown because the activity is not
                        // an AppCompatActivity.
                        return true
                    }
                }
                ++i
            }
            return  false
        }

        @JvmStatic
        fun pickAudio(activity: Activity) {
            // Builds "audio/mpeg" and "audio/x-m4a" as the picker's MIME filter.
            val types = Array(audioSubtypes.size) { "audio/" + audioSubtypes[it] }
            MediaPicker.openDocumentPicker(activity, types, 296)
        }

        @JvmStatic
        fun pickVideo(activity: Activity) {
            val types = Array(videoExtensions.size) { "video/" + videoExtensions[it] }
            MediaPicker.openDocumentPicker(activity, types, 603)
         }

        // Uses ACTION_PICK rather than the document picker, but applies the same permission gate
        // under request code 294.
        @JvmStatic
        fun pickImage(activity: Activity) {
            for (permission in storagePermissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity, storagePermissions, 294)
                    return
                }
            }

            val intent = Intent()
                .putExtra(Intent.EXTRA_MIME_TYPES, Array(imageExtensions.size) { "image/" + imageExtensions[it] })
                .setAction(Intent.ACTION_PICK)
                .setType("image/*")
            activity.startActivityForResult(intent, 294)
        }

        fun openDocumentPicker(activity: Activity, types: Array<String>, requestCode: Int) {
            for (permission in storagePermissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity, storagePermissions, requestCode)
                    return
                }
            }
            val intent = Intent()
                .putExtra(Intent.EXTRA_MIME_TYPES, types)
                .setAction(Intent.ACTION_OPEN_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("*/*")
            activity.startActivityForResult(intent, requestCode)
        }
    }

}

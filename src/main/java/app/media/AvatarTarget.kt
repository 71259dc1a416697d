package app.media

import android.graphics.Bitmap
import callback.CallbackObservable
import com.garrato.karaoke.R
import app.image.ImageRequestManager
import app.model2.UserProfile2
import task.AnimationLoadAction

class AvatarTarget(
    private val requestManager: ImageRequestManager,
    private val user: UserProfile2?,
    private val requestOptions: b4.g_2,
    private val transformations: ArrayList<s3.e_2<Bitmap>>,
) : AnimationLoadAction {
    // Tải ảnh đại diện dạng bitmap (chặn luồng) rồi trả về qua callback
    override fun loadAvatar(imageCallback: CallbackObservable.ImageCallback) {
        val requestBuilder = requestManager
            .c()
            .U(user?.avatar)
            .a(requestOptions)
            .G(*transformations.toTypedArray())
            .t(R.drawable.placeholder_record_cluster)
            .W()
        // onResult runs on the thread that called loadAvatar, and only after get() returns.
        val bitmap = requestBuilder.get()
        imageCallback.onResult(bitmap)
    }
}

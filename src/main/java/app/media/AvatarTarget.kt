/*
 * Loads a user's avatar as a Bitmap through the image request manager, applying the given options,
 * transformations and a placeholder, and hands the result to an RxJava Single, which makes this
 * class usable with Single.create.
 */
package app.media

import android.graphics.Bitmap
import com.garrato.karaoke.R
import app.image.ImageRequestManager
import app.model2.UserProfile2
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class AvatarTarget(
    private val requestManager: ImageRequestManager,
    private val user: UserProfile2?,
    private val requestOptions: com.bumptech.glide.request.RequestOptions,
    private val transformations: ArrayList<com.bumptech.glide.load.resource.bitmap.BitmapTransformation>,
) : SingleOnSubscribe<Bitmap> {
    // Tải ảnh đại diện dạng bitmap (chặn luồng) rồi trả về qua callback
    override fun subscribe(imageCallback: SingleEmitter<Bitmap>) {
        val requestBuilder = requestManager
            .asBitmap()
            .load(user?.avatar)
            .apply(requestOptions)
            .transform(*transformations.toTypedArray())
            .placeholder(R.drawable.placeholder_record_cluster)
            .submit()
        // get() waits on the calling thread until the load finishes, so subscribe should run on a
        // background scheduler.
        val bitmap = requestBuilder.get()
        imageCallback.onSuccess(bitmap as Bitmap)
    }
}

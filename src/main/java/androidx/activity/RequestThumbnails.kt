package androidx.activity

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.Transformation
import android.graphics.Bitmap

/** k_2.k as an extension, the form the Kotlin callers use. */
fun <T> RequestBuilder<T>.k(requestManager: RequestManager, placeholderRes: Int, vararg transformations: Transformation<Bitmap>): RequestBuilder<T> =
    k_2.k(this, requestManager, placeholderRes, *transformations)

/*
 * Builds and starts Glide image loads for avatars and other pictures into ImageView targets, and
 * wraps some loads in RxJava Singles that run on the io scheduler. Most avatar overloads reduce a
 * user model to a URL plus an optional DefaultAvatarTransformation, then pass both to the core
 * loadAvatar, which sizes the request and applies a circle crop. The fallback transformation is
 * used when the model has no avatar or is flagged as default, and it is placed first so it runs
 * before the crop. Many later functions only forward to these loaders under other names.
 */
package app.media

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import io.reactivex.android.schedulers.AndroidSchedulers
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garrato.karaoke.R
import app.image.ImageRequestBuilder
import app.image.ImageRequestManager
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import app.model2.UserBase
import app.model2.UserInfo
import app.model2.UserProfile
import app.model2.UserProfile2
import app.transform.DefaultAvatarTransformation
import app.ui.view.ViewUtils.getThemeDrawable
import app.util.dpToPx

const val ZERO_VALUE = 0

// Runs once when this file's class is loaded.
private val sizeInit = run {
    50F.dpToPx()
    50F.dpToPx()
}

/**
 * Returns a Single whose source is an AvatarTarget built from the manager, model, options and
 * transformation list, subscribed on Schedulers.io(). A null requestManager throws
 * NullPointerException at the !! before the Single is created.
 */
fun createAvatarRequest(
    requestManager: ImageRequestManager?,
    requestOptions: RequestOptions,
    model: UserProfile2?,
    targetViewHeight: Int
): Single<*> {
    // A fallback is made only for a non-null model whose avatar is null or marked default, so a
    // null model gets no fallback.
    val transformation = if (model != null && (model.avatar == null || model.isDefaultAvatar)) {
        DefaultAvatarTransformation(model.userId, model.displayName)
    } else {
        null
    }
    // RoundedCorners takes the view height as its radius in pixels: a 120 px view gives a 120 px
    // radius.
    val list = arrayListOf<BitmapTransformation>(CenterCrop(), RoundedCorners(targetViewHeight))
    if (transformation != null) {
        // Inserting at index 0 makes the fallback run before CenterCrop and RoundedCorners,
        // because Glide applies the transformations in list order.
        list.add(0, transformation)
    }
    return Single.create(AvatarTarget(requestManager!!, model, requestOptions, list)).subscribeOn(
        Schedulers.io()
    )
}

fun requestManager(activity: Activity): ImageRequestManager {
    // The cast throws ClassCastException unless Glide.with returns an ImageRequestManager.
    return Glide.with(activity) as ImageRequestManager
}

fun requestManager(fragment: Fragment): ImageRequestManager {
    return Glide.with(fragment) as ImageRequestManager
}

/**
 * Core avatar load: requests a Drawable decoded at width × height, applies the transformations,
 * and shows the theme's drawableDefaultAvatar while loading.
 */
fun loadAvatar(
    requestManager: RequestManager,
    imageUrl: Any?,
    width: Int,
    height: Int,
    defaultValue: DefaultAvatarTransformation?,
    targetView: ImageView
) {
    // CircleCrop always comes last. A non-null defaultValue goes in front of it, so its output is
    // then cropped round.
    val list = arrayListOf<BitmapTransformation>(CircleCrop())
    if (defaultValue != null) {
        list.add(0, defaultValue)
    }
    // override fixes the decoded size, and callers below pass the view's measured size. An
    // unmeasured view measures 0 × 0.
    val requestBuilder = requestManager.asDrawable().load(imageUrl).override(width, height)
    val o = requestBuilder.transform(*list.toTypedArray())
        .placeholder(getThemeDrawable(targetView, R.attr.drawableDefaultAvatar))

    // Render the avatar image to the target view
    o.into(com.bumptech.glide.request.target.DrawableImageViewTarget(targetView))
}

/**
 * Runs an AnimationLoadTask on the io scheduler and delivers its error to onError or its value to
 * callback on the main thread. The Disposable from subscribeBy is dropped, and the annotation
 * silences the lint warning about it.
 */
@SuppressLint("CheckResult")
fun fetchUserAvatar(
    context: Context,
    avatarUrl: String?,
    shouldPersistTemp: Boolean,
    onError: (Throwable) -> Unit,
    callback: (Any?) -> Unit
) {
    Single.create<Any>(AnimationLoadTask(context, avatarUrl, shouldPersistTemp))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).subscribeBy(onError, callback)
}

@SuppressLint("CheckResult")
fun fetchAvatarData(context: Context, avatarThumb: String?, needCircle: Boolean, errorCallback: (Throwable) -> Unit, callback: (Any?) -> Unit) {
    // Uses the same threading as fetchUserAvatar, but the source is an AvatarLoader built from
    // avatarThumb and needCircle.
    val task = Single.create<Any>(AvatarLoader(context, avatarThumb, needCircle))
    val lifecycleBound = task.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    lifecycleBound.subscribeBy(errorCallback, callback)
}

fun loadAvatarWithInfo(requestManager: RequestManager, avatarUrl: String?, userId: String?, displayName: String?, forceDefaultAvatar: Boolean, target: ImageView) {
    // Both sizes come from the view's last measurement, so they are 0 if layout has not yet
    // happened.
    val width: Int = target.getMeasuredWidth()
    val height: Int = target.getMeasuredHeight() // Access the measured height of the target view
    // A fallback is used when avatarUrl is null or forceDefaultAvatar is true. A URL with false
    // loads without a fallback. A null URL uses DefaultAvatarTransformation(userId, displayName).
    val avatarFallback = if (avatarUrl != null && !forceDefaultAvatar) null else DefaultAvatarTransformation(userId, displayName)
    loadAvatar(requestManager, avatarUrl, width, height, avatarFallback, target)
}

fun loadAvatar(requestManager: RequestManager, data: UserProfile?, target: ImageView) {
    // Uses the same fallback rule as createAvatarRequest, taking the display name from
    // UserProfile.name. A null data passes a null model and no fallback.
    loadAvatar(requestManager, data?.avatar, target.measuredWidth, target.measuredHeight,
        if (data != null && (data.avatar == null || data.isDefaultAvatar)) DefaultAvatarTransformation(data.userId, data.name) else null, target)
}

fun loadAvatar(requestManager: RequestManager, data: UserBase?, target: ImageView,) {
    loadAvatar(requestManager, data?.avatar, target.measuredWidth, target.measuredHeight,
        if (data != null && (data.avatar == null || data.isDefaultAvatar)) DefaultAvatarTransformation(data.userId, data.displayName) else null, target)
}

/**
 * This overload and the UserBase one differ only in the model type, and both read displayName.
 */
fun loadAvatar(requestManager: RequestManager, data: UserInfo?, imageView: ImageView,) {
    loadAvatar(requestManager, data?.avatar, imageView.measuredWidth, imageView.measuredHeight,
        if (data != null && (data.avatar == null || data.isDefaultAvatar)) DefaultAvatarTransformation(data.userId, data.displayName) else null, imageView)
}

/**
 * The JvmName keeps this extension from clashing on the JVM with the top-level
 * loadAvatar(RequestManager, UserBase?, ImageView), which compiles to the same signature.
 */
@JvmName("loadAvatarOf")
fun RequestManager.loadAvatar(data: UserBase?, target: ImageView) = loadAvatar(this, data, target)

/**
 * Renamed for the same reason: the extension and requestManager(Fragment) share a JVM signature.
 */
@JvmName("requestManagerOf")
fun Fragment.requestManager(): ImageRequestManager = requestManager(this)

fun loadImageWithPlaceholder(
    request: RequestManager,
    data: String?,
    placeholder: Int,
    imageView: ImageView
) {
    // Loads with the view's own sizing and Glide's defaults, with no override or transformations.
    request.load(data)
        .placeholder(placeholder)
        .into(imageView)
}

fun loadCenterCroppedImage(
    context: Context,
    imagePath: String?,
    targetView: ImageView,
    transformFunc: (ImageRequestBuilder<Drawable>) -> ImageRequestBuilder<Drawable> = { it }
) {
    val request = ed.b_2.r(context).load(imagePath).placeholder(0).centerCrop()
    // transformFunc can add options after the center crop, and the default returns the builder
    // unchanged.
    transformFunc(request).into(targetView)
}

fun loadImageWithTransform(
    requestManager: RequestManager,
    imageUrl: Any?,
    placeholderResId: Int,
    transformation: BitmapTransformation,
    targetView: ImageView
) {
    // CenterCrop runs before the given transformation, so rounding or masking is applied to the
    // already cropped image.
    requestManager.load(imageUrl)
        .placeholder(placeholderResId)
        .transform(CenterCrop(), transformation)
        .into(targetView)
}

fun loadRoundedImage(
    requestManager: RequestManager,
    imageUrl: String?,
    placeholderResId: Int = 0,
    cornerRadius: Float = 0f,
    target: ImageView
) {
    // One radius is used for all four corners, so the default 0f leaves the corners square.
    loadImageWithTransform(requestManager, imageUrl, placeholderResId, GranularRoundedCorners(
        cornerRadius,
        cornerRadius,
        cornerRadius,
        cornerRadius), target)
}

// The other forms the screens call these loads in.

fun loadUserAvatar(requestManager: RequestManager, data: UserProfile?, target: ImageView) = loadAvatar(requestManager, data, target)

fun loadAvatarImage(requestManager: RequestManager, avatarUrl: String?, userId: String?, displayName: String?, forceDefaultAvatar: Boolean, target: ImageView) =
    loadAvatarWithInfo(requestManager, avatarUrl, userId, displayName, forceDefaultAvatar, target)

/**
 * giftId is passed as the avatarThumb argument of fetchAvatarData.
 */
fun loadGift(context: Context, giftId: String?, needCircle: Boolean, errorCallback: (Throwable) -> Unit, callback: (Any?) -> Unit) =
    fetchAvatarData(context, giftId, needCircle, errorCallback, callback)

fun loadImage(requestManager: RequestManager, imageUrl: String?, placeholderResId: Int, targetView: ImageView) =
    loadImageWithPlaceholder(requestManager, imageUrl, placeholderResId, targetView)

fun loadImage(requestManager: RequestManager, imageUrl: Any?, placeholderResId: Int, transformation: BitmapTransformation, targetView: ImageView) =
    loadImageWithTransform(requestManager, imageUrl, placeholderResId, transformation, targetView)

/**
 * Like the other forwarders here, this applies only the transformation it is given and adds no
 * circle crop of its own.
 */
fun loadCircleImage(requestManager: RequestManager, imageUrl: Any?, placeholderResId: Int, transformation: BitmapTransformation, targetView: ImageView) =
    loadImageWithTransform(requestManager, imageUrl, placeholderResId, transformation, targetView)

fun loadWithTransformation(requestManager: RequestManager, imageUrl: Any?, placeholderResId: Int, transformation: BitmapTransformation, targetView: ImageView) =
    loadImageWithTransform(requestManager, imageUrl, placeholderResId, transformation, targetView)

/**
 * Uses the default transformFunc, so the load keeps only the center crop and placeholder.
 */
fun loadThumbnail(context: Context, imagePath: String?, targetView: ImageView) = loadCenterCroppedImage(context, imagePath, targetView)

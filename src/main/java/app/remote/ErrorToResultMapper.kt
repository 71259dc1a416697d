package app.remote

import app.error2.GenericErrorR
import app.error2.GenericErrorT
import io.reactivex.Completable
import io.reactivex.CompletableSource

/**
 * Any throwable other than the two listed goes to Completable.error as is.
 */
object ErrorToResultMapper : (Throwable) -> CompletableSource {
    // These two error types end the stream normally instead of failing it
    override fun invoke(e: Throwable): CompletableSource = when (e) {
        is GenericErrorR, is GenericErrorT -> Completable.complete()
        else -> Completable.error(e)
    }
}

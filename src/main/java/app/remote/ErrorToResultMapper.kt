package app.remote

import app.error2.GenericErrorR
import app.error2.GenericErrorT
import ih.a_2
import ih.d_2
import rh.c_2

/**
 * Any throwable other than the two listed goes to a_2.d as is.
 */
object ErrorToResultMapper : (Throwable) -> d_2 {
    // These two error types end the stream normally instead of failing it
    override fun invoke(e: Throwable): d_2 = when (e) {
        is GenericErrorR, is GenericErrorT -> c_2.a
        else -> a_2.d(e)
    }
}

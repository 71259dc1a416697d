package app.net

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers

/**
 * Suspends, then throws the exception once the coroutine is resumed from the default dispatcher.
 *
 * @param exception a [Exception]
 */
suspend fun suspendAndThrow(exception: Exception): Nothing {
    // Returning COROUTINE_SUSPENDED makes the caller suspend, so the exception only surfaces after
    // a round trip through the default dispatcher.
    suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
        Dispatchers.Default.dispatch(continuation.context, Runnable {
            // intercepted() makes the resumption run on the caller's own dispatcher, not on the
            // Default thread.
            continuation.intercepted().resumeWithException(exception)
        })
        COROUTINE_SUSPENDED
    }
}

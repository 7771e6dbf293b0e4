package app.net

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers

/**
 * Always suspends, then rethrows this exception to the caller from a task
 * posted on the default dispatcher.
 */
suspend fun Exception.suspendAndThrow(): Nothing {
    suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
        Dispatchers.Default.dispatch(continuation.context, Runnable {
            // intercepted() resumes through the caller's own dispatcher instead of on the Default
            // thread.
            continuation.intercepted().resumeWithException(this@suspendAndThrow)
        })
        // This tells the caller to wait for the resume.
        COROUTINE_SUSPENDED
    }
}

package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector

/** Lets values through only from the collecting coroutine (the Job of [context]). */
class ContextCheckingCollector(
    private val downstream: FlowCollector<Any?>,
    context: kotlin.coroutines.CoroutineContext
) : FlowCollector<Any?> {
    private var collectContext: kotlin.coroutines.CoroutineContext? = context

    override suspend fun emit(value: Any?) {
        check(currentCoroutineContext()[Job] === collectContext?.get(Job)) {
            "Flow invariant is violated: emission from another coroutine is detected"
        }
        downstream.emit(value)
    }

    /** Drops the collecting context once collection ends; a later emit then fails the check. */
    fun releaseIntercepted() {
        collectContext = null
    }
}

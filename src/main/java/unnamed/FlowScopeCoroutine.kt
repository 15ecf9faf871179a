package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * Scope of one collection: its [Job] parents what the collection launches, and hangs from the
 * caller's job through a supervisor [link], so the caller's cancellation cancels the scope while
 * a failure in the scope never cancels the caller. When the block ends, the job completes (waiting
 * for those children, or cancelling them after a failure), and then [caller] is resumed with the
 * block's result, or with the scope's failure cause.
 */
class FlowScopeCoroutine(
    private val caller: kotlin.coroutines.Continuation<Any?>,
    parentContext: kotlin.coroutines.CoroutineContext
) : CoroutineScope, kotlin.coroutines.Continuation<Any?> {
    private val link = SupervisorJob(parentContext[Job])
    private val job = Job(link)

    override val coroutineContext = parentContext + job

    override val context get() = coroutineContext

    override fun resumeWith(result: Result<Any?>) {
        result.exceptionOrNull()?.let { job.completeExceptionally(it) } ?: job.complete()
        job.invokeOnCompletion { cause ->
            link.complete()
            caller.intercepted().resumeWith(if (cause == null) result else Result.failure(cause))
        }
    }
}

object ScopeStarter {
    /**
     * Runs [block] in place until it suspends. A block that ends at once (value or exception)
     * is handed to [completion] too, so the scope still waits for its children; the caller is
     * thus always resumed through [completion] and this returns COROUTINE_SUSPENDED.
     */
    fun startOrReturn(
        completion: kotlin.coroutines.Continuation<Any?>,
        receiver: CoroutineScope,
        block: suspend (CoroutineScope) -> Any?
    ): Any? {
        val r = runCatching { block.startCoroutineUninterceptedOrReturn(receiver, completion) }
        if (r.getOrNull() !== COROUTINE_SUSPENDED) completion.resumeWith(r)
        return COROUTINE_SUSPENDED
    }
}

package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Completion action of a state follower, however it ends: undoes [StartTask]. */
class FinishTask(
    private val host: StoreHost,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) {
        host.activeCollectors.decrementAndGet()
    }
}

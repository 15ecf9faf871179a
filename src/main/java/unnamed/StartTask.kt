package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Start action of a state follower: counts it as an active collector. */
class StartTask(
    private val host: StoreHost,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        host.activeCollectors.incrementAndGet()
    }
}

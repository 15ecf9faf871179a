package unnamed

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A flow cut after its first value (RewardListenerAdapter mode 2). */
class LimitedFlow(val upstream: Flow<*>)

/** Values passed on so far in one collection. */
class CollectState {
    var count = 0
}

/** Passes values on; the [limit]th one is followed by an [AbortCollectException] of [owner]. */
class AbortingCollector(
    private val state: CollectState,
    private val downstream: FlowCollector<Any?>,
    private val owner: Any,
    private val limit: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
        if (++state.count >= limit) throw AbortCollectException(owner)
    }
}

/** Ends the upstream collection of [owner] once it needs no more values. */
class AbortCollectException(val owner: Any) : CancellationException("Flow was aborted, no more elements needed")

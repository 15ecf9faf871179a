package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** A source whose [producer] sends its values into a channel, run in the collector's scope. */
class ScopedSource(private val producer: suspend ProducerScope<Any?>.() -> Unit) {
    @OptIn(ExperimentalCoroutinesApi::class)
    fun produceIn(scope: CoroutineScope): ReceiveChannel<Any?> = scope.produce(block = producer)
}

/** Emits all that [source] produces in the given scope. */
class ScopedCollect(
    private val source: ScopedSource,
    private val collector: FlowCollector<Any?>,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collector.emitAll(source.produceIn(scope))
}

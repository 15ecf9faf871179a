package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** A collector that can take no value: emit throws [error]. */
class FailedCollector(val error: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = throw error
}

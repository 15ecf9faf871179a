package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart

/** Runs [action] with the collector, then collects [upstream]. */
class StartingFlow(
    action: suspend (FlowCollector<Any?>) -> Unit,
    upstream: Flow<Any?>
) : Flow<Any?> by upstream.onStart(action)

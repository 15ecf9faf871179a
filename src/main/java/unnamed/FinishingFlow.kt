package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion

/** Collects [upstream], then runs [action] with the failure or cancellation cause, if any. */
class FinishingFlow(
    upstream: Flow<Any?>,
    action: suspend (FlowCollector<Any?>, Throwable?) -> Unit
) : Flow<Any?> by upstream.onCompletion(action)

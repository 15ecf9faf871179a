package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.takeWhile

/** Mode 14: [upstream]'s values while [predicate] holds; mode 13: those after it first fails. */
class OperatorFlow(
    mode: Int,
    upstream: Flow<Any?>,
    predicate: suspend (Any?) -> Boolean
) : Flow<Any?> by (if (mode == 14) upstream.takeWhile(predicate) else upstream.dropWhile(predicate))

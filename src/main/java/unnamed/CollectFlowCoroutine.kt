/*
 * Suspends until the given flow completes, ignoring every value it emits.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

internal suspend fun collectFlow(flow: Flow<Any?>) {
    flow.collect()
}

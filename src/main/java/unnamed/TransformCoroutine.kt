/*
 * Runs the transformer on the collector within the current coroutine scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal suspend fun <T> CoroutineScope.transform(
    transformer: suspend CoroutineScope.(collector: T) -> Unit,
    collector: T
) {
    transformer(collector)
}

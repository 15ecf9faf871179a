package unnamed

import kotlinx.coroutines.CoroutineScope

/** Reads the host's current state. The continuation argument is unused (always null). */
class ReadStateTask(
    private val host: StoreHost,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> StoreState {
    override suspend fun invoke(scope: CoroutineScope): StoreState =
        (host.stateHolder.state as SharedState).states.value
}

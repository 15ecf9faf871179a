package unnamed

/** True for the state already handled ([initial]) and for a not yet initialized one. */
class InitialStateTask(
    private val initial: StoreState,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (Any?) -> Boolean {
    override suspend fun invoke(state: Any?): Boolean = state === initial || state is UninitializedState
}

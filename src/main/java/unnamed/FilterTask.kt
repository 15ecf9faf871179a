package unnamed

/** Predicate of mode 2, the only one used: true until the store's final state. */
class FilterTask(mode: Int, completion: kotlin.coroutines.Continuation<*>?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(state: Any?): Boolean = state !is FinalState
}

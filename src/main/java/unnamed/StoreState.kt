package unnamed

/** A store's state, as its shared state flow carries it. */
sealed class StoreState

class DataState<T>(val value: T) : StoreState()

object UninitializedState : StoreState()

class ReadErrorState(val error: Throwable) : StoreState()

/** The store is closed: following it ends. */
object FinalState : StoreState()

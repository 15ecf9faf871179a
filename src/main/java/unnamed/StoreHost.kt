package unnamed

import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class StoreHost(val scope: CoroutineScope, val stateHolder: StateHolder) {
    /** Collectors following the state now: [StartTask] adds one, [FinishTask] takes it away. */
    val activeCollectors = AtomicInteger()
}

/** [state] is the store's [SharedState]. */
class StateHolder(val state: Any)

/** The store's states; a collector gets the current one, then each change. */
class SharedState(val states: MutableStateFlow<StoreState>) : Flow<StoreState> by states

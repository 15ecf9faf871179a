/*
 * Filters each emission before forwarding it downstream. In mode 0, every value must be a
 * StoreState: a data state forwards its value, an error state rethrows its error, and final or
 * uninitialized states throw. Any other mode forwards only non-null values.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that unwraps store states (mode 0) or drops null values (any other mode)
 * before passing them downstream.
 */
public class UnwrapCollector(private val downstream: FlowCollector<Any?>, private val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when(mode) {
            0 -> {
                // A value that is not a StoreState fails this cast with a ClassCastException.
                when(val state = value as StoreState) {
                    is ReadErrorState -> throw state.error
                    is DataState<*> -> downstream.emit(state.value)
                    is FinalState, is UninitializedState -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                // For example, emitting null is dropped, while emitting 5 forwards 5.
                if (value != null) downstream.emit(value)
            }
        }
    }
}

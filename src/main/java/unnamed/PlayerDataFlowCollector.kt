/*
 * Emits the store's current data value once, then keeps following later state changes. The first
 * read runs in the host scope's context. An error state is rethrown, a final state ends collection
 * immediately, and a data state is emitted. A chain of flows is then built over the shared state
 * and collected into the same collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

public class PlayerDataFlowCollector(private val host: StoreHost) : suspend (FlowCollector<Any?>) -> Unit {
    public override suspend fun invoke(collector: FlowCollector<Any?>) {
        val state: StoreState = withContext(host.scope.coroutineContext, ReadStateTask(host, null))
        // The when is evaluated for its side effects, and any other state falls through to follow
        // later states.
        when (state) {
            is DataState<*> -> collector.emit(state.value)
            is UninitializedState -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            is ReadErrorState -> throw state.error
            is FinalState -> return
            else -> {}
        }

        // Follow the later states after the initial one
        val sharedState = host.stateHolder.state as SharedState
        val startingFlow = StartingFlow(StartTask(host, null), sharedState)
        val filteredFlow = OperatorFlow(14, startingFlow, FilterTask(2, null))
        val laterFlow = OperatorFlow(13, filteredFlow, InitialStateTask(state, null))
        val unwrappedFlow = RewardListenerAdapter(laterFlow, 0)
        val flow = FinishingFlow(unwrappedFlow, FinishTask(host, null))

        // A FailedCollector's stored error is thrown before the chained flow is ever collected.
        if (collector is FailedCollector) throw collector.error
        flow.collect(collector)
    }
}

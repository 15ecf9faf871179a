/*
 * One class serves both as a Flow and as a rewarded-ad listener, and mode decides how target is
 * cast and used. collect handles modes 0–3 explicitly and treats target as a flow-builder block
 * for any other mode. onUserEarnedReward separates mode 5 from all others. A target that does not
 * match its mode fails with a ClassCastException.
 */
package unnamed

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

public class RewardListenerAdapter(private val target: Any?, private val mode: Int) : Flow<Any?>, OnUserEarnedRewardListener {

    /**
     * Mode 4 lands in collect's else branch, which runs the block.
     */
    public constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(block, 4)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            // Store states are turned into plain values before they reach the collector.
            0 -> (target as OperatorFlow).collect(UnwrapCollector(collector, 0))
            1 -> {
                val block = ScopedCollect(target as ScopedSource, collector, null)
                // Runs the block in a scope bound to this collection
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val scope = FlowScopeCoroutine(continuation, continuation.context)
                    ScopeStarter.startOrReturn(scope, scope, block)
                }
            }
            2 -> {
                // A fresh identity for each collect call lets the catch match only the abort
                // thrown by this collection.
                val owner = Any()
                val state = CollectState()
                try {
                    (target as LimitedFlow).upstream.collect(AbortingCollector(state, collector, owner, 1))
                } catch (e: AbortCollectException) {
                    // Only the abort raised for this collection ends it quietly
                    if (e.owner !== owner) throw e
                }
            }
            // Mode 3 drops null emissions from the shared state.
            3 -> (target as SharedState).collect(UnwrapCollector(collector, 1))
            else -> {
                // The block emits through a context-checking collector that is released afterwards
                val safeCollector = ContextCheckingCollector(collector, coroutineContext)
                try {
                    (target as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
                } finally {
                    // Runs even when the block throws or is cancelled.
                    safeCollector.releaseIntercepted()
                }
            }
        }
    }

    override fun onUserEarnedReward(item: RewardItem) {
        when (mode) {
            // Every mode other than 5 treats target as a RewardedInterstitialAdSession.
            5 -> (target as RewardedAdSession).listener.onUserEarnedReward()
            else -> (target as RewardedInterstitialAdSession).listener.onUserEarnedReward()
        }
    }
}

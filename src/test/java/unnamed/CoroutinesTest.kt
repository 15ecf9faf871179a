/*
 * Tests for the coroutine and flow helpers: CombinedContext, the store-state collectors,
 * RewardListenerAdapter in its flow and reward-listener kinds, preference restoring, the volume
 * and URI coroutines, small suspend helpers, Failure and ObjectPool. The URI case runs separately
 * under Robolectric because it needs real Uri and MotionEvent objects.
 */
package unnamed

import android.content.SharedPreferences
import android.net.Uri
import android.view.InputEvent
import android.view.MotionEvent
import com.google.android.gms.ads.rewarded.RewardItem
import com.unity3d.ads.core.data.datasource.VolumeSettingsChange
import java.lang.reflect.Proxy
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

class CoroutinesTest {
    /**
     * A context element with a fixed key and string form, so the combined context's text is
     * predictable.
     */
    class E(val k: ContextKey, val s: String) : ContextElement { override fun getKey() = k; override fun toString() = s }

    val e = RuntimeException("x")

    /**
     * Runs a suspend block and returns what it threw, or null if it finished normally.
     */
    private suspend fun err(b: suspend () -> Unit) = runCatching { b() }.exceptionOrNull()

    /**
     * Builds a PlayerDataFlowCollector over a store whose state starts at s.
     */
    private fun CoroutineScope.pd(s: StoreState) = PlayerDataFlowCollector(StoreHost(this, StateHolder(SharedState(MutableStateFlow(s)))))

    @Test fun f1() {
        val (ka, kb, kc) = List(3) { object : ContextKey {} }
        val a = E(ka, "a=1"); val b = E(kb, "b=2"); val c = E(kc, "c=3")
        val x = CombinedContext(c, CombinedContext(b, a))
        // The outer element prints last, so the string lists a, b, c from the innermost out.
        assertEquals("[a=1, b=2, c=3]", "$x")
        assertSame(b, x[kb])
        assertEquals("[a=1, c=3]", "${x.minusKey(kb)}")
        // Removing two of the three keys leaves the remaining element itself, not a wrapper around
        // it.
        assertSame(c, x.minusKey(ka).minusKey(kb))
        // Adding an element with an existing key drops the old one and appends the new one at the
        // end.
        assertEquals("[a=1, c=3, b=X]", "${x + E(kb, "b=X")}")
        val y = CombinedContext(a, CombinedContext(c, b))
        // Equality and hash ignore nesting order, and adding the empty context returns the same
        // instance.
        assertEquals(x, y); assertEquals(x.hashCode(), y.hashCode())
        assertSame(x, x + EmptyCoroutineContext)
    }

    @Test fun f2() = runBlocking {
        val s = MutableStateFlow<StoreState>(DataState(1))
        val h = StoreHost(this, StateHolder(SharedState(s)))
        val next = mutableListOf(DataState(2), DataState(3), FinalState)
        val out = mutableListOf<Any>()
        launch { s.value = next.removeAt(0) }
        // Each value is recorded with the active-collector count; every value except the first
        // pushes the next state, ending with FinalState.
        PlayerDataFlowCollector(h).invoke { out += it to h.activeCollectors.get(); if (it != 1) s.value = next.removeAt(0) }
        // The first value arrives before the collector counts itself active. Later values see 1,
        // and the count drops back to 0 once FinalState ends collection.
        assertEquals(listOf(1 to 0, 2 to 1, 3 to 1), out)
        assertEquals(0, h.activeCollectors.get())
        assertSame(e, err { pd(ReadErrorState(e)).invoke {} })
        // A read error rethrows its own exception, while an uninitialized state fails with an
        // IllegalStateException starting with This is a bug.
        assertTrue((err { pd(UninitializedState).invoke {} } as IllegalStateException).message!!.startsWith("This is a bug"))
        pd(FinalState).invoke(FailedCollector(e))
    }

    @Test fun f3() = runBlocking {
        val out = mutableListOf<Any?>()
        val u = UnwrapCollector({ out += it }, 0)
        u.emit(DataState(1))
        // Kind 0 unwraps DataState to its value and rethrows a read error; FinalState and
        // UninitializedState both fail with IllegalStateException.
        assertSame(e, err { u.emit(ReadErrorState(e)) })
        for (s in listOf(FinalState, UninitializedState)) assertTrue(err { u.emit(s) } is IllegalStateException)
        // Kind 1 passes values through but drops null, so only 1 and a are collected.
        UnwrapCollector({ out += it }, 1).run { emit("a"); emit(null) }
        assertEquals(listOf(1, "a"), out)
    }

    @Test fun f4() = runBlocking {
        assertEquals(listOf("a", null, "b"), RewardListenerAdapter { emit("a"); emit(null); emit("b") }.toList())
        // Kind 2 over LimitedFlow stops after the first of three values.
        assertEquals(listOf(1), RewardListenerAdapter(LimitedFlow(flowOf(1, 2, 3)), 2).toList())
        assertEquals(listOf(1, 2), RewardListenerAdapter(ScopedSource { send(1); send(2) }, 1).toList())
        // Kind 1 over ScopedSource forwards each sent value, and an exception thrown after sending
        // comes out of toList.
        assertSame(e, err { RewardListenerAdapter(ScopedSource { send(1); throw e }, 1).toList() })
        yield()
        val out = mutableListOf<Any?>()
        val f = OperatorFlow(14, flowOf(DataState(1), ReadErrorState(e), DataState(2))) { true }
        // Through kind 0, this OperatorFlow delivers 1, and then the read error's exception stops
        // collection before 2 arrives.
        assertSame(e, err { RewardListenerAdapter(f, 0).collect { out += it } })
        assertEquals(listOf(1), out)
        assertSame(FinalState, RewardListenerAdapter(SharedState(MutableStateFlow(FinalState)), 3).first())
        val ab = flow<Int> { throw AbortCollectException(Any()) }
        // An AbortCollectException from upstream passes through kind 2 and is not swallowed.
        assertTrue(err { RewardListenerAdapter(LimitedFlow(ab), 2).toList() } is AbortCollectException)
        var x: Throwable? = null
        // An emit made inside coroutineScope is expected to fail with IllegalStateException, which
        // the block captures.
        RewardListenerAdapter { coroutineScope { x = err { emit(1) } } }.toList()
        assertTrue(x is IllegalStateException)
    }

    @Test fun f5() {
        var n = 0
        val l = object : SessionRewardListener { override fun onUserEarnedReward() { n++ } }
        val i = object : RewardItem {}
        // Kinds 5 and 6 forward onUserEarnedReward to the session's listener, once each.
        RewardListenerAdapter(RewardedAdSession(l), 5).onUserEarnedReward(i)
        RewardListenerAdapter(RewardedInterstitialAdSession(l), 6).onUserEarnedReward(i)
        assertEquals(2, n)
    }

    @Test fun f6() = runBlocking {
        val m = mapOf("flag" to true, "f" to 1.5f, "i" to 3, "l" to 4L, "s" to "str", "set" to setOf("x"),
            "dup" to "fromPrefs", "blocked" to 9, "d" to 2.0)
        // Every SharedPreferences call on this proxy returns the whole map m.
        val sp = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SharedPreferences::class.java)) { _, _, _ -> m }
        val snap = PreferencesData(mutableMapOf<PreferenceKey<*>, Any>(stringKey("dup") to "fromSnap"), false)
        // Restoring with an allowed-key set and a snapshot that already holds dup.
        val r = restorePreferences(PrefsSource(sp as SharedPreferences, m.keys - "blocked"), snap)
        // The blocked key and the Double entry are left out, and the snapshot's dup value wins
        // over the preferences' value.
        assertEquals(m - "blocked" - "d" + ("dup" to "fromSnap"), r.asMap().mapKeys { it.key.name })
        // The restored preferences are read-only, so put fails.
        assertTrue(err { r.put(stringKey("z"), "z") } is IllegalStateException)
        // A null key set lets every key through, including blocked.
        assertEquals(9, restorePreferences(PrefsSource(sp, null), snap).asMap()[PreferenceKey<Int>("blocked")])
    }

    @Test fun f7() = runBlocking {
        var t: Throwable? = null
        var got: Any? = null
        val r = object : VolumeSettingsRepository {
            override suspend fun handleVolumeChange(change: VolumeSettingsChange) { got = change; t?.let { throw it } }
        }
        val c = VolumeSettingsChange()
        // After the repository receives the change, a normal return gives
        // VolumeChangeResult(Unit).
        assertEquals(VolumeChangeResult(Unit), VolumeChangeCoroutine(this, r, c))
        assertSame(c, got)
        t = IllegalStateException("boom")
        // A thrown exception comes back wrapped in VolumeChangeError rather than propagating.
        assertEquals(VolumeChangeResult(VolumeChangeError(t)), VolumeChangeCoroutine(this, r, c))
    }

    @Test fun f9() = runBlocking {
        var n = 0
        collectFlow(flow { n++; emit(1); n++ })
        // collectFlow runs the flow body to its end, so both increments happen.
        assertEquals(2, n)
        assertEquals(42, invokeBlock { 42 })
        var seen: Any? = null
        // transform calls the block with the scope as receiver and x as its argument.
        transform<String>({ seen = this to it }, "x")
        assertEquals(this to "x", seen)
        // ResumeCoroutine with a ResumeTarget calls handleTermination, which raises n to 3.
        ResumeCoroutine(object : ResumeTarget { override suspend fun handleTermination() { n++ } })
        assertEquals(3, n)
        assertEquals(7, ResumeCoroutine(object : ResumeStep { override suspend fun compute() = 7 }, true))
        // read returns v while n is below 4; with n at 3, the first call succeeds and moves n to
        // 4, so the second call throws e.
        val w = SourceWrapper(object : SourceReader { override suspend fun read() = if (n++ < 4) "v" else throw e })
        assertEquals("v", SourceInvokeCoroutine(w))
        assertSame(e, err { SourceInvokeCoroutine(w) })
    }

    @Test fun f10() {
        var got: Result<Any?>? = null
        val c = object : Continuation {
            override val context get() = kotlin.coroutines.EmptyCoroutineContext
            override fun resumeWith(result: Result<Any?>) { got = result }
        }
        val k = SuspendingContinuation(c)
        // invokeSuspend returns its argument unchanged.
        assertEquals("r", k.invokeSuspend("r"))
        // A failed result is forwarded to the wrapped continuation.
        k.resumeWith(Result.failure(e))
        assertSame(e, got!!.exceptionOrNull())
    }

    @Test fun f11() {
        assertEquals(Failure(e), Failure(e))
        // Equality and hash follow the wrapped exception, and a null exception is rejected.
        assertEquals(e.hashCode(), Failure(e).hashCode())
        assertEquals("Failure(java.lang.RuntimeException: x)", "${Failure(e)}")
        assertThrows(NullPointerException::class.java) { Failure(null) }
    }

    @Test fun f12() {
        val p = ObjectPool<String>(2)
        assertNull(p.acquire())
        listOf("a", "b", "c").forEach(p::release)
        // A pool of size 2 keeps a and b and drops c, then hands items back newest first until it
        // is empty.
        assertEquals(listOf("b", "a", null), List(3) { p.acquire() })
        p.releaseChecked("a")
        // The second a is a distinct instance, so releaseChecked accepts it; only the very same
        // object counts as already pooled.
        p.releaseChecked(String(charArrayOf('a')))
        assertEquals("Already in the pool!", assertThrows(IllegalStateException::class.java) { p.releaseChecked("a") }.message)
        assertEquals("The max pool size must be > 0", assertThrows(IllegalArgumentException::class.java) { ObjectPool<Any>(0) }.message)
        val d = ObjectPool<Int>()
        repeat(257, d::release)
        // Releasing 0 to 256 into the default pool leaves 255 on top, so the pool holds 256 items
        // and dropped the last release.
        assertEquals(255, d.acquire())
        val s = SharedInstances.sharedPool
        repeat(5) { s.release(it) }
        // The shared pool is static; this test expects it to be empty beforehand and returns the
        // four items newest first.
        assertEquals(listOf(3, 2, 1, 0, null), List(5) { s.acquire() })
    }
}

@RunWith(RobolectricTestRunner::class)
class CoroutinesUriTest {
    @Test fun f8() = runBlocking {
        val got = mutableListOf<Any>()
        val c = UriEventClient(object : UriEventManager {
            override suspend fun processUri(uri: Uri) { got += uri }
            override suspend fun processUriEvent(uri: Uri, event: InputEvent) { got += uri to event }
        })
        val u = Uri.parse("app://x"); val e = MotionEvent.obtain(0, 0, 0, 1f, 2f, 0)
        ProcessUriAction(c, u).invoke(this)
        ProcessUriEventAction(c, u, e).invoke(this)
        // Each action calls the matching manager method, and the event is passed only with
        // processUriEvent.
        assertEquals(listOf(u, u to e), got)
    }
}

/*
 * Plain JVM tests for the int-kind dispatchers DispatchHandler, DispatchRunnable and
 * TaggedCallback. For each kind they check which object is built, forwarded or completed. They
 * also cover the field-updater wrapper used on FutureBase and WaiterNode.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater
import unnamed.ConsentState.Status.*
import org.junit.Assert.*
import org.junit.Test

class ComponentsTest {
    class Boom { init { throw IllegalStateException("boom") } }
    /**
     * P has no no-argument constructor, so a successful kind 0 build with n equal to 0 shows that
     * no constructor runs.
     */
    class P(val n: Int)
    abstract class A

    @Test fun k1() {
        // Kind 16 invokes the stored no-argument constructor. A failure becomes a RuntimeException
        // that names the constructor and keeps the original exception as its cause.
        assertEquals(listOf<Any>(), DispatchHandler(ArrayList::class.java.getConstructor(), 16).createInstance())
        val e = assertThrows(RuntimeException::class.java) { DispatchHandler(Boom::class.java.getConstructor(), 16).createInstance() }
        assertEquals("Failed to invoke constructor 'unnamed.ComponentsTest\$Boom()' with no args", e.message)
        assertEquals("boom", e.cause!!.message)
        assertEquals(0, (DispatchHandler(P::class.java, 0).createInstance() as P).n)
        // Interfaces and abstract classes cannot be allocated, and each gets a RuntimeException
        // whose message starts with Unable to create instance.
        for (c in listOf(Runnable::class.java, A::class.java)) {
            val x = assertThrows(RuntimeException::class.java) { DispatchHandler(c, 0).createInstance() }
            assertTrue(x.message!!.startsWith("Unable to create instance of $c. Registering"))
        }
    }

    @Test fun k2() {
        // Kind 15 returns its stored object without touching the container, so a null container is
        // accepted.
        assertEquals("X", DispatchHandler("X", 15).create(null))
        val ctx = ContextWrapper(null); val ex = Executor {}; val deps = setOf(1); val pr = Any()
        val asked = ArrayList<Any>()
        val c = object : ComponentContainer {
            // Context requests get ctx, and any other class gets a FirebaseResult whose string
            // becomes the registrar's key.
            override fun get(t: Class<*>) = if (t == Context::class.java) ctx else FirebaseResult("app")
            override fun setOf(k: ComponentKey): Set<*> { asked += k; return deps }
            override fun getProvider(t: Class<*>): Any { asked += t; return pr }
            override fun getQualified(k: ComponentKey): Any { asked += k; return ex }
        }
        val key = ComponentKey.of(String::class.java)
        val r = DispatchHandler(key, 0).create(c) as TransportRegistrar
        assertEquals(listOf(ctx, "app", deps, pr, ex), listOf(r.context, r.key, r.dependencies, r.provider, r.executor))
        // Checks the lookup order: the RuntimeDependency set, then the ProviderDependency
        // provider, then the executor qualified by the stored key.
        assertEquals(listOf(ComponentKey.of(RuntimeDependency::class.java), ProviderDependency::class.java, key), asked)
    }

    @Test fun k3() {
        val v = Value()
        // Kind 3 returns its stored value whatever key is asked for.
        assertSame(v, DispatchHandler(v, 3).getValue(ValueKey()))
    }

    @Test fun k6() {
        for (out in listOf(7, Exception("e"), CancellationException())) {
            var h: CompletionHandler? = null
            val job = object : DeferredJob {
                override fun invokeOnCompletion(x: CompletionHandler) { h = x }
                override fun getCompleted() = out
                override fun getFailure() = out as? Throwable
            }
            val c = FutureCompleter()
            // attachCompleter only registers a completion handler and returns the tag; the
            // completer stays unfinished until the handler fires.
            assertEquals("tag", TaggedCallback(0, job, "tag").attachCompleter(c))
            assertFalse(c.done)
            h!!.invoke()
            // Outcome 7 prints as 7, and an Exception prints its toString through exception. A
            // CancellationException marks the completer cancelled, which prints as true.
            assertEquals(if (out is CancellationException) "true" else "$out", "${c.value ?: c.exception ?: c.cancelled}")
        }
    }

    @Test fun k7() {
        val h = ProviderHolder(); h.handler = object : Provider {}
        val r = ProviderResult { 1 }
        DispatchRunnable(7, h, r).run()
        // Kind 7 stores the provider as the delegate and clears the handler.
        assertSame(r, h.delegate); assertNull(h.handler)
        // A second provide fails with this message and keeps the first delegate.
        assertEquals("provide() can be called only once.",
            assertThrows(IllegalStateException::class.java) { DispatchRunnable(7, h, ProviderResult { 2 }).run() }.message)
        assertSame(r, h.delegate)
        val h2 = ProviderHolder()
        // With no handler the call throws NullPointerException, yet the delegate is already set,
        // so it is assigned before the handler is used.
        assertThrows(NullPointerException::class.java) { DispatchRunnable(7, h2, r).run() }
        assertSame(r, h2.delegate)
    }

    @Test fun k8() {
        var n = 0
        val r = ProviderResult { ++n }
        val c = ResultCollector()
        DispatchRunnable(8, c, r).run()
        // While values is null, kind 8 only queues the provider in pending and does not call it,
        // so n stays 0.
        assertEquals(setOf(r), c.pending); assertEquals(0, n)
        c.values = ArrayList<Any>()
        DispatchRunnable(8, c, r).run()
        // Once a values list exists, the provider is called and its result, 1, is appended.
        assertEquals(listOf(1), c.values)
    }

    @Test fun k10() {
        val c = Completer(); val d = Completer(); val e = Exception()
        // Kind 12 runs the Callable and hands its result, or the exception it throws, to the
        // Completer.
        DispatchRunnable(12, Callable { 42 }, ActivityResult(c)).run()
        assertEquals(42, c.value)
        DispatchRunnable(12, Callable<Any> { throw e }, ActivityResult(d)).run()
        assertSame(e, d.exception)
    }

    @Test fun k11() {
        fun r(s: ConsentState.Status) = DispatchRunnable(13, java.util.Map.entry(Key(), 0), ConsentState(s)).run()
        AnalyticsHolder.instance = null
        // Kind 13 reads the static AnalyticsHolder.instance, so a missing instance throws. GRANTED
        // then turns collection on and DENIED turns it off.
        assertThrows(NullPointerException::class.java) { r(GRANTED) }
        val a = AnalyticsHolder(); AnalyticsHolder.instance = a
        r(GRANTED); assertEquals(true, a.collectionSwitch.enabled)
        r(DENIED); assertEquals(false, a.collectionSwitch.enabled)
        // Clears the static so later tests start without an instance.
        AnalyticsHolder.instance = null
    }

    @Test fun k12() {
        val F = FutureBase::class.java; val W = WaiterNode::class.java
        val u = AtomicNodeUpdaters(
            newUpdater(W, Thread::class.java, "thread"),
            newUpdater(W, W, "next"),
            newUpdater(F, W, "waiters"),
            newUpdater(F, ListenerNode::class.java, "listeners"),
            newUpdater(F, Any::class.java, "value"))
        // Strings built from char arrays are fresh instances, so the swaps below test identity,
        // not equality.
        val f = FutureBase(); val s = String(charArrayOf('s')); val l = ListenerNode(); val w = WaiterNode()
        assertTrue(u.compareAndSetItem(f, null, s))
        assertFalse(u.compareAndSetItem(f, null, "t"))
        // An equal but distinct expected string fails just like null did, leaving s stored.
        assertFalse(u.compareAndSetItem(f, String(charArrayOf('s')), "t"))
        assertSame(s, f.value)
        // The listener and waiter slots behave alike: a second swap from null fails after the
        // first one succeeded.
        assertTrue(u.compareAndSetState(f, null, l)); assertFalse(u.compareAndSetState(f, null, null))
        assertTrue(u.compareAndSetTail(f, null, w)); assertFalse(u.compareAndSetTail(f, WaiterNode(), null))
        u.setNext(w, w); u.setThread(w, Thread.currentThread())
        assertSame(w, w.next); assertSame(Thread.currentThread(), w.thread)
    }
}

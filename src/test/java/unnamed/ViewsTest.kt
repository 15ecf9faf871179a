/*
 * Tests view, fragment, activity-result, WorkManager and WebView helpers under Robolectric, mostly
 * by running the dispatcher classes with chosen case codes against stub targets whose public
 * fields record what they received. dr, tr and rd build and immediately run DispatchRunnable,
 * TaggedRunnable and ResultDispatcher, and npe expects a NullPointerException. Several tests
 * depend on the main looper. Posted work runs only when the shadow looper is idled, so assertions
 * before and after idling check the scheduling as well as the effect.
 */
package unnamed

import android.app.*
import android.content.*
import android.content.res.ColorStateList
import android.graphics.*
import android.graphics.drawable.*
import android.os.*
import android.view.*
import android.widget.*
import androidx.fragment.app.*
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.work.impl.foreground.SystemForegroundService
import com.unity3d.ads.adplayer.AndroidWebViewContainer
import java.lang.ref.WeakReference
import java.time.Duration
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ViewsTest {
    val ctx: Context = RuntimeEnvironment.getApplication()
    val main get() = Shadows.shadowOf(Looper.getMainLooper())
    fun npe(f: () -> Unit) = assertThrows(NullPointerException::class.java) { f() }
    fun dr(k: Int, t: Any?, a: Any?) = DispatchRunnable(k, t, a).run()
    fun tr(t: Any?, a: Any?, p: Any?, k: Int) = TaggedRunnable(t, a, p, k).run()
    fun rd(o: Any?, i: Int, d: Any?, m: Int) = ResultDispatcher(o, i, d, m).run()

    @Test fun unregister() {
        val (a, b) = AppDelegateImpl() to AppDelegateImpl()
        listOf(a, null, b).forEach { AppDelegate.observers.add(WeakReference(it)) }
        AppDelegate.unregister(a)
        // Unregistering a removes its reference and also the one already holding null, leaving
        // only b.
        assertEquals(listOf(b), AppDelegate.observers.items.map { (it as WeakReference<*>).get() })
    }

    @Test fun tint() {
        var log = ""
        // Logs each setButtonDrawable call as b, so the later tint pass shows whether the drawable
        // is set again.
        val cb = object : CheckBox(ctx) { override fun setButtonDrawable(d: Drawable?) { log += "b"; super.setButtonDrawable(d) } }
        val h = CompoundButtonTintHelper(cb)
        cb.buttonDrawable = null
        // Starting from a null drawable, loading must leave an AnimatedStateListDrawable together
        // with the red tint list and SRC_IN mode from the attributes.
        h.loadFromAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.buttonCompat, "@android:string/ok")
            .addAttribute(R.attr.buttonTint, "#f00").addAttribute(R.attr.buttonTintMode, "src_in").build(), android.R.attr.checkboxStyle)
        val tint = listOf(cb.buttonDrawable is AnimatedStateListDrawable, cb.buttonTintList!!.defaultColor, cb.buttonTintMode)
        assertEquals(listOf(true, 0xffff0000.toInt(), PorterDuff.Mode.SRC_IN), tint)
        cb.buttonDrawable = object : ColorDrawable() {
            override fun mutate() = also { log += "m" }
            override fun setTintList(t: ColorStateList?) { log += "l" }
            override fun setTintMode(m: PorterDuff.Mode?) { log += "t" }
        }
        log = ""
        h.updateButtonTint()
        h.hasButtonTintList = true; h.hasButtonTintMode = true
        h.updateButtonTint()
        // The first update does nothing because neither flag is set; the second mutates, sets tint
        // list and mode, then sets the drawable back, giving mltb.
        assertEquals("mltb", log)
        // A null drawable must not make the update throw.
        cb.buttonDrawable = null; h.updateButtonTint()
    }

    @Test fun touch() {
        var seen = ""
        val v = object : View(ctx) { override fun dispatchTouchEvent(e: MotionEvent) = true.also { seen += " ${e.x.toInt()},${e.y.toInt()}" } }
        v.layout(20, 10, 120, 50)
        // The delegate's touch area spans 0..140 by 0..60 around a view placed at 20..120 by
        // 10..50.
        val d = ExpandedTouchDelegate(Rect(0, 0, 140, 60), Rect(20, 10, 120, 50), v)
        val r = listOf(0, 5, 5, 2, 150, 30, 2, 170, 30, 2, 35, 25, 1, 35, 25, 0, 300, 300, 0, 35, 25, 3, 35, 25,
            2, 35, 25, 0, 35, 25, 1, 35, 25, 0, 300, 300, 2, 301, 301).chunked(3)
            .joinToString("") { (a, x, y) -> if (d.onTouchEvent(MotionEvent.obtain(0, 0, a, x * 1f, y * 1f, 0))) "T" else "F" }
        assertEquals("TTTTTFTTFTTFF", r)
        assertEquals(" 50,20 50,20 150,20 15,15 15,15 15,15 15,15 15,15 15,15", seen)
    }

    @Test fun handles() {
        // Constructing the holder with nulls fails at once.
        npe { SavedStateHandlesHolder(null, null) }
        fun n(v: Int) = Bundle().apply { putInt("n", v) }
        val reg = StateRegistry(); val store = ViewModelStore()
        reg.restoredState.putBundle("androidx.lifecycle.internal.SavedStateHandlesProvider",
            Bundle().apply { putString("x", "1"); putBundle("k", n(7)) })
        val h = SavedStateHandlesHolder(reg) { store }
        // A second restoreState must not replace the state read by the first, so savedState stays
        // the same bundle s.
        h.restoreState(); val s = h.savedState; h.restoreState()
        assertEquals(listOf(setOf("x", "k"), true, s), listOf(s.keySet(), h.restored, h.savedState))
        // e1 returns the shared Bundle.EMPTY, e2 a new empty bundle.
        store.viewModel.handles += mapOf("k" to StateHandle { n(9) }, "e1" to StateHandle { Bundle.EMPTY }, "e2" to StateHandle { Bundle() })
        val o = h.saveState()
        // Saving merges the restored key x with live handles, the live k value 9 replacing the
        // restored 7. The Bundle.EMPTY handle is left out while the new empty one is kept, and
        // restored becomes false.
        assertEquals(listOf(setOf("e2", "k", "x"), 9, false), listOf(o.keySet(), o.getBundle("k")!!.getInt("n"), h.restored))
    }

    @Test fun results() {
        val reg = ComponentResultRegistry(); val got = mutableListOf<Any?>()
        reg.requestCodeToKey += mapOf(5 to "k", 7 to "s")
        reg.keyToCallback["k"] = CallbackEntry({ got += it }) { c, _ -> c }
        reg.launchedKeys += "k"
        // Only the first code-5 result reaches the callback, since delivering removes k from
        // launchedKeys; code 6 maps to no key and is dropped.
        for (c in listOf(5, 5, 6)) rd(reg, c, ActivityResult("v"), 0)
        val ex = IntentSender.SendIntentException()
        // Mode 1 turns a send failure into result code 0 holding an INTENT_SENDER_REQUEST intent
        // with the exception as extra, kept pending for s, which has no callback.
        rd(reg, 7, ex, 1)
        val (c, i) = reg.pendingResults["s"]!!.run { first to second }
        val p = "androidx.activity.result.contract."
        assertEquals(listOf(0, "${p}action.INTENT_SENDER_REQUEST", ex), listOf(c, i.action, i.getSerializableExtra("${p}extra.SEND_INTENT_EXCEPTION")))
        // A later result for s moves it from pendingResults to parsedPendingResults.
        rd(reg, 7, ActivityResult("p"), 0)
        assertEquals(listOf(mapOf("s" to "p"), mapOf()), listOf(reg.parsedPendingResults, reg.pendingResults))
        // After relaunching k, the failure reaches the callback through the parser, which here
        // returns the code 0.
        reg.launchedKeys += "k"; rd(reg, 5, ex, 1)
        rd(NavigationCallbackHolder { e, b -> got += e; got += b }, 4, Bundle.EMPTY, 2)
        ResultDispatcher(3, { r, x -> got += r; got += x }, i).run()
        assertEquals(listOf("v", 0, 4, Bundle.EMPTY, 3, i), got)
        val nm = ctx.getSystemService(NotificationManager::class.java); val nt = Notification()
        // Mode 9 posts the notification under id 42 through the service's manager field e.
        rd(SystemForegroundService().apply { e = nm }, 42, nt, 9)
        assertSame(nt, Shadows.shadowOf(nm).getNotification(42))
    }

    @Test fun work() {
        fun s(k: Int) = StateConstraint(ConstraintTracker(), k)
        fun w(t: Int, c: Boolean, s: Boolean) = WorkSpec(Constraints(t, c, false, s))
        val n = NetworkState(true, false, true)
        assertEquals(listOf(true, false, true, true, true, true, false), listOf(s(3).hasConstraint(w(6, false, false)),
            s(2).hasConstraint(w(6, false, false)), s(0).hasConstraint(w(0, true, false)), s(7).hasConstraint(w(0, false, true)),
            s(2).isConstrained(n), s(3).isConstrained(n), s(0).isConstrained(true)))
        assertEquals(35, VersionProvider.INSTANCE.version)
        // The override replaces the reported version while set and is reset so later tests see 35
        // again.
        PlatformInfo.override = 20; assertEquals(20, VersionProvider.INSTANCE.version); PlatformInfo.override = null
    }

    @Test fun dispatch() {
        ShadowLog.setLoggable("FragmentManager", android.util.Log.VERBOSE)
        val op = E(); val fr = g()
        // Case 10 dereferences both the operation and the effect.
        npe { dr(10, null, fr) }; npe { dr(10, op, null) }
        dr(10, op, fr)
        // Case 10 passes the effect to the operation and logs completion at verbose level, which
        // is why the tag was made loggable.
        assertEquals(listOf(fr, "Transition for operation $op has completed"), op.calls + ShadowLog.getLogsForTag("FragmentManager").map { it.msg })
        // This constructor takes a setter object instead of a case code and applies the rect as
        // the view's bounds.
        val v = View(ctx); DispatchRunnable(ViewBoundsSetter(), v, Rect(1, 2, 30, 40)).run()
        var tf: Typeface? = null; dr(27, TypefaceCallback { tf = it }, Typeface.MONOSPACE)
        assertEquals(listOf(1, 2, 30, 40, Typeface.MONOSPACE), listOf(v.left, v.top, v.right, v.bottom, tf))
        npe { dr(26, null, ctx) }
        dr(26, ProfileInstallerInitializer(), ctx)
        main.idleFor(Duration.ofMillis(4999)); assertTrue(ContextRunnable.ran.isEmpty())
        // Case 26 runs its work on the main looper after a delay: nothing has run at 4999 ms, and
        // by 6000 ms exactly one runnable has run with ctx.
        main.idleFor(Duration.ofMillis(1001)); assertSame(ctx, ContextRunnable.ran.single().context)
        val w = AndroidWebViewContainer(); val i = WindowInsetsCompat()
        // The insets come back unchanged after being handed to the container together with the
        // view.
        assertSame(i, DispatchHandler(w, 0).onApplyWindowInsets(v, i))
        assertArrayEquals(arrayOf(v, i), w.calls.single())
    }

    @Test fun tagged() {
        val op = E(); val ef = c().apply { c = g().also { it.a = op } }
        val child = View(ctx); val ends = mutableListOf<Any>()
        // Stores the operation's call count when the transition ends, so the test can show the
        // view transition ends before the operation completes.
        val box = object : FrameLayout(ctx) { override fun endViewTransition(v: View) { ends += v; ends += op.calls.size } }
        npe { tr(box, child, null, 2) }
        // Case 2 reaches the operation through ef.c.a and completes it with ef.
        tr(box, child, ef, 2)
        assertEquals(listOf(child, 0, ef), ends + op.calls)
        val i = E().apply { c = o() }; val u = E().apply { c = o() }; val ctl = g()
        npe { tr(i, E(), ctl, 3) }
        ctl.o = true; tr(i, u, ctl, 3)
        ctl.o = false; repeat(2) { tr(i, u, ctl, 3) }
        // When o is true, case 3 reads the enter-transition callback from the second operation's
        // fragment; when false, from the first's, hence 2 and 1.
        assertEquals(listOf(2, 1), listOf(i, u).map { it.c.enterTransitionCallbackReads })
    }

    @Test fun userAgent() {
        val h = WebViewHolder(); val cb = ResultCallbackHolder(); var reads = 0
        val r = TaggedRunnable(h, cb, object : ContextWrapper(ctx) { override fun getApplicationContext() = ctx.also { reads++ } }, 16)
        // Running on the test's own thread throws, so bg runs it on a worker thread.
        assertThrows(IllegalStateException::class.java) { r.run() }
        fun bg() = Thread(r).apply { start(); join() }
        FeatureFlags.userAgentFlag.enabled = true; bg()
        // With the flag on, the runnable hands a ViewRunnable tagged 17 to TaskScheduler.
        val t = TaskScheduler.instance.tasks.single() as ViewRunnable
        assertEquals(listOf(h, cb, 17), TaskScheduler.instance.holders + t.holder + t.tag)
        FeatureFlags.userAgentFlag.enabled = false; bg()
        h.fetchUserAgent = true; bg()
        // Only the fetchUserAgent run reads the application context, and nothing posted has run
        // before the looper is idled.
        assertEquals(listOf(1, 0), listOf(reads, PostRunnable.ran.size))
        main.idle()
        // Both flag-off runs post a tag-23 runnable carrying cb to the main looper.
        assertEquals(listOf(cb, 23, cb, 23), PostRunnable.ran.flatMap { listOf(it.holder, it.tag) })
    }
}

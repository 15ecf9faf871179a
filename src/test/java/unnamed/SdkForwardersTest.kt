/*
 * Tests dispatcher classes that choose a forwarding target by an integer case code and pass their
 * stored arguments on to SDK objects. One dynamic proxy implements many listener interfaces at
 * once and stores each invoked method name with its arguments in got. ck clears got, runs the
 * action, then reads the arguments that arrived from one of four places, chosen by the type of the
 * witness argument. Target stubs expose what they received through public fields named after the
 * method plus Args, which a String witness reads by reflection.
 */
package unnamed

import android.graphics.Bitmap
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.ImageView
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.applovin_max.*
import com.applovin.impl.*
import com.applovin.impl.mediation.*
import com.applovin.impl.mediation.ads.*
import com.applovin.impl.sdk.*
import com.applovin.impl.sdk.network.*
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.mediation.*
import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener
import com.applovin.mediation.adapters.*
import com.applovin.sdk.*
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.*
import com.unity3d.ads.*
import com.unity3d.ads.UnityAds.*
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.gmascar.models.BiddingSignals
import com.unity3d.services.ads.operation.load.LoadOperationState
import com.unity3d.services.ads.operation.show.ShowOperationState
import io.flutter.embedding.android.KeyboardManager
import io.flutter.embedding.engine.systemchannels.KeyEventChannel
import io.flutter.plugin.common.*
import io.flutter.plugins.firebase.analytics.FlutterFirebaseAnalyticsPlugin
import io.flutter.plugins.firebase.core.*
import io.flutter.plugins.webviewflutter.*
import java.io.*
import java.lang.reflect.Proxy
import org.apache.tika.embedder.ExternalEmbedder
import org.apache.tika.metadata.Metadata
import org.apache.tika.parser.external.ExternalParser
import org.apache.tika.pipes.async.AsyncProcessor
import org.apache.tika.pipes.pipesiterator.TotalCounter
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import com.applovin.impl.sdk.ad.b as Ad

@RunWith(RobolectricTestRunner::class)
class SdkForwardersTest {
    /**
     * Last call seen by the proxy, as method name followed by arguments; null means the proxy was
     * not called.
     */
    var got: Array<Any?>? = null
    /**
     * Passing this object satisfies any of the listed callback types; every method both stores and
     * returns its name-plus-arguments array, which lets apply-style calls hand it back.
     */
    val fk = Proxy.newProxyInstance(javaClass.classLoader, listOf(AppLovinAdLoadListener::class,
        AppLovinPostbackListener::class, MaxSignalCollectionListener::class,
        IUnityAdsInitializationListener::class, AdResultListener::class, NativeAdCallback::class,
        MethodChannel.Result::class, GeneratedAndroidFirebaseCore.VoidResult::class,
        GeneratedAndroidFirebaseCore.Result::class, KeyEventChannel.EventResponseHandler::class,
        KeyboardManager.Responder.OnKeyEventHandledCallback::class, BasicMessageChannel.Reply::class,
        ValueCallback::class, Runnable::class, t0.c::class).map { it.java }.toTypedArray()
    ) { _, m, a -> arrayOf(m.name, *a.orEmpty()).also { got = it } }
    val res = fk as MethodChannel.Result
    val rp = fk as BasicMessageChannel.Reply
    val fb = MaxFullscreenAdImpl.b()
    val app = getApplication()
    val ins = "".byteInputStream()
    val bm = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    val iv = ImageView(app)
    val mad = object : MaxAd {}
    val ad = object : AppLovinAd {}
    val sk = k()
    val sb = Ad()

    fun q() = TaskCompletionSource<Any>()

    /**
     * t is the target, w the witness and e the expected arguments. A String reads field w + "Args"
     * from t (so "a" reads aArgs), a TaskCompletionSource gives its result as a one-element array,
     * and a lambda is called to fetch a static field. Any other witness falls back to the proxy
     * record.
     */
    fun ck(t: Any?, w: Any?, vararg e: Any?, f: () -> Unit) {
        // Cleared first so a record from an earlier check cannot satisfy this assertion.
        got = null
        f()
        val v = when (w) {
            is String -> t!!.javaClass.getField(w + "Args").get(t)
            is TaskCompletionSource<*> -> arrayOf(w.task.result)
            is Function0<*> -> w()
            else -> got
        }
        // Compared as lists because arrays compare by identity.
        assertEquals(e.toList(), (v as Array<*>?)?.toList())
    }

    /**
     * Shorthand for checks whose only observable effect is a call on the recording proxy.
     */
    fun x(vararg e: Any?, f: () -> Unit) = ck(null, fk, *e, f = f)

    @Test
    fun dispatchRunnable() {
        // With no explicit expectation, the single argument a must reach the target unchanged;
        // d(1, listener, ad, "a") expects aArgs to hold just ad.
        fun d(k: Int, t: Any?, a: Any?, w: Any?, vararg e: Any?) =
            ck(t, w, *if (e.isEmpty()) arrayOf(a) else e) { DispatchRunnable(k, t, a).run() }
        val fa = AppLovinFullscreenActivity(); val o = ByteArrayOutputStream(); val q1 = q(); val q2 = q(); val s = ShowOperationState()
        // With the proxy as both target and witness, case 0 must call adReceived on it with the
        // ad.
        d(0, fk, sb, fk, "adReceived", sb)
        d(1, AppLovinAdapterAdViewListener(), ad, "a")
        d(2, fa, 7L, "c")
        d(3, fa, m2(), "d")
        d(4, AsyncProcessor(), TotalCounter(), "a")
        d(5, BiddingBaseManager(), BiddingSignals(), "a")
        d(6, BiddingBaseManager(), "sig", "b")
        // Cases 14 and 15 end in static calls, so the lambda reads static Args fields and the
        // target itself appears first in the expected arguments, null included for case 15.
        d(14, ins, o, { ExternalEmbedder.aArgs }, ins, o)
        d(15, null, ins, { ExternalParser.bArgs }, null, ins)
        // Cases 16 and 17 complete the passed task source, so the expected value is read from its
        // task result.
        d(16, "app", q1, q1, "app")
        d(17, FirebaseResult("k"), q2, q2, "k")
        d(18, iv, bm, { ImageViewUtils.bArgs }, iv, bm)
        d(19, JavaScriptChannel(), "js", "a")
        d(21, MaxFullscreenAdImpl(), 9L, "n")
        d(22, fb, mad, "d")
        d(23, fb, z2(), "e")
        d(24, MediationServiceImpl.b(), mad, "a")
        d(28, s, "show", "b")
        d(99, s, UnityAdsShowCompletionState.COMPLETED, "d")
        // Case 20 must mark the job finished without asking to reschedule, as seen through the
        // Robolectric shadow.
        val js = shadowOf(JobInfoSchedulerService().also { DispatchRunnable(20, it, null).run() })
        assertTrue(js.isJobFinished && !js.isRescheduleNeeded)
        // Case 6 casts its target, so a target of the wrong type fails with ClassCastException
        // instead of being skipped.
        assertThrows(ClassCastException::class.java) { DispatchRunnable(6, AsyncProcessor(), "x").run() }
    }

    @Test
    fun taggedRunnable() {
        // By default the pair (a, p) must reach the target's method; g is the case code, passed
        // last to the constructor.
        fun t(g: Int, tg: Any?, a: Any?, p: Any?, w: Any?, vararg e: Any?) =
            ck(tg, w, *if (e.isEmpty()) arrayOf(a, p) else e) { TaggedRunnable(tg, a, p, g).run() }
        val sv = AppLovinAdServiceImpl(); val er = AppLovinError()
        val wv = WebView(app); val q5 = q(); val q6 = q(); val l = listOf(1); val pd = d(); val pe = e()
        val cb = c.b(); val sc = c(); val ie = UnityAdsInitializationError.INVALID_ARGUMENT; val q4 = q4()
        val wc = WebViewClientProxyApi.WebViewClientImpl()
        t(0, sv, fk, ad, fk, "adReceived", ad)
        t(1, sv, fk, er, fk, "failedToReceiveAd", er)
        // The three-argument constructor reaches the same failedToReceiveAd call as case 1.
        x("failedToReceiveAd", er) { TaggedRunnable(sv, er, fk as AppLovinAdLoadListener).run() }
        t(4, ExternalParser(), ins, Metadata(), "c")
        t(5, FlutterFirebaseAnalyticsPlugin(), "n", q5, q5, "n")
        t(6, FlutterFirebaseCorePlugin(), FirebaseResult("k6"), q6, q6, "k6")
        t(7, sk, bm, iv, { ImageViewUtils.gArgs }, sk, bm, iv)
        t(8, LoadOperationState(), UnityAdsLoadError.NO_FILL, "m", "b")
        t(9, MaxAdViewImpl(), a_2.a_3(), i(), "l")
        t(10, fb, z2(), mad, "a")
        t(11, fb, "u", object : MaxError {}, "b")
        // With the proxy as target, case 12 calls onInitializationFailed with both arguments in
        // order.
        t(12, fk, ie, "m", fk, "onInitializationFailed", ie, "m")
        t(13, com.unity3d.services.core.webview.WebView(), "s", fk, fk, "onReceiveValue", "s")
        t(14, wc, wv, null, "c")
        t(15, wc, wv, null, "u")
        t(17, com.applovin.impl.adview.a_2(), "x", "y", "o")
        t(18, b(), pd, fk, fk, "onPostbackSuccess", pd)
        t(19, sc, sb, cb, { cb.aArgs }, sc, sb)
        t(20, c4(), wv, l, "g")
        t(21, c4(), "n", fk, fk, "run")
        t(22, d2(), c2(), l, "b")
        t(23, e1(), sb, fk, fk, "onResult", sb)
        t(24, e1(), l, fk, fk, "onResult", l)
        t(25, h(), v2(), fk, fk, "run")
        t(26, h(), "x", fk, fk, "run")
        t(27, sk, "url", sb, { h7.bArgs }, sk, "url", sb)
        t(28, i8(), pe, fk, fk, "onPostbackSuccess", pe)
        // Case 99 ends in a static call whose recorded arguments start with the target web view.
        t(99, wv, "js", q4, { l8.dArgs }, wv, "js", q4)
    }

    @Test
    fun taggedCallback() {
        val cfg = object : AppLovinSdkConfiguration {}
        // TaggedCallback turns an SDK callback into a call on the stored listener; here sdk
        // initialization becomes success(cfg) on the result proxy.
        x("success", cfg) { TaggedCallback(0, AppLovinMAX(), fk).onSdkInitialized(cfg) }
        x("onSignalCollected", "tok") { TaggedCallback(0, UnityAdsMediationAdapter(), fk).onUnityAdsTokenReady("tok") }
        val ri = object : com.google.android.gms.ads.rewarded.RewardItem {}
        val am = GoogleAdManagerMediationAdapter(); val gm = GoogleMediationAdapter()
        // Cases 4 and 3 reach method a on different adapters, passing the stored tag string before
        // the reward.
        ck(am, "a", "u4", ri) { TaggedCallback(4, am, "u4").onUserEarnedReward(ri) }
        ck(gm, "a", "u3", ri) { TaggedCallback(3, gm, "u3").onUserEarnedReward(ri) }
        val a7 = a7(); val n = i2(); val s = o2(); val b = t0.b()
        // The stored third constructor argument is put before the callback's own arguments: a(n,
        // s) arrives as a(sk, n, s).
        ck(a7, "a", sk, n, s) { TaggedCallback(0, a7, sk).a(n, s) }
        x("a", b) { TaggedCallback(0, t0(), fk).a(b) }
    }

    @Test
    fun dispatchHandler() {
        val f = f5(); val mc = MethodCall(); val ex = Exception(); val z = DispatchHandler(fk, 0)
        // apply returns whatever the forwarded call returns, here the proxy's record of
        // onNativeAd(f).
        assertEquals(listOf("onNativeAd", f), (z.apply(f) as Array<*>).toList())
        x("success", mc) { DispatchHandler(AppLovinMAXAdView(), 5).onMethodCall(mc, res) }
        x("success", mc) { DispatchHandler(AppLovinMAXNativeAdView(), 6).onMethodCall(mc, res) }
        // Case 19 reports success with no value; case 0 passes the task result on success and the
        // exception through error on failure.
        x("success") { DispatchHandler(fk, 19).onComplete(Tasks.forResult("v")) }
        x("success", "w") { z.onComplete(Tasks.forResult("w")) }
        x("error", ex) { z.onComplete(Tasks.forException<Any>(ex)) }
        // The same case-0 handler maps reply to onFrameworkResponse and onFrameworkResponse to
        // onKeyEventHandled, passing the flag through.
        x("onFrameworkResponse", true) { z.reply(true) }
        x("onKeyEventHandled", true) { z.onFrameworkResponse(true) }
        // For cases 28 and 1 the reply channel receives the incoming message unchanged.
        x("reply", "m") { DispatchHandler(PigeonApiAndroidMessage(), 28).onMessage("m", rp) }
        x("reply", "c") { DispatchHandler(PigeonApiCertificate(), 1).onMessage("c", rp) }
    }

    @Test
    fun pluginResultCallback() {
        val e = AppLovinCmpError()
        // Case 3 passes the completion error to the result as success(e), not through error.
        x("success", e) { PluginResultCallback(3, res).onCompleted(e) }
    }
}

/*
 * Bundles one call and its three objects into a Runnable so it can be posted and run later, with
 * tag choosing the call and how target, argument and payload are cast. Most tags pass the three
 * straight to a static method on another class, while tags 2, 3 and 16 do their work here. Nothing
 * checks the tag when the object is built, and any tag outside 0 to 28 runs the default call.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ClientCertRequest;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.widget.ImageView;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.unity3d.services.core.properties.SdkProperties;
import com.unity3d.services.core.webview.WebView;

import io.flutter.plugins.firebase.analytics.FlutterFirebaseAnalyticsPlugin;
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin;
import io.flutter.plugins.webviewflutter.WebViewClientProxyApi;

import java.io.InputStream;
import java.util.List;

import org.apache.tika.metadata.Metadata;
import org.apache.tika.parser.external.ExternalParser;

// Runs one of several deferred calls, selected by the tag.
public final class TaggedRunnable implements Runnable {
    public final int tag;
    public final Object target;
    public final Object payload;
    public final Object argument;

    /**
     * Parameters arrive as target, argument, payload, tag, unlike the field order, and each object
     * must go in the slot the chosen case casts.
     */
    public TaggedRunnable(Object target, Object argument, Object payload, int tag) {
        this.tag = tag;
        this.target = target;
        this.argument = argument;
        this.payload = payload;
    }

    /**
     * Fixes tag 1, storing the error as payload and the listener as argument, the slots case 1
     * reads.
     */
    public TaggedRunnable(AppLovinAdServiceImpl appLovinAdServiceImpl, AppLovinError appLovinError, AppLovinAdLoadListener appLovinAdLoadListener) {
        this.tag = 1;
        this.target = appLovinAdServiceImpl;
        this.payload = appLovinError;
        this.argument = appLovinAdLoadListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each case casts the fields to the types its call expects, so a tag paired with the
        // wrong objects throws ClassCastException.
        switch (this.tag) {
            case 0:
                // Tags 0 and 1 share the receiver and listener slots; tag 0 carries an ad in
                // payload, and tag 1 carries an error.
                AppLovinAdServiceImpl.f((AppLovinAdServiceImpl) target, (AppLovinAd) payload, (AppLovinAdLoadListener) argument);
                return;
            case 1:
                AppLovinAdServiceImpl.b((AppLovinAdServiceImpl) target, (AppLovinError) payload, (AppLovinAdLoadListener) argument);
                return;
            case 2:
                ViewGroup viewGroup = (ViewGroup) target;
                Checks.checkNotNullParameter(viewGroup, "$container");
                androidx.fragment.app.c effect = (androidx.fragment.app.c) payload;
                // Both checks run before the container is touched.
                Checks.checkNotNullParameter(effect, "this$0");
                viewGroup.endViewTransition((View) argument);
                // After the view's transition ends, the effect is passed to method c, reached
                // through fields c and a.
                effect.c.a.c(effect);
                return;
            case 3:
                androidx.fragment.app.g controller = (androidx.fragment.app.g) payload;
                Checks.checkNotNullParameter(controller, "this$0");
                androidx.fragment.app.o inFragment = ((androidx.fragment.app.E) target).c;
                androidx.fragment.app.o outFragment = ((androidx.fragment.app.E) argument).c;
                FragmentTransitionImpl transitionImpl = FragmentTransitions.impl;
                Checks.checkNotNullParameter(inFragment, "inFragment");
                Checks.checkNotNullParameter(outFragment, "outFragment");
                // When field o of the controller is set, the outgoing fragment is queried,
                // otherwise the incoming one; only one of them is ever asked.
                if (controller.o) {
                    outFragment.getEnterTransitionCallback();
                    return;
                } else {
                    inFragment.getEnterTransitionCallback();
                    return;
                }
            case 4:
                // For tags 4 to 15 the casts show each slot's role: here the stream sits in
                // argument and the metadata in payload.
                ExternalParser.c((ExternalParser) target, (InputStream) argument, (Metadata) payload);
                return;
            case 5:
                FlutterFirebaseAnalyticsPlugin.d((FlutterFirebaseAnalyticsPlugin) target, (String) argument, (TaskCompletionSource) payload);
                return;
            case 6:
                FlutterFirebaseCorePlugin.n((FlutterFirebaseCorePlugin) target, (FirebaseResult) argument, (TaskCompletionSource) payload);
                return;
            case 7:
                // The receiver slot holds a com.applovin.impl.sdk.k rather than an ImageViewUtils
                // instance.
                ImageViewUtils.g((com.applovin.impl.sdk.k) target, (Bitmap) argument, (ImageView) payload);
                return;
            case 8:
                // The load error sits in argument and the String in payload.
                LoadOperationState.b((LoadOperationState) target, (UnityAds.UnityAdsLoadError) argument, (String) payload);
                return;
            case 9:
                MaxAdViewImpl.l((MaxAdViewImpl) target, (com.applovin.impl.mediation.ads.a_2.a_3) argument, (com.applovin.impl.i) payload);
                return;
            case 10:
                // Tags 10 and 11 call two static methods on the nested class b, passing either an
                // ad or an error in payload.
                MaxFullscreenAdImpl.b.a((MaxFullscreenAdImpl.b) target, (com.applovin.impl.z2) argument, (MaxAd) payload);
                return;
            case 11:
                MaxFullscreenAdImpl.b.b((MaxFullscreenAdImpl.b) target, (String) argument, (MaxError) payload);
                return;
            case 12:
                // Here target is an initialization listener, passed with the error and a String.
                SdkProperties.a((IUnityAdsInitializationListener) target, (UnityAds.UnityAdsInitializationError) argument, (String) payload);
                return;
            case 13:
                WebView.b((WebView) target, (String) argument, (ValueCallback) payload);
                return;
            case 14:
                WebViewClientProxyApi.WebViewClientImpl.c((WebViewClientProxyApi.WebViewClientImpl) target, (android.webkit.WebView) argument, (WebResourceRequest) payload);
                return;
            case 15:
                WebViewClientProxyApi.WebViewClientImpl.u((WebViewClientProxyApi.WebViewClientImpl) target, (android.webkit.WebView) argument, (ClientCertRequest) payload);
                return;
            case 16:
                // Tag 16 begins with the background-thread check, before any flag is read or any
                // work is done.
                ThreadChecks.checkBackgroundThread();
                if (FeatureFlags.userAgentFlag.isEnabled()) {
                    // With the flag on, the callback holder is handed to TaskScheduler wrapped in
                    // a ViewRunnable; the 17 is that class's tag, not case 17 here.
                    TaskScheduler.instance.schedule((WebViewHolder) target, new ViewRunnable((ResultCallbackHolder) argument, 17));
                    return;
                }
                // Without the flag, the default user agent is requested only when fetchUserAgent
                // is set, using payload as the Context.
                if (((WebViewHolder) target).fetchUserAgent) {
                    WebSettings.getDefaultUserAgent(((Context) payload).getApplicationContext());
                }
                // Whether or not it fetched, this path posts the callback holder to the main
                // looper in a PostRunnable with that class's own tag 23.
                new Handler(Looper.getMainLooper()).post(new PostRunnable((ResultCallbackHolder) argument, 23));
                return;
            case 17:
                // Tags 17 to 28 again delegate to static methods, each taking target as its first
                // parameter.
                com.applovin.impl.adview.a_2.o((com.applovin.impl.adview.a_2) target, (String) argument, (String) payload);
                return;
            case 18:
                com.applovin.impl.sdk.network.b.e((com.applovin.impl.sdk.network.b) target, (com.applovin.impl.sdk.network.d) argument, (AppLovinPostbackListener) payload);
                return;
            case 19:
                com.applovin.impl.sdk.c.a((com.applovin.impl.sdk.c) target, (com.applovin.impl.sdk.ad.b) argument, (com.applovin.impl.sdk.c.b) payload);
                return;
            case 20:
                com.applovin.impl.c4.g((com.applovin.impl.c4) target, (View) argument, (List) payload);
                return;
            case 21:
                com.applovin.impl.c4.a((com.applovin.impl.c4) target, (String) argument, (Runnable) payload);
                return;
            case 22:
                com.applovin.impl.d2.b((com.applovin.impl.d2) target, (com.applovin.impl.c2) argument, (List) payload);
                return;
            case 23:
                // Tags 23 and 24 share a listener in payload; tag 23 passes one ad and tag 24 a
                // List in argument.
                com.applovin.impl.e1.b((com.applovin.impl.e1) target, (com.applovin.impl.sdk.ad.b) argument, (AdResultListener) payload);
                return;
            case 24:
                com.applovin.impl.e1.a((com.applovin.impl.e1) target, (List) argument, (AdResultListener) payload);
                return;
            case 25:
                com.applovin.impl.mediation.h.c((com.applovin.impl.mediation.h) target, (com.applovin.impl.v2) argument, (Runnable) payload);
                return;
            case 26:
                com.applovin.impl.mediation.h.p((com.applovin.impl.mediation.h) target, (String) argument, (Runnable) payload);
                return;
            case 27:
                // Here target is a com.applovin.impl.sdk.k, not an h7 instance.
                com.applovin.impl.h7.b((com.applovin.impl.sdk.k) target, (String) argument, (com.applovin.impl.sdk.ad.b) payload);
                return;
            case 28:
                com.applovin.impl.i8.d((com.applovin.impl.i8) target, (com.applovin.impl.sdk.network.e) argument, (AppLovinPostbackListener) payload);
                return;
            default:
                // Here target is the WebView itself, with a String in argument and a
                // com.applovin.impl.q4 in payload.
                com.applovin.impl.l8.d((android.webkit.WebView) target, (String) argument, (com.applovin.impl.q4) payload);
                return;
        }
    }
}

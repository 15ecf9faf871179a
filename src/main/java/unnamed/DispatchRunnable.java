/*
 * Defers one of several calls as a Runnable so it can be posted to a handler or executor and run
 * later. The constructor stores kind, target and argument. run() switches on kind, casts target
 * and argument to the types that case expects and makes the call, so a mismatched pair throws
 * ClassCastException only when run. Most cases forward to a static helper. A few do the work
 * inline: completing a one-shot holder, collecting results, applying thread settings, completing a
 * future from a Callable, or posting a delayed task to the main thread. Any kind without its own
 * case takes the ShowOperationState.d branch.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;
import com.unity3d.services.ads.operation.show.ShowOperationState;

import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin;
import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry;
import io.flutter.plugins.webviewflutter.JavaScriptChannel;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Callable;

import org.apache.tika.embedder.ExternalEmbedder;
import org.apache.tika.parser.external.ExternalParser;
import org.apache.tika.pipes.async.AsyncProcessor;
import org.apache.tika.pipes.pipesiterator.TotalCounter;

public final class DispatchRunnable implements Runnable {

    /**
     * Cast per case in run(); its type must match what the chosen kind expects.
     */
    public final Object target;
    public final Object argument;
    public final int kind;

    public DispatchRunnable(int kind, Object target, Object argument) {
        this.kind=kind;
        this.target=target;
        this.argument=argument;
    }
    /**
     * Fixes kind to 11 so that run() sets the view's bounds; the owner parameter is not stored.
     */
    public DispatchRunnable(ViewBoundsSetter owner, View target,Rect argument) {
        this.kind=11;
        this.target=target;
        this.argument=argument;
    }


    @Override // java.lang.Runnable
    public final void run() {
        switch(kind){
            case 0:
                AppLovinAdServiceImpl.e(
                        (AppLovinAdLoadListener) this.target,
                        ((com.applovin.impl.sdk.ad.b) this.argument)
                );
                return;
            case 1:
                AppLovinAdapterAdViewListener.a(
                        (AppLovinAdapterAdViewListener) this.target,
                        (AppLovinAd) this.argument
                );
                return;
            case 2:
                Long value = (Long) this.argument;
                AppLovinFullscreenActivity.c(
                        (AppLovinFullscreenActivity) this.target,
                        value
                );
                return;
            case 3:
                AppLovinFullscreenActivity.d(
                        (AppLovinFullscreenActivity) this.target,
                        (com.applovin.impl.m2) this.argument
                );
                return;
            case 4:
                AsyncProcessor.a(
                        (AsyncProcessor) this.target,
                        (TotalCounter) this.argument
                );
                return;
            case 5:
                BiddingSignals biddingData = (BiddingSignals) this.argument;
                BiddingBaseManager.a(
                        (BiddingBaseManager) this.target,
                        biddingData
                );
                return;
            case 6:
                BiddingBaseManager.b(
                        (BiddingBaseManager) this.target,
                        (String) this.argument
                );
                return;
            case 7:
                // Completes a one-shot holder: a second call finds delegate already replaced from
                // EMPTY and throws.
                ProviderHolder holder = (ProviderHolder) this.target;
                ProviderResult result = (ProviderResult) this.argument;
                if (holder.delegate != ProviderHolder.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                Provider provider;
                // Taking the handler and storing the result happen under the holder's lock, so
                // other code locking the same holder sees both changes together.
                synchronized(holder){
                    provider = holder.handler;
                    holder.handler = null;
                    holder.delegate = result;
                }
                // Calling getClass() throws NullPointerException if no handler was stored.
                provider.getClass();
                return;
            case 8:
                ResultCollector collector = (ResultCollector) this.target;
                ProviderResult pendingResult = (ProviderResult) this.argument;
                // While values is still null, results queue in pending. Once values exists, each
                // result is resolved with get() and added directly. Both paths run under the
                // collector's lock.
                synchronized(collector){
                    if (collector.values == null) {
                        collector.pending.add(pendingResult);
                    } else {
                        collector.values.add(pendingResult.get());
                    }
                    return;
                }
            case 9:
                ThreadConfig config = (ThreadConfig) this.target;
                // Process.setThreadPriority(int) changes the calling thread, so the priority and
                // any StrictMode policy apply to whichever thread runs this task, and the wrapped
                // Runnable then runs under them.
                android.os.Process.setThreadPriority(config.threadPriority);
                StrictMode.ThreadPolicy policy = config.threadPolicy;
                // A null policy leaves the thread's existing StrictMode policy in place.
                if (policy!=null){
                    StrictMode.setThreadPolicy(policy);
                }
                ((Runnable) this.argument).run();
                return;
            case 10:
                androidx.fragment.app.E operation = (androidx.fragment.app.E) this.target;
                Checks.checkNotNullParameter(operation, "$operation");
                androidx.fragment.app.g fragment = (androidx.fragment.app.g) this.argument;
                Checks.checkNotNullParameter(fragment, "this$0");
                // The message is only built when verbose logging is on for FragmentManager.
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                }
                operation.c(fragment);
                return;
            case 11:
                Rect bounds = (Rect) this.argument;
                View view = (View) this.target;
                ViewBoundsSetter.setBounds(view, bounds);
                return;
            case 12:
                Callable callable = (Callable) this.target;
                // The completer is read from the ActivityResult's value field, so argument must be
                // an ActivityResult holding a Completer.
                Completer completer = (Completer) ((ActivityResult)this.argument).value;
                try {
                    // The callable's return value completes the future; any Exception it throws
                    // completes the future exceptionally instead, so run() itself does not throw
                    // for it.
                    completer.set(callable.call());
                    return;
                } catch (Exception e) {
                    completer.setException(e);
                    return;
                }
            case 13:
                Map.Entry entry = (Map.Entry) this.target;
                ConsentState consentState = (ConsentState) this.argument;
                ((Key) entry.getKey()).getClass();
                boolean enabled = consentState.status.granted;
                // The collection switch is updated under the AnalyticsHolder class lock, and
                // Preconditions.checkNotNull throws if no instance is set.
                synchronized (AnalyticsHolder.class) {
                    Preconditions.checkNotNull(AnalyticsHolder.instance).collectionSwitch.setEnabled(enabled);
                }
                return;
            case 14:
                ExternalEmbedder.a((InputStream) this.target, (OutputStream) this.argument);
                return;
            case 15:
                ExternalParser.b((Process) this.target, (InputStream) this.argument);
                return;
            case 16:
                FlutterFirebaseCorePlugin.m((String) this.target, (TaskCompletionSource) this.argument);
                return;
            case 17:
                FlutterFirebasePluginRegistry.b((FirebaseResult) this.target, (TaskCompletionSource) this.argument);
                return;
            case 18:
                ImageViewUtils.b(
                        (ImageView) this.target,
                        (Bitmap) this.argument
                );
                return;
            case 19:
                JavaScriptChannel.a(
                        (JavaScriptChannel) this.target,
                        (String) this.argument
                );
                return;
            // Passing false to jobFinished tells the scheduler that the job does not need
            // rescheduling.
            case 20:
                ((JobInfoSchedulerService) this.target).jobFinished(
                        (JobParameters) this.argument,
                        false
                );
                return;
            case 21:
                MaxFullscreenAdImpl.n(
                        (MaxFullscreenAdImpl) this.target,
                        (Long) this.argument
                );
                return;
            case 22:
                MaxFullscreenAdImpl.b.d(
                        (MaxFullscreenAdImpl.b) this.target,
                        (MaxAd) this.argument
                );
                return;
            case 23:
                MaxFullscreenAdImpl.b.e(
                        (MaxFullscreenAdImpl.b) this.target,
                        (com.applovin.impl.z2) this.argument
                );
                return;
            case 24:
                MediationServiceImpl.b.a(
                        (MediationServiceImpl.b) this.target,
                        (MaxAd) this.argument
                );
                return;
            // The holder's result receives argument as its success value.
            case 25:
                ((ResultHolder)this.target).result.success(this.argument);
                return;
            // getClass() on the initializer throws NullPointerException if target is null; after
            // that, the case uses only argument, as the Context.
            case 26:
                ((ProfileInstallerInitializer) this.target).getClass();
                // From API 28 (P) the handler is made with HandlerCompat.createAsync on the main
                // looper; older versions get a plain main-looper Handler.
                final Handler mainHandler = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? HandlerCompat.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // The bound gives 0..999. Adding 5000 sets a delay of 5000 to 5999 ms.
                int nextInt = new Random().nextInt(1000);
                // The ContextRunnable built with the Context and kind 0 runs on the main looper
                // once the delay has passed.
                mainHandler.postDelayed(
                        new ContextRunnable((Context) this.argument, 0),
                        nextInt + 5000);
                return;
            case 27:
                ((TypefaceCallback)this.target).applyTypeface((Typeface) this.argument);
                return;
            case 28:
                ShowOperationState.b(
                        (ShowOperationState) this.target,
                        (String) this.argument
                );
                return;
            // Every kind not matched above, including 29 and any out-of-range value, lands here as
            // a show-completion update.
            default:
                ShowOperationState.d(
                        (ShowOperationState) this.target,
                        (UnityAds.UnityAdsShowCompletionState) this.argument
                );
                return;
        }
    }
}

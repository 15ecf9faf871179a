/*
 * Adapts a single object to many one-method callback interfaces used by ad, Firebase, Flutter
 * channel, reflective JSON and data-transport code. Each callback casts target to the type that
 * callback expects, then either forwards to a static helper or does the work itself. kind picks a
 * branch in the methods that switch on it, and the rest ignore it. A creator must pair each kind
 * with a target of the matching type, or the cast throws ClassCastException when the callback
 * runs. send is the one substantial routine: it gzips a JSON payload, posts it and turns the HTTP
 * outcome into a TransportResponse.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.applovin.applovin_max.AppLovinMAXAdView;
import com.applovin.applovin_max.AppLovinMAXNativeAdView;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.unity3d.ads.adplayer.AndroidWebViewContainer;

import io.flutter.embedding.android.KeyChannelResponder;
import io.flutter.embedding.android.KeyboardManager;
import io.flutter.embedding.engine.systemchannels.KeyEventChannel;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin;
import io.flutter.plugins.firebase.core.GeneratedAndroidFirebaseCore;
import io.flutter.plugins.webviewflutter.PigeonApiAndroidMessage;
import io.flutter.plugins.webviewflutter.PigeonApiCertificate;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.concurrent.Executor;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class DispatchHandler implements OnSuccessListener, ValueProvider,
        MethodChannel.MethodCallHandler, InstanceCreator, OnFailureListener,
        ValueMapper, WindowInsetsListener, OnCompleteListener, ComponentFactory,
        KeyEventChannel.EventResponseHandler, BasicMessageChannel.Reply, BasicMessageChannel.MessageHandler {

    /**
     * Held for the object's lifetime and cast in each callback; its required type depends on which
     * interface method is called and, where that method switches, on kind.
     */
    public final Object target;
    /**
     * Branch selector; any value not listed in a switch falls into that switch's default branch.
     */
    public final int kind;

    public DispatchHandler(Object target, int kind) {
        this.kind=kind;
        this.target=target;
    }

    @Override
    public Object getValue(ValueKey key) {
        // The key is ignored, so the same target comes back for every key.
        return (Value)target;
    }

    @Override
    public Object apply(Object value) {
        // target is the native ad callback and value the incoming item; both go to
        // AppLovinNativeAdImpl.y, and its result is returned.
        return AppLovinNativeAdImpl.y((NativeAdCallback) target, (com.applovin.impl.f5) value);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat windowInsetsCompat) {
        // Insets handling is delegated with the container as first argument, and whatever
        // AndroidWebViewContainer.b returns is passed back.
        return AndroidWebViewContainer.b((AndroidWebViewContainer) target, view, windowInsetsCompat);
    }

    @Override
    public Object createInstance() {
        switch(kind){
            case 16:
                // In kind 16, target is a constructor that takes no parameters, and
                // Constructor.newInstance accepts a null argument array for such constructors.
                Constructor<?> constructor = (Constructor<?>) target;
                try {
                    return constructor.newInstance((Object[]) null);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e);
                } catch (InvocationTargetException e2) {
                    // The cause is unwrapped so that the exception thrown inside the constructor
                    // is reported, not the reflective wrapper.
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e2.getCause());
                } catch (IllegalAccessException e3) {
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.12.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e3);
                }
                default:
                    // Every other kind treats target as a Class and allocates it through
                    // UnsafeAllocator.INSTANCE; any exception is rewrapped with the type name.
                    Class rawType = (Class) target;
                    try {
                        return UnsafeAllocator.INSTANCE.newInstance(rawType);
                    } catch (Exception e4) {
                        throw new RuntimeException("Unable to create instance of " + rawType + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e4);
                    }
        }
    }
    @Override
    public Object create(ComponentContainer componentContainer) {
        // Kind 15 returns target as the ready-made component. Every other kind builds a
        // TransportRegistrar from the container and uses target as the ComponentKey that qualifies
        // its Executor.
        switch(kind){
            case 15:
                return target;
                default:
                    return new TransportRegistrar((Context) componentContainer.get(Context.class), ((FirebaseResult) componentContainer.get(FirebaseResult.class)).getKey(), componentContainer.setOf(ComponentKey.of(RuntimeDependency.class)), componentContainer.getProvider(ProviderDependency.class), (Executor) componentContainer.getQualified((ComponentKey) target));
        }

    }

    /**
     * Posts the encoded request and maps the outcome: a connection failure becomes 500, an
     * encoding or write failure 400, a redirect carries its Location URL, other non-200 codes
     * return as they are, and a 200 body is parsed for the next-request delay. Each
     * TransportResponse holds a status code, an optional redirect URL and a millisecond value,
     * which is 0 unless a body was parsed.
     */
    public TransportResponse send(Object request) throws IOException {
        TransportRequest transportRequest = (TransportRequest) request;
        CctConfig cctConfig = (CctConfig) target;
        URL url = transportRequest.url;
        String tag = PreferenceKeys.tagFor("CctTransportBackend");
        // isLoggable is checked first so that String.format runs only when INFO logging is on for
        // the tag.
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format("Making request to: %s", url));
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // The connect timeout is 30000 ms, or 30 s; the read timeout comes from the config.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(cctConfig.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed here; a 301, 302 or 307 is handed back to the caller with its
        // Location, as done below.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));
        // These headers declare a gzipped JSON body, which matches the GZIPOutputStream written
        // below, and ask for a gzipped reply.
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = transportRequest.apiKey;
        // The API key header is sent only when the request carries one.
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        try {
            // getOutputStream sits inside the try, so a failure to reach the host is caught below
            // and returned as 500 instead of thrown.
            OutputStream outputStream = httpURLConnection.getOutputStream();
            try {
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                try {
                    // The chain is JSON encoder, then buffered writer, then gzip, then connection
                    // stream. Flushing the writer pushes buffered text into the gzip stream before
                    // that stream is closed.
                    BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
                    EncodingConfig encodingConfig = (EncodingConfig) cctConfig.dataEncoder.value;
                    JsonEncoder jsonEncoder = new JsonEncoder(bufferedWriter, encodingConfig.objectEncoders, encodingConfig.valueEncoders, encodingConfig.fallbackEncoder, encodingConfig.ignoreNullValues);
                    jsonEncoder.encode(transportRequest.payload);
                    jsonEncoder.finish();
                    jsonEncoder.writer.flush();
                } catch (Throwable failure) {
                    try {
                        gZIPOutputStream.close();
                    } catch (Throwable closeFailure) {
                        failure.addSuppressed(closeFailure);
                    }
                    throw failure;
                }
                // Closing the gzip stream writes its trailer, so it must happen before the
                // connection stream is closed or the body is incomplete.
                gZIPOutputStream.close();
            } catch (Throwable failure) {
                if (outputStream != null) {
                    try {
                        outputStream.close();

                    } catch (Throwable closeFailure) {
                        failure.addSuppressed(closeFailure);
                    }
                }
                throw failure;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        }catch (ConnectException | UnknownHostException e) {
            PreferenceKeys.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new TransportResponse(500, null, 0L);
        }catch (EncodingException | IOException e2) {
            PreferenceKeys.error("CctTransportBackend", "Couldn't encode request, returning with 400", e2);
            return new TransportResponse(400, null, 0L);
        }
        // Reading the status is outside the try, so an IOException here propagates to the caller
        // instead of being mapped to a code.
        int responseCode = httpURLConnection.getResponseCode();
        String tag2 = PreferenceKeys.tagFor("CctTransportBackend");
        if (Log.isLoggable(tag2, Log.INFO)) {
            Log.i(tag2, String.format("Status Code: %d", responseCode));
        }
        PreferenceKeys.debug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        PreferenceKeys.debug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        // Example: a 307 with a Location header yields a response holding 307, that URL and 0.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            return new TransportResponse(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
        }
        // Any other non-200 code, such as 404, returns without reading the body.
        if (responseCode != 200) {
            return new TransportResponse(responseCode, null, 0L);
        }
        InputStream inputStream = httpURLConnection.getInputStream();
        TransportResponse transportResponse;
        try {
            // The body is unzipped only when the response's Content-Encoding is exactly "gzip";
            // otherwise the raw stream is parsed.
            InputStream bodyStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
            try {
                // Only nextRequestMillis is kept from the parsed JSON; it becomes the third value
                // of the 200 response.
                transportResponse = new TransportResponse(responseCode, null, JsonParser.parse(new BufferedReader(new InputStreamReader(bodyStream))).nextRequestMillis);
            } catch (Throwable failure) {
                if (bodyStream != null) {
                    try {
                        bodyStream.close();
                    } catch (Throwable closeFailure) {
                        failure.addSuppressed(closeFailure);
                    }
                }
                throw failure;
            }
            if (bodyStream != null) {
                bodyStream.close();
            }
        } catch (Throwable failure) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable closeFailure) {
                    failure.addSuppressed(closeFailure);
                }
            }
            throw failure;
        }
        if (inputStream != null) {
            inputStream.close();
        }
        return transportResponse;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        // Kind 19 passes target as a void result to FlutterFirebaseCorePlugin.h. Any other kind
        // passes it as a value result to FlutterFirebaseCorePlugin.o. Both receive the completed
        // task.
        switch(kind){
            case 19:
                FlutterFirebaseCorePlugin.h((GeneratedAndroidFirebaseCore.VoidResult) target, task);
                break;
            default:
                FlutterFirebaseCorePlugin.o((GeneratedAndroidFirebaseCore.Result) target, task);
                break;
        }
    }

    /**
     * The event sink always gets the name of GameError.FailedToAuthenticate with an empty
     * message and no details. The exception itself is not forwarded.
     */
    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception it) {
        Checks.checkNotNullParameter(it, "it");
        EventChannel.EventSink eventSink = (EventChannel.EventSink) target;
        Checks.checkNotNull(eventSink);
        eventSink.error(ErrorNames.nameOf(GameError.FailedToAuthenticate), "", null);
    }

    @Override // io.flutter.plugin.common.BasicMessageChannel.Reply
    public void reply(Object reply) {
        // The channel reply is forwarded with target as the key event response handler.
        KeyEventChannel.a((KeyEventChannel.EventResponseHandler) target, reply);
    }

    @Override // io.flutter.embedding.engine.systemchannels.KeyEventChannel.EventResponseHandler
    public void onFrameworkResponse(boolean isEventHandled) {
        // Whether the framework handled the key goes to KeyChannelResponder.a, with target as the
        // handled callback.
        KeyChannelResponder.a((KeyboardManager.Responder.OnKeyEventHandledCallback) target, isEventHandled);
    }

    @Override // io.flutter.plugin.common.BasicMessageChannel.MessageHandler
    public void onMessage(Object message, BasicMessageChannel.Reply reply) {
        // Kind 28 routes the message to PigeonApiAndroidMessage and any other kind to
        // PigeonApiCertificate; each receives target, the message and the reply.
        switch(kind){
            case 28:
                PigeonApiAndroidMessage.Companion.a((PigeonApiAndroidMessage) target, message, reply);
                break;
            default:
                PigeonApiCertificate.Companion.a((PigeonApiCertificate) target, message, reply);
                break;
        }

    }

    @Override // io.flutter.plugin.common.MethodChannel.MethodCallHandler
    public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        // Kind 5 hands the call to AppLovinMAXAdView.a and any other kind to
        // AppLovinMAXNativeAdView.a, with target cast to the matching view.
        switch(kind){
            case 5:
                AppLovinMAXAdView.a((AppLovinMAXAdView) target, methodCall, result);
                break;
            default:
                AppLovinMAXNativeAdView.a((AppLovinMAXNativeAdView) target, methodCall, result);
                break;
        }

    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        // The cast follows kind. 1 and the default group use ResultCallback; the default group
        // covers 0, 12, 24 and every unlisted kind, such as 7. 2 uses ErrorCallback; 3, 25 and 26
        // use StateCallback; 10 and 13 use ItemCallback; 8 and 11 use EventCallback.
        switch(kind){
            case 0:
            case 12:
            case 24:
            default:
                ((ResultCallback) target).invoke(obj);
                break;
            case 1:
                ((ResultCallback) target).invoke(obj);
                break;
            case 2:
                ((ErrorCallback) target).invoke(obj);
                break;
            case 3:
            case 25:
            case 26:
                ((StateCallback) target).invoke(obj);
                break;
            case 10:
            case 13:
                ((ItemCallback) target).invoke(obj);
                break;
            case 8:
            case 11:
                ((EventCallback) target).invoke(obj);
                break;
        }

    }
}

package unnamed

import android.app.Activity
import android.net.Uri

import com.google.android.gms.common.images.ImageManager

import kotlin.coroutines.suspendCoroutine

object ImageDataFetcher {
    /** Loads the image at [uri]; suspends until ImageManager answers (call on the main thread). */
    suspend fun fetch(context: Activity, uri: Uri): String? = suspendCoroutine {
        ImageManager.create(context).loadImage(ImageLoadCallback(it), uri)
    }
}

/*
 * Reports a player's high-resolution image to a Flutter method call. When the player has a hi-res
 * image URI, the action suspends while ImageManager loads it, then answers the result with the
 * string that ImageLoadCallback resumes with.
 */
package unnamed

import android.app.Activity
import android.net.Uri

import com.google.android.gms.common.images.ImageManager
import com.google.android.gms.games.Player

import io.flutter.plugin.common.MethodChannel

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.suspendCoroutine

public class LoadHiResImageAction(private val player: Player, private val result: MethodChannel.Result, private val holder: ChannelHolder) : suspend (CoroutineScope) -> Unit {
    public override suspend operator fun invoke(scope: CoroutineScope) {
        val hiResImageUri: Uri? = player.hiResImageUri
        // When the URI is null, the let block is skipped, no image is loaded and null is reported.
        val hiResImageUrl = hiResImageUri?.let { uri ->
            val activity: Activity = holder.pluginBinding.activity
            // The coroutine stays suspended until ImageLoadCallback resumes the continuation from
            // the ImageManager callback.
            suspendCoroutine<String?> { continuation ->
                ImageManager.create(activity).loadImage(ImageLoadCallback(continuation), uri)
            }
        }

        // The Flutter result is answered only after the load finishes.
        result.success(hiResImageUrl)
    }
}

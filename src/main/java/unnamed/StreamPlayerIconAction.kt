/*
 * Sends a player's data, updated with its icon image, to a Flutter event stream. The icon URI is
 * loaded through ImageManager in a suspended coroutine. The resulting string updates the value
 * held by playerData, and the encoded value is pushed to the sink.
 */
package unnamed

import android.app.Activity
import android.net.Uri

import com.abedalkareem.games_services.models.PlayerData
import com.google.android.gms.common.images.ImageManager
import com.google.android.gms.games.Player

import io.flutter.plugin.common.EventChannel

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.suspendCoroutine

public class StreamPlayerIconAction(private val player: Player, private val playerData: ObjectHolder, private val sink: EventChannel.EventSink?, private val holder: ChannelHolder) : suspend (CoroutineScope) -> Unit {
    public override suspend operator fun invoke(scope: CoroutineScope) {
        val iconImageUri: Uri? = player.iconImageUri
        // A null icon URI skips loading and passes null along.
        val iconImageUrl = iconImageUri?.let { imageUri ->
            val activity: Activity = holder.pluginBinding.activity
            suspendCoroutine<String?> { continuation ->
                ImageManager.create(activity).loadImage(ImageLoadCallback(continuation), imageUri)
            }
        }

        // The held value must already be a PlayerData, and it is replaced before encoding.
        playerData.value = PlayerData.a(playerData.value as PlayerData, iconImageUrl)
        // When encoding yields null, an empty string is sent.
        sink!!.success(holder.encoder.encode(playerData.value) ?: "")
    }
}

/*
 * Loads a player's icon as a URL string and stores it in the shared player data. It then sends
 * that data to the event stream and answers the pending call. A player without an icon gets a null
 * URL, and the code does not suspend.
 */
package unnamed

import android.app.Activity
import android.net.Uri

import com.abedalkareem.games_services.models.PlayerData
import com.google.android.gms.common.images.ImageManager
import com.google.android.gms.games.Player

import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref

internal suspend fun loadPlayerData(
    playerData: Ref.ObjectRef<PlayerData>,
    player: Player,
    handler: PlayerHandler
) {
    val iconImageUri: Uri? = player.iconImageUri
    val imageUrl: String? = if (iconImageUri == null) {
        null
    } else {
        // Get activity
        val activity: Activity = handler.activityProvider.activity
        // Suspends until the load callback resumes this continuation with the URL.
        suspendCoroutine<String?> { continuation ->
            // Create image manager
            val imageManager: ImageManager = ImageManager.create(activity)
            imageManager.loadImage(ImageLoadCallback(continuation), iconImageUri)
        }
    }

    // Hold last player data
    playerData.element = playerData.element.copy(imageUrl = imageUrl)
    // If the encoder returns null, an empty string is sent instead.
    handler.eventSink?.success(handler.converter.encode(playerData.element) ?: "")
    handler.pendingResult?.result?.success(null)
    // Cleared so that the same pending result is not answered twice.
    handler.pendingResult = null
}

package unnamed

import com.abedalkareem.games_services.models.PlayerData
import com.google.android.gms.games.Player

import io.flutter.plugin.common.EventChannel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Sends the signed-in player, with its icon, to the event sink. [kind] is 0 on the sign-in path,
 * the only one.
 */
class PlayerCallback(kind: Int, private val sink: EventChannel.EventSink?, private val holder: ChannelHolder) : EventCallback {
    override fun invoke(player: Any?): Any? {
        player as Player
        val data = ObjectHolder(PlayerData(player.displayName, player.playerId, null))
        // Unconfined: runs in the caller's thread (the main thread, as ImageManager needs) up to the load.
        CoroutineScope(Dispatchers.Unconfined).launch { StreamPlayerIconAction(player, data, sink, holder)(this) }
        return null
    }
}

package unnamed

import android.app.Activity

import com.abedalkareem.games_services.models.LeaderboardScoreData
import com.abedalkareem.games_services.models.PlayerData
import com.google.android.gms.games.leaderboard.LeaderboardScore

import io.flutter.plugin.common.MethodChannel

/**
 * Coroutine that converts a single [LeaderboardScore] into a JSON string
 * and returns it to Flutter.
 */
suspend fun LeaderboardScoreJsonCoroutine(
    score  : LeaderboardScore,
    result : MethodChannel.Result,
    state  : ImageSourceHolder,
    context: Activity
) {

    // Resolve the player's icon from its image URI
    val source   = score.scoreHolderIconImageUri
    // A score without an icon URI gets no image.
    val imgData  = source?.let { ImageDataFetcher.fetch(context, it) }

    // Build Flutter representation of this score entry
    val leaderboardScore = LeaderboardScoreData(
        score.rank,
        score.displayScore,
        score.rawScore,
        score.timestampMillis,
        PlayerData(
            score.scoreHolderDisplayName,      // player display name
            score.scoreHolder?.playerId,       // nullable player ID
            imgData
        ) ,
        score.scoreTag
    )

    // Serialize to JSON and return via MethodChannel
    com.google.gson.Gson().toJson(leaderboardScore).let {
        // The result is answered only here, with the score serialized as one JSON string.
        result.success(it ?: "")
    }

}
